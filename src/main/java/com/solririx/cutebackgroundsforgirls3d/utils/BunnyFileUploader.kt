package com.solririx.cutebackgroundsforgirls3d.utils

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.UUID

/**
 * Stores wallpapers in a Bunny storage zone under wallpapers/. The addresses, zone and key are
 * system properties, read on each call so a run can point them elsewhere.
 */
object BunnyFileUploader {
    private val client = OkHttpClient()

    private val storageUrl get() = System.getProperty("bunny.storage.url", "https://storage.bunnycdn.com")
    private val storageZone get() = System.getProperty("bunny.storage.zone", "YOUR_STORAGE_ZONE")
    private val accessKey get() = System.getProperty("bunny.access.key", "YOUR_BUNNY_ACCESS_KEY")
    private val cdnUrl get() = System.getProperty("bunny.cdn.url", "https://wallpapers-cdn.example")

    /**
     * Uploads the picture under a new unique name and returns its public URL, or null on any
     * failure.
     */
    suspend fun uploadFile(context: Context, uri: Uri): String? = withContext(Dispatchers.IO) {
        try {
            val bytes = context.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
            val extension = context.contentResolver.getType(uri)
                ?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) } ?: "jpg"
            val fileName = "${UUID.randomUUID()}.$extension"
            val request = Request.Builder()
                .url("$storageUrl/$storageZone/wallpapers/$fileName")
                .header("AccessKey", accessKey)
                .put(bytes.toRequestBody("application/octet-stream".toMediaType()))
                .build()
            client.newCall(request).execute().use { response ->
                if (response.isSuccessful) {
                    "$cdnUrl/wallpapers/$fileName"
                } else {
                    logError("Upload failed: ${response.code}")
                    null
                }
            }
        } catch (e: Exception) {
            logError("Upload failed: ${e.message}")
            null
        }
    }

    // A refused delete is only logged; a network error is thrown to the caller.
    suspend fun deleteFileFromBunny(fileName: String) {
        withContext(Dispatchers.IO) {
            val request = Request.Builder()
                .url("$storageUrl/$storageZone/wallpapers/$fileName")
                .header("AccessKey", accessKey)
                .delete()
                .build()
            val code = client.newCall(request).execute().use { it.code }
            if (code !in 200..299) {
                logError("Delete of $fileName failed: $code")
            }
        }
    }
}
