package com.tp.ads;

import android.view.View;

import com.tp.adx.sdk.ui.InnerActivity;
import com.tp.adx.sdk.ui.views.InnerSecondEndCardView;

/**
 * The {@code PopupHost} class is responsible for handling popup actions and closing events
 * for an {@link InnerActivity}. It implements the {@link InnerSecondEndCardView.OnEndCardListener} interface,
 * providing callbacks for when an action is triggered or the view is closed.
 */
public final class PopupHost implements InnerSecondEndCardView.OnEndCardListener {
    public final InnerActivity activity;

    public PopupHost(InnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(String clickType) {
        // A "background" click is not handled as an end card action. Every click, including
        // background, is still reported as "appdetail".
        if (!"background".equals(clickType)) {
            activity.handleEndCardClick(clickType);
        }

        activity.eventTracker.sendUnClickable(activity.clickDownInfo, activity.clickUpInfo, "appdetail", clickType);
    }

    @Override
    public void onClose() {
        final InnerActivity act = activity;
        // The close is reported before the end card layout is hidden.
        act.eventTracker.sendUnClickable(act.clickDownInfo, act.clickUpInfo, "appdetail", "close");
        act.secondEndCardLayout.setVisibility(View.GONE);
    }
}
