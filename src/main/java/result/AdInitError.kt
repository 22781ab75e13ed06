package result

import io.weldero.mobile.core.models.ErrorCode

/**
 * There is one entry per adapter that failed to start, and the message names the network, e.g.
 * "Google's adapter initialization failed".
 */
data class AdInitError(val errorCode: ErrorCode, val message: String)
