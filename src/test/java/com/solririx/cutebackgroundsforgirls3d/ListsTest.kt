/*
 * Checks the two wallpaper list screens, ActivityWallpaperList for a category and
 * ActivityWallpaperList2 for a home section, against Firestore and the file store in
 * Servers.bunny. wallpaper() puts a file over HTTP and records a Firestore wallpaper pointing at
 * it, returning the file name. shown() reduces the paging adapter's items to those file names, so
 * they compare directly. Long clicks select items and reveal the delete button. Deleting must drop
 * the items from the list, from Firestore and from the file store, while leaving other items
 * alone.
 */
package com.solririx.cutebackgroundsforgirls3d

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solririx.cutebackgroundsforgirls3d.activity.ActivityWallpaperList
import com.solririx.cutebackgroundsforgirls3d.activity.ActivityWallpaperList2
import com.solririx.cutebackgroundsforgirls3d.adapter.WallpaperPagingAdapter
import com.solririx.cutebackgroundsforgirls3d.model.ModelCategories
import com.solririx.cutebackgroundsforgirls3d.model.ModelLatest
import com.solririx.cutebackgroundsforgirls3d.network.FirebaseHelper
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.Servers
import java.time.Duration
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class ListsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = Servers.start()

    /** Stores a file in the Bunny stand-in over HTTP and records a wallpaper pointing at it; gives the file name. */
    private fun wallpaper(cid: Int, premium: Int = 0, updatedAt: Long = System.nanoTime()): String {
        // Random names keep files from different calls and tests from colliding in the file store.
        val name = "${UUID.randomUUID()}.jpg"
        // Uploads go to the zone path with the access key header; the public URL built below
        // leaves the zone segment out.
        val put = Request.Builder().url("${Servers.bunny.baseUrl}/${Servers.ZONE}/wallpapers/$name")
            .header("AccessKey", Servers.ACCESS_KEY).put(byteArrayOf(1, 2, 3).toRequestBody()).build()
        // check requires the 201 created status, so a failed upload stops the test right here.
        OkHttpClient().newCall(put).execute().use { check(it.code == 201) }
        val image = "${Servers.bunny.baseUrl}/wallpapers/$name"
        // The default updatedAt of System.nanoTime() grows with each call, so later wallpapers
        // count as newer.
        runBlocking { FirebaseHelper.addNewWallpaper(ModelLatest.Data(cid = cid, premium = premium, image = image, updatedAt = updatedAt)) }
        return name
    }

    private fun documents() = runBlocking { FirebaseHelper.wallpapersRef.get().await().documents }

    /**
     * Stripping everything up to the last '/' leaves the file name that wallpaper() returned.
     */
    private fun shown(rv: RecyclerView) = (rv.adapter as WallpaperPagingAdapter).snapshot().items.map { it.image.substringAfterLast('/') }

    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun holder(rv: RecyclerView, position: Int): View {
        // Advancing a frame first makes sure the holder at that position is bound and laid out.
        frame()
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun launchCategory61(): ActivityWallpaperList {
        val intent = Intent(app, ActivityWallpaperList::class.java)
            .putExtra("item", ModelCategories.Data(id = 61, name = "Trending"))
        return Robolectric.buildActivity(ActivityWallpaperList::class.java, intent).setup().get()
    }

    @Test
    fun categoryListShowsItsWallpapersAndDeletesTheSelected() {
        val kept = wallpaper(61)
        // Three wallpapers go in category 61 and one in 62; only the 61 ones may appear in the
        // list.
        val deleted = listOf(wallpaper(61), wallpaper(61))
        val other = wallpaper(62)
        val activity = launchCategory61()
        val binding = activity.binding
        val rv = binding.recyclerView
        waitUntil { activity.pagingAdapter.itemCount == 3 }
        assertEquals("Trending", binding.toolbarTitle.text.toString())
        // The list order is not fixed here, so the contents are compared as sets.
        assertEquals((deleted + kept).toSet(), shown(rv).toSet())
        holder(rv, 1).performClick()
        assertEquals(activity.pagingAdapter.snapshot()[1], shownInDetail(activity))

        // Positions are looked up by file name because the list order is not known in advance.
        val positions = deleted.map { shown(rv).indexOf(it) }
        positions.forEach { holder(rv, it).performLongClick() }
        assertEquals(View.VISIBLE, binding.deleteBtn.visibility)
        // Selection numbers follow the order of the long clicks: the first one selected shows "1"
        // and the second "2".
        assertEquals(listOf("1", "2"), positions.map { holder(rv, it).findViewById<TextView>(R.id.selectionNumber).text.toString() })

        binding.deleteBtn.performClick()
        waitUntil { activity.pagingAdapter.itemCount == 1 }
        assertEquals(listOf(kept), shown(rv))
        assertEquals(View.GONE, binding.deleteBtn.visibility)
        // What remains is 2 documents: kept in category 61 and other in category 62.
        assertEquals(2, documents().size)
        deleted.forEach { assertNull(Servers.bunny.stored("wallpapers/$it")) }
        listOf(kept, other).forEach { assertNotNull(Servers.bunny.stored("wallpapers/$it")) }
    }

    @Test
    fun backClearsTheSelectionBeforeLeaving() {
        wallpaper(61)
        val activity = launchCategory61()
        val binding = activity.binding
        fun number() = holder(binding.recyclerView, 0).findViewById<View>(R.id.selectionNumber).visibility
        waitUntil { activity.pagingAdapter.itemCount == 1 }
        holder(binding.recyclerView, 0).performLongClick()
        assertEquals(View.VISIBLE, binding.deleteBtn.visibility)
        assertEquals(View.VISIBLE, number())

        // The first back only clears the selection and keeps the activity open; the second back
        // finishes it.
        binding.toolbarBack.performClick()
        assertEquals(View.GONE, binding.deleteBtn.visibility)
        assertEquals(View.GONE, number())
        assertFalse(activity.isFinishing)

        binding.toolbarBack.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun sectionListShowsItsSectionAndTheBannerListNewestFirstAndDeletes() {
        // updatedAt values 1, 2 and 3 fix the newest-first order to newest, premium, free.
        val free = wallpaper(61, premium = 0, updatedAt = 1)
        val premium = wallpaper(62, premium = 1, updatedAt = 2)
        val newest = wallpaper(63, premium = 0, updatedAt = 3)

        // Going through ActivityWallpaperList2.start and reading the started intent tests the
        // helper's extras rather than an intent built by hand.
        fun open(section: String): ActivityWallpaperList2 {
            val host = Robolectric.buildActivity(Activity::class.java).setup().get()
            ActivityWallpaperList2.start(host, section)
            val intent = shadowOf(host).nextStartedActivity
            return Robolectric.buildActivity(ActivityWallpaperList2::class.java, intent).setup().get()
        }

        val premiumList = open("premium")
        waitUntil { premiumList.binding.recyclerView.adapter!!.itemCount > 0 }
        // The premium section lists only the one premium wallpaper.
        assertEquals(listOf(premium), shown(premiumList.binding.recyclerView))
        assertEquals("Premium", premiumList.binding.toolbarTitle.text.toString())

        // Per the test's name this is the banner list; it shows every wallpaper newest first,
        // under the "Latest" title.
        val banner = open(Config.HOME_BANNER.name)
        waitUntil { banner.binding.recyclerView.adapter!!.itemCount == 3 }
        assertEquals(listOf(newest, premium, free), shown(banner.binding.recyclerView))
        assertEquals("Latest", banner.binding.toolbarTitle.text.toString())

        // Position 0 is the newest, so after the delete premium and free remain, in that order,
        // and newest's file is gone.
        holder(banner.binding.recyclerView, 0).performLongClick()
        banner.binding.deleteBtn.performClick()
        waitUntil { banner.binding.recyclerView.adapter!!.itemCount == 2 }
        assertEquals(listOf(premium, free), shown(banner.binding.recyclerView))
        assertEquals(2, documents().size)
        assertNull(Servers.bunny.stored("wallpapers/$newest"))
    }
}
