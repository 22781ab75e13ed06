package com.rl2060.manhuarmtl.core.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the headers every request of the app carries.
 */
class CommonHeadersInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // A User-Agent the caller already set is kept. Only requests without one get the app's.
        if (request.header("User-Agent") != null) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("User-Agent", USER_AGENT).build())
    }

    private companion object {
        const val USER_AGENT = "Mozilla/5.0 (Linux; Android 14) ManhuaRMTL"
    }
}
