// Stand-in for TradPlus's task runner: a worker thread for normal tasks, the main thread for UI tasks: not served; called members only.
package com.tp.adx.sdk.common;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class InnerTaskManager {
    private static final InnerTaskManager INSTANCE = new InnerTaskManager();
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private Handler threadHandler;

    public static InnerTaskManager getInstance() {
        return INSTANCE;
    }

    public void runNormalTask(Runnable task) {
        executor.execute(task);
    }

    public void runOnMainThread(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    public synchronized Handler getThreadHandler() {
        if (threadHandler == null) {
            HandlerThread thread = new HandlerThread("InnerTaskManager");
            thread.start();
            threadHandler = new Handler(thread.getLooper());
        }
        return threadHandler;
    }
}
