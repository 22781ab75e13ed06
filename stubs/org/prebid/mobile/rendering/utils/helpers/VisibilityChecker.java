// Stand-in for Prebid Mobile's visibility checker: not served; a view counts as visible when it is
// shown on screen.
package org.prebid.mobile.rendering.utils.helpers;

import android.view.View;

import org.prebid.mobile.rendering.models.internal.VisibilityTrackerOption;

public class VisibilityChecker {
    public VisibilityChecker(VisibilityTrackerOption option) {
    }

    public boolean isVisible(View view) {
        return view != null && view.isShown();
    }

    public boolean isVisibleForRefresh(View view) {
        return isVisible(view);
    }
}
