// Stand-in for TradPlus's bid payload (OpenRTB response), read by Gson: not served; called members only.
package com.tp.adx.sdk.bean;

import java.util.ArrayList;
import java.util.List;

public class TPPayloadInfo {
    public ArrayList<SeatBid> seatbid;
    public Ext ext;

    public ArrayList<SeatBid> getSeatBid() {
        return seatbid;
    }

    public Ext getExt() {
        return ext;
    }

    public static class SeatBid {
        public ArrayList<Bid> bid;

        public ArrayList<Bid> getBid() {
            return bid;
        }

        public static class Bid {
            public float price;
            public String nurl;
            public String burl;
            public String bundle;
            public Ext ext;

            public String getNurl() {
                return nurl;
            }

            public String getBurl() {
                return burl;
            }

            public String getBundle() {
                return bundle;
            }

            public Ext getExt() {
                return ext;
            }

            public static class Ext {
                public List<String> nurl;
                public List<String> burl;
                public List<String> impurl;
                public List<String> clkurl;
                public String deeplink;
                public String fallback;
                public String about_advertiser_link;
                public String advertiserinfo;

                public List<String> getNurl() {
                    return nurl;
                }

                public List<String> getBurl() {
                    return burl;
                }

                public List<String> getImpurl() {
                    return impurl;
                }

                public List<String> getClkurl() {
                    return clkurl;
                }

                public String getDeeplink() {
                    return deeplink;
                }

                public String getFallback() {
                    return fallback;
                }

                public String getAboutAdvertiserLink() {
                    return about_advertiser_link;
                }
            }
        }
    }

    public static class Ext {
        public AutoRedirect auto_redirect;
        public Tp tp;

        public AutoRedirect getAuto_redirect() {
            return auto_redirect;
        }

        public Tp getTp() {
            return tp;
        }

        public static class AutoRedirect {
            public int filter_ratio;

            public int getFilter_ratio() {
                return filter_ratio;
            }
        }

        public static class Tp {
            public int material_preload_strategy = -1;

            public int getMaterial_preload_strategy() {
                return material_preload_strategy;
            }
        }
    }
}
