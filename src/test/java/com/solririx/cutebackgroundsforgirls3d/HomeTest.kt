/*
 * Checks the home screen, the data behind the home block, the categories tab's paging and the
 * by-colour list against what Firestore holds and the JSON resource read into standIn.
 * addWallpapers writes four wallpapers whose views, dates and premium flags make each section's
 * filter and ordering visible. The tests build activities with Robolectric, wait for the adapters
 * to fill, call settle so the rows are laid out, then compare adapter data, row texts and the
 * intents started by clicks. The categories test also recreates the activity to check that loaded
 * pages survive and that a refresh fetches new data.
 */
package com.solririx.cutebackgroundsforgirls3d

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.solririx.cutebackgroundsforgirls3d.activity.ActivityByColor
import com.solririx.cutebackgroundsforgirls3d.activity.ActivityMain
import com.solririx.cutebackgroundsforgirls3d.activity.ActivityWallpaperList
import com.solririx.cutebackgroundsforgirls3d.activity.ActivityWallpaperList2
import com.solririx.cutebackgroundsforgirls3d.adapter.AdapterBanner
import com.solririx.cutebackgroundsforgirls3d.adapter.AdapterColor
import com.solririx.cutebackgroundsforgirls3d.adapter.AdapterDashboard
import com.solririx.cutebackgroundsforgirls3d.adapter.AdapterLatest
import com.solririx.cutebackgroundsforgirls3d.adapter.CategoryPagingAdapter
import com.solririx.cutebackgroundsforgirls3d.base.BaseViewHolder
import com.solririx.cutebackgroundsforgirls3d.databinding.ItemDashboardBinding
import com.solririx.cutebackgroundsforgirls3d.model.ModelCategories
import com.solririx.cutebackgroundsforgirls3d.model.ModelColor
import com.solririx.cutebackgroundsforgirls3d.model.ModelHome
import com.solririx.cutebackgroundsforgirls3d.model.ModelLatest
import com.solririx.cutebackgroundsforgirls3d.network.CategoryViewModel
import com.solririx.cutebackgroundsforgirls3d.network.FirebaseHelper
import com.solririx.cutebackgroundsforgirls3d.network.Resource
import com.solririx.cutebackgroundsforgirls3d.network.getHomeBlock
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * The resource is parsed once per test instance; its "colors" array becomes colours, which is
     * the expected content of the colour row.
     */
    private val standIn: JsonObject = javaClass.getResourceAsStream("/standin/wallpaper-api.json")!!
        .reader().use { JsonParser.parseReader(it).asJsonObject }
    private val colours = Gson().fromJson(standIn["colors"], Array<ModelColor>::class.java).toList()

    @Before
    fun setUp() = standin.Servers.start()

    // a, b, d free and c premium; views, dates and random values all differ.
    private fun addWallpapers() = runBlocking {
        // Each triple is (id, premium, view), and updatedAt is taken by index: a=100, b=300,
        // c=200, d=400, with random 10 to 13. This gives popular b(9), a(5), d(1) with premium c
        // left out, latest d, b, c, a, and premium only c.
        listOf(Triple("a", 0, 5), Triple("b", 0, 9), Triple("c", 1, 7), Triple("d", 0, 1)).forEachIndexed { i, (id, premium, view) ->
            FirebaseHelper.addNewWallpaper(ModelLatest.Data(
                cid = 61, id = id, premium = premium, view = view, updatedAt = longArrayOf(100, 300, 200, 400)[i],
                random = 10L + i, image = System.getProperty("bunny.cdn.url") + "/wallpapers/$id.jpg"
            ))
        }
    }

    /**
     * Letting 100 ms pass on the main looper lets layout and binding run so that view holders
     * exist.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    @Test
    fun homeShowsSectionsBannerAndColours() {
        addWallpapers()
        val activity = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        val root = activity.supportFragmentManager.findFragmentById(activity.binding.container.id)!!.requireView()
        val rv = root.findViewById<RecyclerView>(R.id.recyclerView)
        val colourRow = root.findViewById<RecyclerView>(R.id.recyclerViewColor)
        // The wait covers both sources: the 4 home sections and the colour list.
        waitUntil { rv.adapter!!.itemCount == 4 && colourRow.adapter!!.itemCount > 0 }
        settle()
        val sections = (rv.adapter as AdapterDashboard).data
        assertEquals(listOf("popular", "latest", "premium", "random"), sections.map { it.name })
        @Suppress("UNCHECKED_CAST")
        val rows = (0..3).map { (rv.findViewHolderForAdapterPosition(it) as BaseViewHolder<ItemDashboardBinding>).binding }
        assertEquals(
            listOf(R.string.title_popular, R.string.title_latest, R.string.title_premium, R.string.title_random).map(activity::getString),
            rows.map { it.title.text.toString() }
        )
        // The banner pager is expected to show exactly the latest section's list, which is
        // sections[1].
        assertEquals(sections[1].data, (root.findViewById<ViewPager2>(R.id.viewPager).adapter as AdapterBanner).data)
        assertEquals(colours, (colourRow.adapter as AdapterColor).data)

        // The "view all" of row 2, the premium section, opens ActivityWallpaperList2 with the
        // section name under "DATA".
        rows[2].viewAll.performClick()
        val list = shadowOf(activity).nextStartedActivity
        assertEquals(ActivityWallpaperList2::class.java.name, list.component!!.className)
        assertEquals("premium", list.getStringExtra("DATA"))
        // Position 1 is clicked so the test also checks that the clicked colour, not just the
        // first one, is passed under "item".
        colourRow.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val byColour = shadowOf(activity).nextStartedActivity
        assertEquals(ActivityByColor::class.java.name, byColour.component!!.className)
        assertEquals(colours[1], byColour.getParcelableExtra<ModelColor>("item"))
    }

    /**
     * The liveData builder runs getHomeBlock, and observeForever records every emitted state; two
     * states means loading followed by the final result.
     */
    private fun homeBlock(): List<Resource<ArrayList<ModelHome>>> {
        val states = mutableListOf<Resource<ArrayList<ModelHome>>>()
        liveData { getHomeBlock() }.observeForever { states += it }
        waitUntil { states.size == 2 }
        return states
    }

    @Test
    fun homeSectionsFollowTheirFiltersAndAnUnreadableDocumentEmptiesThem() {
        addWallpapers()
        val states = homeBlock()
        assertEquals(listOf(Resource.Status.LOADING, Resource.Status.SUCCESS), states.map { it.status })
        val ids = states[1].data!!.associate { it.name to it.data.map { w -> w.id } }
        assertEquals(listOf("popular", "latest", "premium", "random"), ids.keys.toList())
        assertEquals(listOf("b", "a", "d"), ids["popular"])
        assertEquals(listOf("d", "b", "c", "a"), ids["latest"])
        assertEquals(listOf("c"), ids["premium"])
        // Random order is not fixed, so only the set of free ids is compared.
        assertEquals(setOf("a", "b", "d"), ids["random"]!!.toSet())

        // fetchAllWallpapers catches the mapping failure: still success, but no sections at all.
        FirebaseFirestore.getInstance().collection("wallpapers").document()
            .set(mapOf("premium" to 0, "view" to "many", "updatedAt" to 500L, "random" to 1L))
        val broken = homeBlock()
        assertEquals(listOf(Resource.Status.LOADING, Resource.Status.SUCCESS), broken.map { it.status })
        // A single unreadable document empties every section, not just the one it would belong to.
        assertEquals(emptyList<ModelHome>(), broken[1].data)
    }

    @Test
    fun categoriesTabShowsSeededCategoriesWithoutAllOpensListAndKeepsPagesOverRotation() {
        shadowOf(Looper.getMainLooper()).idle() // App seeds categories 61-64
        // Per the test's name, this "all" document is not shown; only the seeded ids 61 to 64 are
        // expected.
        FirebaseFirestore.getInstance().collection("categories").document("all")
            .set(mapOf("categories" to listOf("Premium", "Cute")))
        val controller = Robolectric.buildActivity(ActivityMain::class.java).setup()
        val activity = controller.get()
        activity.binding.bottomNavigation.selectedItemId = R.id.navigation_categories
        settle()
        val rv = activity.supportFragmentManager.findFragmentById(activity.binding.container.id)!!
            .requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = rv.adapter as CategoryPagingAdapter
        // Until the collector reports, append starts as NotLoading(false), so the end-of-list wait
        // below cannot pass early.
        var append: LoadState = LoadState.NotLoading(false)
        activity.lifecycleScope.launch { adapter.loadStateFlow.collect { append = it.append } }
        waitUntil { adapter.itemCount > 0 }
        settle()
        assertEquals(listOf(61, 62, 63, 64), adapter.snapshot().items.map { it.id }.sorted())
        // Waiting for either end or error, then asserting end, makes a load error fail the test
        // straight away instead of waiting it out.
        waitUntil { append.endOfPaginationReached || append is LoadState.Error }
        assertEquals(LoadState.NotLoading(endOfPaginationReached = true), append)

        // Tapping the first category opens ActivityWallpaperList with that same category under
        // "item".
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ActivityWallpaperList::class.java.name, intent.component!!.className)
        assertEquals(adapter.snapshot()[0], intent.getParcelableExtra<ModelCategories.Data>("item"))

        // A rotation shows the loaded pages again without fetching; a refresh fetches.
        FirebaseFirestore.getInstance().collection("categories").document().set(ModelCategories.Data(id = 65, name = "New"))
        // The container id is taken from the old binding; it is the same view id in the recreated
        // activity.
        val rotated = controller.recreate().get().supportFragmentManager.findFragmentById(activity.binding.container.id)!!
        val rotatedAdapter = rotated.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as CategoryPagingAdapter
        waitUntil { rotatedAdapter.itemCount > 0 }
        settle()
        // Category 65 was written before the rotation, yet it is missing here, so the pages came
        // from CategoryViewModel rather than a new fetch.
        assertEquals(listOf(61, 62, 63, 64), rotatedAdapter.snapshot().items.map { it.id }.sorted())
        ViewModelProvider(rotated)[CategoryViewModel::class.java].refresh()
        // A refresh re-queries Firestore, so 65 now appears and the count becomes 5.
        waitUntil { rotatedAdapter.itemCount == 5 }
    }

    @Test
    fun byColourListsThatColoursWallpapers() {
        val colour = colours[1]
        // The expected count is the number of entries in the JSON's "wallpapers" whose color
        // string matches the chosen colour.
        val count = standIn.getAsJsonArray("wallpapers").count { it.asJsonObject["color"].asString == colour.color }
        val intent = Intent(RuntimeEnvironment.getApplication(), ActivityByColor::class.java).putExtra("item", colour)
        val activity = Robolectric.buildActivity(ActivityByColor::class.java, intent).setup().get()
        assertEquals(colour.name, activity.binding.toolbarTitle.text)
        val adapter = activity.binding.recyclerView.adapter as AdapterLatest
        waitUntil { adapter.itemCount > 0 }
        assertEquals(count, adapter.itemCount)
        assertEquals(setOf(colour.color), adapter.data.map { it.color }.toSet())
        settle()
        activity.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Tapping position 1 must hand that same item to the detail screen.
        assertEquals(adapter.data[1], shownInDetail(activity))
    }
}
