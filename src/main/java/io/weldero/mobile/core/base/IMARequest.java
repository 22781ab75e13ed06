/*
 * A media ad request carrying playback options: stream type, size, CTA color, caching settings and
 * an optional MediaPlayer or ExoPlayer. These sit on top of the common AdRequest settings. The
 * nested Builder collects them with defaults (OUT_STREAM, Full, caching off, cache time 10, color
 * -1), and build copies them into final fields. clone rebuilds the request through a fresh builder
 * with new listeners.
 */
package io.weldero.mobile.core.base;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlayer;

import io.weldero.mobile.core.interfaces.AdLoaderListener;
import io.weldero.mobile.core.interfaces.AdShowedListener;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public final class IMARequest extends AdRequest {

    private final int colorCTA;
    /**
     * False unless the builder enabled it.
     */
    private final boolean isAllowCache;
    /**
     * 10 unless the builder set another value.
     */
    private final int timeCache;
    private final Type type;
    /**
     * Null when the caller supplied no MediaPlayer; exoPlayer follows the same rule, and either or
     * both may be null.
     */
    @Nullable
    private final MediaPlayer mediaPlayer;
    @Nullable
    private final ExoPlayer exoPlayer;
    private final Size size;


    public IMARequest(Builder builder) {
        super(builder);
        this.colorCTA = builder.getColorCTA();
        this.isAllowCache = builder.isAllowCache();
        this.timeCache = builder.getTimeCache();
        this.type = builder.getType();
        this.mediaPlayer = builder.getMediaPlayer();
        this.exoPlayer = builder.getExoPlayer();
        this.size = builder.getSize();
    }

    @Override
    public AdRequest clone(AdLoaderListener listener, AdShowedListener adShowedListener) {
        // A null showed listener keeps the current one; the loader listener is used as given.
        if (adShowedListener == null) {
            adShowedListener = this.getAdShowedListener();
        }

        // Unlike the banner clone, this chain does not copy the request type, so the clone gets
        // whatever the builder holds by default. The player objects are passed as references, so
        // the clone shares them with this request.
        return new Builder(this.getContext())
                .colorCTA(this.colorCTA)
                .withView(this.getView())
                .withExoPlayer(this.exoPlayer)
                .withMedia(this.mediaPlayer)
                .withType(this.type)
                .isImpression(this.isImpression())
                .adLoaderListener(listener)
                .adShowedListener(adShowedListener)
                .isAllowLoadNext(this.isAllowLoadNext())
                .isAllowCache(this.isAllowCache)
                .withSize(this.size)
                .timeCache(this.timeCache)
                .build();
    }


    public final int getColorCTA() {
        return this.colorCTA;
    }


    public final ExoPlayer getExoPlayer() {
        return this.exoPlayer;
    }


    public final MediaPlayer getMediaPlayer() {
        return this.mediaPlayer;
    }


    public final Size getSize() {
        return this.size;
    }

    public final int getTimeCache() {
        return this.timeCache;
    }


    public final Type getType() {
        return this.type;
    }

    public final boolean isAllowCache() {
        return this.isAllowCache;
    }

    /**
     * Stream placement; the builder defaults to OUT_STREAM.
     */
    @Keep
    public enum Type {
        IN_STREAM, OUT_STREAM;
        private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
            return ENTRIES;
        }
    }

    /**
     * The builder defaults to Full.
     */
    @Keep
    public enum Size {
        Full, Medium;
        private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
            return ENTRIES;
        }
    }

    /**
     * Chainable builder; the overrides of the parent setters return this Builder, so the clone
     * chain can go from isAllowLoadNext straight to isAllowCache.
     */
    @Keep
    public static final class Builder extends AdRequest.Builder {

        private int colorCTA = -1;
        private boolean isAllowCache;
        private int timeCache = 10;
        /**
         * Defaults apply when the caller never sets them; for example, a bare new
         * Builder(ctx).build() gives OUT_STREAM, Full, caching off and a cache time of 10.
         */
        private Type type = Type.OUT_STREAM;
        @Nullable
        private ExoPlayer exoPlayer;
        @Nullable
        private MediaPlayer mediaPlayer;
        private Size size = Size.Full;

        public Builder(Context context) {
            super(context);
        }


        public final Builder colorCTA(int color) {
            this.colorCTA = color;
            return this;
        }


        public final int getColorCTA() {
            return this.colorCTA;
        }


        public final ExoPlayer getExoPlayer() {
            return this.exoPlayer;
        }


        public final MediaPlayer getMediaPlayer() {
            return this.mediaPlayer;
        }


        public final Size getSize() {
            return this.size;
        }


        public final int getTimeCache() {
            return this.timeCache;
        }


        public final Type getType() {
            return this.type;
        }


        public final boolean isAllowCache() {
            return this.isAllowCache;
        }


        public final Builder isAllowCache(boolean allowCache) {
            this.isAllowCache = allowCache;
            return this;
        }

        public final Builder timeCache(int time) {
            this.timeCache = time;
            return this;
        }

        /**
         * Stores the player as given, without copying it; null clears any player set earlier.
         */
        public final Builder withExoPlayer(@Nullable ExoPlayer exoPlayer) {
            this.exoPlayer = exoPlayer;
            return this;
        }

        public final Builder withMedia(@Nullable MediaPlayer mediaPlayer) {
            this.mediaPlayer = mediaPlayer;
            return this;
        }

        public final Builder withSize(Size size) {
            this.size = size;
            return this;
        }

        public final Builder withType(Type type) {
            this.type = type;
            return this;
        }

        @Override
        public Builder adLoaderListener(AdLoaderListener adLoaderListener) {
            super.adLoaderListener(adLoaderListener);
            return this;
        }

        @Override
        public Builder adShowedListener(AdShowedListener adShowedListener) {
            super.adShowedListener(adShowedListener);
            return this;
        }

        /**
         * Each call creates a new request from the builder's current state.
         */
        @Override
        public IMARequest build() {
            return new IMARequest(this);
        }

        @Override
        public Builder isAllowLoadNext(boolean isAllowed) {
            super.isAllowLoadNext(isAllowed);
            return this;
        }

        /**
         * The return type is narrowed so this setter can sit anywhere in a chain, followed by this
         * builder's own setters.
         */
        @Override
        public Builder isImpression(boolean isImpression) {
            super.isImpression(isImpression);
            return this;
        }

        @Override
        public Builder withView(ViewGroup viewGroup) {
            super.withView(viewGroup);
            return this;
        }
    }

}
