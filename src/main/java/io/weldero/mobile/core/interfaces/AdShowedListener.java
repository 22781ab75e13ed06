/*
 * Callback for a shown ad: display started, display failed with an ErrorCode, or ad hidden with a
 * reward model that may be null.
 */
package io.weldero.mobile.core.interfaces;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import io.weldero.mobile.core.models.ErrorCode;
import io.weldero.mobile.core.models.RewardModel;

@Keep
public interface AdShowedListener {
    void onAdHide(@Nullable RewardModel rewardModel);
    void onError(ErrorCode errorCode);
    void onAdShowed();
}
