/*
 * Holds the app-wide Hilt singleton component. It keeps one provider field per binding, wires all
 * of them once in init, and adds accessors that either return a bound instance or build a new use
 * case or repository from several bindings. Each provider is a switching provider picked by
 * number, often wrapped in DoubleCheck, SingleCheck or ProviderUtility.scopedProvider.
 * DelegateFactory placeholders let a binding be referenced before its real provider is set. The
 * fields are typed Provider<Any>, so every accessor casts what it gets to the type it expects.
 * Activity-retained and service components are built from this instance and reach the same
 * providers through singletonCImpl.
 */
package com.rl2060.manhuarmtl.core

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.work.impl.WorkManagerImpl
import androidx.hilt.work.WorkerAssistedFactory
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import androidx.work.ListenableWorker
import com.rl2060.manhuarmtl.download.ui.worker.DownloadWorker
import com.rl2060.manhuarmtl.local.ui.LocalStorageCleanupWorker
import com.rl2060.manhuarmtl.suggestions.ui.SuggestionsWorker
import com.rl2060.manhuarmtl.tracker.work.TrackWorker

import com.google.common.collect.ImmutableSet
import com.rl2060.manhuarmtl.core.db.MangaDatabase
import com.rl2060.manhuarmtl.core.entitlements.EntitlementsRepository
import com.rl2060.manhuarmtl.core.exceptions.resolve.CaptchaHandler_DiscardReceiver_GeneratedInjector
import com.rl2060.manhuarmtl.core.nav.AppRouterEntryPoint
import com.rl2060.manhuarmtl.core.os.NetworkState
import com.rl2060.manhuarmtl.core.parser.MangaRepository
import com.rl2060.manhuarmtl.core.prefs.AppSettings
import com.rl2060.manhuarmtl.core.ui.BaseActivityEntryPoint
import com.rl2060.manhuarmtl.details.service.PrefetchCompanionEntryPoint
import com.rl2060.manhuarmtl.history.data.HistoryRepository
import com.rl2060.manhuarmtl.local.data.LocalMangaRepository
import com.rl2060.manhuarmtl.local.domain.DeleteReadChaptersUseCase
import com.rl2060.manhuarmtl.scrobbling.anilist.domain.AniListScrobbler
import com.rl2060.manhuarmtl.scrobbling.common.domain.Scrobbler
import com.rl2060.manhuarmtl.scrobbling.kitsu.data.KitsuRepository
import com.rl2060.manhuarmtl.scrobbling.kitsu.domain.KitsuScrobbler
import com.rl2060.manhuarmtl.scrobbling.mal.domain.MALScrobbler
import com.rl2060.manhuarmtl.scrobbling.shikimori.domain.ShikimoriScrobbler
import com.rl2060.manhuarmtl.suggestions.domain.SuggestionRepository
import com.rl2060.manhuarmtl.sync.ui.SyncAdapterEntryPoint
import com.rl2060.manhuarmtl.sync.ui.SyncProvider.SyncProviderEntryPoint

import support.ExceptionResolverFactory
import support.ProviderUtility

import dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DelegateFactory
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import dagger.internal.SingleCheck

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import domain.ProgressUpdateUseCase


/**
 * Answers the application injector, the captcha receiver injector and a range of Hilt entry points
 * by reading from the provider fields below. The ApplicationContextModule it receives is kept as a
 * public field.
 */
