/*
 * Hands RelatedListFragment's class to the FragmentContainerActivity constructor, the only thing
 * this activity adds.
 */
package com.rl2060.manhuarmtl.details.ui.related;

import com.rl2060.manhuarmtl.core.ui.FragmentContainerActivity;

public final class RelatedMangaActivity extends FragmentContainerActivity {
    public RelatedMangaActivity() {
        super(RelatedListFragment.class);
    }
}
