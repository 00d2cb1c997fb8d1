/*
 * Shows the user's purchased store items as tabbed category pages. Creating the view sends a
 * purchase-list request through ApiManager, with this fragment as the callback. It also subscribes
 * to three signals on the activity-scoped StoreViewModel, each of which re-runs that request. A
 * success with code 150 builds the pager and tabs from the response and then clears the view
 * model's refresh flag, and an error with code "150" clears it too. Each tab page is a
 * StoreCategoryFragment given one category's stores and the "mine" type.
 */
package com.mivario.chat.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mivario.chat.R
import com.mivario.chat.databinding.FragmentMineStoreBinding
import com.mivario.chat.retrofit.ApiManager
import com.mivario.chat.retrofit.ApiResponseInterface
import com.mivario.chat.store.response.Store
import com.mivario.chat.store.response.StoreCategoryListRespo
import com.mivario.chat.store.viewmodel.StoreViewModel
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The view model is the host activity's, the instance that StoreActivity uses, so a fragment
 * that the fragment manager restores finds it too.
 */
class MineStoreFragment() : Fragment(),
    ApiResponseInterface {
    val storeViewModel by lazy { ViewModelProvider(requireActivity()).get(StoreViewModel::class.java) }

    lateinit var binding: FragmentMineStoreBinding


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine_store, container, false)

        // Runs on every view creation, so recreating the view sends another request and registers
        // another set of observers.
        init()

        return binding.root
    }

    private fun init() {
        callMineStoreApi()
        observeItemPurchased()
    }

    private fun callMineStoreApi() {
        ApiManager(requireContext(), this).getStorePurchaseList()
    }

    private fun setupTabLayout(storeResponse: StoreCategoryListRespo) {
        val storeList = storeResponse.result
        // An empty result leaves the pager with no adapter and no tabs.
        if (storeList.isNotEmpty()) {
            val titles = storeList.map { it.name }

            binding.childStorePager.adapter =
                ChildStorePagerAdapter(this@MineStoreFragment, titles.size, storeResponse, storeViewModel)
            // Keeps every page loaded: with three categories the limit is 3, so no category
            // fragment is dropped while swiping between tabs.
            binding.childStorePager.offscreenPageLimit = titles.size

            TabLayoutMediator(binding.childStoreTabLayout, binding.childStorePager) { tab, position ->
                tab.text = titles[position]
            }.attach()

            val tabLayout = binding.childStoreTabLayout
            val tabCount = tabLayout.tabCount

            // Adjust margins and height of each tab view inside the tab strip
            for (i in 0 until tabCount) {
                // Child 0 of the TabLayout is its strip of tab views, which exist only after
                // attach above; each tab gets 6 dp side margins and a 24 dp height.
                val tabView = (tabLayout.getChildAt(0) as ViewGroup).getChildAt(i)
                val layoutParams = tabView.layoutParams as ViewGroup.MarginLayoutParams
                val newMarginValue = Utils.dpToPx(6)
                layoutParams.setMargins(newMarginValue, 0, newMarginValue, 0)
                layoutParams.height = Utils.dpToPx(24)
                tabView.requestLayout()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private fun observeItemPurchased() {
        // The activity is the lifecycle owner here, so these subscriptions last as long as the
        // activity, not the fragment's view.
        storeViewModel.purchase.observe(activity as LifecycleOwner) { purchase ->
            if (purchase == true) {
                callMineStoreApi()
            }
        }

        storeViewModel.refreshMineStore.observe(activity as LifecycleOwner) { status ->
            if (status == true) {
                callMineStoreApi()
            }
        }

        storeViewModel.useRemoveItem.observe(activity as LifecycleOwner) { itemIdToUseRemove ->
            val key = itemIdToUseRemove.keys.first()
            when (key) {
                "remove", "use" -> {
                    callMineStoreApi()
                }
            }
        }
    }

    override fun isError(errorCode: String?) {
        if (errorCode == "150") {
            // Setting the flag to false means a later true arrives as a new refresh request; the
            // observer ignores false values.
            storeViewModel.setRefreshMineStore(false)
        }
    }

    override fun isSuccess(response: Any?, responseCode: Int) {
        when (responseCode) {
            150 -> {
                // Code 150 marks the purchase-list reply, so the response is cast to the category
                // list.
                setupTabLayout(response as StoreCategoryListRespo)
                storeViewModel.setRefreshMineStore(false)
            }
        }
    }

    /**
     * Builds one page per category, with the page count fixed at construction from the size of the
     * titles list.
     */
    private class ChildStorePagerAdapter(fa: Fragment?, val pages: Int, val storeCategoryListRespo: StoreCategoryListRespo, val storeViewModel: StoreViewModel) :
        FragmentStateAdapter(fa!!) {

        override fun getItemCount(): Int {
            return pages
        }

        override fun createFragment(position: Int): Fragment {
            val fragment = StoreCategoryFragment()
            val bundle = bundleOf()
            bundle.putParcelableArrayList(
                "store_category_list",
                storeCategoryListRespo.result[position].stores as ArrayList<Store>
            )
            bundle.putString("type", "mine")
            fragment.arguments = bundle
            return fragment
        }
    }
}
