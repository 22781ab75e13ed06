// Stand-in for Prebid Mobile's creative model maker: not served; its result.
package org.prebid.mobile.rendering.models;

import java.util.ArrayList;

public class CreativeModelsMaker {
    public static class Result {
        public ArrayList creativeModels;
    }
}
