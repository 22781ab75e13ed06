// Stand-in for the Open Measurement SDK's foreground listener (startio build): not served; called members only.
package com.iab.omid.library.startio.internal;

public interface d$a {
    void a(boolean foreground);
}
