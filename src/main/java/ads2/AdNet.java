/*
 * Wraps one configured ad network entry and turns load or show requests into calls on a network
 * adapter. showOrLoad either reuses the ad cached in currentAd or picks an AdNetwork source from
 * partnerUnitType and netType. createAndHandleAd then builds an AdapterCreateAdParam from this
 * entry's fields, looks up the factory in AdapterController.adapterFactories, creates a BaseAd and
 * runs the load or show callback on it. When there is no factory or no ad, reportNoFormat records
 * the configId as rejected on the ad model and reports NOT_SUPPORT_AD_FORMAT. The cacheListener
 * handed to each adapter writes back currentAd and pending, which is how later calls find a cached
 * ad.
 */
package ads2;

import androidx.constraintlayout.core.SolverVariable$Type$EnumUnboxingSharedUtility;

import adapter.AdapterController;

import io.weldero.mobile.core.adapter.AdapterCreateAdParam;
import io.weldero.mobile.core.adapter.WelderoAdapterFactory;
import io.weldero.mobile.core.base.AdRequest;
import io.weldero.mobile.core.base.BaseAd;
import io.weldero.mobile.core.interfaces.AdLoaderListener;
import io.weldero.mobile.core.interfaces.IAdModel;
import io.weldero.mobile.core.models.AdContent;
import io.weldero.mobile.core.models.AdFormat;
import io.weldero.mobile.core.models.ErrorCode;
import io.weldero.mobile.core.models.NetType;
import io.weldero.mobile.core.models.ORTBImpType;
import io.weldero.mobile.core.models.PrebidConfig;
import io.weldero.mobile.core.models.PrebidPartnerUnit;
import io.weldero.mobile.core.utils.LogUtils;
import io.weldero.mobile.report.ReportAdNet;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import network.AdNetwork;

import org.jsoup.SerializationException;
import org.slf4j.Logger$_CC;

public final class AdNet implements ReportAdNet {
    public final NetType netType;
    public final AdFormat format;
    public final AdFormat partnerFormat;
    public final String partnerUnitId;
    public final String partnerKey;
    public final String partnerAppId;
    public final long timeDelay;
    public final long timeoutMillis;
    public final long retryInterval;
    public final long expireTime;
    public final String configId;
    public final boolean enabled;
    public final IAdModel adModel;
    public final AdContent adContent;
    public final int partnerUnitType;
    public final String impId;
    public final PrebidConfig prebidConfig;
    public final ORTBImpType ortbImpType;
    /**
     * Not a constructor argument: it starts at -1, and nothing in this class writes it again; it
     * is exposed through getConfigIndex and folded into hashCode.
     */
    public long configIndex;

    /**
     * Written by cacheListener when an adapter reports a cache change; while it is non-null,
     * showOrLoad calls show or load on it directly instead of building a new ad.
     */
    public BaseAd currentAd;
    /**
     * Request whose listener cacheListener notifies once a pending load settles; cacheListener
     * clears it after that single report.
     */
    public AdRequest pendingRequest;
    /**
     * Holds the last isLoading value passed to cacheListener; true means the next non-loading
     * cache change must be reported to pendingRequest.
     */
    public boolean pending;
    /**
     * Created once per AdNet and passed into every AdapterCreateAdParam, so every ad this entry
     * creates reports its cache changes back to this same instance.
     */
    public final CacheChangeListener cacheListener;

