package com.rl2060.manhuarmtl.core.ui.util

/** A done action shown with message [stringResId]; [handle] undoes it. */
class ReversibleAction(val stringResId: Int, val handle: ReversibleHandle?)
