/*
 * Static helpers for ad payloads and ad clicks. shouldFilter turns the payload's auto-redirect
 * filter ratio into a random yes/no. applyPreloadStrategy reads the "ADX-Payload" header, takes
 * the bundle of the first bid and the preload strategy from the payload, and reports a code to the
 * adapter as "material_preload_strategy". handleClickAction tries the bid's deep link, then its
 * fallback, then the action target, and builds on openDeepLink and openInBrowser. Every method
 * swallows its own exceptions.
 */
package com.tp.ads;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import app.prebid.nativead.ReadingHistoryTracker;

import com.google.gson.Gson;
import com.tp.adx.sdk.InnerBannerMgr;
import com.tp.adx.sdk.bean.TPPayloadInfo;
import com.tp.adx.sdk.util.JumpUtils;
import com.tradplus.ads.base.adapter.TPBaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public abstract class AdActions {

    /**
     * Returns 1 to filter and 0 otherwise, with a chance equal to filter_ratio percent. For
     * example, a ratio of 30 filters when nextInt(100) gives 0 to 29, which is 30 of its 100
     * outcomes. With no payload, ext or auto_redirect the ratio stays 0, so the result is always
     * 0.
     */
    public static int shouldFilter(TPPayloadInfo payloadInfo) {
        int filterRatio = 0; // 默认0 不去过滤

        if (payloadInfo != null && payloadInfo.getExt() != null) {
            TPPayloadInfo.Ext.AutoRedirect autoRedirect = payloadInfo.getExt().getAuto_redirect();
            if (autoRedirect != null) {
                filterRatio = autoRedirect.getFilter_ratio();
            }
        }

        // Any ratio of 100 or more returns 1 before a Random is created. A ratio of 100 would
        // always filter anyway, because the random value never exceeds 99.
        if (filterRatio >= 100) {
            return 1; // 命中过滤
        }

        // Without this clamp a negative ratio would also never filter, so clamping to 0 keeps the
        // same outcome.
        if (filterRatio < 0) {
            filterRatio = 0; // 兜底为 0
        }

        Random random = new Random();
        int randomValue = random.nextInt(100); // 生成0到99的随机数
        if (randomValue < filterRatio) {
            return 1; // 命中过滤
        } else {
            return 0; // 不命中过滤
        }
    }

    /**
     * Returns false for an empty link or a null context. Otherwise it returns true only when
     * startActivity does not throw, for example when no installed app handles the URI.
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the activity.
     */
    public static boolean openDeepLink(Context context, String deepLink) {
        if (TextUtils.isEmpty(deepLink) || context == null) {
            return false;
        }

        try {
            Uri uri = Uri.parse(deepLink);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns nothing. Its only effect is a map passed to requestAdapter.setNetworkhashMap: "100"
     * for strategy 0, "101" for strategy 1 when the bid's package is installed, and "102" for
     * strategy 1 when it is not.
     */
    public static void applyPreloadStrategy(TPBaseAdapter requestAdapter, Context context, Map headers) {
        if (context == null || headers == null) {
            return;
        }

        // The header value is cast outside the try blocks, so it must be a String or null.
        String payload = (String) headers.get("ADX-Payload");
        if (TextUtils.isEmpty(payload)) {
            return;
        }

        try {
            TPPayloadInfo payloadInfo = null;
            // Malformed JSON leaves payloadInfo null, and the method then stops without touching
            // the adapter.
            try {
                if (!TextUtils.isEmpty(payload)) {
                    payloadInfo = new Gson().fromJson(payload, TPPayloadInfo.class);
                }
            } catch (Exception e) {
                payloadInfo = null;
            }

            if (payloadInfo == null) {
                return;
            }

            String bundle = null;
            // Only the first bid of the first seat bid is consulted. A missing list, an empty list
            // or an empty bundle at any level ends the method.
            try {
                ArrayList<TPPayloadInfo.SeatBid> seatBids = payloadInfo.getSeatBid();
                if (seatBids != null && !seatBids.isEmpty()) {
                    TPPayloadInfo.SeatBid seatBid = seatBids.get(0);
                    if (seatBid != null) {
                        ArrayList<TPPayloadInfo.SeatBid.Bid> bids = seatBid.getBid();
                        if (bids != null && !bids.isEmpty()) {
                            TPPayloadInfo.SeatBid.Bid bid = bids.get(0);
                            if (bid != null && !TextUtils.isEmpty(bid.getBundle())) {
                                bundle = bid.getBundle();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                bundle = null;
            }

            if (TextUtils.isEmpty(bundle)) {
                return;
            }

            // -1 stands for a missing ext, tp or strategy. Any value other than 0 or 1 ends the
            // method without a report.
            int strategy = -1;
            try {
                TPPayloadInfo.Ext ext = payloadInfo.getExt();
                if (ext != null) {
                    TPPayloadInfo.Ext.Tp tp = ext.getTp();
                    if (tp != null) {
                        strategy = tp.getMaterial_preload_strategy();
                    }
                }
            } catch (Exception e) {
                strategy = -1;
            }

            // Strategy 0 reports "100" without checking the package.
            if (strategy == 0) {
                try {
                    if (requestAdapter != null) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("material_preload_strategy", "100");
                        requestAdapter.setNetworkhashMap(map);
                    }
                } catch (Exception e2) {
                }
                return;
            }

            if (strategy != 1) {
                return;
            }

            String state = null;
            try {
                if (!TextUtils.isEmpty(bundle)) {
                    // getPackageInfo throws NameNotFoundException for a package that is not
                    // visible as installed. The catch therefore maps that case, like any other
                    // failure, to "102".
                    PackageManager pm = context.getPackageManager();
                    PackageInfo packageInfo = pm.getPackageInfo(bundle, 0);
                    if (packageInfo != null) {
                        state = "101";
                    } else {
                        state = "102";
                    }
                }
            } catch (Exception e) {
                state = "102";
            }

            // The package lookup still runs when the adapter is null, but nothing is reported.
            try {
                if (requestAdapter == null) {
                    return;
                }

                if (!TextUtils.isEmpty(state)) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("material_preload_strategy", state);
                    requestAdapter.setNetworkhashMap(map);
                }
            } catch (Exception e2) {
            }
        } catch (Exception e) {
        }
    }

    /**
     * Opens the URL from JumpUtils.getJumpPrivacyUrl in a browsable activity and discards the
     * result.
     */
    public static void openPrivacyPage(Context context) {
        if (context == null) {
            return;
        }
        openInBrowser(context, JumpUtils.getJumpPrivacyUrl(context));
    }

    /**
     * Works like openDeepLink but adds the BROWSABLE category, so only activities that accept
     * browser links are matched. Returns false on empty input, a null context or any launch
     * failure.
     */
    public static boolean openInBrowser(Context context, String url) {
        if (TextUtils.isEmpty(url) || context == null) {
            return false;
        }

        try {
            if (!TextUtils.isEmpty(url)) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                intent.addCategory("android.intent.category.BROWSABLE");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean handleClickAction(Context context,
                                            String actionTarget,
                                            TPPayloadInfo.SeatBid.Bid payloadInfo,
                                            ReadingHistoryTracker prebid) {
        try {
            // 1) Deep link
            if (payloadInfo != null && payloadInfo.getExt() != null) {
                String deeplink = payloadInfo.getExt().getDeeplink();
                if (openDeepLink(context, deeplink)) {
                    return true;
                }
            }

            // 2) Fallback link
            if (payloadInfo != null && payloadInfo.getExt() != null) {
                String fallback = payloadInfo.getExt().getFallback();
                boolean opened = false;

                if (!TextUtils.isEmpty(fallback) && context != null) {
                    // The "http" prefix also matches "https". Other fallback schemes go through
                    // openDeepLink.
                    if (fallback.startsWith("http")) {
                        opened = openInBrowser(context, fallback);
                    } else {
                        opened = openDeepLink(context, fallback);
                    }
                }
                // A fallback that fails to open falls through to the action target instead of
                // ending the click.
                if (opened) {
                    return opened;
                }
            }

            if (!TextUtils.isEmpty(actionTarget)) {
                // Market targets return true even when openDeepLink fails, so no later step runs.
                if (actionTarget.startsWith("market:")) {
                    openDeepLink(context, actionTarget);
                    return true;
                }

                if (prebid != null) {
                    boolean innerOpened = false;
                    // prebid.owner must be an InnerBannerMgr, or the cast throws and the outer
                    // catch returns false.
                    InnerBannerMgr innerBannerMgr = (InnerBannerMgr) prebid.owner;
                    if (actionTarget != null && actionTarget.contains("mraid://open")) {
                        if (innerBannerMgr.d() != 1) {
                            InnerBannerMgr.a(innerBannerMgr, actionTarget);
                            innerOpened = true;
                        }
                    }

                    if (innerOpened) {
                        return true;
                    }
                }

                // Both of these last steps return true whether or not the launch succeeded. A
                // non-empty action target therefore never gives false unless an exception escapes.
                if (actionTarget.startsWith("http")) {
                    openInBrowser(context, actionTarget);
                    return true;
                }

                openDeepLink(context, actionTarget);
                return true;
            }
        } catch (Exception ignore) {
        }

        // Reached when the action target is empty and neither link opened, or when an exception
        // was thrown.
        return false;
    }

}
