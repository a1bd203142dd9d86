/*
 * Exposes a paged stream of wallpaper items and rebuilds it on demand. The subclass supplies
 * queryProvider, which is called again for every new paging source, so a changed query takes
 * effect on the next refresh or invalidation. Each Pager flow is cached in viewModelScope, so
 * collectors share loaded pages while the ViewModel lives.
 */
package com.solririx.cutebackgroundsforgirls3d.network

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.google.firebase.firestore.Query
import com.solririx.cutebackgroundsforgirls3d.model.ModelLatest

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

// Base ViewModel that pages wallpapers from the query supplied by the subclass
abstract class BaseWallpaperViewModel(
    internal val queryProvider: () -> Query
) : ViewModel() {

    companion object {
        /**
         * Passed as pageSize to PagingConfig; with Paging's default initialLoadSize of three
         * pages, the first load asks for 60 items.
         */
        private const val PAGE_SIZE = 20
    }

    /**
     * replay = 1 gives tryEmit a buffer slot to store a trigger; a collector starting after a
     * refresh receives the onStart trigger and then the replayed one, and flatMapLatest keeps only
     * the second Pager.
     */
    private val refreshTrigger = MutableSharedFlow<Unit>(replay = 1)

    // Each refresh builds a new Pager with a fresh paging source
    val flow: Flow<PagingData<ModelLatest.Data>> = refreshTrigger
        .onStart { emit(Unit) }
        .flatMapLatest {
            // The factory runs on every invalidation, creating a new WallpapersListPagingSource
            // with a freshly built query.
            Pager(
                config = PagingConfig(
                    pageSize = PAGE_SIZE
                ),
                pagingSourceFactory = {
                    WallpapersListPagingSource(
                        baseQuery = queryProvider()
                    )
                }
            ).flow.cachedIn(viewModelScope)
        }

    /**
     * The new trigger makes flatMapLatest cancel the current Pager flow and build another, so
     * paging restarts with no loaded pages.
     */
    fun refresh() {
        viewModelScope.launch {
            refreshTrigger.tryEmit(Unit)
        }
    }
}
