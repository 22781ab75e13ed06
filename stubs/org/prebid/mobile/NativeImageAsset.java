// Stand-in for Prebid Mobile's native image asset: not served.
package org.prebid.mobile;

public class NativeImageAsset extends NativeAsset {
    public enum IMAGE_TYPE { ICON, MAIN, CUSTOM }

    public final int minWidth, minHeight, width, height;
    private IMAGE_TYPE imageType;

    public NativeImageAsset(int minWidth, int minHeight, int width, int height) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.width = width;
        this.height = height;
    }

    public IMAGE_TYPE getImageType() {
        return imageType;
    }

    public void setImageType(IMAGE_TYPE type) {
        imageType = type;
    }
}
