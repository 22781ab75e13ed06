package sg.bigo.ads.core.webview.intercept;

import android.net.Uri;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.URLUtil;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Locale;

import org.slf4j.Logger$_CC;

import sg.bigo.ads.core.webclient.BaseWebViewClient;

/**
 * Bound to one creative file for its whole life, since filePath is final and set only in the
 * constructor. Requests are matched by last path segment alone, so a URL on any host or in any
 * directory that ends in one of the three known names is answered the same way.
 */
public class VpaidWebViewClient extends BaseWebViewClient {
    /**
     * Filesystem path of the script returned for vpaid_creative.js. It is opened again on each
     * matching request, so a file replaced between page loads is served with its new contents on
     * the next request.
     */
    private final String filePath;

    /**
     * Stores the path as given, with no check for null or for existence; any problem with it shows
     * up only when vpaid_creative.js is requested and loadLocalScript tries to open it.
     */
    public VpaidWebViewClient(String filePath) {
        this.filePath = filePath;
    }

    /**
     * Empty body with no call to the base implementation, so this client takes no action at all
     * for this callback.
     */
    @Override
    public void onRenderProcessGone(RenderProcessGoneDetail renderProcessGoneDetail) {

    }

    /**
     * Uses the two-argument, URL-string form of the WebView request hook. The result is either a
     * response built here or whatever the base class returns for the same arguments; a null
     * result, as loadLocalScript gives when the file cannot be opened, makes the WebView load the
     * URL itself.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(@NonNull final WebView view, @NonNull final String url) {
        Logger$_CC.m(url, 0, 3, "shouldInterceptRequest, url=", "VPAIDWebView");
        if (!URLUtil.isNetworkUrl(url)) {
            return super.shouldInterceptRequest(view, url);
        }
        // The wrapper page and scripts are served locally instead of being fetched
        switch ("" + Uri.parse(url.toLowerCase(Locale.US)).getLastPathSegment()) {
            case "vpaid_iframe.html":
                // Wrapper page. Its script tag names vpaid_creative.js relatively, which resolves
                // against this page's own URL, so the request keeps the same directory, ends in
                // that name and is answered by the third case below. The page also holds a div
                // with id slot sized to the whole viewport (100vw by 100vh, no margin, padding or
                // border). Each request gets a new stream over freshly encoded bytes.
                ByteArrayInputStream data = new ByteArrayInputStream(("<!DOCTYPE html>\n" +
                        "<html lang=\"en\">\n" +
                        "<head>\n" +
                        "    <meta charset=\"UTF-8\">\n" +
                        "    <title></title>\n" +
                        "</head>\n" +
                        "<body style=\"width: 100%; height: 100%;\">\n" +
                        "<script src=\"vpaid_creative.js\" type=\"text/javascript\"></script>\n" +
                        "<div id=\"slot\"\n" +
                        "     style=\"width: 100vw; height: 100vh; margin: 0px; padding: 0px; border: none;\"></div>\n" +
                        "</body>\n" +
                        "</html>").getBytes());
                // Declared as text/html in UTF-8; the markup is plain ASCII, so the bytes read the
                // same under UTF-8.
                return new WebResourceResponse("text/html", "UTF-8", data);
            // Bridge script. Every player command, such as initAd, startAd or setAdVolume, first
            // calls isVPAIDCreativeReady with a one-item array holding its own name; when no
            // creative was accepted, that call reports VPAIDCreativeError with the rejected
            // command and a message through the native-call path and the command is dropped.
            // handshakeVersion returns an empty string in that case instead of the creative's
            // version. initAd and resizeAd also copy the width and height onto the container's
            // style, and initAd marks the video slot as able to autoplay and passes slot and
            // videoSlot to the creative.
            case "vpaid.js":
                // VPAIDWrapper(creative, container, slot, videoSlot) accepts a creative only if it
                // has all eight VPAID 1.0 methods, handshakeVersion through collapseAd, and can
                // both subscribe and unsubscribe under any of the three listed method names;
                // otherwise the constructor returns early, creative stays unset and every later
                // command fails the readiness check. For an accepted creative it subscribes 26 ad
                // events, passing the wrapper as the third, listener-scope argument of subscribe
                // so each handler runs with this bound to the wrapper. Handlers for size,
                // duration, remaining time, expansion, skippable state and linearity read the
                // current value from the creative's getter when the event fires.
                ByteArrayInputStream vpaidJS = new ByteArrayInputStream(("javascript:'use strict';\n" +
                        "var VPAIDWrapper = function(VPAIDCreative, VPAIDContainer, slot, videoSlot) {\n" +
                        "    if (!checkVPAIDInterface(VPAIDCreative)) {\n" +
                        "        console.log(\"invalid VPAIDCreative: \" + VPAIDCreative);\n" +
                        "        return\n" +
                        "    }\n" +
                        "    this.creative = VPAIDCreative;\n" +
                        "    this.VPAIDContainer = VPAIDContainer;\n" +
                        "    this.slot = slot;\n" +
                        "    this.videoSlot = videoSlot;\n" +
                        "    this.nativeCallQueue = [];\n" +
                        "    this.nativeCallInFlight = false;\n" +
                        "    this.setCallbacksForCreative();\n" +
                        "\n" +
                        "    function isFunction(str) {\n" +
                        "        return typeof str === 'function';\n" +
                        "    }\n" +
                        "\n" +
                        "    function canSubscribeToEvents(adCreative) {\n" +
                        "        return isFunction(adCreative.subscribe) || isFunction(adCreative.addEventListener) || isFunction(adCreative.on);\n" +
                        "    }\n" +
                        "\n" +
                        "    function canUnsubscribeFromEvents(adCreative) {\n" +
                        "        return isFunction(adCreative.unsubscribe) || isFunction(adCreative.removeEventListener) || isFunction(adCreative.off);\n" +
                        "    }\n" +
                        "\n" +
                        "    function checkVPAIDInterface(VPAIDCreative) {\n" +
                        "        //NOTE: skipAd is not part of the method list because it only appears in VPAID 2.0 and we support VPAID 1.0\n" +
                        "        var VPAIDInterfaceMethods = [\n" +
                        "            'handshakeVersion', 'initAd', 'startAd', 'stopAd', 'resizeAd', 'pauseAd', 'expandAd', 'collapseAd'\n" +
                        "        ];\n" +
                        "\n" +
                        "        for (var i = 0, len = VPAIDInterfaceMethods.length; i < len; i++) {\n" +
                        "            if (!VPAIDCreative || !isFunction(VPAIDCreative[VPAIDInterfaceMethods[i]])) {\n" +
                        "                return false;\n" +
                        "            }\n" +
                        "        }\n" +
                        "        return canSubscribeToEvents(VPAIDCreative) && canUnsubscribeFromEvents(VPAIDCreative);\n" +
                        "    }\n" +
                        "};\n" +
                        "\n" +
                        "VPAIDWrapper.prototype.nativeCallComplete = function(command) {\n" +
                        "    if (this.nativeCallQueue.length === 0) {\n" +
                        "        this.nativeCallInFlight = false;\n" +
                        "        return;\n" +
                        "    }\n" +
                        "\n" +
                        "    var nextCall = this.nativeCallQueue.shift();\n" +
                        "    window.location = nextCall;\n" +
                        "};\n" +
                        "\n" +
                        "VPAIDWrapper.prototype.isVPAIDCreativeReady = function(args) {\n" +
                        "    if (this.creative) {\n" +
                        "        return true;\n" +
                        "    }\n" +
                        "    if (args) {\n" +
                        "        var command = args.shift();\n" +
                        "        var msg = 'rejecting ' + command + ' because vpaid is not ready.'\n" +
                        "        console.log(msg);\n" +
                        "        this.executeNativeCall(['VPAIDCreativeError',\n" +
                        "            'command', command,\n" +
                        "            'message', msg]);\n" +
                        "    }\n" +
                        "    return false;\n" +
                        "};\n" +
                        "\n" +
                        "VPAIDWrapper.prototype.executeNativeCall = function(args) {\n" +
                        "    var command = args.shift();\n" +
                        "    var call = 'vpaid://' + command;\n" +
                        "\n" +
                        "    var key, value;\n" +
                        "    var isFirstArgument = true;\n" +
                        "\n" +
                        "    for (var i = 0; i < args.length; i += 2) {\n" +
                        "        key = args[i];\n" +
                        "        value = args[i + 1];\n" +
                        "\n" +
                        "        if (value === null) continue;\n" +
                        "\n" +
                        "        if (isFirstArgument) {\n" +
                        "            call += '?';\n" +
                        "            isFirstArgument = false;\n" +
                        "        } else {\n" +
                        "            call += '&';\n" +
                        "        }\n" +
                        "\n" +
                        "        call += encodeURIComponent(key) + '=' + encodeURIComponent(value);\n" +
                        "    }\n" +
                        "\n" +
                        "    if (this.nativeCallInFlight) {\n" +
                        "        this.nativeCallQueue.push(call);\n" +
                        "    } else {\n" +
                        "        this.nativeCallInFlight = true;\n" +
                        "        window.location = call;\n" +
                        "    }\n" +
                        "};\n" +
                        "\n" +
                        "VPAIDWrapper.prototype.callbackVPAIDEvent = function(args) {\n" +
                        "    if (this.isVPAIDCreativeReady(args)) {\n" +
                        "        this.executeNativeCall(args);\n" +
                        "    }\n" +
                        "};\n" +
                        "\n" +
                        "VPAIDWrapper.prototype.updateVPIADContainer = function(width, height) {\n" +
                        "    this.VPAIDContainer.style.width = width;\n" +
                        "    this.VPAIDContainer.style.height = height;\n" +
                        "};\n" +
                        "\n" +
                        "VPAIDWrapper.prototype.setCallbacksForCreative = function() {\n" +
                        "    var callbacks = {\n" +
                        "        AdStarted: this.onStartAd,\n" +
                        "        AdStopped: this.onStopAd,\n" +
                        "        AdSkipped: this.onSkipAd,\n" +
                        "        AdLoaded: this.onAdLoaded,\n" +
                        "        AdLinearChange: this.onAdLinearChange,\n" +
                        "        AdSizeChange: this.onAdSizeChange,\n" +
                        "        AdExpandedChange: this.onAdExpandedChange,\n" +
                        "        AdSkippableStateChange: this.onAdSkippableStateChange,\n" +
                        "        AdDurationChange: this.onAdDurationChange,\n" +
                        "        AdRemainingTimeChange: this.onAdRemainingTimeChange,\n" +
                        "        AdVolumeChange: this.onAdVolumeChange,\n" +
                        "        AdImpression: this.onAdImpression,\n" +
                        "        AdClickThru: this.onAdClickThru,\n" +
                        "        AdInteraction: this.onAdInteraction,\n" +
                        "        AdVideoStart: this.onAdVideoStart,\n" +
                        "        AdVideoFirstQuartile: this.onAdVideoFirstQuartile,\n" +
                        "        AdVideoMidpoint: this.onAdVideoMidpoint,\n" +
                        "        AdVideoThirdQuartile: this.onAdVideoThirdQuartile,\n" +
                        "        AdVideoComplete: this.onAdVideoComplete,\n" +
                        "        AdUserAcceptInvitation: this.onAdUserAcceptInvitation,\n" +
                        "        AdUserMinimize: this.onAdUserMinimize,\n" +
                        "        AdUserClose: this.onAdUserClose,\n" +
                        "        AdPaused: this.onAdPaused,\n" +
                        "        AdPlaying: this.onAdPlaying,\n" +
                        "        AdError: this.onAdError,\n" +
                        "        AdLog: this.onAdLog\n" +
                        "    };\n" +
                        "    for (var eventName in callbacks) {\n" +
                        "        this.creative.subscribe(callbacks[eventName], eventName, this);\n" +
                        "    }\n" +
                        "};\n" +
                        "\n" +
                        "/////////////////////////// receive events //////////////////////////////\n" +
                        "// Pass through for initAd - when the video player wants to call the ad\n" +
                        "VPAIDWrapper.prototype.initAd = function(width, height, viewMode, desiredBitrate, creativeData) {\n" +
                        "    if (this.isVPAIDCreativeReady(['initAd'])) {\n" +
                        "        this.updateVPIADContainer(width, height);\n" +
                        "        this.videoSlot.videoSlotCanAutoPlay = true;\n" +
                        "        this.creative.initAd(width, height, viewMode, desiredBitrate, creativeData, {\n" +
                        "            slot:this.slot,\n" +
                        "            videoSlot:this.videoSlot\n" +
                        "        });\n" +
                        "    }\n" +
                        "};\n" +
                        "\n" +
                        "VPAIDWrapper.prototype.handshakeVersion = function (version) {\n" +
                        "    if (this.isVPAIDCreativeReady(['handshakeVersion'])) {\n" +
                        "        return this.creative.handshakeVersion(version)\n" +
                        "    } else {\n" +
                        "        return \"\";\n" +
                        "    }\n" +
                        "};\n" +
                        "\n" +
                        "VPAIDWrapper.prototype.resizeAd = function(width, height, viewMode) {\n" +
                        "    if (this.isVPAIDCreativeReady(['resizeAd'])) {\n" +
                        "        this.updateVPIADContainer(width, height);\n" +
                        "        this.creative.resizeAd(width, height, viewMode);\n" +
                        "    }\n" +
                        "};\n" +
                        "\n" +
                        "VPAIDWrapper.prototype.startAd = function() {\n" +
                        "    if (this.isVPAIDCreativeReady(['startAd'])) {\n" +
                        "        this.creative.startAd();\n" +
                        "    }\n" +
                        "};\n" +
                        "\n" +
                        "VPAIDWrapper.prototype.pauseAd = function() {\n" +
                        "    if (this.isVPAIDCreativeReady(['pauseAd'])) {\n" +
                        "        this.creative.pauseAd();\n" +
                        "    }\n" +
                        "};\n" +
                        "\n" +
                        "VPAIDWrapper.prototype.resumeAd = function() {\n" +
                        "    if (this.isVPAIDCreativeReady(['resumeAd'])) {\n" +
                        "        this.creative.resumeAd();\n" +
                        "    }\n" +
                        "};\n" +
                        "\n" +
                        "VPAIDWrapper.prototype.stopAd = function() {\n" +
                        "    if (this.isVPAIDCreativeReady(['stopAd'])) {\n" +
                        "        this.creative.stopAd();\n" +
                        "    }\n" +
                        "};\n" +
                        "\n" +
                        "VPAIDWrapper.prototype.expandAd = function() {\n" +
                        "    if (this.isVPAIDCreativeReady(['expandAd'])) {\n" +
                        "        this.creative.expandAd();\n" +
                        "    }\n" +
                        "};\n" +
                        "\n" +
                        "VPAIDWrapper.prototype.collapseAd = function() {\n" +
                        "    if (this.isVPAIDCreativeReady(['collapseAd'])) {\n" +
                        "        this.creative.collapseAd();\n" +
                        "    }\n" +
                        "};\n" +
                        "\n" +
                        "VPAIDWrapper.prototype.setAdVolume = function(val) {\n" +
                        "    if (this.isVPAIDCreativeReady(['setAdVolume'])) {\n" +
                        "        this.creative.setAdVolume(val);\n" +
                        "    }\n" +
                        "};\n" +
                        "\n" +
                        "/////////////////////////// callbck events //////////////////////////////\n" +
                        "VPAIDWrapper.prototype.onAdError = function(message) {\n" +
                        "    this.callbackVPAIDEvent(['onAdError',\n" +
                        "        'message', message\n" +
                        "    ]);\n" +
                        "};\n" +
                        "\n" +
                        "VPAIDWrapper.prototype.onAdLog = function(message) {\n" +
                        "    this.callbackVPAIDEvent(['onAdLog',\n" +
                        "        'message', message\n" +
                        "    ]);\n" +
                        "};\n" +
                        "\n" +
                        "VPAIDWrapper.prototype.onAdSizeChange = function() {\n" +
                        "    this.callbackVPAIDEvent(['onAdSizeChange',\n" +
                        "        'w', this.creative.getAdWidth(),\n" +
                        "        'h', this.creative.getAdHeight()\n" +
                        "    ]);\n" +
                        "};\n" +
                        "\n" +
                        "VPAIDWrapper.prototype.onAdImpression = function() {\n" +
                        "    this.callbackVPAIDEvent(['onAdImpression']);\n" +
                        "};\n" +
                        "\n" +
                        "VPAIDWrapper.prototype.onAdVideoStart = function() {\n" +
                        "    this.callbackVPAIDEvent(['onAdVideoStart']);\n" +
                        "};\n" +
                        "\n" +
                        "VPAIDWrapper.prototype.onAdVideoFirstQuartile = function() {\n" +
                        "    this.callbackVPAIDEvent(['onAdVideoFirstQuartile']);\n" +
                        "};\n" +
                        "\n" +
                        "VPAIDWrapper.prototype.onAdVideoMidpoint = function() {\n" +
                        "    this.callbackVPAIDEvent(['onAdVideoMidpoint']);\n" +
                        "};\n" +
                        "\n" +
                        "VPAIDWrapper.prototype.onAdVideoThirdQuartile = function() {\n" +
                        "    this.callbackVPAIDEvent(['onAdVideoThirdQuartile']);\n" +
                        "};\n" +
                        "\n" +
                        "VPAIDWrapper.prototype.onAdVideoComplete = function() {\n" +
                        "    this.callbackVPAIDEvent(['onAdVideoComplete']);\n" +
                        "};\n" +
                        "\n" +
                        "VPAIDWrapper.prototype.onAdSkippableStateChange = function() {\n" +
                        "    this.callbackVPAIDEvent(['onAdSkippableStateChange',\n" +
                        "        'state', this.creative.getAdSkippableState()\n" +
                        "    ]);\n" +
                        "};\n" +
                        "\n" +
                        "VPAIDWrapper.prototype.onAdLoaded = function() {\n" +
                        "    this.callbackVPAIDEvent(['onAdLoaded']);\n" +
                        "};\n" +
                        "\n" +
                        "VPAIDWrapper.prototype.onAdPlaying = function() {\n" +
                        "    this.callbackVPAIDEvent(['onAdPlaying']);\n" +
                        "};\n" +
                        "\n" +
                        "VPAIDWrapper.prototype.onStartAd = function() {\n" +
                        "    this.callbackVPAIDEvent(['onStartAd']);\n" +
                        "};\n" +
                        "\n" +
                        "VPAIDWrapper.prototype.onStopAd = function() {\n" +
                        "    this.callbackVPAIDEvent(['onStopAd']);\n" +
                        "};\n" +
                        "\n" +
                        "VPAIDWrapper.prototype.onSkipAd = function() {\n" +
                        "    this.callbackVPAIDEvent(['onSkipAd']);\n" +
                        "};\n" +
                        "\n" +
                        "VPAIDWrapper.prototype.onAdPaused = function() {\n" +
                        "    this.callbackVPAIDEvent(['onAdPaused']);\n" +
                        "};\n" +
                        "\n" +
                        "VPAIDWrapper.prototype.onAdDurationChange = function() {\n" +
                        "    this.callbackVPAIDEvent(['onAdDurationChange',\n" +
                        "        'duration', this.creative.getAdDuration()\n" +
                        "    ]);\n" +
                        "};\n" +
                        "\n" +
                        "VPAIDWrapper.prototype.onAdRemainingTimeChange = function() {\n" +
                        "    this.callbackVPAIDEvent(['onAdRemainingTimeChange',\n" +
                        "        'remaining', this.creative.getAdRemainingTime()\n" +
                        "    ]);\n" +
                        "}\n" +
                        "\n" +
                        "VPAIDWrapper.prototype.onAdUserAcceptInvitation = function() {\n" +
                        "    this.callbackVPAIDEvent(['onAdUserAcceptInvitation']);\n" +
                        "};\n" +
                        "\n" +
                        "VPAIDWrapper.prototype.onAdUserMinimize = function() {\n" +
                        "    this.callbackVPAIDEvent(['onAdUserMinimize']);\n" +
                        "};\n" +
                        "\n" +
                        "VPAIDWrapper.prototype.onAdUserClose = function() {\n" +
                        "    this.callbackVPAIDEvent(['onAdUserClose']);\n" +
                        "};\n" +
                        "\n" +
                        "VPAIDWrapper.prototype.onAdExpandedChange = function() {\n" +
                        "    this.callbackVPAIDEvent(['onAdExpandedChange',\n" +
                        "        'expanded', this.creative.getAdExpanded()\n" +
                        "    ]);\n" +
                        "};\n" +
                        "\n" +
                        "VPAIDWrapper.prototype.onAdClickThru = function(url, id, playerHandles) {\n" +
                        "    this.callbackVPAIDEvent(['onAdClickThru',\n" +
                        "        'url', url,\n" +
                        "        'id', id,\n" +
                        "        'playerHandles', playerHandles\n" +
                        "    ]);\n" +
                        "};\n" +
                        "\n" +
                        "VPAIDWrapper.prototype.onAdInteraction = function(id) {\n" +
                        "    this.callbackVPAIDEvent(['onAdInteraction',\n" +
                        "        'id', id\n" +
                        "    ]);\n" +
                        "};\n" +
                        "\n" +
                        "VPAIDWrapper.prototype.onAdLinearChange = function() {\n" +
                        "    this.callbackVPAIDEvent(['onAdLinearChange',\n" +
                        "        'adLinear', this.creative.getAdLinear()\n" +
                        "    ]);\n" +
                        "};\n" +
                        "\n" +
                        "VPAIDWrapper.prototype.onAdVolumeChange = function() {\n" +
                        "    var volume = this.creative.getAdVolume();\n" +
                        "    if (volume <= 0) {\n" +
                        "        console.log(\"muted\");\n" +
                        "        this.videoSlot.muted = true;\n" +
                        "        this.videoSlot.volume = 0;\n" +
                        "    } else {\n" +
                        "        console.log(\"unmuted\");\n" +
                        "        this.videoSlot.muted = false;\n" +
                        "        this.videoSlot.volume = volume;\n" +
                        "    }\n" +
                        "    this.callbackVPAIDEvent(['onAdVolumeChange',\n" +
                        "        'volume', volume\n" +
                        "    ]);\n" +
                        "};\n" +
                        "\n" +
                        "/////////////////////////// getter events //////////////////////////////\n" +
                        "VPAIDWrapper.prototype.getAdVolume = function() {\n" +
                        "    var volume = this.creative.getAdVolume();\n" +
                        "    return volume;\n" +
                        "};\n" +
                        "\n" +
                        "VPAIDWrapper.prototype.getAdLinear = function() {\n" +
                        "    var adLinear = this.creative.getAdLinear();\n" +
                        "    return adLinear;\n" +
                        "};\n" +
                        "\n" +
                        "VPAIDWrapper.prototype.getAdExpanded = function() {\n" +
                        "    var expanded = this.creative.getAdExpanded();\n" +
                        "    return expanded;\n" +
                        "};\n" +
                        "\n" +
                        "VPAIDWrapper.prototype.getAdSkippableState = function() {\n" +
                        "    var state = this.creative.getAdSkippableState();\n" +
                        "    return state;\n" +
                        "};\n" +
                        "\n" +
                        "VPAIDWrapper.prototype.getAdRemainingTime = function() {\n" +
                        "    var remaining = this.creative.getAdRemainingTime();\n" +
                        "    return remaining;\n" +
                        "};\n" +
                        "\n" +
                        "VPAIDWrapper.prototype.getAdWidth = function() {\n" +
                        "    var adWidth = this.creative.getAdWidth();\n" +
                        "    return adWidth;\n" +
                        "};\n" +
                        "\n" +
                        "VPAIDWrapper.prototype.getAdHeight = function() {\n" +
                        "    var adHeight = this.creative.getAdHeight();\n" +
                        "    return adHeight;\n" +
                        "};\n" +
                        "\n" +
                        "VPAIDWrapper.prototype.getAdDuration = function() {\n" +
                        "    var duration = this.creative.getAdDuration();\n" +
                        "    return duration;\n" +
                        "};\n" +
                        "\n" +
                        "VPAIDWrapper.prototype.getAdCompanions = function() {\n" +
                        "    return this.creative.getAdCompanions();\n" +
                        "};\n" +
                        "\n" +
                        "VPAIDWrapper.prototype.getAdIcons = function() {\n" +
                        "    return this.creative.getAdIcons();\n" +
                        "};").getBytes());
                return new WebResourceResponse("text/javascript", "UTF-8", vpaidJS);
            // Creative script, requested by the wrapper page through its relative script tag.
            case "vpaid_creative.js":
                return loadLocalScript();
        }
        // Network URLs whose last segment matches none of the three names reach the base class
        // unchanged, with the original, not lowercased, URL.
        return super.shouldInterceptRequest(view, url);
    }

    // Serves the creative script from the local file; null if the file is missing
    private WebResourceResponse loadLocalScript() {
        // Only FileNotFoundException is handled here, so filePath must be non-null: a null path
        // makes the FileInputStream constructor throw NullPointerException, which passes out of
        // shouldInterceptRequest.
        try {
            // A new stream is opened per request and handed to the response without being closed
            // in this method; the WebView reads the script body from it.
            FileInputStream localVast = new FileInputStream(filePath);
            // Declared as text/javascript in UTF-8 whatever the file actually holds; nothing here
            // checks its encoding or contents.
            return new WebResourceResponse("text/javascript", "UTF-8", localVast);
        } catch (FileNotFoundException e) {
            // FileInputStream throws FileNotFoundException when the path does not exist, names a
            // directory or cannot be opened for reading; in each case null is returned and the
            // WebView then loads the original URL itself.
            return null;
        }
    }
}
