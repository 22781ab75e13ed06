package com.rl2060.manhuarmtl.list.ui.preview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.rl2060.manhuarmtl.core.ui.frameViewBinding

/**
 * A short preview of a manga in a list.
 */
class PreviewFragment : Hilt_PreviewFragment<ViewBinding>() {

    /**
     * frameViewBinding builds the view from the inflater alone; the container is not used.
     */
    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?) = frameViewBinding(inflater)
}
