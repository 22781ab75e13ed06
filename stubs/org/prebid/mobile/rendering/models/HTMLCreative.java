// Stand-in for Prebid Mobile's HTML creative: not served; its model and view.
package org.prebid.mobile.rendering.models;

import android.view.View;

public class HTMLCreative {
    public CreativeModel model;
    public View creativeView;
}
