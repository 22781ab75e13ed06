// Stand-in for the shrinker's merged thread-factory lambda filed under Yandex's obfuscated package
// (not served): id 1, the only one called, is emoji2's background-priority factory.
package yads;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

public final class ib3$$ExternalSyntheticLambda0 implements ThreadFactory {
    private final String name;

    /**
     * Ignores id, so every id builds the id-1 factory.
     */
    public ib3$$ExternalSyntheticLambda0(String name, int id) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, name);
        thread.setPriority(Process.THREAD_PRIORITY_BACKGROUND);
        return thread;
    }
}
