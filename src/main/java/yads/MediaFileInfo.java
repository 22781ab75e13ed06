/*
 * Immutable value describing a media file by its width, height and bitrate as plain ints. Two
 * instances are equal exactly when all three fields match, and the hash and text form are built
 * from the same three fields, so equal instances also hash and print alike.
 */
package yads;

import androidx.collection.SieveCache$$ExternalSyntheticOutline0;
import androidx.media3.exoplayer.RendererCapabilities$_CC;

public final class MediaFileInfo {
    public final int width;
    public final int height;
    public final int bitrate;

    public MediaFileInfo(int width, int height, int bitrate) {
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
    }

    @Override
    public final boolean equals(Object obj) {
        // An identical reference returns true at once; otherwise the fields are checked in the
        // order width, height, bitrate, and the first mismatch returns false.
        if (this != obj) {
            if (!(obj instanceof MediaFileInfo)) {
                return false;
            }
            MediaFileInfo mediaFileInfo = (MediaFileInfo) obj;
            if (this.width != mediaFileInfo.width) {
                return false;
            }
            if (this.height != mediaFileInfo.height) {
                return false;
            }
            return this.bitrate == mediaFileInfo.bitrate;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Reads only the three fields compared in equals, so equal instances always hash equally;
        // bitrate is added after height is combined with width multiplied by 31.
        return ((HashCodes.combine(this.height, this.width * 31, 31)) + this.bitrate);
    }

    @Override
    public final String toString() {
        int width = this.width;
        int height = this.height;
        int bitrate = this.bitrate;
        return SieveCache$$ExternalSyntheticOutline0.m(RendererCapabilities$_CC.m_3("MediaFileInfo(width=", width, height,
                ", height=", ", bitrate="), bitrate, ")");
    }
}
