/*
 * Turns ad metrics into JSON report bodies and posts them in the background. reportEvent gathers
 * app, device and country details for an ad unit and passes them to dispatchMetric. dispatchMetric
 * picks a type string from the metric's ordinal, builds the body with buildPayload and submits a
 * ReportPostTask to the shared executor. buildPayload writes the common keys, then either the
 * metric and partner or a filtered bidder list, plus optional config and earning keys.
 */
package ads3;

import io.weldero.mobile.core.api.WeldeRoAd;
import io.weldero.mobile.core.models.PrebidBidderStatus;
import io.weldero.mobile.core.models.PrebidPartnerUnit;
import io.weldero.mobile.core.utils.LogUtils;
import io.weldero.mobile.report.Earning;
import io.weldero.mobile.report.Metrics;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.SerializationException;

import ads.config.TestDeviceClient;
import ads2.AdUnit;
import app.ads3.AdRequestUtils;
import app.ads3.AdUnitRegistry;

public abstract class ReportSender {
    /**
     * Two worker threads run every post task, so dispatchMetric returns before its body is sent
     * and at most two posts run at once.
     */
    public static final ExecutorService executor = Executors.newFixedThreadPool(2);
    /**
     * The one client instance handed to every ReportPostTask this class creates.
     */
    public static final TestDeviceClient dispatcher = new TestDeviceClient(23);

    /**
     * Scans AdUnitRegistry.adUnits in order, casting each element to AdUnit, and returns the first
     * unit whose id equals adUnitId, or null when none matches.
     */
    private static AdUnit findAdUnit(String adUnitId) {
        AdUnit foundAdUnit = null;
        for (Object element : AdUnitRegistry.adUnits) {
            final AdUnit adUnit = (AdUnit) element;
            if (adUnit.getAdUnitId().equals(adUnitId)) {
                foundAdUnit = adUnit;
                break;
            }
        }
        return foundAdUnit;
    }

    /**
     * Fills Dimensions from WeldeRoAd's api key, app version and device plus the saved country,
     * with platform "Android", and dispatches with no earning.
     */
    public static void reportEvent(Metrics metrics, String adUnitId) {
        // Nothing is reported in dev mode, nor from publisher devices for registered ad units
        if (findAdUnit(adUnitId) != null && LogUtils.INSTANCE.isPubDevice() || LogUtils.INSTANCE.isDevMode()) {
            return;
        }
        final String appId = WeldeRoAd.apiKey;
        final WeldeRoAd adManager = WeldeRoAd.INSTANCE;
        final String appVersion = adManager.appVersion;
        final String country = AdRequestUtils.getSavedGeo();
        final String device = adManager.device;
        dispatchMetric(metrics, new Dimensions(appId, null, adUnitId, null, country, null, appVersion, "Android", device, "", null), null);
    }

