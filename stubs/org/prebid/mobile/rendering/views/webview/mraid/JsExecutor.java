// Stand-in for Prebid Mobile's MRAID script runner: not served.
package org.prebid.mobile.rendering.views.webview.mraid;

import org.prebid.mobile.rendering.models.internal.MraidVariableContainer;

public class JsExecutor {
    public final MraidVariableContainer mraidVariableContainer = new MraidVariableContainer();

    public void evaluateMraidScript(String script) {
    }
}
