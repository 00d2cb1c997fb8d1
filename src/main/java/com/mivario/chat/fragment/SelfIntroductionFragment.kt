/*
 * Lets the user edit the self-introduction text of their profile. When the view is created it
 * requests the profile details, and isSuccess copies the stored text into the edit field. Save
 * sends the edited text through ApiManager and returns to MyProfileActivity. The system back
 * button, the back icon and Save all leave through moveBack, which starts MyProfileActivity and
 * finishes the host activity. isError turns API error codes into one of two dialogs.
 */
package com.mivario.chat.fragment

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import com.mivario.chat.R
import com.mivario.chat.activity.MyProfileActivity
import com.mivario.chat.databinding.FragmentSelfIntroductionBinding
import com.mivario.chat.response.ProfileDetailsResponse
import com.mivario.chat.retrofit.ApiManager
import com.mivario.chat.retrofit.ApiResponseInterface
import com.mivario.chat.utils.Constant

class SelfIntroductionFragment : Fragment(R.layout.fragment_self_introduction),
    ApiResponseInterface {

    /**
     * Cleared in onDestroyView, and the uses go through safe calls, so a response that arrives
     * after the view is gone updates no views.
     */
    private var binding: FragmentSelfIntroductionBinding? = null
    var apiManager: ApiManager? = null
    var aboutUser = ObservableField<String>("")

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentSelfIntroductionBinding.bind(view)
        // The fragment itself receives the results, and isSuccess acts only on the PROFILE_DETAILS
        // tag.
        apiManager = ApiManager(requireContext(), this)
        apiManager!!.getProfileDetails()

        backPress()
        attachClicks()

    }

    private fun backPress() {
        val callback = object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

                moveBack()

            }
        }
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and a recreated view adds a fresh one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun moveBack() {
        val intent = Intent(requireContext(), MyProfileActivity::class.java)
        startActivity(intent)
        requireActivity().finish()
    }

    private fun attachClicks() {

        binding?.btnSave?.setOnClickListener {
            // Only an empty field is rejected, so text made only of spaces is still sent.
            if (binding?.etSelfIntro?.text!!.isEmpty()){
                Toast.makeText(requireContext(),"Self Introduction cannot be empty",Toast.LENGTH_SHORT).show()
            }
            else{
                apiManager!!.updateProfileDetails("","","", binding?.etSelfIntro?.text.toString(),  null, false);
                // Leaves at once without waiting for the update's answer.
                moveBack()
            }


        }

        binding?.ivBack?.setOnClickListener {
            moveBack()

        }

    }

    override fun isError(errorCode: String?) {
        // Example: Ads shows the notify dialog with type 1, whose message reads advertisement, and
        // NoFaces uses type 2 and shows its reason, No face. Erotic opens the content dialog, and
        // any other code, or null, shows nothing.
        when (errorCode) {
            "Ads" -> addnotifyDialog("1", "text")
            "NoFaces" -> addnotifyDialog("2", "No face")
            "Erotic" -> {
                contentInfoDialog()
            }

        }
    }

    override fun isSuccess(response: Any?, tag: Int) {
        if(tag==Constant.PROFILE_DETAILS){
            val profileDetailsResponse = response as ProfileDetailsResponse
            // A null or empty stored text clears the observable value but leaves the edit field as
            // it is.
            if(profileDetailsResponse.success.about_user.isNullOrEmpty()){
                aboutUser.set("")
            }

            else{
                aboutUser.set(profileDetailsResponse.success.about_user)
                binding?.etSelfIntro?.setText(profileDetailsResponse.success.about_user)
                Log.e("aboutuserget",aboutUser.get().toString())
            }

        }
    }

    fun contentInfoDialog() {
        val con_dialog = Dialog(requireContext())
        con_dialog.setContentView(R.layout.dialog_pornography)
        val window = con_dialog.window!!
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog cannot be cancelled and its close button is hidden, so only the relabelled
        // Confirm button dismisses it.
        con_dialog.setCancelable(false)
        con_dialog.show()

        con_dialog.findViewById<TextView>(R.id.close_dialog).visibility = View.GONE
        con_dialog.findViewById<TextView>(R.id.close_dialog).setOnClickListener { con_dialog.dismiss() }
        con_dialog.findViewById<TextView>(R.id.logout).text = "Confirm"
        con_dialog.findViewById<TextView>(R.id.logout).setOnClickListener { con_dialog.dismiss() }

    }

    fun addnotifyDialog(notifyType: String, reason: String) {
        val con_dialog = Dialog(requireContext())
        con_dialog.setContentView(R.layout.dialog_cust_notify)
        val window = con_dialog.window!!
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        con_dialog.setCancelable(true)
        con_dialog.show()

        val btnConfirm = con_dialog.findViewById<TextView>(R.id.tv_confirm)
        val tvMsg = con_dialog.findViewById<TextView>(R.id.tv_msg)

        // Type 1 ignores the given reason and always says advertisement, while any other type
        // shows the reason as passed.
        val msg : String = if(notifyType=="1"){
            "advertisement"
        } else{
            reason
        }

        tvMsg.text = "Failed to upload \"Photo\" for the reason\n of \"$msg\". Please try to change one."


        btnConfirm.setOnClickListener {
            con_dialog.dismiss()
        }

    }


}
