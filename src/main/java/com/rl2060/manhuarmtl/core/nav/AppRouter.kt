package com.rl2060.manhuarmtl.core.nav

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.findFragment
import com.rl2060.manhuarmtl.core.util.ext.findActivity

/**
 * Opens the app's screens from a screen: through its fragment when there is one, else its
 * activity.
 */
class AppRouter(private val activity: FragmentActivity?, private val fragment: Fragment?) {

    /** Where this screen's dialogs go, or null before it has one. */
    val fragmentManager: FragmentManager?
        get() = fragment?.childFragmentManager ?: activity?.supportFragmentManager

    fun startActivity(screen: Class<out Activity>) {
        // requireContext() throws when the fragment is not attached. With no fragment, a null
        // activity throws IllegalStateException.
        val context = fragment?.requireContext() ?: checkNotNull(activity)
        context.startActivity(Intent(context, screen))
    }

    companion object {

        /** The router of the screen that shows [view], or null when it is shown by none. */
        fun from(view: View): AppRouter? {
            // findFragment throws when no fragment holds the view. That case falls back to the
            // activity.
            val fragment = runCatching { view.findFragment<Fragment>() }.getOrNull()
            if (fragment != null) return AppRouter(null, fragment)
            // Null when the view's context leads to no FragmentActivity.
            return (view.context.findActivity() as? FragmentActivity)?.let { AppRouter(it, null) }
        }
    }
}
