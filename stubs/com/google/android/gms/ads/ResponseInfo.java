// Stand-in for Google Mobile Ads' ResponseInfo: not served.
package com.google.android.gms.ads;

public class ResponseInfo {
    private final String adapterClassName;

    ResponseInfo(String adapterClassName) {
        this.adapterClassName = adapterClassName;
    }

    public String getMediationAdapterClassName() {
        return adapterClassName;
    }

    @Override
    public String toString() {
        return "{\"Mediation Adapter Class Name\": \"" + adapterClassName + "\"}";
    }
}
