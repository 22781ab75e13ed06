// Stand-in for MAX's ad review listener: not served; only its type is named.
package com.applovin.mediation;

public interface MaxAdReviewListener {
}
