/*
 * Takes one ad network entry for a placement and decides whether and how it joins the shared
 * `pendingRequests` list of `AdModel`s kept on the `WeldeRoAd`. Entries flagged `enabled` are
 * refused with an error, and placements that `SkipAdUnitProvider` blocks at the current time go to
 * `notifyNoAd`. Otherwise the entry is merged into the placement's model, chosen by timing limits,
 * net type, format and `configId`. A load is then launched on `mainScope` with a request cloned
 * around a fresh `AdViewHolder`. For an entry still marked `pending`, the cloned request is stored
 * on the entry instead of loading.
 */
package app.ads2

import ads2.AdModel
import ads2.AdNet
import io.weldero.mobile.core.api.WeldeRoAd
import io.weldero.mobile.core.base.AdRequest
import io.weldero.mobile.core.interfaces.AdLoaderListener
import io.weldero.mobile.core.models.ErrorCode
import io.weldero.mobile.core.utils.LogUtils
import io.weldero.mobile.core.utils.SkipAdUnitProvider
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConfigCallback(
    val ad: WeldeRoAd,
    val request: AdRequest,
    val placement: String,
    val callbacks: List<*>
) {
    fun onEntryLoaded(entry: AdNet) {
        val pendingRequests: CopyOnWriteArrayList<AdModel> = ad.pendingRequests
        val mainScope: CoroutineScope = ad.mainScope
        val configId: String = entry.configId
        // An enabled entry is reported to the request's listener as `CHANGE_FREQUENCY` and never
        // reaches `pendingRequests`; with no listener it is dropped silently.
        if (entry.enabled) {
            val listener: AdLoaderListener? = request.adLoaderListener
            listener?.onError(ErrorCode.CHANGE_FREQUENCY)
            return
        }
        val currentTimeMillis = System.currentTimeMillis()
        // The decision depends on the current time in milliseconds, so the same placement can be
        // blocked now and allowed later.
        val isAllowToShow = SkipAdUnitProvider.isAllowToShow(placement, currentTimeMillis)
        // If this placement may not show at this time, control passes to WeldeRoAd.a and no model
        // is changed.
        if (!isAllowToShow) {
            with(ad) { notifyNoAd(request, placement, callbacks as MutableList<String>) }
            return
        }
        // Models are keyed by placement id, and only the first match is used if several share it.
        val model = pendingRequests.firstOrNull { it.id == placement }
        val nativeHolder = AdViewHolder(ad, request, placement, callbacks)
        if (model == null) {
            // A new model holds just this entry, so its slot is index 0.
            entry.configIndex = 0
            pendingRequests.add(
                AdModel(
                    placement,
                    arrayListOf(entry)
                )
            )
            // The clone and load run later on the main scope, after the model list has already
            // been updated here.
            mainScope.launch {
                val clonedRequest = request.clone(nativeHolder)
                if (!entry.pending) {
                    entry.showOrLoad(false, clonedRequest)
                } else {
                    entry.pendingRequest = clonedRequest
                }
            }
        } else {
            val adNets = model.adNets
            // `indexOf` matches by `AdNet` equality, not identity, so `originIndex` can point at
            // an older object that equals `entry`; it is -1 when none matches.
            val originIndex = adNets.indexOf(entry)
            if (originIndex > -1) {
                val originAdNet = adNets[originIndex]
                // The entry that ends up being loaded: the existing one when only its prebid data was refreshed
                var adNetToLoad = entry
                // All three timing limits must match for the entry to be treated as the same slot;
                // any difference takes the "other" branch.
                if (entry.retryInterval == originAdNet.retryInterval
                    && entry.timeoutMillis == originAdNet.timeoutMillis
                    && entry.timeDelay == originAdNet.timeDelay
                ) {
                    if (entry.netType == originAdNet.netType
                        && entry.partnerFormat == originAdNet.partnerFormat
                    ) {
                        // Same limits and type but a different config: the new entry takes over
                        // the old slot and keeps its `configIndex`, so ordering is unchanged.
                        if (configId != originAdNet.configId) {
                            entry.configIndex = originAdNet.configIndex
                            adNets[originIndex] = entry
                        } else {
                            LogUtils.INSTANCE.d("sameLimits : ${originAdNet.netType} ${originAdNet.format}")
                            LogUtils.INSTANCE.d("sameType")
                            val originPrebid = originAdNet.prebidConfig
                            val newPrebid = entry.prebidConfig
                            // Prebid data is copied into the existing config only when both sides
                            // have one; otherwise only the swap below happens.
                            if (originAdNet.configId == configId && originPrebid != null && newPrebid != null) {
                                with(originPrebid) {
                                    title = newPrebid.title
                                    description = newPrebid.description
                                    sponsored = newPrebid.sponsored
                                    cta = newPrebid.cta
                                    media = newPrebid.media
                                    typePrebid = newPrebid.typePrebid
                                    // The existing lists are cleared and refilled in place, so
                                    // holders of the same list instance see the new units; a
                                    // read-only list is left unchanged.
                                    if (partnerUnits is MutableList) {
                                        (partnerUnits as? MutableList)?.apply {
                                            clear()
                                            addAll(newPrebid.partnerUnits)
                                        }
                                    }
                                    if (listImageMode is MutableList) {
                                        (listImageMode as? MutableList)?.apply {
                                            clear()
                                            addAll(newPrebid.listImageMode)
                                        }
                                    }
                                }
                            }
                            // Moves the refreshed entry to the end by swapping with the last one,
                            // e.g. size 3 and `originIndex` 0 swap slots 0 and 2; `configIndex`
                            // values are not renumbered.
                            Collections.swap(adNets, originIndex, adNets.size - 1)
                            adNetToLoad = originAdNet
                        }
                    } else {
                        LogUtils.INSTANCE.d("sameLimits : ${originAdNet.netType} ${originAdNet.format}")
                        // For `MULTIPLE` requests the entry is appended with `configIndex` equal
                        // to the size before the add, e.g. 2 for a list of two; other request
                        // types replace the old slot.
                        if (request.requestType == AdRequest.RequestType.MULTIPLE) {
                            entry.configIndex = adNets.size.toLong()
                            adNets.add(entry)
                        } else {
                            entry.configIndex = originAdNet.configIndex
                            adNets[originIndex] = entry
                        }
                    }
                } else {
                    // Timing limits differ, with the same append-or-replace rule as the type
                    // mismatch above.
                    LogUtils.INSTANCE.d("other : ${originAdNet.netType} ${originAdNet.format}")
                    if (request.requestType == AdRequest.RequestType.MULTIPLE) {
                        entry.configIndex = adNets.size.toLong()
                        adNets.add(entry)
                    } else {
                        entry.configIndex = originAdNet.configIndex
                        adNets[originIndex] = entry
                    }
                }
                // `adNetToLoad` is the existing entry only in the prebid-refresh case; every other
                // path loads the new `entry`.
                mainScope.launch {
                    val clonedRequest = request.clone(nativeHolder)
                    if (!adNetToLoad.pending) {
                        adNetToLoad.showOrLoad(false, clonedRequest)
                    } else {
                        adNetToLoad.pendingRequest = clonedRequest
                    }
                }
            } else {
                // No equal entry exists yet, so it is appended with the next index, e.g. 3 when
                // the list holds three.
                entry.configIndex = adNets.size.toLong()
                adNets.add(entry)
                mainScope.launch {
                    val clonedRequest = request.clone(nativeHolder)
                    if (!entry.pending) {
                        entry.showOrLoad(false, clonedRequest)
                    } else {
                        entry.pendingRequest = clonedRequest
                    }
                }
            }
        }
    }
}
