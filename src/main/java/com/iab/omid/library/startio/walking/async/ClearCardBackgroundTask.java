/*
 * Clears the card's cached background off the main thread and returns null, after which the base
 * class advances the task queue.
 */
package com.iab.omid.library.startio.walking.async;


public final class ClearCardBackgroundTask extends ResultAsyncTask {
    @Override // android.os.AsyncTask
    public final String doInBackground(Void[] params) {
        this.card.mCardBackground = null;
        return null;
    }

    public ClearCardBackgroundTask(HierarchyState card) {
        super(card);
    }
}
