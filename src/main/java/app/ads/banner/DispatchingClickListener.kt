/*
 * Routes clicks from many unrelated views through one listener. The constructor stores a target
 * object and an integer type, and onClick casts target to the class that type expects and runs
 * that class's handler, often a private one reached through PrivateMembers. The pairing of type
 * and target is the caller's rule: a mismatched pair fails with ClassCastException at click time,
 * and any type other than 0 to 28 falls into the final full-screen-ad close branch. Types 5 and 7
 * end with refreshIconState so the end icon matches the changed field.
 */
package app.ads.banner

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import app.util.EnumLookup
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.google.android.material.button.MaterialButtonGroup
import com.google.android.material.chip.Chip
import com.google.android.material.datepicker.MaterialDatePicker
import android.widget.EditText
import com.rl2060.manhuarmtl.R
import com.rl2060.manhuarmtl.core.nav.AppRouter
import com.rl2060.manhuarmtl.core.prefs.ColorScheme
import com.rl2060.manhuarmtl.core.ui.dialog.ErrorDetailsDialog
import com.rl2060.manhuarmtl.core.ui.sheet.AdaptiveSheetHeaderBar
import com.rl2060.manhuarmtl.core.ui.sheet.BaseAdaptiveSheet
import com.rl2060.manhuarmtl.core.ui.util.ReversibleHandle
import com.rl2060.manhuarmtl.core.ui.widgets.ChipsView
import com.rl2060.manhuarmtl.core.util.ext.processLifecycleScope
import com.rl2060.manhuarmtl.databinding.ViewDialogAutocompleteBinding
import com.rl2060.manhuarmtl.details.ui.DetailsErrorObserver
import com.rl2060.manhuarmtl.list.ui.adapter.ListStateHolderListener
import com.rl2060.manhuarmtl.reader.ui.pager.BasePageHolder
import com.rl2060.manhuarmtl.reader.ui.pager.vm.PageState
import com.rl2060.manhuarmtl.settings.ServicesSettingsFragment
import com.rl2060.manhuarmtl.settings.utils.SplitSwitchPreference
import com.rl2060.manhuarmtl.settings.utils.ThemeChooserPreference
import com.rl2060.manhuarmtl.stats.ui.StatsActivity
import com.tp.adx.sdk.InnerMediaVideoMgr
import com.tp.adx.sdk.InnerNativeMgr
import com.tp.adx.sdk.InnerSplashMgr
import com.tp.adx.sdk.common.GlobalInner
import com.tp.ads.MediaAdvertiserLinkActions
import com.tp.ads.MorePopupWindow
import com.tp.ads.PrivateMembers
import com.yandex.div.internal.widget.SelectView
import com.yandex.div.internal.widget.SwitchView
import com.yandex.div.internal.widget.menu.OverflowMenuWrapper
import com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity
import io.weldero.mobile.adapter.direct.ads.FullDirectAdActivity
import io.weldero.mobile.core.utils.FullScreenAdActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/**
 * Click listener shared by several views; [type] selects which handler runs for [target].
 */
class DispatchingClickListener(val target: Any, val type: Int) : View.OnClickListener {

