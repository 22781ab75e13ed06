package com.rl2060.manhuarmtl.image.ui

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import coil3.ImageLoader
import com.rl2060.manhuarmtl.core.ui.BaseViewModel

/** The full-screen image viewer. */
class ImageViewModel(
    private val context: Context,
    private val savedStateHandle: SavedStateHandle,
    private val loader: ImageLoader,
) : BaseViewModel()
