package com.startapp.sdk.components;

import android.content.Context;

import com.startapp.sdk.internal.Provider;

/**
 * Supplies a component that the factory creates from the given context; the class id selects which one.
 */
public final class ComponentContextSupplier implements Provider {
    public final ComponentFactory factory;
    public final Context context;
    public final int classId;

    /**
     * The class id is fixed at construction, so each call to provide asks the factory for the same
     * kind of component.
     */
    public ComponentContextSupplier(ComponentFactory factory, Context context, int classId) {
        this.classId = classId;
        this.factory = factory;
        this.context = context;
    }

    @Override
    public Object provide() {
        // Id 0 picks the secondary component; every other id, negative ones included, falls
        // through to the default one.
        return switch (classId) {
            case 0 -> factory.createSecondary(context);
            default -> factory.createDefault(context);
        };
    }
}
