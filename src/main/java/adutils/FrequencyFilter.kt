package adutils

import ads.config.FrequencyConfig
import model.ShowRecord

/** True for a cached (configId, record) whose config's limits are exactly those it was counted under. */
class FrequencyFilter(private val frequencies: List<FrequencyConfig>) : (Pair<String, ShowRecord>) -> Boolean {
    override fun invoke(entry: Pair<String, ShowRecord>): Boolean = frequencies.any {
        it.configId == entry.first && it.maxImpressionTime == entry.second.timeOut && it.maxImpressionsPerUser == entry.second.maxShow
    }
}
