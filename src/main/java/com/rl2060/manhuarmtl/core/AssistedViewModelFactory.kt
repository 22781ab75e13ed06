package com.rl2060.manhuarmtl.core

import com.rl2060.manhuarmtl.core.`DaggerBaseApp_HiltComponents_SingletonC$ActivityCImpl$SwitchingProvider` as SwitchingProvider
import com.rl2060.manhuarmtl.filter.ui.tags.TagsCatalogViewModel

/**
 * Assisted factory of the view-model scope (binding 82), served through its switching provider:
 * builds the tags catalog's view model with the argument its sheet hands over.
 */
class AssistedViewModelFactory(
    private val switchingProvider: SwitchingProvider<*>,
) : TagsCatalogViewModel.Factory {
    /**
     * Each call builds a new view model from isExcluded alone.
     */
    override fun create(isExcluded: Boolean) = TagsCatalogViewModel(isExcluded)
}
