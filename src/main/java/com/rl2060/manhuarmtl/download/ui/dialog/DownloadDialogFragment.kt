package com.rl2060.manhuarmtl.download.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.rl2060.manhuarmtl.core.prefs.AppSettings
import com.rl2060.manhuarmtl.core.ui.frameViewBinding

/**
 * Asks which chapters of a manga to download.
 */
class DownloadDialogFragment : Hilt_DownloadDialogFragment<ViewBinding>() {

    /**
     * Reading settings before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var settings: AppSettings

    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?) = frameViewBinding(inflater)
}
