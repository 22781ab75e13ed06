// Stand-in for Prebid Mobile's bid creative model maker: not served; what its VAST step reads.
package org.prebid.mobile.rendering.models;

import org.prebid.mobile.configuration.AdUnitConfiguration;
import org.prebid.mobile.rendering.loading.TransactionManager;

public class CreativeModelMakerBids {
    public TransactionManager listener;
    public String viewableUrl;
    public AdUnitConfiguration adConfiguration;
}
