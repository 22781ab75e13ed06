/*
 * Loads one adapter factory per requested ad network by reflection, starts each factory's
 * initialization and reports the collected failures once every network has finished. The class
 * name comes from the network's name. The factory is built with the shared config and stored in
 * two maps. A failed lookup or a failed start adds an AdInitError and notifies the listener. A
 * latch sized to the network count is counted down on each lookup failure and in each init
 * callback, and a background thread waits on it before passing the error list to the callback.
 */
package adapter

import app.ads.ConsentGate
import io.weldero.mobile.core.adapter.WelderoAdapterConfig
import io.weldero.mobile.core.adapter.WelderoAdapterFactory
import io.weldero.mobile.core.api.WeldeRoAd
import io.weldero.mobile.core.interfaces.InitAdListener
import io.weldero.mobile.core.models.ErrorCode
import io.weldero.mobile.core.utils.LogUtils
import network.AdNetwork
import networks.SupportedNetworks
import result.AdInitError
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

// Upper-cases only the first character, leaving the rest untouched.
internal fun String.capitalizeFirst(): String = replaceFirstChar { it.uppercase(Locale.ROOT) }

object AdapterController {
    /**
     * For a network named foo, a global network resolves to
     * io.weldero.foo.adapter.WeldeRoFooAdapter and any other network resolves to
     * io.weldero.mobile.adapter.foo.WeldeRoFooAdapter.
     */
    const val DEFAULT_NETWORK_PACKAGE = "io.weldero.mobile.adapter"
    const val GLOBAL_ADAPTER_PACKAGE = "io.weldero"
    const val ADAPTER_SUFFIX = "Adapter"

    /**
     * Holds only networks whose factory was constructed; entries are added on the calling thread
     * and are never removed here.
     */
    @JvmField val adapterFactories = mutableMapOf<AdNetwork, WelderoAdapterFactory>()

    fun initialize(
        adNetworks: List<AdNetwork>,
        config: WelderoAdapterConfig,
        callback: (List<AdInitError>) -> Unit,
        initAdListener: InitAdListener
    ) {
        val initializationErrors = mutableListOf<AdInitError>()
        // The error list is guarded because init callbacks may add to it from other threads while
        // lookups are still adding to it.
        val errorMutex = ReentrantLock()
        // With an empty network list the count is zero, so the waiting thread calls back at once
        // with no errors.
        val countDownLatch = CountDownLatch(adNetworks.size)

        adNetworks.forEach { adNetwork ->

            val fullPathOfClass = when (adNetwork) {
                in SupportedNetworks.GLOBAL_NETWORKS -> "$GLOBAL_ADAPTER_PACKAGE.${adNetwork.name.lowercase(Locale.ROOT)}.adapter.WeldeRo${adNetwork.name.capitalizeFirst()}$ADAPTER_SUFFIX"
                else -> "$DEFAULT_NETWORK_PACKAGE.${adNetwork.name.lowercase(Locale.ROOT)}.WeldeRo${adNetwork.name.capitalizeFirst()}$ADAPTER_SUFFIX"
            }

            LogUtils.INSTANCE.d("fullPathOfClass : $fullPathOfClass")

            var factory: WelderoAdapterFactory? = null
            try {
                // A missing class, a class that is not a WelderoAdapterFactory, or a class with no
                // constructor taking the config all throw, and each ends in the not-found path
                // below.
                Class.forName(fullPathOfClass)
                    .asSubclass(WelderoAdapterFactory::class.java).also { adapterClass ->
                        factory = adapterClass
                            .getDeclaredConstructor(WelderoAdapterConfig::class.java).newInstance(config)
                        LogUtils.INSTANCE.d("ads $adapterClass with factory $factory")
                        AdapterRegistry.factoriesByName[adNetwork.name.capitalizeFirst()] = factory!!
                    }
            } catch (e: Exception) {
                e.printStackTrace()
                factory = null
            }
            if (factory == null) {
                // The name is lower-cased and then only its first letter is raised, so a network
                // named FOO is reported as Foo.
                val initError = AdInitError(ErrorCode.NO_INIT, "${adNetwork.name.lowercase(Locale.ROOT).capitalizeFirst()}'s adapter not found")
                errorMutex.withLock { initializationErrors.add(initError) }
                initAdListener.onError(initError.errorCode)
                countDownLatch.countDown()
                return@forEach
            }

            adapterFactories[adNetwork] = factory!!

            // Any result other than true counts as failure; the latch is counted down on both
            // outcomes.
            factory!!.initialize { success ->
                if (success != true) {
                    val initError = AdInitError(ErrorCode.INIT_ERROR, "${adNetwork.name.lowercase(Locale.ROOT).capitalizeFirst()}'s adapter initialization failed")
                    errorMutex.withLock { initializationErrors.add(initError) }
                    initAdListener.onError(initError.errorCode)
                } else {
                    ConsentGate.loadedNetworks.add(adNetwork)
                    ConsentGate.checkConsent(WeldeRoAd::handleInitResult)
                    LogUtils.INSTANCE.d("[Adapter]", "AdapterController.initialize server success $adNetwork")
                }
                countDownLatch.countDown()
            }
        }
        // Waiting on a new thread keeps initialize from blocking, so the callback runs on that
        // thread rather than the caller's.
        Thread {
            countDownLatch.await()
            callback(initializationErrors)
        }.start()
    }

}
