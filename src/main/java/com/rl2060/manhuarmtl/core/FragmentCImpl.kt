/*
 * Provides fragment-level dependency injection as one component object that links back to the
 * singleton, activity-retained and activity components it was built from. It implements every
 * fragment, dialog and sheet injector interface listed above, so any of those screens can cast
 * this object to its own injector type. It is also the FragmentComponent and the
 * FragmentEntryPoint through which a fragment's view-model factory is looked up. Apart from that
 * lookup, its only binding of its own is a lazily created, cached provider. Everything else it
 * offers is reached through the parent components kept in its fields.
 */
package com.rl2060.manhuarmtl.core

import com.rl2060.manhuarmtl.backups.ui.periodical.PeriodicalBackupSettingsFragment_GeneratedInjector
import com.rl2060.manhuarmtl.backups.ui.restore.RestoreDialogFragment_GeneratedInjector
import com.rl2060.manhuarmtl.bookmarks.ui.AllBookmarksFragment_GeneratedInjector
import com.rl2060.manhuarmtl.core.ui.BasePreferenceFragment_GeneratedInjector
import com.rl2060.manhuarmtl.core.ui.dialog.ErrorDetailsDialog_GeneratedInjector
import com.rl2060.manhuarmtl.details.ui.pager.ChaptersPagesSheet_GeneratedInjector
import com.rl2060.manhuarmtl.details.ui.pager.bookmarks.BookmarksFragment_GeneratedInjector
import com.rl2060.manhuarmtl.details.ui.pager.chapters.ChaptersFragment_GeneratedInjector
import com.rl2060.manhuarmtl.details.ui.pager.pages.PagesFragment_GeneratedInjector
import com.rl2060.manhuarmtl.details.ui.related.RelatedListFragment_GeneratedInjector
import com.rl2060.manhuarmtl.details.ui.scrobbling.ScrobblingInfoSheet_GeneratedInjector
import com.rl2060.manhuarmtl.download.ui.dialog.DownloadDialogFragment_GeneratedInjector
import com.rl2060.manhuarmtl.explore.ui.ExploreFragment_GeneratedInjector
import com.rl2060.manhuarmtl.favourites.ui.categories.select.FavoriteDialog_GeneratedInjector
import com.rl2060.manhuarmtl.favourites.ui.container.FavouritesContainerFragment_GeneratedInjector
import com.rl2060.manhuarmtl.favourites.ui.list.FavouritesListFragment_GeneratedInjector
import com.rl2060.manhuarmtl.filter.ui.FilterHeaderFragment_GeneratedInjector
import com.rl2060.manhuarmtl.filter.ui.tags.TagsCatalogSheet_GeneratedInjector
import com.rl2060.manhuarmtl.history.ui.HistoryListFragment_GeneratedInjector
import com.rl2060.manhuarmtl.list.ui.MangaListFragment_GeneratedInjector
import com.rl2060.manhuarmtl.list.ui.config.ListConfigBottomSheet_GeneratedInjector
import com.rl2060.manhuarmtl.list.ui.preview.PreviewFragment_GeneratedInjector
import com.rl2060.manhuarmtl.local.ui.ImportDialogFragment_GeneratedInjector
import com.rl2060.manhuarmtl.local.ui.info.LocalInfoDialog_GeneratedInjector
import com.rl2060.manhuarmtl.main.ui.welcome.WelcomeSheet_GeneratedInjector
import com.rl2060.manhuarmtl.picker.ui.manga.MangaPickerFragment_GeneratedInjector
import com.rl2060.manhuarmtl.picker.ui.page.PagePickerFragment_GeneratedInjector
import com.rl2060.manhuarmtl.reader.ui.config.ReaderConfigSheet_GeneratedInjector
import com.rl2060.manhuarmtl.reader.ui.pager.BasePagerReaderFragment_GeneratedInjector
import com.rl2060.manhuarmtl.reader.ui.pager.doublepage.DoubleReaderFragment_GeneratedInjector
import com.rl2060.manhuarmtl.reader.ui.pager.reversed.ReversedReaderFragment_GeneratedInjector
import com.rl2060.manhuarmtl.reader.ui.pager.standard.PagerReaderFragment_GeneratedInjector
import com.rl2060.manhuarmtl.reader.ui.pager.vertical.VerticalReaderFragment_GeneratedInjector
import com.rl2060.manhuarmtl.reader.ui.pager.webtoon.WebtoonReaderFragment_GeneratedInjector
import com.rl2060.manhuarmtl.remotelist.ui.RemoteListFragment_GeneratedInjector
import com.rl2060.manhuarmtl.scrobbling.common.ui.selector.ScrobblingSelectorSheet_GeneratedInjector
import com.rl2060.manhuarmtl.settings.AppearanceSettingsFragment_GeneratedInjector
import com.rl2060.manhuarmtl.settings.DownloadsSettingsFragment_GeneratedInjector
import com.rl2060.manhuarmtl.settings.ProxySettingsFragment_GeneratedInjector
import com.rl2060.manhuarmtl.settings.ReaderSettingsFragment_GeneratedInjector
import com.rl2060.manhuarmtl.settings.RootSettingsFragment_GeneratedInjector
import com.rl2060.manhuarmtl.settings.ServicesSettingsFragment_GeneratedInjector
import com.rl2060.manhuarmtl.settings.SuggestionsSettingsFragment_GeneratedInjector
import com.rl2060.manhuarmtl.settings.SyncSettingsFragment_GeneratedInjector
import com.rl2060.manhuarmtl.settings.about.AboutSettingsFragment_GeneratedInjector
import com.rl2060.manhuarmtl.settings.about.changelog.ChangelogFragment_GeneratedInjector
import com.rl2060.manhuarmtl.settings.discord.DiscordSettingsFragment_GeneratedInjector
import com.rl2060.manhuarmtl.settings.nav.NavConfigFragment_GeneratedInjector
import com.rl2060.manhuarmtl.settings.search.SettingsSearchFragment_GeneratedInjector
import com.rl2060.manhuarmtl.settings.sources.SourceSettingsFragment_GeneratedInjector
import com.rl2060.manhuarmtl.settings.sources.SourcesSettingsFragment_GeneratedInjector
import com.rl2060.manhuarmtl.settings.sources.manage.SourcesManageFragment_GeneratedInjector
import com.rl2060.manhuarmtl.settings.storage.MangaDirectorySelectDialog_GeneratedInjector
import com.rl2060.manhuarmtl.settings.tracker.TrackerSettingsFragment_GeneratedInjector
import com.rl2060.manhuarmtl.settings.tracker.categories.TrackerCategoriesConfigSheet_GeneratedInjector
import com.rl2060.manhuarmtl.settings.userdata.BackupsSettingsFragment_GeneratedInjector
import com.rl2060.manhuarmtl.settings.userdata.storage.DataCleanupSettingsFragment_GeneratedInjector
import com.rl2060.manhuarmtl.stats.ui.sheet.MangaStatsSheet_GeneratedInjector
import com.rl2060.manhuarmtl.sync.ui.SyncHostDialogFragment_GeneratedInjector
import com.rl2060.manhuarmtl.tracker.ui.feed.FeedFragment_GeneratedInjector
import com.rl2060.manhuarmtl.tracker.ui.updates.UpdatesFragment_GeneratedInjector

