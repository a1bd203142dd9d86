/*
 * Wraps Firestore access for the app's wallpapers, categories and settings collections. The home
 * screen is built from four first-page queries over the wallpapers collection, each limited to 20
 * documents and grouped under a fixed label. Settings and ad configuration are read from fixed
 * documents, and a missing ad document makes getAdmob seed settings, categories and ad data before
 * returning. View and download counts use server-side increments. The upload helpers copy model
 * data into the wallpapers collection, stamping a category label and often a random image from the
 * local URL pool.
 */
package com.solririx.cutebackgroundsforgirls3d.network

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.firebase.firestore.AggregateSource
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.solririx.cutebackgroundsforgirls3d.model.ModelAdmob
import com.solririx.cutebackgroundsforgirls3d.model.ModelCategories
import com.solririx.cutebackgroundsforgirls3d.model.ModelHome
import com.solririx.cutebackgroundsforgirls3d.model.ModelLatest
import com.solririx.cutebackgroundsforgirls3d.model.ModelSettings
import com.solririx.cutebackgroundsforgirls3d.model.SubCategory
import com.solririx.cutebackgroundsforgirls3d.utils.applyErrorLog
import com.solririx.cutebackgroundsforgirls3d.utils.logError
import com.solririx.cutebackgroundsforgirls3d.values.Wallpaper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

object FirebaseHelper {

    /**
     * Each access calls Firebase.firestore again rather than caching a reference; this is the only
     * collection reference exposed outside the object.
     */
    val wallpapersRef get() = Firebase.firestore.collection("wallpapers")
    private val categoriesRef get() = Firebase.firestore.collection("categories")
    private val settingsRef get() = Firebase.firestore.collection("settings")

    /**
     * Field names on wallpaper documents; increment() and the popular query use these two.
     */
    private const val KEY_DOWNLOAD = "download"
    private const val KEY_VIEW = "view"
    /**
     * Document id inside the categories collection whose "categories" field holds the plain list
     * of names.
     */
    private const val KEY_ALL_CATEGORIES = "all"
    private const val KEY_CATEGORIES = "categories"
    private const val KEY_SETTINGS = "settings"
    private const val KEY_ADMOB_SETTINGS = "admob"
    private const val KEY_UPDATED_AT = "updatedAt"
    private const val KEY_PREMIUM = "premium"
    private const val KEY_RANDOM = "random"
    private const val KEY_CATEGORY = "category"
    private const val KEY_CONTENT_ID = "cid"
    private const val KEY_WALLPAPERS = "wallpapers"
    private const val KEY_GENERAL_SETTINGS = "settings"

    /**
     * Image pool for seeding; every random() call picks independently, so uploaded documents can
     * repeat the same image.
     */
    private val urls = listOf(
        "https://wallpapers-cdn.example/wallpapers/img_1.jpg",
        "https://wallpapers-cdn.example/wallpapers/img_2.jpg",
        "https://wallpapers-cdn.example/wallpapers/img_3.jpg",
        "https://wallpapers-cdn.example/wallpapers/img_4.jpg",
        "https://wallpapers-cdn.example/wallpapers/img_5.jpg",
        "https://wallpapers-cdn.example/wallpapers/img_6.jpg",
        "https://wallpapers-cdn.example/wallpapers/img_7.jpg",
        "https://wallpapers-cdn.example/wallpapers/img_8.jpg",
        "https://wallpapers-cdn.example/wallpapers/img_9.jpg",
        "https://wallpapers-cdn.example/wallpapers/img_10.jpg",
        "https://wallpapers-cdn.example/wallpapers/img_11.jpg"
    )

    /**
     * The update task is not awaited, so this returns before the write and its failure is never
     * observed; update also fails if the document does not exist.
     */
    fun setWallpaperUrl(documentId: String) {
        wallpapersRef.document(documentId).update("image", urls.random())
    }

    /**
     * premium = 1 moves the document into premiumWallpapersQuery and out of the popular and random
     * queries, which both require premium == 0.
     */
    fun setPremium(documentId: String) {
        wallpapersRef.document(documentId).update(KEY_PREMIUM, 1)
    }

    /**
     * Each of the 3 rounds writes 7 documents (one per category, random cid) plus 4 (one per cid,
     * random category), so one call adds 3 × 11 = 33 new documents.
     */
    fun uploadData() {
        val cids = (61..64).toList()
        val categories = listOf("latest", "popular", "premium", "free", "live", "random", "double")

        for (i in 0..2) {
            for (category in categories) {
                uploadCategoryData(cids.random(), category)
            }
            for (cid in cids) {
                uploadCategoryData(cid, categories.random())
            }
        }
    }

