package com.rl2060.manhuarmtl.filter.ui.tags

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.rl2060.manhuarmtl.core.ui.sheet.AdaptiveSheetHeaderBar
import dagger.hilt.android.lifecycle.withCreationCallback

/** The filter's tags catalog; [ARG_EXCLUDE] picks tags to exclude. */
class TagsCatalogSheet : Hilt_TagsCatalogSheet<ViewBinding>() {

    val viewModel by viewModels<TagsCatalogViewModel>(extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback<TagsCatalogViewModel.Factory> {
            // requireArguments throws if the sheet has no arguments; a missing key reads as false,
            // so tags are included.
            it.create(requireArguments().getBoolean(ARG_EXCLUDE))
        }
    })

    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val header = AdaptiveSheetHeaderBar(inflater.context, null)
        // The binding's root is the header bar alone.
        return ViewBinding { header }
    }

    companion object {
        const val ARG_EXCLUDE = "exclude"
    }
}
