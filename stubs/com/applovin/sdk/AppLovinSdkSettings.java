// Stand-in for AppLovin's SDK settings: not served; there is no log to turn up.
package com.applovin.sdk;

public class AppLovinSdkSettings {
    public void setVerboseLogging(boolean enabled) {
    }
}
