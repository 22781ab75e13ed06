package com.rl2060.manhuarmtl.core.network.imageproxy

import okhttp3.Interceptor

/**
 * Routes image requests through an image proxy when one is set.
 */
interface ImageProxyInterceptor : Interceptor
