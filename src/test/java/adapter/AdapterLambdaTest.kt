/*
 * Robolectric tests that each build AdapterLambda with a different argument set and trailing
 * number and check what invoking it does: network init reporting, binding a search-result group
 * row, and releasing a client connection's limits. The init test touches the static
 * ConsentGate.loadedNetworks and WeldeRoAd.initAdListener, so it clears or resets them around its
 * calls.
 */
package adapter

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.ads.ConsentGate
import app.prebid.nativead.AdapterInitCallback
import com.google.android.exoplayer2.source.`ProgressiveMediaSource$Factory$$ExternalSyntheticLambda0`
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.rl2060.manhuarmtl.databinding.ItemListGroupBinding
import com.rl2060.manhuarmtl.list.ui.MangaSelectionDecoration
import com.rl2060.manhuarmtl.list.ui.size.DynamicItemSizeResolver
import com.rl2060.manhuarmtl.search.ui.MangaListActivity
import com.rl2060.manhuarmtl.search.ui.multi.SearchActivity
import com.rl2060.manhuarmtl.search.ui.multi.SearchResultsListModel
import io.weldero.mobile.core.api.WeldeRoAd
import io.weldero.mobile.core.interfaces.InitAdListener
import io.weldero.mobile.core.models.ErrorCode
import network.AdNetwork
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import com.tp.ads.PrivateMembers
import io.ktor.client.engine.cio.CIOEngineConfig
import io.ktor.network.selector.SelectorManager
import io.ktor.network.sockets.InetSocketAddress
import io.ktor.network.sockets.aSocket
import io.ktor.network.sockets.connection
import io.ktor.utils.io.ByteChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Semaphore
import org.junit.Test
import org.junit.runner.RunWith
import org.koitharu.kotatsu.parsers.model.Manga
import org.koitharu.kotatsu.parsers.model.MangaSource
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import result.AdInitError
import java.util.concurrent.CountDownLatch
import java.util.concurrent.locks.ReentrantLock

@RunWith(RobolectricTestRunner::class)
class AdapterLambdaTest {

    @Test fun initCallbackCollectsFailuresAndRecordsSuccesses() {
        // Two invocations follow, and the final count of 0 shows that each one counted down once,
        // the failed one included.
        val latch = CountDownLatch(2)
        val errors = mutableListOf<AdInitError>()
        val callback = AdapterInitCallback(WeldeRoAd, 0)
        val heard = mutableListOf<ErrorCode>()
        // The list is static and shared across tests, so it is emptied here and again at the end.
        ConsentGate.loadedNetworks.clear()
        WeldeRoAd.initAdListener = object : InitAdListener {
            // Throwing here fails the test if the failed init is reported as done.
            override fun onDone() = throw AssertionError("done")
            override fun onError(errorCode: ErrorCode) { heard += errorCode }
        }
        AdapterLambda(AdNetwork.Google, callback, latch, ReentrantLock(), errors, 0).invoke(false)
        // Cleared before the successful call, so whatever that call reports reaches no listener.
        WeldeRoAd.initAdListener = null
        assertEquals(listOf(AdInitError(ErrorCode.INIT_ERROR, "Google's adapter initialization failed")), errors)
        assertEquals(listOf(ErrorCode.INIT_ERROR), heard) // as the controller reports a failure
        assertEquals(emptyList<AdNetwork>(), ConsentGate.loadedNetworks)
        AdapterLambda(AdNetwork.Direct, callback, latch, ReentrantLock(), errors, 0).invoke(true)
        assertEquals(listOf(AdNetwork.Direct), ConsentGate.loadedNetworks)
        // The success added no error, so the list still holds only Google's.
        assertEquals(1, errors.size)
        assertEquals(0L, latch.count)
        ConsentGate.loadedNetworks.clear()
    }

