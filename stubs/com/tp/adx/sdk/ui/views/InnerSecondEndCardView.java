// Stand-in for TradPlus's second end card: not served; called members only.
package com.tp.adx.sdk.ui.views;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class InnerSecondEndCardView extends FrameLayout {
    public final ImageView iconView;
    public final TextView titleView;
    public View contentLayout;
    public View buttonLayout;
    public Button actionButton;
    public OnEndCardListener listener;
    public final List<Runnable> pendingTasks = new ArrayList<>();

    public InnerSecondEndCardView(Context context) {
        super(context);
        iconView = new ImageView(context);
        titleView = new TextView(context);
    }

    public interface OnEndCardListener {
        void onClick(String clickType);

        void onClose();
    }
}
