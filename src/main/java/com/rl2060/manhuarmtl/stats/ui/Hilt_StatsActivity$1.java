/*
 * Runs a context-available callback for whichever of five activity types it was built for, so one
 * listener class serves StatsActivity, SyncAuthActivity, TrackerDebugActivity,
 * RecentWidgetConfigActivity and ShelfWidgetConfigActivity. The constructor stores the activity
 * and a numeric id. When the context becomes available, the id picks the cast. The activity's
 * injected flag is then set, and only after that is its generated component fetched and cast to
 * that activity's injector interface, so a repeated callback for the same activity does nothing.
 */
package com.rl2060.manhuarmtl.stats.ui;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.rl2060.manhuarmtl.core.ui.BaseActivity;
import com.rl2060.manhuarmtl.sync.ui.SyncAuthActivity;
import com.rl2060.manhuarmtl.sync.ui.SyncAuthActivity_GeneratedInjector;
import com.rl2060.manhuarmtl.tracker.ui.debug.TrackerDebugActivity;
import com.rl2060.manhuarmtl.tracker.ui.debug.TrackerDebugActivity_GeneratedInjector;
import com.rl2060.manhuarmtl.widget.recent.RecentWidgetConfigActivity;
import com.rl2060.manhuarmtl.widget.recent.RecentWidgetConfigActivity_GeneratedInjector;
import com.rl2060.manhuarmtl.widget.shelf.ShelfWidgetConfigActivity;
import com.rl2060.manhuarmtl.widget.shelf.ShelfWidgetConfigActivity_GeneratedInjector;

public final class Hilt_StatsActivity$1 implements OnContextAvailableListener {
   // Selects which activity type this shared listener injects
   public final int classId;
   /**
    * Held as the common base type and cast to the concrete activity in the callback, so it must
    * match the type that classId selects or the cast throws ClassCastException.
    */
   public final BaseActivity activity;

   public Hilt_StatsActivity$1(BaseActivity activity, int classId) {
      this.classId = classId;
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      // Ids 0 to 3 map to the first four activities; any other value, negative ones included,
      // falls to default and is treated as a ShelfWidgetConfigActivity.
      switch(this.classId) {
      case 0:
         StatsActivity statsActivity = (StatsActivity)this.activity;
         if (!statsActivity.injected) {
            // The flag is set before the component lookup, so a second callback on this activity
            // skips the lookup entirely.
            statsActivity.injected = true;
            ((StatsActivity_GeneratedInjector)statsActivity.generatedComponent()).getClass();
            break;
         }
         break;
      case 1:
         SyncAuthActivity syncAuthActivity = (SyncAuthActivity)this.activity;
         if (!syncAuthActivity.injected) {
            syncAuthActivity.injected = true;
            ((SyncAuthActivity_GeneratedInjector)syncAuthActivity.generatedComponent()).getClass();
            break;
         }
         break;
      case 2:
         TrackerDebugActivity trackerDebugActivity = (TrackerDebugActivity)this.activity;
         if (!trackerDebugActivity.injected) {
            trackerDebugActivity.injected = true;
            ((TrackerDebugActivity_GeneratedInjector)trackerDebugActivity.generatedComponent()).getClass();
            break;
         }
         break;
      case 3:
         RecentWidgetConfigActivity recentWidgetConfigActivity = (RecentWidgetConfigActivity)this.activity;
         if (!recentWidgetConfigActivity.injected) {
            recentWidgetConfigActivity.injected = true;
            ((RecentWidgetConfigActivity_GeneratedInjector)recentWidgetConfigActivity.generatedComponent()).getClass();
            break;
         }
         break;
      default:
         ShelfWidgetConfigActivity shelfWidgetConfigActivity = (ShelfWidgetConfigActivity)this.activity;
         if (!shelfWidgetConfigActivity.injected) {
            shelfWidgetConfigActivity.injected = true;
            ((ShelfWidgetConfigActivity_GeneratedInjector)shelfWidgetConfigActivity.generatedComponent()).getClass();
         }
      }

   }
}
