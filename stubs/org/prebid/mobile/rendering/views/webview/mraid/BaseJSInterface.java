package org.prebid.mobile.rendering.views.webview.mraid;

/** Stand-in for Prebid Mobile's MRAID JS bridge (not served): a type the app passes on. */
public class BaseJSInterface {
}
