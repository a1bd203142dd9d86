package com.solririx.cutebackgroundsforgirls3d.network

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.solririx.cutebackgroundsforgirls3d.model.ModelCategories
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

class CategoryViewModel : ViewModel() {
    /**
     * Replay keeps the last refresh for collectors that subscribe later.
     */
    private val refreshTrigger = MutableSharedFlow<Unit>(replay = 1)

    /**
     * onStart triggers the first load; each later trigger cancels the previous Pager and restarts
     * from the first page. The latest pages are cached in the view model, so a new collector (after
     * a rotation) gets them without a fetch.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val flow: Flow<PagingData<ModelCategories.Data>> = refreshTrigger
        .onStart { emit(Unit) }
        .transformLatest {
            emitAll(
                Pager(
                    config = PagingConfig(pageSize = PAGE_SIZE),
                    pagingSourceFactory = {
                        CategoryListPagingSource(FirebaseHelper.getCategoryListQuery())
                    }
                ).flow
            )
        }
        .cachedIn(viewModelScope)

    fun refresh() {
        refreshTrigger.tryEmit(Unit)
    }

    companion object {
        /**
         * The source ignores loadSize, so page length comes from the query.
         */
        private const val PAGE_SIZE = 20
    }
}
