// Stand-in for an obfuscated class of AppLovin's SDK (not served): only its type is named.
package com.applovin.impl.sdk.network;

public class d_2 {
}
