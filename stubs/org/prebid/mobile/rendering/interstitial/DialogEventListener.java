// Stand-in for Prebid Mobile's dialog event listener: not served.
package org.prebid.mobile.rendering.interstitial;

public interface DialogEventListener {
    void onEvent(EventType type);

    enum EventType {
        CLOSED
    }
}
