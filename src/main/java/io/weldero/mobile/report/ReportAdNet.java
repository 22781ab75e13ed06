/*
 * Extends the ad model with what reporting reads from an ad network entry: its format, network
 * type, bidder list, config id and config index.
 */
package io.weldero.mobile.report;

import androidx.annotation.Keep;

import io.weldero.mobile.core.interfaces.IAdModel;
import io.weldero.mobile.core.models.AdFormat;
import io.weldero.mobile.core.models.NetType;
import io.weldero.mobile.core.models.PrebidPartnerUnit;

import java.util.List;

@Keep
public interface ReportAdNet extends IAdModel {

    AdFormat getFormat();

    NetType getTypeNet();

    List<PrebidPartnerUnit> getListBidder();

    String getConfigId();

    long getConfigIndex();
}
