// Stand-in for Prebid Mobile's tracking events (TrackingEvent.Events, by the binary name the code
// uses): not served.
package org.prebid.mobile.rendering.models;

public enum TrackingEvent$Events {
    IMPRESSION, CLICK
}
