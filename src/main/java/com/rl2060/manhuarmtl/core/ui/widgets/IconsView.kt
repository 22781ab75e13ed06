package com.rl2060.manhuarmtl.core.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Row of small state icons on a manga item.
 */
class IconsView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
