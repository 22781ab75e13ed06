/*
 * Builds the Hilt component for one Activity, holding references to the app-wide and
 * activity-retained components it was created under. Five provider fields hand out activity-level
 * objects through one switching provider class, each picked by its index; four cache with
 * SingleCheck and one with DoubleCheck. getHiltInternalFactoryFactory supplies the set of
 * ViewModel class names Hilt may create. The two builder methods pass all three component
 * references down, so fragment and view components can reach bindings at every level above them.
 */
package com.rl2060.manhuarmtl.core

import android.app.Activity

import com.google.common.collect.ImmutableMap
import com.rl2060.manhuarmtl.ads.ui.AdsActivity_GeneratedInjector
import com.rl2060.manhuarmtl.alternatives.ui.AlternativesActivity_GeneratedInjector
import com.rl2060.manhuarmtl.browser.BrowserActivity_GeneratedInjector
import com.rl2060.manhuarmtl.browser.cloudflare.CloudFlareActivity_GeneratedInjector
import com.rl2060.manhuarmtl.core.ui.FragmentContainerActivity_GeneratedInjector
import com.rl2060.manhuarmtl.details.ui.DetailsActivity_GeneratedInjector
import com.rl2060.manhuarmtl.download.ui.list.DownloadsActivity_GeneratedInjector
import com.rl2060.manhuarmtl.favourites.ui.categories.FavouriteCategoriesActivity_GeneratedInjector
import com.rl2060.manhuarmtl.favourites.ui.categories.edit.FavouritesCategoryEditActivity_GeneratedInjector
import com.rl2060.manhuarmtl.history.ui.HistoryActivity_GeneratedInjector
import com.rl2060.manhuarmtl.image.ui.ImageActivity_GeneratedInjector
import com.rl2060.manhuarmtl.main.ui.MainActivity_GeneratedInjector
import com.rl2060.manhuarmtl.main.ui.protect.ProtectActivity_GeneratedInjector
import com.rl2060.manhuarmtl.picker.ui.PageImagePickActivity_GeneratedInjector
import com.rl2060.manhuarmtl.reader.ui.ReaderActivity_GeneratedInjector
import com.rl2060.manhuarmtl.reader.ui.colorfilter.ColorFilterConfigActivity_GeneratedInjector
import com.rl2060.manhuarmtl.scrobbling.common.ui.config.ScrobblerConfigActivity_GeneratedInjector
import com.rl2060.manhuarmtl.scrobbling.discord.ui.DiscordAuthActivity_GeneratedInjector
import com.rl2060.manhuarmtl.search.ui.MangaListActivity_GeneratedInjector
import com.rl2060.manhuarmtl.search.ui.multi.SearchActivity_GeneratedInjector
import com.rl2060.manhuarmtl.settings.SettingsActivity_GeneratedInjector
import com.rl2060.manhuarmtl.settings.about.AppUpdateActivity_GeneratedInjector
import com.rl2060.manhuarmtl.settings.override.OverrideConfigActivity_GeneratedInjector
import com.rl2060.manhuarmtl.settings.protect.ProtectSetupActivity_GeneratedInjector
import com.rl2060.manhuarmtl.settings.reader.ReaderTapGridConfigActivity_GeneratedInjector
import com.rl2060.manhuarmtl.settings.sources.auth.SourceAuthActivity_GeneratedInjector
import com.rl2060.manhuarmtl.settings.sources.catalog.SourcesCatalogActivity_GeneratedInjector
import com.rl2060.manhuarmtl.settings.storage.directories.MangaDirectoriesActivity_GeneratedInjector
import com.rl2060.manhuarmtl.stats.ui.StatsActivity_GeneratedInjector
import com.rl2060.manhuarmtl.sync.ui.SyncAuthActivity_GeneratedInjector
import com.rl2060.manhuarmtl.tracker.ui.debug.TrackerDebugActivity_GeneratedInjector
import com.rl2060.manhuarmtl.widget.recent.RecentWidgetConfigActivity_GeneratedInjector
import com.rl2060.manhuarmtl.widget.shelf.ShelfWidgetConfigActivity_GeneratedInjector

import injection.HiltInternalFactoryFactory

import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DoubleCheck
import dagger.internal.LazyClassKeyMap
import dagger.internal.Provider
import dagger.internal.SingleCheck

/**
 * Serves at once as the ActivityComponent, as the entry point Hilt asks for the ViewModel factory
 * and for fragment and view builders, and as the injector type for each listed activity. The three
 * constructor values are public JvmFields, which the switching providers and child builders
 * receive and read directly. The activity is the single instance this component serves.
 */
