package app.ads.banner

import com.rl2060.manhuarmtl.core.db.MangaDatabase
import com.rl2060.manhuarmtl.core.prefs.AppSettings
import io.weldero.mobile.core.base.AdRequest
import io.weldero.mobile.core.base.FrequencyLimitedAd

/**
 * Reading statistics; the shrinker merged several roles into it and classId picks one. Role 0 with
 * an ad and its request: a full-screen house ad's close, which hides the ad.
 */
class StatsRepository private constructor(
    private val classId: Int,
    private val first: Any,
    private val second: Any,
) : Callback {
    constructor(classId: Int, settings: AppSettings, db: MangaDatabase) : this(classId, settings as Any, db)

    constructor(classId: Int, ad: FrequencyLimitedAd, request: AdRequest) : this(classId, ad as Any, request)

    /**
     * Works only for the ad-and-request shape, whatever classId is; on the settings-and-database
     * shape these casts throw.
     */
    override fun execute() {
        (first as FrequencyLimitedAd).updateWhenAdHide(second as AdRequest)
    }
}
