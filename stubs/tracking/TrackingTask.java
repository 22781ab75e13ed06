// Stand-in for TradPlus's tracking request task (not served): one GET of the URL, answered on its callback.
package tracking;

import com.tp.adx.sdk.tracking.InnerTrackingManager;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class TrackingTask {
    public String url;
    public InnerTrackingManager.a callback;

    public void request(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        int code = connection.getResponseCode();
        connection.disconnect();
        if (callback == null || callback.a == null) return;
        if (code / 100 == 2) {
            callback.a.onSuccess(url);
        } else {
            callback.a.onFailed(code, "HTTP " + code);
        }
    }
}
