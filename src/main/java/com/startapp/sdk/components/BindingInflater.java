/*
 * Turns an integer selector, fixed at construction, into one of many two-argument operations
 * behind Kotlin's Function2 interface, so callers can hand over a single function object wherever
 * a binding factory is expected. With selector 0 both arguments are strings passed to
 * ComponentFactory.merge. With any other selector the first argument must be a LayoutInflater and
 * the second the parent ViewGroup, and the result is a view binding for one list-item layout. Most
 * branches inflate without attaching, look up each required child by id and throw through
 * missingView on the first one absent; the others delegate to a binding's static inflate.
 * Selectors not listed, including negatives, fall to the single-choice category layout.
 */
package com.startapp.sdk.components;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.rl2060.manhuarmtl.R;
import com.rl2060.manhuarmtl.core.ui.image.FaviconView;
import com.rl2060.manhuarmtl.core.ui.widgets.CheckableImageView;
import com.rl2060.manhuarmtl.core.ui.widgets.ChipsView;
import com.rl2060.manhuarmtl.core.ui.widgets.TipView;
import com.rl2060.manhuarmtl.databinding.ItemCategoryCheckableMultipleBinding;
import com.rl2060.manhuarmtl.databinding.ItemCategoryCheckableSingleBinding;
import com.rl2060.manhuarmtl.databinding.ItemEmptyHintBinding;
import com.rl2060.manhuarmtl.databinding.ItemFeedBinding;
import com.rl2060.manhuarmtl.databinding.ItemHeaderBinding;
import com.rl2060.manhuarmtl.databinding.ItemListGroupBinding;
import com.rl2060.manhuarmtl.databinding.ItemMangaListBinding;
import com.rl2060.manhuarmtl.databinding.ItemNavAvailableBinding;
import com.rl2060.manhuarmtl.databinding.ItemNavConfigBinding;
import com.rl2060.manhuarmtl.databinding.ItemPreferenceBinding;
import com.rl2060.manhuarmtl.databinding.ItemScrobblingMangaBinding;
import com.rl2060.manhuarmtl.databinding.ItemSearchSuggestionMangaGridBinding;
import com.rl2060.manhuarmtl.databinding.ItemSearchSuggestionQueryBinding;
import com.rl2060.manhuarmtl.databinding.ItemSearchSuggestionQueryHintBinding;
import com.rl2060.manhuarmtl.databinding.ItemSearchSuggestionSourceBinding;
import com.rl2060.manhuarmtl.databinding.ItemSearchSuggestionSourceTipBinding;
import com.rl2060.manhuarmtl.databinding.ItemSearchSuggestionTagsBinding;
import com.rl2060.manhuarmtl.databinding.ItemSourceCatalogBinding;
import com.rl2060.manhuarmtl.databinding.ItemSourceConfigBinding;
import com.rl2060.manhuarmtl.databinding.ItemStatsBinding;
import com.rl2060.manhuarmtl.databinding.ItemStorageBinding;
import com.rl2060.manhuarmtl.databinding.ItemStorageConfig2Binding;
import com.rl2060.manhuarmtl.databinding.ItemTip2Binding;
import com.rl2060.manhuarmtl.databinding.ItemTipBinding;
import com.rl2060.manhuarmtl.databinding.ItemTrackDebugBinding;
import com.rl2060.manhuarmtl.image.ui.CoverImageView;

import kotlin.jvm.functions.Function2;

/**
 * Two-argument function whose class id selects what it does: merging two strings (id 0)
 * or inflating one of the item view bindings from a layout inflater and a parent.
 */
public final class BindingInflater implements Function2 {


    /**
     * Read on every invoke call and never reassigned, so one instance always produces the same
     * kind of result: 0 picks the string merge, 1 to 28 pick a layout, and anything else picks the
     * default branch.
     */
    public final int classId;

    /**
     * No range check is made here, so an unlisted id is accepted silently and only shows up later
     * as the default single-choice category binding.
     */
    public BindingInflater(int classId) {
        this.classId = classId;
    }

