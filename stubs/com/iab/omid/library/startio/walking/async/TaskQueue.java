// Stand-in for the Open Measurement SDK's walker task queue (StartApp build; the shrinker merged it
// into NetworkHistoryPolicy): not served. Runs its tasks one at a time.
package com.iab.omid.library.startio.walking.async;

import java.util.ArrayDeque;

public class TaskQueue {
    public final ArrayDeque<ResultAsyncTask> pending = new ArrayDeque<>();
    public ResultAsyncTask currentTask;

    public void runNext() {
        currentTask = pending.poll();
        if (currentTask != null) {
            currentTask.execute();
        }
    }
}
