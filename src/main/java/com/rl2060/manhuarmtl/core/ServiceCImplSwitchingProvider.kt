/*
 * Builds a different object on each get() depending on the pair (classId, id), so one provider
 * class serves several bindings. Nothing is cached here; callers wrap it in SingleCheck when they
 * want one instance. For example, (classId 0, id 2) casts serviceCImpl to ServiceCImpl and returns
 * a new TapGridSettings made from the singleton's context. An id with no branch throws
 * AssertionError carrying that id.
 */
package com.rl2060.manhuarmtl.core

import android.content.Context
import coil3.ImageLoader
import coil3.disk.DiskCache
import com.rl2060.manhuarmtl.backups.data.BackupRepository
import com.rl2060.manhuarmtl.core.`DaggerBaseApp_HiltComponents_SingletonC$ActivityRetainedCImpl` as ActivityRetainedCImpl
import com.rl2060.manhuarmtl.core.`DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl` as SingletonCImpl
import com.rl2060.manhuarmtl.core.db.MangaDatabase
import com.rl2060.manhuarmtl.core.network.imageproxy.ImageProxyInterceptor
import com.rl2060.manhuarmtl.core.parser.MangaRepository
import com.rl2060.manhuarmtl.core.prefs.AppSettings
import com.rl2060.manhuarmtl.download.ui.worker.DownloadSlowdownDispatcher
import com.rl2060.manhuarmtl.explore.data.MangaSourcesRepository
import com.rl2060.manhuarmtl.filter.data.SavedFiltersRepository
import com.rl2060.manhuarmtl.local.data.LocalStorageManager
import com.rl2060.manhuarmtl.local.data.importer.SingleMangaImporter
import com.rl2060.manhuarmtl.reader.data.TapGridSettings
import com.rl2060.manhuarmtl.reader.domain.PageLoader
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.Provider
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.OkHttpClient

// classId 0 serves the service component; any other value serves the activity-retained component.
internal class ServiceCImplSwitchingProvider<T>(
  val singletonCImpl: SingletonCImpl,
  val serviceCImpl: GeneratedComponent,
  val id: Int,
  val classId: Int,
) : Provider<T> {
  /**
   * The cast to T is unchecked, so an id paired with the wrong type argument fails with
   * ClassCastException where the caller uses the value, not here.
   */
  @Suppress("UNCHECKED_CAST")
  override fun `get`(): T {
    if (classId == 0) {
      // With classId 0 the component must be a ServiceCImpl, or this cast throws.
      val serviceCImpl = this.serviceCImpl as ServiceCImpl
      return when (id) {
        // Passes itself so the factory can reach singletonCImpl later; classId 0 tells the factory
        // to cast back to this class.
        0 -> ServiceCImplSwitchingProvider1(this, 0)

        1 -> BackupRepository(
            singletonCImpl.provideMangaDatabaseProvider.get() as MangaDatabase,
            singletonCImpl.appSettingsProvider.get() as AppSettings,
            serviceCImpl.tapGridSettingsProvider.get(),
            singletonCImpl.mangaSourcesRepositoryProvider.get() as MangaSourcesRepository,
            serviceCImpl.savedFiltersRepositoryProvider.get(),
        )

        2 -> TapGridSettings(singletonCImpl.provideContextProvider.get() as Context)

        3 -> SavedFiltersRepository(singletonCImpl.provideContextProvider.get() as Context)

        4 -> SingleMangaImporter(
            singletonCImpl.provideContextProvider.get() as Context,
            singletonCImpl.localStorageManagerProvider.get() as LocalStorageManager,
            singletonCImpl.provideMutableLocalStorageChangesFlowProvider.get() as MutableSharedFlow<Any?>,
        )

        else -> throw AssertionError(id)
      } as T
    }
    // Any non-zero classId lands here and builds activity-retained bindings from the same id
    // space.
    return when (id) {
      // Each call returns a new lifecycle, so sharing one depends entirely on the caller caching
      // it.
      0 -> RetainedLifecycleImpl()

      // The cast of serviceCImpl to ActivityRetainedCImpl throws if this provider was built with a
      // service component instead.
      1 -> PageLoader(
          singletonCImpl.localizedAppContextContext(),
          (serviceCImpl as ActivityRetainedCImpl).provideActivityRetainedLifecycleProvider.get() as RetainedLifecycleImpl,
          singletonCImpl.provideMangaHttpClientProvider.get() as OkHttpClient,
          singletonCImpl.providePageCacheProvider.get() as DiskCache,
          singletonCImpl.provideCoilProvider.get() as ImageLoader,
          singletonCImpl.appSettingsProvider.get() as AppSettings,
          singletonCImpl.factoryProvider.get() as MangaRepository.Factory,
          singletonCImpl.realImageProxyInterceptorProvider.get() as ImageProxyInterceptor,
          singletonCImpl.downloadSlowdownDispatcherProvider.get() as DownloadSlowdownDispatcher,
      )

      else -> throw AssertionError(id)
    } as T
  }
}
