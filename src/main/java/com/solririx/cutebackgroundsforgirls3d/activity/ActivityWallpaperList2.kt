/*
 * Shows one category's wallpapers as a paged three-column grid and lets the user delete the ones
 * they select. start() stores a string under the DATA extra. The view model factory parses that
 * string into a Wallpaper, and the same string gives the toolbar title. Pages from
 * wallpaperVM.flow feed pagingAdapter, whose selection count shows or hides the delete button.
 * Deleting removes each selected item's Firestore document and its stored file, then clears the
 * selection and refreshes the list.
 */
package com.solririx.cutebackgroundsforgirls3d.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.beloo.widget.chipslayoutmanager.util.log.Log
import com.google.firebase.firestore.FirebaseFirestore
import com.solririx.cutebackgroundsforgirls3d.adapter.WallpaperPagingAdapter
import com.solririx.cutebackgroundsforgirls3d.ads.AdsUtils
import com.solririx.cutebackgroundsforgirls3d.base.BaseActivity
import com.solririx.cutebackgroundsforgirls3d.databinding.ActivityWallpaperListBinding
import com.solririx.cutebackgroundsforgirls3d.network.Wallpaper2ListViewModel
import com.solririx.cutebackgroundsforgirls3d.network.Wallpaper2ListViewModelFactory
import com.solririx.cutebackgroundsforgirls3d.utils.BunnyFileUploader
import com.solririx.cutebackgroundsforgirls3d.utils.logError
import com.solririx.cutebackgroundsforgirls3d.values.Wallpaper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class ActivityWallpaperList2 : BaseActivity<ActivityWallpaperListBinding>() {

    private val pagingAdapter = WallpaperPagingAdapter()

    /**
     * Created lazily on first access, which happens in setupRecyclerView after the intent is
     * available.
     */
    private val wallpaperVM: Wallpaper2ListViewModel by viewModels {
        val wallpaper = Wallpaper.wallpaperFromString(intent.getStringExtra(DATA) ?: "")
        Wallpaper2ListViewModelFactory(wallpaper)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AdsUtils.showBanner(this, binding.adsView)

        // Requires the DATA extra: if it is absent, the !! throws here, before the grid is set up.
        binding.toolbarTitle.text = Wallpaper.getCategoryTitle(
            this,
            intent.getStringExtra(DATA)!!
        )

        // The callback gets the number of selected items, so the delete button is visible exactly
        // while at least one item is selected, which the toolbar back handler below relies on.
        pagingAdapter.onSelectionChanged = { count ->
            Log.d("DEBUG", "Adapter selection changed: $count")
            binding.deleteBtn.visibility = if (count > 0) View.VISIBLE else View.GONE
        }

        binding.swipeRefresh.setOnRefreshListener {
            wallpaperVM.refresh()
        }

        binding.deleteBtn.setOnClickListener {
            deleteWallpapers()
        }

        // While items are selected, back clears the selection instead of leaving
        binding.toolbarBack.setOnClickListener {
            if (binding.deleteBtn.visibility == View.VISIBLE) {
                pagingAdapter.clearSelection()
            } else {
                onBackPressed()
            }
        }

        setupRecyclerView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupRecyclerView() {
        loading.show()
        binding.recyclerView.apply {
            // Three columns per row.
            layoutManager = GridLayoutManager(this@ActivityWallpaperList2, 3)
            adapter = pagingAdapter
        }

        lifecycleScope.launch {
            // collectLatest drops work on an older PagingData when a newer one arrives, as after
            // refresh, and each emission hides the loading dialog and stops the swipe spinner.
            wallpaperVM.flow.collectLatest { pagingData ->
                loading.dismiss()
                binding.swipeRefresh.isRefreshing = false
                pagingAdapter.submitData(pagingData)
            }
        }
    }

    private fun deleteWallpapers() {
        loading.show()
        // Taken before the coroutine starts, so the set of items to delete is fixed for this pass.
        val selectedItems = pagingAdapter.getSelectedItems()
        lifecycleScope.launch {
            // Items are deleted one after another, and any exception for one item is logged while
            // the loop continues with the next.
            selectedItems.forEach { wallpaper ->
                try {
                    FirebaseFirestore.getInstance()
                        .collection("wallpapers")
                        .document(wallpaper.documentId)
                        .delete()
                        .await()

                    // Passes the part of the image URL after its last slash, so ".../img/a.jpg"
                    // gives "a.jpg". If the Firestore delete throws, this step is skipped for that
                    // item.
                    BunnyFileUploader.deleteFileFromBunny(wallpaper.image.substringAfterLast("/"))

                    logError("Deleted item ${wallpaper.id}")
                } catch (e: Exception) {
                    logError("Error deleting item ${wallpaper.id}: ${e.message}")
                }
            }

            // Runs once every item has been attempted, whether or not it succeeded, and the
            // refresh reloads pages so deleted documents drop out.
            pagingAdapter.clearSelection()
            wallpaperVM.refresh()
            loading.dismiss()
        }
    }

    companion object {
        private const val DATA = "DATA"
        /**
         * The data string is later read back both by the view model factory and by the title
         * lookup.
         */
        fun start(context: Context, data: String) {
            context.startActivity(
                Intent(
                    context,
                    ActivityWallpaperList2::class.java
            ).apply {
                putExtra(DATA, data)
            })
        }
    }
}
