/*
 * Builds the home screen: a vertical list of sections, a horizontal colour strip and a banner
 * pager with a dot indicator. load gets the home sections and the colours on separate paths.
 * Sections fill both the list and the banner, while a failed colour fetch is only logged.
 * Pull-to-refresh and the first onViewCreated both call load. An upload button opens a multi-image
 * picker, and the chosen images go to a preview screen.
 */
package com.solririx.cutebackgroundsforgirls3d.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.liveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.solririx.cutebackgroundsforgirls3d.activity.ImagePreviewActivity
import com.solririx.cutebackgroundsforgirls3d.adapter.AdapterBanner
import com.solririx.cutebackgroundsforgirls3d.adapter.AdapterColor
import com.solririx.cutebackgroundsforgirls3d.adapter.AdapterDashboard
import com.solririx.cutebackgroundsforgirls3d.databinding.FragmentDashboard2Binding
import com.solririx.cutebackgroundsforgirls3d.model.ModelHome
import com.solririx.cutebackgroundsforgirls3d.network.ApiClient
import com.solririx.cutebackgroundsforgirls3d.network.Resource
import com.solririx.cutebackgroundsforgirls3d.network.getHomeBlock
import com.solririx.cutebackgroundsforgirls3d.utils.logError
import com.solririx.cutebackgroundsforgirls3d.utils.showToast
import com.solririx.cutebackgroundsforgirls3d.values.Wallpaper
import kotlinx.coroutines.launch

class FragmentDashboard2 : Fragment() {
    private lateinit var binding: FragmentDashboard2Binding
    /**
     * These adapters belong to the fragment, not its view, so a recreated view reattaches the same
     * instances.
     */
    private val dashboardAdapter = AdapterDashboard()
    private val colorAdapter = AdapterColor()
    /**
     * Built in onViewCreated because it needs a Context; it must exist before load runs, since
     * success writes to it.
     */
    private lateinit var bannerAdapter: AdapterBanner

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is created. The picker returns an empty list on cancel, and then nothing starts.
     */
    private val pickImages = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        if (uris.isNotEmpty()) ImagePreviewActivity.start(requireContext(), ArrayList(uris))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDashboard2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = dashboardAdapter
        binding.recyclerViewColor.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewColor.adapter = colorAdapter

        bannerAdapter = AdapterBanner(Wallpaper.getCategoryTitle(requireContext(), Wallpaper.latest.name))
        binding.viewPager.adapter = bannerAdapter
        binding.viewPagerIndicator.setViewPager(binding.viewPager)
        // The indicator's observer makes the dot count follow the banner's item count whenever
        // setupData changes it.
        bannerAdapter.registerAdapterDataObserver(binding.viewPagerIndicator.adapterDataObserver)

        binding.swipeRefresh.setOnRefreshListener { load() }
        binding.buttonUpload.setOnClickListener { pickImages.launch("image/*") }
        load()
    }

    private fun load() {
        // Each call builds a new LiveData and observes it for the view's lifecycle. LOADING shows
        // the spinner, and the other two states hide it.
        liveData<Resource<ArrayList<ModelHome>>> { getHomeBlock() }.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.LOADING -> binding.swipeRefresh.isRefreshing = true
                Resource.Status.SUCCESS -> {
                    binding.swipeRefresh.isRefreshing = false
                    // Success with null data is treated as no sections, which clears the list and
                    // the banner.
                    val sections = it.data ?: arrayListOf()
                    dashboardAdapter.setupData(sections)
                    // The banner shows only the section named like Wallpaper.latest. With sections
                    // popular and latest it gets latest's wallpapers; if no section matches, it
                    // gets an empty list.
                    bannerAdapter.setupData(sections.find { section -> section.name == Wallpaper.latest.name }?.data ?: arrayListOf())
                }
                Resource.Status.ERROR -> {
                    binding.swipeRefresh.isRefreshing = false
                    showToast(requireContext(), "Failed to load wallpapers")
                }
            }
        }
        // Colours load in their own coroutine, which is cancelled with the view. A failure here is
        // logged and leaves the sections and the spinner unchanged.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                colorAdapter.setupData(ApiClient.service.getColor())
            } catch (e: Exception) {
                logError("Colors: ${e.message}")
            }
        }
    }
}