    /**
     * Builds a type-14 listener, so a click runs the holder's empty-state action; type 15 does the
     * same.
     */
    constructor(listener: ListStateHolderListener) : this(listener, 14)

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // Opens the banner url in whatever activity answers a VIEW intent; resolving first
                // means a device with no match shows a toast instead of startActivity throwing.
                val holder = target as BannerHolder
                val context = holder.context
                val url = holder.adData.url
                val intent = Intent("android.intent.action.VIEW")
                intent.setData(Uri.parse(url))
                intent.setFlags(268435456)
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                } else {
                    Toast.makeText(context, "No browser found to open the link.", 0).show()
                }
            }
            // This branch and types 22 to 27 each hand the click and view to the target library
            // class's own handler.
            1 -> MaxNativeAdView.`$r8$lambda$Y_M0Ue_AoVGLgO8GZnRGmVS_YL0`(target as MaxNativeAd, view)
            2 -> {
                // Material keeps the group's overflow menu and its refresh private: reflection.
                val group = target as MaterialButtonGroup
                // The overflow items are refreshed before the popup shows, so it opens with their
                // current state.
                PrivateMembers.call(MaterialButtonGroup::class.java, group, "updateOverflowMenuItemsState")
                (PrivateMembers.get(group, "popupMenu") as PopupMenu).show()
            }
            3 -> {
                // The header toggle's handler is private in Material: reflection.
                PrivateMembers.call(MaterialDatePicker::class.java, target as MaterialDatePicker<*>, "lambda\$initHeaderToggle\$0", view)
            }
            4 -> {
                // Reproduces cancel-on-outside-touch: the theme's windowCloseOnTouchOutside is
                // read once, defaulting to true, and cached by canceledOnTouchOutsideSet, so later
                // clicks skip the lookup; a non-cancelable or hidden dialog ignores the click.
                val dialog = target as BaseAdaptiveSheet.SideSheetDialogImpl
                if (dialog.cancelable && dialog.isShowing) {
                    if (!dialog.canceledOnTouchOutsideSet) {
                        val attributes = dialog.context.obtainStyledAttributes(intArrayOf(android.R.attr.windowCloseOnTouchOutside))
                        dialog.canceledOnTouchOutside = attributes.getBoolean(0, true)
                        // The TypedArray is recycled right after its one value is read.
                        attributes.recycle()
                        dialog.canceledOnTouchOutsideSet = true
                    }
                    if (dialog.canceledOnTouchOutside) {
                        dialog.cancel()
                    }
                }
            }
            5 -> {
                // Material keeps the end-icon delegates and their members package-private: reflection.
                val delegate = target
                // Clears the field's text, then refreshes the icon; a delegate without an edit
                // text ignores the click.
                val editText = PrivateMembers.get(delegate, "editText") as EditText?
                if (editText != null) {
                    editText.text?.clear()
                    refreshIconState(delegate)
                }
            }
            // The method is looked up on the target's runtime class, so any target declaring
            // showHideDropdown works here.
            6 -> PrivateMembers.call(target.javaClass, target, "showHideDropdown")
            7 -> {
                val delegate = target
                val textView = PrivateMembers.get(delegate, "editText") as EditText?
                if (textView != null) {
                    // The cursor position is saved before the transformation changes and restored
                    // when it is valid, e.g. a cursor at 4 stays at 4 after toggling; a negative
                    // value means no selection and is skipped.
                    val selectionEnd = textView.selectionEnd
                    val textView2 = PrivateMembers.get(delegate, "editText") as EditText?
                    if (textView2 == null || textView2.transformationMethod !is PasswordTransformationMethod) {
                        // An unmasked field becomes masked; a masked one shows plain text.
                        textView.transformationMethod = PasswordTransformationMethod.getInstance()
                    } else {
                        textView.transformationMethod = null
                    }
                    if (selectionEnd >= 0) {
                        textView.setSelection(selectionEnd)
                    }
                    refreshIconState(delegate)
                }
            }
            8 -> (target as ViewDialogAutocompleteBinding).autoCompleteTextView.showDropDown()
            9 -> {
                val sheetBehavior = (target as AdaptiveSheetHeaderBar).sheetBehavior
                if (sheetBehavior != null) {
                    // A header bar without a sheet behavior ignores the click.
                    sheetBehavior.state = 5
                }
            }
            10 -> {
                val handle = target as ReversibleHandle
                // reverse runs on a Default-dispatcher coroutine in processLifecycleScope, off the
                // main thread and not bound to the clicked view's lifetime.
                processLifecycleScope.launch(Dispatchers.Default) {
                    handle.reverse()
                }
            }
            11 -> {
                // A close listener takes priority over a click listener and the chip's tag is
                // passed as the payload; with neither set the click is dropped.
                val chipsView = target as ChipsView
                val chip = view as Chip
                val tag = chip.tag
                val onChipCloseClickListener = chipsView.onChipCloseClickListener
                if (onChipCloseClickListener != null) {
                    onChipCloseClickListener.onChipCloseClick(chip, tag)
                } else {
                    val onChipClickListener = chipsView.onChipClickListener
                    if (onChipClickListener != null) {
                        onChipClickListener.onChipClick(chip, tag)
                    }
                }
            }
            12 -> (target as DetailsErrorObserver).viewModel.reload()
            13 -> (target as ListStateHolderListener).onFooterButtonClick()
            14 -> (target as ListStateHolderListener).onEmptyActionClick()
            15 -> (target as ListStateHolderListener).onEmptyActionClick()
            16 -> {
                // Two buttons share this branch, told apart by view id; any other id does nothing.
                val basePageHolder = target as BasePageHolder<*>
                val viewModel = basePageHolder.viewModel
                val id = view.id
                if (id == R.id.button_error_details) {
                    val boundData = basePageHolder.boundData
                    val url = boundData?.url
                    // Details open only when the page state is PageState.Error with a throwable
                    // and the router has a fragment manager; the url may be null if nothing is
                    // bound.
                    val error = viewModel.state.value as? PageState.Error
                    if (error != null) {
                        val throwable = error.error
                        if (throwable != null) {
                            val router = viewModel.exceptionResolver.host.router
                            val errorDetailsDialog = ErrorDetailsDialog()
                            // Sized for the two arguments the dialog reads, error and url.
                            val bundle = Bundle(2)
                            bundle.putSerializable("error", throwable)
                            bundle.putString("url", url)
                            errorDetailsDialog.arguments = bundle
                            val fragmentManager = router.fragmentManager
                            if (fragmentManager != null) {
                                errorDetailsDialog.show(fragmentManager, ErrorDetailsDialog::class.java.name)
                            }
                        }
                    }
                } else if (id == R.id.button_retry) {
                    val boundData2 = basePageHolder.boundData
                    if (boundData2 != null) {
                        // Retry needs bound data, which is converted to a page and passed with
                        // true.
                        viewModel.retry(boundData2.toMangaPage(), true)
                    }
                }
            }
            17 -> (target as AutoCompleteTextView).showDropDown()
            18 -> {
                // The container listener's target must be the services settings fragment, which
                // the router uses to open StatsActivity; with no listener the click is ignored.
                val onContainerClickListener = (target as SplitSwitchPreference).onContainerClickListener
                if (onContainerClickListener != null) {
                    val fragment = onContainerClickListener.target as ServicesSettingsFragment
                    AppRouter(null, fragment).startActivity(StatsActivity::class.java)
                }
            }
            19 -> {
                val preference = target as ThemeChooserPreference
                // The clicked swatch carries its ColorScheme as tag; it is matched again by name
                // among ColorScheme.entries, and only a scheme different from the current value is
                // stored, persisted by name and announced, so clicking the selected theme does
                // nothing.
                val colorScheme = view.tag as? ColorScheme
                if (colorScheme != null) {
                    val name = colorScheme.name
                    val colorScheme2 = EnumLookup.find(ColorScheme.entries, name) as ColorScheme?
                    if (colorScheme2 != null && colorScheme2 != preference.currentValue) {
                        preference.currentValue = colorScheme2
                        preference.persistString(colorScheme2.name)
                        preference.notifyChanged()
                    }
                }
            }
            20 -> (target as AutoCompleteTextView).showDropDown()
            21 -> {
                val innerMediaVideoMgr = target as InnerMediaVideoMgr
                // The popup needs a non-empty advertiser link and a live, non-finishing current
                // activity.
                // j is the manager's bid (bidInfo); r_2 and p are MorePopupWindow and its actions.
                if (innerMediaVideoMgr.bidInfo.ext != null && !TextUtils.isEmpty(innerMediaVideoMgr.bidInfo.ext.aboutAdvertiserLink)) {
                    val currentActivity = GlobalInner.getInstance().activity
                    if (currentActivity != null) {
                        // The actions hold the activity only weakly; it is checked to be present
                        // and not finishing before a popup is built.
                        val weakReference = WeakReference(currentActivity)
                        if (weakReference.get() != null && !weakReference.get()!!.isFinishing) {
                            val popupWindow = innerMediaVideoMgr.C
                            if (popupWindow != null) {
                                // Any earlier popup is dismissed before the new one replaces it,
                                // so at most one stays open.
                                popupWindow.dismiss()
                            }
                            val morePopupWindow = MorePopupWindow(
                                currentActivity,
                                innerMediaVideoMgr.B,
                                MediaAdvertiserLinkActions(innerMediaVideoMgr, weakReference),
                                innerMediaVideoMgr.bidInfo.ext.advertiserinfo
                            )
                            innerMediaVideoMgr.C = morePopupWindow
                            morePopupWindow.showAdaptively(innerMediaVideoMgr.B)
                        }
                    }
                }
            }
            22 -> (target as InnerNativeMgr).c(view)
            23 -> (target as InnerSplashMgr).b(view)
            24 -> SelectView.`$r8$lambda$kIwu3Rfe3234Hz8928LsfiWiUkI`(target as SelectView, view)
            25 -> SwitchView.`$r8$lambda$DeMHBMBlQWcPWHDuFomTXj9V4nc`(target as SwitchView, view)
            26 -> OverflowMenuWrapper.`$r8$lambda$DPFSFnZTSPAlrG_F8oLQ4AXvzUk`(target as OverflowMenuWrapper, view)
            27 -> IntegrationInspectorActivity.`$r8$lambda$oDJPxe5ffxpV4qy_XbwwC0Qj6BU`(
                target as IntegrationInspectorActivity,
                view
            )
            28 -> {
                // Runs the holder callback of the view in adRef, the holder that DirectOpenAd and
                // DirectRewardAd set in show, if the reference and holder are still present, then
                // always finishes the activity.
                val activity = target as FullDirectAdActivity
                val weakReference2 = FullDirectAdActivity.adRef
                if (weakReference2 != null) {
                    val fullAdView = weakReference2.get() as FullAdView?
                    if (fullAdView != null) {
                        val callback = fullAdView.holder
                        if (callback != null) {
                            callback.execute()
                        }
                    }
                }
                activity.finish()
            }
            else -> {
                // Reached by every unlisted type, negatives included, so target must then be a
                // FullScreenAdActivity; the shared close callback fires when set and the activity
                // finishes regardless.
                val activity2 = target as FullScreenAdActivity
                val adCallback = FullScreenAdActivity.f
                if (adCallback != null) {
                    adCallback.onAdClosed()
                }
                activity2.finish()
            }
        }
    }

    private fun refreshIconState(delegate: Any) {
        // The method is resolved on EndIconDelegate by name and invoked on the given delegate, so
        // every delegate subclass shares this one lookup.
        PrivateMembers.call(Class.forName("com.google.android.material.textfield.EndIconDelegate"), delegate, "refreshIconState")
    }
}
