// Stand-in for TradPlus's progress view: not served; called members only.
package com.tp.adx.sdk.ui.views;

public class InnerProgressView {
    public Listener b;

    public interface Listener {
        void onAction(String action);
    }
}
