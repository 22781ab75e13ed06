package com.rl2060.manhuarmtl.sync.data

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs each request to the sync server with the account's token.
 */
class SyncInterceptor(context: Context, private val account: Account) : Interceptor {

    private val accountManager = AccountManager.get(context)

    override fun intercept(chain: Interceptor.Chain): Response {
        // peekAuthToken only reads the stored token and never prompts. Without a token, the
        // request goes out unsigned.
        val token = accountManager.peekAuthToken(account, TOKEN_TYPE)
            ?: return chain.proceed(chain.request())
        return chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
    }

    companion object {
        /**
         * SyncAuthenticator stores its new token under this same type.
         */
        const val TOKEN_TYPE = "sync"
    }
}
