// Stand-in for Prebid Mobile's AdUnitFormat: not served.
package org.prebid.mobile.api.data;

public enum AdUnitFormat {
    BANNER, VIDEO
}
