/*
 * Turns AdMob paid and reward callbacks for one AdmobRewardedAd into calls on that ad. Each paid
 * event becomes an estimated-earning report, and an earned reward is passed to the ad's show
 * listener as a RewardModel.
 */
package ads;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import io.weldero.mobile.core.interfaces.AdShowedListener;
import io.weldero.mobile.core.models.RewardModel;
import io.weldero.mobile.core.utils.LogUtils;
import io.weldero.mobile.report.Earning;
import io.weldero.mobile.report.Metrics;

import kotlin.random.Random;

public final class PaidEventRewardListener implements OnPaidEventListener, OnUserEarnedRewardListener {

    private final AdmobRewardedAd ad;

    public PaidEventRewardListener(AdmobRewardedAd ad) {
        this.ad = ad;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        long adValueRaw = adValue.getValueMicros();
        if (LogUtils.INSTANCE.isDebug()) {
            // Debug builds report a random earning instead of the real one
            adValueRaw = Random.Default.nextLong(0L, 1000000L);
        }

        // Converts micros to currency units; for example, 1,500,000 micros becomes 1.5.
        double value = adValueRaw / 1000000d;

        LogUtils.INSTANCE.d("adValue reward: " + value);

        ad.updateReportNet(Metrics.Est_Earning, new Earning(value, adValue.getCurrencyCode()));
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // Null when nothing is listening, and in that case the reward is dropped.
        AdShowedListener listener = ad.getAdShowedListener();
        if (listener != null) {
            listener.onAdHide(new RewardModel(rewardItem.getType(), rewardItem.getAmount()));
        }
    }
}
