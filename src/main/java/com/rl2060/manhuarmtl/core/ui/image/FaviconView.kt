package com.rl2060.manhuarmtl.core.ui.image

import android.content.Context
import android.util.AttributeSet
import com.rl2060.manhuarmtl.core.image.CoilImageView

/**
 * A source's icon.
 */
class FaviconView(context: Context, attrs: AttributeSet?) : CoilImageView(context, attrs)
