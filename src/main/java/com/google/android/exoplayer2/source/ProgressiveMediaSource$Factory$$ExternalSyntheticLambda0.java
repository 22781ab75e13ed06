package com.google.android.exoplayer2.source;

import android.content.Intent;
import android.view.View;

import com.rl2060.manhuarmtl.search.ui.MangaListActivity;
import com.rl2060.manhuarmtl.search.ui.multi.SearchActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.koitharu.kotatsu.parsers.model.MangaSource;

/**
 * The shrinker's merged lambda class under this name (the app's code, not ExoPlayer's), written from its
 * caller: a search group's "more" button opens that group's source in the search screen f$0.
 */
public final class ProgressiveMediaSource$Factory$$ExternalSyntheticLambda0 implements Function2<Object, View, Unit> {
    /**
     * Held as Object and cast to SearchActivity on each click, so any other receiver throws
     * ClassCastException.
     */
    public final Object f$0;

    public ProgressiveMediaSource$Factory$$ExternalSyntheticLambda0(Object f$0) {
        this.f$0 = f$0;
    }

    /**
     * The source must be a MangaSource, and only its name goes into the "source" extra.
     */
    public final Unit invoke(Object source, View view) {
        SearchActivity activity = (SearchActivity) f$0;
        activity.startActivity(new Intent(activity, MangaListActivity.class).putExtra("source", ((MangaSource) source).getName()));
        return Unit.INSTANCE;
    }
}
