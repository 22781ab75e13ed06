package com.rl2060.manhuarmtl.details.ui.pager.chapters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.rl2060.manhuarmtl.core.entitlements.EntitlementsRepository
import com.rl2060.manhuarmtl.core.ui.frameViewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.plus

/**
 * The chapters of a manga.
 */
class ChaptersFragment : Hilt_ChaptersFragment<ViewBinding>() {

    /**
     * onCreate reads this, so it must be assigned before then. An earlier read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var entitlements: EntitlementsRepository

    /**
     * This scope is the process's, so the sync is not cancelled when this fragment is destroyed.
     * Each creation of the fragment calls it again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // App-wide and started once, so its loops live with the process; off the main thread, as they block
        entitlements.startServerTimeSync(ProcessLifecycleOwner.get().lifecycleScope + Dispatchers.IO)
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?) = frameViewBinding(inflater)
}
