/*
 * Starts MainActivity under Robolectric on a German-locale 360 by 740 dp screen and answers both
 * consent dialogs by touching their buttons. It then checks the consent status and that the
 * container and bottom navigation lie on screen. Each tap first asserts its target is on screen,
 * and the main looper is drained afterwards so dialogs and listeners run.
 */
package com.rl2060.manhuarmtl.main.ui

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.rl2060.manhuarmtl.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Walks the app from its start on a 360 by 740 dp phone, by touch, as a user in the EU would. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenWalkTest {

    @Test
    @Config(qualifiers = "de-rDE-w360dp-h740dp")
    fun fromTheStartEachControlIsOnScreenAndTakesATouch() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // The app's consent dialog asks first, then the ad SDK's consent form.
        for (answer in listOf("I Agree", "Consent")) {
            // Each pass takes the newest dialog, so the second answer finds the form opened after
            // the first dialog closed.
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(answer, dialog.isShowing)
            tap(dialog.window!!.decorView, dialog.window!!.decorView.findButton(answer) ?: throw AssertionError("no button $answer"))
            assertFalse(answer, dialog.isShowing)
        }
        assertEquals(1, activity.consentStatus)
        val content = activity.window.decorView
        assertOnScreen(content, activity.findViewById<View>(R.id.container)!!)
        assertOnScreen(content, activity.bottomNav)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * A depth-first search that returns the first Button whose text equals the label exactly, or
     * null when none matches.
     */
    private fun View.findButton(text: String): Button? = if (this is Button && this.text.toString() == text) this
        else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).findButton(text) } }

    /** The view has a size and lies wholly on the 360 by 740 dp screen. */
    private fun assertOnScreen(window: View, view: View) {
        val screen = view.resources.displayMetrics.let { Rect(0, 0, it.widthPixels, it.heightPixels) }
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        val bounds = Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
        // An empty rect fails, so a zero-size view counts as off screen; Rect.contains keeps
        // edges, so a view ending exactly at the screen edge passes.
        assertTrue("$view $bounds", view.isShown && !bounds.isEmpty && screen.contains(bounds) && window.isShown)
    }

    /** Touches the middle of the control through its window, as a finger would. */
    private fun tap(window: View, control: View) {
        assertOnScreen(window, control)
        // These are window coordinates because the event goes to that window's decor view; a 100
        // by 48 px button at (40, 600) is touched at (90, 624).
        val at = IntArray(2).also { control.getLocationInWindow(it) }
        val x = at[0] + control.width / 2f
        val y = at[1] + control.height / 2f
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // DOWN then UP at the same point and time make a click for the button's listener.
            window.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        }
        idle()
    }
}
