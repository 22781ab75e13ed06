package com.rl2060.manhuarmtl.core.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A row with a title and a subtitle; bindings use it as their root.
 */
class TwoLinesItemView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
