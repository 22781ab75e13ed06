package com.rl2060.manhuarmtl.core.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * Base of the app's dialogs: an alert dialog around the dialog's view binding.
 */
abstract class AlertDialogFragment<B : ViewBinding> : DialogFragment() {

    /**
     * This is called with a null container, because the dialog's view has no parent while it is
     * being built.
     */
    protected abstract fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): B

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = onCreateViewBinding(layoutInflater, null)
        // The binding is not kept, so later access to views goes through what subclasses hold
        // themselves.
        return AlertDialog.Builder(requireContext()).setView(binding.root).create()
    }
}
