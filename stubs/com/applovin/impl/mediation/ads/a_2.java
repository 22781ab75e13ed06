// Stand-in for an obfuscated class of AppLovin's SDK (not served): only its type is named.
package com.applovin.impl.mediation.ads;

public class a_2 {
    public interface a_3 {
    }
}
