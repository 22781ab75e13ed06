/*
 * Holds an amount with its currency, printed as "value: <amount> <currency>".
 */
package io.weldero.mobile.report

import androidx.annotation.Keep

@Keep
data class Earning(val value: Double, val currency: String) {
    override fun toString(): String {
        return "value: $value $currency"
    }
}
