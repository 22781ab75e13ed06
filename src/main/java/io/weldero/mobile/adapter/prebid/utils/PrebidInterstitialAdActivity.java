/*
 * An activity that never stays in front. It stores itself in a static weak reference, then reacts
 * to the intent action by finishing on "Stop" or by sending its task to the background for any
 * other action. A fresh launch and an intent delivered to a running instance both go through the
 * same action check. The reference is dropped in onDestroy.
 */
package io.weldero.mobile.adapter.prebid.utils;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import io.weldero.mobile.core.utils.LogUtils;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class PrebidInterstitialAdActivity extends AppCompatActivity {
    /**
     * Weak, so this static field does not keep a destroyed activity in memory. It is null before
     * the first onCreate and after onDestroy.
     */
    public static WeakReference<PrebidInterstitialAdActivity> activityRef;

    /**
     * Left empty, so the back button neither finishes nor leaves this activity.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        activityRef = new WeakReference(this);
        Intent intent = getIntent();
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            // The hash comparison only narrows the choice; equals confirms the exact action, so
            // another string with a matching hash falls through to the default.
            int hashCode = action.hashCode();
            if (hashCode != 2576157) {
                if (hashCode == 2587682 && action.equals("Stop")) {
                    finish();
                    return;
                }
            } else if (action.equals("Show")) {
                LogUtils.INSTANCE.d("call Show");
                moveTaskToBack(true);
                return;
            }
        }
        // Every action except "Stop", including a null or unknown one, ends with the task moved to
        // the background instead of the activity finishing.
        moveTaskToBack(true);
    }

    @Override
    public final void onDestroy() {
        Reference reference;
        if (activityRef != null && (reference = (WeakReference) activityRef) != null) {
            reference.clear();
        }
        // Nulled before super.onDestroy, so the static field no longer points at this instance.
        activityRef = null;
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // Same dispatch as onCreate, but the raw action is logged first, and "Show" gets no log
        // line of its own.
        super.onNewIntent(intent);
        LogUtils logUtils = LogUtils.INSTANCE;
        logUtils.d("action " + intent.getAction());
        String action = intent.getAction();
        if (action != null) {
            int hashCode = action.hashCode();
            if (hashCode != 2576157) {
                if (hashCode == 2587682 && action.equals("Stop")) {
                    finish();
                    return;
                }
            } else if (action.equals("Show")) {
                moveTaskToBack(true);
                return;
            }
        }
        moveTaskToBack(true);
    }
}
