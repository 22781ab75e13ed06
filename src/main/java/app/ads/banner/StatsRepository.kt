package app.ads.banner

import com.rl2060.manhuarmtl.core.db.MangaDatabase
import com.rl2060.manhuarmtl.core.prefs.AppSettings

/** Reading statistics; the shrinker merged several roles into it and classId picks one. */
class StatsRepository(
    private val classId: Int,
    private val settings: AppSettings,
    private val db: MangaDatabase,
)
