// Stand-in for the Open Measurement SDK's foreground listener (unity3d build): not served; called members only.
package com.iab.omid.library.unity3d.internal;

public interface d$a {
    void a(boolean foreground);
}
