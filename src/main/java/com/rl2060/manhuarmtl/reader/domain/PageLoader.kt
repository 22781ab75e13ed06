package com.rl2060.manhuarmtl.reader.domain

import android.content.Context
import coil3.ImageLoader
import coil3.disk.DiskCache
import com.rl2060.manhuarmtl.core.network.imageproxy.ImageProxyInterceptor
import com.rl2060.manhuarmtl.core.parser.MangaRepository
import com.rl2060.manhuarmtl.core.prefs.AppSettings
import com.rl2060.manhuarmtl.download.ui.worker.DownloadSlowdownDispatcher
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import okhttp3.OkHttpClient

/** Loads and caches the pages shown by the reader. */
class PageLoader(
    private val context: Context,
    private val lifecycle: RetainedLifecycleImpl,
    private val okHttp: OkHttpClient,
    private val pagesCache: DiskCache,
    private val coil: ImageLoader,
    private val settings: AppSettings,
    private val mangaRepositoryFactory: MangaRepository.Factory,
    private val imageProxyInterceptor: ImageProxyInterceptor,
    private val downloadSlowdownDispatcher: DownloadSlowdownDispatcher,
)
