// Stand-in for Prebid Mobile's VAST parse error: not served.
package org.prebid.mobile.rendering.errors;

import org.prebid.mobile.api.exceptions.AdException;

public class VastParseError extends AdException {
    public VastParseError(String message) {
        super(INTERNAL_ERROR, message);
    }
}
