package com.rl2060.manhuarmtl.core.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Small counter shown over a manga's cover.
 */
class BadgeView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
