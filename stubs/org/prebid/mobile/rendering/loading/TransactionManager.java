// Stand-in for Prebid Mobile's transaction manager: not served; what creative model makers report to.
package org.prebid.mobile.rendering.loading;

import org.prebid.mobile.api.exceptions.AdException;
import org.prebid.mobile.rendering.models.CreativeModelsMaker;

public class TransactionManager {
    public void notifyListenerError(AdException exception) {
    }

    public void onCreativeModelReady(CreativeModelsMaker.Result result) {
    }
}
