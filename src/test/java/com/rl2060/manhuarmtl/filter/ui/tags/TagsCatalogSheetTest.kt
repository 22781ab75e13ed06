package com.rl2060.manhuarmtl.filter.ui.tags

import android.os.Looper
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.rl2060.manhuarmtl.core.ui.sheet.AdaptiveSheetHeaderBar
import com.rl2060.manhuarmtl.main.ui.MainActivity
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TagsCatalogSheetTest {

    @Test
    fun theSheetOpensAsABottomSheetWithItsAssistedViewModel() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The argument must reach the view model, which isExcluded checks below.
        val sheet = TagsCatalogSheet().apply { arguments = bundleOf(TagsCatalogSheet.ARG_EXCLUDE to true) }
        sheet.showNow(activity.supportFragmentManager, null)
        // Drain the main looper so work posted while showing the dialog has run.
        shadowOf(Looper.getMainLooper()).idle()

        // The dialog's behaviour comes from the layout_behavior that CoordinatorLayout reads.
        val dialog = sheet.dialog as BottomSheetDialog
        // The dialog and the header bar must hold the same behaviour instance, not merely equal
        // ones.
        assertSame(dialog.behavior, (sheet.requireView() as AdaptiveSheetHeaderBar).sheetBehavior)
        assertTrue(sheet.viewModel.isExcluded)
    }
}
