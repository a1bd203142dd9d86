// Stand-in for Cloud Firestore: an in-memory document store, one for each running Application.
package com.google.firebase.firestore

import java.util.WeakHashMap

class FirebaseFirestore private constructor() {
    // collection name -> document id -> stored fields; a stored map is replaced, never changed
    private val collections = HashMap<String, HashMap<String, Map<String, Any?>>>()

    fun collection(name: String) = CollectionReference(this, name)

    @Synchronized
    internal fun read(path: String, id: String): Map<String, Any?>? = collections[path]?.get(id)

    @Synchronized
    internal fun readAll(path: String): Map<String, Map<String, Any?>> = HashMap(collections[path].orEmpty())

    @Synchronized
    internal fun write(path: String, id: String, data: Map<String, Any?>) {
        collections.getOrPut(path) { HashMap() }[id] = data
    }

    @Synchronized
    internal fun remove(path: String, id: String) {
        collections[path]?.remove(id)
    }

    /**
     * Returns false when the document does not exist. A FieldValue.increment adds to a stored
     * number (a missing or non-number field starts from 0).
     */
    @Synchronized
    internal fun update(path: String, id: String, field: String, value: Any?): Boolean {
        val old = read(path, id) ?: return false
        val new = if (value is FieldValue) {
            when (val current = old[field]) {
                is Long -> current + value.amount
                is Double -> current + value.amount
                else -> value.amount
            }
        } else {
            storedValue(value)
        }
        write(path, id, old + (field to new))
        return true
    }

    companion object {
        private val instances = WeakHashMap<Any, FirebaseFirestore>()
        private val fallback = FirebaseFirestore()

        // Each Application (a new one for every Robolectric test) gets an empty store.
        @JvmStatic
        fun getInstance(): FirebaseFirestore {
            val app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null)
                ?: return fallback
            return synchronized(instances) { instances.getOrPut(app) { FirebaseFirestore() } }
        }
    }
}
