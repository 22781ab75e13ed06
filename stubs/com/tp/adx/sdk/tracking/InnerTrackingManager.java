// Stand-in for TradPlus's tracking requester: one GET per URL, answered on its listener: not served; called members only.
package com.tp.adx.sdk.tracking;

import java.net.HttpURLConnection;
import java.net.URL;

public class InnerTrackingManager {
    private static final InnerTrackingManager INSTANCE = new InnerTrackingManager();

    public static InnerTrackingManager getInstance() {
        return INSTANCE;
    }

    public void innerTracking(String url, InnerTrackingListener listener) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            int code = connection.getResponseCode();
            connection.disconnect();
            if (code / 100 == 2) {
                listener.onSuccess(url);
            } else {
                listener.onFailed(code, "HTTP " + code);
            }
        } catch (Exception e) {
            listener.onFailed(-1, e.getMessage());
        }
    }

    public interface InnerTrackingListener {
        void onFailed(int reason, String message);

        void onSuccess(String url);
    }

    /** A tracking task's callback: the listener it answers. */
    public static class a {
        public InnerTrackingListener a;
    }
}
