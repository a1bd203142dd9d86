/*
 * Lets a ViewModelProvider create the section view model with its Wallpaper argument, which the
 * default factory cannot supply.
 */
package com.solririx.cutebackgroundsforgirls3d.network

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solririx.cutebackgroundsforgirls3d.values.Wallpaper

// Pages the wallpapers of one home section
class Wallpaper2ListViewModel(wallpaper: Wallpaper) : BaseWallpaperViewModel({ FirebaseHelper.getCategoryQuery(wallpaper) })

class Wallpaper2ListViewModelFactory(private val wallpaper: Wallpaper) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, so the section view model is returned whatever class is
        // requested.
        return Wallpaper2ListViewModel(wallpaper) as T
    }
}
