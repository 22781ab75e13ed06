package com.rl2060.manhuarmtl.filter.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A field of the filter: root of one of AdaptiveSheetBinding's layouts. */
class FilterFieldLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
