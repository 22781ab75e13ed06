package com.rl2060.manhuarmtl.core.util.ext

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.lifecycleScope

/** The activity that this context is or wraps, or null. */
fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

/** The scope of the app's process: work in it outlives any one screen. */
val processLifecycleScope: androidx.lifecycle.LifecycleCoroutineScope
    get() = androidx.lifecycle.ProcessLifecycleOwner.get().lifecycleScope
