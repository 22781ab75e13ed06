/*
 * Sends a JSON view hierarchy to the web views of ad sessions whose context id is in a fixed set.
 * Mode 0 always serializes and sends it, marking each publisher with state 3 and skipping
 * publishers already at 3. Other modes compare it against the card's cached hierarchy, send only
 * when it changed, and mark publishers with state 2. Either way, the base deliverResult then
 * advances the task queue.
 */
package com.iab.omid.library.startio.walking.async;

import android.text.TextUtils;


import com.iab.omid.library.startio.adsession.a_2;
import com.iab.omid.library.startio.internal.c_2;
import com.iab.omid.library.startio.internal.h_2;
import com.iab.omid.library.startio.publisher.AdSessionStatePublisher;

import java.util.Collections;

import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public final class SessionHierarchyTask extends ResultAsyncTask {
    // 0: always publish the hierarchy; otherwise publish it only when it differs from the cached one
    public final int mTaskId;
    public final HashSet contextIds;
    public final JSONObject viewHierarchyNodesJson;
    public final long timeLimit;

    public SessionHierarchyTask(HierarchyState card, HashSet contextIds, JSONObject viewHierarchyNodesJson, long timeLimit, int i) {
        super(card);
        this.mTaskId = i;
        // Copied so later changes to the caller's set don't affect which sessions this task
        // targets.
        this.contextIds = new HashSet(contextIds);
        this.viewHierarchyNodesJson = viewHierarchyNodesJson;
        // Only publishers whose f is at most this value receive the hierarchy.
        this.timeLimit = timeLimit;
    }

    @Override // android.os.AsyncTask
    public final String doInBackground(Void[] params) {
        switch (this.mTaskId) {
            case 0:
                return this.viewHierarchyNodesJson.toString();
            default:
                JSONObject cached = (JSONObject) this.card.mCardBackground;
                JSONObject current = this.viewHierarchyNodesJson;
                // When c_2.h reports the two match, null is returned and deliverResult sends
                // nothing; the cache is left as is.
                if (com.iab.omid.library.startio.utils.c_2.h(current, cached)) {
                    return null;
                }
                // The cache is updated in the background, so the next task compares against what
                // was just sent.
                this.card.mCardBackground = current;
                return current.toString();
        }
    }

    @Override // com.iab.omid.library.startio.walking.async.ResultAsyncTask
    public final void deliverResult(String result) {
        switch (this.mTaskId) {
            case 0: {
                c_2 registry = c_2.c;
                if (registry != null) {
                    for (Iterator iterator = Collections.unmodifiableCollection(registry.a).iterator(); iterator.hasNext();) {
                        a_2 session = (a_2) iterator.next();
                        if (this.contextIds.contains(session.h)) {
                            AdSessionStatePublisher publisher = session.e;
                            // State 3 guards against resending: a publisher already at 3 is
                            // skipped even if the timeLimit test passes.
                            if (this.timeLimit >= publisher.f && publisher.e != 3) {
                                publisher.e = 3;
                                h_2.a.a(publisher.getWebView(), "setNativeViewHierarchy", result, publisher.a);
                            }
                        }
                    }
                }
                // Runs even without a registry, so the queue still moves on.
                super.deliverResult(result);
                return;
            }
            default: {
                // A null from an unchanged hierarchy, or an empty string, means nothing is sent.
                if (!TextUtils.isEmpty(result)) {
                    c_2 registry = c_2.c;
                    if (registry != null) {
                        for (Iterator iterator = Collections.unmodifiableCollection(registry.a).iterator(); iterator.hasNext();) {
                            a_2 session = (a_2) iterator.next();
                            if (this.contextIds.contains(session.h)) {
                                AdSessionStatePublisher publisher = session.e;
                                if (this.timeLimit >= publisher.f) {
                                    // Unlike mode 0, state 2 is set and the message sent without
                                    // checking the publisher's current state.
                                    publisher.e = 2;
                                    h_2.a.a(publisher.getWebView(), "setNativeViewHierarchy", result, publisher.a);
                                }
                            }
                        }
                    }
                }
                super.deliverResult(result);
                return;
            }
        }
    }

    @Override // com.iab.omid.library.startio.walking.async.ResultAsyncTask
    public final void onPostExecute(String result) {
        deliverResult(result);
    }
}
