package com.rl2060.manhuarmtl.reader.ui.pager.doublepage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.rl2060.manhuarmtl.R

/**
 * Shows two pages side by side.
 */
class DoubleReaderFragment : Hilt_DoubleReaderFragment<ViewBinding>() {

    /**
     * Inflated without attaching to container; the binding only returns the root.
     */
    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        inflater.inflate(R.layout.fragment_reader_double, container, false).let { root -> ViewBinding { root } }
}
