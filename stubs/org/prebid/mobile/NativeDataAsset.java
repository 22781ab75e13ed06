// Stand-in for Prebid Mobile's native data asset: not served.
package org.prebid.mobile;

public class NativeDataAsset extends NativeAsset {
    public enum DATA_TYPE { SPONSORED, DESC, CTATEXT }

    private DATA_TYPE dataType;
    private int len;

    public DATA_TYPE getDataType() {
        return dataType;
    }

    public void setDataType(DATA_TYPE type) {
        dataType = type;
    }

    public int getLen() {
        return len;
    }

    public void setLen(int len) {
        this.len = len;
    }
}
