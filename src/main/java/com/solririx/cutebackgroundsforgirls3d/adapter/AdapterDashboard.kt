/*
 * Lists dashboard sections, each a title above a horizontal row of its items and a view-all link.
 * The row shows the section's data, and the link opens ActivityWallpaperList2 with the section
 * name.
 */
package com.solririx.cutebackgroundsforgirls3d.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.solririx.cutebackgroundsforgirls3d.activity.ActivityWallpaperList2
import com.solririx.cutebackgroundsforgirls3d.base.BaseRVAdapter
import com.solririx.cutebackgroundsforgirls3d.base.BaseViewHolder
import com.solririx.cutebackgroundsforgirls3d.databinding.ItemDashboardBinding
import com.solririx.cutebackgroundsforgirls3d.model.ModelHome
import com.solririx.cutebackgroundsforgirls3d.values.Wallpaper

class AdapterDashboard : BaseRVAdapter<ModelHome, ItemDashboardBinding>() {

    override fun viewHolder(parent: ViewGroup): BaseViewHolder<ItemDashboardBinding> =
        BaseViewHolder(ItemDashboardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun convert(binding: ItemDashboardBinding, item: ModelHome, position: Int) {
        // The title comes from Wallpaper.getCategoryTitle with the section name, not from the name
        // as is.
        binding.title.text = Wallpaper.getCategoryTitle(context, item.name)
        binding.recyclerViewChild.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Each bind builds a fresh child adapter and layout manager for the row.
        binding.recyclerViewChild.adapter = AdapterLatest().apply { setupData(item.data) }
        binding.viewAll.setOnClickListener { ActivityWallpaperList2.start(context, item.name) }
    }
}
