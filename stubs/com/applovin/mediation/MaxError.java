// Stand-in for MAX's error: not served.
package com.applovin.mediation;

public interface MaxError {
    String getMessage();
}
