// coil keeps its service-loader registry and targets behind this opt-in.
@file:OptIn(coil3.annotation.InternalCoilApi::class)

package app.ads.banner

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal
import android.os.StatFs
import android.view.inputmethod.InputMethodManager
import androidx.room.InvalidationTracker
import java.lang.reflect.Method
import coil3.Uri
import coil3.disk.DiskCache
import com.tp.ads.PrivateMembers
import coil3.network.CacheStrategy
import coil3.network.NetworkFetcher
import coil3.network.okhttp.asNetworkClient
import coil3.util.DecoderServiceLoaderTarget
import coil3.util.FetcherServiceLoaderTarget
import coil3.util.ServiceLoaderComponentRegistry
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.my.kizzyrpc.entities.op.OpCode
import com.my.kizzyrpc.entities.op.OpCodeSerializer
import com.my.kizzyrpc.entities.presence.Activity
import com.rl2060.manhuarmtl.backups.data.model.BookmarkBackup
import com.rl2060.manhuarmtl.backups.data.model.TagBackup
import com.rl2060.manhuarmtl.sync.data.model.FavouriteCategorySyncDto
import com.rl2060.manhuarmtl.sync.data.model.FavouriteSyncDto
import com.rl2060.manhuarmtl.sync.data.model.HistorySyncDto
import com.rl2060.manhuarmtl.sync.data.model.MangaTagSyncDto
import com.mirorix.cache.RecordComparator
import java.util.ServiceConfigurationError
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.SetSerializer
import okhttp3.OkHttpClient
import okio.FileSystem

/**
 * A zero-argument function object whose invoke returns one value, chosen by the integer id fixed
 * at construction: the IMA SDK factory, reflective handles to private InputMethodManager and
 * SQLite members, coil image-loading parts (disk cache, network client, fetcher and decoder
 * lists), or kotlinx serializers. Nothing is cached in the instance, so each invoke builds or
 * looks up its value again, and callers needing one shared object must keep the result. Results
 * are typed Any?, so each caller casts to the type its id produces. Any id outside 0 to 28 yields
 * the same value as id 0.
 */
