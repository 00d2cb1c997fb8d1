/*
 * Shows the user's stored bean balance over two tabs, Exchange and Cash Out, whose pages come from
 * ExchangeBeansPagerAdapter in a ViewPager2. onCreate inflates the layout and calls init, which
 * creates the ApiManager and SessionManager, wires the navigation clicks, then builds the pager
 * and tabs; SessionManager must exist before the tabs are styled, because getTabView reads the
 * gender from it. The activity is handed to the adapter as its BeansConvertListener and
 * WalletCashOutListener, so the pages report back through onBeansConverted and
 * onWalletCashoutDetails, which rewrite the header text. Gender also picks the starting tab, its
 * styling and the pager height.
 */
package com.mivario.chat.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.mivario.chat.Interfaces.BeansConvertListener
import com.mivario.chat.Interfaces.WalletCashOutListener
import com.mivario.chat.R
import com.mivario.chat.adapter.CoinPlansAdapterNew
import com.mivario.chat.adapter.ExchangeBeansPagerAdapter
import com.mivario.chat.databinding.ActivityExchangeBeansNewBinding
import com.mivario.chat.livePip.PartyViewModel
import com.mivario.chat.response.new_plan_rsp.RechargePlanResponseNew
import com.mivario.chat.retrofit.ApiManager
import com.mivario.chat.retrofit.ApiResponseInterface
import com.mivario.chat.utils.SessionManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class ExchangeBeansActivity : AppCompatActivity(), ApiResponseInterface, BeansConvertListener, WalletCashOutListener {
    lateinit var binding : ActivityExchangeBeansNewBinding
    var coinPlansAdapter: CoinPlansAdapterNew? = null
    var apiManager: ApiManager? =null
    var sessionManager: SessionManager? =null
    var listPosition: RechargePlanResponseNew.Data? = null
    /**
     * Indexed by tab position in both the mediator and getTabView, so it needs one entry per
     * adapter page.
     */
    var tabTitle = arrayOf("Exchange", "Cash Out")
    var upiId = ""
    /**
     * Holds the last height measured by calAndSetViewPagerHeight; elsewhere it is only logged.
     */
    var defaultHeight =0

    var exchangeBeansPagerAdapter: ExchangeBeansPagerAdapter? =null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExchangeBeansNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun hideStatusBar(window: Window) {

        // requestWindowFeature is accepted only before content is set, so this method has to run
        // before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.setStatusBarColor(Color.TRANSPARENT)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        var systemUIFlag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // Handle dark text
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            systemUIFlag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        window.decorView.systemUiVisibility = systemUIFlag or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    fun init(){
        // A grid with one span lays the plan list out as a single column.
        binding.rvPlanList.layoutManager = (GridLayoutManager(this@ExchangeBeansActivity,1))
        apiManager = ApiManager(this@ExchangeBeansActivity,this)
        sessionManager = SessionManager(this@ExchangeBeansActivity)

        binding.coinRecord.setOnClickListener {
            startActivity(Intent(this@ExchangeBeansActivity,HostIncomeReportActivity::class.java))
        }

        binding.coinRecord1.setOnClickListener {
            startActivity(Intent(this@ExchangeBeansActivity,HostIncomeReportActivity::class.java))
        }

        binding.rlBackButton.setOnClickListener {
            finish()
        }
        // Reads sessionManager with !!, which relies on the assignment just above having run.
        binding.balanceVal.text = "${sessionManager!!.userRedemablePointsTemp}"

        setPagerAdapter()
        setupTabLayout()
    }

    fun setPagerAdapter(){
        exchangeBeansPagerAdapter = ExchangeBeansPagerAdapter(this@ExchangeBeansActivity, this@ExchangeBeansActivity, this, this)
        binding.tabViewpager.adapter = exchangeBeansPagerAdapter
        // A limit of 2 keeps both tab pages created while either is shown.
        binding.tabViewpager.offscreenPageLimit = 2

        binding.imgHint.setOnClickListener {
           //dialog rules
            rulesDialog()
        }

        binding.details.setOnClickListener {
            startActivity(Intent(this,PaymentStatusActivity::class.java))
        }
    }

    private fun setupTabLayout() {

        // Replaces the adapter just set by setPagerAdapter with a fresh instance; this later one
        // is the one the mediator and calAndSetViewPagerHeight work with.
        exchangeBeansPagerAdapter = ExchangeBeansPagerAdapter(this@ExchangeBeansActivity, this@ExchangeBeansActivity, this, this)
        binding.tabViewpager.adapter = exchangeBeansPagerAdapter
        binding.tabViewpager.offscreenPageLimit = 2

       TabLayoutMediator(binding.tabLayout, binding.tabViewpager){ tab, position ->
           tab.text = tabTitle[position]

            var params = binding.tabViewpager.layoutParams
            Log.e("sdsdsd", "${defaultHeight}")

            // Only page 0 changes the pager height: a male gender collapses it to 0, and anything
            // else, including a null session or gender, makes it MATCH_PARENT, since the nullable
            // equals returns false for null.
            if(position==0) {
                if(sessionManager?.gender.equals("male")) {
                    // Set initial height
                    params.height = 0
                    binding.tabViewpager.layoutParams = params
                }
                else {
                    // Set initial height
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT
                    binding.tabViewpager.layoutParams = params
                }
            }
        }.attach()

        // Runs after attach because the mediator creates the tabs there; before it, getTabAt would
        // return null and the !! would throw.
        for (i in 0 until binding.tabLayout.tabCount) {
            setTabCustomView(i)
        }


        // Registered after the custom views, so the tab selection caused by getTabView's
        // setCurrentItem calls does not reach this listener.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {

                val position = tab.position

                // Page 0 shows the balance header; any other page hides it with INVISIBLE, so its
                // space is kept, and shows the cash-out header with the bean count.
                if ( position==0 ) {
                    binding.balanceLay?.visibility = View.VISIBLE
                    binding.cashOutBalanceLay?.visibility = View.GONE
                } else {
                    binding.balanceLay?.visibility = View.INVISIBLE
                    binding.cashOutBalanceLay?.visibility = View.VISIBLE
                    binding.tvEarningdata?.text = "${sessionManager!!.userRedemablePointsTemp} Beans"
                }



                setOnSelectView(binding.tabLayout, position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val position = tab.position
                setUnSelectView(binding.tabLayout, position)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    fun setTabCustomView(position: Int) {
        binding.tabLayout.getTabAt(position)!!.customView = getTabView(position)
    }

    /**
     * Builds a tab view and also sets the starting page. For a male gender every tab gets the
     * selected style and the page is left unchanged. Otherwise the loop calls position 0 first,
     * styling it unselected and moving to page 0, then position 1, styling it selected, switching
     * the headers and moving to page 1, so Cash Out ends up current. The headers are set here
     * because the selection listener is not registered yet.
     */
    fun getTabView(position: Int): View {
        val view: View = LayoutInflater.from(this).inflate(R.layout.custom_tab_exchange, null)
        val textView: TextView = view.findViewById(R.id.textView)
        textView.text = tabTitle[position]
        if(sessionManager?.gender.equals("male")) {
            textView.textSize = 20f
            textView.setTextColor(resources.getColor(R.color.black))
            textView.setTypeface(ResourcesCompat.getFont(this, R.font.lato_bold), Typeface.BOLD)
        } else if (position == 1) {
            textView.textSize = 20f
            textView.setTextColor(resources.getColor(R.color.black))
            textView.setTypeface(ResourcesCompat.getFont(this, R.font.lato_bold), Typeface.BOLD)
            binding.balanceLay.visibility = View.INVISIBLE
            binding.cashOutBalanceLay.visibility = View.VISIBLE
            binding.tvEarningdata.text = "${sessionManager!!.userRedemablePointsTemp} Beans"

            binding.tabViewpager.setCurrentItem(1)
        } else {
            textView.textSize = 18f
            textView.setTextColor(resources.getColor(R.color.grey))
            textView.setTypeface(ResourcesCompat.getFont(this, R.font.lato_medium), Typeface.NORMAL)
            binding.tabViewpager.setCurrentItem(0)
        }

        return view
    }

    /**
     * setOnSelectView and setUnSelectView are the matching pair of tab text styles, 20sp bold
     * black versus 18sp medium grey, the same values getTabView uses; a tab without a custom view
     * is skipped.
     */
    fun setOnSelectView(tabLayout: TabLayout, position: Int) {
        val view = tabLayout.getTabAt(position)?.customView
        view?.let {
            val textView: TextView = it.findViewById(R.id.textView)
            textView.textSize = 20f
            textView.setTextColor(resources.getColor(R.color.black))
            textView.setTypeface(ResourcesCompat.getFont(this, R.font.lato_bold), Typeface.BOLD)
        }
    }

    fun setUnSelectView(tabLayout: TabLayout, position: Int) {
        val view = tabLayout.getTabAt(position)?.customView
        view?.let {
            val textView: TextView = it.findViewById(R.id.textView)
            textView.textSize = 18f
            textView.setTextColor(resources.getColor(R.color.grey))
            textView.setTypeface(
                ResourcesCompat.getFont(this, R.font.lato_medium),
                Typeface.NORMAL
            )
        }
    }

    /**
     * Builds a new dialog on each tap; the view with id logout only dismisses it.
     */
    fun rulesDialog(){
        val  dialog = Dialog(this@ExchangeBeansActivity)
        dialog.setContentView(R.layout.rules_dialog)
        dialog.window!!.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT))

        dialog.setCancelable(true)
        dialog.show()
        val logout= dialog!!.findViewById<TextView>(R.id.logout)
        logout.setOnClickListener {
            dialog.dismiss()
        }
    }

    override fun isSuccess(response: Any?, i: Int) {
    }

    override fun isError(errorCode: String?) {
        Toast.makeText(this@ExchangeBeansActivity,errorCode,Toast.LENGTH_SHORT).show()
    }


    override fun onBeansConverted(beansCount: Int) {
        // Stores the new count through a separate SessionManager, then reads the value back
        // through the field instance for the header.
        SessionManager(this).userRedemablePointsTemp = beansCount
        binding.balanceVal.text = "${sessionManager!!.userRedemablePointsTemp}"
    }

    override fun onWalletCashoutDetails(dollarDta: String?, inrData: String?) {
        // For example dollarDta "2.5" and inrData "210" show as "$ 2.5 = ₹ 210".
        binding.tvDollardata.text = "$ $dollarDta = ₹ $inrData"
        // A plain string compare, so only exactly "0" zeroes the two balance texts; "0.00" would
        // not, and the stored session value is left unchanged.
        if (dollarDta == "0") {
            binding.tvEarningdata?.text = "0"
            binding.balanceVal?.text = "0"
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume; when the flag is set the view from PartyViewModel is added to
        // parentLayout.
        if (PartyViewModel.partyViewVisible) {
            binding.parentLayout.addView(PartyViewModel.getView())
        }
    }

    /**
     * Measures the fragment's view with an unspecified spec, records the height in defaultHeight,
     * then applies the same page-0 height rule as the tab mediator; the measured value does not
     * itself set the pager height.
     */
    private fun calAndSetViewPagerHeight(position: Int) {
        val fragment = exchangeBeansPagerAdapter!!.getFragment(position)
        // The fragment's view is null until it has been created, so early page selections skip the
        // measuring.
        if (fragment.view != null) {
            fragment.requireView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val fragmentHeight = fragment.requireView().measuredHeight
            Log.e("checkheightPager",""+fragmentHeight)
            // Converting to a string and back yields the same Int.
            defaultHeight = fragmentHeight.toString().toInt()

            var params = binding.tabViewpager.layoutParams
            Log.e("sdsdsd", "${defaultHeight}")

            if(position==0) {
                if(sessionManager?.gender.equals("male")) {
                    // Set initial height
                    params.height = 0
                    binding.tabViewpager.layoutParams = params
                }
                else {
                    // Set initial height
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT
                    binding.tabViewpager.layoutParams = params
                }
            }
        }
    }

    private fun setHeight() {
        Log.e("onApiSuccess","setHeight===>")
        // Every page selection then re-runs calAndSetViewPagerHeight; each call of setHeight adds
        // another callback.
        binding.tabViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                calAndSetViewPagerHeight(position)
                Log.e("onApiSuccess","setHeight==1=>")
            }
        })
    }
}
