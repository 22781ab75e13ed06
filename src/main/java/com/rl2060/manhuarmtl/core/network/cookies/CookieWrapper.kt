/*
 * Turns an OkHttp cookie into a single-line Base64 string and rebuilds the cookie from that
 * string, so cookies can be stored as text. encode writes nine fields in a fixed order, and
 * decodeCookie reads them back in that same order before passing them to Cookie.Builder, so the
 * two must always change together. key builds a lookup string from scheme, domain, path and name,
 * while equality and hashing defer to the wrapped cookie.
 */
package com.rl2060.manhuarmtl.core.network.cookies

import android.util.Base64
import java.io.ObjectInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream
import okhttp3.Cookie

/**
 * A b64 encodable/decodable version of okhttp Cookie.
 */
data class CookieWrapper(
    val cookie: Cookie,
) {
    /**
     * Decodes a string made by encode; bad Base64 or a truncated stream throws instead of giving a
     * null cookie.
     */
    constructor(str: String) : this(decodeCookie(str))

    fun encode(): String {
        val cookie = this.cookie

        return ByteArrayOutputStream()
            .let { baos ->
                ObjectOutputStream(baos).use { oos ->
                    oos.writeUTF(cookie.name)
                    oos.writeUTF(cookie.value)
                    // expiresAt is written even for session cookies, but on decode it is applied
                    // only when persistent is true.
                    oos.writeLong(cookie.expiresAt)
                    oos.writeUTF(cookie.domain)
                    oos.writeUTF(cookie.path)
                    oos.writeBoolean(cookie.secure)
                    oos.writeBoolean(cookie.httpOnly)
                    oos.writeBoolean(cookie.persistent)
                    oos.writeBoolean(cookie.hostOnly)
                }
                baos.toByteArray()
            }.let { byteArr ->
                Base64.encodeToString(byteArr, Base64.NO_WRAP)
            }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CookieWrapper) return false

        if (cookie != other.cookie) return false

        return true
    }

    override fun hashCode(): Int = cookie.hashCode()

    /**
     * http(s)://domain/path|name
     */
    fun key(): String {
        val cookie = this.cookie
        return buildString {
            append(if (cookie.secure) "https" else "http")
            append("://")
            append(cookie.domain)
            append(cookie.path)
            append("|")
            append(cookie.name)
        }
    }

    companion object {
        private inline fun decodeCookie(str: String): Cookie =
            Base64
                .decode(str, Base64.NO_WRAP)
                .let { byteArr ->
                    ObjectInputStream(byteArr.inputStream()).use { ois ->
                        val name = ois.readUTF()
                        val value = ois.readUTF()
                        val expiresAt = ois.readLong()
                        val domain = ois.readUTF()
                        val path = ois.readUTF()
                        val secure = ois.readBoolean()
                        val httpOnly = ois.readBoolean()
                        val persistent = ois.readBoolean()
                        val hostOnly = ois.readBoolean()

                        // The builder validates name, value, domain and path and clamps the expiry
                        Cookie.Builder()
                            .name(name)
                            .value(value)
                            .apply { if (persistent) expiresAt(expiresAt) }
                            .apply { if (hostOnly) hostOnlyDomain(domain) else domain(domain) }
                            .path(path)
                            .apply { if (secure) secure() }
                            .apply { if (httpOnly) httpOnly() }
                            .build()
                    }
                }
    }
}
