/*
 * Robolectric tests of the upload screen and of the first admob fetch, run against the in-memory
 * Firestore and the local Bunny storage server. Pictures are content URIs whose bytes the shadow
 * content resolver serves. launch opens ImagePreviewActivity through its own start helper, and
 * uploadWith picks a home category and "Top Rated", taps upload, waits until the screen finishes
 * and reads every wallpaper record back. stored maps a record's image URL back to the bytes the
 * storage server holds, so each test can match records to the pictures it supplied.
 */
package com.solririx.cutebackgroundsforgirls3d

import android.app.Activity
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.solririx.cutebackgroundsforgirls3d.activity.ImagePreviewActivity
import com.solririx.cutebackgroundsforgirls3d.model.ModelCategories
import com.solririx.cutebackgroundsforgirls3d.model.ModelLatest
import com.solririx.cutebackgroundsforgirls3d.network.FirebaseHelper
import com.solririx.cutebackgroundsforgirls3d.utils.PrefsUtils
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import standin.Servers
import java.io.ByteArrayInputStream

@RunWith(RobolectricTestRunner::class)
class UploadTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = Servers.start()

    /** A picked picture: a content URI whose bytes the content resolver serves; onOpen runs as it is opened. */
    private fun picture(name: String, bytes: ByteArray, onOpen: () -> Unit = {}): Uri {
        val uri = Uri.parse("content://com.android.providers.media.documents/document/$name")
        // The supplier runs on every open, so onOpen fires each time the app reads this picture,
        // which lets a test change state just before that picture is sent.
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { onOpen(); ByteArrayInputStream(bytes) }
        return uri
    }

    private fun launch(pictures: List<Uri>): ImagePreviewActivity {
        // start needs an Activity to start from; the intent it records on the host's shadow then
        // builds the screen under test with exactly the extras start put in.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ImagePreviewActivity.start(host, ArrayList(pictures))
        val intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(ImagePreviewActivity::class.java, intent).setup().get()
    }

    private fun choose(overlay: View, item: String) {
        overlay.performClick()
        // Tapping an overlay shows an AlertDialog list; the item is found by its text, and first
        // throws NoSuchElementException if no entry matches.
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it) == item }
        list.performItemClick(null, position, position.toLong())
    }

    private fun uploadWith(activity: ImagePreviewActivity, category: String): List<ModelLatest.Data> {
        val binding = activity.binding
        // The upload button stays disabled until both a home category and a subcategory are
        // chosen, and these asserts check each step.
        assertFalse(binding.uploadImages.isEnabled)
        choose(binding.overlayHomeCategory, category)
        assertFalse(binding.uploadImages.isEnabled)
        choose(binding.overlaySubCategory, "Top Rated")
        assertTrue(binding.uploadImages.isEnabled)

        binding.uploadImages.performClick()
        // Uploads finish on other threads, so the main looper is run until the activity finishes
        // itself.
        waitUntil { activity.isFinishing }
        assertEquals("Image uploading completed", ShadowToast.getTextOfLatestToast())
        // The in-memory store is kept per Application, so this lists only the records written in
        // this test.
        return runBlocking { FirebaseHelper.wallpapersRef.get().await().documents }
            .map { it.toObject(ModelLatest.Data::class.java)!! }
    }

    private fun stored(wallpaper: ModelLatest.Data): List<Byte>? {
        // A record holds a public URL below the server's base URL; the file name after its last
        // slash is looked up under wallpapers/.
        assertTrue(wallpaper.image.startsWith("${Servers.bunny.baseUrl}/wallpapers/"))
        return Servers.bunny.stored("wallpapers/" + wallpaper.image.substringAfterLast('/'))?.toList()
    }

    @Test
    fun uploadStoresEachPictureAndRecordsIt() {
        val a = byteArrayOf(1, 2, 3)
        val b = byteArrayOf(4, 5)
        val activity = launch(listOf(picture("a", a), picture("b", b)))

        val recorded = uploadWith(activity, "Other")

        // The button text shows progress as done/total.
        assertEquals("2/2", activity.binding.uploadImages.text.toString())
        // Compared as sets, since records come back ordered by their random document ids, not in
        // upload order.
        assertEquals(setOf(a.toList(), b.toList()), recorded.map { stored(it) }.toSet())
        recorded.forEach {
            // Each record carries the chosen category's id and name; premium stays 0 for a
            // category other than "Premium".
            assertEquals(62, it.cid)
            assertEquals("Other", it.category)
            assertEquals(0, it.premium)
        }
    }

    @Test
    fun aRefusedPictureIsReportedAndTheOthersRecordedAsPremium() {
        // The storage answers 401 to the first picture: the key is wrong while it is sent, right again for the second.
        val refused = picture("refused", byteArrayOf(9)) { System.setProperty("bunny.access.key", "wrong-key") }
        // Each key change takes effect as its picture is opened, so the two pictures are sent with
        // different keys.
        val accepted = picture("accepted", byteArrayOf(7, 7)) { System.setProperty("bunny.access.key", Servers.ACCESS_KEY) }
        val activity = launch(listOf(refused, accepted))

        val recorded = uploadWith(activity, "Premium")

        // The failure appears both in the log with its status code and as a toast naming the
        // picture by its index from 0.
        assertTrue(ShadowLog.getLogs().any { it.msg == "Upload failed: 401" })
        assertTrue(ShadowToast.showedToast("wallpaper 0 failed"))
        assertFalse(ShadowToast.showedToast("wallpaper 1 failed"))
        // The counter reaches 2/2 although one upload was refused, so it counts pictures handled,
        // not successes.
        assertEquals("2/2", activity.binding.uploadImages.text.toString())
        // Only the accepted picture got a record, and the "Premium" category sets its premium to
        // 1.
        assertEquals(1, recorded.size)
        assertEquals(listOf<Byte>(7, 7), stored(recorded[0]))
        assertEquals(1, recorded[0].premium)
        assertEquals("Premium", recorded[0].category)
    }

    @Test
    fun theFirstGetAdmobSeedsTheBackendOnce() {
        val settings = FirebaseFirestore.getInstance().collection("settings")
        // Sorted so that the comparison does not depend on document order.
        fun categoryIds() = runBlocking { FirebaseFirestore.getInstance().collection("categories").get().await() }
            .documents.map { it.toObject(ModelCategories.Data::class.java)!!.id }.sorted()

        // No screen is launched here; the test runs the main looper until some admob fetch has
        // stored a provider in PrefsUtils.
        waitUntil { PrefsUtils.admob.provider.isNotEmpty() }
        assertEquals("ADMOB", PrefsUtils.admob.provider)
        runBlocking {
            assertTrue(settings.document("admob").get().await().exists())
            assertTrue(settings.document("settings").get().await().exists())
        }
        assertEquals(listOf(61, 62, 63, 64), categoryIds())

        // A second, direct call returns the stored provider and leaves the four category ids as
        // they were, so seeding is not repeated.
        assertEquals("ADMOB", runBlocking { FirebaseHelper.getAdmob() }!!.provider)
        assertEquals(listOf(61, 62, 63, 64), categoryIds())
    }
}
