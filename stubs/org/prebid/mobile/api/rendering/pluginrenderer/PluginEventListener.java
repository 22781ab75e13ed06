// Stand-in for Prebid Mobile's plugin event listener: not served.
package org.prebid.mobile.api.rendering.pluginrenderer;

public interface PluginEventListener {
    String getPluginRendererName();
}
