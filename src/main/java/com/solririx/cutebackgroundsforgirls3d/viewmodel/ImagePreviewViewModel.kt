/*
 * Uploads a batch of picked images to file storage and records each one as a wallpaper entry in
 * Firebase, reporting through LiveData. Category names and sub-category ids start from built-in
 * defaults and are extended asynchronously from Firebase on construction. The UI must set
 * selectedCategory and selectedCategoryId before calling uploadImages, because every stored record
 * reads them. State goes to Loading, then to a ShowToast for each failed image, then to Success,
 * while progress shows "done/total".
 */
package com.solririx.cutebackgroundsforgirls3d.viewmodel

import android.app.Application
import android.net.Uri

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.solririx.cutebackgroundsforgirls3d.model.ModelLatest
import com.solririx.cutebackgroundsforgirls3d.model.SubCategory
import com.solririx.cutebackgroundsforgirls3d.network.FirebaseHelper
import com.solririx.cutebackgroundsforgirls3d.utils.BunnyFileUploader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImagePreviewViewModel(application: Application) : AndroidViewModel(application) {
  private val _state = MutableLiveData<UploadState>(UploadState.Idle)
  val state: LiveData<UploadState> = _state

  // Dynamic categories list
  private val mCategories = mutableListOf("Premium", "Other")
  /**
   * This exposes the backing list itself, not a copy, so readers see entries appended once the
   * fetch completes.
   */
  val categories: List<String> get() = mCategories

  // Dynamic categories ids
  private val mSubCategories = mutableListOf(
    SubCategory(61, "Trending"),
    SubCategory(62, "Top Rated"),
    SubCategory(63, "Most Loved"),
    SubCategory(64, "Editor Picks"),
  )
  val subCategories: List<SubCategory> get() = mSubCategories
  
  private val _progress = MutableLiveData<String>()
  val progress: LiveData<String> = _progress
  var selectedCategory: String = ""
  var selectedCategoryId = 0

  /**
   * Until the callbacks return, only the defaults are listed, and a failed fetch sets the Error
   * state.
   */
  init { fetchCategoryNames(); fetchCategoryIds() }
  
  /**
   * The comparison ignores case, so "Premium" or "PREMIUM" gives 1, and any other value, including
   * an empty one, gives 0.
   */
  private fun isPremium(): Int =
     if (selectedCategory.lowercase() == "premium") 1 else 0
  
  private fun fetchCategoryNames() {
    FirebaseHelper.getAllCategories(
      onSuccess = { list ->
        mCategories.addAll(list)
      },
      onFailure = { errorMessage ->
        _state.value = UploadState.Error("Failed to load categories: $errorMessage")
      }
    )
  }
  
  private fun fetchCategoryIds() {
    FirebaseHelper.getSubCategories(
      onSuccess = {
        mSubCategories.addAll(it)
      },
      onFailure = {
        _state.value = UploadState.Error("Failed to load category IDs: $it")
      }
    )
  }

  fun uploadImages(imageUris: List<Uri>) {
    viewModelScope.launch {
      _state.value = UploadState.Loading

      // Uploads run one at a time in order, since each IO call is awaited before the next image
      // starts.
      imageUris.forEachIndexed { index, uri ->
        val url = withContext(Dispatchers.IO) {
          BunnyFileUploader.uploadFile(getApplication<Application>(), uri)
        }

        if (url != null) {
          storeImageData(url)
        } else {
          // Index is zero-based, so if the third image fails the message is "wallpaper 2 failed".
          _state.value = UploadState.ShowToast("wallpaper $index failed")
        }
        // Failed images still count, so after the second of five images progress reads "2/5".
        _progress.value = "${index+1}/${imageUris.size}"
      }

      // Success is set even when some uploads failed, and an empty list goes straight from Loading
      // to Success.
      _state.value = UploadState.Success
    }
  }

  private suspend fun storeImageData(downloadUrl: String) {
    // Only the category id, the uploaded URL, the premium flag and the category name vary, and the
    // other positional arguments are fixed.
    val image = ModelLatest.Data(
      selectedCategoryId,
      0,
      "",
      downloadUrl,
      "",
      "",
      isPremium(),
      "",
      "",
      "",
      0,
      "null",
      selectedCategory
    )

    FirebaseHelper.addNewWallpaper(image)
  }
}
