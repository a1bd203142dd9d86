/*
 * Previews images received through the intent and uploads them once the user has picked a category
 * and a sub category. The view model supplies the category lists, stores the selections and
 * performs the upload. Two flags record which choices have been made, and checkUploadEligibility
 * enables the upload button only when both are set. Upload progress and state changes arrive
 * through LiveData observers that update the button text, show or dismiss the loading dialog, show
 * toasts, or finish the activity. Some states can also open their own selection dialogs.
 */
package com.solririx.cutebackgroundsforgirls3d.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.solririx.cutebackgroundsforgirls3d.R
import com.solririx.cutebackgroundsforgirls3d.adapter.ImageAdapter
import com.solririx.cutebackgroundsforgirls3d.base.BaseActivity
import com.solririx.cutebackgroundsforgirls3d.databinding.ActivityImagePreviewBinding
import com.solririx.cutebackgroundsforgirls3d.model.SubCategory
import com.solririx.cutebackgroundsforgirls3d.utils.showToast
import com.solririx.cutebackgroundsforgirls3d.viewmodel.ImagePreviewViewModel
import com.solririx.cutebackgroundsforgirls3d.viewmodel.UploadState

class ImagePreviewActivity : BaseActivity<ActivityImagePreviewBinding>() {
    // Lazy initialization of image list from Intent
    private val imageUris by lazy {
        // This block is lazy so the intent is read only after the activity exists. A missing extra
        // gives an empty list, which is what both the adapter and the upload receive.
        intent.getParcelableArrayListExtra<Uri>(EXTRA_IMAGES) ?: emptyList()
    }

    private val adapter by lazy {

        ImageAdapter(imageUris)
    }
    private val imagePreviewViewModel by lazy {
        // The view model is scoped to this activity through the application factory, so it
        // outlives configuration changes while the activity stays alive.
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
            .get(ImagePreviewViewModel::class.java)
    }
    /**
     * Both flags only ever change from false to true, so once the button is enabled it stays
     * enabled.
     */
    private var isCategorySelected = false
    private var isCategoryIdSelected = false

    companion object {
        private const val EXTRA_IMAGES = "EXTRA_IMAGES"

        @JvmStatic
        fun start(context: Context, images: ArrayList<Uri>) {
            val intent = Intent(context, ImagePreviewActivity::class.java).apply {
                putParcelableArrayListExtra(EXTRA_IMAGES, images)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.recyclerView.adapter = adapter
        setSupportActionBar(binding.toolbar)

        // Initially disable the upload button and set inactive background
        binding.uploadImages.isEnabled = false
        // The button starts disabled and stays that way until checkUploadEligibility finds both
        // selections made.
        binding.uploadImages.setBackgroundResource(R.drawable.bg_button_inactive)

        // Set listener for upload button
        binding.uploadImages.setOnClickListener {
            // Every image shown is passed to the upload, and the view model uses whatever
            // selections it currently holds.
            imagePreviewViewModel.uploadImages(imageUris)
        }

        // Observe ViewModel
        observeViewModel()

        // Set up click listeners for the category overlays
        binding.overlayHomeCategory.setOnClickListener {
            // The category list is read when the overlay is clicked, so it reflects whatever the
            // view model holds at that moment.
            showCategoriesDialog(imagePreviewViewModel.categories)
        }

        binding.overlaySubCategory.setOnClickListener {
            showSubCategoriesDialog(imagePreviewViewModel.subCategories)
        }
    }

    private fun showCategoriesDialog(categories: List<String>) {
        AlertDialog.Builder(this)
            .setTitle("Select Category")
            .setItems(categories.toTypedArray()) { dialog, which ->
                imagePreviewViewModel.selectedCategory = categories[which]
                // The chosen category name is also passed to the adapter through setPremium. The
                // dialog opened from the Categories state does not do this.
                adapter.setPremium(categories[which])
                isCategorySelected = true
                binding.etCategory.setText(categories[which])

                // After a category is selected, enable upload button if category ID is also selected
                checkUploadEligibility()

                dialog.dismiss()
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    private fun showSubCategoriesDialog(subCategories: List<SubCategory>) {
        // The names are mapped in list order, so the dialog index which points to the same entry
        // in subCategories.
        val subCategoryNames = subCategories.map { it.name }.toTypedArray()

        AlertDialog.Builder(this)
            .setTitle("Select sub category")
            .setItems(subCategoryNames) { dialog, which ->
                imagePreviewViewModel.selectedCategoryId = subCategories[which].id
                // The view model receives the sub category id, while the field shows its name.
                isCategoryIdSelected = true
                binding.etSubCategory.setText(subCategoryNames[which])

                // After a category ID is selected, enable upload button if category is also selected
                checkUploadEligibility()

                dialog.dismiss()
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    /**
     * Both observers are bound to this activity's lifecycle, so updates stop once it is destroyed.
     */
    private fun observeViewModel() {
        // Observe upload progress
        imagePreviewViewModel.progress.observe(this) { progress ->
            binding.uploadImages.text = progress // Update the upload button with progress
        }

        // Observe upload state
        imagePreviewViewModel.state.observe(this) { state ->
            when (state) {
                is UploadState.Loading -> loading.show()
                is UploadState.Success -> {
                    loading.dismiss()
                    showToast(this, "Image uploading completed")
                    // Finishing after success closes the preview and returns to the previous
                    // screen.
                    finish()
                }

                is UploadState.Error -> {
                    loading.dismiss()
                    // On error the activity stays open with the button still enabled, so the user
                    // can tap upload again.
                    showToast(this, state.message)
                }

                is UploadState.ShowToast -> showToast(this, state.message)
                is UploadState.Categories -> {
                    // A Categories state opens its own dialog. It sets the flag and the view model
                    // category but does not update etCategory.
                    val items = state.list.toTypedArray()
                    AlertDialog.Builder(this)
                        .setTitle("Select Category")
                        .setItems(items) { dialog, which ->
                            imagePreviewViewModel.selectedCategory = items[which]
                            isCategorySelected = true
                            checkUploadEligibility()
                            showToast(this, "Selected: ${items[which]}")
                            dialog.dismiss()
                        }
                        .setNegativeButton("Cancel", null)
                        .show()
                }

                is UploadState.CategoryIds -> {
                    // Ids are turned into strings for display and parsed back with toInt on
                    // selection, and that round trip gives back the same Int.
                    val items = state.ids.map { it.toString() }.toTypedArray()
                    AlertDialog.Builder(this)
                        .setTitle("Select Category ID")
                        .setItems(items) { dialog, which ->
                            imagePreviewViewModel.selectedCategoryId = items[which].toInt()
                            isCategoryIdSelected = true
                            checkUploadEligibility()
                            showToast(this, "Selected : ${items[which]}")
                            dialog.dismiss()
                        }
                        .setNegativeButton("Cancel", null)
                        .show()
                }
            }
        }
    }

    // Enables the upload button only when both category and sub category are selected
    private fun checkUploadEligibility() {
        // For example, if only a category has been chosen, isReady is false and the button stays
        // inactive. After a sub category is also chosen, it becomes true and the button turns
        // active.
        val isReady = isCategorySelected && isCategoryIdSelected
        binding.uploadImages.isEnabled = isReady
        val bgResource = if (isReady) R.drawable.bg_button_active else R.drawable.bg_button_inactive
        binding.uploadImages.setBackgroundResource(bgResource)
    }
}
