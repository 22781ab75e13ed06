/*
 * Builds an ExploreRepository for a given MangaSource. It pulls the repository factory, the data
 * repository and the settings from the singleton component, reached through whichever switching
 * provider created this factory. Both branches build the same repository with the same trailing
 * argument; they differ only in the cast used to reach singletonCImpl.
 */
package com.rl2060.manhuarmtl.core

import com.rl2060.manhuarmtl.core.`DaggerBaseApp_HiltComponents_SingletonC$ActivityCImpl$SwitchingProvider` as ActivityCImplSwitchingProvider
import com.rl2060.manhuarmtl.core.parser.MangaDataRepository
import com.rl2060.manhuarmtl.core.parser.MangaRepository
import com.rl2060.manhuarmtl.core.prefs.AppSettings
import repository.ExploreRepository
import dagger.internal.Provider
import org.koitharu.kotatsu.parsers.model.MangaSource

// classId 0: the provider is a ServiceCImplSwitchingProvider; any other value: an ActivityCImplSwitchingProvider.
internal class ServiceCImplSwitchingProvider1(
  val provider: Provider<*>,
  val classId: Int,
) {
  /**
   * Nothing is cached, so every call builds a new repository, even for the same source.
   */
  fun create(mangaSource: MangaSource): ExploreRepository = when (classId) {
    0 -> {
      val singletonCImpl = (provider as ServiceCImplSwitchingProvider<*>).singletonCImpl
      ExploreRepository(
          mangaSource,
          singletonCImpl.factoryProvider.get() as MangaRepository.Factory,
          singletonCImpl.mangaDataRepositoryProvider.get() as MangaDataRepository,
          singletonCImpl.appSettingsProvider.get() as AppSettings,
          14,
      )
    }

    else -> {
      // If classId is non-zero but the provider is not an ActivityCImplSwitchingProvider, this
      // cast throws.
      val singletonCImpl = (provider as ActivityCImplSwitchingProvider<*>).singletonCImpl
      ExploreRepository(
          mangaSource,
          singletonCImpl.factoryProvider.get() as MangaRepository.Factory,
          singletonCImpl.mangaDataRepositoryProvider.get() as MangaDataRepository,
          singletonCImpl.appSettingsProvider.get() as AppSettings,
          14,
      )
    }
  }
}
