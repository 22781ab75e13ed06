package org.prebid.mobile.rendering.views;

import android.content.Context;
import android.widget.ImageView;

/** Stand-in for Prebid Mobile's mute button (not served): it holds its volume state. */
public class VolumeControlView extends ImageView {
    private VolumeState volumeState = VolumeState.MUTED;

    public VolumeControlView(Context context) {
        super(context);
    }

    public VolumeState getVolumeState() {
        return volumeState;
    }

    public void updateVolumeState(VolumeState state) {
        volumeState = state;
    }

    public enum VolumeState { MUTED, UN_MUTED }

    public interface VolumeControlListener {
    }
}
