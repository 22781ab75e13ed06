/*
 * A single View.OnClickListener whose integer id picks which click behaviour to run against the
 * target object. That target may be a dialog controller, an ExoPlayer track selection view, a
 * bottom sheet, a calendar, a navigation bar, a chip group, ad views or a player. Several branches
 * read, write or invoke non-public members through PrivateMembers by name and then call public
 * APIs on the result. The id and the target's type must match, because each branch casts _obj to
 * its own type.
 */
package com.tp.ads;

import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.navigation.NavigationBarMenuBuilder;
import com.google.android.material.navigation.NavigationBarMenuView;
import com.google.android.material.navigation.NavigationBarPresenter;
import com.google.common.collect.ImmutableList;
import com.rl2060.manhuarmtl.core.ui.sheet.BaseAdaptiveSheet;
import com.rl2060.manhuarmtl.core.ui.widgets.ChipsView;
import com.tp.adx.open.TPInnerAdListener;
import com.tp.adx.sdk.event.InnerSendEventMessage;
import com.tp.adx.sdk.ui.views.InnerProgressView;
import com.tradplus.crosspro.network.banner.CPBannerMgr;
import com.tradplus.crosspro.ui.PlayerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Ids 0 to 9 pick their own case. Every other value falls to default, which treats _obj as a
     * PlayerView.
     */
    public final int __cid;
    public final Object _obj;

    public ClickHandler(Object _obj, int cid) {
        this.__cid = cid;
        this._obj = _obj;
    }

    @Override
    public final void onClick(View v) {
        switch (__cid) {
            case 0:
                ((com.tp.adx.sdk.ui.views.b_2) _obj).a.a$1();
                break;
            case 1:
                // appcompat keeps AlertController and its fields package-private: read through reflection.
                Object dialogController = _obj;
                Message m = null;
                // The clicked view is matched by identity against the three stored buttons. The
                // first match that has a stored Message wins.
                if (v == PrivateMembers.get(dialogController, "mButtonPositive") && PrivateMembers.get(dialogController, "mButtonPositiveMessage") != null) {
                    // Message.obtain(Message) sends a copy, so the stored message stays usable for
                    // later clicks.
                    m = Message.obtain((Message) PrivateMembers.get(dialogController, "mButtonPositiveMessage"));
                } else if (v == PrivateMembers.get(dialogController, "mButtonNegative") && PrivateMembers.get(dialogController, "mButtonNegativeMessage") != null) {
                    m = Message.obtain((Message) PrivateMembers.get(dialogController, "mButtonNegativeMessage"));
                } else if (v == PrivateMembers.get(dialogController, "mButtonNeutral") && PrivateMembers.get(dialogController, "mButtonNeutralMessage") != null) {
                    m = Message.obtain((Message) PrivateMembers.get(dialogController, "mButtonNeutralMessage"));
                }
                if (m != null) m.sendToTarget();

                ((Handler) PrivateMembers.get(dialogController, "mHandler")).obtainMessage(1, PrivateMembers.get(dialogController, "mDialog")).sendToTarget();
                break;
            case 2:
                TrackSelectionView trackSelectionView = (TrackSelectionView) _obj;
                // ExoPlayer 2 keeps the view's state, its TrackInfo and updateViewStates private: reached
                // through reflection.
                HashMap<TrackGroup, TrackSelectionOverride> overrides = (HashMap<TrackGroup, TrackSelectionOverride>) PrivateMembers.get(trackSelectionView, "overrides");
                // Both the disable row and the default row clear every override. They differ only
                // in the isDisabled flag.
                if (v == PrivateMembers.get(trackSelectionView, "disableView")) {
                    PrivateMembers.set(trackSelectionView, "isDisabled", true);
                    overrides.clear();
                } else if (v == PrivateMembers.get(trackSelectionView, "defaultView")) {
                    PrivateMembers.set(trackSelectionView, "isDisabled", false);
                    overrides.clear();
                } else {
                    PrivateMembers.set(trackSelectionView, "isDisabled", false);
                    Object tag = v.getTag();
                    // Throws NullPointerException for a row that has no tag, before any state
                    // changes.
                    tag.getClass();
                    Object trackInfo = tag;
                    Tracks.Group group = (Tracks.Group) PrivateMembers.get(trackInfo, "trackGroup");
                    TrackGroup mediaTrackGroup = group.getMediaTrackGroup();
                    int trackIndex = (Integer) PrivateMembers.get(trackInfo, "trackIndex");
                    TrackSelectionOverride override = overrides.get(mediaTrackGroup);
                    // With no override yet for this group, the clicked track becomes a one-track
                    // override. If multiple overrides are not allowed, any other group's override
                    // is dropped first, so at most one group stays overridden.
                    if (override == null) {
                        if (!(Boolean) PrivateMembers.get(trackSelectionView, "allowMultipleOverrides") && overrides.size() > 0) {
                            overrides.clear();
                        }
                        overrides.put(mediaTrackGroup, new TrackSelectionOverride(mediaTrackGroup, ImmutableList.of(trackIndex)));
                    } else {
                        // Example with adaptive selection allowed: for override [0, 2], clicking
                        // checked track 2 leaves [0]; clicking unchecked track 1 gives [0, 1].
                        // Without adaptive selection, clicking track 1 replaces the override with
                        // [1].
                        ArrayList<Integer> trackIndices = new ArrayList<>(override.trackIndices);
                        boolean isCurrentlySelected = ((CheckedTextView) v).isChecked();
                        boolean isAdaptiveAllowed =
                                (Boolean) PrivateMembers.get(trackSelectionView, "allowAdaptiveSelections") && group.isAdaptiveSupported();
                        boolean isUsingSpecialOverride = isAdaptiveAllowed || ((Boolean) PrivateMembers.get(trackSelectionView, "allowMultipleOverrides") && ((List<?>) PrivateMembers.get(trackSelectionView, "trackGroups")).size() > 1);
                        if (isCurrentlySelected && isUsingSpecialOverride) {
                            // Remove the track from the override.
                            trackIndices.remove(Integer.valueOf(trackIndex));
                            // Removing the last track drops the group's override, so the group
                            // goes back to its default selection.
                            if (trackIndices.isEmpty()) {
                                overrides.remove(mediaTrackGroup);
                            } else {
                                overrides.put(
                                        mediaTrackGroup, new TrackSelectionOverride(mediaTrackGroup, trackIndices));
                            }
                        } else if (!isCurrentlySelected) {
                            if (isAdaptiveAllowed) {
                                // Add the track to the override.
                                trackIndices.add(trackIndex);
                                overrides.put(
                                        mediaTrackGroup, new TrackSelectionOverride(mediaTrackGroup, trackIndices));
                            } else {
                                // Replace the override.
                                overrides.put(
                                        mediaTrackGroup, new TrackSelectionOverride(mediaTrackGroup, ImmutableList.of(trackIndex)));
                            }
                        }
                    }
                }
                // The views are refreshed first, then the listener receives the public getters'
                // view of the new state.
                PrivateMembers.call(TrackSelectionView.class, trackSelectionView, "updateViewStates");
                TrackSelectionView.TrackSelectionListener trackSelectionListener =
                        (TrackSelectionView.TrackSelectionListener) PrivateMembers.get(trackSelectionView, "listener");
                if (trackSelectionListener != null) {
                    trackSelectionListener.onTrackSelectionChanged(trackSelectionView.getIsDisabled(), trackSelectionView.getOverrides());
                }
                break;
            case 3:
                BaseAdaptiveSheet.BottomSheetDialogImpl dialog = (BaseAdaptiveSheet.BottomSheetDialogImpl) this._obj;
                // The theme's windowCloseOnTouchOutside value (default true) is read only once and
                // cached with canceledOnTouchOutsideSet. A sheet that is not cancelable or not
                // showing ignores the click.
                if (dialog.cancelable && dialog.isShowing()) {
                    if (!dialog.canceledOnTouchOutsideSet) {
                        TypedArray a =
                                dialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        dialog.canceledOnTouchOutside = a.getBoolean(0, true);
                        // The TypedArray must be recycled once its value is read.
                        a.recycle();
                        dialog.canceledOnTouchOutsideSet = true;
                    }
                    if (dialog.canceledOnTouchOutside) {
                        dialog.cancel();
                    }
                }
                break;
            case 4:
                MaterialCalendar<?> materialCalendar = (MaterialCalendar<?>) this._obj;
                // material hides CalendarSelector (unboxed here to ordinal + 1), the field,
                // setSelector and updateAccessibilityPaneTitle: reached through reflection.
                Enum<?> selector = (Enum<?>) PrivateMembers.get(materialCalendar, "calendarSelector");
                // This depends on the enum's declaration order. Value 2 (ordinal 1) switches to
                // constant 0, value 1 (ordinal 0) switches to constant 1, and any other constant
                // keeps the selector, with only the accessibility title updated.
                int calendarSelector = selector.ordinal() + 1;
                Object[] selectors = selector.getDeclaringClass().getEnumConstants();
                if (calendarSelector == 2) {
                    PrivateMembers.call(MaterialCalendar.class, materialCalendar, "setSelector", selectors[0]);
                } else if (calendarSelector == 1) {
                    PrivateMembers.call(MaterialCalendar.class, materialCalendar, "setSelector", selectors[1]);
                }
                PrivateMembers.call(MaterialCalendar.class, materialCalendar, "updateAccessibilityPaneTitle", materialCalendar.getView());
                break;
            case 5:
                // v must be a NavigationBarItemView. getItemData may return null, which the check
                // below allows for.
                MenuItemImpl item = ((NavigationBarItemView) v).getItemData();
                NavigationBarMenuView barMenuView = (NavigationBarMenuView) _obj;
                // material keeps the menu, the presenter and the menu's menuBuilder private: read through
                // reflection.
                NavigationBarMenuBuilder menu = (NavigationBarMenuBuilder) PrivateMembers.get(barMenuView, "menu");
                NavigationBarPresenter presenter = (NavigationBarPresenter) PrivateMembers.get(barMenuView, "presenter");
                // performItemAction runs with flags 0. Its result says whether the item's action
                // consumed the click.
                boolean result = ((MenuBuilder) PrivateMembers.get(menu, "menuBuilder")).performItemAction(item, presenter, 0);
                // Example: a checkable item whose action returns false becomes checked. One whose
                // action returns true is re-checked only if it was already checked.
                if (item != null && item.isCheckable() && (!result || item.isChecked())) {
                    barMenuView.setCheckedItem(item);
                }
                break;
            case 6:
                ChipsView.DataChip chipView = null;
                // Clicks on any view other than a DataChip are ignored. A chip passes itself and
                // its tag to the registered listener.
                if (v instanceof ChipsView.DataChip) {
                    chipView = (ChipsView.DataChip) v;
                }
                if (chipView != null) {
                    ChipsView chipsView = (ChipsView) _obj;
                    ChipsView.OnChipClickListener listener = chipsView.getOnChipClickListener();
                    if (listener != null) {
                        listener.onChipClick(chipView, chipView.getTag());
                    }
                }
                break;
            case 7:
                InnerProgressView progressView = (InnerProgressView) _obj;
                // The "background" action is sent only when the field b is non-null.
                if (progressView.b != null) {
                    progressView.b.onAction("background");
                }
                break;
            case 8:
                com.tp.adx.sdk.ui.views.a_2 innerAd = (com.tp.adx.sdk.ui.views.a_2) _obj;
                InnerSendEventMessage messageEvent = innerAd.j;
                // The close event (at coordinates 0, 0) is sent before the listener's onAdClosed.
                // Each step is skipped when its object is null.
                if (messageEvent != null) {
                    messageEvent.sendCloseAd((float) 0, (float) 0);
                }
                TPInnerAdListener tpInnerAdListener = innerAd.i;
                if (tpInnerAdListener != null) {
                    tpInnerAdListener.onAdClosed();
                }
                break;
            case 9:
                // Throwable is caught, so a failure inside adClicked never escapes the click
                // dispatch.
                try {
                    ((CPBannerMgr) _obj).adClicked();
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                break;
            default:
                PlayerView playerView = (PlayerView) this._obj;
                // Clicks after playback completes change nothing. Otherwise the click flips the
                // mute flag and the button image. The volume moves between 0 and 1 on both
                // channels only when a media player exists.
                if (!playerView.mIsVideoPlayCompletion) {
                    playerView.mIsMute = !playerView.mIsMute;
                    if (playerView.mIsMute) {
                        playerView.mMuteBtn.setBackgroundResource(playerView.mMuteResId);
                        if (playerView.mMediaPlayer != null) {
                            playerView.mMediaPlayer.setVolume(0.0f, 0.0f);
                        }
                    } else {
                        playerView.mMuteBtn.setBackgroundResource(playerView.mNoMuteResId);
                        if (playerView.mMediaPlayer != null) {
                            playerView.mMediaPlayer.setVolume(1.0f, 1.0f);
                            // This break leaves the switch just as the final one does, so the
                            // unmute path ends the same way.
                            break;
                        }
                    }
                }
                break;
        }
    }
}
