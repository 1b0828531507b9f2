package com.rendavik.ghana.data.api

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import storage.CheckoutPreferences

object ApiClient {
    /** The backend's base URL; runs and tests point it at their own server before creating a service. */
    var baseUrl: String = "https://portal.example/api/"

    fun createService(prefs: CheckoutPreferences): RendaVikApiService {
        // The token is read on every request, so a sign-in or sign-out applies to the same service.
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val token = prefs.token
                val request = if (token.isNullOrBlank()) {
                    chain.request()
                } else {
                    chain.request().newBuilder().header("Authorization", "Bearer $token").build()
                }
                chain.proceed(request)
            }
            .build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(RendaVikApiService::class.java)
    }
}
