// Stand-in for the Prebid fork's GAM rewarded handler: not served (see CustomGamEventHandler); the
// app's callbacks are kept, not called.
package org.prebid.mobile.api.eventhandlers;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.prebid.mobile.rendering.bidding.interfaces.RewardedEventHandler;

public class CustomGamRewardedEventHandler extends CustomGamEventHandler implements RewardedEventHandler {
    public Function1<Object, Unit> h;
    public Function0<Unit> i;

    public CustomGamRewardedEventHandler(Activity activity, String gamAdUnitId) {
        super(activity, gamAdUnitId);
    }
}
