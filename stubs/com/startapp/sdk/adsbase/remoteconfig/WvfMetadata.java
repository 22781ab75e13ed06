package com.startapp.sdk.adsbase.remoteconfig;

// Stand-in for StartApp's remote-config metadata (not served); the suppliers only pass it on.
public final class WvfMetadata {
}
