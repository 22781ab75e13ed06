// Stand-in for MAX's ad format: not served; only its type is named.
package com.applovin.mediation;

public class MaxAdFormat {
}
