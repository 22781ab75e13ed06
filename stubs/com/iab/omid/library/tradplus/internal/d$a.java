// Stand-in for the Open Measurement SDK's foreground listener (tradplus build): not served; called members only.
package com.iab.omid.library.tradplus.internal;

public interface d$a {
    void a(boolean foreground);
}
