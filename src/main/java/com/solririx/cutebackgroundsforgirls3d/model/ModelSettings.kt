package com.solririx.cutebackgroundsforgirls3d.model

/**
 * Every field has a default, so a no-argument constructor exists.
 */
data class ModelSettings(
    val id: Int=0,
    val onesignal_id: String="",
    val onesignal_rest: String="",
    val packagename: String="",
    val privacy: String=""
)
