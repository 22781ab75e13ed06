/*
 * Serializable ad payload: title, body, icon, logo and url are required; other fields default to
 * null, or false for isTestAd.
 */
package io.weldero.mobile.core.models

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AdData(
    val title: String,
    val body: String,
    val icon: String,
    val video: VideoData? = null,
    val image: String? = null,
    val cta: String? = null,
    val closeTime:Long? =null,
    val logo: String,
    val url: String,
    val html: String? = null,
    val isTestAd: Boolean = false
) : Serializable
