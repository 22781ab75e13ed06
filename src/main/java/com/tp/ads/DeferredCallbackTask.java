/*
 * Posts a single deferred call whose target and meaning depend on kind: a countdown panel label
 * update, font or emoji callbacks, scrolling a list, a calendar or a horizontal scroll view, a
 * navigation item layout update, or an accessibility event for a slider. The int value is the one
 * argument every branch uses, whether as elapsed milliseconds, a position, a failure reason, a
 * status or a virtual view id.
 */
package com.tp.ads;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.util.Preconditions;
import androidx.customview.widget.ExploreByTouchHelper;
import androidx.emoji2.text.EmojiCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.navigation.NavigationBarItemView;
import com.tp.adx.sdk.ui.CountdownPanel;

import java.util.ArrayList;
import java.util.List;

public final class DeferredCallbackTask implements Runnable {
    /**
     * Public and not final, so callers can change it before the task runs; the slider constructor
     * starts it at -1.
     */
    public int value;
    public final Object target;
    public final int kind;

    public DeferredCallbackTask(int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    public DeferredCallbackTask(int value, RecyclerView recyclerView) {
        this.kind = 3;
        this.value = value;
        this.target = recyclerView;
    }

    public DeferredCallbackTask(List list, int value, Throwable throwable) {
        this.kind = 2;
        Preconditions.checkNotNull(list, "initCallbacks cannot be null");
        // The list is copied, so callbacks added to the caller's list afterwards are not run by
        // this task.
        this.target = new ArrayList(list);
        this.value = value;
    }
    // material keeps BaseSlider package-private: a Slider or RangeSlider is passed as a View.
    public DeferredCallbackTask(View slider) {
        kind = 6;
        target = slider;
        value = -1;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CountdownPanel view = (CountdownPanel) this.target;
                // Treats value as milliseconds elapsed: with a countdown of 5 and 2500 ms gone,
                // (6000 - 2500) / 1000 gives 3 and shows "3s"; at 6000 ms or more the result is 0
                // or less, and close replaces the label and the skip view.
                int i = (((view.countdown + 1) * 1000) - this.value) / 1000;
                if (view.skipEnabled) {
                    view.skipView.setVisibility(View.VISIBLE);
                }
                if (i > 0) {
                    view.countdownText.setText(i + "s");
                    return;
                }
                view.countdownText.setVisibility(View.GONE);
                view.skipView.setVisibility(View.GONE);
                view.closeView.setVisibility(View.VISIBLE);
                return;
            case 1:
                // core's font request adapter keeps its FontCallback private: read through reflection.
                TypefaceCompat.ResourcesCallbackAdapter peeker = (TypefaceCompat.ResourcesCallbackAdapter) this.target;
                int value = this.value;
                ResourcesCompat.FontCallback mLoaderCallback = (ResourcesCompat.FontCallback) PrivateMembers.get(peeker, "mFontCallback");
                if (mLoaderCallback != null) {
                    // value is passed on as the failure reason; with no callback stored, nothing
                    // happens.
                    mLoaderCallback.onFontRetrievalFailed(value);
                    return;
                }
                return;
            case 2:
                ArrayList arrayList = (ArrayList) this.target;
                int size = arrayList.size();
                // Any value other than 1 counts as failure and every callback gets onFailed;
                // exactly 1 means success.
                if (this.value != 1) {
                    for (int i2 = 0; i2 < size; i2++) {
                        // The constructor keeps no Throwable to pass on.
                        ((EmojiCompat.InitCallback) arrayList.get(i2)).onFailed(null);
                    }
                    return;
                }
                for (int i3 = 0; i3 < size; i3++) {
                    ((EmojiCompat.InitCallback) arrayList.get(i3)).onInitialized();
                }
                return;
            case 3:
                ((RecyclerView) target).smoothScrollToPosition(this.value);
                return;
            case 4:
                // material keeps these fields and this method private: reached through reflection.
                ((RecyclerView) PrivateMembers.get((MaterialCalendar) this.target, "recyclerView")).smoothScrollToPosition(this.value);
                return;
            case 5:
                PrivateMembers.call(NavigationBarItemView.class, (NavigationBarItemView) this.target, "updateActiveIndicatorLayoutParams", this.value);
                return;
            case 6:
                ((ExploreByTouchHelper) PrivateMembers.get(this.target, "accessibilityHelper")).sendEventForVirtualView(this.value, 4);
                return;
            default:
                ((HorizontalScrollView) this.target).scrollTo(this.value, 0);
        }
    }
}
