package com.rl2060.manhuarmtl.core.util.ext

import kotlinx.coroutines.flow.MutableStateFlow

/** Publishes [value] as the flow's current event. */
fun <T> MutableStateFlow<T>.call(value: T) {
    // A state flow drops a value equal to the current one, so repeating the same event does not
    // reach collectors again.
    this.value = value
}
