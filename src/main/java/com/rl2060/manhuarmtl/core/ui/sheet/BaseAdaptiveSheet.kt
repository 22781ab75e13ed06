package com.rl2060.manhuarmtl.core.ui.sheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.viewbinding.ViewBinding

/**
 * Base of the app's sheets: a dialog around the sheet's view binding. Material's bottom sheet
 * can't be used: its behaviour is set by an app attribute that CoordinatorLayout reads through the
 * numeric ids of androidx.coordinatorlayout's R$styleable, which this build's resources can't
 * match.
 */
abstract class BaseAdaptiveSheet<B : ViewBinding> : AppCompatDialogFragment() {

    protected abstract fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): B

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AppCompatDialog(requireContext(), theme)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateViewBinding(inflater, container).root
}
