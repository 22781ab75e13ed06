/*
 * Wraps an existing IBinder so it satisfies RemoteService, returning that same binder from
 * asBinder().
 */
package com.tp.adx.common;

import android.os.IBinder;

public final class BinderProxy implements RemoteService {

    public final IBinder binder;

    public BinderProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
