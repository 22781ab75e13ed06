/*
 * Builds four lookup tables, filled once at class load, that turn a constant's ordinal into a
 * 1-based case number, for ad formats, network types, banner ad tags and native ad types. Each
 * table is sized to its enum's full constant count, so any ordinal can index it, and constants not
 * listed read 0.
 */
package app.ads3;

import io.weldero.mobile.core.base.BannerAdRequest;
import io.weldero.mobile.core.base.NativeAdRequest;
import io.weldero.mobile.core.models.AdFormat;
import io.weldero.mobile.core.models.NetType;

public abstract class AdTagMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;
    public static final int[] $EnumSwitchMapping$3;

    static {
        // Seven formats are numbered in the order written, Interstitial 1 through OfferWall 7.
        final int[] adFormatEnums = new int[AdFormat.values().length];
        adFormatEnums[AdFormat.Interstitial.ordinal()] = 1;
        adFormatEnums[AdFormat.Banner.ordinal()] = 2;
        adFormatEnums[AdFormat.App_Open.ordinal()] = 3;
        adFormatEnums[AdFormat.Native.ordinal()] = 4;
        adFormatEnums[AdFormat.Rewarded.ordinal()] = 5;
        adFormatEnums[AdFormat.Video.ordinal()] = 6;
        adFormatEnums[AdFormat.OfferWall.ordinal()] = 7;
        $EnumSwitchMapping$0 = adFormatEnums;

        // Networks are numbered in the order written, Admob 1 through Prebid 15; for example
        // NetType.Pangle reads 4.
        final int[] netTypeEnums = new int[NetType.values().length];
        netTypeEnums[NetType.Admob.ordinal()] = 1;
        netTypeEnums[NetType.Fan.ordinal()] = 2;
        netTypeEnums[NetType.MAX.ordinal()] = 3;
        netTypeEnums[NetType.Pangle.ordinal()] = 4;
        netTypeEnums[NetType.Unity.ordinal()] = 5;
        netTypeEnums[NetType.ORTB.ordinal()] = 6;
        netTypeEnums[NetType.RTB.ordinal()] = 7;
        netTypeEnums[NetType.IMA.ordinal()] = 8;
        netTypeEnums[NetType.Appodeal.ordinal()] = 9;
        netTypeEnums[NetType.Outbrain.ordinal()] = 10;
        netTypeEnums[NetType.Vungle.ordinal()] = 11;
        netTypeEnums[NetType.Yandex.ordinal()] = 12;
        netTypeEnums[NetType.Mintegral.ordinal()] = 13;
        netTypeEnums[NetType.InMobi.ordinal()] = 14;
        netTypeEnums[NetType.Prebid.ordinal()] = 15;
        $EnumSwitchMapping$1 = netTypeEnums;

        // The banner tag and native type tables give the same numbers, Medium 1, Big 2 and Full 3,
        // though they index different enums.
        final int[] bannerTagEnums = new int[BannerAdRequest.AdTag.values().length];
        bannerTagEnums[BannerAdRequest.AdTag.Medium.ordinal()] = 1;
        bannerTagEnums[BannerAdRequest.AdTag.Big.ordinal()] = 2;
        bannerTagEnums[BannerAdRequest.AdTag.Full.ordinal()] = 3;
        $EnumSwitchMapping$2 = bannerTagEnums;

        final int[] nativeTypeEnums = new int[NativeAdRequest.Type.values().length];
        nativeTypeEnums[NativeAdRequest.Type.Medium.ordinal()] = 1;
        nativeTypeEnums[NativeAdRequest.Type.Big.ordinal()] = 2;
        nativeTypeEnums[NativeAdRequest.Type.Full.ordinal()] = 3;
        $EnumSwitchMapping$3 = nativeTypeEnums;
    }
}
