// Stand-in for Prebid Mobile's ad formats: not served.
package org.prebid.mobile.api.data;

public enum AdFormat {
    BANNER, INTERSTITIAL, NATIVE, VAST
}
