/*
 * Builds each object that an activity component or a view model component needs, picking the
 * constructor by two integers fixed in the provider. get() sends classId 0 to get0, which covers
 * five activity-level objects, and every other classId to get1, which covers ids 0 to 82, mostly
 * view models plus the helpers they depend on. Every branch takes its dependencies from the shared
 * singletonCImpl, from the view model component reached through activityCImpl, or in one case from
 * activityRetainedCImpl, so those components must be fully set up before get() is first called.
 * Several branches pass this provider itself to a factory object, which can then read the same
 * fields. An id with no branch ends in AssertionError.
 */
package com.rl2060.manhuarmtl.core

import android.content.Context
import android.net.Uri
import android.provider.SearchRecentSuggestions

import app.ads.callbacks.NetworkHistoryPolicy

import coil3.ImageLoader

import com.rl2060.manhuarmtl.alternatives.domain.MigrateUseCase
import com.rl2060.manhuarmtl.alternatives.ui.AlternativesViewModel
import com.rl2060.manhuarmtl.backups.data.BackupRepository
import com.rl2060.manhuarmtl.backups.ui.backup.BackupViewModel
import com.rl2060.manhuarmtl.backups.ui.periodical.PeriodicalBackupSettingsViewModel
import com.rl2060.manhuarmtl.backups.ui.periodical.TelegramBackupUploader
import com.rl2060.manhuarmtl.backups.ui.restore.RestoreViewModel
import com.rl2060.manhuarmtl.bookmarks.domain.BookmarksRepository
import com.rl2060.manhuarmtl.bookmarks.ui.AllBookmarksViewModel
import com.rl2060.manhuarmtl.core.`DaggerBaseApp_HiltComponents_SingletonC$ActivityCImpl` as ActivityCImpl
import com.rl2060.manhuarmtl.core.`DaggerBaseApp_HiltComponents_SingletonC$ActivityRetainedCImpl` as ActivityRetainedCImpl
import com.rl2060.manhuarmtl.core.`DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl` as SingletonCImpl
import com.rl2060.manhuarmtl.core.ServiceCImplSwitchingProvider1 as ServiceSwitchingProvider
import com.rl2060.manhuarmtl.core.db.MangaDatabase
import com.rl2060.manhuarmtl.core.github.AppUpdateRepository
import com.rl2060.manhuarmtl.core.network.cookies.MutableCookieJar
import com.rl2060.manhuarmtl.core.network.imageproxy.ImageProxyInterceptor
import com.rl2060.manhuarmtl.core.network.webview.adblock.AdBlock
import com.rl2060.manhuarmtl.core.os.AppShortcutManager
import com.rl2060.manhuarmtl.core.os.NetworkState
import com.rl2060.manhuarmtl.core.parser.MangaDataRepository
import com.rl2060.manhuarmtl.core.parser.MangaRepository
import com.rl2060.manhuarmtl.core.prefs.AppSettings
import com.rl2060.manhuarmtl.core.ui.image.CoilImageGetter
import com.rl2060.manhuarmtl.core.ui.util.ActivityRecreationHandle
import com.rl2060.manhuarmtl.details.ui.DetailsViewModel
import com.rl2060.manhuarmtl.details.ui.pager.bookmarks.BookmarksViewModel
import com.rl2060.manhuarmtl.details.ui.pager.pages.PagesViewModel
import com.rl2060.manhuarmtl.details.ui.related.RelatedListViewModel
import com.rl2060.manhuarmtl.download.ui.dialog.DownloadDialogViewModel
import com.rl2060.manhuarmtl.download.ui.list.DownloadsViewModel
import com.rl2060.manhuarmtl.download.ui.worker.DownloadWorker
import com.rl2060.manhuarmtl.explore.data.MangaSourcesRepository
import com.rl2060.manhuarmtl.explore.ui.ExploreViewModel
import com.rl2060.manhuarmtl.favourites.domain.FavouritesRepository
import com.rl2060.manhuarmtl.favourites.ui.categories.FavouritesCategoriesViewModel
import com.rl2060.manhuarmtl.favourites.ui.categories.edit.FavouritesCategoryEditViewModel
import com.rl2060.manhuarmtl.favourites.ui.categories.select.FavoriteDialogViewModel
import com.rl2060.manhuarmtl.favourites.ui.container.FavouritesContainerViewModel
import com.rl2060.manhuarmtl.favourites.ui.list.FavouritesListViewModel
import com.rl2060.manhuarmtl.filter.data.SavedFiltersRepository
import com.rl2060.manhuarmtl.filter.ui.FilterCoordinator
import com.rl2060.manhuarmtl.history.data.HistoryRepository
import com.rl2060.manhuarmtl.history.domain.HistoryListQuickFilter
import com.rl2060.manhuarmtl.history.domain.MarkAsReadUseCase
import com.rl2060.manhuarmtl.history.ui.HistoryListViewModel
import com.rl2060.manhuarmtl.image.ui.ImageViewModel
import com.rl2060.manhuarmtl.list.domain.MangaListMapper
import com.rl2060.manhuarmtl.list.ui.config.ListConfigViewModel
import com.rl2060.manhuarmtl.list.ui.preview.PreviewViewModel
import com.rl2060.manhuarmtl.local.data.LocalMangaRepository
import com.rl2060.manhuarmtl.local.data.LocalStorageManager
import com.rl2060.manhuarmtl.local.data.index.LocalMangaIndex
import com.rl2060.manhuarmtl.local.domain.model.LocalManga
import com.rl2060.manhuarmtl.local.ui.LocalListViewModel
import com.rl2060.manhuarmtl.local.ui.info.LocalInfoViewModel
import com.rl2060.manhuarmtl.main.ui.MainViewModel
import com.rl2060.manhuarmtl.main.ui.protect.AppProtectHelper
import com.rl2060.manhuarmtl.main.ui.protect.ProtectViewModel
import com.rl2060.manhuarmtl.main.ui.welcome.WelcomeViewModel
import com.rl2060.manhuarmtl.picker.ui.PageImagePickViewModel
import com.rl2060.manhuarmtl.picker.ui.manga.MangaPickerViewModel
import com.rl2060.manhuarmtl.picker.ui.page.PagePickerViewModel
import com.rl2060.manhuarmtl.reader.data.TapGridSettings
import com.rl2060.manhuarmtl.reader.domain.ChaptersLoader
import com.rl2060.manhuarmtl.reader.domain.DetectReaderModeUseCase
import com.rl2060.manhuarmtl.reader.domain.PageLoader
import com.rl2060.manhuarmtl.reader.ui.ReaderViewModel
import com.rl2060.manhuarmtl.reader.ui.ScreenOrientationHelper
import com.rl2060.manhuarmtl.reader.ui.colorfilter.ColorFilterConfigViewModel
import com.rl2060.manhuarmtl.remotelist.ui.RemoteListViewModel
import com.rl2060.manhuarmtl.scrobbling.common.ui.config.ScrobblerConfigViewModel
import com.rl2060.manhuarmtl.scrobbling.common.ui.selector.ScrobblingSelectorViewModel
import com.rl2060.manhuarmtl.scrobbling.discord.data.DiscordRepository
import com.rl2060.manhuarmtl.scrobbling.discord.ui.DiscordRpc
import com.rl2060.manhuarmtl.search.domain.MangaSearchRepository
import com.rl2060.manhuarmtl.search.ui.MangaSuggestionsProvider
import com.rl2060.manhuarmtl.search.ui.multi.SearchViewModel
import com.rl2060.manhuarmtl.search.ui.suggestion.SearchSuggestionViewModel
import com.rl2060.manhuarmtl.settings.RootSettingsViewModel
import com.rl2060.manhuarmtl.settings.StorageAndNetworkSettingsViewModel
import com.rl2060.manhuarmtl.settings.about.AboutSettingsViewModel
import com.rl2060.manhuarmtl.settings.about.AppUpdateViewModel
import com.rl2060.manhuarmtl.settings.about.changelog.ChangelogViewModel
import com.rl2060.manhuarmtl.settings.discord.DiscordSettingsViewModel
import com.rl2060.manhuarmtl.settings.nav.NavConfigViewModel
import com.rl2060.manhuarmtl.settings.override.OverrideConfigViewModel
import com.rl2060.manhuarmtl.settings.protect.ProtectSetupViewModel
import com.rl2060.manhuarmtl.settings.reader.ReaderTapGridConfigViewModel
import com.rl2060.manhuarmtl.settings.search.SettingsSearchHelper
import com.rl2060.manhuarmtl.settings.search.SettingsSearchViewModel
import com.rl2060.manhuarmtl.settings.sources.SourceSettingsViewModel
import com.rl2060.manhuarmtl.settings.sources.SourcesSettingsViewModel
import com.rl2060.manhuarmtl.settings.sources.catalog.SourcesCatalogViewModel
import com.rl2060.manhuarmtl.settings.sources.manage.SourcesListProducer
import com.rl2060.manhuarmtl.settings.sources.manage.SourcesManageViewModel
import com.rl2060.manhuarmtl.settings.storage.MangaDirectorySelectViewModel
import com.rl2060.manhuarmtl.settings.storage.directories.MangaDirectoriesViewModel
import com.rl2060.manhuarmtl.settings.tracker.TrackerSettingsViewModel
import com.rl2060.manhuarmtl.settings.tracker.categories.TrackerCategoriesConfigViewModel
import com.rl2060.manhuarmtl.settings.userdata.BackupsSettingsViewModel
import com.rl2060.manhuarmtl.settings.userdata.storage.DataCleanupSettingsViewModel
import com.rl2060.manhuarmtl.stats.domain.StatsCollector
import com.rl2060.manhuarmtl.stats.ui.StatsViewModel
import com.rl2060.manhuarmtl.stats.ui.sheet.MangaStatsViewModel
import com.rl2060.manhuarmtl.suggestions.ui.SuggestionsViewModel
import com.rl2060.manhuarmtl.suggestions.ui.SuggestionsWorker
import com.rl2060.manhuarmtl.sync.data.SyncAuthApi
import com.rl2060.manhuarmtl.sync.ui.SyncAuthViewModel
import com.rl2060.manhuarmtl.tracker.domain.TrackingRepository
import com.rl2060.manhuarmtl.tracker.domain.UpdatesListQuickFilter
import com.rl2060.manhuarmtl.tracker.ui.debug.TrackerDebugViewModel
import com.rl2060.manhuarmtl.tracker.ui.feed.FeedViewModel
import com.rl2060.manhuarmtl.tracker.ui.updates.UpdatesViewModel
import com.rl2060.manhuarmtl.tracker.work.TrackWorker
import com.rl2060.manhuarmtl.widget.shelf.ShelfConfigViewModel

