package io.weldero.mobile.core.models

import androidx.annotation.Keep
import java.io.Serializable

/**
 * The video of an ad: its url, its format ("vast" or a plain file) and, for VAST, the tag url or
 * the inline document.
 */
@Keep
data class VideoData(val url: String, val format: String, val vastContent: String) : Serializable
