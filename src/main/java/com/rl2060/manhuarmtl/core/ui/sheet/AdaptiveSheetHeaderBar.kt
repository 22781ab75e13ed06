package com.rl2060.manhuarmtl.core.ui.sheet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.ui.binding.AdaptiveSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.rl2060.manhuarmtl.R

/** Header of a sheet: drag handle, title and close button. */
class AdaptiveSheetHeaderBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val binding: AdaptiveSheetBinding

    /** The behaviour of the bottom sheet that holds this bar, once attached to one. */
    var sheetBehavior: BottomSheetBehavior<*>? = null
        private set

    init {
        orientation = VERTICAL
        // The layout is inflated into this view, so its views are children here before
        // findViewById looks them up.
        inflate(context, R.layout.layout_sheet_header_adaptive, this)
        binding = AdaptiveSheetBinding(this, findViewById(R.id.button_close), findViewById(R.id.dragHandle),
            findViewById(R.id.layout_sidesheet_header), findViewById(R.id.textView_title))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This walks up the parents to the first one whose CoordinatorLayout params hold a
        // BottomSheetBehavior. It is null when none does, and it is looked up again on each
        // attach.
        sheetBehavior = generateSequence(parent as? View) { it.parent as? View }
            .firstNotNullOfOrNull { (it.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? BottomSheetBehavior<*> }
    }
}
