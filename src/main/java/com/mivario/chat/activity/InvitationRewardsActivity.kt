/*
 * Shows an invitation-rewards screen with the user's reward totals above a ranked list that is
 * loaded from the server one page at a time. onCreate sends the first request through ApiManager,
 * which answers through isSuccess or isError on this activity. The first successful page fills the
 * header, creates the adapter, attaches the scroll listener and sets up the info button, and later
 * pages are appended to the same list. currentPage, TOTAL_PAGES, isLoadingApi and isLastPageApi
 * are shared by these callbacks and the pagination listener, which reads them to decide whether to
 * ask for the next page. With no network, or when the first page fails, the empty state is shown
 * instead.
 */
package com.mivario.chat.activity

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivario.chat.R
import com.mivario.chat.adapter.MonthlyRankUsersListAdapter
import com.mivario.chat.databinding.ActivityInvitationRewardsBinding
import com.mivario.chat.dialog.DialogInvitationReword
import com.mivario.chat.dialog.DialogInviteMonthlyRank
import com.mivario.chat.helper.NetworkCheck
import com.mivario.chat.livePip.PartyViewModel
import com.mivario.chat.response.invitationRewards.InvitationRewardReponse
import com.mivario.chat.retrofit.ApiManager
import com.mivario.chat.retrofit.ApiResponseInterface
import com.mivario.chat.utils.Constant
import com.mivario.chat.utils.PaginationScrollListenerLinear
import com.mivario.chat.utils.Utils

class InvitationRewardsActivity : AppCompatActivity(), ApiResponseInterface {

