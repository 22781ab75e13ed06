// Stand-in for the IMA SDK's ImaSdkSettings: not served; the loader only receives it.
package com.google.ads.interactivemedia.v3.api;

public final class ImaSdkSettings {
}
