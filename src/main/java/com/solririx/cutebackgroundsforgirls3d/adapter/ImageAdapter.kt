/*
 * Previews a fixed list of image Uris, one row each, with a premium badge whose visibility is one
 * flag shared by all rows. setPremium sets that flag and redraws every row.
 */
package com.solririx.cutebackgroundsforgirls3d.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solririx.cutebackgroundsforgirls3d.databinding.ItemImagePreviewBinding

class ImageAdapter(private val imageUris: List<Uri>) :
    RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {

    private var isPremium: Boolean = false

    fun setPremium(category: String) {
        // Case is ignored, so "Premium" or "PREMIUM" turn the badge on and any other text turns it
        // off.
        isPremium = category.lowercase() == "premium"
        // The flag is read only while binding, so every row has to be bound again for the change
        // to appear.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = ItemImagePreviewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.bind(imageUris[position])
    }

    override fun getItemCount(): Int = imageUris.size

    inner class ImageViewHolder(private val binding: ItemImagePreviewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(uri: Uri) {
            binding.imageView.setImageURI(uri)
            // Visibility is set on every bind, so a recycled row never keeps the badge state of
            // its earlier item.
            binding.ivPremium.visibility =
                if (isPremium) View.VISIBLE else View.GONE
        }
    }
}
