package com.rl2060.manhuarmtl.core.ui.image

import android.content.Context
import coil3.ImageLoader

/** Loads the images of formatted text, such as a manga's description, through Coil. */
class CoilImageGetter(
    private val context: Context,
    private val coil: ImageLoader,
)