class `DaggerBaseApp_HiltComponents_SingletonC$ActivityCImpl`(@JvmField val singletonCImpl: `DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl`, @JvmField val activityRetainedCImpl: `DaggerBaseApp_HiltComponents_SingletonC$ActivityRetainedCImpl`, @JvmField val activity: Activity) : AdsActivity_GeneratedInjector,
    AlternativesActivity_GeneratedInjector, BrowserActivity_GeneratedInjector,
    CloudFlareActivity_GeneratedInjector, FragmentContainerActivity_GeneratedInjector,
    DetailsActivity_GeneratedInjector, DownloadsActivity_GeneratedInjector,
    FavouriteCategoriesActivity_GeneratedInjector, FavouritesCategoryEditActivity_GeneratedInjector,
    HistoryActivity_GeneratedInjector, ImageActivity_GeneratedInjector, MainActivity_GeneratedInjector,
    ProtectActivity_GeneratedInjector, PageImagePickActivity_GeneratedInjector,
    ReaderActivity_GeneratedInjector, ColorFilterConfigActivity_GeneratedInjector,
    ScrobblerConfigActivity_GeneratedInjector, DiscordAuthActivity_GeneratedInjector,
    MangaListActivity_GeneratedInjector, SearchActivity_GeneratedInjector, SettingsActivity_GeneratedInjector,
    AppUpdateActivity_GeneratedInjector, OverrideConfigActivity_GeneratedInjector,
    ProtectSetupActivity_GeneratedInjector, ReaderTapGridConfigActivity_GeneratedInjector,
    SourceAuthActivity_GeneratedInjector, SourcesCatalogActivity_GeneratedInjector,
    MangaDirectoriesActivity_GeneratedInjector, StatsActivity_GeneratedInjector,
    SyncAuthActivity_GeneratedInjector, TrackerDebugActivity_GeneratedInjector,
    RecentWidgetConfigActivity_GeneratedInjector, ShelfWidgetConfigActivity_GeneratedInjector,
    ActivityComponent, ActivityEntryPoint, FragmentComponentBuilderEntryPoint, ViewComponentBuilderEntryPoint, GeneratedComponent {
  // Self reference passed into every switching provider below. It is declared first because Kotlin
  // runs property initializers in source order. If it were moved below a provider field, that
  // provider would be built while this field still held null.
  @JvmField val activityCImpl: `DaggerBaseApp_HiltComponents_SingletonC$ActivityCImpl` = this

  // SingleCheck caches the first value the switching provider returns and hands it back on later
  // calls, but without locking, so concurrent first calls may each build one. The second
  // constructor argument is 0 for all five providers here; only the first differs per field.
  @JvmField val adBlockProvider: Provider<*> =
      SingleCheck.provider(`DaggerBaseApp_HiltComponents_SingletonC$ActivityCImpl$SwitchingProvider`<Any>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0, 0))

  // Cached the same way as adBlockProvider, with index 1. Like every field here it is typed
  // Provider<*>, so callers must cast what get() returns.
  @JvmField val factoryProvider: Provider<*> =
      SingleCheck.provider(`DaggerBaseApp_HiltComponents_SingletonC$ActivityCImpl$SwitchingProvider`<Any>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1, 0))

  // Index 2. Once the first get() has returned, later calls in this activity component get that
  // same settings object.
  @JvmField val tapGridSettingsProvider: Provider<*> =
      SingleCheck.provider(`DaggerBaseApp_HiltComponents_SingletonC$ActivityCImpl$SwitchingProvider`<Any>(singletonCImpl, activityRetainedCImpl, activityCImpl, 2, 0))

  // Index 3. The index is the only thing that tells these switching providers apart, so changing
  // it rewires which object the field yields.
  @JvmField val factoryProvider2: Provider<*> =
      SingleCheck.provider(`DaggerBaseApp_HiltComponents_SingletonC$ActivityCImpl$SwitchingProvider`<Any>(singletonCImpl, activityRetainedCImpl, activityCImpl, 3, 0))

  // DoubleCheck, unlike SingleCheck, locks on first access so the switching provider runs at most
  // once. The result is one helper for the lifetime of this component, and so for its one
  // Activity.
  @JvmField val screenOrientationHelperProvider: Provider<*> =
      DoubleCheck.provider(`DaggerBaseApp_HiltComponents_SingletonC$ActivityCImpl$SwitchingProvider`<Any>(singletonCImpl, activityRetainedCImpl,
      activityCImpl, 4, 0))

  // Called through ActivityEntryPoint. It builds an immutable map from ViewModel class names to
  // true and wraps it so it can be queried by Class. It then combines that map with a factory
  // built from the singleton and activity-retained components and returns what the combined
  // object's get() yields. Nothing is cached, so every call rebuilds the map and both wrapper
  // objects.
  override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory {
    // class names of the ViewModels that Hilt can create; 66 matches the number of entries put
    // below.
    val splitter = ImmutableMap.builderWithExpectedSize<String, Boolean>(66)
    // Every value in the map is this same true, so only which names are present as keys carries
    // meaning.
    val value: Boolean = true
    // Keys must be fully qualified class names spelled exactly as at runtime, so a renamed or
    // moved ViewModel needs its string changed here. ImmutableMap keeps insertion order, here
    // alphabetical by simple name, but lookups do not depend on it.
    splitter.put("com.rl2060.manhuarmtl.settings.about.AboutSettingsViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.bookmarks.ui.AllBookmarksViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.alternatives.ui.AlternativesViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.settings.about.AppUpdateViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.backups.ui.backup.BackupViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.settings.userdata.BackupsSettingsViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.details.ui.pager.bookmarks.BookmarksViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.settings.about.changelog.ChangelogViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.reader.ui.colorfilter.ColorFilterConfigViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.settings.userdata.storage.DataCleanupSettingsViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.details.ui.DetailsViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.settings.discord.DiscordSettingsViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.download.ui.dialog.DownloadDialogViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.download.ui.list.DownloadsViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.explore.ui.ExploreViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.favourites.ui.categories.select.FavoriteDialogViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.favourites.ui.categories.FavouritesCategoriesViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.favourites.ui.categories.edit.FavouritesCategoryEditViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.favourites.ui.container.FavouritesContainerViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.favourites.ui.list.FavouritesListViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.tracker.ui.feed.FeedViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.history.ui.HistoryListViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.image.ui.ImageViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.list.ui.config.ListConfigViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.local.ui.info.LocalInfoViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.local.ui.LocalListViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.main.ui.MainViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.settings.storage.directories.MangaDirectoriesViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.settings.storage.MangaDirectorySelectViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.picker.ui.manga.MangaPickerViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.stats.ui.sheet.MangaStatsViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.settings.nav.NavConfigViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.settings.override.OverrideConfigViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.picker.ui.PageImagePickViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.picker.ui.page.PagePickerViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.details.ui.pager.pages.PagesViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.backups.ui.periodical.PeriodicalBackupSettingsViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.list.ui.preview.PreviewViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.settings.protect.ProtectSetupViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.main.ui.protect.ProtectViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.settings.reader.ReaderTapGridConfigViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.reader.ui.ReaderViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.details.ui.related.RelatedListViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.remotelist.ui.RemoteListViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.backups.ui.restore.RestoreViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.settings.RootSettingsViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.scrobbling.common.ui.config.ScrobblerConfigViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.scrobbling.common.ui.selector.ScrobblingSelectorViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.search.ui.suggestion.SearchSuggestionViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.search.ui.multi.SearchViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.settings.search.SettingsSearchViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.widget.shelf.ShelfConfigViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.settings.sources.SourceSettingsViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.settings.sources.catalog.SourcesCatalogViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.settings.sources.manage.SourcesManageViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.settings.sources.SourcesSettingsViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.stats.ui.StatsViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.settings.StorageAndNetworkSettingsViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.suggestions.ui.SuggestionsViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.sync.ui.SyncAuthViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.filter.ui.tags.TagsCatalogViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.settings.tracker.categories.TrackerCategoriesConfigViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.tracker.ui.debug.TrackerDebugViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.settings.tracker.TrackerSettingsViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.tracker.ui.updates.UpdatesViewModel", value)
    splitter.put("com.rl2060.manhuarmtl.main.ui.welcome.WelcomeViewModel", value)
    // buildOrThrow throws IllegalArgumentException if any key was put twice, so a duplicated line
    // fails on the first call instead of silently overwriting. The 66 passed to the builder is
    // only a sizing hint, so adding an entry without raising it still builds.
    val map = splitter.buildOrThrow()
    // LazyClassKeyMap lets callers query with Class keys, resolved by class name, while the map
    // itself holds only the strings above.
    val classKeyMap = LazyClassKeyMap.of(map)
    // Local copies of the two parent components. Along with its leading number, these are the only
    // inputs the first HiltInternalFactoryFactory receives; this activity component itself is not
    // passed in.
    val activityRetainedCImpl = this.activityRetainedCImpl
    val singletonCImpl = this.singletonCImpl
    // the leading number selects the role of the combined factory class
    val viewModelCBuilder = HiltInternalFactoryFactory(4, singletonCImpl, activityRetainedCImpl)
    // The second instance takes the class-key map and the first instance as its inputs, and its
    // get() result is returned as the InternalFactoryFactory.
    return HiltInternalFactoryFactory(8, classKeyMap, viewModelCBuilder).get()
  }

  // Each call returns a new builder that holds all three component references. Fragment components
  // built from it share this instance, including the providers cached in its fields.
  override fun fragmentComponentBuilder(): FragmentComponentBuilder =
      `DaggerBaseApp_HiltComponents_SingletonC$FragmentCBuilder`(singletonCImpl, activityRetainedCImpl, activityCImpl)

  // Same pattern for view components: each call returns a new builder tied to this activity
  // component and its parents.
  override fun viewComponentBuilder(): ViewComponentBuilder =
      `DaggerBaseApp_HiltComponents_SingletonC$ViewCBuilder`(singletonCImpl, activityRetainedCImpl, activityCImpl)
}
