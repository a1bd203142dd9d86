/*
 * Downloads an image from a URL with Coil and installs it as either the home screen or the lock
 * screen wallpaper. Each method builds a request whose Target turns the loaded Drawable into a
 * Bitmap and hands it to WallpaperManager, with a flag choosing the screen. The callback runs once
 * the load ends, on success or failure, and a failure first shows a toast. Loading is
 * asynchronous, so both methods return before the wallpaper changes.
 */
package com.solririx.cutebackgroundsforgirls3d.utils

import android.app.WallpaperManager
import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.graphics.drawable.toBitmap

import coil.Coil
import coil.request.ImageRequest
import coil.target.Target

import com.solririx.cutebackgroundsforgirls3d.App
import com.solririx.cutebackgroundsforgirls3d.R

object WallpaperSetUtils {
    
    fun setHomeScreen(
      context: Context, 
      imageUrl: String, 
      callback: () -> Unit
    ) {
      val imageLoader = Coil.imageLoader(context)
      val request = ImageRequest.Builder(context)
        .data(imageUrl)
        .target(object : Target {
          override fun onStart(placeholder: Drawable?) {
          }
          
          override fun onSuccess(result: Drawable) {
              WallpaperManager.getInstance(context).apply {
                  // The null crop uses the whole bitmap, true allows the wallpaper to be backed
                  // up, and FLAG_SYSTEM limits the change to the home screen.
                  setBitmap(
                    result.toBitmap(), 
                    null, 
                    true, 
                    WallpaperManager.FLAG_SYSTEM
                  )
              }
              callback()
          }
          
          // The error drawable is ignored, and the callback still runs so the caller is not left
          // waiting.
          override fun onError(error: Drawable?) {
              App.toast(
                context.getString(R.string.wallpaper_set_failed)
              )
              callback()
          }
        })
        .build()
      
      // Enqueue returns at once, and the target methods run later when the load finishes.
      imageLoader.enqueue(request)
    }
    
    fun setLockScreen(
      context: Context,
      imageUrl: String,
      callback: () -> Unit
    ) {
      val imageLoader = Coil.imageLoader(context)
      val request = ImageRequest.Builder(context)
        .data(imageUrl)
        .target(object : Target {
          override fun onStart(placeholder: Drawable?) {
          }
        
          override fun onSuccess(result: Drawable) {
            WallpaperManager.getInstance(context).apply {
              setBitmap(
                result.toBitmap(),
                null,
                true,
                WallpaperManager.FLAG_LOCK
              )
            }
            callback()
          }
        
          override fun onError(error: Drawable?) {
            App.toast(
              context.getString(R.string.wallpaper_set_failed)
            )
            callback()
          }
        })
        .build()
  
      imageLoader.enqueue(request)
    }
    
}
