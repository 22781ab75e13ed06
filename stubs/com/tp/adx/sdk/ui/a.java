// Stand-in for TradPlus's interstitial-splash web view (its one-letter names): not served; its
// listener.
package com.tp.adx.sdk.ui;

public class a {
    public interface b {
        void a();

        void b();

        void c();

        void d();

        void a(String url);
    }
}
