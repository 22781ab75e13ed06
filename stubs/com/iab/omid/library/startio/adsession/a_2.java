// Stand-in for the Open Measurement SDK's ad session (startio build): not served; called members only.
package com.iab.omid.library.startio.adsession;

public class a_2 {
    public com.iab.omid.library.startio.publisher.AdSessionStatePublisher e;
    public com.iab.omid.library.bigosg.e.a_2 d;
    public String h;
}
