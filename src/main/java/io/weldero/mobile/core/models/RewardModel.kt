/*
 * Immutable reward description: a type string and an integer amount.
 */
package io.weldero.mobile.core.models

import androidx.annotation.Keep

@Keep
data class RewardModel(
    val type:String,
    val amount:Int
)
