/*
 * Holds one wallpaper record as Gson builds it from JSON, each property bound to the JSON key
 * named in its SerializedName annotation, with counters and flags as Int and image references as
 * strings.
 */
package com.solririx.cutebackgroundsforgirls3d.model

import com.google.gson.annotations.SerializedName

data class ModelWallpaper(
    @SerializedName("cid") val cid: Int,
    @SerializedName("download") val download: Int,
    @SerializedName("id") val id: Int,
    @SerializedName("image") val image: String,
    @SerializedName("image2") val image2: String,
    @SerializedName("image_gif") val imageGif: String,
    @SerializedName("premium") val premium: Int,
    @SerializedName("tags") val tags: String,
    @SerializedName("type") val color: String,
    @SerializedName("color") val type: String,
    @SerializedName("view") val view: Int
)
