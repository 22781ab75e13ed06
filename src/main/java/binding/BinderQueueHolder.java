package binding;

import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Hands a bound service's binder to the thread that waits for it (MultiServiceConnection kind 0).
 */
public final class BinderQueueHolder {
    /**
     * The queue is unbounded, so offering a binder never blocks; a taker waits until one arrives.
     */
    public final LinkedBlockingQueue<IBinder> queue = new LinkedBlockingQueue<>();
}
