package com.rl2060.manhuarmtl.core.ui.util

/** Undoes an action the user just took (the "Undo" of a snackbar). */
interface ReversibleHandle {
    /**
     * This suspends, so undoing may do I/O, and it must be called from a coroutine.
     */
    suspend fun reverse()
}
