// Stand-in for Prebid Mobile's video events (VideoAdEvent.Event, by the binary name the code uses):
// not served.
package org.prebid.mobile.rendering.video;

public enum VideoAdEvent$Event {
    AD_IMPRESSION, AD_CLICK, AD_ERROR
}
