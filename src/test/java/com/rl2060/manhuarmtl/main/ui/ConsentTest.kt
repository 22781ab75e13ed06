package com.rl2060.manhuarmtl.main.ui

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ConsentTest {

    /**
     * -1 means no status was stored.
     */
    private fun storedStatus() = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        .getInt("user_consent_status", -1)

    @Test
    @Config(qualifiers = "en-rUS")
    fun outsideTheEuStatusZeroIsStoredAndReadyReported() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        assertEquals(0, activity.consentStatus)
        assertEquals(0, storedStatus())
        assertNull(activity.supportFragmentManager.findFragmentByTag("ConsentDialog"))
    }

    @Test
    @Config(qualifiers = "de-rDE")
    fun inTheEuTheDialogStoresEachChoice() {
        // Each choice gets a fresh activity: positive must store 1 and negative 2.
        for ((button, status) in listOf(DialogInterface.BUTTON_POSITIVE to 1, DialogInterface.BUTTON_NEGATIVE to 2)) {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            // Until a button is pressed, the status stays null.
            assertNull(activity.consentStatus)

            dialog.getButton(button).performClick()
            // Drain the looper so work posted by the click has run before the checks.
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals(status, activity.consentStatus)
            assertEquals(status, storedStatus())
        }
    }
}
