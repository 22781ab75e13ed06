package com.rl2060.manhuarmtl.local.ui.info

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.rl2060.manhuarmtl.core.ui.frameViewBinding

/**
 * What local storage holds of a manga.
 */
class LocalInfoDialog : Hilt_LocalInfoDialog<ViewBinding>() {

    /**
     * The dialog's view is a plain frame; the container argument is not used.
     */
    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?) = frameViewBinding(inflater)
}
