package com.rl2060.manhuarmtl.details.domain

import com.rl2060.manhuarmtl.core.os.NetworkState
import com.rl2060.manhuarmtl.core.parser.MangaDataRepository
import com.rl2060.manhuarmtl.core.parser.MangaRepository
import com.rl2060.manhuarmtl.core.ui.image.CoilImageGetter
import com.rl2060.manhuarmtl.local.data.LocalMangaRepository
import domain.MangaDataUseCase

/** Loads the details of a manga, from local storage or from its source. */
class DetailsLoadUseCase(
    private val mangaDataRepository: MangaDataRepository,
    private val localMangaRepository: LocalMangaRepository,
    private val mangaRepositoryFactory: MangaRepository.Factory,
    private val mangaDataUseCase: MangaDataUseCase,
    private val imageGetter: CoilImageGetter,
    private val networkState: NetworkState,
)