    public AdNet(
            NetType netType,
            AdFormat format,
            AdFormat partnerFormat,
            String partnerUnitId,
            String partnerKey,
            String partnerAppId,
            long timeDelay,
            long timeoutMillis,
            long retryInterval,
            long expireTime,
            String configId,
            boolean enabled,
            IAdModel adModel,
            AdContent adContent,
            int partnerUnitType,
            String impId,
            PrebidConfig prebidConfig,
            ORTBImpType ortbImpType
    ) {
        this.netType = netType;
        this.format = format;
        this.partnerFormat = partnerFormat;
        this.partnerUnitId = partnerUnitId;
        this.partnerKey = partnerKey;
        this.partnerAppId = partnerAppId;
        this.timeDelay = timeDelay;
        this.timeoutMillis = timeoutMillis;
        this.retryInterval = retryInterval;
        this.expireTime = expireTime;
        this.configId = configId;
        this.enabled = enabled;
        this.adModel = adModel;
        this.adContent = adContent;
        this.partnerUnitType = partnerUnitType;
        this.impId = impId;
        this.prebidConfig = prebidConfig;
        this.ortbImpType = ortbImpType;
        this.configIndex = -1L;
        LogUtils.INSTANCE.d("AdNet : " + netType + " timeDelay = " + timeDelay + " partnerUnitType = " + Logger$_CC.stringValueOf$2(partnerUnitType) + " adFormat = " + format + " partnerUnitFormat = " + partnerFormat);
        this.cacheListener = new CacheChangeListener(this);
    }

