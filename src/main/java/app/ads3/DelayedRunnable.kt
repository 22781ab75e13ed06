package app.ads3

/**
 * Equality covers both index and runnable.
 */
data class DelayedRunnable(val index: Long, val runnable: Runnable) {
    override fun toString(): String = "RefreshTime(index=$index, runnable=$runnable)"
}
