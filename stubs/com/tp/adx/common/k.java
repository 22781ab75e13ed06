// Stand-in for TradPlus's device info (its one-letter names): not served; the advertising id, the
// OAID and its tracking limit.
package com.tp.adx.common;

public class k {
    public String e;
    public String f;
    public boolean h;
}
