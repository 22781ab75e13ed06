package com.rl2060.manhuarmtl.stats.ui.sheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.rl2060.manhuarmtl.core.ui.frameViewBinding

/**
 * Reading statistics of one manga.
 */
class MangaStatsSheet : Hilt_MangaStatsSheet<ViewBinding>() {

    /**
     * container is not passed on; the binding depends only on inflater.
     */
    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?) = frameViewBinding(inflater)
}
