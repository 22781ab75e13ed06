// Stand-in for the IMA SDK's AdsManagerLoadedEvent: not served; its listener only receives it.
package com.google.ads.interactivemedia.v3.api;

public final class AdsManagerLoadedEvent {
}
