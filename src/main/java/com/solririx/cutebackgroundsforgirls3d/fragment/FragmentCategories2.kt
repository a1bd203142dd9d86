/*
 * Shows categories in a two-column paging grid. The view model's flow of PagingData is collected
 * for as long as the view lives, and each emission goes to the adapter. Pull-to-refresh asks the
 * view model to refresh and turns off the spinner when the next PagingData arrives.
 */
package com.solririx.cutebackgroundsforgirls3d.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.solririx.cutebackgroundsforgirls3d.adapter.CategoryPagingAdapter
import com.solririx.cutebackgroundsforgirls3d.databinding.FragmentCategories2Binding
import com.solririx.cutebackgroundsforgirls3d.network.CategoryViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FragmentCategories2 : Fragment() {
    private lateinit var binding: FragmentCategories2Binding
    private val categoryVM by viewModels<CategoryViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCategories2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = CategoryPagingAdapter()
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.adapter = adapter
        binding.swipeRefresh.setOnRefreshListener { categoryVM.refresh() }
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest is needed because submitData suspends while it presents one
            // PagingData; a new emission cancels that call and replaces the old data instead of
            // waiting behind it.
            categoryVM.flow.collectLatest {
                binding.swipeRefresh.isRefreshing = false
                adapter.submitData(it)
            }
        }
    }
}
