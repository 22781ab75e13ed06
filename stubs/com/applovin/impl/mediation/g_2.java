// Stand-in for an obfuscated class of AppLovin's SDK (not served): only its type is named.
package com.applovin.impl.mediation;

public class g_2 {
}
