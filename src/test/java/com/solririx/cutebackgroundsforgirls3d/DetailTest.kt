/*
 * Drives ActivityDetail and DialogSetWallpaper end to end and also provides two helpers used by
 * the other tests. storeRedPng uploads a red PNG and returns its public URL, and logged searches
 * captured log lines. Each test stores its items in Firestore, opens the detail screen on them,
 * waits for the picture, taps Apply and then picks a target in the dialog. Assertions check the
 * wallpaper slots, the Firestore view and download counters, and the log lines that reveal which
 * ad path ran. setUp's idle seeds the ADMOB provider, which the second test overrides through
 * PrefsUtils.admob.
 */
package com.solririx.cutebackgroundsforgirls3d

import android.app.WallpaperManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.solririx.cutebackgroundsforgirls3d.activity.ActivityDetail
import com.solririx.cutebackgroundsforgirls3d.dialog.DialogSetWallpaper
import com.solririx.cutebackgroundsforgirls3d.model.ModelAdmob
import com.solririx.cutebackgroundsforgirls3d.model.ModelLatest
import com.solririx.cutebackgroundsforgirls3d.network.FirebaseHelper
import com.solririx.cutebackgroundsforgirls3d.utils.BunnyFileUploader
import com.solririx.cutebackgroundsforgirls3d.utils.PrefsUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import standin.Servers
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/** Uploads a solid red PNG through BunnyFileUploader to the Bunny stand-in and returns its public URL. */
internal fun storeRedPng(): String {
    // The image is a solid 30x40 red fill, so any pixel read back, whether at (0,0) or the centre,
    // is expected to be Color.RED.
    val image = BufferedImage(30, 40, BufferedImage.TYPE_INT_RGB)
    image.graphics.apply { color = java.awt.Color.RED; fillRect(0, 0, 30, 40) }
    val file = File.createTempFile("red", ".png").apply { deleteOnExit() }
    ImageIO.write(image, "png", file)
    // uploadFile returns a nullable URL; the !! makes a failed upload throw at this point rather
    // than later in a test.
    return runBlocking { BunnyFileUploader.uploadFile(RuntimeEnvironment.getApplication(), Uri.fromFile(file)) }!!
}

/**
 * This is a substring match over every message under the tag, so a longer log line still counts.
 */
internal fun logged(tag: String, message: String) = ShadowLog.getLogsForTag(tag).any { message in it.msg }

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DetailTest {
    /**
     * This is a getter, so each access fetches the shadow of the application's WallpaperManager
     * again.
     */
    private val wallpapers get() = shadowOf(WallpaperManager.getInstance(RuntimeEnvironment.getApplication()))

    @Before
    fun setUp() {
        Servers.start()
        shadowOf(Looper.getMainLooper()).idle() // App seeds the ad settings (provider ADMOB)
    }

    /**
     * Firestore hands back integers as Long; reading through Number and converting to Int lets the
     * tests compare with plain Ints.
     */
    private fun count(id: String, field: String) =
        (FirebaseHelper.wallpapersRef.document(id).get().result.get(field) as Number).toInt()

    /** Stores the items in Firestore, opens ActivityDetail on them, waits for the picture and taps Apply. */
    private fun open(vararg items: ModelLatest.Data): ActivityDetail {
        // Each item's documentId is used as its Firestore id, so the view and download counters
        // that count reads belong to these same documents.
        items.forEach { FirebaseHelper.wallpapersRef.document(it.documentId).set(it) }
        val intent = Intent(RuntimeEnvironment.getApplication(), ActivityDetail::class.java)
            .putParcelableArrayListExtra("item", arrayListOf(*items))
        val activity = Robolectric.buildActivity(ActivityDetail::class.java, intent).setup().get()
        val pager = activity.binding.viewPager
        // ViewPager2 keeps its pages in an internal RecyclerView as child 0; the page shown is the
        // holder at currentItem.
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
        val image = page.findViewById<ImageView>(R.id.detailImage)
        waitUntil(15000) { image.drawable !is GradientDrawable } // the stored picture replaced the placeholder
        // A frame drawn, as a screen would, starts Glide's cross-fade; a second later it shows the picture alone.
        image.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Apply opens the DialogSetWallpaper that the tests then fetch with
        // ShadowDialog.getLatestDialog().
        page.findViewById<View>(R.id.buttonApply).performClick()
        return activity
    }

    private fun click(dialog: android.app.Dialog, button: Int) {
        dialog.findViewById<View>(button).performClick()
        // The extra second of idling lets the asynchronous set and ad callbacks run before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
    }

    @Test
    fun opensFirstCountsViewAndSetsHomeWallpaperAfterInterstitial() {
        val url = storeRedPng()
        open(ModelLatest.Data(image = url, documentId = "w1"), ModelLatest.Data(image = url, documentId = "w2"))
        // Opening on two items counts a view only for the one shown first, so w1 is 1 and w2 stays
        // 0.
        assertEquals(1, count("w1", "view"))
        assertEquals(0, count("w2", "view"))
        // A free item never goes through the rewarded helper, so its "not ready" line must be
        // absent.
        assertFalse(logged("RewardedAdHelper", "not ready"))

        click(ShadowDialog.getLatestDialog() as DialogSetWallpaper, R.id.buttonHomeScreen)
        val home = wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM)
        assertEquals(Color.RED, home!!.getPixel(home.width / 2, home.height / 2))
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK))
        // With the seeded ADMOB provider, an interstitial is tried, fails to load, and the set
        // still goes ahead; a download is then counted below.
        assertTrue(logged("Wallpapers", "Interstitial failed to load"))
        assertEquals(1, count("w1", "download"))
    }

    @Test
    fun premiumOpensAfterRewardAndDisabledAdsSetLockAndBoth() {
        // With ads disabled, neither the interstitial nor its failure log appears, as the last
        // assertion checks.
        PrefsUtils.admob = ModelAdmob(admobADS = "DISABLE")
        val activity = open(ModelLatest.Data(image = storeRedPng(), premium = 1, documentId = "p1"))
        // The premium item goes through the rewarded helper, which logs "not ready", and the flow
        // still reaches the dialog.
        assertTrue(logged("RewardedAdHelper", "not ready"))

        click(ShadowDialog.getLatestDialog() as DialogSetWallpaper, R.id.buttonLockScreen)
        assertEquals(Color.RED, wallpapers.getBitmap(WallpaperManager.FLAG_LOCK)!!.getPixel(0, 0))
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM))
        assertEquals(1, count("p1", "download"))

        val both = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        var calls = 0
        // The dialog is built directly on a known 4x4 bitmap, so assertSame can show the same
        // instance reaching both slots.
        DialogSetWallpaper(activity, both) { calls++ }.also { it.show(); click(it, R.id.buttonBothScren) }
        assertSame(both, wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM))
        assertSame(both, wallpapers.getBitmap(WallpaperManager.FLAG_LOCK))
        assertEquals(1, calls)
        assertFalse(logged("Wallpapers", "Interstitial failed to load"))
    }
}
