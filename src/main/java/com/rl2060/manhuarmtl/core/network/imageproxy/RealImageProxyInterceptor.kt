package com.rl2060.manhuarmtl.core.network.imageproxy

import com.rl2060.manhuarmtl.core.prefs.AppSettings
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The image proxy interceptor; with no proxy set, requests go out as they are.
 */
class RealImageProxyInterceptor(private val settings: AppSettings) : ImageProxyInterceptor {

    /**
     * Every request goes on unchanged, whatever the settings hold.
     */
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
