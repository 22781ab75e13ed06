/*
 * Implements activity lifecycle callbacks that keep a foreground flag b. When the reporting flag a
 * is set, changes go first to the subclass hook b(boolean) and then to the listener in c. Every
 * callback dispatches on $r8$classId: 0, 1 and 2 pick their own branch, any other id takes the
 * last one, and the branches differ only in which listener interface c is cast to. Only started
 * and stopped events change state, and subclasses supply the visibility check d and the report b.
 */
package com.iab.omid.library.bigosg.b;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.google.android.exoplayer2.RendererCapabilities$_CC;

/**
 * Tracks the app's background/foreground state using {@link Application.ActivityLifecycleCallbacks}.
 */
public class d_2 implements Application.ActivityLifecycleCallbacks {
    public static final d_2 a_3 = new d_2(0);
    public Context b_3;

    /**
     * Whether the app is currently in the foreground.
     */
    public boolean b;

    /**
     * Whether state changes are reported.
     */
    public boolean a;

    /**
     * Listener notified after b(boolean). It must implement the d$a interface that matches this
     * instance's $r8$classId branch, or the cast throws; a null c means only the hook runs.
     */
    public Object c;

    // Reports a state change; overridden by subclasses.
    public void b(boolean value) {}

    /**
     * Default visibility fallback used when an activity stops; false here means only process
     * importance can keep the app foreground.
     */
    public boolean d() { return false; }

    public final int $r8$classId;

    /**
     * The id is fixed for the instance's life and selects the branch in every lifecycle callback.
     */
    public d_2(int classId) {
        this.$r8$classId = classId;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The tests run in the order 0, 2, 1, so ids such as 3 or -1 reach the final branch.
        if ($r8$classId == 0) {
            onActivityCreatedForStartIo(activity, savedInstanceState);
        }
        else if ($r8$classId == 2) {
            onActivityCreatedForTradPlus(activity, savedInstanceState);
        }
        else if ($r8$classId == 1) {
            onActivityCreatedForPrebid(activity, savedInstanceState);
        }
        else {
            onActivityCreatedForUnity3d(activity, savedInstanceState);
        }
    }

    private void onActivityCreatedForStartIo(Activity activity, Bundle savedInstanceState) {}

    private void onActivityCreatedForTradPlus(Activity activity, Bundle savedInstanceState) {}

    private void onActivityCreatedForPrebid(Activity activity, Bundle savedInstanceState) {}

    private void onActivityCreatedForUnity3d(Activity activity, Bundle savedInstanceState) {}

    /**
     * Called when an activity is started (visible to the user).
     * Used to detect foreground state transitions.
     */
    @Override
    public final void onActivityStarted(Activity activity) {
        if ($r8$classId == 0) {
            onActivityStartedForStartIo(activity);
        }
        else if ($r8$classId == 2) {
            onActivityStartedForTradPlus(activity);
        }
        else if ($r8$classId == 1) {
            onActivityStartedForPrebid(activity);
        }
        else {
            onActivityStartedForUnity3d(activity);
        }
    }

    private void onActivityStartedForStartIo(Activity activity) {

        // A start while already foreground does nothing. The first start after background sets b
        // to true even when reporting is off, so once a is set later, further starts stay silent
        // until a stop changes b again.
        if (!b) {
            b = true;

            if (a) {
                // The hook runs before the listener, so subclass reporting precedes the listener's
                // reaction.
                b(true);

                if (c != null) {
                    ((d$a) c).a(true);
                }
            }
        }
    }

    /**
     * Same as the id 0 branch except for the listener type c is cast to, as are the id 1 and last
     * branches below.
     */
    private void onActivityStartedForTradPlus(Activity activity) {

        if (!b) {
            b = true;

            if (a) {
                b(true);

                if (c != null) {
                    ((com.iab.omid.library.tradplus.internal.d$a) c).a(true);
                }
            }
        }
    }

    private void onActivityStartedForPrebid(Activity activity) {

        if (!b) {
            b = true;

            if (a) {
                b(true);

                if (c != null) {
                    ((com.iab.omid.library.prebidorg.internal.d$a) c).a(true);
                }
            }
        }
    }

    private void onActivityStartedForUnity3d(Activity activity) {

        if (!b) {
            b = true;

            if (a) {
                b(true);

                if (c != null) {
                    ((com.iab.omid.library.unity3d.internal.d$a) c).a(true);
                }
            }
        }
    }

    /**
     * Resume, pause, save and destroy callbacks dispatch to empty branches and change no state.
     */
    @Override
    public final void onActivityResumed(Activity activity) {
        if ($r8$classId == 0) {
            onActivityResumedForStartIo(activity);
        }
        else if ($r8$classId == 2) {
            onActivityResumedForTradPlus(activity);
        }
        else if ($r8$classId == 1) {
            onActivityResumedForPrebid(activity);
        }
        else {
            onActivityResumedForUnity3d(activity);
        }
    }

