// Stand-in for Prebid Mobile's native title asset: not served.
package org.prebid.mobile;

public class NativeTitleAsset extends NativeAsset {
    private int length;

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }
}
