/*
 * A banner ad request whose banner options are final fields, built through its nested Builder. The
 * builder gathers the banner-specific options (size tag, top or bottom position, CTA color,
 * background resource) on top of the common AdRequest settings, and build copies them into the
 * request. clone rebuilds an equivalent request with a new loader listener and keeps the current
 * showed listener when none is given. The two nested enums pair each size and each position with a
 * lowercase string.
 */
package io.weldero.mobile.core.base;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Keep;

import io.weldero.mobile.core.interfaces.AdLoaderListener;
import io.weldero.mobile.core.interfaces.AdShowedListener;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public final class BannerAdRequest extends AdRequest {
    /**
     * Null when the builder never set a position; the same holds for tag.
     */
    private final AdPosition adPosition;

    /**
     * -1 unless the builder set a value; the same default applies to colorCTA.
     */
    private final int backgroundResource;
    private final int colorCTA;
    private final AdTag tag;

    /**
     * super(builder) copies the common settings first; then the banner options are read from the
     * same builder, which must not be null.
     */
    public BannerAdRequest(Builder builder) {
        super(builder);
        this.tag = builder.getTag();
        this.adPosition = builder.getAdPosition();
        this.colorCTA = builder.getColorCTA();
        this.backgroundResource = builder.getBackgroundResource();
    }

    @Override
    public AdRequest clone(AdLoaderListener listener, AdShowedListener adShowedListener) {
        // A null showed listener means "keep the current one". The loader listener, by contrast,
        // is taken as given, even when it is null.
        if (adShowedListener == null) {
            adShowedListener = this.getAdShowedListener();
        }

        // A fresh builder on the same context copies the banner options, view, impression flag,
        // request type and load-next flag, so the clone differs only in its listeners.
        return new Builder(this.getContext())
                .tag(this.tag)
                .adPosition(this.adPosition)
                .colorCTA(this.colorCTA)
                .backgroundResource(this.backgroundResource)
                .withView(this.getView())
                .isImpression(this.isImpression())
                .requestType(this.getRequestType())
                .adLoaderListener(listener)
                .adShowedListener(adShowedListener)
                .isAllowLoadNext(this.isAllowLoadNext())
                .build();
    }

    public final AdPosition getAdPosition() {
        return this.adPosition;
    }

    public final int getBackgroundResource() {
        return this.backgroundResource;
    }

    public final int getColorCTA() {
        return this.colorCTA;
    }


    public final AdTag getTag() {
        return this.tag;
    }

    /**
     * Banner size tags, each paired with a lowercase string returned by getTag; for example,
     * Collapsible gives "collapsible".
     */
    @Keep
    public enum AdTag {
        Collapsible("collapsible"),
        Small("small"),
        Medium("medium"),
        Big("big"),
        Full("full");

        /**
         * Built once from values(), so getEntries returns the same list on every call.
         */
        private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
        private final String tag;

        AdTag(String typeName) {
            this.tag = typeName;
        }

        public static EnumEntries getEntries() {
            return ENTRIES;
        }

        public final String getTag() {
            return this.tag;
        }
    }

    /**
     * Banner placement; getPosition gives "top" or "bottom".
     */
    @Keep
    public  enum AdPosition {
        Top("top"),
        Bottom("bottom");

        private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
        private final String position;

        AdPosition(final String typeName) {
            this.position = typeName;
        }

        public static EnumEntries getEntries() {
            return ENTRIES;
        }

        public final String getPosition() {
            return this.position;
        }
    }

    /**
     * A chainable builder where each setter returns this. The overrides of the parent setters
     * narrow the return type to this Builder, so banner setters such as tag or colorCTA can still
     * follow them in one chain.
     */
    @Keep
    public static class Builder extends AdRequest.Builder {
        private AdPosition adPosition;
        /**
         * -1 when never set; build passes the value through to the request unchanged.
         */
        private int backgroundResource = -1;
        private int colorCTA = -1;
        private AdTag tag;
        /**
         * Banner requests default to MULTIPLE; getRequestType and setRequestType are overridden to
         * read and write this field.
         */
        private RequestType requestType = RequestType.MULTIPLE;

        public final BannerAdRequest.Builder adPosition(AdPosition adPosition) {
            this.adPosition = adPosition;
            return this;
        }


        public final BannerAdRequest.Builder backgroundResource(int backgroundResource) {
            this.backgroundResource = backgroundResource;
            return this;
        }


        public final BannerAdRequest.Builder colorCTA(int color) {
            this.colorCTA = color;
            return this;
        }

        public final AdPosition getAdPosition() {
            return this.adPosition;
        }


        public final int getBackgroundResource() {
            return this.backgroundResource;
        }


        public final int getColorCTA() {
            return this.colorCTA;
        }


        @Override
        public RequestType getRequestType() {
            return this.requestType;
        }

        public final AdTag getTag() {
            return this.tag;
        }

        @Override
        public void setRequestType(RequestType value) {
            this.requestType = value;
        }

        public final BannerAdRequest.Builder tag(AdTag tag) {
            this.tag = tag;
            return this;
        }

        public Builder(Context context) {
            super(context);
        }

        @Override
        public BannerAdRequest.Builder adLoaderListener(AdLoaderListener adLoaderListener) {
            super.adLoaderListener(adLoaderListener);
            return this;
        }

        @Override
        public BannerAdRequest.Builder adShowedListener(AdShowedListener adShowedListener) {
            super.adShowedListener(adShowedListener);
            return this;
        }

        /**
         * Each call creates a new request from the builder's current state, so one builder can
         * produce several requests with the same options.
         */
        @Override
        public BannerAdRequest build() {
            return new BannerAdRequest(this);
        }

        @Override
        public BannerAdRequest.Builder isAllowLoadNext(boolean isAllowed) {
            super.isAllowLoadNext(isAllowed);
            return this;
        }

        @Override
        public BannerAdRequest.Builder requestType(RequestType requestType) {
            super.requestType(requestType);
            return this;
        }

        @Override
        public BannerAdRequest.Builder withView(ViewGroup viewGroup) {
            super.withView(viewGroup);
            return this;
        }
    }
}
