/*
 * Binds one full-size page per item for the detail pager: the image, a premium badge and an Apply
 * button. Apply hands the item and its ImageView to onApply, so the caller can use the image
 * already drawn.
 */
package com.solririx.cutebackgroundsforgirls3d.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.solririx.cutebackgroundsforgirls3d.base.BaseRVAdapter
import com.solririx.cutebackgroundsforgirls3d.base.BaseViewHolder
import com.solririx.cutebackgroundsforgirls3d.databinding.ItemDetailBinding
import com.solririx.cutebackgroundsforgirls3d.extensions.loadImage
import com.solririx.cutebackgroundsforgirls3d.model.ModelLatest

class AdapterDetail(
    private val onApply: (ModelLatest.Data, ImageView) -> Unit
) : BaseRVAdapter<ModelLatest.Data, ItemDetailBinding>() {

    override fun viewHolder(parent: ViewGroup): BaseViewHolder<ItemDetailBinding> =
        BaseViewHolder(ItemDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun convert(binding: ItemDetailBinding, item: ModelLatest.Data, position: Int) {
        binding.detailImage.loadImage(item.image)
        // Any premium value other than 0 shows the badge, the same test ActivityDetail uses before
        // the rewarded ad.
        binding.wallpaperPremium.visibility = if (item.premium == 0) View.GONE else View.VISIBLE
        binding.buttonApply.setOnClickListener { onApply(item, binding.detailImage) }
    }
}
