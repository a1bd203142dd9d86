/*
 * Wraps a single Google Mobile Ads rewarded ad: it loads one, shows it, then starts the next load
 * after each show attempt. loadRewardedAd keeps the loaded ad in rewardedAd and uses isLoading to
 * skip new requests while one is pending. showRewardedAd uses up that ad, clears it on dismissal
 * or show failure, and starts the next load. The caller's callback runs after dismissal only if
 * the reward was earned, or right away when no ad is loaded.
 */
package com.solririx.cutebackgroundsforgirls3d.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import java.util.concurrent.atomic.AtomicBoolean

class RewardedAdHelper {
    /**
     * Null until a load succeeds, and null again after each dismissal or show failure.
     */
    private var rewardedAd: RewardedAd? = null
    /**
     * Blocks overlapping requests; both load callbacks clear it, so a failed load still allows a
     * retry.
     */
    private var isLoading = AtomicBoolean(false)

    companion object {
        private const val TAG = "RewardedAdHelper"
    }

    fun loadRewardedAd(context: Context) {
        if (isLoading.get()) return
        isLoading.set(true)
        Log.e(TAG, "Loading rewarded ad")
        val adRequest = AdRequest.Builder().build()
        RewardedAd.load(context, "ca-app-pub-0000000000000000/0000000000", adRequest, object : RewardedAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedAd) {
                Log.e(TAG, "Rewarded Ad Loaded!")
                rewardedAd = ad
                isLoading.set(false)
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.e(TAG, "Rewarded Ad Failed to Load: ${adError.message}")
                isLoading.set(false)
            }
        })
    }

    fun showRewardedAd(activity: Activity, onRewardEarned: (() -> Unit)?) {
        rewardedAd?.apply {
            // A new flag for each show; the reward listener sets it so the caller's callback waits
            // for dismissal instead of firing mid-ad.
            val rewardEarned = AtomicBoolean(false)
            fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    Log.e(TAG, "Rewarded Ad Dismissed.")
                    rewardedAd = null
                    loadRewardedAd(activity)
                    if (rewardEarned.get()) {
                        onRewardEarned?.invoke()
                    }
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Log.e(TAG, "Ad Failed to Show: ${adError.message}")
                    rewardedAd = null
                    loadRewardedAd(activity)
                }
            }
            show(activity) { rewardItem: RewardItem ->
                Log.e(TAG, "User Earned Reward: ${rewardItem.amount} ${rewardItem.type}")
                rewardEarned.set(true)
            }
        } ?: run {
            Log.e(TAG, "Rewarded Ad is not ready yet.")
            // Attempting to load the ad again in case it was not loaded
            loadRewardedAd(activity)
            // With no ad loaded the callback still runs, so the caller proceeds without an ad
            // being watched.
            onRewardEarned?.invoke()
        }
    }
}
