/*
 * Runs one of several unrelated suspend tasks chosen by classId, with its four untyped arguments
 * cast to the types that branch needs. Branches 0, 4 and 5 start an ad unit lookup through
 * getAdUnits on a WeldeRoAd, differing only in where the request and the reject list come from.
 * Branch 1 saves a filter, 2 copies a content URI into a file, 3 launches tracking checks, and any
 * other classId asks whether a device is a test device. A wrong argument type throws
 * ClassCastException, except in the last branch, whose try turns it into a failed Result.
 */
package app.ads2

import ads.config.TestDeviceClient
import android.content.ContentResolver
import android.net.Uri
import app.device.TestDevice
import com.rl2060.manhuarmtl.core.util.ext.openSource
import com.rl2060.manhuarmtl.filter.data.PersistableFilter
import com.rl2060.manhuarmtl.filter.data.SavedFiltersRepository
import com.rl2060.manhuarmtl.tracker.domain.model.MangaTracking
import com.rl2060.manhuarmtl.tracker.work.TrackWorker
import com.rl2060.manhuarmtl.tracker.work.checkUpdateTracking
import io.weldero.mobile.core.api.WeldeRoAd
import io.weldero.mobile.core.base.AdRequest
import io.weldero.mobile.core.models.ErrorCode
import io.weldero.mobile.core.utils.LogUtils
import io.weldero.mobile.report.Metrics
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import okio.buffer
import okio.sink
import org.json.JSONObject
import org.koitharu.kotatsu.parsers.model.MangaListFilter
import org.koitharu.kotatsu.parsers.model.MangaSource
import ads3.ReportSender

class AdTaskLambda(
    private val target: Any?,
    private val name: Any?,
    private val extra: Any?,
    private val context: Any?,
    private val classId: Int
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun CoroutineScope.run(): Any? {
        when (classId) {
            0 -> {
                val ad = target as WeldeRoAd
                val placementId = name as String
                val request = extra as AdRequest
                if (request.requestType == AdRequest.RequestType.SINGLE) {
                    // a SINGLE request joins the pending list of its placement when one already exists
                    val pending = ad.requestsByAdUnit[placementId]
                    if (pending != null) {
                        // A request already in the list is neither added nor reported again.
                        if (!pending.contains(request)) {
                            pending.add(request)
                            ReportSender.reportEvent(Metrics.Requests, placementId)
                        }
                        return Unit
                    }
                    // The list starts empty: the request that goes on to the lookup is not put in
                    // it, only later SINGLE requests for this placement are.
                    ad.requestsByAdUnit[placementId] = CopyOnWriteArrayList()
                }
                ReportSender.reportEvent(Metrics.Requests, placementId)
                // The request is cloned with context as its forwarder, so its load errors go to
                // that AdEventForwarder; the reject list starts empty, unlike branch 4, which
                // passes the error's list.
                with(ad) { getAdUnits(request.clone(context as AdEventForwarder), placementId, ArrayList<String>()) }
                return Unit
            }

            1 -> {
                val filter = PersistableFilter(
                    name as String,
                    target as MangaSource,
                    extra as MangaListFilter,
                )
                (context as SavedFiltersRepository).persist(filter)
                return filter
            }

            2 -> {
                val resolver = extra as ContentResolver
                val uri = context as Uri
                val backupDir = target as File
                val destination = File(backupDir, name as String)
                // use closes both source and sink, also when writeAll throws; the destination file
                // is overwritten rather than appended to.
                resolver.openSource(uri).use { source ->
                    destination.sink().buffer().use { sink -> sink.writeAll(source) }
                }
                return destination
            }

            3 -> {
                val producer = this as ProducerScope<*>
                val manga = name as List<MangaTracking>
                val semaphore = extra as Semaphore
                val worker = context as TrackWorker
                // Each manga gets its own child coroutine of the producer, all sharing one
                // semaphore; this branch returns Unit without waiting for them.
                manga.forEach { subject ->
                    producer.launch { semaphore.checkUpdateTracking(subject, producer, worker) }
                }
                return Unit
            }

            4 -> {
                val ad = target as WeldeRoAd
                val placementId = name as String
                // Here extra is a request the caller has already cloned (see
                // AdEventForwarder.onError), so it is passed on as is.
                val rejectList = (context as ErrorCode).rejectList
                with(ad) { getAdUnits(extra as AdRequest, placementId, rejectList) }
                return Unit
            }

            5 -> {
                with(target as WeldeRoAd) {
                    // The request is read from the holder's element at the moment of the call, and
                    // extra is the caller's own mutable reject list.
                    getAdUnits((context as Ref.ObjectRef<AdRequest>).element, name as String, extra as MutableList<String>)
                }
                return Unit
            }

            else -> {
                return try {
                    val androidId = target as String
                    val adUnitId = name as String
                    val publisherId = extra as String
                    LogUtils.INSTANCE.d("Request get device test list: $adUnitId")
                    LogUtils.INSTANCE.d("deviceId: $androidId")
                    LogUtils.INSTANCE.d("publisherId: $publisherId")
                    val response = TestDeviceClient.fetchTestDeviceList(adUnitId, androidId, publisherId)
                    LogUtils.INSTANCE.d("Result :$response")
                    // The response must hold a data object with both booleans; a missing key or
                    // malformed response throws JSONException, which ends as Result.failure.
                    val dataObject = JSONObject(response).getJSONObject("data")
                    val isAmDevice = dataObject.getBoolean("isAmDevice")
                    val isPubDevice = dataObject.getBoolean("isPubDevice")
                    Result.success(TestDevice(isAmDevice, isPubDevice))
                } catch (e: Exception) {
                    Result.failure(e)
                }
            }
        }
    }
}
