package com.solririx.cutebackgroundsforgirls3d.network

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.Query
import com.solririx.cutebackgroundsforgirls3d.model.ModelLatest
import kotlinx.coroutines.tasks.await

/**
 * Each key is the last document of the page before; null means the first page. A page shorter
 * than loadSize is the last one.
 */
class WallpapersListPagingSource(private val baseQuery: Query) : PagingSource<DocumentSnapshot, ModelLatest.Data>() {
    override suspend fun load(params: LoadParams<DocumentSnapshot>): LoadResult<DocumentSnapshot, ModelLatest.Data> {
        return try {
            val key = params.key
            var query = baseQuery.limit(params.loadSize.toLong())
            if (key != null) {
                query = query.startAfter(key)
            }
            val documents = query.get().await().documents
            // Documents that fail to map are skipped; the document id is copied in.
            val items = documents.mapNotNull { document ->
                document.toObject(ModelLatest.Data::class.java)?.apply {
                    documentId = document.id
                }
            }

            LoadResult.Page(
                data = items,
                prevKey = null,
                nextKey = if (documents.size < params.loadSize) null else documents.last(),
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<DocumentSnapshot, ModelLatest.Data>): DocumentSnapshot? {
        return null
    }
}
