/*
 * Lists color choices as tinted cards and opens ActivityByColor for the tapped one, handing the
 * whole ModelColor over as a Parcelable under "item". Rows are built through reflection in
 * viewHolder and filled in convert.
 */
package com.solririx.cutebackgroundsforgirls3d.adapter

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.solririx.cutebackgroundsforgirls3d.activity.ActivityByColor
import com.solririx.cutebackgroundsforgirls3d.base.BaseRVAdapter
import com.solririx.cutebackgroundsforgirls3d.base.BaseViewHolder
import com.solririx.cutebackgroundsforgirls3d.databinding.ItemColorBinding
import com.solririx.cutebackgroundsforgirls3d.model.ModelColor
import com.solririx.cutebackgroundsforgirls3d.utils.Utils

class AdapterColor : BaseRVAdapter<ModelColor, ItemColorBinding>() {

    override fun viewHolder(parent: ViewGroup): BaseViewHolder<ItemColorBinding> =
        BaseViewHolder(
            ItemColorBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                .invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemColorBinding
        )

    override fun convert(binding: ItemColorBinding, item: ModelColor, position: Int) {
        binding.color.text = item.name
        // Puts the alpha byte 90 in front of the color, so "#FF0000" becomes "#90FF0000", about
        // 56% opaque; item.color must hold six hex digits, with or without its '#', or parseColor
        // throws.
        binding.backround.setCardBackgroundColor(Color.parseColor("#90" + item.color.replace("#", "")))
        binding.root.setOnClickListener {
            Utils.startAct(context, ActivityByColor::class.java, Bundle().apply { putParcelable("item", item) })
        }
    }
}
