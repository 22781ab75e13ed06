/*
 * Serves as the dependency scope behind a single view model. It holds one provider per view model
 * and per helper object, and gives Hilt a map from class names to those providers. Every provider
 * is a SwitchingProvider built from the singleton component, the activity-retained component and
 * this object. Eighteen are wrapped in SingleCheck or DoubleCheck so they keep their first value
 * for the life of this object. The other 65 stay unwrapped and are exactly the 65 entries of
 * getHiltViewModelMap. The four helper methods build a new use case or repository on every call
 * from the singleton component's providers, and the tags catalog goes through a separate assisted
 * map.
 */
package com.rl2060.manhuarmtl.core

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import coil3.ImageLoader
import com.google.common.collect.ImmutableSet
import androidx.lifecycle.ViewModel
import com.google.common.collect.ImmutableMap
import com.rl2060.manhuarmtl.core.`DaggerBaseApp_HiltComponents_SingletonC$ActivityCImpl$SwitchingProvider` as SwitchingProvider
import com.rl2060.manhuarmtl.core.`DaggerBaseApp_HiltComponents_SingletonC$ActivityRetainedCImpl` as ActivityRetainedCImpl
import com.rl2060.manhuarmtl.core.`DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl` as SingletonCImpl
import com.rl2060.manhuarmtl.core.db.MangaDatabase
import com.rl2060.manhuarmtl.core.os.NetworkState
import com.rl2060.manhuarmtl.core.parser.MangaDataRepository
import com.rl2060.manhuarmtl.core.parser.MangaRepository
import com.rl2060.manhuarmtl.core.prefs.AppSettings
import com.rl2060.manhuarmtl.core.ui.image.CoilImageGetter
import com.rl2060.manhuarmtl.details.domain.DetailsInteractor
import com.rl2060.manhuarmtl.details.domain.DetailsLoadUseCase
import com.rl2060.manhuarmtl.explore.data.MangaSourcesRepository
import com.rl2060.manhuarmtl.favourites.domain.FavouritesRepository
import com.rl2060.manhuarmtl.history.data.HistoryRepository
import com.rl2060.manhuarmtl.local.data.LocalMangaRepository
import com.rl2060.manhuarmtl.tracker.domain.TrackingRepository
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DoubleCheck
import dagger.internal.LazyClassKeyMap
import dagger.internal.Provider
import dagger.internal.SingleCheck
import javax.inject.Provider as JavaxProvider
import app.ads.banner.DeleteLocalMangaUseCase
import domain.MangaDataUseCase
import app.ads.banner.StatsRepository
import repository.ExploreRepository

/**
 * savedStateHandle and viewModelLifecycle stay public fields, while activityRetainedCImpl is only
 * read by the field initializers below and is not kept. Initializers run top to bottom and each
 * passes this before construction has finished. No provider's get() may therefore run inside the
 * constructor: a field declared later would still be null at that point.
 */
