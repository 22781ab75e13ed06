package app.ads.banner

import android.content.Context
import com.rl2060.manhuarmtl.core.prefs.AppSettings
import com.rl2060.manhuarmtl.history.data.HistoryRepository
import com.rl2060.manhuarmtl.local.data.LocalMangaRepository

/**
 * Use cases that the shrinker merged into one class; classId picks which, and each shape of
 * arguments belongs to one of them.
 */
class DeleteLocalMangaUseCase private constructor(
    private val classId: Int,
    private val context: Context?,
    private val settings: AppSettings?,
    private val localMangaRepository: LocalMangaRepository?,
    private val historyRepository: HistoryRepository?,
    private val statsRepository: StatsRepository?,
) {
    /**
     * Shape with the local manga and history repositories only; context, settings and stats stay
     * null.
     */
    constructor(classId: Int, localMangaRepository: LocalMangaRepository, historyRepository: HistoryRepository) :
        this(classId, null, null, localMangaRepository, historyRepository, null)

    /**
     * Shape with settings and the stats repository only.
     */
    constructor(classId: Int, settings: AppSettings, statsRepository: StatsRepository) :
        this(classId, null, settings, null, null, statsRepository)

    /**
     * Shape with a Context and settings; all repositories stay null.
     */
    constructor(classId: Int, context: Context, settings: AppSettings) :
        this(classId, context, settings, null, null, null)
}
