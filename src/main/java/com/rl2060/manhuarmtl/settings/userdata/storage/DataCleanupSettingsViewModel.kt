package com.rl2060.manhuarmtl.settings.userdata.storage

import coil3.ImageLoader
import com.rl2060.manhuarmtl.core.network.cookies.MutableCookieJar
import com.rl2060.manhuarmtl.core.ui.BaseViewModel
import com.rl2060.manhuarmtl.local.data.LocalStorageManager
import com.rl2060.manhuarmtl.local.domain.DeleteReadChaptersUseCase
import com.rl2060.manhuarmtl.search.domain.MangaSearchRepository
import com.rl2060.manhuarmtl.tracker.domain.TrackingRepository
import javax.inject.Provider
import okhttp3.Cache

/** The data cleanup settings: caches, search history, cookies and read chapters. */
class DataCleanupSettingsViewModel(
    private val localStorageManager: LocalStorageManager,
    private val cache: Cache,
    private val searchRepository: MangaSearchRepository,
    private val tracker: TrackingRepository,
    private val cookieJar: MutableCookieJar,
    private val deleteReadChaptersUseCase: DeleteReadChaptersUseCase,
    private val mangaDataRepositoryProvider: Provider<Any>,
    private val coil: ImageLoader,
) : BaseViewModel()
