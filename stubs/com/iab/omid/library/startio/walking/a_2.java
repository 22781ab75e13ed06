package com.iab.omid.library.startio.walking;

import androidx.media3.exoplayer.audio.AudioCapabilities;

/** Stand-in for an obfuscated class of StartApp's OMID copy (not served): the members a merged receiver uses. */
public class a_2 {
    public Object h;
    public Object i;
    public AudioCapabilities audioCapabilities;

    public void onNewAudioCapabilities(AudioCapabilities capabilities) {
        audioCapabilities = capabilities;
    }
}
