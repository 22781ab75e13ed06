// Stand-in for Prebid Mobile's VAST creative model maker: not served; its state and error report.
package org.prebid.mobile.rendering.models;

import org.prebid.mobile.api.exceptions.AdException;
import org.prebid.mobile.configuration.AdUnitConfiguration;
import org.prebid.mobile.rendering.loading.TransactionManager;
import org.prebid.mobile.rendering.parser.AdResponseParserVast;

public class CreativeModelsMakerVast {
    public final Object listener;
    public String viewableUrl;
    public AdUnitConfiguration adConfiguration;
    public AdResponseParserVast rootVastParser;
    public AdResponseParserVast latestVastWrapperParser;

    public CreativeModelsMakerVast(String loadIdentifier, TransactionManager listener) {
        this.listener = listener;
    }

    public void notifyErrorListener(String message) {
        ((TransactionManager) listener).notifyListenerError(new AdException(AdException.INTERNAL_ERROR, message));
    }
}
