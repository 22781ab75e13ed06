/*
 * Holds the settings for a native ad request on top of the common fields kept by AdRequest: a size
 * type, a call-to-action color, a background drawable and an optional view binder. Values are
 * gathered on the nested Builder and copied into the request when build() runs. After that, every
 * field except the binder is fixed. clone() rebuilds an equal request through a fresh Builder,
 * swapping in new listeners. The nested Type enum names the size layouts a request can ask for.
 */
package io.weldero.mobile.core.base;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.weldero.mobile.core.interfaces.AdLoaderListener;
import io.weldero.mobile.core.interfaces.AdShowedListener;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public final class NativeAdRequest extends AdRequest {

    private final Type sizeType;
    private final int colorCTA;
    private final int backgroundResource;
    /**
     * This is the only field that is not final; setNativeAdViewBinder may replace it, or set it to
     * null, after construction.
     */
    private NativeAdViewBinder nativeAdViewBinder;

    /**
     * Reads every native-specific value from the builder after the superclass constructor has
     * copied the shared ones. A builder left at its defaults yields Small, -1 for the color and -1
     * for the background.
     */
    public NativeAdRequest(@NonNull Builder builder) {
        super(builder);

        sizeType = builder.getSizeType();
        colorCTA = builder.getColorCTA();
        this.backgroundResource = builder.getBackgroundResource();

        this.nativeAdViewBinder = builder.getNativeAdViewBinder();

    }

    /**
     * Builds a new request from a fresh Builder on the same context, copying this request's
     * settings. A null adLoaderListener is passed on as null, while a null adShowedListener falls
     * back to this request's own listener.
     */
    @NonNull
    @Override
    public AdRequest clone(@Nullable AdLoaderListener adLoaderListener, @Nullable AdShowedListener adShowedListener) {
        Builder builder = new Builder(getContext());
        // The same binder object is handed to the clone, so both requests refer to one instance.
        builder.sizeType(sizeType)
                .colorCTA(colorCTA)
                .requestType(getRequestType())
                .backgroundResource(backgroundResource)
                .withView(getView())
                .isImpression(isImpression())
                .withNativeAdViewBinderCustom(nativeAdViewBinder)
                .adLoaderListener(adLoaderListener)
                .adShowedListener(adShowedListener == null ? getAdShowedListener() : adShowedListener)
                .isAllowLoadNext(isAllowLoadNext());
        return builder.build();
    }

    public final int getBackgroundResource() {
        return this.backgroundResource;
    }

    public final int getColorCTA() {
        return this.colorCTA;
    }

    public final NativeAdViewBinder getNativeAdViewBinder() {
        return this.nativeAdViewBinder;
    }

    public final void setNativeAdViewBinder(@Nullable NativeAdViewBinder nativeAdViewBinder) {
        this.nativeAdViewBinder = nativeAdViewBinder;
    }

    @NonNull
    public final Type getSizeType() {
        return this.sizeType;
    }

    /**
     * Collects native settings before build(). Every setter returns this builder so calls chain,
     * and the overrides of the shared setters narrow the return type to NativeAdRequest.Builder.
     */
    @Keep
    public static final class Builder extends AdRequest.Builder {
        @NonNull
        private Type sizeType = Type.Small;
        private int maxAd = 1;
        private int colorCTA;
        private int backgroundResource;
        /**
         * Builder-local request type, starting at MULTIPLE; getRequestType and setRequestType
         * override the superclass versions to read and write this field.
         */
        @NonNull
        private AdRequest.RequestType requestType;
        private NativeAdViewBinder nativeAdViewBinder;

        /**
         * The field initializers run after super(context), so the size type starts at Small and
         * maxAd at 1. The body then sets the color and background to -1 and the request type to
         * MULTIPLE.
         */
        public Builder(@NonNull Context context) {
            super(context);
            this.colorCTA = -1;
            this.backgroundResource = -1;
            this.requestType = AdRequest.RequestType.MULTIPLE;
        }

        @NonNull
        public final NativeAdRequest.Builder backgroundResource(@DrawableRes int backgroundResource) {
            this.backgroundResource = backgroundResource;
            return this;
        }

        @NonNull
        public final NativeAdRequest.Builder colorCTA(@ColorInt int colorCTA) {
            this.colorCTA = colorCTA;
            return this;
        }


        public final int getBackgroundResource() {
            return this.backgroundResource;
        }

        public final int getColorCTA() {
            return this.colorCTA;
        }

        public final int getMaxAd() {
            return this.maxAd;
        }

        public final NativeAdViewBinder getNativeAdViewBinder() {
            return this.nativeAdViewBinder;
        }

        @NonNull
        @Override
        public AdRequest.RequestType getRequestType() {
            return this.requestType;
        }

        @NonNull
        public final Type getSizeType() {
            return this.sizeType;
        }

        @NonNull
        public final NativeAdRequest.Builder maxAd(int maxAd) {
            this.maxAd = maxAd;
            return this;
        }

        @Override
        public void setRequestType(@NonNull AdRequest.RequestType requestType) {
            this.requestType = requestType;
        }

        @NonNull
        public final NativeAdRequest.Builder sizeType(@NonNull Type type) {
            this.sizeType = type;
            return this;
        }

        @NonNull
        public final NativeAdRequest.Builder withNativeAdViewBinderCustom(NativeAdViewBinder nativeAdViewBinder) {
            this.nativeAdViewBinder = nativeAdViewBinder;
            return this;
        }

        @NonNull
        @Override
        public NativeAdRequest.Builder adLoaderListener(@Nullable AdLoaderListener adLoaderListener) {
            super.adLoaderListener(adLoaderListener);
            return this;
        }

        @NonNull
        @Override
        public NativeAdRequest.Builder adShowedListener(@Nullable AdShowedListener adShowedListener) {
            super.adShowedListener(adShowedListener);
            return this;
        }


        @NonNull
        @Override
        public NativeAdRequest build() {
            return new NativeAdRequest(this);
        }

        @NonNull
        @Override
        public NativeAdRequest.Builder isAllowLoadNext(boolean allowLoadNext) {
            super.isAllowLoadNext(allowLoadNext);
            return this;
        }

        @NonNull
        @Override
        public NativeAdRequest.Builder isImpression(boolean impression) {
            super.isImpression(impression);
            return this;
        }

        /**
         * Delegates to the superclass setter and only narrows the return type for chaining.
         */
        @NonNull
        @Override
        public NativeAdRequest.Builder requestType(@NonNull AdRequest.RequestType requestType) {
            super.requestType(requestType);
            return this;
        }

        @NonNull
        @Override
        public NativeAdRequest.Builder withView(@Nullable ViewGroup viewGroup) {
            super.withView(viewGroup);
            return this;
        }

    }

    /**
     * Size layouts a native request can name; Small is the builder's default.
     */
    @Keep
    public enum Type {
        Medium,
        Big,
        Small,
        Full,
        Custom;

        /**
         * Returns the entries list built once at class load from values(), so repeated calls share
         * one list.
         */
        @NonNull
        public static EnumEntries<Type> getEntries() {
            return $ENTRIES;
        }

        private static final EnumEntries<Type> $ENTRIES;

        static {
            $ENTRIES = EnumEntriesKt.enumEntries(values());
        }
    }
}
