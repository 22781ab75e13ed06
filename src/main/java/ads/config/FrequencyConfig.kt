/*
 * Holds one frequency-cap rule: an id, an impression limit, and a time limit.
 */
package ads.config

data class  FrequencyConfig(val configId: String, val maxImpressionsPerUser: Long, val maxImpressionTime: Long)
