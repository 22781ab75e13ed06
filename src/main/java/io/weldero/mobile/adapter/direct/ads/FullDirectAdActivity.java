/*
 * Shows a full-screen ad whose view is passed in through the static adRef, which must be set
 * before the activity starts; with no view, the activity finishes at once. A close countdown, 5000
 * ms unless the ad supplies a close time, is held in a TimeoutState. Its timer is cancelled in
 * onPause and restarted from remainingMillis in onResume. isAdShowing is true from a successful
 * onCreate until onDestroy, which also clears adRef.
 */
package io.weldero.mobile.adapter.direct.ads;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.rl2060.manhuarmtl.R;

import app.ads.banner.DelayTimer;
import app.ads.banner.TimeoutState;
import app.ads.banner.FullAdView;
import app.ads.banner.DispatchingClickListener;

import io.ktor.client.HttpClientKt$$ExternalSyntheticLambda0;
import io.weldero.mobile.core.models.AdContent;

import java.lang.ref.WeakReference;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FullDirectAdActivity extends AppCompatActivity {

    public static WeakReference<FullAdView> adRef;
    public static boolean isAdShowing = false;
    public TimeoutState closeCountdown;
    // kotlin's SynchronizedLazyImpl is private to the stdlib; lazy() builds one.
    public final Lazy timeTextLazy = LazyKt.lazy(() -> (TextView) findViewById(R.id.tv_time));
    /**
     * Like the lazy above, each view lookup runs on first getValue, which comes after
     * setContentView has installed the ad layout.
     */
    public final Lazy closeButtonLazy = LazyKt.lazy(() -> (ImageView) findViewById(R.id.iv_close));
    public final Lazy typeLazy = LazyKt.lazy(() -> getIntent().getStringExtra("type"));

    @Override
    public final void onCreate(Bundle  savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeakReference<FullAdView> reference = adRef;
        FullAdView adView = reference != null ? reference.get() : null;
        if (adView==null) {
            finish();
            return;
        }
        AdContent adContent = adView.getContent();
        isAdShowing = true;
        setContentView(adView.getAdContainer());
        // For test ads, the body is treated as a format string, and the intent's "type" extra
        // fills its placeholder.
        if (adContent.getData().isTestAd()){
            String text = String.format(adContent.getData().getBody(), typeLazy.getValue());
            ((TextView) findViewById(R.id.ad_body)).setText(text);
        }
        Long closeTime = adContent.getData().getCloseTime();
        long ms = closeTime != null ? closeTime.longValue() : 5000L;
        // The last argument, when invoked, hides the time text (8 is View.GONE) and shows the
        // close button (0 is View.VISIBLE) with its click listener.
        closeCountdown = new TimeoutState(ms, new HttpClientKt$$ExternalSyntheticLambda0(this, 25), new Function0 (){
            @Override
            public final Object invoke() {
                ((TextView) timeTextLazy.getValue()).setVisibility(8);
                Lazy closeLazy = closeButtonLazy;
                ((ImageView) closeLazy.getValue()).setOnClickListener(
                        new DispatchingClickListener(FullDirectAdActivity.this, 28));
                ((ImageView) closeLazy.getValue()).setVisibility(0);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public final void onDestroy() {
        WeakReference<FullAdView> reference = adRef;
        if (reference != null) {
            reference.clear();
        }
        isAdShowing = false;
        TimeoutState state = closeCountdown;
        if (state != null) {
            // Cancelling and nulling the timer before super.onDestroy means no further countdown
            // ticks arrive after the activity is gone.
            CountDownTimer timer = (DelayTimer) state.timer;
            if (timer != null) {
                timer.cancel();
            }
            state.timer = null;
        }
        super.onDestroy();

    }

    @Override
    public final void onPause() {
        super.onPause();
        TimeoutState state = closeCountdown;
        if (state != null) {
            CountDownTimer timer = (DelayTimer) state.timer;
            if (timer != null) {
                timer.cancel();
            }
            // Nulling the timer while leaving remainingMillis in place lets onResume detect a
            // paused countdown and start a new one.
            state.timer = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        TimeoutState state = closeCountdown;
        // A new DelayTimer is built only when none is set, so repeated onResume calls never start
        // two timers.
        if (state != null && (DelayTimer) state.timer == null) {
            long timeMillis = state.remainingMillis;
            CountDownTimer timer = new DelayTimer(timeMillis, state, 0);
            timer.start();
            state.timer = timer;
        }
    }
}
