/*
 * Exercises single app pieces under Robolectric against the servers started by Servers.start():
 * the theme dialog, the WallpaperSetUtils setters, the FirebaseHelper catalogue writes and reads,
 * and the image-loading extensions. setUp builds a plain AppCompatActivity that each test uses as
 * its context and host. Tests that need a real picture upload one with storeRedPng and then poll
 * with waitUntil until the asynchronous work has landed. Results are read back through Robolectric
 * shadows such as the WallpaperManager shadow and ShadowToast, or directly from Firestore.
 */
package com.solririx.cutebackgroundsforgirls3d

import android.app.WallpaperManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.solririx.cutebackgroundsforgirls3d.dialog.DialogTheme
import com.solririx.cutebackgroundsforgirls3d.extensions.loadBlurImage
import com.solririx.cutebackgroundsforgirls3d.extensions.loadImage
import com.solririx.cutebackgroundsforgirls3d.model.ModelAdmob
import com.solririx.cutebackgroundsforgirls3d.model.ModelCategories
import com.solririx.cutebackgroundsforgirls3d.model.ModelHome
import com.solririx.cutebackgroundsforgirls3d.model.ModelLatest
import com.solririx.cutebackgroundsforgirls3d.model.ModelSettings
import com.solririx.cutebackgroundsforgirls3d.network.FirebaseHelper
import com.solririx.cutebackgroundsforgirls3d.network.FirebaseHelper.getGeneralSettings
import com.solririx.cutebackgroundsforgirls3d.utils.WallpaperSetUtils
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import standin.Servers

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ComponentsTest {
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        // The servers must be running before the activity is built, because building it idles the
        // main looper, and the App's seeding runs on that idle.
        Servers.start()
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() // App seeds on this idle
    }

    @Test
    fun themeDialogRestartsOnlyFromPositiveButton() {
        var restarts = 0
        // restarts is shared across both passes, so the order matters: negative first expects 0,
        // then positive expects 1. With positive first, the negative pass would see 1 and fail.
        for (button in listOf(R.id.buttonNegative, R.id.buttonPositive)) {
            // A new dialog is built on each pass because either button dismisses it, which the
            // next line checks.
            val dialog = DialogTheme(activity) { restarts++ }.apply { show() }
            dialog.findViewById<View>(button).performClick()
            assertFalse(dialog.isShowing)
            assertEquals(if (button == R.id.buttonPositive) 1 else 0, restarts)
        }
    }

    @Test
    fun setFromUrlSetsTheMatchingScreenOrToastsAndAlwaysCallsBack() {
        val url = storeRedPng()
        val wallpapers = shadowOf(WallpaperManager.getInstance(activity))
        var calls = 0
        WallpaperSetUtils.setHomeScreen(activity, url) { calls++ }
        // The first set gets a larger wait than the later ones because it is the first fetch of
        // the uploaded picture.
        waitUntil(15000) { calls == 1 }
        assertEquals(Color.RED, wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM)!!.getPixel(0, 0))
        // A home-screen set must leave the lock slot empty; only FLAG_SYSTEM receives the bitmap.
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK))
        WallpaperSetUtils.setLockScreen(activity, url) { calls++ }
        waitUntil { calls == 2 }
        assertEquals(Color.RED, wallpapers.getBitmap(WallpaperManager.FLAG_LOCK)!!.getPixel(0, 0))

        // This swaps only the file name, for example ".../wallpapers/red123.png" becomes
        // ".../wallpapers/missing.png", which was never uploaded, so the download fails.
        val missing = url.replaceAfterLast('/', "missing.png")
        WallpaperSetUtils.setHomeScreen(activity, missing) { calls++ }
        WallpaperSetUtils.setLockScreen(activity, missing) { calls++ }
        // Failures still run the callback, so calls reaches 4 (two successes plus two failures).
        waitUntil { calls == 4 }
        // The count covers the whole test, so exactly 2 means the successful sets showed no toast
        // and each failure showed one.
        assertEquals(2, ShadowToast.shownToastCount())
        assertEquals(activity.getString(R.string.wallpaper_set_failed), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun catalogueCallsWriteAndReadBack() {
        val db = FirebaseFirestore.getInstance()
        // This is a local function rather than a value, so each call queries again and sees the
        // latest writes.
        fun wallpapers() = db.collection("wallpapers").get().result.documents
        FirebaseHelper.uploadData()
        assertEquals(33, wallpapers().size)

        val id = wallpapers()[0].id
        FirebaseHelper.setPremium(id)
        FirebaseHelper.setWallpaperUrl(id)
        // Unknown ids must not create documents, which the assertion on "missing" below confirms.
        FirebaseHelper.setPremium("missing")
        FirebaseHelper.setWallpaperUrl("missing")
        val doc = db.collection("wallpapers").document(id).get().result
        // Firestore returns whole numbers as Long, so the expected value is 1L rather than 1.
        assertEquals(1L, doc.get("premium"))
        assertTrue((doc.get("image") as String).startsWith("https://wallpapers-cdn.example/wallpapers/img_"))
        assertFalse(db.collection("wallpapers").document("missing").get().result.exists())

        val item = ModelLatest.Data(cid = 7, category = "mine")
        FirebaseHelper.uploadLatestData(ModelLatest(arrayListOf(item, item), 1, 2))
        FirebaseHelper.uploadHomeData(listOf(ModelHome(arrayListOf(item), "popular"), ModelHome(arrayListOf(item), "random")))
        // Only these calls use cid 7, so the filter isolates them. The same item passed twice to
        // uploadLatestData yields two documents, and each home section stamps its own name as the
        // category.
        val ours = wallpapers().filter { it.get("cid") == 7L }.map { it.get("category") }
        assertEquals(listOf("latest", "latest", "popular", "random"), ours.map { it as String }.sorted())

        FirebaseHelper.uploadCategories(arrayListOf(ModelCategories.Data(id = 70, name = "Mine")))
        FirebaseHelper.uploadAdmob(ModelAdmob(admobADS = "DISABLE"))
        val settings = ModelSettings(privacy = "https://privacy.example")
        FirebaseHelper.uploadGeneralSettings(settings)
        val categories = db.collection("categories").get().result.documents.map { it.get("name") }
        assertTrue("Mine" in categories)
        assertEquals("DISABLE", db.collection("settings").document("admob").get().result.get("admobADS"))

        // 37 = 33 from uploadData + 2 from uploadLatestData + 2 from uploadHomeData. Categories
        // and settings are stored in other collections and are not counted.
        assertEquals(37, runBlocking { FirebaseHelper.fetchList() }.size)
        var read: ModelSettings? = null
        activity.getGeneralSettings { read = it }
        waitUntil { read != null }
        // The comparison relies on ModelSettings equality, so every field must survive the round
        // trip.
        assertEquals(settings, read)
    }

    @Test
    fun imageExtensionsShowTheStoredPicture() {
        val url = storeRedPng()
        val plain = ImageView(activity)
        val blurred = ImageView(activity)
        // Both views sit in a laid-out hierarchy at 100x100 so that Glide has a target size to
        // load into.
        activity.setContentView(LinearLayout(activity).apply {
            addView(plain, 100, 100)
            addView(blurred, 100, 100)
        })
        var loaded = false
        plain.loadImage(url) { loaded = true }
        blurred.loadBlurImage(url)
        fun shown(view: ImageView) = view.drawable.let { it != null && it !is GradientDrawable } // not the placeholder
        // The test passes only after plain's callback has fired and both views hold a real
        // drawable.
        waitUntil(15000) { loaded && shown(plain) && shown(blurred) }
    }
}
