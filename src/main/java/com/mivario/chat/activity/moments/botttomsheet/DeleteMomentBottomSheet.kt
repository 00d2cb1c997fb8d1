/*
 * Offers to delete a moment from a bottom sheet. Tapping the report button passes the same
 * interface, moment id and list position to a DeleteMomentDialog and closes this sheet, while
 * cancel only closes it.
 */
package com.mivario.chat.activity.moments.botttomsheet

import android.content.Context
import android.view.View
import com.mivario.chat.R
import com.mivario.chat.activity.moments.interfaces.HeartSendingDetailsInterface
import com.mivario.chat.databinding.BottomSheetDeleteMomentBinding
import com.mivario.chat.dialog.DeleteMomentDialog
import com.google.android.material.bottomsheet.BottomSheetDialog

class DeleteMomentBottomSheet(
    private val heartSendingDetailsInterface: HeartSendingDetailsInterface,
    context: Context,
    private val momentId: Int,
    val position: Int
) : BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme), View.OnClickListener {

    private lateinit var binding: BottomSheetDeleteMomentBinding


    init {
        binding = BottomSheetDeleteMomentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.reportBtn.setOnClickListener(this)
        binding.cancelBtn.setOnClickListener(this)
        // Because show() runs inside init, creating an instance is enough to display the sheet,
        // and callers never call show() themselves.
        show()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.cancelBtn -> {
                dismiss()
            }

            R.id.reportBtn -> {
                DeleteMomentDialog(heartSendingDetailsInterface, context, momentId, position)
                dismiss()
            }
        }
    }

}
