// Stand-in for Cloud Firestore's DocumentReference and snapshots: reads and writes of one document of the in-memory store.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DocumentReference internal constructor(
    private val firestore: FirebaseFirestore,
    private val path: String,
    val id: String
) {
    fun set(data: Any): Task<Void> {
        firestore.write(path, id, storedMap(data))
        return Tasks.forResult(null)
    }

    fun update(field: String, value: Any?): Task<Void> =
        if (firestore.update(path, id, field, value)) {
            Tasks.forResult(null)
        } else {
            Tasks.forException(IllegalStateException("NOT_FOUND: No document to update: $path/$id"))
        }

    fun delete(): Task<Void> {
        firestore.remove(path, id)
        return Tasks.forResult(null)
    }

    fun get(): Task<DocumentSnapshot> = Tasks.forResult(DocumentSnapshot(id, firestore.read(path, id)))
}

/**
 * data is null for a missing document. It is transient so that Gson, which parses ModelLatest
 * (it holds a DocumentSnapshot), can build an adapter for this class.
 */
class DocumentSnapshot internal constructor(val id: String, @Transient internal val data: Map<String, Any?>?) {
    fun exists() = data != null

    fun get(field: String): Any? = data?.get(field)

    fun <T> toObject(valueType: Class<T>): T? = data?.let { objectOf(valueType, it) }
}

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>) {
    fun size() = documents.size
}
