// Stand-in for Prebid Mobile's response parser: not served.
package org.prebid.mobile.rendering.parser;

public abstract class AdResponseParserBase {
}
