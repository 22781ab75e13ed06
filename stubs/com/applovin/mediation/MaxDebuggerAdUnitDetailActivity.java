package com.applovin.mediation;

/** Stand-in for AppLovin's ad-unit debugger screen (not served): only its type is named. */
public class MaxDebuggerAdUnitDetailActivity extends android.app.Activity {
}
