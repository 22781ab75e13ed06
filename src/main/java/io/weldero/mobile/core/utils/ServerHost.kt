package io.weldero.mobile.core.utils

/**
 * The one setting that points the SDK's servers elsewhere: the system property "weldero.server"
 * (for example http://127.0.0.1:8080) replaces the scheme and host of every URL the SDK builds.
 */
object ServerHost {
    fun url(url: String): String =
        System.getProperty("weldero.server")?.let { url.replaceFirst(Regex("^https://[^/]+"), it) } ?: url
}