import app.ads.banner.DeleteLocalMangaUseCase

import dagger.hilt.internal.GeneratedComponent
import dagger.internal.Provider

import ads.MangaSourceLookup

import app.prebid.nativead.ReadingHistoryTracker
import tracking.RepositoryFactoryWrapper

import kotlinx.coroutines.flow.MutableSharedFlow

import okhttp3.Cache
import okhttp3.OkHttpClient

class `DaggerBaseApp_HiltComponents_SingletonC$ActivityCImpl$SwitchingProvider`<T>(
    @JvmField val singletonCImpl: SingletonCImpl,
    @JvmField val activityRetainedCImpl: ActivityRetainedCImpl,
    @JvmField val activityCImpl: GeneratedComponent,
    @JvmField val id: Int,
    @JvmField val classId: Int,
) : Provider<T> {

    // classId 0 serves the activity component, any other value the view model component
    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        // The cast to T is unchecked because T is erased at run time, so no type test happens
        // here. If a provider is paired with the wrong id, the ClassCastException appears later,
        // where the caller first uses the value as the type it expects.
        return when (this.classId) {
            0 -> this.get0()
            else -> this.get1()
        } as T
    }

    /**
     * Handles activity-level bindings, ids 0 to 4. Only id 4 casts activityCImpl, so ids 0 to 3
     * work with any GeneratedComponent. Id 4 throws ClassCastException unless activityCImpl holds
     * an ActivityCImpl. For example, id 2 returns a TapGridSettings over the singleton Context,
     * and id 5 throws AssertionError(5).
     */
    private fun get0(): Any {
        return when (id) {
            // AdBlock gets the singleton Context and AppSettings. This branch builds a new
            // instance on every call, so any reuse across calls depends on how whatever holds this
            // provider wraps it.
            0 -> AdBlock(
                singletonCImpl.provideContextProvider.get() as Context,
                singletonCImpl.appSettingsProvider.get() as AppSettings,
            )

            // The creator receives this provider, which gives it access to singletonCImpl,
            // activityRetainedCImpl and activityCImpl through the public fields.
            1 -> `DaggerBaseApp_HiltComponents_SingletonC$ActivityCImpl$SwitchingProvider$PageSaveHelperCreator`(this)
            // This TapGridSettings is built independently of the one made by get1 id 8. The
            // activity side and the view model side therefore hold distinct objects over the same
            // Context.
            2 -> TapGridSettings(singletonCImpl.provideContextProvider.get() as Context)
            // Like id 1, this branch passes this provider to the factory, so the factory can reach
            // the same three component fields.
            3 -> ActivityDelegateFactory(this)
            // ScreenOrientationHelper needs the Activity itself, read from the ActivityCImpl
            // field. That is why this is the one activity-level branch that requires activityCImpl
            // to be that concrete type.
            4 -> ScreenOrientationHelper(
                (activityCImpl as ActivityCImpl).activity,
                singletonCImpl.appSettingsProvider.get() as AppSettings,
            )

            else -> throw AssertionError(id)
        }
    }

    /**
     * Handles view-model-level bindings, ids 0 to 82. Besides view models, several ids build
     * helpers such as MangaListMapper, BackupRepository, FilterCoordinator, ChaptersLoader,
     * StatsCollector and SourcesListProducer. Other branches read these same types from impl's
     * providers.
     */
    private fun get1(): Any {
        // This cast runs before the id is examined. Every get1 call therefore throws
        // ClassCastException unless activityCImpl is a ViewModelCImpl, even for ids that never
        // touch impl, such as 0 or 43.
        val impl = activityCImpl as ViewModelCImpl
        // For example, id 4 builds a MangaListMapper from seven singleton-level dependencies. Id
        // 83, or any negative id, reaches the else branch and throws AssertionError carrying that
        // id.
        return when (id) {
            0 -> AboutSettingsViewModel(singletonCImpl.appUpdateRepositoryProvider.get() as AppUpdateRepository)
            1 -> AllBookmarksViewModel(singletonCImpl.bookmarksRepositoryProvider.get() as BookmarksRepository)
            // MangaSourceLookup and MigrateUseCase are constructed fresh here on every call rather
            // than taken from a provider. Their inner dependencies come through
            // impl.singletonCImpl, not through this provider's singletonCImpl field. They match
            // the outer arguments only when both references name the same component.
            2 -> AlternativesViewModel(
                savedStateHandle = impl.savedStateHandle,
                mangaRepositoryFactory = singletonCImpl.factoryProvider.get() as MangaRepository.Factory,
                mangaSourceLookup = MangaSourceLookup(
                    impl.singletonCImpl.mangaSourcesRepositoryProvider.get() as MangaSourcesRepository,
                    impl.factoryProvider.get() as ServiceSwitchingProvider,
                    impl.singletonCImpl.factoryProvider.get() as MangaRepository.Factory,
                    22,
                ),
                migrateUseCase = MigrateUseCase(
                    impl.singletonCImpl.factoryProvider.get() as MangaRepository.Factory,
                    impl.singletonCImpl.mangaDataRepositoryProvider.get() as MangaDataRepository,
                    impl.singletonCImpl.provideMangaDatabaseProvider.get() as MangaDatabase,
                    impl.singletonCImpl.progressUpdateUseCase(),
                    impl.singletonCImpl.setOfScrobbler(),
                ),
                mangaListMapper = impl.mangaListMapperProvider.get() as MangaListMapper,
            )

            // Returns an object of the ServiceSwitchingProvider type that ids 2 and 63 read from
            // impl.factoryProvider. It is constructed with this provider and the value 1.
            3 -> ServiceSwitchingProvider(this, 1)
            // Many view model branches read impl.mangaListMapperProvider as MangaListMapper, the
            // type this branch constructs. It is built from singleton-level pieces only: Context,
            // settings, the tracking, history, favourites and data repositories, and the local
            // manga index.
            4 -> MangaListMapper(
                context = singletonCImpl.provideContextProvider.get() as Context,
                settings = singletonCImpl.appSettingsProvider.get() as AppSettings,
                trackingRepository = singletonCImpl.trackingRepositoryProvider.get() as TrackingRepository,
                historyRepository = singletonCImpl.historyRepositoryProvider.get() as HistoryRepository,
                favouritesRepository = singletonCImpl.favouritesRepositoryProvider.get() as FavouritesRepository,
                localMangaIndex = singletonCImpl.localMangaIndexProvider.get() as LocalMangaIndex,
                mangaDataRepository = singletonCImpl.mangaDataRepositoryProvider.get() as MangaDataRepository,
            )

            5 -> AppUpdateViewModel(
                repository = singletonCImpl.appUpdateRepositoryProvider.get() as AppUpdateRepository,
                context = singletonCImpl.provideContextProvider.get() as Context,
            )

            // backupRepository is read from impl.backupRepositoryProvider as the type built at id
            // 7. That branch in turn reads TapGridSettings and SavedFiltersRepository from impl
            // providers, which are the types built at ids 8 and 9.
            6 -> BackupViewModel(
                savedStateHandle = impl.savedStateHandle,
                backupRepository = impl.backupRepositoryProvider.get() as BackupRepository,
                context = singletonCImpl.provideContextProvider.get() as Context,
            )

            // Combines the singleton database, settings and sources repository with two objects
            // obtained from impl. A BackupRepository built here therefore cannot be created
            // without a view model component.
            7 -> BackupRepository(
                database = singletonCImpl.provideMangaDatabaseProvider.get() as MangaDatabase,
                settings = singletonCImpl.appSettingsProvider.get() as AppSettings,
                gridSettings = impl.tapGridSettingsProvider.get() as TapGridSettings,
                sourcesRepository = singletonCImpl.mangaSourcesRepositoryProvider.get() as MangaSourcesRepository,
                savedFiltersRepository = impl.savedFiltersRepositoryProvider.get() as SavedFiltersRepository,
            )

            // This is a second construction point for TapGridSettings, independent of get0 id 2.
            // BackupRepository (id 7) and ReaderTapGridConfigViewModel (id 51) read this type from
            // impl.tapGridSettingsProvider.
            8 -> TapGridSettings(context = singletonCImpl.provideContextProvider.get() as Context)
            9 -> SavedFiltersRepository(context = singletonCImpl.provideContextProvider.get() as Context)
            10 -> BackupsSettingsViewModel(settings = singletonCImpl.appSettingsProvider.get() as AppSettings)

            11 -> BookmarksViewModel(
                bookmarksRepository = singletonCImpl.bookmarksRepositoryProvider.get() as BookmarksRepository,
                settings = singletonCImpl.appSettingsProvider.get() as AppSettings,
            )

            12 -> ChangelogViewModel(repository = singletonCImpl.appUpdateRepositoryProvider.get() as AppUpdateRepository)
            // impl.savedStateHandle is a plain field read. Every view model built through the same
            // ViewModelCImpl receives the very same handle.
            13 -> ColorFilterConfigViewModel(
                savedStateHandle = impl.savedStateHandle,
                settings = singletonCImpl.appSettingsProvider.get() as AppSettings,
                mangaDataRepository = singletonCImpl.mangaDataRepositoryProvider.get() as MangaDataRepository,
            )

            // mangaDataRepositoryProvider is passed as the provider object, not as its get()
            // result. Obtaining the repository is postponed until the view model asks for it,
            // whereas every other argument here is resolved immediately.
            14 -> DataCleanupSettingsViewModel(
                localStorageManager = singletonCImpl.localStorageManagerProvider.get() as LocalStorageManager,
                cache = singletonCImpl.provideHttpCacheProvider.get() as Cache,
                searchRepository = impl.mangaSearchRepositoryProvider.get() as MangaSearchRepository,
                tracker = singletonCImpl.trackingRepositoryProvider.get() as TrackingRepository,
                cookieJar = singletonCImpl.provideCookieJarProvider.get() as MutableCookieJar,
                deleteReadChaptersUseCase = singletonCImpl.deleteReadChaptersUseCase(),
                mangaDataRepositoryProvider = singletonCImpl.mangaDataRepositoryProvider,
                coil = singletonCImpl.provideCoilProvider.get() as ImageLoader,
            )

            // Built in steps instead of one expression. The Context is fetched twice from
            // provideContextProvider, once for the repository and once for
            // SearchRecentSuggestions. Whether both calls return the same object depends on that
            // provider.
            15 -> {
                val database = singletonCImpl.provideMangaDatabaseProvider.get() as MangaDatabase
                val sourcesRepository = singletonCImpl.mangaSourcesRepositoryProvider.get() as MangaSourcesRepository
                val context = singletonCImpl.provideContextProvider.get() as Context
                val suggestionsContext = singletonCImpl.provideContextProvider.get() as Context
                val uri: Uri = MangaSuggestionsProvider.QUERY_URI
                // SearchRecentSuggestions requires its mode to include
                // SearchRecentSuggestionsProvider.DATABASE_MODE_QUERIES, which is 1; otherwise the
                // constructor throws IllegalArgumentException. The authority string must equal the
                // one declared for the suggestions content provider, or saved queries reach no
                // matching provider.
                val storageProvider = SearchRecentSuggestions(
                    suggestionsContext,
                    "com.rl2060.manhuarmtl.MangaSuggestionsProvider",
                    1
                )
                MangaSearchRepository(
                    db = database,
                    sourcesRepository = sourcesRepository,
                    context = context,
                    storageProvider = storageProvider,
                    settings = singletonCImpl.appSettingsProvider.get() as AppSettings,
                )
            }

            // The largest constructor in this method, mixing singleton objects, helpers from impl,
            // and objects built inline (RepositoryFactoryWrapper and DeleteLocalMangaUseCase).
            // impl.statsRepository() is called twice, once inside deleteUseCase and once for
            // statsRepository. Whether those results are one object depends on that method.
            16 -> DetailsViewModel(
                historyRepository = singletonCImpl.historyRepositoryProvider.get() as HistoryRepository,
                bookmarksRepository = singletonCImpl.bookmarksRepositoryProvider.get() as BookmarksRepository,
                settings = singletonCImpl.appSettingsProvider.get() as AppSettings,
                scrobblerSet = singletonCImpl.setOfScrobbler(),
                localChangesFlow = singletonCImpl.localStorageChangesSharedFlowOfLocalManga(),
                downloadScheduler = singletonCImpl.schedulerProvider.get() as DownloadWorker.Scheduler,
                interactor = impl.detailsInteractor(),
                savedStateHandle = impl.savedStateHandle,
                deleteLocalMangaUseCase = impl.deleteLocalMangaUseCase(),
                mangaRepositoryFactory = RepositoryFactoryWrapper(
                    impl.singletonCImpl.factoryProvider.get() as MangaRepository.Factory,
                    5,
                ),
                mapper = impl.mangaListMapperProvider.get() as MangaListMapper,
                detailsLoadUseCase = impl.detailsLoadUseCase(),
                progressUpdateUseCase = singletonCImpl.progressUpdateUseCase(),
                deleteUseCase = DeleteLocalMangaUseCase(
                    4,
                    impl.singletonCImpl.appSettingsProvider.get() as AppSettings,
                    impl.statsRepository(),
                ),
                statsRepository = impl.statsRepository(),
            )

            // discordRepository is read from impl.discordRepositoryProvider, the type id 18
            // constructs. DiscordRpc at id 54 reads the same provider.
            17 -> DiscordSettingsViewModel(
                settings = singletonCImpl.appSettingsProvider.get() as AppSettings,
                discordRepository = impl.discordRepositoryProvider.get() as DiscordRepository,
            )

            18 -> DiscordRepository(
                context = singletonCImpl.provideContextProvider.get() as Context,
                settings = singletonCImpl.appSettingsProvider.get() as AppSettings,
                okHttp = singletonCImpl.provideBaseHttpClientProvider.get() as OkHttpClient,
            )

            19 -> DownloadDialogViewModel(
                savedStateHandle = impl.savedStateHandle,
                downloadScheduler = singletonCImpl.schedulerProvider.get() as DownloadWorker.Scheduler,
                localStorageManager = singletonCImpl.localStorageManagerProvider.get() as LocalStorageManager,
                localMangaRepository = singletonCImpl.localMangaRepositoryProvider.get() as LocalMangaRepository,
                mangaRepositoryFactory = singletonCImpl.factoryProvider.get() as MangaRepository.Factory,
                historyRepository = singletonCImpl.historyRepositoryProvider.get() as HistoryRepository,
                settings = singletonCImpl.appSettingsProvider.get() as AppSettings,
            )

            // The other list view models receive localStorageChangesSharedFlowOfLocalManga(). This
            // one instead gets the flow from provideMutableLocalStorageChangesFlowProvider, so it
            // holds a MutableSharedFlow it can emit into. The cast only checks MutableSharedFlow
            // at run time. The LocalManga element type is unchecked, so a mismatch would fail only
            // when an element is used.
            20 -> DownloadsViewModel(
                scheduler = singletonCImpl.schedulerProvider.get() as DownloadWorker.Scheduler,
                mangaDataRepository = singletonCImpl.mangaDataRepositoryProvider.get() as MangaDataRepository,
                mangaRepositoryFactory = singletonCImpl.factoryProvider.get() as MangaRepository.Factory,
                localStorageChanges = singletonCImpl.provideMutableLocalStorageChangesFlowProvider.get() as MutableSharedFlow<LocalManga>,
                localMangaRepository = singletonCImpl.localMangaRepositoryProvider.get() as LocalMangaRepository,
            )

            21 -> ExploreViewModel(
                settings = singletonCImpl.appSettingsProvider.get() as AppSettings,
                suggestionRepository = singletonCImpl.suggestionRepository(),
                exploreRepository = impl.exploreRepository(),
                sourcesRepository = singletonCImpl.mangaSourcesRepositoryProvider.get() as MangaSourcesRepository,
                appShortcutManager = singletonCImpl.appShortcutManagerProvider.get() as AppShortcutManager,
            )

            22 -> FavoriteDialogViewModel(
                savedStateHandle = impl.savedStateHandle,
                repository = singletonCImpl.favouritesRepositoryProvider.get() as FavouritesRepository,
                settings = singletonCImpl.appSettingsProvider.get() as AppSettings,
            )

            23 -> FavouritesCategoriesViewModel(
                repository = singletonCImpl.favouritesRepositoryProvider.get() as FavouritesRepository,
                settings = singletonCImpl.appSettingsProvider.get() as AppSettings,
            )

            24 -> FavouritesCategoryEditViewModel(
                savedStateHandle = impl.savedStateHandle,
                repository = singletonCImpl.favouritesRepositoryProvider.get() as FavouritesRepository,
                settings = singletonCImpl.appSettingsProvider.get() as AppSettings,
            )

            25 -> FavouritesContainerViewModel(
                settings = singletonCImpl.appSettingsProvider.get() as AppSettings,
                repository = singletonCImpl.favouritesRepositoryProvider.get() as FavouritesRepository,
            )

            // markAsReadUseCase matches the type built at id 27. quickFilterProvider is read from
            // impl.factoryProvider2 as QuickFilterFactory, the type id 28 constructs.
            26 -> FavouritesListViewModel(
                savedStateHandle = impl.savedStateHandle,
                repository = singletonCImpl.favouritesRepositoryProvider.get() as FavouritesRepository,
                mapper = impl.mangaListMapperProvider.get() as MangaListMapper,
                markAsReadUseCase = impl.markAsReadUseCaseProvider.get() as MarkAsReadUseCase,
                quickFilterProvider = impl.factoryProvider2.get() as QuickFilterFactory,
                settings = singletonCImpl.appSettingsProvider.get() as AppSettings,
                mangaDataRepository = singletonCImpl.mangaDataRepositoryProvider.get() as MangaDataRepository,
                localChangesFlow = singletonCImpl.localStorageChangesSharedFlowOfLocalManga(),
            )

            27 -> MarkAsReadUseCase(
                historyRepository = singletonCImpl.historyRepositoryProvider.get() as HistoryRepository,
                repositoryFactory = singletonCImpl.factoryProvider.get() as MangaRepository.Factory,
            )

            // Receives this provider, which gives the factory the same component fields that the
            // branches here use.
            28 -> QuickFilterFactory(this)
            // Builds a fresh UpdatesListQuickFilter on every call instead of reading a shared one.
            // UpdatesViewModel at id 80 does the same, so the two view models never share a filter
            // instance.
            29 -> FeedViewModel(
                settings = singletonCImpl.appSettingsProvider.get() as AppSettings,
                repository = singletonCImpl.trackingRepositoryProvider.get() as TrackingRepository,
                workScheduler = singletonCImpl.schedulerProvider3.get() as TrackWorker.Scheduler,
                mapper = impl.mangaListMapperProvider.get() as MangaListMapper,
                quickFilter = UpdatesListQuickFilter(
                    favouritesRepository = impl.singletonCImpl.favouritesRepositoryProvider.get() as FavouritesRepository,
                    settings = impl.singletonCImpl.appSettingsProvider.get() as AppSettings,
                ),
            )

            // Here HistoryListQuickFilter takes settings, the history repository and NetworkState.
            // SuggestionsViewModel at id 74 builds the same class from settings and the suggestion
            // repository instead.
            30 -> HistoryListViewModel(
                historyRepository = singletonCImpl.historyRepositoryProvider.get() as HistoryRepository,
                settings = singletonCImpl.appSettingsProvider.get() as AppSettings,
                mapper = impl.mangaListMapperProvider.get() as MangaListMapper,
                markAsReadUseCase = impl.markAsReadUseCaseProvider.get() as MarkAsReadUseCase,
                quickFilter = HistoryListQuickFilter(
                    impl.singletonCImpl.appSettingsProvider.get() as AppSettings,
                    impl.singletonCImpl.historyRepositoryProvider.get() as HistoryRepository,
                    impl.singletonCImpl.provideNetworkStateProvider.get() as NetworkState,
                ),
                mangaDataRepository = singletonCImpl.mangaDataRepositoryProvider.get() as MangaDataRepository,
                localChangesFlow = singletonCImpl.localStorageChangesSharedFlowOfLocalManga(),
            )

            31 -> ImageViewModel(
                context = singletonCImpl.provideContextProvider.get() as Context,
                savedStateHandle = impl.savedStateHandle,
                loader = singletonCImpl.provideCoilProvider.get() as ImageLoader,
            )

            32 -> ListConfigViewModel(
                savedStateHandle = impl.savedStateHandle,
                settings = singletonCImpl.appSettingsProvider.get() as AppSettings,
                repository = singletonCImpl.favouritesRepositoryProvider.get() as FavouritesRepository,
            )

            33 -> LocalInfoViewModel(
                savedStateHandle = impl.savedStateHandle,
                localMangaRepository = singletonCImpl.localMangaRepositoryProvider.get() as LocalMangaRepository,
                storageManager = singletonCImpl.localStorageManagerProvider.get() as LocalStorageManager,
                deleteReadChaptersUseCase = singletonCImpl.deleteReadChaptersUseCase(),
            )

            // filterCoordinator comes from impl.filterCoordinatorProvider, the type id 35 builds.
            // RemoteListViewModel at id 57 reads the same provider, so both list screens depend on
            // a coordinator created with a view model component's scope and saved state.
            34 -> LocalListViewModel(
                savedStateHandle = impl.savedStateHandle,
                mangaRepositoryFactory = singletonCImpl.factoryProvider.get() as MangaRepository.Factory,
                filterCoordinator = impl.filterCoordinatorProvider.get() as FilterCoordinator,
                settings = singletonCImpl.appSettingsProvider.get() as AppSettings,
                mapper = impl.mangaListMapperProvider.get() as MangaListMapper,
                deleteLocalMangaUseCase = impl.deleteLocalMangaUseCase(),
                exploreRepository = impl.exploreRepository(),
                localChangesFlow = singletonCImpl.localStorageChangesSharedFlowOfLocalManga(),
                storageManager = singletonCImpl.localStorageManagerProvider.get() as LocalStorageManager,
                sourcesRepository = singletonCImpl.mangaSourcesRepositoryProvider.get() as MangaSourcesRepository,
                mangaDataRepository = singletonCImpl.mangaDataRepositoryProvider.get() as MangaDataRepository,
            )

            // coroutineScope is impl.viewModelLifecycle, the same value given to StatsCollector
            // (53), DiscordRpc (54) and SourcesListProducer (70). Work these helpers start in that
            // scope follows the lifecycle value of the view model component that built them.
            35 -> FilterCoordinator(
                savedStateHandle = impl.savedStateHandle,
                mangaRepositoryFactory = singletonCImpl.factoryProvider.get() as MangaRepository.Factory,
                mangaSearchRepository = impl.mangaSearchRepositoryProvider.get() as MangaSearchRepository,
                savedFiltersRepository = impl.savedFiltersRepositoryProvider.get() as SavedFiltersRepository,
                coroutineScope = impl.viewModelLifecycle,
            )

            // readingTracker is a NetworkHistoryPolicy built inline from the network state,
            // history repository and settings, plus a literal argument. A new one is constructed
            // on every call.
            36 -> MainViewModel(
                historyRepository = singletonCImpl.historyRepositoryProvider.get() as HistoryRepository,
                appUpdateRepository = singletonCImpl.appUpdateRepositoryProvider.get() as AppUpdateRepository,
                trackingRepository = singletonCImpl.trackingRepositoryProvider.get() as TrackingRepository,
                settings = singletonCImpl.appSettingsProvider.get() as AppSettings,
                readingTracker = NetworkHistoryPolicy(
                    impl.singletonCImpl.provideNetworkStateProvider.get() as NetworkState,
                    impl.singletonCImpl.historyRepositoryProvider.get() as HistoryRepository,
                    impl.singletonCImpl.appSettingsProvider.get() as AppSettings,
                    23,
                ),
                sourcesRepository = singletonCImpl.mangaSourcesRepositoryProvider.get() as MangaSourcesRepository,
            )

            37 -> MangaDirectoriesViewModel(
                localStorageManager = singletonCImpl.localStorageManagerProvider.get() as LocalStorageManager,
                settings = singletonCImpl.appSettingsProvider.get() as AppSettings,
            )

            38 -> MangaDirectorySelectViewModel(
                localStorageManager = singletonCImpl.localStorageManagerProvider.get() as LocalStorageManager,
                settings = singletonCImpl.appSettingsProvider.get() as AppSettings,
            )

            39 -> MangaPickerViewModel(
                settings = singletonCImpl.appSettingsProvider.get() as AppSettings,
                mangaDataRepository = singletonCImpl.mangaDataRepositoryProvider.get() as MangaDataRepository,
                historyRepository = singletonCImpl.historyRepositoryProvider.get() as HistoryRepository,
                favouritesRepository = singletonCImpl.favouritesRepositoryProvider.get() as FavouritesRepository,
                mapper = impl.mangaListMapperProvider.get() as MangaListMapper,
                localChangesFlow = singletonCImpl.localStorageChangesSharedFlowOfLocalManga(),
            )

            // MangaStatsViewModel takes only the saved state and impl.statsRepository().
            // StatsViewModel (72) and DetailsViewModel (16) also call that method.
            40 -> MangaStatsViewModel(
                savedStateHandle = impl.savedStateHandle,
                statsRepository = impl.statsRepository(),
            )

            41 -> NavConfigViewModel(
                settings = singletonCImpl.appSettingsProvider.get() as AppSettings,
                activityRecreationHandle = singletonCImpl.activityRecreationHandleProvider.get() as ActivityRecreationHandle,
            )

            42 -> OverrideConfigViewModel(
                savedStateHandle = impl.savedStateHandle,
                context = singletonCImpl.provideContextProvider.get() as Context,
                mangaDataRepository = singletonCImpl.mangaDataRepositoryProvider.get() as MangaDataRepository,
            )

            // The only branch with no dependencies. It still passes through the ViewModelCImpl
            // cast at the top of get1, so a wrong activityCImpl type fails even here.
            43 -> PageImagePickViewModel()
            // chaptersLoader is read from impl.chaptersLoaderProvider, the type id 45 builds.
            // PagesViewModel (46) and ReaderViewModel (52) read the same provider.
            44 -> PagePickerViewModel(
                savedStateHandle = impl.savedStateHandle,
                chaptersLoader = impl.chaptersLoaderProvider.get() as ChaptersLoader,
                detailsLoadUseCase = impl.detailsLoadUseCase(),
                settings = singletonCImpl.appSettingsProvider.get() as AppSettings,
            )

            45 -> ChaptersLoader(mangaRepositoryFactory = singletonCImpl.factoryProvider.get() as MangaRepository.Factory)
            46 -> PagesViewModel(
                chaptersLoader = impl.chaptersLoaderProvider.get() as ChaptersLoader,
                settings = singletonCImpl.appSettingsProvider.get() as AppSettings,
            )

            // Assembles TelegramBackupUploader and DeleteLocalMangaUseCase as locals before the
            // view model. The locals take their Context, settings and HTTP client through
            // impl.singletonCImpl. The view model's own settings and Context come through this
            // provider's singletonCImpl. The two sets agree only when both references name the
            // same singleton component.
            47 -> {
                val settings = singletonCImpl.appSettingsProvider.get() as AppSettings
                val uploaderSettings = impl.singletonCImpl.appSettingsProvider.get() as AppSettings
                val uploaderClient = impl.singletonCImpl.provideBaseHttpClientProvider.get() as OkHttpClient
                val uploaderContext = impl.singletonCImpl.provideContextProvider.get() as Context
                // The uploader uses provideBaseHttpClientProvider, the same client
                // DiscordRepository (18) and SyncAuthApi (76) receive. It does not use
                // provideMangaHttpClientProvider, which only DetectReaderModeUseCase inside id 52
                // reads.
                val uploader = TelegramBackupUploader(uploaderContext, uploaderSettings, uploaderClient)
                val deleteUseCase = DeleteLocalMangaUseCase(
                    2,
                    impl.singletonCImpl.provideContextProvider.get() as Context,
                    impl.singletonCImpl.appSettingsProvider.get() as AppSettings,
                )
                PeriodicalBackupSettingsViewModel(
                    settings = settings,
                    uploader = uploader,
                    deleteUseCase = deleteUseCase,
                    context = singletonCImpl.provideContextProvider.get() as Context,
                )
            }

            // CoilImageGetter is constructed inline with the singleton Context and the Coil
            // ImageLoader. ImageViewModel (31) and DataCleanupSettingsViewModel (14) read the same
            // ImageLoader provider.
            48 -> PreviewViewModel(
                savedStateHandle = impl.savedStateHandle,
                mapper = impl.mangaListMapperProvider.get() as MangaListMapper,
                repositoryFactory = singletonCImpl.factoryProvider.get() as MangaRepository.Factory,
                historyRepository = singletonCImpl.historyRepositoryProvider.get() as HistoryRepository,
                imageGetter = CoilImageGetter(
                    singletonCImpl.provideContextProvider.get() as Context,
                    singletonCImpl.provideCoilProvider.get() as ImageLoader
                ),
            )

            49 -> ProtectSetupViewModel(settings = singletonCImpl.appSettingsProvider.get() as AppSettings)
            50 -> ProtectViewModel(
                singletonCImpl.appSettingsProvider.get() as AppSettings,
                singletonCImpl.appProtectHelperProvider.get() as AppProtectHelper,
            )

            51 -> ReaderTapGridConfigViewModel(settings = impl.tapGridSettingsProvider.get() as TapGridSettings)
            // The only branch that uses activityRetainedCImpl: PageLoader comes from its
            // pageLoaderProvider, not from the singleton or view model component. The other
            // arguments mix singleton providers with impl helpers, such as chaptersLoader,
            // statsCollector and discordRpc. quickFilterProvider is read from factoryProvider3 as
            // the type built at id 55. DetectReaderModeUseCase is built inline with the manga HTTP
            // client and the image proxy interceptor.
            52 -> ReaderViewModel(
                savedStateHandle = impl.savedStateHandle,
                mangaDataRepository = singletonCImpl.mangaDataRepositoryProvider.get() as MangaDataRepository,
                historyRepository = singletonCImpl.historyRepositoryProvider.get() as HistoryRepository,
                bookmarksRepository = singletonCImpl.bookmarksRepositoryProvider.get() as BookmarksRepository,
                settings = singletonCImpl.appSettingsProvider.get() as AppSettings,
                pageLoader = activityRetainedCImpl.pageLoaderProvider.get() as PageLoader,
                chaptersLoader = impl.chaptersLoaderProvider.get() as ChaptersLoader,
                appShortcutManager = singletonCImpl.appShortcutManagerProvider.get() as AppShortcutManager,
                detailsLoadUseCase = impl.detailsLoadUseCase(),
                readingTracker = ReadingHistoryTracker(
                    impl.singletonCImpl.historyRepositoryProvider.get() as HistoryRepository,
                    1,
                ),
                mangaDetectRepository = DetectReaderModeUseCase(
                    impl.singletonCImpl.mangaDataRepositoryProvider.get() as MangaDataRepository,
                    impl.singletonCImpl.appSettingsProvider.get() as AppSettings,
                    impl.singletonCImpl.factoryProvider.get() as MangaRepository.Factory,
                    impl.singletonCImpl.provideMangaHttpClientProvider.get() as OkHttpClient,
                    impl.singletonCImpl.realImageProxyInterceptorProvider.get() as ImageProxyInterceptor,
                ),
                statsCollector = impl.statsCollectorProvider.get() as StatsCollector,
                discordRpc = impl.discordRpcProvider.get() as DiscordRpc,
                appLocalChanges = singletonCImpl.localStorageChangesSharedFlowOfLocalManga(),
                interactor = impl.detailsInteractor(),
                deleteLocalMangaUseCase = impl.deleteLocalMangaUseCase(),
                scheduler = singletonCImpl.schedulerProvider.get() as DownloadWorker.Scheduler,
                quickFilterProvider = impl.factoryProvider3.get() as QuickFilterFactory3,
            )

            // StatsCollector is assembled from the singleton database and settings plus the view
            // model scope. ReaderViewModel (52) receives this type through
            // impl.statsCollectorProvider.
            53 -> StatsCollector(
                db = singletonCImpl.provideMangaDatabaseProvider.get() as MangaDatabase,
                settings = singletonCImpl.appSettingsProvider.get() as AppSettings,
                coroutineScope = impl.viewModelLifecycle,
            )

            // Uses localizedAppContextContext() instead of provideContextProvider, as
            // SettingsSearchHelper (65), SourcesListProducer (70) and WelcomeViewModel (81) do.
            // Every other branch that needs a Context reads provideContextProvider.
            54 -> DiscordRpc(
                context = singletonCImpl.localizedAppContextContext(),
                settings = singletonCImpl.appSettingsProvider.get() as AppSettings,
                repository = impl.discordRepositoryProvider.get() as DiscordRepository,
                scope = impl.viewModelLifecycle,
            )

            // Receives this provider. ReaderViewModel at id 52 reads this type from
            // impl.factoryProvider3.
            55 -> QuickFilterFactory3(this)
            56 -> RelatedListViewModel(
                savedStateHandle = impl.savedStateHandle,
                repositoryFactory = singletonCImpl.factoryProvider.get() as MangaRepository.Factory,
                settings = singletonCImpl.appSettingsProvider.get() as AppSettings,
                mangaListMapper = impl.mangaListMapperProvider.get() as MangaListMapper,
                mangaDataRepository = singletonCImpl.mangaDataRepositoryProvider.get() as MangaDataRepository,
                appLocalChanges = singletonCImpl.localStorageChangesSharedFlowOfLocalManga(),
            )

            57 -> RemoteListViewModel(
                savedStateHandle = impl.savedStateHandle,
                mangaRepositoryFactory = singletonCImpl.factoryProvider.get() as MangaRepository.Factory,
                filterCoordinator = impl.filterCoordinatorProvider.get() as FilterCoordinator,
                settings = singletonCImpl.appSettingsProvider.get() as AppSettings,
                mapper = impl.mangaListMapperProvider.get() as MangaListMapper,
                exploreRepository = impl.exploreRepository(),
                sourcesRepository = singletonCImpl.mangaSourcesRepositoryProvider.get() as MangaSourcesRepository,
                mangaDataRepository = singletonCImpl.mangaDataRepositoryProvider.get() as MangaDataRepository,
                localChangesFlow = singletonCImpl.localStorageChangesSharedFlowOfLocalManga(),
            )

            58 -> RestoreViewModel(
                savedStateHandle = impl.savedStateHandle,
                context = singletonCImpl.provideContextProvider.get() as Context,
            )

            59 -> RootSettingsViewModel(repository = singletonCImpl.mangaSourcesRepositoryProvider.get() as MangaSourcesRepository)
            // setOfScrobbler() is a method call on the singleton component, not a provider read.
            // It is evaluated each time this branch runs, as in ids 2, 16 and 61.
            60 -> ScrobblerConfigViewModel(
                savedStateHandle = impl.savedStateHandle,
                scrobblerSet = singletonCImpl.setOfScrobbler(),
            )

            61 -> ScrobblingSelectorViewModel(
                savedStateHandle = impl.savedStateHandle,
                scrobblerSet = singletonCImpl.setOfScrobbler(),
                historyRepository = singletonCImpl.historyRepositoryProvider.get() as HistoryRepository,
            )

            62 -> SearchSuggestionViewModel(
                repository = impl.mangaSearchRepositoryProvider.get() as MangaSearchRepository,
                settings = singletonCImpl.appSettingsProvider.get() as AppSettings,
                sourcesRepository = singletonCImpl.mangaSourcesRepositoryProvider.get() as MangaSourcesRepository,
            )

            // repositoryProvider reads impl.factoryProvider as ServiceSwitchingProvider.
            // AlternativesViewModel (2) applies the same cast, and id 3 constructs that type.
            63 -> SearchViewModel(
                savedStateHandle = impl.savedStateHandle,
                mapper = impl.mangaListMapperProvider.get() as MangaListMapper,
                repositoryProvider = impl.factoryProvider.get() as ServiceSwitchingProvider,
                sourcesRepository = singletonCImpl.mangaSourcesRepositoryProvider.get() as MangaSourcesRepository,
                historyRepository = singletonCImpl.historyRepositoryProvider.get() as HistoryRepository,
                favouritesRepository = singletonCImpl.favouritesRepositoryProvider.get() as FavouritesRepository,
            )

            // helper is read from impl.settingsSearchHelperProvider, matching the type built at id
            // 65 with the localized Context.
            64 -> SettingsSearchViewModel(helper = impl.settingsSearchHelperProvider.get() as SettingsSearchHelper)
            65 -> SettingsSearchHelper(context = singletonCImpl.localizedAppContextContext())
            66 -> ShelfConfigViewModel(favouritesRepository = singletonCImpl.favouritesRepositoryProvider.get() as FavouritesRepository)
            67 -> SourceSettingsViewModel(
                savedStateHandle = impl.savedStateHandle,
                repositoryFactory = singletonCImpl.factoryProvider.get() as MangaRepository.Factory,
                cookieJar = singletonCImpl.provideCookieJarProvider.get() as MutableCookieJar,
                sourcesRepository = singletonCImpl.mangaSourcesRepositoryProvider.get() as MangaSourcesRepository,
            )

            68 -> SourcesCatalogViewModel(
                repository = singletonCImpl.mangaSourcesRepositoryProvider.get() as MangaSourcesRepository,
                db = singletonCImpl.provideMangaDatabaseProvider.get() as MangaDatabase,
                settings = singletonCImpl.appSettingsProvider.get() as AppSettings,
            )

            // listProducer comes from impl.sourcesListProducerProvider, the type id 70 builds with
            // the view model scope and the localized Context.
            69 -> SourcesManageViewModel(
                db = singletonCImpl.provideMangaDatabaseProvider.get() as MangaDatabase,
                settings = singletonCImpl.appSettingsProvider.get() as AppSettings,
                repository = singletonCImpl.mangaSourcesRepositoryProvider.get() as MangaSourcesRepository,
                listProducer = impl.sourcesListProducerProvider.get() as SourcesListProducer,
            )

            70 -> SourcesListProducer(
                coroutineScope = impl.viewModelLifecycle,
                context = singletonCImpl.localizedAppContextContext(),
                repository = singletonCImpl.mangaSourcesRepositoryProvider.get() as MangaSourcesRepository,
                settings = singletonCImpl.appSettingsProvider.get() as AppSettings,
            )

            71 -> SourcesSettingsViewModel(
                repository = singletonCImpl.mangaSourcesRepositoryProvider.get() as MangaSourcesRepository,
                context = singletonCImpl.provideContextProvider.get() as Context,
            )

            72 -> StatsViewModel(
                statsRepository = impl.statsRepository(),
                favouritesRepository = singletonCImpl.favouritesRepositoryProvider.get() as FavouritesRepository,
            )

            73 -> StorageAndNetworkSettingsViewModel(localStorageManager = singletonCImpl.localStorageManagerProvider.get() as LocalStorageManager)
            // suggestionRepository() is called twice, once for the view model and once for its
            // quick filter. Whether they share an object depends on that singleton method. The
            // worker scheduler comes from schedulerProvider2. Download-related branches use
            // schedulerProvider, and FeedViewModel uses schedulerProvider3.
            74 -> SuggestionsViewModel(
                repository = singletonCImpl.suggestionRepository(),
                settings = singletonCImpl.appSettingsProvider.get() as AppSettings,
                mapper = impl.mangaListMapperProvider.get() as MangaListMapper,
                quickFilter = HistoryListQuickFilter(
                    impl.singletonCImpl.appSettingsProvider.get() as AppSettings,
                    impl.singletonCImpl.suggestionRepository(),
                ),
                workScheduler = singletonCImpl.schedulerProvider2.get() as SuggestionsWorker.Scheduler,
                mangaDataRepository = singletonCImpl.mangaDataRepositoryProvider.get() as MangaDataRepository,
                appLocalChanges = singletonCImpl.localStorageChangesSharedFlowOfLocalManga(),
            )

            // api is read from impl.syncAuthApiProvider, the type id 76 builds on the base OkHttp
            // client.
            75 -> SyncAuthViewModel(
                context = singletonCImpl.provideContextProvider.get() as Context,
                api = impl.syncAuthApiProvider.get() as SyncAuthApi,
            )

            76 -> SyncAuthApi(okHttpClient = singletonCImpl.provideBaseHttpClientProvider.get() as OkHttpClient)
            77 -> TrackerCategoriesConfigViewModel(repository = singletonCImpl.favouritesRepositoryProvider.get() as FavouritesRepository)
            78 -> TrackerDebugViewModel(db = singletonCImpl.provideMangaDatabaseProvider.get() as MangaDatabase)
            79 -> TrackerSettingsViewModel(
                trackingRepository = singletonCImpl.trackingRepositoryProvider.get() as TrackingRepository,
                db = singletonCImpl.provideMangaDatabaseProvider.get() as MangaDatabase,
            )

            // Follows FeedViewModel (29) in taking the mapper and a freshly built
            // UpdatesListQuickFilter. It adds the data repository and the shared local changes
            // flow that the other list screens also receive.
            80 -> UpdatesViewModel(
                repository = singletonCImpl.trackingRepositoryProvider.get() as TrackingRepository,
                settings = singletonCImpl.appSettingsProvider.get() as AppSettings,
                mapper = impl.mangaListMapperProvider.get() as MangaListMapper,
                quickFilter = UpdatesListQuickFilter(
                    favouritesRepository = impl.singletonCImpl.favouritesRepositoryProvider.get() as FavouritesRepository,
                    settings = impl.singletonCImpl.appSettingsProvider.get() as AppSettings,
                ),
                mangaDataRepository = singletonCImpl.mangaDataRepositoryProvider.get() as MangaDataRepository,
                appLocalChanges = singletonCImpl.localStorageChangesSharedFlowOfLocalManga(),
            )

            81 -> WelcomeViewModel(
                sourcesRepository = singletonCImpl.mangaSourcesRepositoryProvider.get() as MangaSourcesRepository,
                context = singletonCImpl.localizedAppContextContext(),
            )

            // The highest id in get1. It passes this provider to AssistedViewModelFactory, as ids
            // 3, 28 and 55 pass it to their factories, giving the factory the same three component
            // fields.
            82 -> AssistedViewModelFactory(this)
            else -> throw AssertionError(id)
        }
    }
}
