/*
 * Shows paged wallpapers and adds a long-press multi-select mode on top of Paging's item diffing.
 * Each bind fills a row from its ModelLatest.Data and reads the shared selectedPositions set to
 * show or hide the selection number. A tap opens ActivityDetail with the loaded items from that
 * row onward. A long press toggles the row in the set, rebinds it and reports the new count
 * through onSelectionChanged. clearSelection and getSelectedItems let the host reset or read the
 * selection.
 */
package com.solririx.cutebackgroundsforgirls3d.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.beloo.widget.chipslayoutmanager.util.log.Log
import com.solririx.cutebackgroundsforgirls3d.R
import com.solririx.cutebackgroundsforgirls3d.activity.ActivityDetail
import com.solririx.cutebackgroundsforgirls3d.databinding.ItemWallpaperBinding
import com.solririx.cutebackgroundsforgirls3d.extensions.loadImage
import com.solririx.cutebackgroundsforgirls3d.model.ModelLatest
import com.solririx.cutebackgroundsforgirls3d.utils.Utils

class WallpaperPagingAdapter : PagingDataAdapter<ModelLatest.Data, WallpaperPagingAdapter.WallpaperViewHolder>(DiffCallback()) {
    private var isSelectionMode = false
    /**
     * Holds adapter positions, not item ids. The set keeps insertion order, so the numbers on
     * screen show the order in which rows were selected.
     */
    private val selectedPositions = mutableSetOf<Int>()
    /**
     * Called with the selected count after each toggle, and with 0 from clearSelection.
     */
    var onSelectionChanged: ((Int) -> Unit)? = null
    inner class WallpaperViewHolder(private val binding: ItemWallpaperBinding) :RecyclerView.ViewHolder(binding.root){

        fun bindWallpaper(wallpaper: ModelLatest.Data) {
            val context = binding.root.context
            // DOUBLE items use image_gif as the thumbnail, and any other type gets a thumbnail
            // from Utils at size 200.
            val thumbnailUrl = if(wallpaper.type=="DOUBLE"){
                wallpaper.image_gif.replace("localhost", "172.30.112.1")
            }else{
                Utils.generateThumbnail(wallpaper.image, 200)
            }
            binding.wallpaperImage.loadImage(url = thumbnailUrl){
                binding.progressBar.visibility = View.GONE
            }
            binding.wallpaperView.text = wallpaper.view.toString()
            binding.wallpaperPremium.visibility = if (wallpaper.premium == 0) View.GONE else View.VISIBLE
            // Any type other than VIDEO or GIF, DOUBLE included, is labelled with the double
            // string.
            binding.wallpaperType.text = when(wallpaper.type){
                "VIDEO" -> context.getString(R.string.type_video)
                "GIF" -> context.getString(R.string.type_gif)
                else -> {
                    context.getString(R.string.type_double)
                }
            }
            // Captured once per bind, so both listeners below use the position the row had when it
            // was bound.
            val position = bindingAdapterPosition
            if (selectedPositions.contains(position)) {
                binding.selectionNumber.visibility = View.VISIBLE
                // The number is the selection order: selecting row 5 and then row 2 shows 1 on row
                // 5 and 2 on row 2.
                binding.selectionNumber.text = (selectedPositions.indexOf(position) + 1).toString()
            } else {
                binding.selectionNumber.visibility = View.GONE
            }
            binding.root.setOnClickListener {
                // Pass the loaded items from this position onward to the detail screen; the
                // tapped one is the first of them
                val list = (position until itemCount).mapNotNull { getItem(it) }
                Bundle().apply {
                    putParcelableArrayList("item", ArrayList(list))
                    putInt("position", 0)
                    Utils.startAct(context, ActivityDetail::class.java, this)
                }
            }
            binding.root.setOnLongClickListener { onItemLongClick(position) }
        }

        // Long-press handling: enters selection mode and toggles the item
        private fun onItemLongClick(position: Int): Boolean {
            if (!isSelectionMode) {
                isSelectionMode = true
            }
            toggleSelection(position)
            return true
        }

        private fun toggleSelection(position: Int) {
            if (selectedPositions.contains(position)) {
                selectedPositions.remove(position)
            } else {
                selectedPositions.add(position)
            }
            // Toggling off the last selected row empties the set and leaves selection mode.
            if (selectedPositions.isEmpty()) {
                isSelectionMode = false
            }
            // Rebinding the row refreshes its number badge.
            notifyItemChanged(position)

            Log.d("DEBUG", "Selected count: ${selectedPositions.size}")
            onSelectionChanged?.invoke(selectedPositions.size)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WallpaperViewHolder {
        val binding = ItemWallpaperBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WallpaperViewHolder(binding)
    }
    override fun onBindViewHolder(holder: WallpaperViewHolder, position: Int) {
        // Null items, which are placeholders not loaded yet, are left unbound.
        getItem(position)?.let { holder.bindWallpaper(it) }
    }
    class DiffCallback : DiffUtil.ItemCallback<ModelLatest.Data>() {
        override fun areItemsTheSame(oldItem: ModelLatest.Data, newItem: ModelLatest.Data): Boolean {
            // Rows are matched by id, and equals then decides whether a matched row needs a
            // rebind.
            return oldItem.id == newItem.id
        }
        override fun areContentsTheSame(oldItem: ModelLatest.Data, newItem: ModelLatest.Data): Boolean {
            return oldItem == newItem
        }
    }
    fun clearSelection() {
        // Copied before clearing so the rows that showed a number can still be notified.
        val oldSelection = selectedPositions.toList()
        selectedPositions.clear()
        isSelectionMode = false
        oldSelection.forEach { notifyItemChanged(it) } // hide number on each
        onSelectionChanged?.invoke(0)
    }
    fun getSelectedItems(): List<ModelLatest.Data> {
        // Follows selection order and skips positions whose items are not loaded.
        return selectedPositions.mapNotNull { getItem(it) }
    }



}
