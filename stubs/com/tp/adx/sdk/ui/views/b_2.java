// Stand-in for TradPlus's click holder of an ad view (shrinker-named): not served; called members only.
package com.tp.adx.sdk.ui.views;

public class b_2 {
    public a_2 a;
}