class ViewModelCImpl(
  @JvmField val singletonCImpl: SingletonCImpl,
  activityRetainedCImpl: ActivityRetainedCImpl,
  @JvmField val savedStateHandle: SavedStateHandle,
  @JvmField val viewModelLifecycle: RetainedLifecycleImpl
) : ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
    GeneratedComponent {

  /**
   * Unwrapped, so nothing here keeps its result, and every get() goes back to the
   * SwitchingProvider. Asking for it twice reaches the SwitchingProvider twice. It is typed as a
   * provider of Any and is cast unchecked to a provider of ViewModel when getHiltViewModelMap
   * lists it under its class name. Because of erasure that cast is not verified at runtime, so a
   * mismatched value would only fail later, when the result is used as that view model.
   */
  @JvmField val aboutSettingsViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 0, 1)

  /**
   * The fourth argument is the only value that differs among all 83 providers. Across the class it
   * covers 0 to 82 with no value repeated.
   */
  @JvmField val allBookmarksViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 1, 1)

  /**
   * SingleCheck keeps the first value it gets without locking. Two threads making the first call
   * at once may each build one before a single result is kept; every later get() returns that kept
   * value. This field is not the singleton component's factoryProvider that the helper methods
   * read.
   */
  @JvmField val factoryProvider: Provider<Any> = SingleCheck.provider(SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, this, 3, 1))

  /**
   * Same caching as factoryProvider: after the first get(), every get() through this field returns
   * the one kept value.
   */
  @JvmField val mangaListMapperProvider: Provider<Any> = SingleCheck.provider(SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, this, 4, 1))

  /**
   * Declared after the providers numbered 3 and 4 although its own number is 2. Declaration order
   * only fixes when each field is assigned, not what a later get() returns.
   */
  @JvmField val alternativesViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 2, 1)

  @JvmField val appUpdateViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 5, 1)

  /**
   * Wrapped in SingleCheck like the other non-view-model helpers above it, so it yields one value
   * per instance of this class.
   */
  @JvmField val tapGridSettingsProvider: Provider<Any> = SingleCheck.provider(SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, this, 8, 1))

  /**
   * SingleCheck again: the value lives as long as this object and is never shared with another
   * ViewModelCImpl, since each instance builds its own wrapper.
   */
  @JvmField val savedFiltersRepositoryProvider: Provider<Any> = SingleCheck.provider(SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, this, 9, 1))

  /**
   * Declared after the fields numbered 8 and 9 though its number, 7, is lower than both. Once
   * construction is done the order makes no difference.
   */
  @JvmField val backupRepositoryProvider: Provider<Any> = SingleCheck.provider(SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, this, 7, 1))

  /**
   * Unwrapped, unlike backupRepositoryProvider just above, so this provider's results are not kept
   * while that one's is.
   */
  @JvmField val backupViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 6, 1)

  @JvmField val backupsSettingsViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 10, 1)

  @JvmField val bookmarksViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 11, 1)

  @JvmField val changelogViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 12, 1)

  @JvmField val colorFilterConfigViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 13, 1)

  /**
   * SingleCheck-wrapped, and declared after dataCleanupSettingsViewModelProvider's neighbour
   * numbered 13 while carrying 15. Only the first get() on it reaches the SwitchingProvider.
   */
  @JvmField val mangaSearchRepositoryProvider: Provider<Any> = SingleCheck.provider(SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, this, 15, 1))

  @JvmField val dataCleanupSettingsViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 14, 1)

  @JvmField val detailsViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 16, 1)

  /**
   * SingleCheck-wrapped; not to be confused with discordRpcProvider further down, which uses
   * DoubleCheck and so locks on first use.
   */
  @JvmField val discordRepositoryProvider: Provider<Any> = SingleCheck.provider(SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, this, 18, 1))

  @JvmField val discordSettingsViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 17, 1)

  @JvmField val downloadDialogViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 19, 1)

  @JvmField val downloadsViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 20, 1)

  @JvmField val exploreViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 21, 1)

  @JvmField val favoriteDialogViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 22, 1)

  @JvmField val favouritesCategoriesViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 23, 1)

  @JvmField val favouritesCategoryEditViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 24, 1)

  @JvmField val favouritesContainerViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 25, 1)

  /**
   * SingleCheck-wrapped and, like factoryProvider2 below, declared before
   * favouritesListViewModelProvider, which carries the lower number 26.
   */
  @JvmField val markAsReadUseCaseProvider: Provider<Any> = SingleCheck.provider(SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, this, 27, 1))

  /**
   * Second SingleCheck factory field; the suffix only separates it from factoryProvider,
   * factoryProvider3 and factoryProvider4, each wrapping a different SwitchingProvider number.
   */
  @JvmField val factoryProvider2: Provider<Any> = SingleCheck.provider(SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, this, 28, 1))

  @JvmField val favouritesListViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 26, 1)

  @JvmField val feedViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 29, 1)

  @JvmField val historyListViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 30, 1)

  @JvmField val imageViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 31, 1)

  @JvmField val listConfigViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 32, 1)

  @JvmField val localInfoViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 33, 1)

  /**
   * DoubleCheck locks on the first get(), so only one value is ever built for this object, even
   * when two threads ask at once. Every get() on this field then returns that same value. This is
   * stronger than SingleCheck, which may build more than one under contention.
   */
  @JvmField val filterCoordinatorProvider: Provider<Any> = DoubleCheck.provider(SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, this, 35, 1))

  @JvmField val localListViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 34, 1)

  @JvmField val mainViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 36, 1)

  @JvmField val mangaDirectoriesViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 37, 1)

  @JvmField val mangaDirectorySelectViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 38, 1)

  @JvmField val mangaPickerViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 39, 1)

  @JvmField val mangaStatsViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 40, 1)

  @JvmField val navConfigViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 41, 1)

  @JvmField val overrideConfigViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 42, 1)

  @JvmField val pageImagePickViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 43, 1)

  /**
   * DoubleCheck-wrapped like filterCoordinatorProvider: exactly one value per instance of this
   * class. Declared before pagePickerViewModelProvider, whose number, 44, is lower.
   */
  @JvmField val chaptersLoaderProvider: Provider<Any> = DoubleCheck.provider(SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, this, 45, 1))

  @JvmField val pagePickerViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 44, 1)

  /**
   * Unwrapped; a new request through it goes back to the SwitchingProvider rather than reusing
   * chaptersLoaderProvider's kept value, which belongs to a different field.
   */
  @JvmField val pagesViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 46, 1)

  @JvmField val periodicalBackupSettingsViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 47, 1)

  @JvmField val previewViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 48, 1)

  @JvmField val protectSetupViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 49, 1)

  @JvmField val protectViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 50, 1)

  @JvmField val readerTapGridConfigViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 51, 1)

  /**
   * One of the five DoubleCheck fields, with filterCoordinatorProvider, chaptersLoaderProvider,
   * discordRpcProvider and sourcesListProducerProvider. Each builds its value once per instance,
   * under a lock.
   */
  @JvmField val statsCollectorProvider: Provider<Any> = DoubleCheck.provider(SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, this, 53, 1))

  /**
   * DoubleCheck-wrapped; see statsCollectorProvider for the caching rule.
   */
  @JvmField val discordRpcProvider: Provider<Any> = DoubleCheck.provider(SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, this, 54, 1))

  /**
   * SingleCheck-wrapped factory. Fields 53 to 55 are declared before readerViewModelProvider,
   * which is numbered 52.
   */
  @JvmField val factoryProvider3: Provider<Any> = SingleCheck.provider(SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, this, 55, 1))

  /**
   * Unwrapped view-model provider listed under the reader's class name in getHiltViewModelMap.
   */
  @JvmField val readerViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 52, 1)

  @JvmField val relatedListViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 56, 1)

  @JvmField val remoteListViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 57, 1)

  @JvmField val restoreViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 58, 1)

  @JvmField val rootSettingsViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 59, 1)

  @JvmField val scrobblerConfigViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 60, 1)

  @JvmField val scrobblingSelectorViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 61, 1)

  @JvmField val searchSuggestionViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 62, 1)

  @JvmField val searchViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 63, 1)

  /**
   * SingleCheck-wrapped helper, declared ahead of settingsSearchViewModelProvider, whose number is
   * one lower.
   */
  @JvmField val settingsSearchHelperProvider: Provider<Any> = SingleCheck.provider(SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, this, 65, 1))

  @JvmField val settingsSearchViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 64, 1)

  @JvmField val shelfConfigViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 66, 1)

  @JvmField val sourceSettingsViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 67, 1)

  @JvmField val sourcesCatalogViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 68, 1)

  /**
   * DoubleCheck-wrapped, so its single value is built under a lock and then reused by every get()
   * on this field.
   */
  @JvmField val sourcesListProducerProvider: Provider<Any> = DoubleCheck.provider(SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, this, 70, 1))

  @JvmField val sourcesManageViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 69, 1)

  @JvmField val sourcesSettingsViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 71, 1)

  @JvmField val statsViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 72, 1)

  @JvmField val storageAndNetworkSettingsViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 73, 1)

  @JvmField val suggestionsViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 74, 1)

  /**
   * SingleCheck-wrapped: the first get() builds the value and later calls reuse it, with no lock
   * held.
   */
  @JvmField val syncAuthApiProvider: Provider<Any> = SingleCheck.provider(SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, this, 76, 1))

  @JvmField val syncAuthViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 75, 1)

  @JvmField val trackerCategoriesConfigViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 77, 1)

  @JvmField val trackerDebugViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 78, 1)

  @JvmField val trackerSettingsViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 79, 1)

  @JvmField val updatesViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 80, 1)

  /**
   * Last of the 65 unwrapped providers. Each of them must be listed exactly once in
   * getHiltViewModelMap, whose builder is sized for 65 entries and throws from buildOrThrow on a
   * repeated key.
   */
  @JvmField val welcomeViewModelProvider: SwitchingProvider<Any> = SwitchingProvider(singletonCImpl, activityRetainedCImpl, this, 81, 1)

  /**
   * Feeds getHiltViewModelAssistedMap, which calls get() each time that map is requested;
   * SingleCheck makes those calls return the same factory after the first. A null result fails at
   * that map's !! with a NullPointerException. Apart from this one, none of the 18 wrapped
   * providers is listed in either map.
   */
  @JvmField val factoryProvider4: Provider<Any> = SingleCheck.provider(SwitchingProvider<Any>(singletonCImpl, activityRetainedCImpl, this, 82, 1))

  /**
   * Builds a new use case on every call, since nothing here keeps it. Each singleton provider's
   * result is cast to the expected type, so a provider returning another type fails with a
   * ClassCastException at this call.
   */
  fun deleteLocalMangaUseCase(): DeleteLocalMangaUseCase {
    // Copies the property into a local of the same name; it holds the same reference. The helper
    // methods below do the same.
    val singletonCImpl = this.singletonCImpl
    // The leading 5 is passed as given. After it come the local manga repository and the history
    // repository, in the order the constructor takes them.
    return DeleteLocalMangaUseCase(5,
        singletonCImpl.localMangaRepositoryProvider.get() as LocalMangaRepository,
        singletonCImpl.historyRepositoryProvider.get() as HistoryRepository)
  }

  /**
   * Returns a fresh interactor on every call, wired from singleton-scoped repositories, settings and
   * the scrobbler set.
   */
  fun detailsInteractor(): DetailsInteractor {
    val singletonCImpl = this.singletonCImpl
    val historyRepository = singletonCImpl.historyRepositoryProvider.get() as HistoryRepository
    val favouritesRepository = singletonCImpl.favouritesRepositoryProvider.get() as FavouritesRepository
    val localMangaRepository = singletonCImpl.localMangaRepositoryProvider.get() as LocalMangaRepository
    val trackingRepository = singletonCImpl.trackingRepositoryProvider.get() as TrackingRepository
    val settings = singletonCImpl.appSettingsProvider.get() as AppSettings
    // The star-projected type means the element type is not checked here; the constructor receives
    // whatever setOfScrobbler returns.
    val scrobblers: ImmutableSet<*> = singletonCImpl.setOfScrobbler()
    // Argument order must match the constructor: history, favourites, local manga, tracking,
    // settings, scrobblers.
    return DetailsInteractor(historyRepository, favouritesRepository, localMangaRepository, trackingRepository, settings, scrobblers)
  }

  /**
   * Builds a details loader from six parts, two of them made right here: a MangaDataUseCase and a
   * CoilImageGetter. Both are new on every call.
   */
  fun detailsLoadUseCase(): DetailsLoadUseCase {
    val singletonCImpl = this.singletonCImpl
    // singletonCImpl.factoryProvider is the singleton component's MangaRepository.Factory
    // provider, not this class's own factoryProvider field; they are different providers. The data
    // repository and the factory are each fetched twice, once for this constructor and once for
    // the nested MangaDataUseCase. The two receive the same object only if those singleton
    // providers keep their value.
    return DetailsLoadUseCase(singletonCImpl.mangaDataRepositoryProvider.get() as MangaDataRepository,
        singletonCImpl.localMangaRepositoryProvider.get() as LocalMangaRepository,
        singletonCImpl.factoryProvider.get() as MangaRepository.Factory,
        MangaDataUseCase(6, singletonCImpl.mangaDataRepositoryProvider.get() as MangaDataRepository,
            singletonCImpl.factoryProvider.get() as MangaRepository.Factory),
        CoilImageGetter(singletonCImpl.provideContextProvider.get() as Context,
            singletonCImpl.provideCoilProvider.get() as ImageLoader),
        singletonCImpl.provideNetworkStateProvider.get() as NetworkState)
  }

  /**
   * New on every call. The trailing 13 is passed as given after the factory, and the argument
   * order must follow the constructor's.
   */
  fun exploreRepository(): ExploreRepository {
    val singletonCImpl = this.singletonCImpl
    // Order passed: settings, sources repository, history repository, repository factory, each
    // cast from the singleton component's provider.
    return ExploreRepository(singletonCImpl.appSettingsProvider.get() as AppSettings,
        singletonCImpl.mangaSourcesRepositoryProvider.get() as MangaSourcesRepository,
        singletonCImpl.historyRepositoryProvider.get() as HistoryRepository,
        singletonCImpl.factoryProvider.get() as MangaRepository.Factory, 13)
  }

  /**
   * New on every call; it reads only the app settings and the database, both taken from singleton
   * providers.
   */
  fun statsRepository(): StatsRepository {
    val singletonCImpl = this.singletonCImpl
    // The leading 7 is passed as given, followed by settings and then the database, in constructor
    // order.
    return StatsRepository(7, singletonCImpl.appSettingsProvider.get() as AppSettings,
        singletonCImpl.provideMangaDatabaseProvider.get() as MangaDatabase)
  }

  /**
   * The view models by class name, each from its provider above; Hilt's view-model factory looks
   * the requested class up here.
   */
  @Suppress("UNCHECKED_CAST")
  override fun getHiltViewModelMap(): Map<Class<*>, JavaxProvider<ViewModel>> =
      LazyClassKeyMap.of(ImmutableMap.builderWithExpectedSize<String, JavaxProvider<ViewModel>>(65)
        .put("com.rl2060.manhuarmtl.settings.about.AboutSettingsViewModel", aboutSettingsViewModelProvider as JavaxProvider<ViewModel>)
        .put("com.rl2060.manhuarmtl.bookmarks.ui.AllBookmarksViewModel", allBookmarksViewModelProvider as JavaxProvider<ViewModel>)
        .put("com.rl2060.manhuarmtl.alternatives.ui.AlternativesViewModel", alternativesViewModelProvider as JavaxProvider<ViewModel>)
        .put("com.rl2060.manhuarmtl.settings.about.AppUpdateViewModel", appUpdateViewModelProvider as JavaxProvider<ViewModel>)
        .put("com.rl2060.manhuarmtl.backups.ui.backup.BackupViewModel", backupViewModelProvider as JavaxProvider<ViewModel>)
        .put("com.rl2060.manhuarmtl.settings.userdata.BackupsSettingsViewModel", backupsSettingsViewModelProvider as JavaxProvider<ViewModel>)
        .put("com.rl2060.manhuarmtl.details.ui.pager.bookmarks.BookmarksViewModel", bookmarksViewModelProvider as JavaxProvider<ViewModel>)
        .put("com.rl2060.manhuarmtl.settings.about.changelog.ChangelogViewModel", changelogViewModelProvider as JavaxProvider<ViewModel>)
        .put("com.rl2060.manhuarmtl.reader.ui.colorfilter.ColorFilterConfigViewModel", colorFilterConfigViewModelProvider as JavaxProvider<ViewModel>)
        .put("com.rl2060.manhuarmtl.settings.userdata.storage.DataCleanupSettingsViewModel", dataCleanupSettingsViewModelProvider as JavaxProvider<ViewModel>)
        .put("com.rl2060.manhuarmtl.details.ui.DetailsViewModel", detailsViewModelProvider as JavaxProvider<ViewModel>)
        .put("com.rl2060.manhuarmtl.settings.discord.DiscordSettingsViewModel", discordSettingsViewModelProvider as JavaxProvider<ViewModel>)
        .put("com.rl2060.manhuarmtl.download.ui.dialog.DownloadDialogViewModel", downloadDialogViewModelProvider as JavaxProvider<ViewModel>)
        .put("com.rl2060.manhuarmtl.download.ui.list.DownloadsViewModel", downloadsViewModelProvider as JavaxProvider<ViewModel>)
        .put("com.rl2060.manhuarmtl.explore.ui.ExploreViewModel", exploreViewModelProvider as JavaxProvider<ViewModel>)
        .put("com.rl2060.manhuarmtl.favourites.ui.categories.select.FavoriteDialogViewModel", favoriteDialogViewModelProvider as JavaxProvider<ViewModel>)
        .put("com.rl2060.manhuarmtl.favourites.ui.categories.FavouritesCategoriesViewModel", favouritesCategoriesViewModelProvider as JavaxProvider<ViewModel>)
        .put("com.rl2060.manhuarmtl.favourites.ui.categories.edit.FavouritesCategoryEditViewModel", favouritesCategoryEditViewModelProvider as JavaxProvider<ViewModel>)
        .put("com.rl2060.manhuarmtl.favourites.ui.container.FavouritesContainerViewModel", favouritesContainerViewModelProvider as JavaxProvider<ViewModel>)
        .put("com.rl2060.manhuarmtl.favourites.ui.list.FavouritesListViewModel", favouritesListViewModelProvider as JavaxProvider<ViewModel>)
        .put("com.rl2060.manhuarmtl.tracker.ui.feed.FeedViewModel", feedViewModelProvider as JavaxProvider<ViewModel>)
        .put("com.rl2060.manhuarmtl.history.ui.HistoryListViewModel", historyListViewModelProvider as JavaxProvider<ViewModel>)
        .put("com.rl2060.manhuarmtl.image.ui.ImageViewModel", imageViewModelProvider as JavaxProvider<ViewModel>)
        .put("com.rl2060.manhuarmtl.list.ui.config.ListConfigViewModel", listConfigViewModelProvider as JavaxProvider<ViewModel>)
        .put("com.rl2060.manhuarmtl.local.ui.info.LocalInfoViewModel", localInfoViewModelProvider as JavaxProvider<ViewModel>)
        .put("com.rl2060.manhuarmtl.local.ui.LocalListViewModel", localListViewModelProvider as JavaxProvider<ViewModel>)
        .put("com.rl2060.manhuarmtl.main.ui.MainViewModel", mainViewModelProvider as JavaxProvider<ViewModel>)
        .put("com.rl2060.manhuarmtl.settings.storage.directories.MangaDirectoriesViewModel", mangaDirectoriesViewModelProvider as JavaxProvider<ViewModel>)
        .put("com.rl2060.manhuarmtl.settings.storage.MangaDirectorySelectViewModel", mangaDirectorySelectViewModelProvider as JavaxProvider<ViewModel>)
        .put("com.rl2060.manhuarmtl.picker.ui.manga.MangaPickerViewModel", mangaPickerViewModelProvider as JavaxProvider<ViewModel>)
        .put("com.rl2060.manhuarmtl.stats.ui.sheet.MangaStatsViewModel", mangaStatsViewModelProvider as JavaxProvider<ViewModel>)
        .put("com.rl2060.manhuarmtl.settings.nav.NavConfigViewModel", navConfigViewModelProvider as JavaxProvider<ViewModel>)
        .put("com.rl2060.manhuarmtl.settings.override.OverrideConfigViewModel", overrideConfigViewModelProvider as JavaxProvider<ViewModel>)
        .put("com.rl2060.manhuarmtl.picker.ui.PageImagePickViewModel", pageImagePickViewModelProvider as JavaxProvider<ViewModel>)
        .put("com.rl2060.manhuarmtl.picker.ui.page.PagePickerViewModel", pagePickerViewModelProvider as JavaxProvider<ViewModel>)
        .put("com.rl2060.manhuarmtl.details.ui.pager.pages.PagesViewModel", pagesViewModelProvider as JavaxProvider<ViewModel>)
        .put("com.rl2060.manhuarmtl.backups.ui.periodical.PeriodicalBackupSettingsViewModel", periodicalBackupSettingsViewModelProvider as JavaxProvider<ViewModel>)
        .put("com.rl2060.manhuarmtl.list.ui.preview.PreviewViewModel", previewViewModelProvider as JavaxProvider<ViewModel>)
        .put("com.rl2060.manhuarmtl.settings.protect.ProtectSetupViewModel", protectSetupViewModelProvider as JavaxProvider<ViewModel>)
        .put("com.rl2060.manhuarmtl.main.ui.protect.ProtectViewModel", protectViewModelProvider as JavaxProvider<ViewModel>)
        .put("com.rl2060.manhuarmtl.settings.reader.ReaderTapGridConfigViewModel", readerTapGridConfigViewModelProvider as JavaxProvider<ViewModel>)
        .put("com.rl2060.manhuarmtl.reader.ui.ReaderViewModel", readerViewModelProvider as JavaxProvider<ViewModel>)
        .put("com.rl2060.manhuarmtl.details.ui.related.RelatedListViewModel", relatedListViewModelProvider as JavaxProvider<ViewModel>)
        .put("com.rl2060.manhuarmtl.remotelist.ui.RemoteListViewModel", remoteListViewModelProvider as JavaxProvider<ViewModel>)
        .put("com.rl2060.manhuarmtl.backups.ui.restore.RestoreViewModel", restoreViewModelProvider as JavaxProvider<ViewModel>)
        .put("com.rl2060.manhuarmtl.settings.RootSettingsViewModel", rootSettingsViewModelProvider as JavaxProvider<ViewModel>)
        .put("com.rl2060.manhuarmtl.scrobbling.common.ui.config.ScrobblerConfigViewModel", scrobblerConfigViewModelProvider as JavaxProvider<ViewModel>)
        .put("com.rl2060.manhuarmtl.scrobbling.common.ui.selector.ScrobblingSelectorViewModel", scrobblingSelectorViewModelProvider as JavaxProvider<ViewModel>)
        .put("com.rl2060.manhuarmtl.search.ui.suggestion.SearchSuggestionViewModel", searchSuggestionViewModelProvider as JavaxProvider<ViewModel>)
        .put("com.rl2060.manhuarmtl.search.ui.multi.SearchViewModel", searchViewModelProvider as JavaxProvider<ViewModel>)
        .put("com.rl2060.manhuarmtl.settings.search.SettingsSearchViewModel", settingsSearchViewModelProvider as JavaxProvider<ViewModel>)
        .put("com.rl2060.manhuarmtl.widget.shelf.ShelfConfigViewModel", shelfConfigViewModelProvider as JavaxProvider<ViewModel>)
        .put("com.rl2060.manhuarmtl.settings.sources.SourceSettingsViewModel", sourceSettingsViewModelProvider as JavaxProvider<ViewModel>)
        .put("com.rl2060.manhuarmtl.settings.sources.catalog.SourcesCatalogViewModel", sourcesCatalogViewModelProvider as JavaxProvider<ViewModel>)
        .put("com.rl2060.manhuarmtl.settings.sources.manage.SourcesManageViewModel", sourcesManageViewModelProvider as JavaxProvider<ViewModel>)
        .put("com.rl2060.manhuarmtl.settings.sources.SourcesSettingsViewModel", sourcesSettingsViewModelProvider as JavaxProvider<ViewModel>)
        .put("com.rl2060.manhuarmtl.stats.ui.StatsViewModel", statsViewModelProvider as JavaxProvider<ViewModel>)
        .put("com.rl2060.manhuarmtl.settings.StorageAndNetworkSettingsViewModel", storageAndNetworkSettingsViewModelProvider as JavaxProvider<ViewModel>)
        .put("com.rl2060.manhuarmtl.suggestions.ui.SuggestionsViewModel", suggestionsViewModelProvider as JavaxProvider<ViewModel>)
        .put("com.rl2060.manhuarmtl.sync.ui.SyncAuthViewModel", syncAuthViewModelProvider as JavaxProvider<ViewModel>)
        .put("com.rl2060.manhuarmtl.settings.tracker.categories.TrackerCategoriesConfigViewModel", trackerCategoriesConfigViewModelProvider as JavaxProvider<ViewModel>)
        .put("com.rl2060.manhuarmtl.tracker.ui.debug.TrackerDebugViewModel", trackerDebugViewModelProvider as JavaxProvider<ViewModel>)
        .put("com.rl2060.manhuarmtl.settings.tracker.TrackerSettingsViewModel", trackerSettingsViewModelProvider as JavaxProvider<ViewModel>)
        .put("com.rl2060.manhuarmtl.tracker.ui.updates.UpdatesViewModel", updatesViewModelProvider as JavaxProvider<ViewModel>)
        .put("com.rl2060.manhuarmtl.main.ui.welcome.WelcomeViewModel", welcomeViewModelProvider as JavaxProvider<ViewModel>)
        .buildOrThrow())

  // The tags catalog's view model is built by its assisted factory, with the sheet's argument.
  override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> =
      LazyClassKeyMap.of(ImmutableMap.of<String, Any>("com.rl2060.manhuarmtl.filter.ui.tags.TagsCatalogViewModel", factoryProvider4.get()!!))
}
