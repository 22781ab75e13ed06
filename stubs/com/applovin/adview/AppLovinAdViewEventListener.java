// Stand-in for AppLovin's ad view event listener: not served; only its type is named.
package com.applovin.adview;

public interface AppLovinAdViewEventListener {
}
