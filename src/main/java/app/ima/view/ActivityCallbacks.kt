/*
 * Routes Android activity lifecycle events to one of two owners chosen by classId. For a
 * NativeImaAdView, pause and resume of the view's own activity are forwarded to its video player,
 * and destruction of that activity unregisters these callbacks from the Application. For a
 * LastActivityManager, created activities are pushed onto its private activity stack and destroyed
 * ones are removed, with waiters on its destroyed condition woken; those members are reached by
 * name through PrivateMembers.get. The owner must match classId, or the cast in each branch throws
 * ClassCastException.
 */
package app.ima.view

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.tp.ads.PrivateMembers
import org.acra.builder.LastActivityManager
import org.acra.collections.WeakStack
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

// classId 0 serves a NativeImaAdView, any other value tracks activities for a LastActivityManager
class ActivityCallbacks(
    private val owner: Any,
    private val classId: Int
) : Application.ActivityLifecycleCallbacks {
    /**
     * The classId 0 branches for created, save state, started and stopped route to these four
     * methods, which do nothing; only pause, resume and destroy act for the view.
     */
    private fun onActivityCreatedImpl(activity: Activity, savedInstanceState: Bundle?) = Unit
    private fun onActivitySaveInstanceStateImpl(activity: Activity, outState: Bundle) = Unit
    private fun onActivityStartedImpl(activity: Activity) = Unit
    private fun onActivityStoppedImpl(activity: Activity) = Unit

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?
    ) {
        when (classId) {
            0 -> onActivityCreatedImpl(activity, savedInstanceState)
            else -> {
                // The push here is done without taking the manager's lock.
                val manager = owner as LastActivityManager
                // ACRA keeps these members private: read through reflection.
                (PrivateMembers.get(manager, "activityStack") as WeakStack<Activity>).add(activity)
            }
        }
    }
    override fun onActivityDestroyed(activity: Activity) {
        when (classId) {
            0 -> {
                val view = owner as NativeImaAdView
                // Only the destruction of the view's own activity ends forwarding to the player.
                if (view.context != activity) return
                // unregisterActivityLifecycleCallbacks is a method of Application, so the
                // application context is cast to it before this instance is removed.
                val application = view.context.applicationContext as Application
                // Unregisters once the view's own activity is destroyed, after which pause and
                // resume are no longer forwarded to the player.
                application.unregisterActivityLifecycleCallbacks(this)
            }
            else -> {
                val manager = owner as LastActivityManager
                // The lock is taken before try so the unlock in finally runs only once it is held;
                // signalAll on a ReentrantLock condition requires holding that lock, or it throws
                // IllegalMonitorStateException.
                val lock = PrivateMembers.get(manager, "lock") as ReentrantLock
                lock.lock()
                try {
                    (PrivateMembers.get(manager, "activityStack") as WeakStack<Activity>).remove(activity)
                    (PrivateMembers.get(manager, "destroyedCondition") as Condition).signalAll()
                } finally {
                    lock.unlock()
                }
            }
        }
    }
    override fun onActivityPaused(activity: Activity) {
        when (classId) {
            0 -> {
                val view = owner as NativeImaAdView
                // Events from any other activity are ignored, so the player pauses only when the
                // view's own activity pauses.
                if (view.context != activity) return
                val player = view.videoView
                player.pause()
            }
            else -> {}
        }
    }
    override fun onActivityResumed(activity: Activity) {
        when (classId) {
            0 -> {
                val view = owner as NativeImaAdView
                // Resume mirrors pause and only acts for the view's own activity.
                if (view.context != activity) return
                val player = view.videoView
                player.resume()
            }
            else -> {}
        }
    }
    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle
    ) {
        when (classId) {
            0 -> onActivitySaveInstanceStateImpl(activity, outState)
            else -> {}
        }
    }
    override fun onActivityStarted(activity: Activity) {
        when (classId) {
            0 -> onActivityStartedImpl(activity)
            else -> {}
        }
    }
    override fun onActivityStopped(activity: Activity) {
        when (classId) {
            0 -> onActivityStoppedImpl(activity)
            else -> {}
        }
    }
}
