package com.rl2060.manhuarmtl.core.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/** Shows an error's details ("error") and the address it came from ("url"). */
class ErrorDetailsDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no "error", the title is null and the message shows only the url.
        val error = requireArguments().getSerializable("error") as Throwable?
        val url = requireArguments().getString("url")
        return AlertDialog.Builder(requireContext())
            .setTitle(error?.javaClass?.simpleName)
            .setMessage(listOfNotNull(error?.message, url).joinToString("\n\n"))
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }
}
