// Stand-in for StartApp's ad: not served.
package com.startapp.sdk.adsbase;

public class Ad {
    private String errorMessage;

    public String getErrorMessage() {
        return errorMessage;
    }
}
