package com.rl2060.manhuarmtl.core.parser

import android.content.Context
import com.rl2060.manhuarmtl.core.network.cookies.MutableCookieJar
import okhttp3.OkHttpClient

/**
 * What the manga parsers load pages with: the manga HTTP client and its cookies.
 */
class MangaLoaderContextImpl(
    @JvmField val httpClient: OkHttpClient,
    @JvmField val cookieJar: MutableCookieJar,
    private val context: Context,
)