class `DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl`(
    @JvmField val applicationContextModule: ApplicationContextModule
) : BaseApp_GeneratedInjector,
    CaptchaHandler_DiscardReceiver_GeneratedInjector, AppRouterEntryPoint, BaseActivityEntryPoint,
    PrefetchCompanionEntryPoint, SyncAdapterEntryPoint, SyncProviderEntryPoint,
    FragmentGetContextFixEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentBuilderEntryPoint, GeneratedComponent {

    /**
     * Self-reference passed to the child component builders, so every child reads providers from
     * this one instance rather than from a copy.
     */
    @JvmField val singletonCImpl: `DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl` = this
    /**
     * Typed as the bare switching provider, with no DoubleCheck, SingleCheck or scopedProvider
     * wrapper; setOfObserverProvider and scrobblerAuthHelperProvider are held the same way.
     */
    @JvmField val provideContextProvider: `DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`
    @JvmField val widgetUpdaterProvider: Provider<Any>
    @JvmField val appSettingsProvider: Provider<Any>
    @JvmField val localStorageManagerProvider: Provider<Any>
    @JvmField val provideHttpCacheProvider: Provider<Any>
    @JvmField val provideCookieJarProvider: Provider<Any>
    @JvmField val proxyProvider: Provider<Any>
    @JvmField val provideBaseHttpClientProvider: Provider<Any>
    @JvmField val provideMangaDatabaseProvider: Provider<Any>
    /**
     * DelegateFactory fields start empty and receive their real provider through setDelegate later
     * in init; calling get() on one before then throws IllegalStateException.
     */
    @JvmField val factoryProvider: DelegateFactory<Any>
    @JvmField val mangaDataRepositoryProvider: DelegateFactory<Any>
    @JvmField val provideMangaHttpClientProvider: DelegateFactory<Any>
    @JvmField val webViewExecutorProvider: Provider<Any>
    @JvmField val mangaLoaderContextImplProvider: Provider<Any>
    @JvmField val mangaLinkResolverProvider: Provider<Any>
    @JvmField val appShortcutManagerProvider: DelegateFactory<Any>
    @JvmField val localMangaRepositoryProvider: DelegateFactory<Any>
    @JvmField val localMangaIndexProvider: Provider<Any>
    @JvmField val provideMutableLocalStorageChangesFlowProvider: Provider<Any>
    @JvmField val mangaLockProvider: Provider<Any>
    @JvmField val memoryContentCacheProvider: Provider<Any>
    @JvmField val commonHeadersInterceptorProvider: Provider<Any>
    @JvmField val provideFaviconCacheProvider: Provider<Any>
    @JvmField val realImageProxyInterceptorProvider: Provider<Any>
    @JvmField val providePageCacheProvider: Provider<Any>
    @JvmField val bookmarksRepositoryProvider: Provider<Any>
    @JvmField val provideNetworkStateProvider: Provider<Any>
    @JvmField val provideCoilProvider: DelegateFactory<Any>
    @JvmField val captchaHandlerProvider: Provider<Any>
    @JvmField val provideShikimoriStorageProvider: Provider<Any>
    @JvmField val shikimoriRepositoryProvider: DelegateFactory<Any>
    @JvmField val provideShikimoriHttpClientProvider: Provider<Any>
    @JvmField val shikimoriScrobblerProvider: Provider<Any>
    @JvmField val provideAniListStorageProvider: Provider<Any>
    @JvmField val aniListRepositoryProvider: DelegateFactory<Any>
    @JvmField val provideAniListHttpClientProvider: Provider<Any>
    @JvmField val aniListScrobblerProvider: Provider<Any>
    @JvmField val provideMALStorageProvider: Provider<Any>
    @JvmField val mALRepositoryProvider: DelegateFactory<Any>
    @JvmField val provideMALHttpClientProvider: Provider<Any>
    @JvmField val mALScrobblerProvider: Provider<Any>
    @JvmField val provideKitsuStorageProvider: Provider<Any>
    @JvmField val provideKitsuRepositoryProvider: DelegateFactory<Any>
    @JvmField val historyLocalObserverProvider: Provider<Any>
    @JvmField val trackingRepositoryProvider: Provider<Any>
    @JvmField val historyRepositoryProvider: DelegateFactory<Any>
    @JvmField val checkNewChaptersUseCaseProvider: Provider<Any>
    @JvmField val backupObserverProvider: Provider<Any>
    @JvmField val syncControllerProvider: Provider<Any>
    @JvmField val setOfObserverProvider: `DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`
    @JvmField val appProtectHelperProvider: Provider<Any>
    @JvmField val activityRecreationHandleProvider: Provider<Any>
    @JvmField val acraScreenLoggerProvider: Provider<Any>
    @JvmField val entitlementsRepositoryProvider: Provider<Any>
    @JvmField val downloadSlowdownDispatcherProvider: Provider<Any>
    @JvmField val factoryProvider2: Provider<Any>
    @JvmField val downloadWorker_AssistedFactoryProvider: Provider<Any>
    @JvmField val localStorageCleanupWorker_AssistedFactoryProvider: Provider<Any>
    @JvmField val localFavoritesObserverProvider: Provider<Any>
    @JvmField val favouritesRepositoryProvider: Provider<Any>
    @JvmField val mangaSourcesRepositoryProvider: Provider<Any>
    @JvmField val suggestionsWorker_AssistedFactoryProvider: Provider<Any>
    @JvmField val schedulerProvider: Provider<Any>
    @JvmField val trackWorker_AssistedFactoryProvider: Provider<Any>
    @JvmField val appValidatorProvider: Provider<Any>
    @JvmField val schedulerProvider2: Provider<Any>
    @JvmField val schedulerProvider3: Provider<Any>
    @JvmField val workScheduleManagerProvider: Provider<Any>
    @JvmField val scrobblerAuthHelperProvider: `DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`
    @JvmField val factoryProvider3: Provider<Any>
    @JvmField val appUpdateRepositoryProvider: Provider<Any>

    // The number passed to each switching provider selects the binding it creates.
    init {
        provideContextProvider = `DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(this, 2)
        widgetUpdaterProvider = ProviderUtility.scopedProvider(this, 1)
        appSettingsProvider = ProviderUtility.scopedProvider(this, 9)
        // SingleCheck caches the first instance without locking, so concurrent first calls can
        // build more than one instance. DoubleCheck, used for other bindings below, locks so that
        // only one instance is ever built.
        localStorageManagerProvider = SingleCheck.provider(`DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(this,
                8))
        provideHttpCacheProvider = ProviderUtility.scopedProvider(this, 7)
        provideCookieJarProvider = ProviderUtility.scopedProvider(this, 10)
        proxyProvider = ProviderUtility.scopedProvider(this, 11)
        provideBaseHttpClientProvider = ProviderUtility.scopedProvider(this, 6)
        provideMangaDatabaseProvider = ProviderUtility.scopedProvider(this, 17)
        // These three placeholders exist before the switching providers wired next. Each is filled
        // further down: mangaDataRepositoryProvider right after appShortcutManagerProvider's
        // placeholder, factoryProvider after the local repository and memory cache, and
        // provideMangaHttpClientProvider after the headers interceptor.
        factoryProvider = DelegateFactory()
        mangaDataRepositoryProvider = DelegateFactory()
        provideMangaHttpClientProvider = DelegateFactory()
        webViewExecutorProvider = ProviderUtility.scopedProvider(this, 20)
        mangaLoaderContextImplProvider = ProviderUtility.scopedProvider(this, 19)
        mangaLinkResolverProvider = SingleCheck.provider(`DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(this,
                18))
        // This placeholder is filled only near the end of init, after the history repository, so
        // nothing may call get() on it until the constructor has finished.
        appShortcutManagerProvider = DelegateFactory()
        // A DelegateFactory accepts setDelegate only once and a second call throws. Each of the
        // eleven placeholders in this init has exactly one matching setDelegate.
        DelegateFactory.setDelegate(mangaDataRepositoryProvider,
                SingleCheck.provider(`DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(this,
                16)))
        localMangaRepositoryProvider = DelegateFactory()
        localMangaIndexProvider = ProviderUtility.scopedProvider(this, 15)
        provideMutableLocalStorageChangesFlowProvider = ProviderUtility.scopedProvider(this, 21)
        mangaLockProvider = ProviderUtility.scopedProvider(this, 22)
        // The local manga repository gets a DoubleCheck delegate, so it is built at most once even
        // when several threads ask at the same moment.
        DelegateFactory.setDelegate(localMangaRepositoryProvider,
                DoubleCheck.provider(`DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(this,
                14)))
        memoryContentCacheProvider = DoubleCheck.provider(`DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(this,
                23))
        DelegateFactory.setDelegate(factoryProvider,
                DoubleCheck.provider(`DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(this,
                13)))
        commonHeadersInterceptorProvider = DoubleCheck.provider(`DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(this,
                12))
        DelegateFactory.setDelegate(provideMangaHttpClientProvider,
                DoubleCheck.provider(`DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(this,
                5)))
        provideFaviconCacheProvider = DoubleCheck.provider(`DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(this,
                24))
        realImageProxyInterceptorProvider = ProviderUtility.scopedProvider(this, 25)
        providePageCacheProvider = ProviderUtility.scopedProvider(this, 26)
        bookmarksRepositoryProvider = SingleCheck.provider(`DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(this,
                27))
        provideNetworkStateProvider = ProviderUtility.scopedProvider(this, 28)
        // Coil's placeholder is created before captchaHandlerProvider, and its real provider is
        // set right after it.
        provideCoilProvider = DelegateFactory()
        captchaHandlerProvider = ProviderUtility.scopedProvider(this, 29)
        DelegateFactory.setDelegate(provideCoilProvider,
                DoubleCheck.provider(`DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(this,
                4)))
        // Shikimori, AniList and MAL each follow the same order: storage, then a repository
        // placeholder, then the tracker's own HTTP client, then the repository's real provider,
        // then a DoubleCheck-cached scrobbler. Kitsu gets only storage and a repository here; its
        // scrobbler is constructed in setOfScrobbler.
        provideShikimoriStorageProvider = DoubleCheck.provider(`DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(this,
                34))
        shikimoriRepositoryProvider = DelegateFactory()
        provideShikimoriHttpClientProvider = ProviderUtility.scopedProvider(this, 33)
        DelegateFactory.setDelegate(shikimoriRepositoryProvider,
                DoubleCheck.provider(`DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(this,
                32)))
        shikimoriScrobblerProvider = DoubleCheck.provider(`DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(this,
                31))
        provideAniListStorageProvider = ProviderUtility.scopedProvider(this, 38)
        aniListRepositoryProvider = DelegateFactory()
        provideAniListHttpClientProvider = ProviderUtility.scopedProvider(this, 37)
        DelegateFactory.setDelegate(aniListRepositoryProvider,
                DoubleCheck.provider(`DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(this,
                36)))
        aniListScrobblerProvider = DoubleCheck.provider(`DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(this,
                35))
        provideMALStorageProvider = ProviderUtility.scopedProvider(this, 42)
        mALRepositoryProvider = DelegateFactory()
        provideMALHttpClientProvider = ProviderUtility.scopedProvider(this, 41)
        DelegateFactory.setDelegate(mALRepositoryProvider,
                DoubleCheck.provider(`DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(this,
                40)))
        mALScrobblerProvider = DoubleCheck.provider(`DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(this,
                39))
        provideKitsuStorageProvider = ProviderUtility.scopedProvider(this, 44)
        provideKitsuRepositoryProvider = DelegateFactory()
        DelegateFactory.setDelegate(provideKitsuRepositoryProvider,
                DoubleCheck.provider(`DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(this,
                43)))
        historyLocalObserverProvider = SingleCheck.provider(`DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(this,
                45))
        trackingRepositoryProvider = SingleCheck.provider(`DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(this,
                47))
        // Like mangaDataRepositoryProvider, the history repository is filled with a SingleCheck
        // provider rather than DoubleCheck.
        historyRepositoryProvider = DelegateFactory()
        checkNewChaptersUseCaseProvider = ProviderUtility.scopedProvider(this, 46)
        DelegateFactory.setDelegate(historyRepositoryProvider,
                SingleCheck.provider(`DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(this,
                30)))
        DelegateFactory.setDelegate(appShortcutManagerProvider,
                DoubleCheck.provider(`DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(this,
                3)))
        backupObserverProvider = DoubleCheck.provider(`DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(this,
                48))
        syncControllerProvider = ProviderUtility.scopedProvider(this, 49)
        // Bare switching provider number 0, with no caching wrapper added by this class.
        setOfObserverProvider = `DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(this, 0)
        appProtectHelperProvider = ProviderUtility.scopedProvider(this, 50)
        activityRecreationHandleProvider = ProviderUtility.scopedProvider(this, 51)
        acraScreenLoggerProvider = ProviderUtility.scopedProvider(this, 52)
        entitlementsRepositoryProvider = ProviderUtility.scopedProvider(this, 54)
        downloadSlowdownDispatcherProvider = ProviderUtility.scopedProvider(this, 55)
        factoryProvider2 = SingleCheck.provider(`DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(this,
                56))
        // This field and the three other worker assisted-factory providers are the values of the
        // worker map built in injectBaseApp, and each is wrapped in SingleCheck.
        downloadWorker_AssistedFactoryProvider = SingleCheck.provider(`DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(this,
                53))
        localStorageCleanupWorker_AssistedFactoryProvider = SingleCheck.provider(`DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(this,
                57))
        localFavoritesObserverProvider = SingleCheck.provider(`DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(this,
                60))
        favouritesRepositoryProvider = SingleCheck.provider(`DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(this,
                59))
        mangaSourcesRepositoryProvider = ProviderUtility.scopedProvider(this, 61)
        suggestionsWorker_AssistedFactoryProvider = SingleCheck.provider(`DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(this,
                58))
        schedulerProvider = SingleCheck.provider(`DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(this,
                63))
        trackWorker_AssistedFactoryProvider = SingleCheck.provider(`DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(this,
                62))
        appValidatorProvider = ProviderUtility.scopedProvider(this, 64)
        schedulerProvider2 = SingleCheck.provider(`DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(this,
                66))
        schedulerProvider3 = SingleCheck.provider(`DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(this,
                67))
        workScheduleManagerProvider = ProviderUtility.scopedProvider(this, 65)
        // Left unwrapped; getExceptionResolverFactory hands this provider itself onward instead of
        // an instance.
        scrobblerAuthHelperProvider = `DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(this,
                68)
        factoryProvider3 = SingleCheck.provider(`DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`(this,
                69))
        appUpdateRepositoryProvider = ProviderUtility.scopedProvider(this, 70)
    }

    /**
     * Builds a new use case on every call; only its three repository arguments come from the
     * shared providers. A binding that yields some other type fails at the cast with
     * ClassCastException.
     */
    fun deleteReadChaptersUseCase(): DeleteReadChaptersUseCase {
        return DeleteReadChaptersUseCase(localMangaRepositoryProvider.get() as LocalMangaRepository,
                historyRepositoryProvider.get() as HistoryRepository, factoryProvider.get() as MangaRepository.Factory)
    }

    /**
     * Returns whatever entitlementsRepositoryProvider yields; no new object is built here.
     */
    fun getEntitlements(): EntitlementsRepository {
        return entitlementsRepositoryProvider.get() as EntitlementsRepository
    }

    /**
     * Builds a new factory per call. It passes the settings instance but the auth helper's
     * provider, so the helper is produced whenever that factory calls get(), not here.
     */
    fun getExceptionResolverFactory(): ExceptionResolverFactory {
        return ExceptionResolverFactory(2, appSettingsProvider.get() as AppSettings, scrobblerAuthHelperProvider)
    }

    /**
     * asSharedFlow gives callers a read-only view, so they can collect local storage changes but
     * cannot emit into the mutable flow held by the binding.
     */
    fun localStorageChangesSharedFlowOfLocalManga(): SharedFlow<Any?> {
        val flow = provideMutableLocalStorageChangesFlowProvider.get() as MutableSharedFlow<Any?>
        return flow.asSharedFlow()
    }

    /**
     * Asks AndroidX for a context that carries the app's per-app locale, starting from the
     * application context. Nothing is cached, so each call repeats the lookup.
     */
    fun localizedAppContextContext(): Context {
        return ContextCompat.getContextForLanguage(provideContextProvider.get() as Context)
    }

    /**
     * New use case per call, combining the repository factory, the database, the local repository
     * and the network state.
     */
    fun progressUpdateUseCase(): ProgressUpdateUseCase {
        return ProgressUpdateUseCase(factoryProvider.get() as MangaRepository.Factory,
                provideMangaDatabaseProvider.get() as MangaDatabase,
                localMangaRepositoryProvider.get() as LocalMangaRepository,
                provideNetworkStateProvider.get() as NetworkState, 12)
    }

    /**
     * The set's order is Shikimori, AniList, MAL, then Kitsu, because toSet keeps insertion order
     * and ImmutableSet.copyOf keeps it too. The first three come from DoubleCheck providers and
     * are shared across calls. KitsuScrobbler is constructed anew each time, so its instance
     * differs between calls. Elements that are equal to each other would collapse into one,
     * leaving fewer than four.
     */
    fun setOfScrobbler(): ImmutableSet<Scrobbler> {
        return ImmutableSet.copyOf(arrayOf<Scrobbler>(shikimoriScrobblerProvider.get() as ShikimoriScrobbler,
                aniListScrobblerProvider.get() as AniListScrobbler, mALScrobblerProvider.get() as MALScrobbler,
                KitsuScrobbler(provideKitsuRepositoryProvider.get() as KitsuRepository,
                provideMangaDatabaseProvider.get() as MangaDatabase, factoryProvider.get() as MangaRepository.Factory)).toSet())
    }

    /**
     * New repository per call, built over the shared database.
     */
    fun suggestionRepository(): SuggestionRepository {
        return SuggestionRepository(provideMangaDatabaseProvider.get() as MangaDatabase)
    }

    /**
     * WorkManagerImpl.getInstance returns WorkManager's process-wide instance for this context;
     * this class keeps no reference to it.
     */
    fun workManager(): WorkManagerImpl {
        return WorkManagerImpl.getInstance(provideContextProvider.get() as Context)
    }

    // Hilt's worker factory, keyed by each worker's class name.
    @Suppress("UNCHECKED_CAST")
    override fun injectBaseApp(baseApp: BaseApp) {
        // Keys come from Class.name, the fully qualified class name, so a worker that is renamed
        // or moved to another package no longer matches its entry. The cast only changes the map's
        // static type; the values are still the Provider<Any> fields.
        baseApp.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOf(
            DownloadWorker::class.java.name to downloadWorker_AssistedFactoryProvider,
            LocalStorageCleanupWorker::class.java.name to localStorageCleanupWorker_AssistedFactoryProvider,
            SuggestionsWorker::class.java.name to suggestionsWorker_AssistedFactoryProvider,
            TrackWorker::class.java.name to trackWorker_AssistedFactoryProvider,
        ) as Map<String, javax.inject.Provider<WorkerAssistedFactory<out ListenableWorker>>>)
    }

    /**
     * No value contributes to this set, so the Hilt flag it feeds keeps its default.
     */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    /**
     * Each call returns a new builder, and the component it builds keeps this singleton as its
     * parent.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
        `DaggerBaseApp_HiltComponents_SingletonC$ActivityRetainedCBuilder`(singletonCImpl)

    /**
     * Same as above for service components: a new builder per call, tied to this singleton.
     */
    override fun serviceComponentBuilder(): ServiceComponentBuilder =
        `DaggerBaseApp_HiltComponents_SingletonC$ServiceCBuilder`(singletonCImpl)
}
