// Stand-in for Prebid Mobile's server host: not served.
package org.prebid.mobile;

public class Host {
    public final String url;

    private Host(String url) {
        this.url = url;
    }

    public static Host createCustomHost(String url) {
        return new Host(url);
    }
}
