/*
 * Asks the user to confirm exchanging a fixed number of beans for diamonds, sends the exchange
 * request and reports the outcome. The constructor builds the view and shows the sheet. Tapping
 * exchange hands a request to ApiManager, which reports back through isSuccess or isError on this
 * same object, because the sheet registered itself as the response interface. A successful
 * response opens the success sheet, passes the new redeem-point value to the listener and closes
 * this sheet.
 */
package com.mivario.chat.bottomSheet

import android.content.Context
import android.view.View
import android.widget.Toast
import com.mivario.chat.Interfaces.BeansConvertListener
import com.mivario.chat.R
import com.mivario.chat.databinding.BottomSheetExchangeBeansBinding
import com.mivario.chat.response.beansToDiamond.BeansToDiamondRequest
import com.mivario.chat.response.beansToDiamond.BeansToDiamondResponse
import com.mivario.chat.retrofit.ApiManager
import com.mivario.chat.retrofit.ApiResponseInterface
import com.google.android.material.bottomsheet.BottomSheetDialog

class ExchangeBeansToGemsSheet(
    private val mContext: Context,
    private val id: Int,
    private val beansAmount: Int,
    private val diamondAmount: Int,
    private val beansConvertListener: BeansConvertListener
) : BottomSheetDialog(mContext, R.style.CustomBottomSheetDialogTheme), ApiResponseInterface,
    View.OnClickListener {

    private lateinit var binding: BottomSheetExchangeBeansBinding
    lateinit var apiManager: ApiManager

    init {
        binding = BottomSheetExchangeBeansBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.exchangeNow.setOnClickListener(this)
        binding.closeBtn.setOnClickListener(this)
        // Passing this sheet as the callback target routes the results of beansToDiamondConvert to
        // isSuccess and isError below.
        apiManager = ApiManager(mContext, this)
        binding.beansCount.text =
            beansAmount.toString()
        binding.diamondCount.text = diamondAmount.toString()

        show()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.closeBtn -> {
                this.dismiss()
            }
            R.id.exchange_now -> {
                beansToDiamondConvertApiCall()

            }
        }
    }

    /**
     * The request gets id first, then the diamond amount, then the beans amount, all taken from
     * the constructor.
     */
    private fun beansToDiamondConvertApiCall() {
        apiManager.beansToDiamondConvert(
            BeansToDiamondRequest(
                id,
                diamondAmount,
                beansAmount
            )
        )
    }

    /**
     * Errors only show a toast with the error code. The sheet stays open, so the user can tap
     * exchange again or close it.
     */
    override fun isError(errorCode: String) {
        Toast.makeText(mContext, errorCode, Toast.LENGTH_SHORT).show()

    }

    override fun isSuccess(response: Any, requestCode: Int) {
        when (requestCode) {
            // Only request code 157 is handled. A response with any other code changes nothing and
            // leaves the sheet open.
            157 -> {
                val beansBeansResponse = (response as BeansToDiamondResponse)
                if (beansBeansResponse.success) {

                    ExchangeBeansSuccessBottomSheet(
                        mContext,
                        id,
                        beansAmount,
                        diamondAmount
                    ).show()

                    // The listener is called only when the result carries a non-null
                    // earningRedeemPoint. A success without one still shows the success sheet.
                    beansBeansResponse.result.earningRedeemPoint?.let {
                        beansConvertListener.onBeansConverted(it)

                    }
                } else Toast.makeText(
                    mContext,
                    "You can not exchange beans to diamond",
                    Toast.LENGTH_SHORT
                ).show()

                // Runs after both acceptance and refusal, so every handled 157 response closes
                // this sheet.
                this.dismiss()
            }
        }

    }
}
