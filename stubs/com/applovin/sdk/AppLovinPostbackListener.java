// Stand-in for AppLovin's postback listener: not served; only its type is named.
package com.applovin.sdk;

public interface AppLovinPostbackListener {
}
