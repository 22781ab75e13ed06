package com.iab.omid.library.bigosg

import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import com.iab.omid.library.bigosg.a.d_2
import com.iab.omid.library.bigosg.b.a_2
import com.iab.omid.library.bigosg.b.f_2
import com.iab.omid.library.bigosg.publisher.AdSessionStatePublisher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OmidTest {

    @Test
    fun aVolumeChangeIsSentToTheWebViewOfEachActiveSession() {
        val app = RuntimeEnvironment.getApplication()
        val webView = WebView(app)
        // OMID's part: a started session joins the registry's active list.
        a_2.a.c.add(com.iab.omid.library.bigosg.adsession.a_2().apply { f = AdSessionStatePublisher(webView) })
        val audio = app.getSystemService(AudioManager::class.java)!!
        // The music stream at its maximum is reported as volume 1.0.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0)

        // OMID registers the observer for volume settings; Android calls onChange.
        d_2(Handler(Looper.getMainLooper()), app, com.iab.omid.library.bigosg.a.a_2(0), f_2.a()).onChange(false)
        // The call is wrapped in a check, so a page without omidBridge gets no error.
        assertEquals("if(window.omidBridge!==undefined){omidBridge.setDeviceVolume(1.0)}", shadowOf(webView).lastEvaluatedJavascript)
    }
}
