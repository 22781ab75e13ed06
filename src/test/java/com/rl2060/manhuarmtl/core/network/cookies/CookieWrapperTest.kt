package com.rl2060.manhuarmtl.core.network.cookies

import okhttp3.Cookie
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CookieWrapperTest {

    @Test
    fun encodedCookieDecodesToAnEqualCookie() {
        val cookie = Cookie.Builder().name("session").value("a1b2").hostOnlyDomain("reader.example")
            .path("/manga").expiresAt(4_102_444_800_000L).secure().httpOnly().build()

        // Round trip: encode to a string, then build a wrapper back from that string.
        val decoded = CookieWrapper(CookieWrapper(cookie).encode())

        assertEquals(cookie, decoded.cookie)
        // The key is https (from secure), host and path, then "|" and the cookie name.
        assertEquals("https://reader.example/manga|session", decoded.key())
    }

    @Test(expected = IllegalArgumentException::class)
    fun stringThatIsNotBase64Throws() {
        // A string that does not decode as Base64 must throw instead of giving a cookie.
        CookieWrapper("abcde")
    }
}
