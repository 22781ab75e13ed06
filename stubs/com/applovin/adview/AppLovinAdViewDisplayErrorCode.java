// Stand-in for AppLovin's ad view display error codes: not served; only the type is named.
package com.applovin.adview;

public enum AppLovinAdViewDisplayErrorCode {
    UNSPECIFIED
}