    @Test fun searchGroupRowShowsItsSourcesMangaInANestedGrid() {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val decoration = MangaSelectionDecoration()
        // DynamicItemSizeResolver(120) is what the nested cell's width of 120 is later checked
        // against.
        val block = AdapterLambda(RecyclerView.RecycledViewPool(), DynamicItemSizeResolver(120), activity, decoration,
            `ProgressiveMediaSource$Factory$$ExternalSyntheticLambda0`(activity), 1)
        // A single view-binding delegate whose setup block hands its scope to the lambda, so the
        // lambda does all the binding for the row.
        val groups = ListDelegationAdapter(AdapterDelegatesManager(adapterDelegateViewBinding<SearchResultsListModel, Any, ItemListGroupBinding>(
            { inflater, parent -> ItemListGroupBinding.inflate(inflater, parent) }) { block(this) }))
        val source = object : MangaSource { override val name = "SRC" }
        val group = SearchResultsListModel("Source", source, listOf(Manga(1, "One"), Manga(2, "Two")))
        groups.items = listOf(group)
        // View type 0 is the only delegate registered.
        val row = groups.createViewHolder(FrameLayout(activity), 0) as AdapterDelegateViewBindingViewHolder<*, ItemListGroupBinding>
        groups.bindViewHolder(row, 0)

        val binding = row.binding
        assertEquals("Source", binding.textViewTitle.text.toString())
        // The given decoration is the first of two, so one more is added during setup.
        assertSame(decoration, binding.recyclerView.getItemDecorationAt(0))
        assertEquals(2, binding.recyclerView.itemDecorationCount)
        val nested = binding.recyclerView.adapter as ListDelegationAdapter<List<Any>>
        assertEquals(group.list, nested.items)
        val cell = nested.createViewHolder(binding.recyclerView, 0) as AdapterDelegateViewBindingViewHolder<*, *>
        // Position 1 is the second manga, so the cell shows "Two".
        nested.bindViewHolder(cell, 1)
        assertEquals(120, cell.itemView.layoutParams.width)
        assertEquals("Two", (cell.binding as com.rl2060.manhuarmtl.databinding.ItemMangaGridBinding).textViewTitle.text.toString())

        // The More button starts MangaListActivity with the group's source name, "SRC", as the
        // "source" extra; Robolectric records the start instead of launching it.
        binding.buttonMore.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(MangaListActivity::class.java.name, opened.component!!.className)
        assertEquals("SRC", opened.getStringExtra("source"))
    }

    @Test fun connectionCleanupGivesBackItsPermits() = runBlocking {
        val selector = SelectorManager(Dispatchers.IO)
        // Port 0 lets the system pick a free port; the connected socket only supplies a live
        // connection to pass in.
        val server = aSocket(selector).tcp().bind("127.0.0.1", 0)
        val socket = aSocket(selector).tcp().connect(server.localAddress)
        // Port 1 is never connected to; the address only serves as the key in the factory's
        // per-address map.
        val address = InetSocketAddress("127.0.0.1", 1)
        // The engine's factory and endpoint are internal to ktor-client-cio: made through reflection.
        val factory = Class.forName("io.ktor.client.engine.cio.ConnectionFactory").constructors.single().newInstance(selector, 1, 1)
        val endpoint = Class.forName("io.ktor.client.engine.cio.Endpoint").constructors.single()
            .newInstance("127.0.0.1", 1, null, false, CIOEngineConfig(), factory, Job(), {}, null)
        // One permit of the factory's global semaphore is taken here, and the per-address
        // semaphore is created with its single permit already taken, so the run must give back
        // exactly one of each.
        val limit = PrivateMembers.get(factory, "limit") as Semaphore
        val perAddress = Semaphore(1, 1)
        limit.acquire()
        @Suppress("UNCHECKED_CAST") (PrivateMembers.get(factory, "addressLimit") as MutableMap<Any, Any>)[address] = perAddress
        // One open connection, which the run should bring back to 0.
        PrivateMembers.set(endpoint, "connections", 1)
        AdapterLambda(ByteChannel(), ByteChannel(), socket.connection(), endpoint, address, 2).invoke(null)
        // Expected: each semaphore back to one free permit and the endpoint's connection count
        // down to 0.
        assertEquals(listOf(1, 1, 0), listOf(limit.availablePermits, perAddress.availablePermits, PrivateMembers.get(endpoint, "connections")))
        (endpoint as java.io.Closeable).close()
        server.close()
        selector.close()
    }
}
