package com.iab.omid.library.startio.walking.async;

import android.os.AsyncTask;

import androidx.cardview.widget.CardView$1;

import app.ads.callbacks.NetworkHistoryPolicy;

public abstract class ResultAsyncTask extends AsyncTask<Void, Void, String> {
    public final CardView$1 card;
    public NetworkHistoryPolicy callback;

    public ResultAsyncTask(CardView$1 card) {
        this.card = card;
    }

    /**
     * Clears callback.currentTask before runNext; with no callback set, nothing happens and the
     * result is dropped.
     */
    public void deliverResult(String result) {
        NetworkHistoryPolicy callback = this.callback;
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
