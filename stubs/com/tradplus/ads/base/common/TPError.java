package com.tradplus.ads.base.common;

// Stand-in for TradPlus's adapter error (not served).
public class TPError {
    public final String errorType;
    public String errorCode;
    public String errorMessage;

    public TPError(String errorType) {
        this.errorType = errorType;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
