package domain

import com.rl2060.manhuarmtl.core.parser.MangaDataRepository
import com.rl2060.manhuarmtl.core.parser.MangaRepository

/** Manga data use cases that the shrinker merged into one class; classId picks which. */
class MangaDataUseCase(
    private val classId: Int,
    private val mangaDataRepository: MangaDataRepository,
    private val mangaRepositoryFactory: MangaRepository.Factory,
)
