// Stand-in for Prebid Mobile's plugin register: not served; no renderer plugins are registered.
package org.prebid.mobile.api.rendering.pluginrenderer;

import java.util.HashMap;

public class PrebidMobilePluginRegister {
    public static final PrebidMobilePluginRegister instance = new PrebidMobilePluginRegister();
    public final HashMap<String, PrebidMobilePluginRenderer> plugins = new HashMap<>();

    public void unregisterEventListener(String fingerprint) {
    }
}
