package com.tp.adx.common;

import android.os.IInterface;

// Stand-in for TradPlus's HeyTap "com.heytap.openid.IOpenID" binder interface (not served).
public interface OpenIdInterface extends IInterface {
}
