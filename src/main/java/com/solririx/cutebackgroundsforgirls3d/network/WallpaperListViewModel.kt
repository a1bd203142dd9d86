/*
 * The same factory pattern keyed by cid: the factory passes the id on, and the base class gets a
 * lambda that builds the list query for it.
 */
package com.solririx.cutebackgroundsforgirls3d.network

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

// Pages the wallpapers of one sub category (cid)
class WallpaperListViewModel(cid: Int) : BaseWallpaperViewModel({ FirebaseHelper.getListQuery(cid) })

class WallpaperListViewModelFactory(private val cid: Int) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return WallpaperListViewModel(cid) as T
    }
}
