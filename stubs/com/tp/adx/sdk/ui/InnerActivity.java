// Stand-in for TradPlus's full-screen ad activity (the fields its helpers use): not served; called members only.
package com.tp.adx.sdk.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import com.iab.omid.library.tradplus.adsession.AdEvents;
import com.iab.omid.library.tradplus.adsession.AdSession;
import com.iab.omid.library.tradplus.adsession.media.MediaEvents;
import com.tp.ads.BannerAdController;
import com.tp.adx.open.TPInnerAdListener;
import com.tp.adx.open.TPInnerMediaView;
import com.tp.adx.sdk.bean.TPPayloadInfo;
import com.tp.adx.sdk.common.InnerTaskManager;
import com.tp.adx.sdk.event.InnerSendEventMessage;
import com.tp.adx.sdk.ui.views.InnerSecondEndCardView;
import com.tp.vast.VastVideoConfig;

import java.util.ArrayList;
import java.util.List;

public class InnerActivity extends Activity {
    public TPPayloadInfo.SeatBid.Bid bidInfo;
    public VastVideoConfig vastVideoConfig;
    public VastVideoConfig c;
    public boolean skipAdSession;
    public AdSession adSession;
    public AdEvents adEvents;
    public MediaEvents mediaEvents;
    public TPInnerMediaView mediaView;
    public View adContainer;
    public Float skipOffset;
    public View countdownView;
    public View skipView;
    public View closeView;
    public Object impressionConfig;
    public int visibleCount;
    public boolean visibleCheckEnabled;
    public boolean isPaused;
    public final List<Runnable> pendingTasks = new ArrayList<>();
    public TPInnerAdListener adListener;
    public InnerSendEventMessage eventTracker;
    public Object clickDownInfo;
    public Object clickUpInfo;
    public InnerSecondEndCardView secondEndCardView;
    public View secondEndCardLayout;
    public String secondEndCardIconUrl;
    public String secondEndCardTitle;
    public int secondEndCardDelay;
    public int secondEndCardScale;
    public int secondEndCardFontSize;
    public int secondEndCardDelayType;
    public int secondEndCardDelayGravity;
    public ImageView backgroundImageView;
    public Bitmap blurBitmap;
    // Whether the close popup paused the player.
    public boolean A;
    public MediaPlayer a;

    public void addFriendlyObstructions() {
    }

    public void scheduleVisibleCheck() {
        BannerAdController task = new BannerAdController(this, 3);
        InnerTaskManager.getInstance().getThreadHandler().postDelayed(task, 1000L);
        pendingTasks.add(task);
    }

    public void handleEndCardClick(String clickType) {
    }

    // Closes the ad.
    public void j() {
        finish();
    }
}