    /** Builds the error thrown when a required child view is missing from the inflated layout. */
    private static NullPointerException missingView(View view, int id) {
        // getResourceName turns the numeric id into its full package:id/entry form, so the message
        // names a readable id such as textView_title rather than a raw integer; the inflated view
        // is needed only to reach its Resources.
        return new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }

    /**
     * Arguments arrive untyped because Function2 is generic and erased, so passing the wrong kind
     * of object surfaces as a ClassCastException inside the chosen branch, not at the call site.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        // Every call runs its branch from scratch; nothing is cached, so each invocation inflates
        // a fresh view tree and builds a new binding around it.
        return switch (classId) {
            // The only branch that does not treat p1 as a LayoutInflater; both arguments are cast
            // to String, so an inflater passed with selector 0 fails with ClassCastException.
            case 0 -> ComponentFactory.merge((String) p1, (String) p2);
            case 1 -> {
                // attachToRoot is false, so the parent only supplies layout parameters for the
                // root, and the returned view is not added to it; adding it later is left to the
                // caller.
                View root = ((LayoutInflater) p1).inflate(R.layout.item_tip2, (ViewGroup) p2, false);
                // The root of item_tip2 is itself the TipView, so there are no children to look
                // up; only the root is checked, with the message rootView.
                if (root == null) {
                    throw new NullPointerException("rootView");
                }
                // The cast requires the root element of item_tip2 to be a TipView; any other root
                // class throws ClassCastException here.
                yield new ItemTip2Binding((TipView) root);
            }
            // Delegates to the binding's own static inflate with the same inflater and parent; how
            // that call attaches and validates its children is decided there, not in this class.
            case 2 -> ItemHeaderBinding.inflate((LayoutInflater) p1, (ViewGroup) p2);
            case 3 -> {
                var view = ((LayoutInflater) p1).inflate(R.layout.item_scrobbling_manga, (ViewGroup) p2, false);
                // The id is stored in a local before each lookup so that missingView reports
                // exactly the id whose lookup failed. The checks run in a fixed order, so if both
                // the cover and the title were absent, only imageView_cover would be reported.
                int id = R.id.imageView_cover;
                // ViewBindings.findChildViewById searches the inflated tree below view, and the
                // cast assumes this layout declares imageView_cover on a CoverImageView.
                CoverImageView imageViewCover = (CoverImageView) ViewBindings.findChildViewById(view, R.id.imageView_cover);
                if (imageViewCover == null) {
                    throw missingView(view, id);
                }
                id = R.id.ratingBar;
                RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(view, R.id.ratingBar);
                // A missing rating bar stops the branch here, before the title is looked up, so no
                // partial binding is ever built.
                if (ratingBar == null) {
                    throw missingView(view, id);
                }
                id = R.id.textView_title;
                TextView textViewTitle = (TextView) ViewBindings.findChildViewById(view, R.id.textView_title);
                if (textViewTitle == null) {
                    throw missingView(view, id);
                }
                // Reached only after all three children were found, so the binding never holds a
                // null child reference.
                yield new ItemScrobblingMangaBinding((ConstraintLayout) view, imageViewCover, ratingBar, textViewTitle);
            }
            // Selectors 4 and 21 produce the same empty-hint binding; likewise 6 and 28, 7 and 9,
            // and 15 and 16 each share one binding, so editing one of a pair does not change the
            // other selector.
            case 4 -> ItemEmptyHintBinding.inflate((LayoutInflater) p1, (ViewGroup) p2);
            case 5 -> ItemMangaListBinding.inflate((LayoutInflater) p1, (ViewGroup) p2);
            case 6 -> ItemListGroupBinding.inflate((LayoutInflater) p1, (ViewGroup) p2);
            case 7 -> ItemSearchSuggestionQueryHintBinding.inflate((LayoutInflater) p1, (ViewGroup) p2);
            case 8 -> {
                // Same inflate-then-verify pattern as selector 3, here with two required children,
                // the complete button and the title, under a LinearLayout root.
                var view = ((LayoutInflater) p1).inflate(R.layout.item_search_suggestion_query, (ViewGroup) p2, false);
                int id = R.id.button_complete;
                ImageButton buttonComplete = (ImageButton) ViewBindings.findChildViewById(view, R.id.button_complete);
                if (buttonComplete == null) {
                    throw missingView(view, id);
                }
                id = R.id.textView_title;
                TextView textViewTitle = (TextView) ViewBindings.findChildViewById(view, R.id.textView_title);
                if (textViewTitle == null) {
                    throw missingView(view, id);
                }
                yield new ItemSearchSuggestionQueryBinding((LinearLayout) view, buttonComplete, textViewTitle);
            }
            case 9 -> ItemSearchSuggestionQueryHintBinding.inflate((LayoutInflater) p1, (ViewGroup) p2);
            case 10 -> {
                var view = ((LayoutInflater) p1).inflate(R.layout.item_search_suggestion_source, (ViewGroup) p2, false);
                int id = R.id.imageView_cover;
                // In this layout imageView_cover is a FaviconView, whereas selectors 3, 13, 26 and
                // 27 cast the same id to CoverImageView; each cast must match the class declared
                // in its own layout.
                FaviconView imageViewCover = (FaviconView) ViewBindings.findChildViewById(view, R.id.imageView_cover);
                if (imageViewCover == null) {
                    throw missingView(view, id);
                }
                id = R.id.switch_local;
                MaterialSwitch switchLocal = (MaterialSwitch) ViewBindings.findChildViewById(view, R.id.switch_local);
                if (switchLocal == null) {
                    throw missingView(view, id);
                }
                id = R.id.textView_subtitle;
                // The subtitle check comes after the switch check, following the alphabetical
                // order of the ids that the whole method uses for both its checks and its
                // constructor arguments.
                TextView textViewSubtitle = (TextView) ViewBindings.findChildViewById(view, R.id.textView_subtitle);
                if (textViewSubtitle == null) {
                    throw missingView(view, id);
                }
                id = R.id.textView_title;
                TextView textViewTitle = (TextView) ViewBindings.findChildViewById(view, R.id.textView_title);
                if (textViewTitle == null) {
                    throw missingView(view, id);
                }
                // Constructor arguments are the root followed by the children in the same
                // alphabetical id order they were checked: cover, switch_local, subtitle, title.
                yield new ItemSearchSuggestionSourceBinding((LinearLayout) view, imageViewCover, switchLocal, textViewSubtitle, textViewTitle);
            }
            case 11 -> {
                // The source-tip row matches selector 10 without switch_local, so three children
                // are required instead of four.
                var view = ((LayoutInflater) p1).inflate(R.layout.item_search_suggestion_source_tip, (ViewGroup) p2, false);
                int id = R.id.imageView_cover;
                FaviconView imageViewCover = (FaviconView) ViewBindings.findChildViewById(view, R.id.imageView_cover);
                if (imageViewCover == null) {
                    throw missingView(view, id);
                }
                id = R.id.textView_subtitle;
                TextView textViewSubtitle = (TextView) ViewBindings.findChildViewById(view, R.id.textView_subtitle);
                if (textViewSubtitle == null) {
                    throw missingView(view, id);
                }
                id = R.id.textView_title;
                TextView textViewTitle = (TextView) ViewBindings.findChildViewById(view, R.id.textView_title);
                if (textViewTitle == null) {
                    throw missingView(view, id);
                }
                yield new ItemSearchSuggestionSourceTipBinding((LinearLayout) view, imageViewCover, textViewSubtitle, textViewTitle);
            }
            case 12 -> {
                var view = ((LayoutInflater) p1).inflate(R.layout.item_search_suggestion_tags, (ViewGroup) p2, false);
                // With a single required child, the message is built inline instead of through
                // missingView; the text produced is identical.
                ChipsView chipsGenres = (ChipsView) ViewBindings.findChildViewById(view, R.id.chips_genres);
                if (chipsGenres == null) {
                    throw new NullPointerException("Missing required view with ID: "
                            .concat(view.getResources().getResourceName(R.id.chips_genres)));
                }
                // The root is a HorizontalScrollView, which accepts only one direct child;
                // findChildViewById still finds chips_genres at any depth below it.
                yield new ItemSearchSuggestionTagsBinding((HorizontalScrollView) view, chipsGenres);
            }
            case 13 -> {
                var view = ((LayoutInflater) p1).inflate(R.layout.item_search_suggestion_manga_grid, (ViewGroup) p2, false);
                int id = R.id.imageView_cover;
                CoverImageView imageViewCover = (CoverImageView) ViewBindings.findChildViewById(view, R.id.imageView_cover);
                if (imageViewCover == null) {
                    throw missingView(view, id);
                }
                id = R.id.textView_title;
                TextView textViewTitle = (TextView) ViewBindings.findChildViewById(view, R.id.textView_title);
                if (textViewTitle == null) {
                    throw missingView(view, id);
                }
                // Unlike the query rows, this grid item's root is a MaterialCardView, so the cast
                // must match that card root.
                yield new ItemSearchSuggestionMangaGridBinding((MaterialCardView) view, imageViewCover, textViewTitle);
            }
            case 14 -> {
                var view = ((LayoutInflater) p1).inflate(R.layout.item_nav_config, (ViewGroup) p2, false);
                // Four children are required for the nav config row; imageView_remove is an
                // ImageButton while imageView_reorder is a plain ImageView, so the two casts are
                // not interchangeable.
                int id = R.id.imageView_remove;
                ImageButton imageViewRemove = (ImageButton) ViewBindings.findChildViewById(view, R.id.imageView_remove);
                if (imageViewRemove == null) {
                    throw missingView(view, id);
                }
                id = R.id.imageView_reorder;
                ImageView imageViewReorder = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView_reorder);
                if (imageViewReorder == null) {
                    throw missingView(view, id);
                }
                id = R.id.textView_hint;
                TextView textViewHint = (TextView) ViewBindings.findChildViewById(view, R.id.textView_hint);
                if (textViewHint == null) {
                    throw missingView(view, id);
                }
                id = R.id.textView_title;
                TextView textViewTitle = (TextView) ViewBindings.findChildViewById(view, R.id.textView_title);
                if (textViewTitle == null) {
                    throw missingView(view, id);
                }
                yield new ItemNavConfigBinding((LinearLayout) view, imageViewRemove, imageViewReorder, textViewHint, textViewTitle);
            }
            // Selectors 15 and 16 both yield the nav-available binding from the same inflater and
            // parent.
            case 15 -> ItemNavAvailableBinding.inflate((LayoutInflater) p1, (ViewGroup) p2);
            case 16 -> ItemNavAvailableBinding.inflate((LayoutInflater) p1, (ViewGroup) p2);
            case 17 -> {
                // The preference row needs only two text children, summary and title, under a
                // LinearLayout root.
                var view = ((LayoutInflater) p1).inflate(R.layout.item_preference, (ViewGroup) p2, false);
                int id = R.id.textView_summary;
                TextView textViewSummary = (TextView) ViewBindings.findChildViewById(view, R.id.textView_summary);
                if (textViewSummary == null) {
                    throw missingView(view, id);
                }
                id = R.id.textView_title;
                TextView textViewTitle = (TextView) ViewBindings.findChildViewById(view, R.id.textView_title);
                if (textViewTitle == null) {
                    throw missingView(view, id);
                }
                yield new ItemPreferenceBinding((LinearLayout) view, textViewSummary, textViewTitle);
            }
            case 18 -> {
                // Six children are required, and the binding constructor receives them in the same
                // order they are checked, add through title.
                var view = ((LayoutInflater) p1).inflate(R.layout.item_source_config, (ViewGroup) p2, false);
                int id = R.id.imageView_add;
                ImageButton imageViewAdd = (ImageButton) ViewBindings.findChildViewById(view, R.id.imageView_add);
                if (imageViewAdd == null) {
                    throw missingView(view, id);
                }
                id = R.id.imageView_icon;
                FaviconView imageViewIcon = (FaviconView) ViewBindings.findChildViewById(view, R.id.imageView_icon);
                if (imageViewIcon == null) {
                    throw missingView(view, id);
                }
                // imageView_menu and imageView_remove are both ImageButtons, while imageView_icon
                // between them is a FaviconView; reordering these lines must keep each cast paired
                // with its id.
                id = R.id.imageView_menu;
                ImageButton imageViewMenu = (ImageButton) ViewBindings.findChildViewById(view, R.id.imageView_menu);
                if (imageViewMenu == null) {
                    throw missingView(view, id);
                }
                id = R.id.imageView_remove;
                ImageButton imageViewRemove = (ImageButton) ViewBindings.findChildViewById(view, R.id.imageView_remove);
                if (imageViewRemove == null) {
                    throw missingView(view, id);
                }
                id = R.id.textView_description;
                TextView textViewDescription = (TextView) ViewBindings.findChildViewById(view, R.id.textView_description);
                if (textViewDescription == null) {
                    throw missingView(view, id);
                }
                id = R.id.textView_title;
                TextView textViewTitle = (TextView) ViewBindings.findChildViewById(view, R.id.textView_title);
                if (textViewTitle == null) {
                    throw missingView(view, id);
                }
                yield new ItemSourceConfigBinding((LinearLayout) view, imageViewAdd, imageViewIcon, imageViewMenu, imageViewRemove, textViewDescription, textViewTitle);
            }
            case 19 -> {
                // Unlike item_tip2 in selector 1, this layout's root is a MaterialCardView that
                // wraps three required children rather than being a bare TipView.
                var view = ((LayoutInflater) p1).inflate(R.layout.item_tip, (ViewGroup) p2, false);
                int id = R.id.button_close;
                Button buttonClose = (Button) ViewBindings.findChildViewById(view, R.id.button_close);
                if (buttonClose == null) {
                    throw missingView(view, id);
                }
                id = R.id.imageView_icon;
                ShapeableImageView imageViewIcon = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.imageView_icon);
                if (imageViewIcon == null) {
                    throw missingView(view, id);
                }
                // The id here is plain textView, without the prefix the other text ids carry; the
                // lookup and the binding both use it as it stands.
                id = R.id.textView;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textView);
                if (textView == null) {
                    throw missingView(view, id);
                }
                yield new ItemTipBinding((MaterialCardView) view, buttonClose, imageViewIcon, textView);
            }
            case 20 -> {
                // The catalog row is the source-config row of selector 18 without the menu and
                // remove buttons, so four children are required.
                var view = ((LayoutInflater) p1).inflate(R.layout.item_source_catalog, (ViewGroup) p2, false);
                int id = R.id.imageView_add;
                ImageButton imageViewAdd = (ImageButton) ViewBindings.findChildViewById(view, R.id.imageView_add);
                if (imageViewAdd == null) {
                    throw missingView(view, id);
                }
                id = R.id.imageView_icon;
                FaviconView imageViewIcon = (FaviconView) ViewBindings.findChildViewById(view, R.id.imageView_icon);
                if (imageViewIcon == null) {
                    throw missingView(view, id);
                }
                id = R.id.textView_description;
                TextView textViewDescription = (TextView) ViewBindings.findChildViewById(view, R.id.textView_description);
                if (textViewDescription == null) {
                    throw missingView(view, id);
                }
                id = R.id.textView_title;
                TextView textViewTitle = (TextView) ViewBindings.findChildViewById(view, R.id.textView_title);
                if (textViewTitle == null) {
                    throw missingView(view, id);
                }
                yield new ItemSourceCatalogBinding((LinearLayout) view, imageViewAdd, imageViewIcon, textViewDescription, textViewTitle);
            }
            case 21 -> ItemEmptyHintBinding.inflate((LayoutInflater) p1, (ViewGroup) p2);
            case 22 -> {
                var view = ((LayoutInflater) p1).inflate(R.layout.item_storage, (ViewGroup) p2, false);
                int id = R.id.imageView_indicator;
                // The indicator is a CheckableImageView from the app's widget package; a plain
                // ImageView under this id would fail the cast.
                CheckableImageView imageViewIndicator = (CheckableImageView) ViewBindings.findChildViewById(view, R.id.imageView_indicator);
                if (imageViewIndicator == null) {
                    throw missingView(view, id);
                }
                id = R.id.textView_subtitle;
                TextView textViewSubtitle = (TextView) ViewBindings.findChildViewById(view, R.id.textView_subtitle);
                if (textViewSubtitle == null) {
                    throw missingView(view, id);
                }
                id = R.id.textView_title;
                TextView textViewTitle = (TextView) ViewBindings.findChildViewById(view, R.id.textView_title);
                if (textViewTitle == null) {
                    throw missingView(view, id);
                }
                yield new ItemStorageBinding((LinearLayout) view, imageViewIndicator, textViewSubtitle, textViewTitle);
            }
            case 23 -> {
                // Seven children are required here, the most of any branch, checked in
                // alphabetical id order from button_remove to textView_title.
                var view = ((LayoutInflater) p1).inflate(R.layout.item_storage_config2, (ViewGroup) p2, false);
                int id = R.id.button_remove;
                Button buttonRemove = (Button) ViewBindings.findChildViewById(view, R.id.button_remove);
                if (buttonRemove == null) {
                    throw missingView(view, id);
                }
                id = R.id.indicator_size;
                LinearProgressIndicator indicatorSize = (LinearProgressIndicator) ViewBindings.findChildViewById(view, R.id.indicator_size);
                if (indicatorSize == null) {
                    throw missingView(view, id);
                }
                id = R.id.spacer;
                // spacer is kept as a plain View with no cast, so any view class satisfies it, yet
                // it is still required and its absence throws like any other child.
                View spacer = ViewBindings.findChildViewById(view, R.id.spacer);
                if (spacer == null) {
                    throw missingView(view, id);
                }
                id = R.id.textView_info;
                TextView textViewInfo = (TextView) ViewBindings.findChildViewById(view, R.id.textView_info);
                if (textViewInfo == null) {
                    throw missingView(view, id);
                }
                id = R.id.textView_size;
                TextView textViewSize = (TextView) ViewBindings.findChildViewById(view, R.id.textView_size);
                if (textViewSize == null) {
                    throw missingView(view, id);
                }
                id = R.id.textView_subtitle;
                TextView textViewSubtitle = (TextView) ViewBindings.findChildViewById(view, R.id.textView_subtitle);
                if (textViewSubtitle == null) {
                    throw missingView(view, id);
                }
                id = R.id.textView_title;
                TextView textViewTitle = (TextView) ViewBindings.findChildViewById(view, R.id.textView_title);
                if (textViewTitle == null) {
                    throw missingView(view, id);
                }
                yield new ItemStorageConfig2Binding((MaterialCardView) view, buttonRemove, indicatorSize, spacer, textViewInfo, textViewSize, textViewSubtitle, textViewTitle);
            }
            case 24 -> {
                // As in selector 1 and the default branch, the root is the whole item, so only a
                // null root is checked.
                var view = ((LayoutInflater) p1).inflate(R.layout.item_category_checkable_multiple, (ViewGroup) p2, false);
                if (view == null) {
                    throw new NullPointerException("rootView");
                }
                // The cast requires the root of item_category_checkable_multiple to be a
                // CheckedTextView.
                yield new ItemCategoryCheckableMultipleBinding((CheckedTextView) view);
            }
            case 25 -> {
                // The stats row requires a badge image plus summary and title texts under a
                // LinearLayout root.
                var view = ((LayoutInflater) p1).inflate(R.layout.item_stats, (ViewGroup) p2, false);
                int id = R.id.imageView_badge;
                ImageView imageViewBadge = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView_badge);
                if (imageViewBadge == null) {
                    throw missingView(view, id);
                }
                id = R.id.textView_summary;
                TextView textViewSummary = (TextView) ViewBindings.findChildViewById(view, R.id.textView_summary);
                if (textViewSummary == null) {
                    throw missingView(view, id);
                }
                id = R.id.textView_title;
                TextView textViewTitle = (TextView) ViewBindings.findChildViewById(view, R.id.textView_title);
                if (textViewTitle == null) {
                    throw missingView(view, id);
                }
                yield new ItemStatsBinding((LinearLayout) view, imageViewBadge, textViewSummary, textViewTitle);
            }
            case 26 -> {
                // Checks the same three ids as the feed row in selector 27, cover, summary and
                // title, each under a ConstraintLayout root, but inflates a different layout and
                // builds a different binding.
                var view = ((LayoutInflater) p1).inflate(R.layout.item_track_debug, (ViewGroup) p2, false);
                int id = R.id.imageView_cover;
                CoverImageView imageViewCover = (CoverImageView) ViewBindings.findChildViewById(view, R.id.imageView_cover);
                if (imageViewCover == null) {
                    throw missingView(view, id);
                }
                id = R.id.textView_summary;
                TextView textViewSummary = (TextView) ViewBindings.findChildViewById(view, R.id.textView_summary);
                if (textViewSummary == null) {
                    throw missingView(view, id);
                }
                id = R.id.textView_title;
                TextView textViewTitle = (TextView) ViewBindings.findChildViewById(view, R.id.textView_title);
                if (textViewTitle == null) {
                    throw missingView(view, id);
                }
                // The root cast to ConstraintLayout must match the root element of
                // item_track_debug.
                yield new ItemTrackDebugBinding((ConstraintLayout) view, imageViewCover, textViewSummary, textViewTitle);
            }
            case 27 -> {
                var view = ((LayoutInflater) p1).inflate(R.layout.item_feed, (ViewGroup) p2, false);
                int id = R.id.imageView_cover;
                CoverImageView imageViewCover = (CoverImageView) ViewBindings.findChildViewById(view, R.id.imageView_cover);
                if (imageViewCover == null) {
                    throw missingView(view, id);
                }
                id = R.id.textView_summary;
                TextView textViewSummary = (TextView) ViewBindings.findChildViewById(view, R.id.textView_summary);
                if (textViewSummary == null) {
                    throw missingView(view, id);
                }
                id = R.id.textView_title;
                TextView textViewTitle = (TextView) ViewBindings.findChildViewById(view, R.id.textView_title);
                if (textViewTitle == null) {
                    throw missingView(view, id);
                }
                yield new ItemFeedBinding((ConstraintLayout) view, imageViewCover, textViewSummary, textViewTitle);
            }
            // Same list-group binding as selector 6.
            case 28 -> ItemListGroupBinding.inflate((LayoutInflater) p1, (ViewGroup) p2);
            // Catches every selector not listed above, so 29, 100 or -1 all yield the
            // single-choice category binding rather than an error.
            default -> {
                var view = ((LayoutInflater) p1).inflate(R.layout.item_category_checkable_single, (ViewGroup) p2, false);
                if (view == null) {
                    throw new NullPointerException("rootView");
                }

                // Cast once and reused, so a wrong root class fails here before the binding is
                // built.
                CheckedTextView checkView = (CheckedTextView) view;
                // The same CheckedTextView is passed twice, as the binding's root and as its one
                // named child, because this layout consists of that single view.
                yield new ItemCategoryCheckableSingleBinding(checkView, checkView);
            }
        };
    }
}
