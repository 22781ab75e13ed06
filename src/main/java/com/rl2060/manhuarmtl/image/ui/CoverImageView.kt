package com.rl2060.manhuarmtl.image.ui

import android.content.Context
import android.util.AttributeSet
import com.rl2060.manhuarmtl.core.image.CoilImageView

/**
 * A manga's cover.
 */
class CoverImageView(context: Context, attrs: AttributeSet?) : CoilImageView(context, attrs)
