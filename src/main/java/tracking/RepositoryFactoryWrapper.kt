package tracking

import com.rl2060.manhuarmtl.core.parser.MangaRepository

/** Wraps the manga repository factory; the shrinker merged several roles into it and classId picks one. */
class RepositoryFactoryWrapper(
    private val mangaRepositoryFactory: MangaRepository.Factory,
    private val classId: Int,
)
