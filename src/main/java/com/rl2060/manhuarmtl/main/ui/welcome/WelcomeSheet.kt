package com.rl2060.manhuarmtl.main.ui.welcome

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.rl2060.manhuarmtl.core.ui.frameViewBinding

/**
 * The first-start sheet.
 */
class WelcomeSheet : Hilt_WelcomeSheet<ViewBinding>() {

    /**
     * The sheet's view is a plain frame; the container argument is not used.
     */
    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?) = frameViewBinding(inflater)
}
