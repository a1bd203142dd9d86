/*
 * Pairs a subcategory id with its name, deserialized by Gson.
 */
package com.solririx.cutebackgroundsforgirls3d.model

import com.google.gson.annotations.SerializedName

/**
 * Defaults of -1 and an empty string apply when constructed without arguments.
 */
data class SubCategory(
    @SerializedName("id")
    val id: Int = -1,

    @SerializedName("name")
    val name: String = ""
)
