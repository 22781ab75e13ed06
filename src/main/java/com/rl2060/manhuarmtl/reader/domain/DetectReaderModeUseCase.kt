package com.rl2060.manhuarmtl.reader.domain

import com.rl2060.manhuarmtl.core.network.imageproxy.ImageProxyInterceptor
import com.rl2060.manhuarmtl.core.parser.MangaDataRepository
import com.rl2060.manhuarmtl.core.parser.MangaRepository
import com.rl2060.manhuarmtl.core.prefs.AppSettings
import okhttp3.OkHttpClient

/** Picks the reader mode of a manga from its settings and its pages. */
class DetectReaderModeUseCase(
    private val dataRepository: MangaDataRepository,
    private val settings: AppSettings,
    private val mangaRepositoryFactory: MangaRepository.Factory,
    private val okHttpClient: OkHttpClient,
    private val imageProxyInterceptor: ImageProxyInterceptor,
)
