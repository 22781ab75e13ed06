package com.rl2060.manhuarmtl.sync.data

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import helpers.ContextAction
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Signs the account in again when the sync server refuses its token, and retries once.
 */
class SyncAuthenticator(
    context: Context,
    private val account: Account,
    private val settings: ContextAction,
    private val api: SyncAuthApi,
) : Authenticator {

    private val accountManager = AccountManager.get(context)

    override fun authenticate(route: Route?, response: Response): Request? {
        // OkHttp sets priorResponse on a retry's response, so returning null here stops a refused
        // token from looping.
        if (response.priorResponse != null) return null
        val host = settings.syncUrl ?: return null
        val password = accountManager.getPassword(account) ?: return null
        // Any sign-in failure gives null, and the 401 goes back to the caller.
        val token = runCatching { api.authenticate(host, account.name, password) }.getOrNull() ?: return null
        accountManager.setAuthToken(account, SyncInterceptor.TOKEN_TYPE, token)
        return response.request.newBuilder().header("Authorization", "Bearer $token").build()
    }
}
