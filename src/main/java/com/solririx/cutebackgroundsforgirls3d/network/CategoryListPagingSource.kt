package com.solririx.cutebackgroundsforgirls3d.network

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.solririx.cutebackgroundsforgirls3d.model.ModelCategories
import kotlinx.coroutines.tasks.await

/**
 * Each key is the already-fetched snapshot of its page; null means the first page.
 */
class CategoryListPagingSource(private val query: Query) : PagingSource<QuerySnapshot, ModelCategories.Data>() {
    override suspend fun load(params: LoadParams<QuerySnapshot>): LoadResult<QuerySnapshot, ModelCategories.Data> {
        return try {
            val currentPage: QuerySnapshot = params.key ?: query.get().await()
            // Fetched now to serve as nextKey; an empty page indexes -1, throws and becomes
            // LoadResult.Error.
            val nextPage: QuerySnapshot = query.startAfter(
                currentPage.documents[currentPage.size() - 1]
            ).get().await()
            // Unmappable documents and items with id 0 are dropped, so a page may be short.
            val items: List<ModelCategories.Data> = currentPage.documents
                .mapNotNull { document ->
                    document.toObject(ModelCategories.Data::class.java)?.apply {
                        documentId = document.id
                    }
                }.filter { it.id != 0 }

            LoadResult.Page(
                data = items,
                prevKey = null,
                nextKey = nextPage,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<QuerySnapshot, ModelCategories.Data>): QuerySnapshot? {
        return null
    }
}
