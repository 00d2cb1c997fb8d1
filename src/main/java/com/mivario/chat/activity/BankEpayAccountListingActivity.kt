/*
 * Lists saved cash-out accounts of the type passed in the "cashOutSelectType" extra and returns
 * the user's decision through setResult. init reads the type, sets the heading, wires the buttons
 * and requests bank details. isSuccess then builds BankDetailsAdapter over the returned list with
 * two callbacks: one returns the picked account, the other drops a row. A picked account comes
 * back as "bankDetails" with the original type, while "Add new account" returns type "0" instead.
 */
package com.mivario.chat.activity

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivario.chat.adapter.BankDetailsAdapter
import com.mivario.chat.databinding.ActivityBankEapyAcListBinding
import com.mivario.chat.livePip.PartyViewModel
import com.mivario.chat.model.BankDetailsResponse
import com.mivario.chat.retrofit.ApiManager
import com.mivario.chat.retrofit.ApiResponseInterface
import com.mivario.chat.utils.Constant
import com.mivario.chat.utils.SessionManager

class BankEpayAccountListingActivity : AppCompatActivity(), ApiResponseInterface {
    lateinit var binding: ActivityBankEapyAcListBinding
    var apiManager: ApiManager? = null
    var sessionManager: SessionManager? = null
    /**
     * Read from the launching intent in init. "1" shows the "Bank Transfer" heading, "3" shows
     * "Epay", and other values keep the layout's heading. The value is also sent to getBankDetails
     * and to the adapter.
     */
    var cashOutSelectType: String?= ""
    lateinit var adapter: BankDetailsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBankEapyAcListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
    }

    private fun hideStatusBar(window: Window) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)


        // Add the necessary flags to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // Set the status bar color to transparent
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        var visibility1 = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            visibility1 = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        visibility1 = visibility1 or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.decorView.systemUiVisibility = visibility1
    }

    /**
     * Must run after binding is set, since it wires views and sets the heading.
     */
    fun init(){
        cashOutSelectType = intent.getStringExtra("cashOutSelectType")
        apiManager = ApiManager(this, this)
        sessionManager = SessionManager(this)
        binding.rlBackArrow.setOnClickListener {
            finish()
        }
        binding.btnAddNewAccount.setOnClickListener {
            val resultIntent = Intent()
            // The "0" type lets the caller tell an add-account request apart from a selection,
            // which carries the chosen type.
            resultIntent.putExtra("cashOutSelectType","0")
            setResult(RESULT_OK, resultIntent)
            finish()
        }

        // Closes with no result set. This button is shown only when more than two accounts exist.
        binding.btnNote.setOnClickListener {
            finish()
        }

        if ("1" == cashOutSelectType) binding.tvHeading.text ="Bank Transfer"
        else if ("3" == cashOutSelectType)  binding.tvHeading.text ="Epay"

        // The reply arrives in isSuccess under Constant.BANK_DETAILS.
        apiManager!!.getBankDetails(cashOutSelectType)
    }

    /**
     * Errors are ignored, so the screen keeps its layout defaults.
     */
    override fun isError(errorCode: String?) {

    }

    override fun isSuccess(response: Any?, responseCode: Int) {
        // Only code BANK_DETAILS is handled. The cast is unchecked, so another response type there
        // throws ClassCastException.
        if (responseCode == Constant.BANK_DETAILS) {
            if (response != null) {
                val data = response as BankDetailsResponse
                if (data.success && data.result != null && data.result.isNotEmpty()) {
                    // Held as a MutableList so the delete callback can remove rows from the same
                    // list the adapter shows.
                    val resultList = data.result as MutableList<BankDetailsResponse.BankDetails>

                    // Three or more accounts hide the add button and show the note. One or two
                    // show the add button.
                    if(data.result.size >2){
                        binding.btnAddNewAccount.visibility =View.GONE
                        binding.btnNote.visibility = View.VISIBLE
                    }else{
                        binding.btnAddNewAccount.visibility = View.VISIBLE
                    }
                    adapter = BankDetailsAdapter(
                        resultList,{ position ->
                            val bankDetail = resultList[position]
                            val resultIntent = Intent()
                            resultIntent.putExtra("bankDetails",  bankDetail)
                            resultIntent.putExtra("cashOutSelectType",  cashOutSelectType)
                            setResult(RESULT_OK, resultIntent)
                            finish()
                        },{position ->
                            resultList.removeAt(position)
                            adapter.notifyItemRemoved(position)
                            adapter.notifyItemRangeChanged(position, resultList.size)
                        },cashOutSelectType.toString())

                    binding.rvBankAccount.layoutManager = LinearLayoutManager(this)
                    binding.rvBankAccount.adapter = adapter

                }else{
                    // An unsuccessful, null or empty result shows the empty-state text and the add
                    // button.
                    binding.noAccountsAdded.visibility= View.VISIBLE
                    binding.btnAddNewAccount.visibility =View.VISIBLE
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Adds the shared party view to the root on every resume while it is marked visible.
        if (PartyViewModel.partyViewVisible){
            val content = PartyViewModel.getView()

            binding.parentLayout.addView(content)
        }

    }


}
