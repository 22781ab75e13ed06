package oaid;

import android.content.Context;
import android.content.ServiceConnection;

/**
 * Client of a vendor's OpenDeviceIdentifierService: MultiServiceConnection (kind 2) stores the
 * bound service here and passes the OAID it reads to the callback.
 */
public final class OaidClient {

    public interface Callback {
        void setOaid(String oaid, boolean supported);

        void handleJump(String message);
    }

    public final Context context;
    public final Callback callback;
    /** The connection the service was bound with, if any. */
    public ServiceConnection connection;
    public Object openDeviceBinder;

    public OaidClient(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    /** Unbinds once the OAID has been read, so the vendor service is not kept running. */
    public static void release(OaidClient client) {
        // The null check makes release safe to repeat. A second call, or one before any bind, does
        // nothing.
        if (client.connection != null) {
            client.context.unbindService(client.connection);
            // This is cleared so a later release cannot unbind again, since unbindService throws
            // IllegalArgumentException for a connection it no longer holds.
            client.connection = null;
        }
    }
}
