/*
 * Shows a two-button sheet whose main button either opens ReportBottomSheet or toggles following a
 * user. For type "followUnfollow" the button is relabelled from followUnfollow when the sheet is
 * built. Tapping it then flips the flag, sends "KAL-FOLLOW" and "FBR" broadcasts and calls
 * apiManager.getFollow with commentId.
 */
package com.mivario.chat.activity.moments.botttomsheet

import android.content.Context
import android.content.Intent
import android.view.View
import com.mivario.chat.R
import com.mivario.chat.databinding.BottomSheetReportParentBinding
import com.mivario.chat.retrofit.ApiManager
import com.google.android.material.bottomsheet.BottomSheetDialog

class ReportParentBottomSheet(
    context: Context,
    private val momentId: Int,
    private val commentId: Int,
    private val type: String,
    private var followUnfollow: Int
) : BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme), View.OnClickListener {

    private lateinit var binding: BottomSheetReportParentBinding
    lateinit var apiManager: ApiManager


    init {
        binding = BottomSheetReportParentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.reportBtn.setOnClickListener(this)
        binding.cancelBtn.setOnClickListener(this)

        if (type == "followUnfollow")
            displayFuF()

        // ApiManager is built with only the context, so no result callback is given and this sheet
        // does not handle the follow response.
        apiManager = ApiManager(this.context)
        show()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.cancelBtn -> {
                dismiss()
            }

            R.id.reportBtn -> {
                // The branch compares the visible label, so any text other than exactly "Report",
                // such as the Follow or UnFollow labels, takes the follow path.
                if (binding.reportBtn.text == "Report") {
                    ReportBottomSheet(context, momentId, commentId, type)
                } else {
                    addRemoveFav()
                    apiManager.getFollow(commentId)
                }
                dismiss()
            }
        }
    }

    /**
     * Flips followUnfollow between 0 and 1 and broadcasts the old value as the action. Starting
     * from 0, the label becomes "Follow", the flag becomes 1 and the action is "1".
     */
    fun changeFUF() {
        if (followUnfollow == 0) {
            binding.reportBtn.text = "Follow"
            followUnfollow = 1
            val returnIntent = Intent("KAL-FOLLOW")
            returnIntent.putExtra("action", "1")
            context.sendBroadcast(returnIntent)
        } else {
            binding.reportBtn.text = "UnFollow"
            followUnfollow = 0
            val returnIntent = Intent("KAL-FOLLOW")
            returnIntent.putExtra("action", "0")
            context.sendBroadcast(returnIntent)
        }
    }

    fun displayFuF() {
        if (followUnfollow == 0) {
            binding.reportBtn.text = "Follow"
        } else {
            binding.reportBtn.text = "UnFollow"
        }
    }

    fun addRemoveFav() {
        changeFUF()
        val returnIntent = Intent("FBR")
        returnIntent.putExtra("action", "reload")
        context.sendBroadcast(returnIntent)
    }


}
