package com.solririx.cutebackgroundsforgirls3d.network

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The REST API's address is the system property api.base.url, read when service is first used.
 */
object ApiClient {
    val service: ApiServices by lazy {
        Retrofit.Builder()
            .baseUrl(System.getProperty("api.base.url", "https://wallpapers-api.example/api/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiServices::class.java)
    }
}
