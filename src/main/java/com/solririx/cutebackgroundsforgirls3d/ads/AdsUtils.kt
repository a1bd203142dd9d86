/*
 * Shows banner and interstitial ads using the ad unit ids stored in PrefsUtils.admob. A banner is
 * added to the given container unless the provider is DISABLE. showInterstitial shows the loaded
 * ad if there is one, clears it and starts loading the next, so the first call only starts the
 * first load.
 */
package com.solririx.cutebackgroundsforgirls3d.ads

import android.app.Activity
import android.view.ViewGroup
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.solririx.cutebackgroundsforgirls3d.utils.PrefsUtils
import com.solririx.cutebackgroundsforgirls3d.utils.logError
import com.solririx.cutebackgroundsforgirls3d.values.AdsProvider

/**
 * Banner and interstitial ads with the ids from PrefsUtils.admob. One interstitial is kept loaded
 * for the next showInterstitial.
 */
object AdsUtils {
    private var interstitialAd: InterstitialAd? = null
    /**
     * Guards loadInterstitial so only one load request runs at a time.
     */
    private var isLoadingInterstitial = false

    fun showBanner(activity: Activity, container: ViewGroup) {
        val admob = PrefsUtils.admob
        if (admob.provider == AdsProvider.DISABLE.name) return
        val adView = AdView(activity)
        adView.setAdSize(AdSize.BANNER)
        adView.setAdUnitId(admob.androidBannerId)
        container.addView(adView)
        adView.loadAd(AdRequest.Builder().build())
    }

    /**
     * onDone runs when the shown ad closes or fails to show, or at once when none is loaded.
     */
    fun showInterstitial(activity: Activity, onDone: () -> Unit) {
        val ad = interstitialAd
        if (ad != null) {
            ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    onDone()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    onDone()
                }
            })
            // Cleared right after show so the same ad is not shown twice.
            ad.show(activity)
            interstitialAd = null
        } else {
            onDone()
        }
        // Runs after either branch; it does nothing while a load is in flight.
        loadInterstitial(activity)
    }

    private fun loadInterstitial(activity: Activity) {
        if (isLoadingInterstitial) return
        isLoadingInterstitial = true
        InterstitialAd.load(
            activity,
            PrefsUtils.admob.androidInterstitialId,
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    // Kept for the next showInterstitial; the flag is cleared so a later call may
                    // load again.
                    interstitialAd = ad
                    isLoadingInterstitial = false
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // A failure leaves no ad, so the next showInterstitial calls onDone at once
                    // and retries the load.
                    logError("Interstitial failed to load: ${adError.message}")
                    isLoadingInterstitial = false
                }
            }
        )
    }
}
