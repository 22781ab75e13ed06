// Stand-in for TradPlus's ad info: not served.
package com.tradplus.ads.base.bean;

public class TPAdInfo {
}
