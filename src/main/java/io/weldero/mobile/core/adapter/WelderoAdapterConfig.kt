/*
 * Holds a required Android Context, a debug flag that defaults to false, and string settings that
 * default to empty.
 */
package io.weldero.mobile.core.adapter

import android.content.Context
import androidx.annotation.Keep

@Keep
data class WelderoAdapterConfig(
    val isDebug: Boolean = false,
    val context: Context,
    val max: String = "",
    val prebidAccountId: String = "",
    val prebidServerUrl: String = "",
    val paid: String = "",
    val inmobi: String = "",
    val vungleid: String = "",
    val mintegralid: String = "",
    val uaid: String = "",
    val appodealid: String = "",
) {
    /**
     * Empty, but lets other code declare extensions on the companion.
     */
    companion object
}
