// Stand-in for TradPlus's end card lambda that places its action button: not served; called members only.
package com.tp.adx.sdk.ui.views;

import android.view.View;
import android.widget.Button;

public final class InnerSecondEndCardView$$ExternalSyntheticLambda1 implements Runnable {
    public InnerSecondEndCardView$$ExternalSyntheticLambda1(InnerSecondEndCardView view, int delayType, Button button, int parentWidth, View buttonLayout, int gravity) {
    }

    @Override
    public void run() {
    }
}
