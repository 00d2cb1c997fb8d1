/*
 * Shows the store screen: a two-page pager for store items and owned items, with custom tab
 * labels, and dialogs opened from the shared StoreViewModel. onCreate sets the window flags before
 * super and setContentView, then init wires up the pager, the tab mediator, the tab text views and
 * a selection listener, and subscribes to storeItem. A storeItem emission keyed "store" builds a
 * StoreItemPurchaseDialog, passing two callbacks that only log, and one keyed "mine" builds a
 * UseRemoveItemDialog. Only the purchase dialog is kept, so that onPause can report a pause while
 * it is showing.
 */
package com.mivario.chat.store

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mivario.chat.R
import com.mivario.chat.alpha_player.IMonitor
import com.mivario.chat.alpha_player.IPlayerAction
import com.mivario.chat.alpha_player.model.ScaleType
import com.mivario.chat.databinding.ActivityStoreBinding
import com.mivario.chat.livePip.PartyViewModel
import com.mivario.chat.store.dialog.StoreItemPurchaseDialog
import com.mivario.chat.store.dialog.UseRemoveItemDialog
import com.mivario.chat.store.viewmodel.StoreViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class StoreActivity : AppCompatActivity() {
    lateinit var binding: ActivityStoreBinding
    private var storePurchaseDialog: StoreItemPurchaseDialog? = null
    private val storeViewModel by viewModels<StoreViewModel>()
    private val TAG = "StoreActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        val window = window
        // This runs before super.onCreate and setContentView because requestWindowFeature inside
        // it must be called before any content is set.
        hideStatusBar(window)
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_store
        )
        init()
        binding.viewModel = storeViewModel
    }

    private fun hideStatusBar(window: Window) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        val statusBarFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val flags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            flags
        } else {
            val flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            flags
        }
        // This replaces the visibility set a few lines above. API 23 and up gets a light status
        // bar (dark icons) drawn under the layout, and older levels get layout-stable with a
        // fullscreen layout.
        window.decorView.systemUiVisibility =
            statusBarFlag or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    private fun init() {
        binding.backArrow.setOnClickListener { onBackPressed() }
        val adapter = StorePagerAdapter(this, storeViewModel)
        binding.storePager.adapter = adapter
        // There are only two pages, so a limit of 2 keeps both fragments alive while switching
        // tabs.
        binding.storePager.offscreenPageLimit = 2
        // setupTabLayout has to run first, because the mediator's attach creates the tabs that
        // setUpTabViews walks. In the reverse order, tabCount would be 0 and no custom views would
        // be set.
        setupTabLayout()
        setUpTabViews()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                setTabSelectUnselect(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabSelectUnselect(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })
        binding.storePager.isNestedScrollingEnabled = true
        observeListeners()
    }

    private fun observeListeners() {
        observeItemClick()
    }

    /**
     * Passed only to the purchase dialog. It logs each playback state report and does nothing
     * else.
     */
    private val monitor = object: IMonitor {
        override fun monitor(
            state: Boolean,
            playType: String,
            what: Int,
            extra: Int,
            errorInfo: String
        ) {
            Log.i(TAG, "call monitor(), state: $state, playType = $playType, " +
                    "what = $what, extra = $extra, errorInfo = $errorInfo")
        }
    }

    /**
     * Also passed only to the purchase dialog. Size changes, start and end are just logged.
     */
    private val playerAction = object: IPlayerAction {
        override fun onVideoSizeChanged(
            videoWidth: Int,
            videoHeight: Int,
            scaleType: ScaleType
        ) {
            Log.i(TAG, "call onVideoSizeChanged(), videoWidth = $videoWidth, videoHeight = $videoHeight, " + "scaleType = $scaleType")
        }

        override fun startAction() {
            Log.i(TAG, "call startAction()")
        }

        override fun endAction() {
            Log.i(TAG, "call endAction")
        }
    }

    private fun observeItemClick() {
        storeViewModel.storeItem.observe(this) {
            // Only the map's first key is read, and an empty map throws here. Keys other than
            // "store" and "mine" are ignored, and the value must be non-null or the !! throws.
            when(it.keys.first()) {
                "store" -> {
                    // The reference is kept so that onPause can check whether this dialog is still
                    // showing. A later "store" emission replaces it.
                    storePurchaseDialog = StoreItemPurchaseDialog(
                        this,
                        it["store"]!!,
                        storeViewModel, this,
                        monitor = monitor,
                        playerAction = playerAction
                    )
                }
                "mine" -> {
                    // This dialog is not stored, so onPause never looks at it.
                    UseRemoveItemDialog(this, it["mine"]!!, storeViewModel)
                }
            }
        }
    }

    /**
     * Page 0 is always StoreFragment and page 1 is MineStoreFragment. The tab titles in
     * setupTabLayout follow this order.
     */
    private class StorePagerAdapter(fa: AppCompatActivity, val storeViewModel: StoreViewModel) :
        FragmentStateAdapter(fa) {
        private val NUM_PAGES = 2

        override fun getItemCount(): Int = NUM_PAGES
        override fun createFragment(position: Int): Fragment =
            if (position == 0) {
                StoreFragment()
            } else {
                MineStoreFragment()
            }
    }

    private fun setupTabLayout() {
        // Titles are indexed by pager position, so the array needs one entry for each of the
        // adapter's NUM_PAGES pages.
        val tabTitles = arrayOf("Store", "Mine")
        TabLayoutMediator(binding.tabLayout, binding.storePager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
    }

    private fun setTabSelectUnselect(tab: TabLayout.Tab?, clicked: Boolean) {
        // Child 0 of the TabLayout is read as the strip that holds one view per tab, and that view
        // is found by the tab's position. A null tab throws at the !!.
        val slidingTabStrip = binding.tabLayout.getChildAt(0) as ViewGroup
        val childTabView = slidingTabStrip.getChildAt(tab!!.position) as ViewGroup
        for (j in 0 until childTabView.childCount) {
            val tabViewChild = childTabView.getChildAt(j)
            if (tabViewChild is TextView) {
                if (clicked) {
                    tabViewChild.textSize = 18f
                    tabViewChild.setTextColor(resources.getColor(R.color.white))
                } else {
                    tabViewChild.textSize = 16f
                    tabViewChild.setTextColor(resources.getColor(R.color.store_grey_color))
                }
                // The values match those in setUpTabViews: 18sp white when selected and 16sp grey
                // otherwise, bold in both cases. Every TextView inside the tab's view is restyled.
                tabViewChild.setTypeface(null, Typeface.BOLD)
            }
        }
    }

    private fun setUpTabViews() {
        for (i in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            if (tab != null) {
                val textView = TextView(this)
                // Assigning customView first attaches the TextView, so its layoutParams exist when
                // the width and height are set below.
                tab.customView = textView
                textView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                textView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                textView.text = tab.text
                textView.setTypeface(null, Typeface.BOLD)
                // Tab 0 starts in the selected style because the pager opens on page 0. The
                // listener only restyles tabs on later changes.
                if (i == 0) {
                    textView.textSize = 18f
                    textView.setTextColor(resources.getColor(R.color.white))
                } else {
                    textView.textSize = 16f
                    textView.setTextColor(resources.getColor(R.color.store_grey_color))
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The view model is told "pause" only while the purchase dialog is on screen. A dismissed
        // or never-created dialog leaves the state unchanged.
        if (storePurchaseDialog != null) {
            if (storePurchaseDialog!!.isShowing) {
                storeViewModel.setState("pause")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Whenever the flag is set, each resume adds the shared party view to this screen's root
        // layout.
        if(PartyViewModel.partyViewVisible)
            binding.parentLayout.addView(PartyViewModel.getView())
    }
}