    private fun uploadCategoryData(cid: Int, category: String) {
        val wallpaper = ModelLatest.Data(
            cid,
            0,
            image = urls.random(),
            category = category,
        )
        // document() with no id generates a fresh auto id, so repeated calls never overwrite each
        // other.
        val documentRef = wallpapersRef.document()
        documentRef.set(wallpaper)
        Log.e("Upload", "Cid => $cid, category -> $category")
    }

    suspend fun incrementView(documentId: String) {
        logError("Document id => $documentId")
        increment(documentId, KEY_VIEW)
    }

    suspend fun incrementDownload(documentId: String) {
        increment(documentId, KEY_DOWNLOAD)
    }

    /**
     * FieldValue.increment adds on the server, so concurrent viewers do not lose counts; a failed
     * update, such as on a missing document, is printed and swallowed.
     */
    private suspend fun increment(documentId: String, field: String) {
        try {
            wallpapersRef.document(documentId).update(field, FieldValue.increment(1)).await()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * fetchAllWallpapers builds its map with mutableMapOf, which keeps insertion order, so
     * sections come out as popular, latest, premium, random; a fetch error yields an empty list.
     */
    suspend fun getHome(): ArrayList<ModelHome> {
        return fetchAllWallpapers().map {
            ModelHome(ArrayList(it.value), it.key)
        }.toCollection(ArrayList())
    }

    fun getSubCategories(
        onSuccess: (List<SubCategory>) -> Unit,
        onFailure: (String) -> Unit
    ) {
        // Documents that cannot be converted or whose name is blank are dropped before onSuccess.
        categoriesRef.get()
            .addOnSuccessListener { result ->
                onSuccess(
                    result.documents
                        .mapNotNull { it.toObject(SubCategory::class.java) }
                        .filter { it.name.isNotBlank() }
                )
            }
            .addOnFailureListener {
                onFailure("Failed to load category IDs: ${it.message}")
            }
    }

    fun getAllCategories(onSuccess: (List<String>) -> Unit, onFailure: (String) -> Unit) {
        categoriesRef.document(KEY_ALL_CATEGORIES).get()
            .addOnSuccessListener {
                @Suppress("UNCHECKED_CAST")
                val categories = it.get(KEY_CATEGORIES) as? List<String> ?: emptyList()
                onSuccess(categories)
            }
            .addOnFailureListener {
                onFailure("Failed to load categories: ${it.message}")
            }
    }

    suspend fun addNewWallpaper(imageData: ModelLatest.Data) {
        // Unlike the upload helpers, this awaits the write and lets any failure propagate to the
        // caller.
        wallpapersRef.document().set(imageData).await()
    }

    /**
     * Every match shares the same cid, so the orderBy does not change which documents are
     * returned.
     */
    fun getListQuery(id: Int): Query {
        return wallpapersRef.whereEqualTo(KEY_CONTENT_ID, id)
            .orderBy(KEY_CONTENT_ID)
    }

    fun getCategoryQuery(category: String): Query {
        return wallpapersRef.whereEqualTo(KEY_CATEGORY, category)
            .orderBy(KEY_CATEGORY)
    }

    /**
     * A CollectionReference is itself a Query, so callers get every category document unfiltered.
     */
    fun getCategoryListQuery() = categoriesRef

    /**
     * Each of these wrappers passes a fixed label to the ModelLatest overload of
     * uploadCategoryData; note that uploadMostDownloadedData uses "download".
     */
    fun uploadPopularData(data: ModelLatest) {
        uploadCategoryData(data, "popular")
    }

    fun uploadPremiumData(data: ModelLatest) {
        uploadCategoryData(data, "premium")
    }

    fun uploadFreeData(data: ModelLatest) {
        uploadCategoryData(data, "free")
    }

    fun uploadLatestData(data: ModelLatest) {
        uploadCategoryData(data, "latest")
    }

    fun uploadLiveData(data: ModelLatest) {
        uploadCategoryData(data, "live")
    }

    fun uploadDoubleData(data: ModelLatest) {
        uploadCategoryData(data, "double")
    }

    fun uploadRandomData(data: ModelLatest) {
        uploadCategoryData(data, "random")
    }

    fun uploadMostDownloadedData(data: ModelLatest) {
        uploadCategoryData(data, "download")
    }

    fun uploadSearchData(data: ModelLatest) {
        uploadCategoryData(data, "search")
    }

    fun uploadListData(data: ModelLatest) {
        uploadCategoryData(data, "list")
    }

    fun uploadColorData(data: ModelLatest) {
        uploadCategoryData(data, "color")
    }

    fun uploadSingleData(data: ModelLatest) {
        uploadCategoryData(data, "single")
    }

    /**
     * add() tasks are not awaited; the try only covers exceptions thrown while issuing the calls,
     * not failed writes.
     */
    fun uploadCategories(data: ArrayList<ModelCategories.Data>) {
        try {
            for (tmp in data) {
                categoriesRef.add(tmp)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * set() replaces the whole admob document with data.
     */
    fun uploadAdmob(data: ModelAdmob) {
        try {
            val ref = settingsRef.document(KEY_ADMOB_SETTINGS)
            ref.set(data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun uploadGeneralSettings(data: ModelSettings) {
        try {
            val ref = settingsRef.document(KEY_SETTINGS)
            ref.set(data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A getter, so each access builds a new ModelAdmob; getAdmob returns this local value after
     * seeding instead of reading it back.
     */
    private val initialAdmob
        get() = ModelAdmob(
            androidBannerId = "YOUR_ADMOB_BANNER_ID",
            androidInterstitialId = "YOUR_ADMOB_INTERSTITIAL_ID",
            androidRewardId = "YOUR_ADMOB_REWARD_ID",
            androidAppOpen = "YOUR_ADMOB_APP_OPEN_ID",
            applovinBannerId = "applovin_banner",
            applovinInterstitialId = "applovin_interstitial",
            applovinRewardId = "applovin_reward",
            applovinBannerPriority = 1,
            applovinInterstitialPriority = 1,
            applovinRewardPriority = 1,
            iron_sourceID = "ironsource_id",
            iron_sourcePriority = 1,
            admobADS = "ADMOB",
            loadAdsOn = 1,
            startappID = "startapp_id",
            androidBanner = "",
            0,
            "",
            "",
            ""
        )

    /**
     * These ids 61–64 are the same range uploadData assigns as cids.
     */
    private val initialCategories
        get() = listOf(
            ModelCategories.Data(
                id = 61,
                image = "https://wallpapers-cdn.example/wallpapers/category_1.jpg",
                name = "Trending"
            ),
            ModelCategories.Data(
                id = 62,
                image = "https://wallpapers-cdn.example/wallpapers/category_2.jpg",
                name = "Top Rated"
            ),
            ModelCategories.Data(
                id = 63,
                image = "https://wallpapers-cdn.example/wallpapers/category_3.jpg",
                name = "Most Loved"
            ),
            ModelCategories.Data(
                id = 64,
                image = "https://wallpapers-cdn.example/wallpapers/category_4.jpg",
                name = "Editor Picks"
            )
        )

    private val generalSettings
        get() = ModelSettings(
            adsOnOff = 1,
            liveVersion = "",
            privacyPolicy = "",
            moreApps = "https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID",
            btnFeedback = "https://sites.google.com/view/your-site/"
        )

    private suspend fun initializeNewApp() {
        // Admob is written last: its document marks a seeded backend, so a failed write before it
        // leaves the next call to seed again.
        settingsRef.document(KEY_SETTINGS).set(generalSettings).await()
        // Auto ids mean that seeding twice creates duplicate category documents rather than
        // overwriting them.
        initialCategories.forEach {
            categoriesRef.document().set(it).await()
        }
        settingsRef.document(KEY_ADMOB_SETTINGS).set(initialAdmob).await()
    }

    /**
     * Returns null on any exception, including a failure while seeding; toObject may also yield
     * null for an existing but unconvertible document.
     */
    suspend fun getAdmob(): ModelAdmob? {
        return try {
            Log.e("TAG", "Checking document exists")
            val documentSnapshot = settingsRef.document(KEY_ADMOB_SETTINGS).get().await()
            Log.e("TAG", "Document exists ${documentSnapshot.exists()}")
            if (documentSnapshot.exists()) {
                documentSnapshot.toObject(ModelAdmob::class.java)
            } else {
                initializeNewApp()
                initialAdmob
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The coroutine belongs to lifecycleScope, so it is cancelled with the owner; the callback
     * runs on Main and only when settings were read.
     */
    fun LifecycleOwner.getGeneralSettings(callback: (ModelSettings) -> Unit) {
        lifecycleScope.launch(Dispatchers.IO) {
            val settings = fetchGeneralSettings()
            settings?.let {
                withContext(Dispatchers.Main) {
                    callback(settings)
                }
            }
        }
    }

    private suspend fun fetchGeneralSettings(): ModelSettings? {
        return try {
            val ref = settingsRef.document(KEY_SETTINGS)
            val documentSnapshot = ref.get().await()
            // toObject returns null when the document does not exist, which makes
            // getGeneralSettings skip its callback.
            documentSnapshot.toObject(ModelSettings::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Each item in data.data is copied with a fresh random image and the given label, then added
     * under an auto id.
     */
    private fun uploadCategoryData(data: ModelLatest, category: String) {
        try {
            val collection = wallpapersRef
            for (tmp in data.data) {
                collection.add(tmp.copy(image = urls.random(), category = category))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike the ModelLatest overload, this keeps the item's own image and only replaces its
     * category.
     */
    private fun uploadSingleData(data: ModelLatest.Data, category: String) {
        try {
            wallpapersRef.add(data.copy(category = category))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses each section's name as the category and keeps the stored image, so a home list written
     * here reads back under the same labels.
     */
    fun uploadHomeData(data: List<ModelHome>) {
        try {
            val collection = wallpapersRef
            for (home in data) {
                for (tmp in home.data) {
                    collection.add(tmp.copy(category = home.name))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs a server-side count aggregation over the whole wallpapers collection; any error returns
     * 0.
     */
    private suspend fun getTotalCount(category: String): Long {
        return withContext(Dispatchers.IO) {
            try {
                val totalSnapshot = wallpapersRef.count().get(AggregateSource.SERVER).await()
                totalSnapshot.count.applyErrorLog("Total wallpapers").toLong()
            } catch (e: Exception) {
                Log.e("Firestore", "Error getting document count", e)
                0L
            }
        }
    }

    /**
     * Fetch Logic
     * */
    private suspend fun fetchAllWallpapers(): Map<String, List<ModelLatest.Data>> {
        // The four queries run one after another; if any throws, the whole map is discarded and an
        // empty map is returned.
        return withContext(Dispatchers.IO) {
            try {
                val categoryMap = mutableMapOf<String, List<ModelLatest.Data>>()
                categoryMap["popular"] = getFirstPageWallpapers(popularWallpapersQuery)
                categoryMap["latest"] = getFirstPageWallpapers(latestWallpapersQuery)
                categoryMap["premium"] = getFirstPageWallpapers(premiumWallpapersQuery)
                categoryMap["random"] = getFirstPageWallpapers(randomWallpapersQuery)
                categoryMap
            } catch (e: Exception) {
                Log.e("Firestore", "Error fetching documents", e)
                emptyMap()
            }
        }
    }

    /**
     * Firestore IDs are not stored as a field, so the snapshot id is copied into documentId for
     * later updates; documents that fail conversion are skipped.
     */
    private suspend fun getFirstPageWallpapers(query: Query): List<ModelLatest.Data> {
        val snapshot = query.limit(20)
            .get()
            .await()

        return snapshot.documents.mapNotNull { it.toObject(ModelLatest.Data::class.java)?.apply {
            documentId = it.id
        } }
    }

    /**
     * Includes premium and free documents alike; Firestore leaves out documents lacking updatedAt
     * from an orderBy on it.
     */
    private val latestWallpapersQuery: Query
        get() {
            return wallpapersRef.orderBy(
                KEY_UPDATED_AT,
                Query.Direction.DESCENDING
            )
        }

    /**
     * Only documents with premium == 0 and a view field are returned, highest views first.
     */
    private val popularWallpapersQuery: Query
        get() {
            return wallpapersRef.whereEqualTo(KEY_PREMIUM, 0)
                .orderBy(KEY_VIEW, Query.Direction.DESCENDING)
        }

    /**
     * The order is not shuffled: it is one of the two fixed orderings of the stored random field,
     * chosen anew on every access of this getter.
     */
    private val randomWallpapersQuery: Query
        get() {
            return wallpapersRef.whereEqualTo(KEY_PREMIUM, 0)
                .orderBy(KEY_RANDOM, getRandomDirection())
        }

    private val premiumWallpapersQuery: Query
        get() {
            return wallpapersRef.whereEqualTo(KEY_PREMIUM, 1)
                .orderBy(KEY_RANDOM, getRandomDirection())
        }

    /**
     * Math.random() returns a value in [0, 1), so each direction has a 50% chance.
     */
    private fun getRandomDirection(): Query.Direction {
        return if (Math.random() < 0.5) {
            Query.Direction.ASCENDING
        } else {
            Query.Direction.DESCENDING
        }
    }

    /**
     * Any Wallpaper value other than popular, random or premium falls back to the latest query.
     */
    fun getCategoryQuery(wallpaper: Wallpaper): Query {
        return when (wallpaper) {
            Wallpaper.popular -> popularWallpapersQuery
            Wallpaper.random -> randomWallpapersQuery
            Wallpaper.premium -> premiumWallpapersQuery
            else -> latestWallpapersQuery
        }
    }

    /**
     * Reads the entire collection with no limit; unlike getFirstPageWallpapers, documentId is not
     * filled in here.
     */
    suspend fun fetchList(): List<ModelLatest.Data> {
        return withContext(Dispatchers.IO) {
            try {
                val snapshot = wallpapersRef.get().await()
                val documents = snapshot.documents.mapNotNull {
                    it.toObject(ModelLatest.Data::class.java)
                }
                Log.d("Firestore", "Fetched ${documents.size} documents")
                documents
            } catch (e: Exception) {
                Log.e("Firestore", "Error fetching documents", e)
                emptyList()
            }
        }
    }

}
