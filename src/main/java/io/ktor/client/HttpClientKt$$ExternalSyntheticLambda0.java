package io.ktor.client;

import android.widget.TextView;

import io.weldero.mobile.adapter.direct.ads.FullDirectAdActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The shrinker's merged lambda class under this name, written from its callers; classId picks the lambda.
 * 25: a full-screen house ad's countdown tick, shown as the whole seconds left.
 */
public final class HttpClientKt$$ExternalSyntheticLambda0 implements Function1<Object, Object> {
    public final Object f$0;
    public final int classId;

    public HttpClientKt$$ExternalSyntheticLambda0(Object f$0, int classId) {
        this.f$0 = f$0;
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object value) {
        switch (classId) {
            case 25:
                // Rounds up, so 0 shows only at 0 ms: 1500 ms shows 2, 1000 shows 1, and 1 shows
                // 1. A non-Long value throws ClassCastException.
                long millis = (Long) value;
                ((TextView) ((FullDirectAdActivity) f$0).timeTextLazy.getValue()).setText(String.valueOf((millis + 999) / 1000));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No lambda " + classId);
        }
    }
}
