package com.startapp.sdk.internal;

// Stand-in for StartApp's lazy component provider (not served).
public interface Provider {
    Object provide();
}
