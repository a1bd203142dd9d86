/*
 * Shows one category's wallpapers in a three-column paged grid and lets the user select several
 * and delete them. The category taken from the intent supplies the toolbar title and the id that
 * keys the view model's paging flow. That flow feeds the adapter, and both swipe-to-refresh and a
 * finished delete call refresh to reload it. The adapter's selection count shows or hides the
 * delete button, and that visibility then decides whether the back arrow clears the selection or
 * leaves the screen.
 */
package com.solririx.cutebackgroundsforgirls3d.activity

import android.os.Bundle
import android.os.Parcelable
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
import com.solririx.cutebackgroundsforgirls3d.model.ModelCategories
import com.solririx.cutebackgroundsforgirls3d.network.WallpaperListViewModel
import com.solririx.cutebackgroundsforgirls3d.network.WallpaperListViewModelFactory
import com.solririx.cutebackgroundsforgirls3d.utils.BunnyFileUploader
import com.solririx.cutebackgroundsforgirls3d.utils.logError
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.tasks.await

class ActivityWallpaperList : BaseActivity<ActivityWallpaperListBinding>() {
    val pagingAdapter = WallpaperPagingAdapter()
    /**
     * Read lazily so the intent is only touched once the activity exists; the cast throws if the
     * "item" extra is missing or of another type.
     */
    private val item: ModelCategories.Data by lazy {
        intent.getParcelableExtra<Parcelable>("item") as ModelCategories.Data
    }
    /**
     * The factory needs item.id, so the first use of wallpaperVM also forces the item to be read.
     */
    private val wallpaperVM: WallpaperListViewModel by viewModels {
        WallpaperListViewModelFactory(item.id)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AdsUtils.showBanner(this, binding.adsView)

        // The callback gets the selected count, so two selected items show the button and zero
        // hides it.
        pagingAdapter.onSelectionChanged = {
            Log.d("DEBUG", "Adapter selection changed: $it")
            binding.deleteBtn.visibility =
                if (it > 0) View.VISIBLE else View.GONE
        }
        binding.toolbarTitle.text = item.name
        binding.swipeRefresh.setOnRefreshListener { wallpaperVM.refresh() }
        binding.deleteBtn.setOnClickListener { deleteWallpapers() }
        binding.toolbarBack.setOnClickListener {
            // A visible delete button means selection mode is on, so the first back press only
            // clears the selection.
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
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = GridLayoutManager(this, 3)
        recyclerView.adapter = pagingAdapter
        lifecycleScope.launch {
            // The first emission ends the loading dialog and the refresh spinner; collectLatest
            // drops a pending submitData when a newer page set arrives.
            wallpaperVM.flow.collectLatest {
                loading.dismiss()
                binding.swipeRefresh.isRefreshing = false
                pagingAdapter.submitData(it)
            }
        }
    }

    private fun deleteWallpapers() {
        loading.show()
        lifecycleScope.launch {
            for (i in pagingAdapter.getSelectedItems()) {
                // Items are deleted one after another; if the Firestore delete throws, that item's
                // file delete is skipped, the error is logged and the loop continues.
                try {
                    // Delete Firestore document
                    FirebaseFirestore.getInstance().collection("wallpapers")
                        .document(i.documentId)
                        .delete().await()

                    // Delete image from Bunny
                    BunnyFileUploader.deleteFileFromBunny(i.image.substringAfterLast("/"))

                    logError("Deleted item ${i.id}")
                } catch (e: Exception) {
                    logError("Error deleting item ${i.id}: ${e.message}")
                }
            }
            // Runs after every item has been tried, even if some failed, so the grid reloads from
            // the remaining documents.
            pagingAdapter.clearSelection()
            wallpaperVM.refresh()
            loading.dismiss()

        }
    }
}
