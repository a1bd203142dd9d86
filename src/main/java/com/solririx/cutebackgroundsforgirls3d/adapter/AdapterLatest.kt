/*
 * Fills the wallpaper grid: each row loads a preview with Coil and shows the view count, a premium
 * badge and a type label, and a tap opens ActivityDetail. The tap first raises that item's local
 * view count and rebinds the row, then copies the tapped item and the ones after it into the
 * Bundle, so the detail screen starts at the tapped wallpaper and can move on to the rest.
 */
package com.solririx.cutebackgroundsforgirls3d.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import coil.load
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.request.videoFrameMillis

import com.solririx.cutebackgroundsforgirls3d.R
import com.solririx.cutebackgroundsforgirls3d.activity.ActivityDetail
import com.solririx.cutebackgroundsforgirls3d.base.BaseRVAdapter
import com.solririx.cutebackgroundsforgirls3d.base.BaseViewHolder
import com.solririx.cutebackgroundsforgirls3d.databinding.ItemWallpaperBinding
import com.solririx.cutebackgroundsforgirls3d.model.ModelLatest
import com.solririx.cutebackgroundsforgirls3d.utils.Utils

class AdapterLatest : BaseRVAdapter<ModelLatest.Data, ItemWallpaperBinding>() {

    override fun viewHolder(parent: ViewGroup): BaseViewHolder<ItemWallpaperBinding> =
        BaseViewHolder(
            ItemWallpaperBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                .invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemWallpaperBinding
        )

    override fun convert(binding: ItemWallpaperBinding, item: ModelLatest.Data, position: Int) {
        val context = binding.root.context
        // "DOUBLE" items take image_gif with its host "localhost" replaced by a fixed address; all
        // other types load Utils.generateThumbnail(item.image, 200).
        val image = if (item.type == "DOUBLE") {
            item.image_gif.replace("localhost", "172.30.112.1")
        } else Utils.generateThumbnail(item.image, 200)
        binding.wallpaperImage.load(
            data = image,
            builder = {
                crossfade(false)
                placeholder(R.drawable.placeholder)
                videoFrameMillis(1)
                 listener(object : ImageRequest.Listener {
                     override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                         super.onSuccess(request, result)
                         // Only a successful load hides the progress bar.
                         binding.progressBar.visibility = View.GONE
                     }

                     override fun onStart(request: ImageRequest) {
                         super.onStart(request)
                     }

                     override fun onCancel(request: ImageRequest) {
                         super.onCancel(request)
                     }

                     override fun onError(request: ImageRequest, result: ErrorResult) {
                         super.onError(request, result)
                     }


                 })
            }
        )
        binding.wallpaperView.text = item.view.toString()
        // Any nonzero premium value shows the badge: 0 hides it, while 1 or 2 show it.
        binding.wallpaperPremium.visibility = if (item.premium == 0) View.GONE else View.VISIBLE
        // Any type other than "VIDEO" or "GIF", including "DOUBLE", gets the type_double label.
        when (item.type) {
            "VIDEO" -> binding.wallpaperType.text = context.getString(R.string.type_video)
            "GIF" -> binding.wallpaperType.text = context.getString(R.string.type_gif)
            else -> binding.wallpaperType.text = context.getString(R.string.type_double)
        }
        binding.root.setOnClickListener {
            // Raises the count on the adapter's own item at the position captured at bind time,
            // and then rebinds that row so wallpaperView shows the new number.
            data[position].view++
            notifyItemChanged(position)
            // A copy of the items from the tapped one to the end, so the detail screen gets its
            // own list; the tapped one is its first.
            val dataList = ArrayList(data.subList(position, data.size))
            if (item.premium == 0) {
                Utils.startAct(context, ActivityDetail::class.java, Bundle().apply {
                    putParcelableArrayList("item", dataList)
                    // Index 0 because the copied list begins with the tapped item.
                    putInt("position", 0)
                })
            } else {
                Utils.startAct(context, ActivityDetail::class.java, Bundle().apply {
                    putParcelableArrayList("item", dataList)
                    putInt("position", 0)
                })
            }
        }
    }
}
