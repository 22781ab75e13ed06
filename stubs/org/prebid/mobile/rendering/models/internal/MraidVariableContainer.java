// Stand-in for Prebid Mobile's MRAID state: not served.
package org.prebid.mobile.rendering.models.internal;

public class MraidVariableContainer {
    public String currentExposure;
}
