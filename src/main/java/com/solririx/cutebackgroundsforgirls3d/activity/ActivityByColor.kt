/*
 * Shows, in a three-column grid with a banner ad and pull-to-refresh, the list
 * ApiClient.service.getByColor returns for the color in the "item" extra. Each load replaces the
 * adapter's list with the result.
 */
package com.solririx.cutebackgroundsforgirls3d.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.solririx.cutebackgroundsforgirls3d.adapter.AdapterLatest
import com.solririx.cutebackgroundsforgirls3d.ads.AdsUtils
import com.solririx.cutebackgroundsforgirls3d.base.BaseActivity
import com.solririx.cutebackgroundsforgirls3d.databinding.ActivityWallpaperListBinding
import com.solririx.cutebackgroundsforgirls3d.model.ModelColor
import com.solririx.cutebackgroundsforgirls3d.network.ApiClient
import com.solririx.cutebackgroundsforgirls3d.utils.showToast
import kotlinx.coroutines.launch

class ActivityByColor : BaseActivity<ActivityWallpaperListBinding>() {
    private val adapter = AdapterLatest()
    /**
     * Read on first use in onCreate; a missing extra makes !! throw.
     */
    private val item by lazy { intent.getParcelableExtra<ModelColor>("item")!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AdsUtils.showBanner(this, binding.adsView)
        binding.toolbarTitle.text = item.name
        binding.toolbarBack.setOnClickListener { finish() }
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = adapter
        binding.swipeRefresh.setOnRefreshListener { load() }
        load()
    }

    private fun load() {
        lifecycleScope.launch {
            try {
                // Only page 1 is requested, and setupData replaces the whole list each time.
                adapter.setupData(
                    ApiClient.service.getByColor(mutableMapOf<String?, String?>("color" to item.color, "page" to "1")).data
                )
            } catch (e: Exception) {
                // A failed request keeps the current list.
                showToast(this@ActivityByColor, "Failed to load wallpapers")
            }
            // Reached after success or a caught failure, so the refresh spinner stops in both
            // cases.
            binding.swipeRefresh.isRefreshing = false
        }
    }
}
