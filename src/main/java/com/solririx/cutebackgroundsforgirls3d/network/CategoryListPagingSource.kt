/*
 * Pages category records out of a Firestore query, using each fetched snapshot as the key for the
 * page after it. load takes its snapshot from the key or runs the query, fetches the following
 * page, and turns the documents into ModelCategories.Data; any exception becomes an error result.
 */
package com.solririx.cutebackgroundsforgirls3d.network

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.solririx.cutebackgroundsforgirls3d.model.ModelCategories
import kotlinx.coroutines.tasks.await

class CategoryListPagingSource(private val query: Query) : PagingSource<QuerySnapshot, ModelCategories.Data>() {
    override suspend fun load(params: LoadParams<QuerySnapshot>): LoadResult<QuerySnapshot, ModelCategories.Data> {
        return try {
            // A null key, on the first load or after a refresh, runs the query from its start.
            val currentPage: QuerySnapshot = params.key ?: query.get().await()
            // Fetched now to serve as nextKey; after an empty page there is none.
            val nextPage: QuerySnapshot? = currentPage.documents.lastOrNull()?.let {
                query.startAfter(it).get().await()
            }
            // Documents that fail to convert or have id 0 are dropped, so a page can hold fewer
            // items than its snapshot.
            val items: List<ModelCategories.Data> = currentPage.documents
                .mapNotNull { document ->
                    document.toObject(ModelCategories.Data::class.java)?.apply {
                        documentId = document.id
                    }
                }.filter { it.id != 0 }

            LoadResult.Page(
                data = items,
                prevKey = null,
                // An empty next page ends the list.
                nextKey = nextPage?.takeIf { it.size() > 0 },
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * Returning null makes every refresh restart from the first page.
     */
    override fun getRefreshKey(state: PagingState<QuerySnapshot, ModelCategories.Data>): QuerySnapshot? {
        return null
    }
}
