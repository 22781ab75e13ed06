package com.rl2060.manhuarmtl.picker.ui.page

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.rl2060.manhuarmtl.core.ui.frameViewBinding

/**
 * Picks a page of a manga.
 */
class PagePickerFragment : Hilt_PagePickerFragment<ViewBinding>() {

    /**
     * The fragment's view is a plain frame; the container argument is not used.
     */
    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?) = frameViewBinding(inflater)
}
