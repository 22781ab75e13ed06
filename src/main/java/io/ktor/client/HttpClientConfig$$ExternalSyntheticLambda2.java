package io.ktor.client;

import android.content.SharedPreferences;

import coil3.disk.DiskLruCache$$ExternalSyntheticLambda0;

import com.rl2060.manhuarmtl.ads.ConsentManager;

/**
 * The shrinker's merged lambda class under this name, written from its callers; classId picks the lambda.
 * 1: the consent dialog's answer, stored as 1 (agreed) or 2 (declined) and then reported.
 */
public final class HttpClientConfig$$ExternalSyntheticLambda2 {
    public final int classId;
    public final Object f$0;
    public final Object f$1;

    public HttpClientConfig$$ExternalSyntheticLambda2(int classId, Object f$0, Object f$1) {
        this.classId = classId;
        this.f$0 = f$0;
        this.f$1 = f$1;
    }

    public final Object invoke(Object value) {
        switch (classId) {
            case 1: {
                ConsentManager manager = (ConsentManager) f$0;
                int status = Boolean.TRUE.equals(value) ? 1 : 2;
                SharedPreferences.Editor edit = manager.prefs.edit();
                edit.putInt(manager.KEY_CONSENT_STATUS, status);
                edit.apply();
                ((DiskLruCache$$ExternalSyntheticLambda0) f$1).invoke(status);
                return null;
            }
            default:
                throw new IllegalStateException("No lambda " + classId);
        }
    }
}