internal class SwitchLambda(
    private val classId: Int
) : () -> Any? {

    /**
     * Selects id 4. The tracker argument is neither stored nor read.
     */
    constructor(tracker: InvalidationTracker) : this(4)

    override fun invoke(): Any? {
        return (when (classId) {
      0 -> { ImaSdkFactory.getInstance() }
      1 -> { 
                try {
            // All three private fields must exist. If any is missing, NoSuchFieldException
            // switches to the failed-initialization singleton. Other reflective errors, such as a
            // missing class, are not caught and reach the caller.
            val mServedViewField = InputMethodManager::class.java.getDeclaredField("mServedView")
            mServedViewField.isAccessible = true
            val mNextServedViewField =
        InputMethodManager::class.java.getDeclaredField("mNextServedView")
            mNextServedViewField.isAccessible = true
            val mHField = InputMethodManager::class.java.getDeclaredField("mH")
            mHField.isAccessible = true
            // constructors[0] takes the first declared constructor, so the argument order mH,
            // mServedView, mNextServedView must match that constructor's parameters.
            Class.forName("androidx.activity.ImmLeaksCleaner\$ValidCleaner").constructors[0].newInstance(mHField, mServedViewField, mNextServedViewField)
        } catch (ignored: NoSuchFieldException) {
            Class.forName("androidx.activity.ImmLeaksCleaner\$FailedInitialization").getField("INSTANCE").get(null)
        }
             }
      // nextInt(2147418112) gives 0 to 2147418111. Adding 65536 shifts that to 65536 through
      // 2147483647, which is Int.MAX_VALUE, so the sum never overflows.
      2 -> { Random.nextInt(2147418112) + 65536 }
      3 -> { 
        }
      4 -> { 
            }
      5 -> { true }
      6 -> { try {
                // Any failure, including a missing method or a denied setAccessible, gives null,
                // so callers must handle a null Method.
                SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession")
                    .apply { isAccessible = true }
            } catch (_: Throwable) {
                null
            }
             }
      // Goes from the companion's thread-session getter to that Method's return type, then looks
      // up the four-argument beginTransaction on it. A null at either step ends in null through
      // the safe calls, and any thrown error also gives null.
      7 -> { try {
                (Class.forName("androidx.sqlite.db.framework.FrameworkSQLiteDatabase").getField("Companion").get(null).let { PrivateMembers.call(it.javaClass, it, "getGetThreadSessionMethod") } as Method?)?.returnType
                    ?.getDeclaredMethod(
                        "beginTransaction",
                        Int::class.javaPrimitiveType,
                        SQLiteTransactionListener::class.java,
                        Int::class.javaPrimitiveType,
                        CancellationSignal::class.java,
                    )
            } catch (_: Throwable) {
                null
            }
             }
      8 -> { Dispatchers.Main.immediate }
      9 -> { PrivateMembers.call(Class.forName("coil3.disk.UtilsKt"), null, "getInstance") }
      // The output holds one pair per registered fetcher target, in comparator order, and is empty
      // if none are registered. Each pair gets its own factory. The client sits in a lambda, so it
      // is only built when the factory calls it.
      10 -> { ServiceLoaderComponentRegistry.fetchers.sortedWith(RecordComparator(11)).map { target ->
                target as FetcherServiceLoaderTarget<Any>
                Pair(
                    NetworkFetcher.Factory(
                        { OkHttpClient().asNetworkClient() },
                        { CacheStrategy.DEFAULT },
                    ),
                    Uri::class,
                )
            } }
      // Calls each decoder target's factory() in sorted order, so the decoders come out in the
      // order RecordComparator(12) gives.
      11 -> { ServiceLoaderComponentRegistry.decoders.sortedWith(RecordComparator(12)).map { it.factory() } }
      12 -> {
            val fileSystem = FileSystem.SYSTEM
            // StatFs measures the whole volume that holds this temp directory. mkdir's result is
            // ignored, so an existing directory is fine.
            val directory = FileSystem.SYSTEM_TEMPORARY_DIRECTORY.resolve("coil3_disk_cache")
            // 2% of the volume's size, kept between 10 MiB and 250 MiB.
            val maxSize = try {
                val file = directory.toFile()
                file.mkdir()
                // For example, a 64 GiB volume gives about 1.28 GiB, which is clamped to 250 MiB,
                // while a 100 MiB volume gives 2 MiB, which is raised to 10 MiB.
                val stats = StatFs(file.absolutePath)
                (0.02 * (stats.blockSizeLong * stats.blockCountLong)).toLong()
                    .coerceIn(10485760L, 262144000L)
            } catch (_: Exception) {
                // If the directory or StatFs fails, the cache falls back to the lower bound.
                10485760L
            }
            DiskCache.Builder().directory(directory).fileSystem(fileSystem).maxSizeBytes(maxSize).build()
        }
      13 -> { CacheStrategy.DEFAULT }
      // Each call makes a new OkHttpClient, so results from separate invokes share no connection
      // pool.
      14 -> { OkHttpClient().asNetworkClient() }
      15 -> { 
            val iterator = try {
                // Any failure while loading or creating the target is rethrown as
                // ServiceConfigurationError, the error java.util.ServiceLoader raises for a broken
                // provider.
                listOf(Class.forName("coil3.network.okhttp.internal.OkHttpNetworkFetcherServiceLoaderTarget").newInstance() as FetcherServiceLoaderTarget<*>).iterator()
            } catch (e: Throwable) {
                throw ServiceConfigurationError(e.message, e)
            }
            PrivateMembers.call(Class.forName("coil3.util.Collections_jvmCommonKt"), null, "toImmutableList", iterator.asSequence().toList())
        }
      16 -> { 
            val iterator = try {
                // GIF comes before SVG, and that order reaches the returned list. If either class
                // fails, the whole list fails and no partial list is returned.
                listOf<DecoderServiceLoaderTarget>(
                    Class.forName("coil3.gif.internal.GifDecoderServiceLoaderTarget").newInstance() as DecoderServiceLoaderTarget,
                    Class.forName("coil3.svg.internal.SvgDecoderServiceLoaderTarget").newInstance() as DecoderServiceLoaderTarget,
                ).iterator()
            } catch (e: Throwable) {
                throw ServiceConfigurationError(e.message, e)
            }
            PrivateMembers.call(Class.forName("coil3.util.Collections_jvmCommonKt"), null, "toImmutableList", iterator.asSequence().toList())
        }
      17 -> { OpCode.serializer() }
      // Id 17 returns OpCode's generated serializer, while this returns a new OpCodeSerializer on
      // every call.
      18 -> { OpCodeSerializer() }
      // Ids 19 and 20, and likewise 22 and 24, build identical serializers; keep such pairs in
      // step when changing either.
      // The shrinker merged kotlinx's collection serializers into one class: its argument 1
      // was a List field's (ArrayListSerializer), 2 a Set field's (LinkedHashSetSerializer).
      19 -> { ListSerializer(String.serializer().nullable) }
      20 -> { ListSerializer(String.serializer().nullable) }
      // Null entries are allowed in the list and survive a round trip.
      21 -> { ListSerializer(Activity.serializer().nullable) }
      22 -> { SetSerializer(TagBackup.serializer()) }
      23 -> { ListSerializer(BookmarkBackup.Bookmark.serializer()) }
      24 -> { SetSerializer(TagBackup.serializer()) }
      // Set serializers decode into a LinkedHashSet, so equal tags appear only once while
      // first-seen order is kept. The same holds for ids 22 and 24.
      25 -> { SetSerializer(MangaTagSyncDto.serializer()) }
      26 -> { ListSerializer(HistorySyncDto.serializer()) }
      27 -> { ListSerializer(FavouriteCategorySyncDto.serializer()) }
      28 -> { ListSerializer(FavouriteSyncDto.serializer()) }
      else -> { ImaSdkFactory.getInstance() }
    })
    }
    
}
