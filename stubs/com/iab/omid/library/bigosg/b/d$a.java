// Stand-in for the Open Measurement SDK's foreground listener (bigosg build): not served; called members only.
package com.iab.omid.library.bigosg.b;

public interface d$a {
    void a(boolean foreground);
}
