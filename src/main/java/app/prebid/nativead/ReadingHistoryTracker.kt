package app.prebid.nativead

import com.rl2060.manhuarmtl.history.data.HistoryRepository

/** Tracks reading into the history; the shrinker merged several roles into it and classId picks one. */
class ReadingHistoryTracker(
    private val historyRepository: HistoryRepository,
    private val classId: Int,
) {
    // TradPlus's click handling reads the banner manager it was given here.
    @JvmField
    var owner: Any? = null
}
