/*
 * Turns collected flow values into snackbars on a given host view, with classId choosing between
 * two behaviors. With classId 0 it takes a collection of saved page URIs, reports how many were
 * saved and offers sharing when there is exactly one. Any other classId treats the value as a
 * download-started signal, anchors the snackbar above the bottom navigation and links to details
 * when a router is found. Each emit shows its snackbar at once and returns without suspending.
 */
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

public final class PagesSavedObserver implements FlowCollector {
    public final int classId;
    public final ViewGroup snackbarHost;

    public PagesSavedObserver(ViewGroup snackbarHost, int classId) {
        this.classId = classId;
        this.snackbarHost = snackbarHost;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        switch (this.classId) {
            case 0:
                Collection collection = (Collection) value;
                int size = collection.size();
                View view = this.snackbarHost;
                // An empty collection shows nothing_found, exactly one shows page_saved, and two
                // or more show pages_saved; duration 0 is Snackbar.LENGTH_LONG.
                Snackbar snackbar = Snackbar.make(view, view.getResources().getText(size != 0 ? size != 1 ? R.string.pages_saved : R.string.page_saved : R.string.nothing_found), 0);
                // singleOrNull yields null for zero or several URIs, so only a single saved page
                // gets the share action.
                Uri uri = (Uri) CollectionsKt.singleOrNull(collection);
                if (uri != null) {
                    snackbar.setAction(R.string.share, new ShareActionListener(5, this, uri));
                }
                snackbar.show();
                return Unit.INSTANCE;
            default:
                Unit unit = (Unit) value;
                View view2 = this.snackbarHost;
                Snackbar downloadSnackbar = Snackbar.make(view2, view2.getResources().getText(R.string.download_started), 0);
                Activity activity = AndroidKt.findActivity(view2.getContext());
                // Anchoring places the snackbar above the bottom navigation instead of over it.
                BottomNavOwner bottomNavOwner = activity instanceof BottomNavOwner ? (BottomNavOwner) activity : null;
                if (bottomNavOwner != null) {
                    downloadSnackbar.setAnchorView(((MainActivity) bottomNavOwner).getBottomNav());
                }
                AppRouter router = AppRouter.Companion.from(view2);
                // Without a router reachable from the host view, the snackbar shows no Details
                // action.
                if (router != null) {
                    downloadSnackbar.setAction(R.string.details, new DetailsActionListener(router, 0));
                }
                downloadSnackbar.show();
                return Unit.INSTANCE;
        }
    }
}
