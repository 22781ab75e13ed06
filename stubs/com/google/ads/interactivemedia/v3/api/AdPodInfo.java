// Stand-in for the IMA SDK's AdPodInfo: not served; the player only receives it.
package com.google.ads.interactivemedia.v3.api;

/** Where an ad stands in its pod; a house ad is a pod of one. */
public final class AdPodInfo {
}
