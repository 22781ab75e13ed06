// Stand-in for AppLovin's ad type: not served; only its type is named.
package com.applovin.sdk;

public interface AppLovinAd {
}
