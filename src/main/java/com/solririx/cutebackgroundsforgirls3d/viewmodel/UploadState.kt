package com.solririx.cutebackgroundsforgirls3d.viewmodel

/**
 * States of ImagePreviewViewModel's upload and category loads, observed by ImagePreviewActivity.
 * Not sealed: the activity's when has no branch for Idle, which it ignores.
 */
abstract class UploadState {
    object Idle : UploadState()
    object Loading : UploadState()
    object Success : UploadState()
    data class Error(val message: String) : UploadState()
    data class ShowToast(val message: String) : UploadState()
    data class Categories(val list: List<String>) : UploadState()
    data class CategoryIds(val ids: List<Int>) : UploadState()
}
