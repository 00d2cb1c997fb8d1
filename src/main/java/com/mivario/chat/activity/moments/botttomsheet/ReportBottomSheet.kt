/*
 * Lets the user report a moment or a comment with one of four reason tags sent through ApiManager.
 * Creating the sheet inflates it, wires the five options and shows it. The chosen option goes
 * through reportMomentComment to the endpoint picked by type, and the result comes back to this
 * object's isSuccess or isError.
 */
package com.mivario.chat.activity.moments.botttomsheet

import android.content.Context
import android.view.View
import android.widget.Toast
import com.mivario.chat.R
import com.mivario.chat.databinding.BottomSheetReportBinding
import com.mivario.chat.response.Video.VideoResponce
import com.mivario.chat.retrofit.ApiManager
import com.mivario.chat.retrofit.ApiResponseInterface
import com.mivario.chat.utils.Constant
import com.google.android.material.bottomsheet.BottomSheetDialog

class ReportBottomSheet(
    context: Context,
    private val momentId: Int,
    private val commentId: Int,
    private val type: String
) : BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme), ApiResponseInterface,
    View.OnClickListener {

    private lateinit var binding: BottomSheetReportBinding
    lateinit var apiManager: ApiManager


    init {
        binding = BottomSheetReportBinding.inflate(layoutInflater)
        setContentView(binding.root)


        binding.option1.setOnClickListener(this)
        binding.option2.setOnClickListener(this)
        binding.option3.setOnClickListener(this)
        binding.option4.setOnClickListener(this)
        binding.option5.setOnClickListener(this)
        // Passing this as the second argument makes this sheet the receiver of the request
        // results.
        apiManager = ApiManager(this.context, this)
        show()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.option1 -> {
                reportMomentComment("pornographic")
            }

            R.id.option2 -> {
                reportMomentComment("illegal")
            }

            R.id.option3 -> {
                reportMomentComment("personalSafety")
            }

            R.id.option4 -> {
                reportMomentComment("other")
            }

            // The fifth option sends nothing and only closes the sheet.
            R.id.option5 -> {
                dismiss()
            }
        }
    }

    private fun reportMomentComment(reportTag: String) {
        // Only the exact strings "moment" and "comment" send a request, so for any other type the
        // reason options do nothing.
        if (type == "moment") {
            apiManager.addmomentreport(momentId, reportTag)
        } else if (type == "comment") {
            apiManager.addCommentReport(momentId, commentId, reportTag)
        }
    }

    override fun isError(errorCode: String) {
        Toast.makeText(context, errorCode, Toast.LENGTH_SHORT).show()
    }

    /**
     * The code i tells which request answered, and both kinds cast the response to VideoResponce.
     * Only a successful response closes the sheet and toasts its result, so a failed report leaves
     * the sheet open.
     */
    override fun isSuccess(response: Any, i: Int) {
        if (i == Constant.REPORT_MOMENT_SEND) {
            val responce = response as VideoResponce
            if (responce.success) {
                dismiss()
                Toast.makeText(context, responce.result, Toast.LENGTH_SHORT).show()
            }
        } else if (i == Constant.REPORT_COMMENT_SEND) {
            val responce = response as VideoResponce
            if (responce.success) {
                dismiss()
                Toast.makeText(context, responce.result, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
