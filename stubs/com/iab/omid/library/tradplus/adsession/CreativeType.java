// Stand-in for the Open Measurement SDK's creative types (TradPlus build): not served; called members only.
package com.iab.omid.library.tradplus.adsession;

/**
 * Only two values here; OMID also has HTML_DISPLAY, AUDIO and DEFINED_BY_JAVASCRIPT.
 */
public enum CreativeType { VIDEO, NATIVE_DISPLAY }