    public static void dispatchMetric(Metrics metrics, Dimensions dimensions, Earning earning) {
        // Loader_Error and Show_Error skip this publisher log line but still go through the switch
        // below.
        if ((metrics != Metrics.Loader_Error) && (metrics != Metrics.Show_Error)) {
            LogUtils.INSTANCE.pub2(metrics.name() + " : " + dimensions);
        }
        final String metricType;
        final String body;
        // The switch keys on the constant's declaration position, not on MetricsEnumMappings; each
        // handled position picks one type string, and positions outside 0 to 9 throw
        // SerializationException.
        switch (metrics.ordinal()) {
            case 4:
                metricType = "sdk_request";
                body = buildPayload(dimensions, metricType, earning);
                LogUtils.INSTANCE.d("body : " + body);
                executor.submit(new ReportPostTask(body, dispatcher, false));
                break;

            case 5:
                metricType = "pa_request";
                body = buildPayload(dimensions, metricType, earning);
                LogUtils.INSTANCE.d("body : " + body);
                executor.submit(new ReportPostTask(body, dispatcher, false));
                break;

            case 6:
                metricType = "impression";
                body = buildPayload(dimensions, metricType, earning);
                LogUtils.INSTANCE.d("body : " + body);
                executor.submit(new ReportPostTask(body, dispatcher, false));
                break;

            case 0:
                metricType = "click";
                body = buildPayload(dimensions, metricType, earning);
                LogUtils.INSTANCE.d("body : " + body);
                executor.submit(new ReportPostTask(body, dispatcher, false));
                break;

            case 1:
                metricType = "pa_inventory";
                body = buildPayload(dimensions, metricType, earning);
                LogUtils.INSTANCE.d("body : " + body);
                executor.submit(new ReportPostTask(body, dispatcher, false));
                break;

            case 2:
                metricType = "view_ability";
                body = buildPayload(dimensions, metricType, earning);
                LogUtils.INSTANCE.d("body : " + body);
                executor.submit(new ReportPostTask(body, dispatcher, false));
                break;

            // Only this case passes true as the third ReportPostTask argument, and its type string
            // makes buildPayload write listBidder instead of metric and partnerId.
            case 9:
                metricType = "prebid_request";
                body = buildPayload(dimensions, metricType, earning);
                LogUtils.INSTANCE.d("body : " + body);
                executor.submit(new ReportPostTask(body, dispatcher, true));
                break;

            case 3:
                metricType = "est_earning";
                body = buildPayload(dimensions, metricType, earning);
                LogUtils.INSTANCE.d("body : " + body);
                executor.submit(new ReportPostTask(body, dispatcher, false));
                break;

            case 7:
            case 8:
                // These metrics are not reported
                break;

            default:
                throw new SerializationException();
        }
    }

    /**
     * Keys written for every type are appId, adUnitId, appVersion, platform, adFormat, country and
     * device; configId and the two earning keys are added only when present.
     */
    public static String buildPayload(Dimensions param, String type, Earning earning) {
        try {
            final JSONObject jsonObj = new JSONObject();
            final String appId = param.appId;
            final String configId = param.configId;

            jsonObj.put("appId", appId);
            jsonObj.put("adUnitId", param.adId);
            jsonObj.put("appVersion", param.appVersion);

            // Compares with "prebid_request", the lowercased constant name, which is exactly the
            // string dispatchMetric passes for position 9.
            if (!type.equals(Metrics.Prebid_Request.name().toLowerCase(Locale.ROOT))) {
                jsonObj.put("metric", type);
                jsonObj.put("partnerId", param.idPartner);
            } else {
                final Iterable<PrebidPartnerUnit> items = (Iterable) param.items;
                final JSONArray jsonArray;
                if (items != null) {
                    jsonArray = new JSONArray();
                    // Bidders with status Unknown are dropped first; for example three units, one
                    // of them Unknown, give a two-entry listBidder.
                    final ArrayList destination = new ArrayList();
                    for (final Object element : items) {
                        final PrebidPartnerUnit it = (PrebidPartnerUnit) element;
                        if (it.getStatus() != PrebidBidderStatus.Unknown) {
                            destination.add(element);
                        }
                    }

                    for (final Object element : destination) {
                        final PrebidPartnerUnit jsonObject = (PrebidPartnerUnit) element;
                        final JSONObject bidderJsonObject = new JSONObject();
                        bidderJsonObject.put("partnerUnitId", jsonObject.getPartnerUnitId());
                        bidderJsonObject.put("status", jsonObject.getStatus().getValue());
                        jsonArray.put(bidderJsonObject);
                    }
                } else {
                    // A null item list still writes listBidder, as an empty array.
                    jsonArray = new JSONArray();
                }
                jsonObj.put("listBidder", jsonArray);
            }

            jsonObj.put("platform", "Android");
            jsonObj.put("adFormat", param.format);
            jsonObj.put("country", param.country);
            jsonObj.put("device", param.device);

            // configId must be non-null here because length() is called on it, and it is written
            // only when it has at least one character.
            if (configId.length() > 0) {
                jsonObj.put("configId", configId);
            }

            // earning is null when called from reportEvent, so those reports carry no earningValue
            // or earningCurrency.
            if (earning != null) {
                jsonObj.put("earningValue", earning.getValue());
                jsonObj.put("earningCurrency", earning.getCurrency());
            }

            return jsonObj.toString();
        } catch (JSONException e) {
            // The JSONException reaches callers unwrapped, even though buildPayload declares no
            // checked exception.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so this always throws thrown itself; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
