// Stand-in for the Open Measurement SDK's foreground listener (prebidorg build): not served; called members only.
package com.iab.omid.library.prebidorg.internal;

public interface d$a {
    void a(boolean foreground);
}
