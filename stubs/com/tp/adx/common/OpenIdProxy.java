package com.tp.adx.common;

import android.os.IBinder;

// Stand-in for TradPlus's HeyTap OpenID proxy (not served): holds the remote binder only.
public final class OpenIdProxy implements OpenIdInterface {
    public final IBinder remote;

    public OpenIdProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
