/*
 * Hands a bound service's IBinder from the connection callback to a waiting thread:
 * onServiceConnected puts it into a one-slot queue and takeBinder blocks until it arrives.
 */
package com.tp.adx.common;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

/**
 *         ServiceConnection提供binder
 */
public final class BlockingServiceConnection implements ServiceConnection {
    public final LinkedBlockingQueue binderQueue = new LinkedBlockingQueue(1);
    public boolean bound = false;

    public BlockingServiceConnection() {
    }

    public final IBinder takeBinder() throws InterruptedException {
        // Only one takeBinder call is allowed per instance; a second throws IllegalStateException
        // even while the first is still waiting.
        if (this.bound) {
            throw new IllegalStateException();
        } else {
            this.bound = true;
            return (IBinder)this.binderQueue.take();
        }
    }

    public final void onServiceConnected(ComponentName name, IBinder service) {
        try {
            // With capacity 1, a second connect blocks here until the first binder is taken; if
            // interrupted, the binder is dropped.
            this.binderQueue.put(service);
        } catch (InterruptedException e) {
        }

    }

    public final void onServiceDisconnected(ComponentName name) {
    }
}
