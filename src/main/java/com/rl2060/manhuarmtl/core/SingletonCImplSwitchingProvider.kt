package com.rl2060.manhuarmtl.core

import android.content.Context
import android.net.ConnectivityManager
import androidx.room.InvalidationTracker
import androidx.room.Room
import coil3.ImageLoader
import coil3.disk.DiskCache
import com.rl2060.manhuarmtl.backups.data.BackupObserver
import com.rl2060.manhuarmtl.bookmarks.domain.BookmarksRepository
import com.rl2060.manhuarmtl.core.cache.MemoryContentCache
import com.rl2060.manhuarmtl.core.db.MangaDatabase
import com.rl2060.manhuarmtl.core.entitlements.EntitlementsRepository
import com.rl2060.manhuarmtl.core.exceptions.resolve.CaptchaHandler
import com.rl2060.manhuarmtl.core.github.AppUpdateRepository
import com.rl2060.manhuarmtl.core.network.CommonHeadersInterceptor
import com.rl2060.manhuarmtl.core.network.cookies.MutableCookieJar
import com.rl2060.manhuarmtl.core.network.imageproxy.RealImageProxyInterceptor
import com.rl2060.manhuarmtl.core.network.webview.WebViewExecutor
import com.rl2060.manhuarmtl.core.os.AppShortcutManager
import com.rl2060.manhuarmtl.core.os.AppValidator
import com.rl2060.manhuarmtl.core.os.NetworkState
import com.rl2060.manhuarmtl.core.parser.MangaDataRepository
import com.rl2060.manhuarmtl.core.parser.MangaLinkResolver
import com.rl2060.manhuarmtl.core.parser.MangaLoaderContextImpl
import com.rl2060.manhuarmtl.core.parser.MangaRepository
import com.rl2060.manhuarmtl.core.prefs.AppSettings
import com.rl2060.manhuarmtl.core.ui.util.ActivityRecreationHandle
import com.rl2060.manhuarmtl.core.util.AcraScreenLogger
import com.rl2060.manhuarmtl.download.ui.worker.DownloadSlowdownDispatcher
import com.rl2060.manhuarmtl.download.ui.worker.DownloadWorker
import com.rl2060.manhuarmtl.explore.data.MangaSourcesRepository
import com.rl2060.manhuarmtl.favourites.data.LocalFavoritesObserver
import com.rl2060.manhuarmtl.favourites.domain.FavouritesRepository
import com.rl2060.manhuarmtl.history.data.HistoryLocalObserver
import com.rl2060.manhuarmtl.history.data.HistoryRepository
import com.rl2060.manhuarmtl.local.data.LocalMangaRepository
import com.rl2060.manhuarmtl.local.data.LocalStorageManager
import com.rl2060.manhuarmtl.local.data.index.LocalMangaIndex
import com.rl2060.manhuarmtl.local.domain.MangaLock
import com.rl2060.manhuarmtl.main.ui.protect.AppProtectHelper
import com.rl2060.manhuarmtl.scrobbling.anilist.data.AniListRepository
import com.rl2060.manhuarmtl.scrobbling.anilist.domain.AniListScrobbler
import com.rl2060.manhuarmtl.scrobbling.common.data.ScrobblerStorage
import com.rl2060.manhuarmtl.scrobbling.common.domain.ScrobblerAuthHelper
import com.rl2060.manhuarmtl.scrobbling.kitsu.data.KitsuRepository
import com.rl2060.manhuarmtl.scrobbling.mal.data.MALRepository
import com.rl2060.manhuarmtl.scrobbling.mal.domain.MALScrobbler
import com.rl2060.manhuarmtl.scrobbling.shikimori.data.ShikimoriRepository
import com.rl2060.manhuarmtl.scrobbling.shikimori.domain.ShikimoriScrobbler
import com.rl2060.manhuarmtl.settings.work.WorkScheduleManager
import com.rl2060.manhuarmtl.suggestions.ui.SuggestionsWorker
import com.rl2060.manhuarmtl.sync.domain.SyncController
import com.rl2060.manhuarmtl.tracker.domain.CheckNewChaptersUseCase
import com.rl2060.manhuarmtl.tracker.domain.TrackingRepository
import com.rl2060.manhuarmtl.tracker.work.TrackWorker
import com.rl2060.manhuarmtl.widget.WidgetUpdater
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.Provider
import java.io.File
import java.net.ProxySelector
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.Cache
import okhttp3.OkHttpClient
import okio.Path.Companion.toOkioPath

