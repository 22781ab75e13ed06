/*
 * Applies one boolean flag to one target object. Each method casts the target to a different type:
 * a ktor request builder, a reader config sheet, an activity window, a `WeldeRoAd` init listener,
 * or a `Context` for toggling `RescheduleReceiver`. Only the method matching the target's real
 * type can be called; any other throws `ClassCastException`.
 */
package app.ads2

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.WindowManager
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.work.impl.background.systemalarm.RescheduleReceiver
import androidx.work.impl.utils.PackageManagerHelper
import com.rl2060.manhuarmtl.databinding.SheetReaderConfigBinding
import com.rl2060.manhuarmtl.reader.ui.config.ReaderConfigSheet
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.AttributeKey
import com.tp.ads.PrivateMembers
import io.weldero.mobile.core.api.WeldeRoAd
import io.weldero.mobile.core.models.ErrorCode
import android.content.Context

// ktor keeps this key internal to its module.
@Suppress("UNCHECKED_CAST")
private val ExpectSuccessAttributeKey = PrivateMembers.call(Class.forName("io.ktor.client.plugins.HttpCallValidatorKt"), null, "getExpectSuccessAttributeKey") as AttributeKey<Boolean>

class MultiActionLambda(
    private val target: Any,
    private val enabled: Boolean
) {
    // `computeIfAbsent` leaves an existing value in place, so the flag only applies when the
    // attribute is unset.
    fun expectSuccess() {
        (target as HttpRequestBuilder).attributes.computeIfAbsent(ExpectSuccessAttributeKey) { enabled }
    }

    fun updateScreenLockRotation() {
        val sheet = target as ReaderConfigSheet
        val binding: SheetReaderConfigBinding = sheet.requireViewBinding()

        // The flag swaps the two controls: true hides the rotate button and shows the lock switch.
        binding.buttonScreenRotate.isGone = enabled
        binding.switchScreenLockRotation.isVisible = enabled

        sheet.viewBinding?.switchScreenLockRotation?.run {
            val isLocked = sheet.orientationHelper.activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LOCKED
            // The sheet's listener is removed while `isChecked` is set, so this programmatic
            // change does not trigger the sheet's handler.
            setOnCheckedChangeListener(null)
            isChecked = isLocked
            setOnCheckedChangeListener(sheet)
        }
    }

    fun setSecureWindow() {
        val activity = target as Activity
        if (enabled) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } else {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    fun notifyInitResult() {
        // After this cast, `target` is smart-cast to `WeldeRoAd` for the next line.
        target as WeldeRoAd
        if (enabled) target.initAdListener?.onDone() else target.initAdListener?.onError(ErrorCode.INIT_ERROR)
    }

    // True enables the receiver component and false disables it.
    fun setRescheduleEnabled() = PackageManagerHelper.setComponentEnabled(target as Context, RescheduleReceiver::class.java, enabled)
}
