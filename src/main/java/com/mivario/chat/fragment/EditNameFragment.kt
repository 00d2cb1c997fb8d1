/*
 * Edits the user's nickname. When the view is created, it requests the profile details, and when
 * the PROFILE_DETAILS reply reaches isSuccess, the current name fills the field. Save rejects an
 * empty field; otherwise it sends only the nickname through updateProfileDetails and returns to
 * MyProfileActivity at once, without waiting for the reply. Error codes that arrive in isError
 * open one of two dialogs, and any code not listed there is ignored.
 */
package com.mivario.chat.fragment

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import com.mivario.chat.R
import com.mivario.chat.activity.MyProfileActivity
import com.mivario.chat.databinding.FragmentEditNameBinding
import com.mivario.chat.response.ProfileDetailsResponse
import com.mivario.chat.retrofit.ApiManager
import com.mivario.chat.retrofit.ApiResponseInterface
import com.mivario.chat.utils.Constant

class EditNameFragment : Fragment(R.layout.fragment_edit_name), ApiResponseInterface {

    private var binding: FragmentEditNameBinding? = null
    var aboutUser = ObservableField("")
    var apiManager: ApiManager? = null
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentEditNameBinding.bind(view)
        apiManager = ApiManager(requireContext(), this)
        // The call returns straight away; the name appears in the field only later, when isSuccess
        // runs.
        apiManager!!.getProfileDetails()
        getArgs()
        backPress()
        attachClicks()
    }

    private fun backPress() {
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                moveBack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun moveBack() {
        startActivity(Intent(requireContext(), MyProfileActivity::class.java))
        requireActivity().finish()
    }

    private fun getArgs() {
        if (arguments != null) {
        }
    }

    private fun attachClicks() {
        binding?.btnSave?.setOnClickListener {
            // Only a completely empty field is rejected, so a name made only of spaces is still
            // sent.
            if (binding?.etNickName?.text?.isEmpty()!!) {
                Toast.makeText(
                    requireContext(),
                    "Nick Name cannot be empty",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // Only the nickname carries user input; the other arguments are fixed blanks, null
                // and false.
                apiManager?.updateProfileDetails(
                    binding?.etNickName?.text.toString(),
                    "",
                    "",
                    "",
                    null, false
                )
                // Navigation happens right after the request is queued, so any error dialog from
                // isError can only show if the fragment is still attached.
                moveBack()
            }
        }
        binding?.ivBack?.setOnClickListener {
            moveBack()
        }
    }

    override fun isError(errorCode: String?) {
        when (errorCode) {
            "Erotic" -> {
                contentInfoDialog()
            }

            "adult_content" -> {
            }

            "NoFaces" -> {
                // Produces the message: Failed to upload "Photo" for the reason of "No face".
                // Please try to change one.
                addnotifyDialog("2", "No face")
            }

            "Ads" -> {
                // With type "1" the reason text is replaced by "advertisement", so "text" never
                // appears in the message.
                addnotifyDialog("1", "text")
            }
        }
    }

    fun contentInfoDialog() {
        val dialog = requireContext()?.let { Dialog(it) }
        dialog?.setContentView(R.layout.dialog_pornography)
        dialog?.window!!.setLayout(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // With cancelling turned off and the close view hidden, tapping the relabelled logout view
        // is the only way to dismiss the dialog.
        dialog.setCancelable(false)
        dialog.show()
        val close = dialog.findViewById<TextView>(R.id.close_dialog)
        val text = dialog.findViewById<TextView>(R.id.tv_msg)
        val logout = dialog.findViewById<TextView>(R.id.logout)
        close.visibility = View.GONE
        close.setOnClickListener {
            dialog?.dismiss()
        }
        logout.text = "Confirm"
        logout.setOnClickListener {
            dialog?.dismiss()
        }
    }


    /**
     * Builds the message from notifyType: "1" always shows "advertisement", and any other value
     * shows the given reason. The dialog can be dismissed by back, by tapping outside, or by the
     * confirm view.
     */
    fun addnotifyDialog(notifyType: String, reason: String) {
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.dialog_cust_notify)
        dialog.window!!.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)
        dialog.show()
        val confirm = dialog.findViewById<TextView>(R.id.tv_confirm)
        val text =
            dialog.findViewById<TextView>(R.id.tv_msg)
        var msgAds = "Failed to upload \"Photo\" for the reason\n of \""
        msgAds += if (notifyType == "1") "advertisement" else reason
        msgAds += "\". Please try to change one."
        text.text = msgAds
        confirm.setOnClickListener {
            dialog.dismiss()
        }
    }


    override fun isSuccess(response: Any?, i: Int) {
        if (i == Constant.PROFILE_DETAILS) {
            // This bare cast also smart-casts response, so the next line reads the success field
            // without another cast; a different type under this code would throw.
            response as ProfileDetailsResponse
            binding?.etNickName?.setText(response.success.name)
        }
    }

}