import com.rl2060.manhuarmtl.core.`DaggerBaseApp_HiltComponents_SingletonC$ActivityCImpl` as ActivityCImpl
import com.rl2060.manhuarmtl.core.`DaggerBaseApp_HiltComponents_SingletonC$ActivityRetainedCImpl` as ActivityRetainedCImpl
import com.rl2060.manhuarmtl.core.`DaggerBaseApp_HiltComponents_SingletonC$FragmentCImpl$SwitchingProvider` as FragmentCImplSwitchingProvider
import com.rl2060.manhuarmtl.core.`DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl` as SingletonCImpl

import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.Provider
import dagger.internal.SingleCheck

internal class `DaggerBaseApp_HiltComponents_SingletonC$FragmentCImpl`(
  @JvmField val singletonCImpl: SingletonCImpl,
  @JvmField val activityRetainedCImpl: ActivityRetainedCImpl,
  @JvmField val activityCImpl: ActivityCImpl,
) : PeriodicalBackupSettingsFragment_GeneratedInjector,
    RestoreDialogFragment_GeneratedInjector, AllBookmarksFragment_GeneratedInjector,
    BasePreferenceFragment_GeneratedInjector, ErrorDetailsDialog_GeneratedInjector,
    ChaptersPagesSheet_GeneratedInjector, BookmarksFragment_GeneratedInjector,
    ChaptersFragment_GeneratedInjector, PagesFragment_GeneratedInjector,
    RelatedListFragment_GeneratedInjector, ScrobblingInfoSheet_GeneratedInjector,
    DownloadDialogFragment_GeneratedInjector, ExploreFragment_GeneratedInjector,
    FavoriteDialog_GeneratedInjector, FavouritesContainerFragment_GeneratedInjector,
    FavouritesListFragment_GeneratedInjector, FilterHeaderFragment_GeneratedInjector,
    TagsCatalogSheet_GeneratedInjector, HistoryListFragment_GeneratedInjector,
    MangaListFragment_GeneratedInjector, ListConfigBottomSheet_GeneratedInjector,
    PreviewFragment_GeneratedInjector, ImportDialogFragment_GeneratedInjector,
    LocalInfoDialog_GeneratedInjector, WelcomeSheet_GeneratedInjector,
    MangaPickerFragment_GeneratedInjector, PagePickerFragment_GeneratedInjector,
    ReaderConfigSheet_GeneratedInjector, BasePagerReaderFragment_GeneratedInjector,
    DoubleReaderFragment_GeneratedInjector, ReversedReaderFragment_GeneratedInjector,
    PagerReaderFragment_GeneratedInjector, VerticalReaderFragment_GeneratedInjector,
    WebtoonReaderFragment_GeneratedInjector, RemoteListFragment_GeneratedInjector,
    ScrobblingSelectorSheet_GeneratedInjector, AppearanceSettingsFragment_GeneratedInjector,
    DownloadsSettingsFragment_GeneratedInjector, ProxySettingsFragment_GeneratedInjector,
    ReaderSettingsFragment_GeneratedInjector, RootSettingsFragment_GeneratedInjector,
    ServicesSettingsFragment_GeneratedInjector, SuggestionsSettingsFragment_GeneratedInjector,
    SyncSettingsFragment_GeneratedInjector, AboutSettingsFragment_GeneratedInjector,
    ChangelogFragment_GeneratedInjector, DiscordSettingsFragment_GeneratedInjector,
    NavConfigFragment_GeneratedInjector, SettingsSearchFragment_GeneratedInjector,
    SourceSettingsFragment_GeneratedInjector, SourcesSettingsFragment_GeneratedInjector,
    SourcesManageFragment_GeneratedInjector, MangaDirectorySelectDialog_GeneratedInjector,
    TrackerSettingsFragment_GeneratedInjector, TrackerCategoriesConfigSheet_GeneratedInjector,
    BackupsSettingsFragment_GeneratedInjector, DataCleanupSettingsFragment_GeneratedInjector,
    MangaStatsSheet_GeneratedInjector, SyncHostDialogFragment_GeneratedInjector,
    FeedFragment_GeneratedInjector, UpdatesFragment_GeneratedInjector,
    FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
  // Only the provider object is created at construction, not the value. SingleCheck runs the
  // wrapped switching provider on the first get() and returns that cached result afterwards, so
  // each fragment component gets its own single value. SingleCheck memoizes without locking, so
  // two threads racing on the first get() may each run the delegate once. The type is
  // Provider<Any>, so callers must cast the result themselves.
  val mangaSearchRepositoryProvider: Provider<Any> =
      SingleCheck.provider(FragmentCImplSwitchingProvider(singletonCImpl))

  // The fragment's view models come from its activity's factory, as in Hilt's generated code.
  override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
      activityCImpl.getHiltInternalFactoryFactory()
}
