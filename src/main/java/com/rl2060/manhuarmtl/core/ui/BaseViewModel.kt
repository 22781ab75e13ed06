package com.rl2060.manhuarmtl.core.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Base of the app's view models. */
abstract class BaseViewModel : ViewModel() {

    /** Runs [block] in this view model's scope, so it is cancelled when the view model is cleared. */
    fun launchLoadingJob(
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = viewModelScope.launch(context, block = block)
}
