// Stand-in for Prebid Mobile's refresh trigger: not served.
package org.prebid.mobile.rendering.utils.helpers;

public interface RefreshTriggered {
    void handleRefresh();
}
