package com.rl2060.manhuarmtl.core.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A hint card; bindings use it as their root.
 */
class TipView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
