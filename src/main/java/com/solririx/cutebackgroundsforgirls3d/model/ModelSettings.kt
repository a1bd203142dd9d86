/*
 * Plain holder for app settings; every field has a default, so it can be built with no arguments.
 */
package com.solririx.cutebackgroundsforgirls3d.model

data class ModelSettings(
    val id: Int=0,
    val onesignal_id: String="",
    val onesignal_rest: String="",
    val packagename: String="",
    val privacy: String="",
    val adsOnOff: Int=0,
    val liveVersion: String="",
    val privacyPolicy: String="",
    val moreApps: String="",
    val btnFeedback: String=""
)
