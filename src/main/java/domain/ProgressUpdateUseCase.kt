package domain

import com.rl2060.manhuarmtl.core.db.MangaDatabase
import com.rl2060.manhuarmtl.core.os.NetworkState
import com.rl2060.manhuarmtl.core.parser.MangaRepository
import com.rl2060.manhuarmtl.local.data.LocalMangaRepository

/**
 * Updates the stored reading progress of a manga from its chapter list.
 */
class ProgressUpdateUseCase(
    private val repositoryFactory: MangaRepository.Factory,
    private val db: MangaDatabase,
    private val localMangaRepository: LocalMangaRepository,
    private val networkState: NetworkState,
    private val classId: Int,
)
