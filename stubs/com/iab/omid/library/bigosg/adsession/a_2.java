// Stand-in for the Open Measurement SDK's ad session (bigosg build): not served; called members only.
package com.iab.omid.library.bigosg.adsession;

public class a_2 {
    public com.iab.omid.library.bigosg.publisher.AdSessionStatePublisher f;
    public com.iab.omid.library.bigosg.publisher.AdSessionStatePublisher e;
}
