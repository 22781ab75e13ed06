package repository

import com.rl2060.manhuarmtl.core.parser.MangaDataRepository
import com.rl2060.manhuarmtl.core.parser.MangaRepository
import com.rl2060.manhuarmtl.core.prefs.AppSettings
import com.rl2060.manhuarmtl.explore.data.MangaSourcesRepository
import com.rl2060.manhuarmtl.history.data.HistoryRepository
import org.koitharu.kotatsu.parsers.model.MangaSource

/**
 * Repositories that the shrinker merged into one class; classId picks which: 13 explores the
 * enabled sources, 14 serves one source.
 */
class ExploreRepository private constructor(
    private val classId: Int,
    private val source: MangaSource?,
    private val settings: AppSettings,
    private val sourcesRepository: MangaSourcesRepository?,
    private val historyRepository: HistoryRepository?,
    private val mangaRepositoryFactory: MangaRepository.Factory,
    private val mangaDataRepository: MangaDataRepository?,
) {
    /**
     * This is the single-source form, as for classId 14. The source and data repository are set,
     * and the sources and history repositories stay null.
     */
    constructor(
        source: MangaSource,
        mangaRepositoryFactory: MangaRepository.Factory,
        mangaDataRepository: MangaDataRepository,
        settings: AppSettings,
        classId: Int,
    ) : this(classId, source, settings, null, null, mangaRepositoryFactory, mangaDataRepository)

    /**
     * This is the explore form, as for classId 13. The sources and history repositories are set,
     * and the source and data repository stay null, so each form may use only its own members.
     */
    constructor(
        settings: AppSettings,
        sourcesRepository: MangaSourcesRepository,
        historyRepository: HistoryRepository,
        mangaRepositoryFactory: MangaRepository.Factory,
        classId: Int,
    ) : this(classId, null, settings, sourcesRepository, historyRepository, mangaRepositoryFactory, null)
}
