package com.rl2060.manhuarmtl.core.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image that marks a chosen item.
 */
class CheckableImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)
