/*
 * Shows a confirmation sheet after beans are exchanged, with the diamond count received. The
 * constructor inflates the binding, wires both buttons and calls show(), so creating an instance
 * is enough to put the sheet on screen.
 */
package com.mivario.chat.bottomSheet

import android.content.Context
import android.view.View
import com.mivario.chat.R
import com.mivario.chat.databinding.BottomSheetExchangeBeansSuccessBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class ExchangeBeansSuccessBottomSheet(
    context: Context,
    private val id: Int,
    private val beansAmount: Int,
    private val diamondAmount: Int,
) : BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme), View.OnClickListener {

    private lateinit var binding: BottomSheetExchangeBeansSuccessBinding

    init {
        binding = BottomSheetExchangeBeansSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.get.setOnClickListener(this)
        binding.closeBtn.setOnClickListener(this)
        binding.diamondCount.text =
            diamondAmount.toString()

        show()
    }

    /**
     * The close and get buttons both only dismiss the sheet. No result goes back to the caller.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.closeBtn -> {
                this.dismiss()
            }
            R.id.get -> {
                this.dismiss()

            }
        }
    }
}
