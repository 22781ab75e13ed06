package com.rl2060.manhuarmtl.history.ui.util

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Shows how far a manga has been read.
 */
class ReadingProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
