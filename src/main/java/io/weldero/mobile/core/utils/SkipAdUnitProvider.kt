/*
 * Caps how often each ad unit may show. Each ad unit id has a maximum count, a time window, a
 * count of shows in the current window and the window's start time. The map is loaded from shared
 * preferences on first access and rewritten in full after each change. addSkipAdUnit sets a cap,
 * isAllowToShow is checked before a show, and indexTimeShow records a show.
 */
package io.weldero.mobile.core.utils

import androidx.annotation.Keep
import androidx.core.content.edit

import app.ads3.PrefsHolder
import app.ads3.SkipAdRecord
import io.weldero.mobile.core.api.WeldeRoAd

import kotlinx.coroutines.launch

@Keep
object SkipAdUnitProvider {
    private const val KEY_SKIP_AD_UNIT = "KEY_SKIP_AD_UNIT"

    /**
     * Filled from shared preferences on first use; every method edits records in place inside this
     * one map.
     */
    val listAdSkip: HashMap<String, SkipAdRecord> by lazy { loadSkipAdUnit() }

    private fun loadSkipAdUnit(): HashMap<String, SkipAdRecord> {
        val sharedPreferences = PrefsHolder.sharedPreferences
        val serialized = sharedPreferences.getString(KEY_SKIP_AD_UNIT, null) ?: return hashMapOf()

        val listAdSkip = hashMapOf<String, SkipAdRecord>()

        // Entries are separated by semicolons and written as
        // "id,maxCount,intervalMillis,shownCount[,lastShownTime]". A missing fifth field reads as
        // 0, and each entry needs four numeric fields after the id.
        serialized.split(";").map { it.trim() }.filter { it.isNotEmpty() }.forEach { adSkip ->
            val attrs = adSkip.split(",").map { it.trim() }

            listAdSkip[attrs[0]] = SkipAdRecord(
                attrs[1].toLong(),
                attrs[2].toLong(),
                attrs[3].toLong(),
                if (attrs.size > 4) attrs[4].toLong() else 0L
            )
        }

        return listAdSkip
    }

    private fun saveSkipAdUnit() {
        // The map is serialized when the coroutine runs on the IO scope, not at the call. Ids must
        // not contain commas or semicolons.
        WeldeRoAd.ioScope.launch {
            PrefsHolder.sharedPreferences.edit {
                val serialized = listAdSkip.entries.joinToString(";") { record ->
                    "${record.key}," +
                            "${record.value.maxCount}," +
                            "${record.value.intervalMillis}," +
                            "${record.value.shownCount}," +
                            record.value.lastShownTime
                }

                putString(KEY_SKIP_AD_UNIT, serialized)
            }
        }
    }

    fun addSkipAdUnit(
        adUnitId: String,
        maxCount: Long,
        intervalMillis: Long
    ) {
        var adUnit = listAdSkip[adUnitId]

        if (adUnit == null) {
            adUnit = SkipAdRecord(maxCount, intervalMillis, 0L, 0L)
            listAdSkip[adUnitId] = adUnit
        }

        // A changed cap, or a disabled one (either value zero or less), clears the counters so a
        // new window starts.
        if (adUnit.maxCount != maxCount ||
            adUnit.intervalMillis != intervalMillis ||
            maxCount <= 0L ||
            intervalMillis <= 0L
        ) {
            adUnit.maxCount = maxCount
            adUnit.intervalMillis = intervalMillis
            adUnit.shownCount = 0
            adUnit.lastShownTime = 0L
        }

        saveSkipAdUnit()
    }

    fun indexTimeShow(adUnitId: String) {
        val adUnit = listAdSkip[adUnitId]
        adUnit?.let {
            // The window start only moves when none is set or the old window has passed, and
            // shownCount stops at maxCount.
            if (adUnit.lastShownTime == 0L ||
                System.currentTimeMillis() - adUnit.lastShownTime >= adUnit.intervalMillis
            ) {
                adUnit.lastShownTime = System.currentTimeMillis()
            }

            if (adUnit.shownCount < adUnit.maxCount) {
                adUnit.shownCount++
            }
        }

        saveSkipAdUnit()
    }

    fun isAllowToShow(adUnitId: String, timeNow: Long): Boolean {
        var adUnit = listAdSkip[adUnitId]
        if (adUnit == null) {
            adUnit = SkipAdRecord(0, 0, 0, 0)
            listAdSkip[adUnitId] = adUnit
        }

        // An unknown id gets a disabled record, and a disabled cap always allows the show.
        if (adUnit.maxCount <= 0L || adUnit.intervalMillis <= 0L) {
            return true
        }

        // Resets once the window has passed; with interval 60000 and lastShownTime 1000, this
        // happens at timeNow 61000.
        if (timeNow - adUnit.lastShownTime >= adUnit.intervalMillis ||
            adUnit.lastShownTime <= 0L
        ) {
            adUnit.lastShownTime = 0L
            adUnit.shownCount = 0L
            saveSkipAdUnit()
        }

        // Inside a running window this blocks only when shownCount has reached maxCount; for
        // example, maxCount 3, shownCount 3, lastShownTime 1000 and timeNow 30000 give false.
        return if ((adUnit.shownCount >= adUnit.maxCount ||
                    timeNow - adUnit.lastShownTime > adUnit.intervalMillis) &&
            adUnit.lastShownTime > 0
        ) {
            false
        } else {
            true
        }
    }
}
