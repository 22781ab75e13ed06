/*
 * Provides the dependency-injection component for the app's background and widget services, built
 * from the singleton component alone. Each of its five bindings is a SingleCheck-wrapped
 * ServiceCImplSwitchingProvider with classId 0 and an id that picks what to build. The ids are
 * factory 0, backup 1, tap grid 2, saved filters 3 and importer 4. The first get() on each binding
 * builds and caches the value. The repository binding pulls the tap-grid and saved-filter bindings
 * from this same component, so it shares their cached instances.
 */
package com.rl2060.manhuarmtl.core

import com.rl2060.manhuarmtl.alternatives.ui.AutoFixService_GeneratedInjector
import com.rl2060.manhuarmtl.backups.data.BackupRepository
import com.rl2060.manhuarmtl.backups.ui.backup.BackupService_GeneratedInjector
import com.rl2060.manhuarmtl.backups.ui.periodical.PeriodicalBackupService_GeneratedInjector
import com.rl2060.manhuarmtl.backups.ui.restore.RestoreService_GeneratedInjector
import com.rl2060.manhuarmtl.browser.AdListUpdateService_GeneratedInjector
import com.rl2060.manhuarmtl.details.service.MangaPrefetchService_GeneratedInjector
import com.rl2060.manhuarmtl.filter.data.SavedFiltersRepository
import com.rl2060.manhuarmtl.local.data.importer.SingleMangaImporter
import com.rl2060.manhuarmtl.local.ui.ImportService_GeneratedInjector
import com.rl2060.manhuarmtl.local.ui.LocalChaptersRemoveService_GeneratedInjector
import com.rl2060.manhuarmtl.local.ui.LocalIndexUpdateService_GeneratedInjector
import com.rl2060.manhuarmtl.reader.data.TapGridSettings
import com.rl2060.manhuarmtl.widget.recent.RecentWidgetService_GeneratedInjector
import com.rl2060.manhuarmtl.widget.shelf.ShelfWidgetService_GeneratedInjector
import com.rl2060.manhuarmtl.core.`DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl` as SingletonCImpl
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.Provider
import dagger.internal.SingleCheck

/**
 * `this` is handed to the switching providers during construction, but they only read its fields
 * when get() runs. Field declaration order therefore does not matter, as long as no get() is
 * called while the object is still being initialised.
 */
internal class ServiceCImpl(
  val singletonCImpl: SingletonCImpl,
) : AutoFixService_GeneratedInjector,
    BackupService_GeneratedInjector, PeriodicalBackupService_GeneratedInjector,
    RestoreService_GeneratedInjector, AdListUpdateService_GeneratedInjector,
    MangaPrefetchService_GeneratedInjector, ImportService_GeneratedInjector,
    LocalChaptersRemoveService_GeneratedInjector, LocalIndexUpdateService_GeneratedInjector,
    RecentWidgetService_GeneratedInjector, ShelfWidgetService_GeneratedInjector, ServiceComponent, GeneratedComponent
    {
  // Caches the ExploreRepository factory (id 0), so one factory serves the whole service
  // component. Each create call on it still builds a new repository.
  val factoryProvider: Provider<ServiceCImplSwitchingProvider1> =
      SingleCheck.provider(ServiceCImplSwitchingProvider(singletonCImpl, this, 0, 0))

  val tapGridSettingsProvider: Provider<TapGridSettings> =
      SingleCheck.provider(ServiceCImplSwitchingProvider(singletonCImpl, this, 2, 0))

  val savedFiltersRepositoryProvider: Provider<SavedFiltersRepository> =
      SingleCheck.provider(ServiceCImplSwitchingProvider(singletonCImpl, this, 3, 0))

  // Id 1 makes BackupRepository call get() on the tap-grid and saved-filter providers of this same
  // object, so those two are created on first backup use if they are not cached yet.
  val backupRepositoryProvider: Provider<BackupRepository> =
      SingleCheck.provider(ServiceCImplSwitchingProvider(singletonCImpl, this, 1, 0))

  val singleMangaImporterProvider: Provider<SingleMangaImporter> =
      SingleCheck.provider(ServiceCImplSwitchingProvider(singletonCImpl, this, 4, 0))

}
