/*
 * Declares the Retrofit contract for a wallpaper backend: each suspend function maps to one GET
 * path, and Retrofit generates the implementation that sends the request and converts the response
 * body into the declared type. Most endpoints take a QueryMap whose entries become URL query
 * parameters, so callers pick filter and paging values by key. Most wallpaper listings share the
 * ModelLatest response shape. The two add endpoints declare no return value and are called only
 * for their effect on the server's counters.
 */
package com.solririx.cutebackgroundsforgirls3d.network

import com.solririx.cutebackgroundsforgirls3d.model.ModelAdmob
import com.solririx.cutebackgroundsforgirls3d.model.ModelCategories
import com.solririx.cutebackgroundsforgirls3d.model.ModelColor
import com.solririx.cutebackgroundsforgirls3d.model.ModelHome
import com.solririx.cutebackgroundsforgirls3d.model.ModelLatest
import com.solririx.cutebackgroundsforgirls3d.model.ModelSettings

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.QueryMap

// Every call sends the server key in the Server-Key header.
interface ApiServices {
//    Settings: Get all settings.
    @GET("settings")
    @Headers("Server-Key: YOUR_SERVER_KEY")
    suspend fun getSettings(): ModelSettings


    /**
     * Every entry of options is appended as a query parameter, so the caller alone decides which
     * filters the server sees.
     */
    @GET("categories")
    @Headers("Server-Key: YOUR_SERVER_KEY")
    suspend fun getCategories(
        @QueryMap options: MutableMap<String?, String?>
    ): ModelCategories

    /**
     * Expects a top-level JSON array, parsed straight into a list of ModelColor rather than a
     * wrapper object.
     */
    @GET("color")
    @Headers("Server-Key: YOUR_SERVER_KEY")
    suspend fun getColor(): ArrayList<ModelColor>

    /**
     * Also a top-level array, one ModelHome per element.
     */
    @GET("home")
    @Headers("Server-Key: YOUR_SERVER_KEY")
    suspend fun getHome(): ArrayList<ModelHome>

    /**
     * Plain wallpaper listing; the wallpaper endpoints below reuse the ModelLatest shape and
     * differ only in path and in the options the caller passes.
     */
    @GET("wallpaper")
    @Headers("Server-Key: YOUR_SERVER_KEY")
    suspend fun getLatest(
        @QueryMap options: MutableMap<String?, String?>
    ): ModelLatest

    @GET("wallpaper/popular")
    @Headers("Server-Key: YOUR_SERVER_KEY")
    suspend fun getPopular(
        @QueryMap options: MutableMap<String?, String?>
    ): ModelLatest

    @GET("wallpaper/download")
    @Headers("Server-Key: YOUR_SERVER_KEY")
    suspend fun getMostDownloaded(
        @QueryMap options: MutableMap<String?, String?>
    ): ModelLatest

    @GET("wallpaper/random")
    @Headers("Server-Key: YOUR_SERVER_KEY")
    suspend fun getRandom(
        @QueryMap options: MutableMap<String?, String?>
    ): ModelLatest

    @GET("wallpaper/color")
    @Headers("Server-Key: YOUR_SERVER_KEY")
    suspend fun getByColor(
        @QueryMap options: MutableMap<String?, String?>
    ): ModelLatest

    @GET("wallpaper/hashtag")
    @Headers("Server-Key: YOUR_SERVER_KEY")
    suspend fun getSearch(
        @QueryMap options: MutableMap<String?, String?>
    ): ModelLatest

    @GET("wallpaper/premium")
    @Headers("Server-Key: YOUR_SERVER_KEY")
    suspend fun getPremiumOrFree(
        @QueryMap options: MutableMap<String?, String?>
    ): ModelLatest

    @GET("wallpaper/cid")
    @Headers("Server-Key: YOUR_SERVER_KEY")
    suspend fun getList(
        @QueryMap options: MutableMap<String?, String?>
    ): ModelLatest

    @GET("wallpaper/double")
    @Headers("Server-Key: YOUR_SERVER_KEY")
    suspend fun getDouble(
        @QueryMap options: MutableMap<String?, String?>
    ): ModelLatest

    @GET("wallpaper/live")
    @Headers("Server-Key: YOUR_SERVER_KEY")
    suspend fun getLive(
        @QueryMap options: MutableMap<String?, String?>
    ): ModelLatest

    /**
     * Returns one ModelLatest.Data, the same nested type used for listing items, so a single
     * result can be handled like any listed wallpaper.
     */
    @GET("single")
    @Headers("Server-Key: YOUR_SERVER_KEY")
    suspend fun getSingle(
        @QueryMap options: MutableMap<String?, String?>
    ): ModelLatest.Data


    /**
     * Takes no parameters and is parsed into ModelAdmob.
     */
    @GET("admob")
    @Headers("Server-Key: YOUR_SERVER_KEY")
    suspend fun getAdmob(): ModelAdmob

    /*    Show Views: Update view counts of wallpaper. */

    @GET("add/show/wallpaper")
    @Headers("Server-Key: YOUR_SERVER_KEY")
    suspend fun addView(
        @QueryMap options: MutableMap<String?, String?>
    )


//    Download Views: Update Download views of wallpaper.

    @GET("add/download/wallpaper/")
    @Headers("Server-Key: YOUR_SERVER_KEY")
    suspend fun addDownload(
        @QueryMap options: MutableMap<String?, String?>
    )


}
