/*
 * Pairs a Runnable with a Long index; toString labels the pair RefreshTime.
 */
package app.ads3

data class DelayedRunnable(@JvmField val index: Long, @JvmField val runnable: Runnable) {
    override fun toString(): String = "RefreshTime(index=$index, runnable=$runnable)"
}
