// The shrinker's copy of concurrent-futures' getUninterruptibly, filed under coil's package: no
// library has it under this name. Guava does the work.
package coil3.size

import com.google.common.util.concurrent.Uninterruptibles
import java.util.concurrent.Future

fun <V> Future<V>.getUninterruptibly(): V = Uninterruptibles.getUninterruptibly(this)
