package com.solririx.cutebackgroundsforgirls3d.model

import com.google.firebase.firestore.Exclude

/**
 * Every field has a default, so Firestore and Gson can build it from a no-argument constructor.
 * admobADS names the ad source (an AdsProvider name); provider reads it and is not stored.
 */
data class ModelAdmob(
    val androidBannerId: String = "",
    val androidInterstitialId: String = "",
    val androidRewardId: String = "",
    val androidAppOpen: String = "",
    val applovinBannerId: String = "",
    val applovinInterstitialId: String = "",
    val applovinRewardId: String = "",
    val applovinBannerPriority: Int = 0,
    val applovinInterstitialPriority: Int = 0,
    val applovinRewardPriority: Int = 0,
    val iron_sourceID: String = "",
    val iron_sourcePriority: Int = 0,
    val admobADS: String = "",
    val loadAdsOn: Int = 0,
    val startappID: String = "",
    val androidBanner: String = "",
    val appOpenPriority: Int = 0,
    val unityGameId: String = "",
    val unityBannerId: String = "",
    val unityInterstitialId: String = ""
) {
    @get:Exclude
    val provider: String get() = admobADS
}
