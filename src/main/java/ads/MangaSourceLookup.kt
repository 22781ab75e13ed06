package ads

import com.rl2060.manhuarmtl.core.ServiceCImplSwitchingProvider1
import com.rl2060.manhuarmtl.core.parser.MangaRepository
import com.rl2060.manhuarmtl.explore.data.MangaSourcesRepository

/** Looks a manga up in other sources; the shrinker merged several roles into it and classId picks one. */
class MangaSourceLookup internal constructor(
    private val sourcesRepository: MangaSourcesRepository,
    private val exploreRepositoryFactory: ServiceCImplSwitchingProvider1,
    private val mangaRepositoryFactory: MangaRepository.Factory,
    private val classId: Int,
)
