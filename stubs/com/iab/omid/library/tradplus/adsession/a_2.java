// Stand-in for the Open Measurement SDK's ad session (tradplus build): not served; called members only.
package com.iab.omid.library.tradplus.adsession;

public class a_2 {
    public com.iab.omid.library.startio.publisher.AdSessionStatePublisher e;
}
