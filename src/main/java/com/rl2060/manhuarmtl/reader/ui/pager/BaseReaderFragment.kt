package com.rl2060.manhuarmtl.reader.ui.pager

import androidx.viewbinding.ViewBinding
import com.rl2060.manhuarmtl.core.os.NetworkState
import com.rl2060.manhuarmtl.core.prefs.AppSettings
import com.rl2060.manhuarmtl.core.ui.BaseFragment
import com.rl2060.manhuarmtl.reader.domain.PageLoader

/**
 * Base of the reader's page views: the pages come from the shared page loader.
 */
abstract class BaseReaderFragment<B : ViewBinding> : BaseFragment<B>() {

    /**
     * Set by injection; reading any of these before that throws.
     */
    lateinit var networkState: NetworkState

    lateinit var pageLoader: PageLoader

    lateinit var settings: AppSettings
}
