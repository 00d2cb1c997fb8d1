/*
 * Shows the store as a tabbed pager of categories, with one StoreCategoryFragment page per
 * category, built from the category list that SessionManager returns. When the shared view model's
 * refresh flag turns true, it asks ApiManager for the category list, and ApiManager reports back
 * through isError or isSuccess. On success it clears the flag and rebuilds the tabs by reading
 * SessionManager again; it does not use the response object. If the cached list is empty, no
 * adapter is set and the pager is left as it is.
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
import com.mivario.chat.databinding.FragmentStoreBinding
import com.mivario.chat.retrofit.ApiManager
import com.mivario.chat.retrofit.ApiResponseInterface
import com.mivario.chat.store.response.Store
import com.mivario.chat.store.response.StoreCategoryListRespo
import com.mivario.chat.store.viewmodel.StoreViewModel
import com.mivario.chat.utils.Constant
import com.mivario.chat.utils.SessionManager
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The view model is the host activity's, the instance that StoreActivity uses, so a fragment
 * that the fragment manager restores finds it too, and every page adapter and child fragment built
 * here shares it.
 */
class StoreFragment constructor() : Fragment(),
    ApiResponseInterface {
    /**
     * The lazy delegate defers requireActivity until first use, which is inside onCreateView, when
     * the fragment is already attached.
     */
    val storeViewModel by lazy { ViewModelProvider(requireActivity()).get(StoreViewModel::class.java) }

    lateinit var binding: FragmentStoreBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_store, container, false)
        // This must run after binding is assigned, because setupTabLayout reads the pager and tab
        // layout from it.
        init()
        return binding.root
    }

    private fun init() {
        setupTabLayout()
        observeListeners()
    }

    private fun observeListeners() {
        // The activity is the lifecycle owner here, so this observer follows the activity's
        // lifecycle rather than this fragment's view.
        storeViewModel.refresh.observe(activity as LifecycleOwner) {
            // Only a true value triggers the request; the false set by setRefresh(false) in the
            // callbacks is ignored.
            if (it == true) {
                callStoreApi()
            }
        }
    }

    /**
     * pages must not exceed storeCategoryListRespo.result.size, or createFragment indexes past the
     * end of result.
     */
    private class ChildStorePagerAdapter(
        fa: Fragment, val pages: Int,
        val storeCategoryListRespo: StoreCategoryListRespo,
        val storeViewModel: StoreViewModel
    ) :
        FragmentStateAdapter(fa) {
        override fun getItemCount(): Int {
            return pages
        }

        override fun createFragment(position: Int): Fragment {
            val fragment: Fragment = StoreCategoryFragment()
            fragment.arguments = bundleOf().apply {
                putParcelableArrayList(
                    "store_category_list",
                    storeCategoryListRespo.result[position].stores as ArrayList<Store>
                )
                putString("type", "store")
                putString(
                    "storeCategoryName",
                    storeCategoryListRespo.result[position].name
                )
            }
            return fragment
        }
    }

    private fun callStoreApi() {
        // Passing this as the callback routes the outcome to isError or isSuccess below.
        ApiManager(requireContext(), this)
            .getStoreCategoryList()
    }

    private fun setupTabLayout() {
        val data = SessionManager(requireContext()).getStoreCategoryList()
        if (data.result.isNotEmpty()) {
            // tabCount holds the category names, not a number. For example, three categories give
            // three pages, an offscreen limit of 3 and three tab labels.
            val tabCount = data.result.map {
                it.name
            }

            binding.childStorePager.adapter = ChildStorePagerAdapter(this,
                tabCount.size,
                data, storeViewModel
            )

            // Setting the limit to the page count keeps every category page alive, so none is
            // recreated while swiping.
            binding.childStorePager.offscreenPageLimit = tabCount.size
            // attach() creates the tabs, so it must run before the loop; otherwise the tab
            // layout's tabCount is still 0.
            TabLayoutMediator(binding.childStoreTabLayout, binding.childStorePager) { tab, position ->
                tab.text = tabCount[position]
            }.attach()
            for (i in 0 until binding.childStoreTabLayout.tabCount) {
                // The tab layout's first child is the strip that holds the tab views, and its i-th
                // child is the i-th tab.
                val layout = (binding.childStoreTabLayout.getChildAt(0) as ViewGroup).getChildAt(i)
                val layoutParams = layout.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(Utils.dpToPx(6), 0, Utils.dpToPx(6), 0)
                layoutParams.height=Utils.dpToPx(24)
                // Changed layout params take effect only after a new layout pass.
                layout.requestLayout()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun isError(errorCode: String?) {
        // Only this error code clears the refresh flag; for any other error the flag stays true.
        if (errorCode == "149") {
            storeViewModel.setRefresh(false)
        }
    }

    override fun isSuccess(response: Any?, requestCode: Int) {
        if (requestCode == Constant.STORE_CATEGORY_LIST) {
            // The flag is cleared before rebuilding; the new adapter then recreates the pages from
            // the freshly read list.
            storeViewModel.setRefresh(false)
            setupTabLayout()
        }
    }

}
