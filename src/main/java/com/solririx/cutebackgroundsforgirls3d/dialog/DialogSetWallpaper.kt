/*
 * Shows a three-choice dialog for applying an already decoded bitmap as the home-screen wallpaper,
 * the lock-screen wallpaper or both. Each button closes this dialog, shows a DialogProgress and,
 * after handlerDelayed(1000), applies the wallpaper. If the ad provider preference is not
 * "DISABLE", it first shows an interstitial and applies the wallpaper from that ad's completion
 * lambda. Either way it toasts the outcome and closes the progress dialog. The caller's callback
 * runs only after a successful set.
 */
package com.solririx.cutebackgroundsforgirls3d.dialog

import android.app.Activity
import android.app.Dialog
import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.Window
import com.solririx.cutebackgroundsforgirls3d.App
import com.solririx.cutebackgroundsforgirls3d.R
import com.solririx.cutebackgroundsforgirls3d.ads.AdsUtils
import com.solririx.cutebackgroundsforgirls3d.base.handlerDelayed
import com.solririx.cutebackgroundsforgirls3d.databinding.DialogSetWallpaperBinding
import com.solririx.cutebackgroundsforgirls3d.utils.PrefsUtils

/**
 * The bitmap, callback and context are captured by the click lambdas, so they are still used after
 * this dialog has been dismissed.
 */
class DialogSetWallpaper(context: Context, bitmap: Bitmap, callback: () -> Unit) : Dialog(context, R.style.AlertDialog) {
    init {
        // Android requires window features to be requested before content is set, so this must
        // stay above setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets only the inflated layout's own shape show, with no
        // default dialog frame.
        window!!.setBackgroundDrawableResource(android.R.color.transparent)

        val binding = DialogSetWallpaperBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        setCancelable(true)

        // Both objects are created once per dialog and shared by all three buttons.
        val manager = WallpaperManager.getInstance(context)
        val progress = DialogProgress(context)

        // Dismissing first leaves only the progress dialog on screen while the delay and ad run.
        binding.buttonHomeScreen.setOnClickListener {
            try {
                dismiss()
                progress.show()
                handlerDelayed(1000) {
                    // The string comparison is exact, so any other provider value, including an
                    // empty one, takes the ad path.
                    if(PrefsUtils.admob.provider != "DISABLE") {
                        // The cast requires this dialog to be built with an Activity context
                        // whenever ads are enabled. The outer try only wraps the scheduling, not
                        // this delayed block.
                        AdsUtils.showInterstitial(context as Activity) {
                            try {
                                // A null crop hint applies the whole bitmap; FLAG_SYSTEM targets
                                // the home screen only.
                                manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)
                                App.toast(context.getString(R.string.wallpaper_set_success))
                                progress.dismiss()
                                // Reached only when setBitmap did not throw, so the callback means
                                // success.
                                callback()
                            } catch (e: Exception) {
                                // Any exception, such as an IOException from WallpaperManager,
                                // ends with a failure toast, and the callback is skipped.
                                App.toast(context.getString(R.string.wallpaper_set_failed))
                                progress.dismiss()
                            }
                        }
                    } else {
                        try {
                            manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)
                            App.toast(context.getString(R.string.wallpaper_set_success))
                            progress.dismiss()
                            callback()
                        } catch (e: Exception) {
                            App.toast(context.getString(R.string.wallpaper_set_failed))
                            progress.dismiss()
                        }
                    }
                }
            } catch (e: Exception) {}
        }

        // Mirrors the home-screen button, but passes FLAG_LOCK.
        binding.buttonLockScreen.setOnClickListener {
            try {
                dismiss()
                progress.show()
                handlerDelayed(1000) {
                    if(PrefsUtils.admob.provider != "DISABLE") {
                        AdsUtils.showInterstitial(context as Activity) {
                            try {
                                // FLAG_LOCK changes only the lock-screen image and leaves the home
                                // screen as it was.
                                manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
                                App.toast(context.getString(R.string.wallpaper_set_success))
                                progress.dismiss()
                                callback()
                            } catch (e: Exception) {
                                App.toast(context.getString(R.string.wallpaper_set_failed))
                                progress.dismiss()
                            }
                        }
                    } else {
                        try {
                            manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
                            App.toast(context.getString(R.string.wallpaper_set_success))
                            progress.dismiss()
                            callback()
                        } catch (e: Exception) {
                            App.toast(context.getString(R.string.wallpaper_set_failed))
                            progress.dismiss()
                        }
                    }
                }
            } catch (e: Exception) {}
        }

        // Mirrors the other two buttons, but calls the single-argument setBitmap.
        binding.buttonBothScren.setOnClickListener {
            try {
                dismiss()
                progress.show()
                handlerDelayed(1000) {
                    if(PrefsUtils.admob.provider != "DISABLE" ) {
                        AdsUtils.showInterstitial(context as Activity) {
                            try {
                                // The one-argument overload targets both system and lock
                                // wallpapers on API levels that separate them, so one call covers
                                // both screens.
                                manager.setBitmap(bitmap)
                                App.toast(context.getString(R.string.wallpaper_set_success))
                                progress.dismiss()
                                callback()
                            } catch (e: Exception) {
                                App.toast(context.getString(R.string.wallpaper_set_failed))
                                progress.dismiss()
                            }
                        }
                    } else {
                        try {
                            manager.setBitmap(bitmap)
                            App.toast(context.getString(R.string.wallpaper_set_success))
                            progress.dismiss()
                            callback()
                        } catch (e: Exception) {
                            App.toast(context.getString(R.string.wallpaper_set_failed))
                            progress.dismiss()
                        }
                    }
                }
            } catch (e: Exception) {}
        }
    }
}
