package com.startapp.sdk.components;

import android.content.Context;

import com.startapp.sdk.internal.Provider;

/**
 * Supplies a component created from the given context; the class id selects which one.
 */
public final class ContextSupplier implements Provider {
    public final Context context;
    public final int classId;

    /**
     * The context is stored as given and is not used until provide is called.
     */
    public ContextSupplier(Context context, int classId) {
        this.classId = classId;
        this.context = context;
    }

    @Override
    public Object provide() {
        // Id 0 creates the primary component; any other value, negative ones included, gets the
        // fallback for the same context.
        return switch (classId) {
            case 0 -> ComponentFactory.createPrimary(context);
            default -> ComponentFactory.fallback(context);
        };
    }
}
