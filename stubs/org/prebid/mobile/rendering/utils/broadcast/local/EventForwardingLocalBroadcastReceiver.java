// Stand-in for Prebid Mobile's local broadcast forwarder: not served.
package org.prebid.mobile.rendering.utils.broadcast.local;

public class EventForwardingLocalBroadcastReceiver {
    public void unregister() {
    }

    public interface EventForwardingBroadcastListener {
        void onEvent(String action);
    }
}
