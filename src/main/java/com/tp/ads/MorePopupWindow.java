/*
 * Shows a transparent-background popup with advertiser and copy actions, a close button and
 * optional text. The constructor inflates the layout looked up by name and wires each button to
 * dismiss the window before it notifies the PopupCallback. It also measures the content once, so
 * that showAdaptively can use the anchor's screen position to open the popup below or above the
 * anchor.
 */
package com.tp.ads;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.rl2060.manhuarmtl.R;
import com.tp.adx.sdk.util.ResourceUtils;

public final class MorePopupWindow extends PopupWindow {

    public final PopupCallback listener;
    public int screenHeight;

    public MorePopupWindow(final Activity context, View anchor, PopupCallback listener,
                           String content) {
        // Width and height are WRAP_CONTENT, and the measure step at the end of the constructor
        // relies on that.
        super(anchor, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.listener = listener;
        View contentView = LayoutInflater.from(context).inflate(ResourceUtils.getLayoutIdByName(context, "tp_inner_popup_more"), null);
        setContentView(contentView);
        setTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        // Being focusable and outside-touchable with a non-null background lets a tap outside the
        // popup or the back key dismiss it.
        setFocusable(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });

        // The window is dismissed before the callback runs, so the listener sees the popup already
        // closed; with a null listener the button only closes it.
        getContentView().findViewById(R.id.tp_ll_advertiser).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
                if (MorePopupWindow.this.listener != null) {
                    MorePopupWindow.this.listener.onAdvertiserClick();
                }
            }
        });

        getContentView().findViewById(R.id.tp_ll_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
                if (MorePopupWindow.this.listener != null) {
                    MorePopupWindow.this.listener.onCopy();
                }
            }
        });

        getContentView().findViewById(R.id.tp_img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // With null or empty content, the layout's own text in tp_tv_content stays.
        if (!TextUtils.isEmpty(content)) {
            TextView countTextView = ((TextView) getContentView().findViewById(R.id.tp_tv_content));
            countTextView.setText(content);
        }

        final DisplayMetrics dm = new DisplayMetrics();
        // 1920 is only a fallback, and the display metrics overwrite it two lines below.
        screenHeight = 1920;
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenHeight = dm.heightPixels;
        // getWidth() and getHeight() return WRAP_CONTENT here, so both specs are UNSPECIFIED and
        // the content reports its natural size before the window is ever shown.
        contentView.measure(View.MeasureSpec.makeMeasureSpec(
                View.MeasureSpec.getSize(getWidth()),
                getWidth() == ViewGroup.LayoutParams.WRAP_CONTENT ?
                        View.MeasureSpec.UNSPECIFIED :
                        View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(
                        View.MeasureSpec.getSize(getHeight()),
                        getHeight() == ViewGroup.LayoutParams.WRAP_CONTENT ?
                                View.MeasureSpec.UNSPECIFIED :
                                View.MeasureSpec.EXACTLY));
    }

    public final void showAdaptively(View v) {
        int[] array = new int[2];
        v.getLocationOnScreen(array);

        // Example: with a screen height of 2000 and the anchor's top at y 1200, which is not below
        // 1000, the popup opens above. A 60px anchor and 300px content give a y offset of -360
        // from the anchor's bottom, so the popup's bottom edge sits on the anchor's top.
        if (array[1] < screenHeight / 2) {
            showAsDropDown(v);
        } else {
            final int contentHeight = getContentView().getMeasuredHeight();
            showAsDropDown(v, 0, -(v.getHeight() + contentHeight));
        }
    }
}
