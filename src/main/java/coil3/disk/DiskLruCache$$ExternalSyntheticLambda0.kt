package coil3.disk

/**
 * The shrinker's lambda class under this name, written from its caller: the callback that the consent flow
 * reports the stored consent status to.
 */
class `DiskLruCache$$ExternalSyntheticLambda0`(private val block: (Int) -> Unit) {

    /**
     * Passes the status through unchanged, on whichever thread calls invoke.
     */
    fun invoke(status: Int) = block(status)
}
