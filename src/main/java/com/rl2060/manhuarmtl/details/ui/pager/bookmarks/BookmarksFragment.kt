package com.rl2060.manhuarmtl.details.ui.pager.bookmarks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.rl2060.manhuarmtl.core.`DaggerBaseApp_HiltComponents_SingletonC$ActivityCImpl$SwitchingProvider$PageSaveHelperCreator`
import com.rl2060.manhuarmtl.core.ui.frameViewBinding

/**
 * The bookmarks of a manga.
 */
class BookmarksFragment : Hilt_BookmarksFragment<ViewBinding>() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var pageSaveHelperFactory: `DaggerBaseApp_HiltComponents_SingletonC$ActivityCImpl$SwitchingProvider$PageSaveHelperCreator`

    /**
     * Only the inflater is passed on; the container is not used.
     */
    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?) = frameViewBinding(inflater)
}
