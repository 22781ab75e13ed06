/*
 * Schedules one timeout task per partner id on a single background thread. A new task first
 * cancels the pending one for the same id, so add leaves at most one timer per id in the map.
 */
package io.weldero.mobile.core.utils;

import androidx.annotation.Keep;

import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.ads3.TimeOutTask;

@Keep
public final class TimeOutProvider {
   public static final TimeOutProvider INSTANCE = new TimeOutProvider();
   private static final ScheduledExecutorService executorService = Executors.newSingleThreadScheduledExecutor();
   private static final HashMap<String, Future<?>> listAdSkip = new HashMap<>();

   private TimeOutProvider() {
   }

   public final void add(TimeOutTask timeOutTask, long delay) {
      String partnerId = timeOutTask.partnerId;
      Future<?> previous = listAdSkip.get(partnerId);
      if (previous != null) {
         previous.cancel(true);
      }

      // delay is in milliseconds, and countDownTimer runs on the executor's thread rather than the
      // main thread.
      Future<?> future = executorService.schedule(timeOutTask.countDownTimer, delay, TimeUnit.MILLISECONDS);
      listAdSkip.put(partnerId, future);
   }

   public final void remove(String id) {
      Future<?> future = listAdSkip.get(id);
      if (future != null) {
         // cancel(true) can interrupt a timer that is already running, and the map entry for the
         // id stays in place.
         future.cancel(true);
      }

   }
}
