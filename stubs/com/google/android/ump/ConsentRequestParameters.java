package com.google.android.ump;

/** Stand-in for UMP's request parameters (not served): the stand-in reads none. */
public final class ConsentRequestParameters {
    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
