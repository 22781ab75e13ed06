package coil3.disk

/**
 * Stand-in for the shrinker's lambda class under this name: the callback that the consent flow
 * reports the stored consent status to.
 */
class `DiskLruCache$$ExternalSyntheticLambda0`(private val block: (Int) -> Unit) {

    fun invoke(status: Int) = block(status)
}