/**
 * Builds singleton binding [id] of the component; the component's fields wrap it for scope.
 */
class `DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(
    @JvmField val singletonCImpl: `DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl`,
    @JvmField val id: Int,
) : Provider<Any> {

    /**
     * Each get() constructs a new object, and only the component's wrappers make bindings single.
     * An id not listed here throws AssertionError.
     */
    override fun get(): Any {
        val s = singletonCImpl
        return when (id) {
            // The Room invalidation observers. Each comes from its scoped provider, so the set
            // holds the same instances used elsewhere.
            0 -> setOf<InvalidationTracker.Observer>(
                s.historyLocalObserverProvider.get() as HistoryLocalObserver,
                s.localFavoritesObserverProvider.get() as LocalFavoritesObserver,
                s.backupObserverProvider.get() as BackupObserver,
            )
            1 -> WidgetUpdater(context())
            // The application context. Every context() call below reads it through the component's
            // provider.
            2 -> ApplicationContextModule_ProvideContextFactory.provideContext(s.applicationContextModule)
            3 -> AppShortcutManager(context(), s.historyRepositoryProvider.get() as HistoryRepository)
            4 -> ImageLoader.Builder(context())
                .diskCache { s.providePageCacheProvider.get() as DiskCache }
                .build()
            // Built with newBuilder from the base client, so it keeps that client's cache, cookie
            // jar and proxy selector. Interceptors run in the order added: common headers first,
            // then the image proxy.
            5 -> baseHttpClient().newBuilder()
                .addInterceptor(s.commonHeadersInterceptorProvider.get() as CommonHeadersInterceptor)
                .addInterceptor(s.realImageProxyInterceptorProvider.get() as RealImageProxyInterceptor)
                .build()
            6 -> OkHttpClient.Builder()
                .cache(s.provideHttpCacheProvider.get() as Cache)
                .cookieJar(s.provideCookieJarProvider.get() as MutableCookieJar)
                .proxySelector(s.proxyProvider.get() as ProxySelector)
                .build()
            // The HTTP response cache under cacheDir/http, capped at 50L * 1024 * 1024 =
            // 52,428,800 bytes (50 MiB). The L keeps the product a Long.
            7 -> Cache(File(context().cacheDir, "http"), 50L * 1024 * 1024)
            8 -> LocalStorageManager(context(), settings())
            9 -> AppSettings(context())
            10 -> MutableCookieJar(context())
            // The system default selector, read when this binding is built.
            11 -> ProxySelector.getDefault()
            12 -> CommonHeadersInterceptor()
            13 -> MangaRepository.Factory(
                context(),
                s.localMangaRepositoryProvider.get() as LocalMangaRepository,
                s.mangaLoaderContextImplProvider.get() as MangaLoaderContextImpl,
                s.memoryContentCacheProvider.get() as MemoryContentCache,
            )
            14 -> LocalMangaRepository(
                s.localStorageManagerProvider.get() as LocalStorageManager,
                s.localMangaIndexProvider.get() as LocalMangaIndex,
                s.provideMutableLocalStorageChangesFlowProvider.get() as MutableSharedFlow<Any?>,
                s.mangaLockProvider.get() as MangaLock,
            )
            15 -> LocalMangaIndex(database(), s.localStorageManagerProvider.get() as LocalStorageManager)
            16 -> MangaDataRepository(database())
            // Room opens the database file by this name, so a different name would open a
            // different, empty database.
            17 -> Room.databaseBuilder(context(), MangaDatabase::class.java, "manhuarmtl-db").build()
            18 -> MangaLinkResolver(
                repositoryFactory(),
                s.mangaSourcesRepositoryProvider.get() as MangaSourcesRepository,
                s.mangaDataRepositoryProvider.get() as MangaDataRepository,
            )
            19 -> MangaLoaderContextImpl(
                s.provideMangaHttpClientProvider.get() as OkHttpClient,
                s.provideCookieJarProvider.get() as MutableCookieJar,
                context(),
            )
            20 -> WebViewExecutor(context())
            // One extra buffer slot lets a single emission pass without suspending while
            // collectors catch up. With no collectors, an emitted value is not kept.
            21 -> MutableSharedFlow<Any?>(extraBufferCapacity = 1)
            22 -> MangaLock(1)
            23 -> MemoryContentCache(context())
            // Favicons and pages get separate directories under cacheDir, because coil disk caches
            // must not share a directory. No size is set, so coil's default applies.
            24 -> diskCache("favicons")
            25 -> RealImageProxyInterceptor(settings())
            26 -> diskCache("pages")
            27 -> BookmarksRepository(database())
            28 -> NetworkState(context().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            29 -> CaptchaHandler(context())
            30 -> HistoryRepository(database(), settings())
            31 -> ShikimoriScrobbler(s.shikimoriRepositoryProvider.get() as ShikimoriRepository, database(), repositoryFactory())
            32 -> ShikimoriRepository(
                s.provideShikimoriHttpClientProvider.get() as OkHttpClient,
                s.provideShikimoriStorageProvider.get() as ScrobblerStorage,
                database(),
            )
            // Three bindings built the same way. Each is an unmodified copy of the base client
            // that still shares its connection pool and dispatcher through newBuilder.
            33, 37, 41 -> baseHttpClient().newBuilder().build()
            34 -> ScrobblerStorage(context(), "shikimori")
            35 -> AniListScrobbler(s.aniListRepositoryProvider.get() as AniListRepository, database(), repositoryFactory())
            36 -> AniListRepository(
                s.provideAniListHttpClientProvider.get() as OkHttpClient,
                s.provideAniListStorageProvider.get() as ScrobblerStorage,
                database(),
            )
            38 -> ScrobblerStorage(context(), "anilist")
            39 -> MALScrobbler(s.mALRepositoryProvider.get() as MALRepository, database(), repositoryFactory())
            40 -> MALRepository(
                s.provideMALHttpClientProvider.get() as OkHttpClient,
                s.provideMALStorageProvider.get() as ScrobblerStorage,
                database(),
            )
            42 -> ScrobblerStorage(context(), "mal")
            // Unlike the other scrobbler repositories, Kitsu's client is built inline here, a new
            // copy on every get().
            43 -> KitsuRepository(
                baseHttpClient().newBuilder().build(),
                s.provideKitsuStorageProvider.get() as ScrobblerStorage,
                database(),
            )
            44 -> ScrobblerStorage(context(), "kitsu")
            45 -> HistoryLocalObserver()
            46 -> CheckNewChaptersUseCase(repositoryFactory(), s.trackingRepositoryProvider.get() as TrackingRepository)
            47 -> TrackingRepository(database(), settings())
            48 -> BackupObserver()
            49 -> SyncController(context())
            50 -> AppProtectHelper(settings())
            51 -> ActivityRecreationHandle()
            52 -> AcraScreenLogger()
            // Ids 53, 57, 58 and 62 share one provider class, told apart only by the number
            // passed.
            53 -> SingletonCImplSwitchingProvider1(this, 0)
            54 -> EntitlementsRepository(settings(), baseHttpClient())
            55 -> DownloadSlowdownDispatcher(settings())
            56 -> SingletonCImplSwitchingProvider2(this)
            57 -> SingletonCImplSwitchingProvider1(this, 1)
            58 -> SingletonCImplSwitchingProvider1(this, 2)
            59 -> FavouritesRepository(database())
            60 -> LocalFavoritesObserver()
            61 -> MangaSourcesRepository(database(), settings())
            62 -> SingletonCImplSwitchingProvider1(this, 3)
            63 -> DownloadWorker.Scheduler(context())
            64 -> AppValidator(context())
            65 -> WorkScheduleManager(
                settings(),
                s.schedulerProvider2.get() as SuggestionsWorker.Scheduler,
                s.schedulerProvider3.get() as TrackWorker.Scheduler,
            )
            66 -> SuggestionsWorker.Scheduler(context())
            67 -> TrackWorker.Scheduler(context())
            68 -> ScrobblerAuthHelper(s.setOfScrobbler())
            69 -> `DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$6`(this)
            70 -> AppUpdateRepository(context(), baseHttpClient())
            else -> throw AssertionError(id)
        }
    }

    /**
     * These helpers go through the component's providers, so scoped objects such as the database
     * and base client are reused rather than rebuilt on each get().
     */
    private fun context() = singletonCImpl.provideContextProvider.get() as Context

    private fun settings() = singletonCImpl.appSettingsProvider.get() as AppSettings

    private fun database() = singletonCImpl.provideMangaDatabaseProvider.get() as MangaDatabase

    private fun baseHttpClient() = singletonCImpl.provideBaseHttpClientProvider.get() as OkHttpClient

    private fun repositoryFactory() = singletonCImpl.factoryProvider.get() as MangaRepository.Factory

    private fun diskCache(name: String): DiskCache =
        DiskCache.Builder().directory(File(context().cacheDir, name).toOkioPath()).build()
}
