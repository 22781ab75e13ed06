package app.ads.banner;

import android.os.CountDownTimer;

import io.ktor.client.HttpClientKt$$ExternalSyntheticLambda0;
import kotlin.jvm.functions.Function0;

/** Counts down in one-second steps, storing the remaining time in the shared {@link TimeoutState}. */
public final class DelayTimer extends CountDownTimer {
    public final int classId;
    public final Object state;

    /**
     * totalMillis is the total countdown in milliseconds. classId picks which lambda type onFinish
     * casts the TimeoutState callback to, so it must match the stored lambda or a
     * ClassCastException follows.
     */
    public /* synthetic */ DelayTimer(long totalMillis, Object state, int classId) {
        super(totalMillis, 1000L);
        this.classId = classId;
        this.state = state;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        // Only onFinish differs by id. 0 expects the FullDirectAdActivity lambda and any other
        // value the FullScreenAdActivity one. Both are Function0s: the activities hand in plain ones.
        switch (this.classId) {
            case 0:
                ((Function0) ((TimeoutState) this.state).onFinish).invoke();
                return;
            default:
                ((Function0) ((TimeoutState) this.state).onFinish).invoke();
                return;
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        switch (this.classId) {
            case 0:
                // Both branches store the remaining time before notifying, so the listener and
                // remainingMillis agree.
                TimeoutState timeoutState = (TimeoutState) this.state;
                timeoutState.remainingMillis = millisUntilFinished;
                ((HttpClientKt$$ExternalSyntheticLambda0) timeoutState.onTick).invoke(Long.valueOf(millisUntilFinished));
                return;
            default:
                TimeoutState timeoutState2 = (TimeoutState) this.state;
                timeoutState2.remainingMillis = millisUntilFinished;
                ((HttpClientKt$$ExternalSyntheticLambda0) timeoutState2.onTick).invoke(Long.valueOf(millisUntilFinished));
                return;
        }
    }
}
