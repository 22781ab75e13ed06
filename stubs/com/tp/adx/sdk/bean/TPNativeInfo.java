// Stand-in for TradPlus's native ad info: not served; called members only.
package com.tp.adx.sdk.bean;

import java.util.List;

public class TPNativeInfo {
    public List<EventTracker> eventTrackers;

    public List<EventTracker> getEventTrackers() {
        return eventTrackers;
    }

    public static class EventTracker {
        public int event;
        public int method;
        public String url;
        public Ext ext;

        public int getEvent() {
            return event;
        }

        public int getMethod() {
            return method;
        }

        public String getUrl() {
            return url;
        }

        public Ext getExt() {
            return ext;
        }

        public static class Ext {
            public String verification_parameters;
            public String vendorkey;

            public String getVerification_parameters() {
                return verification_parameters;
            }

            public String getVendorkey() {
                return vendorkey;
            }
        }
    }
}
