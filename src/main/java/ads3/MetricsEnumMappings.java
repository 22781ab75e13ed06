/*
 * Builds a lookup table that turns a Metrics constant's ordinal into a case number from 1 to 10,
 * in the order Click through Prebid_Request, and constants not listed keep 0. The table is filled
 * once, when the class is first loaded.
 */
package ads3;

import io.weldero.mobile.report.Metrics;

public abstract class MetricsEnumMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        final int[] metricsEnums = new int[Metrics.values().length];
        metricsEnums[Metrics.Click.ordinal()] = 1;
        metricsEnums[Metrics.Pa_Inventories.ordinal()] = 2;
        metricsEnums[Metrics.Viewability.ordinal()] = 3;
        metricsEnums[Metrics.Est_Earning.ordinal()] = 4;
        metricsEnums[Metrics.Loader_Error.ordinal()] = 5;
        metricsEnums[Metrics.Show_Error.ordinal()] = 6;
        metricsEnums[Metrics.Requests.ordinal()] = 7;
        metricsEnums[Metrics.Pa_Requests.ordinal()] = 8;
        metricsEnums[Metrics.Impression.ordinal()] = 9;
        metricsEnums[Metrics.Prebid_Request.ordinal()] = 10;
        $EnumSwitchMapping$0 = metricsEnums;
    }
}