    /**
     * Holds the lastPage value of the most recent successful response, and stays 0 until the first
     * page arrives.
     */
    var TOTAL_PAGES = 0
    var apiManager: ApiManager? = null
    /**
     * True while a page request is in flight. The scroll listener reports it through isLoading,
     * and it is cleared in isError and after a successful page that has data.
     */
    var isLoadingApi = false
    /**
     * Set once currentPage reaches TOTAL_PAGES, and nothing here sets it back to false.
     */
    var isLastPageApi = false
    private val PAGE_START = 1
    private var adapter: MonthlyRankUsersListAdapter? = null
    private lateinit var binding: ActivityInvitationRewardsBinding
    private var currentPage = PAGE_START
    /**
     * Replaced by the first page's data, after which later pages are appended to it with addAll.
     */
    private var dataItemList: MutableList<InvitationRewardReponse.Result.Data> = ArrayList()
    private var networkCheck: NetworkCheck? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideStatusBar(window)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invitation_rewards)
        binding.backBtn.setOnClickListener { onBackPressed() }

        // The button stays disabled for one second after the dialog opens, so a quick second tap
        // cannot open a second dialog.
        binding.inviteFrndsBtn.setOnClickListener {
            DialogInviteMonthlyRank(this@InvitationRewardsActivity).show()
            binding.inviteFrndsBtn.setEnabled(false)
            Handler().postDelayed(Runnable { binding.inviteFrndsBtn.setEnabled(true) }, 1000)
        }
        apiManager = ApiManager(this, this)
        isLoadingApi = true
        networkCheck = NetworkCheck()
        // Without a network no request is sent, and the empty state shows at once.
        if (networkCheck!!.isNetworkAvailable(this)) {
            apiManager?.getInviteRewardsData(currentPage)
        } else {
            noData()
        }
    }

    /**
     * Used both when there is no network and when the first page fails. It enlarges the list
     * container to 250sdp so the empty image and text have room.
     */
    private fun noData() {
        val layoutParams: ViewGroup.LayoutParams = binding.monthlyRankRl.getLayoutParams()
        layoutParams.height = resources.getDimensionPixelSize(R.dimen._250sdp)
        binding.monthlyRankRl.setLayoutParams(layoutParams)
        binding.monthlyRankNoDataImg.setVisibility(View.VISIBLE)
        binding.monthlyRankNoDataTxt.setVisibility(View.VISIBLE)
    }
    override fun onResume() {
        super.onResume()
        // The shared party view from PartyViewModel is added to this screen's root only while
        // partyViewVisible is true.
        if (PartyViewModel.partyViewVisible) {
            binding.parentLayout.addView(PartyViewModel.getView())
        }
    }

    // Lays the content out behind a transparent status bar.
    private fun hideStatusBar(window: Window?) {
        window!!.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }

    /**
     * A failed later page rolls the counter back, so the next loadMoreItems asks for the same page
     * again. For example, if page 3 fails, currentPage returns to 2 and the next scroll requests
     * 3. A failed first page shows the empty state instead.
     */
    override fun isError(errorCode: String?) {
        isLoadingApi = false
        if (currentPage > PAGE_START) currentPage-- else noData()
    }

    @SuppressLint("SetTextI18n")
    override fun isSuccess(response: Any?, requestCode: Int) {
        // Only responses with request code INVITE_REWARDS are handled; any other code is ignored.
        if (requestCode == Constant.INVITE_REWARDS) {
            val reponse = response as InvitationRewardReponse
            // A failed response or an empty data list leaves the screen and the paging fields as
            // they are.
            if (reponse.success && !reponse.result.data.isEmpty()) {
                if (currentPage == PAGE_START) {
                    // The card counter appears only for a positive count and is formatted by
                    // Utils.formatValue.
                    if (reponse.result.cards > 0){
                        binding.cardLay.setVisibility(View.VISIBLE)
                        binding.cardAmt.setText(Utils.formatValue(reponse.result.cards))
                    }

                    // A positive reward amount replaces the invite prompt with the amount.
                    // INVISIBLE keeps the space of the hidden views, so the layout does not shift.
                    if (reponse.result.myInvitationRewardAmount > 0){
                        binding.diamondsBg.setVisibility(View.INVISIBLE)
                        binding.inviteFrndsTxt.setVisibility(View.INVISIBLE)
                        binding.myInvitationRewardsTxt.setVisibility(View.VISIBLE)
                        binding.myRewardsAmt.setVisibility(View.VISIBLE)
                        binding.myRewardsAmt.setText(reponse.result.myInvitationRewardAmount.toString())
                        // The diamond drawable is drawn into a 14sdp by 13sdp bitmap, and
                        // setCompoundDrawablesWithIntrinsicBounds then sizes the icon from that
                        // bitmap rather than from the drawable's own size.
                        val width = resources.getDimensionPixelSize(R.dimen._14sdp)
                        val height = resources.getDimensionPixelSize(R.dimen._13sdp)
                        val originalDrawable: Drawable? = ContextCompat.getDrawable(this, R.drawable.ic_diamond_account_new)

                        if (originalDrawable != null) {
                            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                            val canvas = Canvas(bitmap)
                            originalDrawable.setBounds(0, 0, width, height)
                            originalDrawable.draw(canvas)

                            val drawableRight: Drawable = BitmapDrawable(resources, bitmap)
                            binding.myRewardsAmt.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null)
                        }

                    }


                    dataItemList = reponse.result.data as MutableList<InvitationRewardReponse.Result.Data>
                    val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                    binding.monthlyRv.setLayoutManager(layoutManager)
                    if (dataItemList.size > 0) {
                        adapter = MonthlyRankUsersListAdapter(this, dataItemList)
                        binding.monthlyRv.setAdapter(adapter)
                    } else {
                        noData()
                    }

                    // The listener is attached only while handling the first page, so one listener
                    // serves every later page.
                    binding.monthlyRv.addOnScrollListener(object : PaginationScrollListenerLinear(layoutManager) {
                        override fun loadMoreItems() {
                            // This advances the page, records it in Constant.CURRENT_PAGE_NO and
                            // requests it, unless the last page has already been reached. For
                            // example, with lastPage 3, scrolling after page 2 requests page 3,
                            // and that response sets isLastPageApi.
                            if (currentPage != TOTAL_PAGES) {
                                isLoadingApi = true
                                currentPage++
                                Constant.CURRENT_PAGE_NO = currentPage
                                apiManager?.getInviteRewardsData(currentPage)
                            }
                        }

                        override fun getTotalPageCount(): Int {
                            return TOTAL_PAGES
                        }

                        override fun isLastPage(): Boolean {
                            return isLastPageApi
                        }

                        override fun isLoading(): Boolean {
                            return isLoadingApi
                        }
                    })

                    // The click handler keeps the commission list from this first response. An
                    // empty list shows a toast instead of the dialog.
                    binding.infoBtn.setOnClickListener{
                        if (!reponse.result.commissionlist.isEmpty()) {
                            DialogInvitationReword(reponse.result.commissionlist,this@InvitationRewardsActivity).show()
                            binding.infoBtn.setEnabled(false)
                            Handler().postDelayed(Runnable { binding.infoBtn.setEnabled(true) }, 1000)
                        }
                        else{
                            Toast.makeText(this, "Currently no information is available", Toast.LENGTH_SHORT).show()
                        }
                    }

                } else {
                    // Later pages are appended, and the whole list is redrawn.
                    dataItemList.addAll(reponse.result.data)
                    adapter?.notifyDataSetChanged()
                }
                isLoadingApi = false
                // TOTAL_PAGES is refreshed from every successful page, and it is compared with
                // currentPage right after.
                TOTAL_PAGES = reponse.result.lastPage
                if (currentPage == TOTAL_PAGES) isLastPageApi = true
            }
        }
    }
}
