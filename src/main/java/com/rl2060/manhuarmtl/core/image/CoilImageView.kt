package com.rl2060.manhuarmtl.core.image

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view that the list items load pictures into.
 */
open class CoilImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)
