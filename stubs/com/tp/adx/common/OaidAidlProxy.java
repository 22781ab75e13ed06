package com.tp.adx.common;

import android.os.IBinder;

// Stand-in for TradPlus's OAID AIDL proxy (not served): holds the binder; nothing calls it further.
public final class OaidAidlProxy {
    public final IBinder remote;

    public OaidAidlProxy(IBinder remote) {
        this.remote = remote;
    }
}
