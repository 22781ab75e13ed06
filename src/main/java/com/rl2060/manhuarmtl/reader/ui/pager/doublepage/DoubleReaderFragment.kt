package com.rl2060.manhuarmtl.reader.ui.pager.doublepage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.rl2060.manhuarmtl.core.ui.frameViewBinding

/**
 * Shows two pages side by side.
 */
class DoubleReaderFragment : Hilt_DoubleReaderFragment<ViewBinding>() {

    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?) = frameViewBinding(inflater)
}
