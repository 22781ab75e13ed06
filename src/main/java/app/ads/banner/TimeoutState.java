package app.ads.banner;

import android.os.CountDownTimer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TimeoutState {
    public final Function0 onFinish;
    public final Function1 onTick;
    public long remainingMillis;
    public CountDownTimer timer;

    /**
     * remainingMillis starts at the full durationMillis and each DelayTimer tick overwrites it.
     * timer starts null.
     */
    public TimeoutState(long durationMillis, Function1 onTick, Function0 onFinish) {
        this.onTick = onTick;
        this.onFinish = onFinish;
        this.remainingMillis = durationMillis;
    }
}
