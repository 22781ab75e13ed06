// Stand-in for TradPlus CrossPro's video player view: not served; the fields its mute button reads.
package com.tradplus.crosspro.ui;

import android.media.MediaPlayer;
import android.view.View;

public class PlayerView {
    public boolean mIsVideoPlayCompletion;
    public boolean mIsMute;
    public View mMuteBtn;
    public int mMuteResId;
    public int mNoMuteResId;
    public MediaPlayer mMediaPlayer;
}
