/*
 * Implements a single-argument function whose behaviour is chosen by classId, with its captured
 * inputs carried in value0 to value4. Branch 0 handles an adapter's initialization result the same
 * way AdapterController does. Branch 1 configures the nested RecyclerView of a grouped list item.
 * Every other id tears down a network connection and returns its permits. Each branch casts the
 * captured values to fixed types, so a caller must pass them in that branch's order or the casts
 * throw, and the call always returns Unit.
 */
package adapter

import androidx.recyclerview.widget.RecyclerView
import app.prebid.nativead.AdapterInitCallback
import coil3.size.mangaGridItemAD
import com.google.android.exoplayer2.source.`ProgressiveMediaSource$Factory$$ExternalSyntheticLambda0`
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.rl2060.manhuarmtl.R
import com.rl2060.manhuarmtl.browser.cloudflare.SearchGroupSource
import com.rl2060.manhuarmtl.core.ui.list.AdapterDelegateClickListenerAdapter
import com.rl2060.manhuarmtl.core.ui.list.decor.SpacingItemDecoration
import com.rl2060.manhuarmtl.databinding.ItemListGroupBinding
import com.rl2060.manhuarmtl.list.ui.MangaSelectionDecoration
import com.rl2060.manhuarmtl.list.ui.size.DynamicItemSizeResolver
import com.rl2060.manhuarmtl.search.ui.multi.SearchActivity
import app.ads.ConsentGate
import io.ktor.client.`HttpClientConfig$$ExternalSyntheticLambda2`
import com.tp.ads.PrivateMembers
import kotlinx.coroutines.sync.Semaphore
import io.ktor.client.utils.unwrapCancellationException
import io.ktor.network.sockets.Connection
import io.ktor.network.sockets.InetSocketAddress
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.close
import io.weldero.mobile.core.api.WeldeRoAd
import io.weldero.mobile.core.models.ErrorCode
import io.weldero.mobile.core.utils.LogUtils
import network.AdNetwork
import result.AdInitError
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

// ktor-client-cio keeps its endpoint logger private to its file.
private val LOGGER = PrivateMembers.call(Class.forName("io.ktor.client.engine.cio.EndpointKt"), null, "access\$getLOGGER\$p") as org.slf4j.Logger

class AdapterLambda(val value0: Any?, val value1: Any?, val value2: Any?, val value3: Any?, val value4: Any?, val classId: Int): (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?): Any? {
        when (classId) {
            0 -> {
                val adNetwork = value0 as AdNetwork
                val initCallback = value1 as AdapterInitCallback
                val countDownLatch = value2 as CountDownLatch
                val errorMutex = value3 as ReentrantLock
                val initializationErrors = value4 as MutableList<AdInitError>
                // The argument must be a non-null Boolean; false records an INIT_ERROR, and the
                // listener is notified only when the target's initAdListener is set.
                if (!(it as Boolean)) {
                    val initError = AdInitError(ErrorCode.INIT_ERROR, "${adNetwork.name.lowercase(Locale.ROOT).capitalizeFirst()}'s adapter initialization failed")
                    errorMutex.withLock { initializationErrors.add(initError) }
                    (initCallback.target as WeldeRoAd).initAdListener?.onError(initError.errorCode)
                } else {
                    ConsentGate.loadedNetworks.add(adNetwork)
                    // The consent check is repeated after every successful network and receives
                    // the target's handleInitResult.
                    ConsentGate.checkConsent((initCallback.target as WeldeRoAd)::handleInitResult)
                    LogUtils.INSTANCE.d("[Adapter]", "AdapterController.initialize server success $adNetwork")
                }
                // Counted down on both outcomes, so a latch sized to the network count reaches
                // zero once every network has reported.
                countDownLatch.countDown()
            }
            1 -> {
                // Expected order: recycled view pool, size resolver, activity, selection
                // decoration, then the listener for the more button.
                val pool = value0 as RecyclerView.RecycledViewPool
                val sizeResolver = value1 as DynamicItemSizeResolver
                val activity = value2 as SearchActivity
                val selectionDecoration = value3 as MangaSelectionDecoration
                val moreClickListener = value4 as `ProgressiveMediaSource$Factory$$ExternalSyntheticLambda0`
                val vh = it as AdapterDelegateViewBindingViewHolder<Any, ItemListGroupBinding>
                val binding = vh.binding
                // Sharing one pool lets the nested grids of different group rows reuse item views.
                binding.recyclerView.setRecycledViewPool(pool)
                // Each holder gets its own adapter, which is also handed to the block passed to
                // bind below.
                val listAdapter = ListDelegationAdapter(AdapterDelegatesManager(mangaGridItemAD(sizeResolver, activity)))
                binding.recyclerView.apply {
                    addItemDecoration(selectionDecoration)
                    adapter = listAdapter
                    // Spacing comes from the grid_spacing_outer dimension, converted to whole
                    // pixels for the current display.
                    val spacing = vh.context.resources.getDimensionPixelOffset(R.dimen.grid_spacing_outer)
                    addItemDecoration(SpacingItemDecoration(spacing, true))
                }
                binding.buttonMore.setOnClickListener(AdapterDelegateClickListenerAdapter(vh, moreClickListener, SearchGroupSource()))
                vh.bind(`HttpClientConfig$$ExternalSyntheticLambda2`(26, vh, listAdapter))
            }
            else -> {
                // Expected order: read channel, write channel, connection, endpoint, target
                // address; the argument is the failure, or null.
                val readChannel = value0 as ByteChannel
                val writeChannel = value1 as ByteChannel
                val connection = value2 as Connection
                // ktor-client-cio keeps Endpoint internal and these members private.
                val endpoint = value3!!
                val connectionFactory = PrivateMembers.get(endpoint, "connectionFactory")
                val address = value4 as InetSocketAddress
                val failure = it as Throwable?
                val throwable = if (failure != null) failure.unwrapCancellationException() else null
                // If one close step throws, the later close steps are skipped and the failure is
                // only logged at debug level. The finally block still returns both the per-address
                // and global permits and decrements the endpoint's connection count, whatever
                // happened.
                try {
                    readChannel.cancel(throwable)
                    writeChannel.close(throwable)
                    connection.socket.close()
                } catch (closeFailure: Throwable) {
                    LOGGER.debug("", closeFailure)
                } finally {
                    // Give back the per-address and global connection permits.
                    ((PrivateMembers.get(connectionFactory, "addressLimit") as Map<*, *>)[address] as Semaphore).release()
                    (PrivateMembers.get(connectionFactory, "limit") as Semaphore).release()
                    (PrivateMembers.get(endpoint, "connections\$FU") as java.util.concurrent.atomic.AtomicIntegerFieldUpdater<Any>).decrementAndGet(endpoint)
                }
            }
        }
        return Unit
    }
}
