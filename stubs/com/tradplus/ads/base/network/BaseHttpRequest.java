// Stand-in for TradPlus's HTTP request (not served): the shrinker's lambda that CommonRunnable calls, with nothing to do here.
package com.tradplus.ads.base.network;

public class BaseHttpRequest {
    public static void $r8$lambda$ZQdxI_FJqcwn7y9HUcukwS2WML0(BaseHttpRequest self) {
    }
}
