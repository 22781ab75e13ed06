/*
 * Robolectric tests that build DispatchingClickListener with a different target and number each
 * time and check the effect of onClick: 2 with a MaterialButtonGroup, 3 with a MaterialDatePicker.
 * Each test attaches its target inside MainActivity and idles the main looper before clicking.
 */
package app.ads.banner

import android.os.Looper
import android.view.ViewGroup
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonGroup
import com.google.android.material.datepicker.MaterialDatePicker
import com.rl2060.manhuarmtl.main.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DispatchingClickListenerTest {

    @Test
    fun theButtonGroupBranchShowsTheGroupsOverflowMenu() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val group = MaterialButtonGroup(activity).apply { addView(MaterialButton(activity).apply { text = "Read" }) }
        activity.requireViewById<ViewGroup>(android.R.id.content).addView(group)
        // Idling runs pending main-thread work before the click.
        shadowOf(Looper.getMainLooper()).idle()
        val app = shadowOf(activity.application)
        // No popup exists yet, so the one shown afterwards comes from the click.
        assertNull(app.latestPopupWindow)

        DispatchingClickListener(group, 2).onClick(group)
        assertTrue(app.latestPopupWindow!!.isShowing)
    }

    @Test
    fun theDatePickerBranchTogglesThePickersInputMode() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val picker = MaterialDatePicker.Builder.datePicker().build()
        picker.show(activity.supportFragmentManager, "date")
        // The fragment's view exists only once the pending transaction has run.
        shadowOf(Looper.getMainLooper()).idle()

        DispatchingClickListener(picker, 3).onClick(picker.requireView())
        // The builder's default is calendar mode, so text mode shows the click switched it.
        assertEquals(MaterialDatePicker.INPUT_MODE_TEXT, picker.inputMode)
    }
}
