package app.ads.banner

import coil3.Uri
import coil3.disk.DiskCache
import coil3.network.NetworkClient
import com.rl2060.manhuarmtl.backups.data.model.TagBackup
import com.rl2060.manhuarmtl.sync.data.model.FavouriteSyncDto
import java.lang.reflect.Method
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SwitchLambdaTest {
    /**
     * This builds a lambda for one id and invokes it at once, so every call gets a fresh result.
     */
    private fun run(id: Int) = SwitchLambda(id)()

    @Test
    fun coilAndFrameworkInternals() {
        val cache = run(12) as DiskCache
        // The range 10485760..262144000 is 10 MiB to 250 MiB, and the cache size must fall inside
        // it.
        assertTrue(cache.maxSize in 10485760L..262144000L && cache.directory.name == "coil3_disk_cache")
        assertTrue(run(9) is DiskCache && run(14) is NetworkClient)
        assertEquals(Uri::class, (run(10) as List<Pair<*, *>>).single().second)
        assertTrue((run(15) as List<*>).single()!!.javaClass.name.endsWith("OkHttpNetworkFetcherServiceLoaderTarget"))
        assertEquals(listOf("GifDecoderServiceLoaderTarget", "SvgDecoderServiceLoaderTarget"), (run(16) as List<*>).map { it!!.javaClass.simpleName })
        assertEquals(setOf("coil3.gif", "coil3.svg"), (run(11) as List<*>).map { it!!.javaClass.packageName }.toSet())
        assertTrue(run(1)!!.javaClass.name.startsWith("androidx.activity.ImmLeaksCleaner$"))
        assertEquals("beginTransaction", (run(7) as Method).name)
        assertTrue(run(2) as Int >= 65536)
    }

    @Test
    fun serializersRoundTrip() {
        // This encodes and then decodes with the same serializer, and the values must come back
        // equal.
        fun <T> roundTrip(id: Int, value: T) = assertEquals(value, Json.decodeFromString(run(id) as KSerializer<T>, Json.encodeToString(run(id) as KSerializer<T>, value)))
        roundTrip(28, listOf(FavouriteSyncDto(1, 2, 3, true, 4, 0)))
        roundTrip(22, setOf(TagBackup(1, "Action", "action", "MANGADEX", false)))
    }
}
