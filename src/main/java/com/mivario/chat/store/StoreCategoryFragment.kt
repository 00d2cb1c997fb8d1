/*
 * Shows one store category as a two-column grid built from fragment arguments, with
 * swipe-to-refresh routed to the activity's StoreViewModel. init reads the list, the type and the
 * category name, and builds the grid, or shows the empty layout if the list is empty. A pull sends
 * a refresh request to either the store or the mine refresh, based on the type. The spinner stops,
 * and pulling is re-armed, when refresh emits false.
 */
package com.mivario.chat.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.mivario.chat.R
import com.mivario.chat.databinding.FragmentStoreCategoryBinding
import com.mivario.chat.store.response.Store
import com.mivario.chat.store.viewmodel.StoreViewModel
import com.mivario.chat.utils.SpacesItemDecoration

/**
 * The view model is the host activity's, so a page that the fragment manager restores finds the
 * same instance as the store's other pages.
 */
class StoreCategoryFragment() : Fragment() {
    val storeViewModel by lazy { ViewModelProvider(requireActivity()).get(StoreViewModel::class.java) }
    lateinit var binding: FragmentStoreCategoryBinding
    private var storeList: MutableList<Store> = arrayListOf()
    private var type = ""
    /**
     * This blocks repeated pulls from sending more refresh requests until the view model reports
     * that the refresh has finished.
     */
    private var enableRefresh = true
    private var storeCategoryName = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_store_category, container, false)
        init()
        return binding.root
    }

    private fun init() {
        if (arguments != null) {
            // A missing "store_category_list" gives null here, and the cast to MutableList then
            // throws.
            storeList =
                arguments?.getParcelableArrayList<Store>("store_category_list") as MutableList<Store>
            // A missing key becomes the text "null", which is not "store", so pulls would go to
            // the mine refresh.
            type = arguments?.getString("type").toString()
            storeCategoryName = arguments?.getString("storeCategoryName").toString()
        }
        setupRv()
        binding.swipeToRefresh.setOnRefreshListener {
            if (enableRefresh) {
                if (type == "store") {
                    storeViewModel.setRefresh(true)
                } else {
                    storeViewModel.setRefreshMineStore(true)
                }
                enableRefresh = false
            }
        }
        storeViewModel.refresh.observe(context as LifecycleOwner) {
            // Only false re-arms the gate and hides the spinner. A true emission leaves both as
            // they are.
            if (it == false) {
                enableRefresh = true
                binding.swipeToRefresh.isRefreshing = false
            }
        }
    }

    private fun setupRv() {
        if (storeList.isNotEmpty()) {
            val layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
            binding.storeItemRecycler.layoutManager = layoutManager
            // Only the exact name "Theme" picks the theme adapter. Every other category uses
            // StoreItemAdapter.
            if(storeCategoryName == "Theme"){
                binding.storeItemRecycler.adapter = StoreThemeItemAdapter(requireContext(), storeList, storeViewModel, type)
            }
            else{
                binding.storeItemRecycler.adapter = StoreItemAdapter(requireContext(), storeList, storeViewModel, type)
            }

            val spacingInPixels = resources.getDimensionPixelSize(R.dimen._6sdp)
            val itemDecoration = SpacesItemDecoration(spacingInPixels)
            binding.storeItemRecycler.addItemDecoration(itemDecoration)
        } else {
            // With no items, no layout manager, adapter or spacing is set, and only the empty
            // layout becomes visible.
            binding.emptyIconLayout.visibility = View.VISIBLE
        }
    }
}
