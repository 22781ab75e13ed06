package com.rl2060.manhuarmtl.details.ui.pager.pages;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.Snackbar;
import com.rl2060.manhuarmtl.R;
import com.rl2060.manhuarmtl.core.nav.AppRouter;
import com.rl2060.manhuarmtl.core.util.ext.AndroidKt;
import com.rl2060.manhuarmtl.download.ui.worker.DetailsActionListener;
import com.rl2060.manhuarmtl.main.ui.MainActivity;
import com.rl2060.manhuarmtl.main.ui.owners.BottomNavOwner;

import actions.ShareActionListener;

import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * One collector serves two flows, chosen by classId: 0 expects a collection of saved Uris, and any
 * other value a Unit download signal.
 */
public final class PagesSavedObserver implements FlowCollector {
    public final int classId;
    public final ViewGroup snackbarHost;

    public PagesSavedObserver(ViewGroup viewGroup, int i) {
        this.classId = i;
        this.snackbarHost = viewGroup;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.classId) {
            case 0:
                Collection collection = (Collection) obj;
                int size = collection.size();
                View view = this.snackbarHost;
                // Message chosen by count: 0 gives nothing_found, 1 page_saved, 2 or more
                // pages_saved. Duration 0 is Snackbar.LENGTH_LONG.
                Snackbar make = Snackbar.make(view, view.getResources().getText(size != 0 ? size != 1 ? R.string.pages_saved : R.string.page_saved : R.string.nothing_found), 0);
                // singleOrNull yields null for zero or several items, so Share appears only for
                // exactly one non-null Uri.
                Uri uri = (Uri) CollectionsKt.singleOrNull(collection);
                if (uri != null) {
                    make.setAction(R.string.share, new ShareActionListener(5, this, uri));
                }
                make.show();
                return Unit.INSTANCE;
            default:
                Unit unit = (Unit) obj;
                View view2 = this.snackbarHost;
                Snackbar make2 = Snackbar.make(view2, view2.getResources().getText(R.string.download_started), 0);
                Activity findActivity = AndroidKt.findActivity(view2.getContext());
                BottomNavOwner bottomNavOwner = findActivity instanceof BottomNavOwner ? (BottomNavOwner) findActivity : null;
                // Anchored above the bottom navigation when the host activity has one, so the bar
                // stays uncovered.
                if (bottomNavOwner != null) {
                    make2.setAnchorView(((MainActivity) bottomNavOwner).getBottomNav());
                }
                AppRouter from = AppRouter.Companion.from(view2);
                // The Details action is offered only when a router is found for this view.
                if (from != null) {
                    make2.setAction(R.string.details, new DetailsActionListener(from, 0));
                }
                make2.show();
                return Unit.INSTANCE;
        }
    }
}
