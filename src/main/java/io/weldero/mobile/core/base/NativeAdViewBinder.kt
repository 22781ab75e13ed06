/*
 * Holds the layout id and child view ids that a native ad layout uses, plus an optional loading
 * view. Instances come only from Builder: the constructor is private, the layout id is fixed when
 * the builder is created, each chained setter records one value and returns the same builder, and
 * build copies the values current at that moment. Any id that is never set stays -1.
 */
package io.weldero.mobile.core.base

import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.Keep

/**
 * Immutable once built: every property is a val filled by Builder.build, and -1 marks an id the
 * builder never received.
 */
@Keep
class NativeAdViewBinder private constructor(
    val layoutId: Int,
    val titleTextViewId: Int,
    val bodyTextViewId: Int,
    val advertiserTextViewId: Int,
    val iconImageViewId: Int,
    val mediaContentViewGroupId: Int,
    val callToActionButtonId: Int,
    val adSocialContextId: Int,
    val loadingView: View? = null
) {


    /**
     * The setters change the builder and return it, so a reused builder carries earlier settings
     * into every later build.
     */
    @Keep
    class Builder(private val layoutId: Int) {

        /**
         * Optional and passed through unchanged; it stays null unless setLoadingView is called.
         */
        private var loadingView: View? = null
        private var titleTextViewId: Int = -1

        private var bodyTextViewId: Int = -1
        private var advertiserTextViewId: Int = -1
        private var iconImageViewId: Int = -1
        private var mediaContentViewGroupId: Int = -1
        private var callToActionButtonId: Int = -1
        private var adSocialContextId: Int = -1


        fun setTitleTextViewId(@IdRes titleTextViewId: Int): Builder {
            this.titleTextViewId = titleTextViewId
            return this
        }

        fun setSocialContextId(@IdRes adSocialContextId: Int): Builder {
            this.adSocialContextId = adSocialContextId
            return this
        }

        fun setAdvertiserTextViewId(@IdRes advertiserTextViewId: Int): Builder {
            this.advertiserTextViewId = advertiserTextViewId
            return this
        }

        fun setBodyTextViewId(@IdRes bodyTextViewId: Int): Builder {
            this.bodyTextViewId = bodyTextViewId
            return this
        }

        fun setCallToActionButtonId(@IdRes callToActionButtonId: Int): Builder {
            this.callToActionButtonId = callToActionButtonId
            return this
        }

        fun setIconImageViewId(@IdRes iconImageViewId: Int): Builder {
            this.iconImageViewId = iconImageViewId
            return this
        }

        fun setMediaContentViewGroupId(@IdRes mediaContentViewGroupId: Int): Builder {
            this.mediaContentViewGroupId = mediaContentViewGroupId
            return this
        }

        fun setLoadingView(loadingView: View?): Builder {
            this.loadingView = loadingView
            return this
        }

        /**
         * The arguments are positional and all but the last are Int. If this order and the
         * constructor's parameter order drift apart, ids are swapped silently with no compile
         * error.
         */
        fun build(): NativeAdViewBinder {
            return NativeAdViewBinder(
                layoutId,
                titleTextViewId,
                bodyTextViewId,
                advertiserTextViewId,
                iconImageViewId,
                mediaContentViewGroupId,
                callToActionButtonId,
                adSocialContextId,
                loadingView
            )
        }
    }
}
