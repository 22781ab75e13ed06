// Stand-in for Prebid Mobile's ad positions: not served.
package org.prebid.mobile.rendering.models;

public enum AdPosition {
    UNDEFINED, HEADER, FOOTER
}
