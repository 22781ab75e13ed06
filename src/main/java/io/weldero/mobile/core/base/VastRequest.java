/*
 * Holds the settings for a VAST video ad request on top of the common AdRequest fields: a
 * placement type, a call-to-action color, caching settings and optional MediaPlayer or ExoPlayer
 * instances. Values are set on the nested Builder and copied into final fields when build() runs,
 * so a built request cannot change them. clone() rebuilds an equal request through a fresh
 * Builder, with new listeners swapped in.
 */
package io.weldero.mobile.core.base;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlayer;

import io.weldero.mobile.core.interfaces.AdLoaderListener;
import io.weldero.mobile.core.interfaces.AdShowedListener;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public final class VastRequest extends AdRequest {
    @NonNull
    private final Type type;
    private final int colorCTA;
    /**
     * Both player references are optional and stored as given, and a clone receives the same
     * instances.
     */
    @Nullable
    private final MediaPlayer mediaPlayer;
    @Nullable
    private final ExoPlayer exoPlayer;
    /**
     * Copied from the builder, where caching is off by default and timeCache starts at 10.
     */
    private final boolean isAllowCache;
    private final int timeCache;

    /**
     * Copies every VAST-specific value from the builder after the superclass constructor has taken
     * the shared ones.
     */
    public VastRequest(@NonNull Builder builder) {
        super(builder);

        this.colorCTA = builder.getColorCTA();
        this.isAllowCache = builder.isAllowCache();
        this.timeCache = builder.getTimeCache();
        this.type = builder.getType();
        this.mediaPlayer = builder.getMediaPlayer();
        this.exoPlayer = builder.getExoPlayer();
    }

    /**
     * Rebuilds through a fresh Builder on the same context. A null adShowedListener falls back to
     * this request's listener, whereas adLoaderListener is taken as passed, null included.
     */
    @NonNull
    @Override
    public AdRequest clone(@Nullable AdLoaderListener adLoaderListener, @Nullable AdShowedListener adShowedListener) {
        VastRequest.Builder builder = new VastRequest.Builder(getContext());
        // Both halves of the chain act on one builder instance, since every setter returns this.
        VastRequest.Builder builderIsAllowLoadNext = builder.withView(getView())
                .withExoPlayer(exoPlayer)
                .withMedia(mediaPlayer)
                .withType(type)
                .adLoaderListener(adLoaderListener)
                .adShowedListener(adShowedListener == null ? getAdShowedListener() : adShowedListener).isAllowLoadNext(isAllowLoadNext());
        return builderIsAllowLoadNext
                .colorCTA(colorCTA)
                .isAllowCache(isAllowCache)
                .isImpression(isImpression())
                .timeCache(timeCache)
                .build();
    }

    public final int getColorCTA() {
        return this.colorCTA;
    }

    @Nullable
    public final ExoPlayer getExoPlayer() {
        return this.exoPlayer;
    }

    @Nullable
    public final MediaPlayer getMediaPlayer() {
        return this.mediaPlayer;
    }

    public final int getTimeCache() {
        return this.timeCache;
    }

    @NonNull
    public final Type getType() {
        return this.type;
    }

    public final boolean isAllowCache() {
        return this.isAllowCache;
    }

    /**
     * Gathers VAST settings before build(). The overrides of the shared setters call the
     * superclass and return this builder, so chains keep the VastRequest.Builder type.
     */
    @Keep
    public static final class Builder extends AdRequest.Builder {
        private int colorCTA;
        private boolean isAllowCache;
        private int timeCache;
        @Nullable
        private MediaPlayer mediaPlayer;
        @Nullable
        private ExoPlayer exoPlayer;
        @NonNull
        private Type type;

        /**
         * Defaults are color -1, timeCache 10 and type OUT_STREAM. isAllowCache stays false and
         * both players stay null, as Java field defaults.
         */
        public Builder(@NonNull Context context) {
            super(context);
            this.colorCTA = -1;
            this.timeCache = 10;
            this.type = Type.OUT_STREAM;
        }

        @NonNull
        public final VastRequest.Builder colorCTA(@ColorInt int colorCTA) {
            this.colorCTA = colorCTA;
            return this;
        }

        public final int getColorCTA() {
            return this.colorCTA;
        }

        @Nullable
        public final ExoPlayer getExoPlayer() {
            return this.exoPlayer;
        }

        @Nullable
        public final MediaPlayer getMediaPlayer() {
            return this.mediaPlayer;
        }

        public final int getTimeCache() {
            return this.timeCache;
        }

        @NonNull
        public final Type getType() {
            return this.type;
        }

        public final boolean isAllowCache() {
            return this.isAllowCache;
        }

        /**
         * No bounds are applied, so zero or negative values pass straight through to the built
         * request.
         */
        @NonNull
        public final VastRequest.Builder timeCache(int timeCache) {
            this.timeCache = timeCache;
            return this;
        }

        @NonNull
        public final VastRequest.Builder withExoPlayer(@Nullable ExoPlayer exoPlayer) {
            this.exoPlayer = exoPlayer;
            return this;
        }

        /**
         * Stores the given MediaPlayer, null included, replacing any earlier value.
         */
        @NonNull
        public final VastRequest.Builder withMedia(MediaPlayer mediaPlayer) {
            this.mediaPlayer = mediaPlayer;
            return this;
        }

        @NonNull
        public final VastRequest.Builder withType(@NonNull Type type) {
            this.type = type;
            return this;
        }

        @NonNull
        @Override
        public VastRequest.Builder adLoaderListener(@Nullable AdLoaderListener adLoaderListener) {
            super.adLoaderListener(adLoaderListener);
            return this;
        }

        @NonNull
        @Override
        public VastRequest.Builder adShowedListener(@Nullable AdShowedListener adShowedListener) {
            super.adShowedListener(adShowedListener);
            return this;
        }

        @NonNull
        @Override
        public VastRequest build() {
            return new VastRequest(this);
        }

        /**
         * Enables or disables caching; the request copies this flag alongside timeCache.
         */
        @NonNull
        public final VastRequest.Builder isAllowCache(boolean isAllowCache) {
            this.isAllowCache = isAllowCache;
            return this;
        }

        @NonNull
        @Override
        public VastRequest.Builder isAllowLoadNext(boolean allowLoadNext) {
            super.isAllowLoadNext(allowLoadNext);
            return this;
        }

        @NonNull
        @Override
        public VastRequest.Builder isImpression(boolean impression) {
            super.isImpression(impression);
            return this;
        }

        @NonNull
        @Override
        public VastRequest.Builder withView(@Nullable ViewGroup viewGroup) {
            super.withView(viewGroup);
            return this;
        }


    }

    /**
     * Placement of the video ad; builders start at OUT_STREAM unless withType changes it.
     */
    @Keep
    public enum Type {
        IN_STREAM,
        OUT_STREAM;

        /**
         * Returns the entries list created once from values() when the enum class loads.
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
