package org.prebid.mobile.rendering.mraid.handler;

/** Stand-in for Prebid Mobile's MRAID properties handler (not served): its callback. */
public class FetchPropertiesHandler {
    public final FetchPropertiesCallback callback;

    public FetchPropertiesHandler(FetchPropertiesCallback callback) {
        this.callback = callback;
    }

    public interface FetchPropertiesCallback {
        void onResult(String propertyJson);

        void onError(Throwable throwable);
    }
}
