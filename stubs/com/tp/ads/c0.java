// Stand-in for TradPlus's OAID callback holder (its one-letter name): not served.
package com.tp.ads;

public class c0 {
    public Object a;
}
