// Stand-in for Prebid Mobile's plugin renderer: not served.
package org.prebid.mobile.api.rendering.pluginrenderer;

public interface PrebidMobilePluginRenderer {
    void setPluginEventListener(String fingerprint, PluginEventListener listener);
}
