/*
 * Base async task bound to one HierarchyState card. After the background work, onPostExecute calls
 * deliverResult, which empties the queue's current-task slot and starts the next task. Without a
 * callback, nothing further runs.
 */
package com.iab.omid.library.startio.walking.async;

import android.os.AsyncTask;



public abstract class ResultAsyncTask extends AsyncTask<Void, Void, String> {
    public final HierarchyState card;
    public TaskQueue callback;

    public ResultAsyncTask(HierarchyState card) {
        this.card = card;
    }

    public void deliverResult(String result) {
        TaskQueue callback = this.callback;
        if (callback != null) {
            callback.currentTask = null;
            callback.runNext();
        }
    }

    @Override // android.os.AsyncTask
    public void onPostExecute(String result) {
        deliverResult(result);
    }
}
