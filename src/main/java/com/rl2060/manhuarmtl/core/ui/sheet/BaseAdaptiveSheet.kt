package com.rl2060.manhuarmtl.core.ui.sheet

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.sidesheet.SideSheetDialog

/**
 * Base of the app's sheets: a Material bottom sheet around the sheet's view binding, or a side
 * sheet on screens at least 600dp wide.
 */
abstract class BaseAdaptiveSheet<B : ViewBinding> : AppCompatDialogFragment() {

    var viewBinding: B? = null
        private set

    /**
     * This throws before onCreateView and after onDestroyView, the only window in which a binding
     * is held.
     */
    fun requireViewBinding(): B = checkNotNull(viewBinding) { "Fragment $this did not return a ViewBinding from onCreateView" }

    protected abstract fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): B

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        if (resources.configuration.smallestScreenWidthDp >= 600) {
            SideSheetDialogImpl(requireContext(), theme)
        } else {
            BottomSheetDialogImpl(requireContext(), theme)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateViewBinding(inflater, container).also { viewBinding = it }.root

    override fun onDestroyView() {
        // The binding is cleared so the destroyed view is not held while the fragment instance
        // lives on.
        viewBinding = null
        super.onDestroyView()
    }

    /** The library keeps its cancel flags private; the sheet's outside-touch handler reads these. */
    class BottomSheetDialogImpl(context: Context, theme: Int) : BottomSheetDialog(context, theme) {
        /**
         * The defaults describe a dialog that is cancelable and cancels on an outside touch until
         * told otherwise.
         */
        @JvmField var cancelable = true
        @JvmField var canceledOnTouchOutside = true
        /**
         * This tells whether setCanceledOnTouchOutside was ever called, as distinct from the
         * default value.
         */
        @JvmField var canceledOnTouchOutsideSet = false

        override fun setCancelable(flag: Boolean) {
            super.setCancelable(flag)
            cancelable = flag
        }

        // As the library does: cancelling on an outside touch makes the dialog cancelable.
        override fun setCanceledOnTouchOutside(cancel: Boolean) {
            super.setCanceledOnTouchOutside(cancel)
            // True also makes the dialog cancelable. False leaves cancelable as it was.
            cancelable = cancelable || cancel
            canceledOnTouchOutside = cancel
            canceledOnTouchOutsideSet = true
        }
    }

    /** As [BottomSheetDialogImpl], for the side sheet. */
    class SideSheetDialogImpl(context: Context, theme: Int) : SideSheetDialog(context, theme) {
        @JvmField var cancelable = true
        @JvmField var canceledOnTouchOutside = true
        @JvmField var canceledOnTouchOutsideSet = false

        override fun setCancelable(flag: Boolean) {
            super.setCancelable(flag)
            cancelable = flag
        }

        /**
         * The same rule as the bottom sheet applies here, so both kinds of sheet answer outside
         * touches alike.
         */
        override fun setCanceledOnTouchOutside(cancel: Boolean) {
            super.setCanceledOnTouchOutside(cancel)
            cancelable = cancelable || cancel
            canceledOnTouchOutside = cancel
            canceledOnTouchOutsideSet = true
        }
    }
}
