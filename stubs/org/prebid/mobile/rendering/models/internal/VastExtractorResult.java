// Stand-in for Prebid Mobile's VAST extraction result: not served.
package org.prebid.mobile.rendering.models.internal;

import org.prebid.mobile.api.exceptions.AdException;
import org.prebid.mobile.rendering.parser.AdResponseParserBase;

public class VastExtractorResult {
    public String loadIdentifier;
    public AdException adException;
    public AdResponseParserBase[] vastResponseParserArray;
}
