// Stand-in for the Open Measurement SDK's ad session (prebidorg build): not served; called members only.
package com.iab.omid.library.prebidorg.adsession;

public class a_2 {
    public com.iab.omid.library.startio.publisher.AdSessionStatePublisher e;
}
