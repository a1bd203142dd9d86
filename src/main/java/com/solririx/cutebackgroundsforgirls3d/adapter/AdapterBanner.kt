/*
 * Shows banner items, each with the title passed to the constructor and a picture chosen from the
 * item, and opens the home-banner wallpaper list on any tap. BaseRVAdapter calls viewHolder to
 * build each row and convert to fill it for one item.
 */
package com.solririx.cutebackgroundsforgirls3d.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.solririx.cutebackgroundsforgirls3d.Config
import com.solririx.cutebackgroundsforgirls3d.activity.ActivityWallpaperList2
import com.solririx.cutebackgroundsforgirls3d.base.BaseRVAdapter
import com.solririx.cutebackgroundsforgirls3d.base.BaseViewHolder
import com.solririx.cutebackgroundsforgirls3d.databinding.ItemBannerBinding
import com.solririx.cutebackgroundsforgirls3d.extensions.loadImage
import com.solririx.cutebackgroundsforgirls3d.model.ModelLatest
import com.solririx.cutebackgroundsforgirls3d.utils.Utils

class AdapterBanner(
    val title: String
) : BaseRVAdapter<ModelLatest.Data, ItemBannerBinding>() {

    /**
     * Calls the binding's static inflate method through reflection, which is why invoke gets null
     * as its receiver; passing false leaves attaching the row to the RecyclerView.
     */
    override fun viewHolder(parent: ViewGroup): BaseViewHolder<ItemBannerBinding> =
        BaseViewHolder(
            ItemBannerBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                .invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemBannerBinding
        )

    override fun convert(binding: ItemBannerBinding, item: ModelLatest.Data, position: Int) {
        binding.title.text = title
        // "DOUBLE" items take image_gif with its host "localhost" replaced by a fixed address;
        // every other type loads Utils.generateThumbnail(item.image, 200).
        val image = if (item.type == "DOUBLE") {
            item.image_gif.replace("localhost", "172.30.112.1")
        } else Utils.generateThumbnail(item.image, 200)
        binding.image.loadImage(image)
        binding.root.setOnClickListener {
            // The tapped item is not passed on, so every banner row opens the same list, keyed by
            // Config.HOME_BANNER.name.
            ActivityWallpaperList2.start(context, Config.HOME_BANNER.name)
        }
    }
}
