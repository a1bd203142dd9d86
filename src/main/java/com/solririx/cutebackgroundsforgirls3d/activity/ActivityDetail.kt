/*
 * Pages through the list passed in the "item" extra, opening at "position". Each selected page
 * calls FirebaseHelper.incrementView with its documentId; Apply turns the drawn image into a
 * bitmap and opens DialogSetWallpaper, whose callback calls incrementDownload. A premium item
 * first goes through the rewarded ad helper, which starts loading as the screen opens.
 */
package com.solririx.cutebackgroundsforgirls3d.activity

import android.os.Bundle
import android.widget.ImageView
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.solririx.cutebackgroundsforgirls3d.adapter.AdapterDetail
import com.solririx.cutebackgroundsforgirls3d.ads.RewardedAdHelper
import com.solririx.cutebackgroundsforgirls3d.base.BaseActivity
import com.solririx.cutebackgroundsforgirls3d.databinding.ActivityDetailBinding
import com.solririx.cutebackgroundsforgirls3d.dialog.DialogSetWallpaper
import com.solririx.cutebackgroundsforgirls3d.model.ModelLatest
import com.solririx.cutebackgroundsforgirls3d.network.FirebaseHelper
import kotlinx.coroutines.launch
import kotlin.math.max

class ActivityDetail : BaseActivity<ActivityDetailBinding>() {
    private val rewardedAdHelper = RewardedAdHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rewardedAdHelper.loadRewardedAd(this)
        // The callers pass the list from the tapped wallpaper on, and "position" indexes that list.
        val list = intent.getParcelableArrayListExtra<ModelLatest.Data>("item") ?: arrayListOf()
        // applyWallpaper becomes the adapter's Apply callback, receiving the item and its
        // ImageView.
        binding.viewPager.adapter = AdapterDetail(::applyWallpaper).apply { setupData(list) }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                lifecycleScope.launch { FirebaseHelper.incrementView(list[position].documentId) }
            }
        })
        // Set after the callback is registered; false jumps without a scroll animation.
        binding.viewPager.setCurrentItem(intent.getIntExtra("position", 0), false)
    }

    private fun applyWallpaper(item: ModelLatest.Data, imageView: ImageView) {
        // max(..., 1) keeps the size positive before layout, since a bitmap needs width and height
        // above zero; with no drawable yet, nothing happens.
        val bitmap = imageView.drawable?.toBitmap(max(imageView.width, 1), max(imageView.height, 1)) ?: return
        val openDialog = {
            DialogSetWallpaper(this, bitmap) {
                // Called only when the dialog's callback runs.
                lifecycleScope.launch { FirebaseHelper.incrementDownload(item.documentId) }
            }.show()
        }
        // A premium wallpaper opens the dialog only from the rewarded ad's callback.
        if (item.premium != 0) rewardedAdHelper.showRewardedAd(this, openDialog) else openDialog()
    }
}
