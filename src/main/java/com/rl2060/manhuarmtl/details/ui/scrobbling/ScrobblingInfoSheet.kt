package com.rl2060.manhuarmtl.details.ui.scrobbling

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.rl2060.manhuarmtl.core.ui.frameViewBinding

/**
 * What a tracking service holds about a manga.
 */
class ScrobblingInfoSheet : Hilt_ScrobblingInfoSheet<ViewBinding>() {

    /**
     * The view is built from the inflater alone; the container is not passed on.
     */
    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?) = frameViewBinding(inflater)
}
