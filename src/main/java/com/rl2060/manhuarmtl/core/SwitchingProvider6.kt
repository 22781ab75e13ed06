/*
 * Builds a SyncHelper for one account and content provider client. It fills the helper's fields
 * from the singleton component's context, string resources and base HTTP client, then derives a
 * dedicated OkHttpClient that adds an authenticator and an interceptor for that account. The base
 * URL is computed lazily through PopupInitializer.
 */
package com.rl2060.manhuarmtl.core

import android.accounts.Account
import android.content.ContentProviderClient
import android.content.Context

import com.rl2060.manhuarmtl.R
import com.rl2060.manhuarmtl.sync.data.SyncAuthApi
import com.rl2060.manhuarmtl.sync.data.SyncAuthenticator
import com.rl2060.manhuarmtl.sync.data.SyncInterceptor
import com.rl2060.manhuarmtl.sync.domain.SyncHelper

import support.PopupInitializer

import helpers.ContextAction

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient

class `DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$6`(
    @JvmField val switchingProvider: `DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider`
) {

    // Builds the sync helper for the given account, with its own authenticated HTTP client.
    fun create(account: Account, providerClient: ContentProviderClient): SyncHelper {
        val singletonCImpl = switchingProvider.singletonCImpl
        val context = singletonCImpl.provideContextProvider.get() as Context
        val client = singletonCImpl.provideBaseHttpClientProvider.get() as OkHttpClient
        val context1 = singletonCImpl.provideContextProvider.get() as Context
        val contextAction = ContextAction(context1, 25)
        val popup = SyncHelper()
        popup.provider = providerClient
        popup.settings = contextAction
        popup.authorityHistory = context.getString(R.string.sync_authority_history)
        popup.authorityFavourites = context.getString(R.string.sync_authority_favourites)
        popup.mediaTypeJson = "application/json".toMediaType()
        // newBuilder starts from the base client's settings. SyncAuthApi gets a separate plain
        // OkHttpClient, so its own requests bypass the authenticator and interceptor added here.
        val builder = client.newBuilder()
        val client1 = OkHttpClient()
        val api = SyncAuthApi(client1)
        builder.authenticator(SyncAuthenticator(context, account, contextAction, api))
        val interceptor = SyncInterceptor(context, account)
        builder.addInterceptor(interceptor)
        popup.httpClient = builder.build()
        val lambda = PopupInitializer(popup, 10)
        // lazy defers the value until baseUrl is first read; later reads reuse it.
        popup.baseUrl = lazy(lambda)
        return popup
    }
}
