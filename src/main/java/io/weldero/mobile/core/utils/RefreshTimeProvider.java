/*
 * Keeps, per view, the list of delayed runnables posted on that view, so a post with a given index
 * cancels queued ones at that index or later. The map is static, so every caller in the process
 * shares this state.
 */
package io.weldero.mobile.core.utils;

import android.view.View;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;

import app.ads3.DelayedRunnable;

@Keep
public final class RefreshTimeProvider {
   public static final RefreshTimeProvider INSTANCE = new RefreshTimeProvider();
   private static final HashMap<View, List<DelayedRunnable>> listAdSkip = new HashMap<>();

   private RefreshTimeProvider() {
   }

   public final void add(final View view, final DelayedRunnable delayedRunnable, final long delay) {
      final Runnable runnable = delayedRunnable.runnable;
      final long index = delayedRunnable.index;
      // Stale views are collected first and removed after the loop, since removing from keySet
      // while iterating it would throw ConcurrentModificationException.
      ArrayList<View> lostKeys = new ArrayList<>();
      for (View it : listAdSkip.keySet()) {
         if (!it.isAttachedToWindow() || !view.isShown()) {
            lostKeys.add(it);
         }
      }

      listAdSkip.keySet().removeAll(CollectionsKt.toSet(lostKeys));
      // An index of -1 only prunes the map; nothing is cancelled or posted.
      if (index == -1L) {
         return;
      }

      List<DelayedRunnable> pending = listAdSkip.get(view);
      if (pending == null) {
         // A new list starts out holding the incoming runnable. It is dropped as outdated below
         // and added back, so the list ends up holding it once.
         pending = CollectionsKt.mutableListOf(new DelayedRunnable[]{delayedRunnable});
         listAdSkip.put(view, pending);
      }

      // Cancel queued runnables whose index is not below the new one
      ArrayList<DelayedRunnable> outdated = new ArrayList<>();
      for (DelayedRunnable it : pending) {
         if (it.index >= index) {
            outdated.add(it);
         }
      }

      for (DelayedRunnable it : outdated) {
         view.removeCallbacks(it.runnable);
      }

      // For example, with queued indices 1, 3 and 5 and a new index 3, entries 3 and 5 are
      // cancelled and dropped, 1 stays, and the list becomes 1, 3.
      pending.removeAll(outdated);
      view.removeCallbacks(runnable);
      pending.add(delayedRunnable);
      view.postDelayed(runnable, delay);
   }
}
