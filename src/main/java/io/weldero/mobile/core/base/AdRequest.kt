package io.weldero.mobile.core.base

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.Keep
import io.weldero.mobile.core.interfaces.AdLoaderListener
import io.weldero.mobile.core.interfaces.AdShowedListener

/**
 * Base class representing an ad request with associated metadata and listeners.
 */
@Keep
open class AdRequest(builder: Builder) {

    /**
     * Values are copied from the builder at construction. Later builder changes do not affect this
     * request.
     */
    val adLoaderListener: AdLoaderListener? = builder.adLoaderListener
    val adShowedListener: AdShowedListener? = builder.adShowedListener
    val requestType: RequestType = builder.requestType
    val context: Context = builder.context
    val view: ViewGroup? = builder.view
    val isAllowLoadNext: Boolean = builder.isAllowLoadNext

    /**
     * Whether ad impression is active.
     */
    var isImpression: Boolean = builder.isImpression

    /**
     * Returns if ad impression is active.
     */
    internal fun getImpression(): Boolean {
        return isImpression
    }

    /**
     * Update impression for change -> false.
     */
    internal fun updateImpression() {
        // One-way: nothing in this class sets it back to true.
        isImpression = false
    }

    /**
     * Creates a copy of the current AdRequest with optional listener overrides.
     */
    open fun clone(
        adLoaderListener: AdLoaderListener? = null,
        adShowedListener: AdShowedListener? = null
    ): AdRequest {
        // The loader listener is not inherited. Without an argument, the clone has none. The
        // showed listener falls back to this request's listener.
        return Builder(this.context)
            .withView(this.view)
            .requestType(this.requestType)
            .isImpression(this.isImpression)
            .adLoaderListener(adLoaderListener)
            .adShowedListener(adShowedListener ?: this.adShowedListener)
            .isAllowLoadNext(this.isAllowLoadNext)
            .build()
    }

    /**
     * Builder for creating AdRequest instances.
     */
    @Keep
    open class Builder(val context: Context) {
        var adLoaderListener: AdLoaderListener? = null
        var view: ViewGroup? = null
            /**
             * Only withView can set the view.
             */
            private set
        /**
         * Defaults: SINGLE type, impression on, load-next off, no listeners.
         */
        open var requestType: RequestType = RequestType.SINGLE
        var adShowedListener: AdShowedListener? = null
        var isAllowLoadNext: Boolean = false
        var isImpression: Boolean = true

        /** Alias-style setter for adLoaderListener */
        open fun adLoaderListener(adLoaderListener: AdLoaderListener?): Builder {
            this.adLoaderListener = adLoaderListener
            return this
        }

        /** Alias-style setter for adShowedListener */
        open fun adShowedListener(adShowedListener: AdShowedListener?): Builder {
            this.adShowedListener = adShowedListener
            return this
        }

        /** Alias-style setter for requestType */
        open fun requestType(requestType: RequestType): Builder {
            this.requestType = requestType
            return this
        }

        /** Alias-style setter for view */
        open fun withView(view: ViewGroup?): Builder {
            this.view = view
            return this
        }

        /** Alias-style setter for isAllowLoadNext */
        open fun isAllowLoadNext(allowLoadNext: Boolean): Builder {
            this.isAllowLoadNext = allowLoadNext
            return this
        }

        /** Set ad impression is active.  */
        open fun isImpression(impression: Boolean): Builder {
            this.isImpression = impression
            return this
        }

        open fun build(): AdRequest {
            return AdRequest(this)
        }
    }

    @Keep
    enum class RequestType {
        SINGLE,
        MULTIPLE
    }
}
