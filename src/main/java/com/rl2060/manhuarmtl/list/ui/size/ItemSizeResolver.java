/*
 * Single-method contract taking an item view plus its title and reading-progress views.
 */
package com.rl2060.manhuarmtl.list.ui.size;

import android.view.View;
import android.widget.TextView;

import com.rl2060.manhuarmtl.history.ui.util.ReadingProgressView;

public interface ItemSizeResolver {
	void attachToView(View view, TextView titleView, ReadingProgressView progressView);
}