    /**
     * Creates a fresh ad for the given source and starts loading it with the request; if the
     * source has no factory or cannot make this format, only the rejection report happens.
     */
    public final void loadFromSource(AdNetwork networkSource, AdRequest request) {
        LogUtils.INSTANCE.d("[Adapter] adapterLoadAd called - adapterName: " + networkSource);
        createAndHandleAd(networkSource, request, (ad, req) -> {
            ad.load(req);
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Same path as loadFromSource, but calls show on the newly created ad instead of load.
     */
    public final void showFromSource(AdNetwork networkSource, AdRequest ctx) {
        createAndHandleAd(networkSource, ctx, (ad, req) -> {
            ad.show(req);
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Builds adapter parameters from this entry, resolves the factory for networkSource and lets
     * onAdReady act on the new ad. A missing factory and a factory that returns null for this
     * format and partnerFormat are handled the same way, through reportNoFormat, so onAdReady runs
     * only when an ad was actually created.
     */
    public final void createAndHandleAd(AdNetwork networkSource,
                                   AdRequest ctx,
                                   Function2<BaseAd, AdRequest, Unit> onAdReady) {
        AdContent adContent = this.adContent;
        ORTBImpType ortbImpType = this.ortbImpType;
        AdapterCreateAdParam adParam = new AdapterCreateAdParam(
                partnerUnitId,
                partnerKey,
                partnerAppId,
                timeDelay,
                timeoutMillis,
                retryInterval,
                cacheListener,
                prebidConfig,
                adContent,
                ortbImpType
        );

        // The map is keyed by AdNetwork; the cast expects each stored value to be a
        // WelderoAdapterFactory.
        WelderoAdapterFactory factory = (WelderoAdapterFactory) AdapterController.adapterFactories.get(networkSource);

        LogUtils.INSTANCE.d("[Adapter] adapterHandleAd called - adapter: " +
                factory + " partnerUnitFormat " + partnerFormat + " adFormat :" + format);

        if (factory == null) {
            reportNoFormat(ctx);
            return;
        }

        BaseAd baseAd = factory.createAd(format, partnerFormat, adParam);
        if (baseAd == null) {
            reportNoFormat(ctx);
            return;
        }

        // Hands this entry to the new ad before onAdReady runs, so the ad already has it when load
        // or show starts.
        baseAd.updateNetType(this);
        onAdReady.invoke(baseAd, ctx);
    }

    /**
     * Adds this entry's configId to the shared ad model's reject list, attaches that whole list to
     * NOT_SUPPORT_AD_FORMAT, then reports the code to the request's listener. With no listener,
     * the rejection is still recorded but nobody is told.
     */
    public final void reportNoFormat(AdRequest ctx) {
        ErrorCode errorCode = ErrorCode.NOT_SUPPORT_AD_FORMAT;
        IAdModel model = adModel;
        model.getListAdReject().add(configId);
        errorCode.setRejectList$manhuarmtl(model.getListAdReject());
        AdLoaderListener lis = ctx.getAdLoaderListener();
        if (lis != null) {
            lis.onError(errorCode);
        }
    }

    /**
     * Handles show when isShow is true and load otherwise. A cached currentAd short-circuits
     * everything. Otherwise the partnerUnitType ordinal picks the route: 0 defers to netType, 2
     * always uses Prebid, 3 always uses ORTB, and any other ordinal uses ORTB only when netType is
     * ORTB. For example, ordinal 0 with netType Weldero and format OfferWall goes to
     * AdNetwork.OfferWall, while ordinal 1 with netType MAX is rejected through reportNoFormat.
     */
    public final void showOrLoad(boolean isShow, AdRequest ctx) {
        BaseAd currentAd = this.currentAd;
        // An ad cached by an earlier cache change is reused as is, and both the source lookup and
        // the factory are skipped.
        if (currentAd != null) {
            if (isShow) {
                currentAd.show(ctx);
            } else {
                currentAd.load(ctx);
            }
            return;
        }
        AdFormat currentFormat = this.format;
        NetType netType1 = this.netType;

        if (isShow) {
            // partnerUnitType is an unboxed enum; dispatch on its ordinal
            switch (SolverVariable$Type$EnumUnboxingSharedUtility.ordinal(partnerUnitType)) {
                // Ordinal 0 routes by net type; net types with no adapter mapping here are
                // rejected rather than attempted.
                case 0:
                    switch (netType1) {
                        case Admob:
                            showFromSource(AdNetwork.Google, ctx);
                            return;
                        case MAX:
                            showFromSource(AdNetwork.AppLovin, ctx);
                            return;
                        case Prebid:
                            showFromSource(AdNetwork.Prebid, ctx);
                            return;
                        case Weldero:
                            // The Weldero net type splits by format: OfferWall has its own
                            // adapter, every other format goes to Direct.
                            if (currentFormat == AdFormat.OfferWall) {
                                showFromSource(AdNetwork.OfferWall, ctx);
                            } else {
                                showFromSource(AdNetwork.Direct, ctx);
                            }
                            return;
                        case ORTB:
                            showFromSource(AdNetwork.ORTB, ctx);
                            return;
                        case RTB:
                        case Fan:
                        case Unity:
                        case Pangle:
                        case IMA:
                        case Appodeal:
                        case Outbrain:
                        case Vungle:
                        case Yandex:
                        case Mintegral:
                        case InMobi:
                            reportNoFormat(ctx);
                            return;
                        // A NetType value not listed above ends in an exception instead of a
                        // rejection report.
                        default:
                            throw new SerializationException();
                    }
                case 2:
                    showFromSource(AdNetwork.Prebid, ctx);
                    return;
                case 3:
                    showFromSource(AdNetwork.ORTB, ctx);
                    return;
                // Ordinals other than 0, 2 and 3, such as 1, still reach ORTB when the net type
                // itself is ORTB.
                default:
                    if (netType1 == NetType.ORTB) {
                        showFromSource(AdNetwork.ORTB, ctx);
                    } else {
                        reportNoFormat(ctx);
                    }
                    return;
            }
        } else {
            // The load path logs the unit type and the current reject list first; the routing
            // below mirrors the show branch case for case, with loadFromSource in place of
            // showFromSource.
            LogUtils.INSTANCE.d("processLoadAd " + Logger$_CC.stringValueOf$2(partnerUnitType));
            IAdModel model = adModel;
            LogUtils.INSTANCE.d("getRejectList of AdNet "  + model.getAdUnit() + " : " +  model.getListAdReject());
            LogUtils lu = LogUtils.INSTANCE;
            String pType = Logger$_CC.stringValueOf$2(partnerUnitType);

            lu.d("[Adapter] handleLoadAd called - partnerUnitType: " +
                    pType + " - netTypeAd: " + netType1);

            switch (SolverVariable$Type$EnumUnboxingSharedUtility.ordinal(partnerUnitType)) {
                case 0:
                    switch (netType1) {
                        case Admob:
                            loadFromSource(AdNetwork.Google, ctx);
                            return;
                        case MAX:
                            loadFromSource(AdNetwork.AppLovin, ctx);
                            return;
                        case Prebid:
                            loadFromSource(AdNetwork.Prebid, ctx);
                            return;
                        case Weldero:
                            if (currentFormat == AdFormat.OfferWall) {
                                loadFromSource(AdNetwork.OfferWall, ctx);
                            } else {
                                loadFromSource(AdNetwork.Direct, ctx);
                            }
                            return;
                        case ORTB:
                            loadFromSource(AdNetwork.ORTB, ctx);
                            return;
                        case RTB:
                        case Fan:
                        case Unity:
                        case Pangle:
                        case IMA:
                        case Appodeal:
                        case Outbrain:
                        case Vungle:
                        case Yandex:
                        case Mintegral:
                        case InMobi:
                            reportNoFormat(ctx);
                            return;
                        default:
                            throw new SerializationException();
                    }
                case 2:
                    loadFromSource(AdNetwork.Prebid, ctx);
                    return;
                case 3:
                    loadFromSource(AdNetwork.ORTB, ctx);
                    return;
                default:
                    if (netType1 == NetType.ORTB) {
                        loadFromSource(AdNetwork.ORTB, ctx);
                    } else {
                        reportNoFormat(ctx);
                    }
                    return;
            }
        }
    }

    @Override
    public final long getConfigIndex() {
        return configIndex;
    }

    @Override
    public final String getConfigId() {
        return configId;
    }

    @Override
    public final NetType getTypeNet() {
        return netType;
    }

    /**
     * Ad unit and reject list are read from the ad model, so AdNet entries built on the same model
     * object report the same values.
     */
    @Override
    public final String getAdUnit() {
        return adModel.getAdUnit();
    }

    @Override
    public final List<String> getListAdReject() {
        return adModel.getListAdReject();
    }

    @Override
    public final AdFormat getFormat() {
        return format;
    }

    /**
     * Returns the Prebid partner units, or an empty list when there is no Prebid config or it has
     * no units, so callers never receive null.
     */
    @Override
    public final List<PrebidPartnerUnit> getListBidder() {
        PrebidConfig prebidConfig2 = prebidConfig;
        List<PrebidPartnerUnit> cfg = prebidConfig2 != null ? prebidConfig2.getPartnerUnits() : null;
        if (cfg != null) {
            return cfg;
        }
        return CollectionsKt.emptyList();
    }

    /**
     * Two entries match when net type, partner unit id, format and partner unit type agree;
     * timings, configId and the cached ad play no part.
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof AdNet) {
            AdNet that = (AdNet) other;
            return that.netType == netType
                    && that.partnerUnitId.equals(partnerUnitId)
                    && that.format == format
                    && that.partnerUnitType == partnerUnitType;
        }
        return false;
    }

    /**
     * Folds every field, including currentAd, pending and pendingRequest, with the usual
     * multiply-by-31 scheme. Booleans use 1231 for true and 1237 for false, as Boolean.hashCode
     * does, and nullable fields add 0 when null.
     */
    @Override
    public final int hashCode() {
        int result = Long.hashCode(timeDelay);
        result = result * 31 + Long.hashCode(timeoutMillis);
        result = result * 31 + Long.hashCode(retryInterval);
        result = result * 31 + Long.hashCode(expireTime);
        result = result * 31 + (enabled ? 1231 : 1237);
        result = result * 31 + Long.hashCode(configIndex);
        result = result * 31 + (pending ? 1231 : 1237);
        result = result * 31 + netType.hashCode();
        result = result * 31 + format.hashCode();
        result = result * 31 + partnerFormat.hashCode();
        result = result * 31 + partnerUnitId.hashCode();
        result = result * 31 + partnerKey.hashCode();
        result = result * 31 + partnerAppId.hashCode();
        result = result * 31 + configId.hashCode();
        result = result * 31 + adModel.hashCode();
        int contentHash = adContent == null ? 0 : adContent.hashCode();
        result = result * 31 + contentHash;
        // partnerUnitType contributes its enum ordinal rather than its raw int value.
        result = result * 31 + SolverVariable$Type$EnumUnboxingSharedUtility.ordinal(partnerUnitType);
        result = result * 31 + (impId == null ? 0 : impId.hashCode());
        result = result * 31 + (prebidConfig == null ? 0 : prebidConfig.hashCode());
        result = result * 31 + (currentAd == null ? 0 : currentAd.hashCode());
        result = result * 31 + (pendingRequest == null ? 0 : pendingRequest.hashCode());
        result = result * 31 + cacheListener.hashCode();
        return result;
    }
}
