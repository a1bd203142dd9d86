/*
 * Shows pages of categories from Paging, each with an image and a name, and opens
 * ActivityWallpaperList with the tapped category as a Parcelable under "item". The companion
 * object doubles as the DiffUtil callback handed to PagingDataAdapter, which uses it to match rows
 * across new pages and redraw only the ones that changed.
 */
package com.solririx.cutebackgroundsforgirls3d.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.solririx.cutebackgroundsforgirls3d.activity.ActivityWallpaperList
import com.solririx.cutebackgroundsforgirls3d.databinding.ItemCategoriesBinding
import com.solririx.cutebackgroundsforgirls3d.model.ModelCategories
import com.solririx.cutebackgroundsforgirls3d.utils.Utils

class CategoryPagingAdapter :
    PagingDataAdapter<ModelCategories.Data, CategoryPagingAdapter.CategoryViewHolder>(Companion) {

    companion object : DiffUtil.ItemCallback<ModelCategories.Data>() {
        override fun areItemsTheSame(
            oldItem: ModelCategories.Data,
            newItem: ModelCategories.Data
        ): Boolean {
            // Equal ids mark the same row even when its other fields differ, so that row is
            // updated in place rather than removed and added again.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: ModelCategories.Data,
            newItem: ModelCategories.Data
        ): Boolean {
            // Relies on the model's equals; when it returns false, the matched row is bound again
            // with the new item.
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = ItemCategoriesBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        // getItem returns null for a placeholder that has not loaded yet, and the holder is then
        // left with whatever it showed before.
        val item = getItem(position) ?: return
        holder.bind(item)
    }

    inner class CategoryViewHolder(private val binding: ItemCategoriesBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ModelCategories.Data) {
            val context = binding.root.context
            binding.categoriesImage.load(item.image) {
                // Asks Coil for a 200 by 200 pixel decode rather than sizing the image to the
                // view.
                size(200)
            }
            binding.categoriesName.text = item.name
            binding.root.setOnClickListener {
                Utils.startAct(context, ActivityWallpaperList::class.java, Bundle().apply {
                    putParcelable("item", item)

                })
            }
        }
    }
}