    private void onActivityResumedForStartIo(Activity activity) {}

    private void onActivityResumedForTradPlus(Activity activity) {}

    private void onActivityResumedForPrebid(Activity activity) {}

    private void onActivityResumedForUnity3d(Activity activity) {}

    @Override
    public final void onActivityPaused(Activity activity) {
        if ($r8$classId == 0) {
            onActivityPausedForStartIo(activity);
        }
        else if ($r8$classId == 2) {
            onActivityPausedForTradPlus(activity);
        }
        else if ($r8$classId == 1) {
            onActivityPausedForPrebid(activity);
        }
        else {
            onActivityPausedForUnity3d(activity);
        }
    }

    private void onActivityPausedForStartIo(Activity activity) {}

    private void onActivityPausedForTradPlus(Activity activity) {}

    private void onActivityPausedForPrebid(Activity activity) {}

    private void onActivityPausedForUnity3d(Activity activity) {}

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        if ($r8$classId == 0) {
            onActivitySaveInstanceStateForStartIo(activity, outState);
        }
        else if ($r8$classId == 2) {
            onActivitySaveInstanceStateForTradPlus(activity, outState);
        }
        else if ($r8$classId == 1) {
            onActivitySaveInstanceStateForPrebid(activity, outState);
        }
        else {
            onActivitySaveInstanceStateForUnity3d(activity, outState);
        }
    }

    private void onActivitySaveInstanceStateForStartIo(Activity activity, Bundle outState) {}

    private void onActivitySaveInstanceStateForTradPlus(Activity activity, Bundle outState) {}

    private void onActivitySaveInstanceStateForPrebid(Activity activity, Bundle outState) {}

    private void onActivitySaveInstanceStateForUnity3d(Activity activity, Bundle outState) {}

    /**
     * Called when an activity is stopped (no longer visible).
     * Calculates whether the app is in foreground based on process importance or d().
     */
    @Override
    public final void onActivityStopped(Activity activity) {
        if ($r8$classId == 0) {
            onActivityStoppedForStartIo(activity);
        }
        else if ($r8$classId == 2) {
            onActivityStoppedForTradPlus(activity);
        }
        else if ($r8$classId == 1) {
            onActivityStoppedForPrebid(activity);
        }
        else {
            onActivityStoppedForUnity3d(activity);
        }
    }

    private void onActivityStoppedForStartIo(Activity activity) {

        final boolean wasStarted = b;
        // An importance of exactly 100 counts as foreground; otherwise d decides, so a stopping
        // activity does not mark the app background while a subclass still reports a visible view.
        final boolean importanceForeground =
                RendererCapabilities$_CC.m().importance
                        == 100;

        // Example: b was true, importance is 200 and d is false, so b becomes false. That is a
        // change, so with a set both the hook and the listener get false. If d returned true, b
        // stays true and nothing is reported.
        b = importanceForeground || d();

        // Even when nothing is reported because a is false, b already holds the new value.
        if (b != wasStarted && a) {
            b(b);

            if (c != null) {
                ((d$a) c).a(b);
            }
        }
    }

    private void onActivityStoppedForTradPlus(Activity activity) {

        final boolean wasStarted = b;
        final boolean importanceForeground =
                RendererCapabilities$_CC.m().importance
                        == 100;

        b = importanceForeground || d();

        if (b != wasStarted && a) {
            b(b);

            if (c != null) {
                ((com.iab.omid.library.tradplus.internal.d$a) c).a(b);
            }
        }
    }

    private void onActivityStoppedForPrebid(Activity activity) {

        final boolean wasStarted = b;
        final boolean importanceForeground =
                RendererCapabilities$_CC.m().importance
                        == 100;

        b = importanceForeground || d();

        if (b != wasStarted && a) {
            b(b);

            if (c != null) {
                ((com.iab.omid.library.prebidorg.internal.d$a) c).a(b);
            }
        }
    }

    private void onActivityStoppedForUnity3d(Activity activity) {

        final boolean wasStarted = b;
        final boolean importanceForeground =
                RendererCapabilities$_CC.m().importance
                        == 100;

        b = importanceForeground || d();

        if (b != wasStarted && a) {
            b(b);

            if (c != null) {
                ((com.iab.omid.library.unity3d.internal.d$a) c).a(b);
            }
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if ($r8$classId == 0) {
            onActivityDestroyedForStartIo(activity);
        }
        else if ($r8$classId == 2) {
            onActivityDestroyedForTradPlus(activity);
        }
        else if ($r8$classId == 1) {
            onActivityDestroyedForPrebid(activity);
        }
        else {
            onActivityDestroyedForUnity3d(activity);
        }
    }

    private void onActivityDestroyedForStartIo(Activity activity) {}

    private void onActivityDestroyedForTradPlus(Activity activity) {}

    private void onActivityDestroyedForPrebid(Activity activity) {}

    private void onActivityDestroyedForUnity3d(Activity activity) {}

}
