/*
 * Lets the user set a new login password. When the view is created, it binds the layout, styles
 * the window, wires the click and back handlers, and then builds the API manager, session and
 * FirebaseAuth. The confirm button sends the password only when validation passes. The fragment
 * passes itself to ApiManager, so the server reply comes back through isSuccess or isError. Both
 * the back gesture and the back icon open MyProfileActivity and finish the host activity.
 */
package com.mivario.chat.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ObservableField
import androidx.databinding.ObservableLong
import androidx.fragment.app.Fragment
import com.mivario.chat.R
import com.mivario.chat.activity.MyProfileActivity
import com.mivario.chat.databinding.FragmentChangeMyLoginPasswordBinding
import com.mivario.chat.helper.NetworkCheck
import com.mivario.chat.response.ReportResponse
import com.mivario.chat.response.UserListResponse
import com.mivario.chat.retrofit.ApiManager
import com.mivario.chat.retrofit.ApiResponseInterface
import com.mivario.chat.utils.Constant
import com.mivario.chat.utils.SessionManager
import com.google.firebase.auth.FirebaseAuth

class ChangeMyLoginPassword : Fragment(R.layout.fragment_change_my_login_password), ApiResponseInterface {

    /**
     * Set in onViewCreated and cleared in onDestroyView, so every view access goes through safe
     * calls and does nothing once the view is gone.
     */
    private var binding: FragmentChangeMyLoginPasswordBinding? = null
    var etConfirmPassword: EditText? = null
    var etPassword: EditText? = null
    var etOtp: EditText? = null
    var etMobNumber: EditText? = null
    var countryCodeText: TextView? = null
    var countryCodeSpinner: Spinner? = null
    var hostProfileID: String? = null
    var hostIdFemale: String? = null
    var imageList: List<UserListResponse.UserPics>? = null
    var session: SessionManager? = null
    private var networkCheck: NetworkCheck? = null
    var password: String? = null
    var confirmPass: String? = null
    var otp = 0
    var phone = ""
    var CoutryCode = "+91"
    var phoneNum = ObservableField("")
    var otpTwillow = ""
    private var mAuth: FirebaseAuth? = null

    /**
     * Always true, so on API 23 and above hideStatusBar requests dark status bar icons.
     */
    private val darkText = true
    var name = ObservableField("")
    var phoneNumber = ObservableLong(0)
    private var countDownTimer: CountDownTimer? = null
    private var verificationId: String? = null
    private var yourNum: String? = null
    var apiManager: ApiManager? = null
    var inWhichCall: String? = null

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentChangeMyLoginPasswordBinding.bind(view)
        hideStatusBar()
        // The listeners run before apiManager is built, but they only read it when tapped, which
        // happens after onViewCreated has finished.
        attachClicks()
        backPress()
        apiManager = ApiManager(requireContext(), this)
        session = SessionManager(requireContext())
        networkCheck = NetworkCheck()
        mAuth = FirebaseAuth.getInstance()
    }

    private fun backPress() {
        // Enabled from the start and tied to viewLifecycleOwner, so the dispatcher drops it when
        // this view is destroyed.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                moveBack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun moveBack() {
        startActivity(Intent(requireContext(), MyProfileActivity::class.java))
        // Finishing the host activity takes this screen off the back stack, so the profile screen
        // does not lead back to it.
        requireActivity().finish()
    }

    private fun setUpUI() {}
    private fun attachClicks() {
        binding?.btnConfirm?.setOnClickListener {
            if (validation()) {
                changePassword()
            }
        }
        binding?.ivBack?.setOnClickListener {
            moveBack()
        }
    }

    private fun changePassword() {
        // Only the confirm field is sent; validation has already checked that it matches the new
        // password field.
        apiManager?.changePasswordNew(binding?.etConfirmPassword?.text.toString())
    }

    protected fun hideStatusBar() {
        val window = requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // FLAG_SECURE blocks screenshots and display on non-secure screens while this screen is
        // shown.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN // Lay out behind the status bar
        // On API 23 or higher with darkText true, the final flags are LIGHT_STATUS_BAR or
        // LAYOUT_FULLSCREEN; below API 23 they are LAYOUT_STABLE or LAYOUT_FULLSCREEN.
        val flags = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE // Drawing under status bar background
        } else {
            if (darkText) {
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
        }
        window.decorView.systemUiVisibility = flags or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }


    /**
     * Checks run in order and only the first failure shows a toast; the result is true only when
     * both fields have at least 6 characters and match exactly. For example, "abc123" and "abc124"
     * pass the length checks but reach the mismatch toast and return false.
     */
    fun validation(): Boolean {
        if (binding?.etPassword?.text.isNullOrEmpty()) {
            Toast.makeText(requireContext(), "Please enter new password", Toast.LENGTH_SHORT)
                .show()
        } else if ((binding?.etPassword?.text?.length ?: 0) < 6) {
            Toast.makeText(requireContext(), "Please enter minimum 6 digits", Toast.LENGTH_SHORT)
                .show()
        } else if (binding?.etConfirmPassword?.text.isNullOrEmpty()) {
            Toast.makeText(
                requireContext(),
                "Please enter confirm new password",
                Toast.LENGTH_SHORT
            ).show()
        } else if ((binding?.etConfirmPassword?.text?.length ?: 0) < 6) {
            Toast.makeText(requireContext(), "Please enter minimum 6 digits", Toast.LENGTH_SHORT)
                .show()
        } else if (binding?.etPassword?.text.contentEquals(binding?.etConfirmPassword?.text)) {
            return true
        } else {
            Toast.makeText(
                requireContext(),
                "Password and confirm password must be same",
                Toast.LENGTH_SHORT
            ).show()
        }
        return false
    }

    override fun isError(errorCode: String?) {
        Toast.makeText(requireContext(), errorCode, Toast.LENGTH_SHORT).show()
    }

    /**
     * The reply is chosen by request code i; only CHANGE_PASSWORD is handled here, and replies
     * with other codes are ignored.
     */
    override fun isSuccess(response: Any?, i: Int) {

        if (i == Constant.CHANGE_PASSWORD) {
            // The cast throws if this code ever delivers a type other than ReportResponse.
            val response = response as ReportResponse
            // A null or empty result shows nothing and keeps the user on this screen.
            if (response.result != null && response.result.isNotEmpty()) {
                Toast.makeText(requireContext(), "Password Changed Successfully", Toast.LENGTH_SHORT)
                    .show()
                startActivity(Intent(requireContext(), MyProfileActivity::class.java))
            }
        }
    }
}
