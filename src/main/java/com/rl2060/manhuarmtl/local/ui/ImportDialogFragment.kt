package com.rl2060.manhuarmtl.local.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.rl2060.manhuarmtl.core.ui.frameViewBinding
import com.rl2060.manhuarmtl.local.data.LocalStorageManager

/**
 * Asks for the files to import as local manga.
 */
class ImportDialogFragment : Hilt_ImportDialogFragment<ViewBinding>() {

    /**
     * Set by injection before use; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var storageManager: LocalStorageManager

    /**
     * The view is a plain frame; container is not used.
     */
    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?) = frameViewBinding(inflater)
}
