package com.rl2060.manhuarmtl.sync.data

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * The sync server's sign-in: trades an account's email and password for a token.
 */
class SyncAuthApi(private val okHttpClient: OkHttpClient) {

    /**
     * Blocks on the network, so call it off the main thread. A non-2xx reply throws
     * IllegalStateException, and a reply without a string "token" throws JSONException.
     */
    fun authenticate(host: String, email: String, password: String): String {
        val body = JSONObject().put("email", email).put("password", password).toString()
        val request = Request.Builder().url("$host/auth")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        okHttpClient.newCall(request).execute().use { response ->
            check(response.isSuccessful) { "Sign-in failed: HTTP ${response.code}" }
            return JSONObject(response.body!!.string()).getString("token")
        }
    }
}
