// Stand-in for the Open Measurement SDK's ad session (unity3d build): not served; called members only.
package com.iab.omid.library.unity3d.adsession;

public class a_2 {
    public com.iab.omid.library.bigosg.publisher.AdSessionStatePublisher e;
}
