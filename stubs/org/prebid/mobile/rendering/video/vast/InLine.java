// Stand-in for Prebid Mobile's VAST InLine element: not served.
package org.prebid.mobile.rendering.video.vast;

import java.util.ArrayList;

public class InLine {
    public BaseValue error;
    public AdVerifications adVerifications;
    public Extensions extensions;
    public ArrayList creatives;
}
