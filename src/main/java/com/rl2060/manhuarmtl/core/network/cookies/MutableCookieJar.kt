package com.rl2060.manhuarmtl.core.network.cookies

import android.content.Context
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * The HTTP clients' cookie jar: each cookie is kept encoded by CookieWrapper in shared
 * preferences under its key, so a newer cookie of the same key replaces the older one.
 */
class MutableCookieJar(context: Context) : CookieJar {

    private val prefs = context.getSharedPreferences("cookies", Context.MODE_PRIVATE)

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        // Only string entries are read as cookies, so any other value in this preferences file is
        // skipped.
        val cookies = prefs.all.values.filterIsInstance<String>().map { CookieWrapper(it).cookie }
        prefs.edit().apply {
            // Expired cookies are removed from storage on every load, before the request's cookies
            // are picked.
            cookies.filter { it.expiresAt < now }.forEach { remove(CookieWrapper(it).key()) }
        }.apply()
        // A cookie that expires at exactly this millisecond still counts as live.
        return cookies.filter { it.expiresAt >= now && it.matches(url) }
    }

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        prefs.edit().apply {
            // The wrapper's key decides replacement: a cookie whose key is already stored
            // overwrites it.
            cookies.map(::CookieWrapper).forEach { putString(it.key(), it.encode()) }
        }.apply()
    }
}
