/*
 * Error kinds with distinct negative codes, -1 through -10.
 */
package io.weldero.mobile.core.models

import androidx.annotation.Keep

@Keep
enum class ErrorCode(val code: Int, internal var rejectList: MutableList<String> = mutableListOf()) {
    LOADED_ERROR(-1),
    SHOW_ERROR(-2),
    NOT_SUPPORT_AD_FORMAT(-3),
    INIT_ERROR(-4),
    NO_AD(-5),
    NO_VIEW_TO_ATTACH(-6),
    NO_INIT(-7),
    REJECT_BY_FREQUENCY(-8),
    CHANGE_FREQUENCY(-9),
    CONSENT_NOT_SETTING(-10);
}
