package com.rl2060.manhuarmtl.details.ui.pager.chapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.rl2060.manhuarmtl.core.entitlements.EntitlementsRepository
import com.rl2060.manhuarmtl.core.ui.frameViewBinding

/**
 * The chapters of a manga.
 */
class ChaptersFragment : Hilt_ChaptersFragment<ViewBinding>() {

    lateinit var entitlements: EntitlementsRepository

    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?) = frameViewBinding(inflater)
}
