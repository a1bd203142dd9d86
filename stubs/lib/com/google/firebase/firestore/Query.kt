// Stand-in for Cloud Firestore's queries: filters, orders, limits and cursors worked out over the in-memory store at get() time.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

open class Query internal constructor(
    internal val firestore: FirebaseFirestore,
    internal val path: String,
    private val filters: List<Pair<String, Any?>> = emptyList(),
    private val orders: List<Pair<String, Direction>> = emptyList(),
    private val max: Long? = null,
    private val after: DocumentSnapshot? = null
) {
    enum class Direction { ASCENDING, DESCENDING }

    fun whereEqualTo(field: String, value: Any?): Query =
        Query(firestore, path, filters + (field to storedValue(value)), orders, max, after)

    fun orderBy(field: String): Query = orderBy(field, Direction.ASCENDING)

    fun orderBy(field: String, direction: Direction): Query =
        Query(firestore, path, filters, orders + (field to direction), max, after)

    fun limit(limit: Long): Query = Query(firestore, path, filters, orders, limit, after)

    fun startAfter(snapshot: DocumentSnapshot): Query = Query(firestore, path, filters, orders, max, snapshot)

    /**
     * Here the result is worked out at call time and the Task is already complete, whereas
     * Firestore's get completes later, after reading the server or cache.
     */
    fun get(): Task<QuerySnapshot> = Tasks.forResult(QuerySnapshot(matches()))

    fun count() = AggregateQuery(this)

    internal fun matches(): List<DocumentSnapshot> {
        // A document lacking an ordered field is left out; ties go by document id.
        val order = Comparator<Pair<String, Map<String, Any?>>> { a, b ->
            for ((field, direction) in orders) {
                val c = compareStored(a.second[field], b.second[field])
                if (c != 0) return@Comparator if (direction == Direction.DESCENDING) -c else c
            }
            a.first.compareTo(b.first)
        }
        var found = firestore.readAll(path).toList()
            .filter { (_, data) ->
                filters.all { (field, value) -> data.containsKey(field) && sameStored(data[field], value) } &&
                    orders.all { data.containsKey(it.first) }
            }
            .sortedWith(order)
        if (after != null) {
            val cursor = after.id to after.data.orEmpty()
            found = found.filter { order.compare(it, cursor) > 0 }
        }
        if (max != null) found = found.take(max.toInt())
        return found.map { DocumentSnapshot(it.first, it.second) }
    }
}

class CollectionReference internal constructor(firestore: FirebaseFirestore, path: String) :
    Query(firestore, path) {

    fun document(): DocumentReference = document((1..20).map { ID_CHARS.random() }.joinToString(""))

    fun document(id: String) = DocumentReference(firestore, path, id)

    fun add(data: Any): Task<DocumentReference> {
        val ref = document()
        ref.set(data)
        return Tasks.forResult(ref)
    }

    private companion object {
        const val ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
    }
}

class AggregateQuery internal constructor(private val query: Query) {
    /**
     * The source argument is ignored; the count comes from the in-memory matches.
     */
    fun get(source: AggregateSource): Task<AggregateQuerySnapshot> =
        Tasks.forResult(AggregateQuerySnapshot(query.matches().size.toLong()))
}

class AggregateQuerySnapshot internal constructor(val count: Long)

enum class AggregateSource { SERVER }
