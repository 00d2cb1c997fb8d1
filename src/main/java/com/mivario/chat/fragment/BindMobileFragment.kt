/*
 * Drives a screen that verifies a mobile number by one-time code and binds it to the signed-in
 * account. A "Get OTP" tap sends the code through one of two server routes chosen by CoutryCode:
 * "+91" uses the 2Factor calls and any other code uses the Twillow calls. The reply to that
 * request stores session_uuid. A "Bind" tap sends session_uuid, the typed code and mHash for
 * verification; a successful verify starts a check that the number is unused, then a bind request,
 * and the final reply updates SessionManager flags and navigates away. Server replies arrive
 * through isSuccess and isError, while a two-minute CountDownTimer locks the number field and
 * controls the resend button.
 */
package com.mivario.chat.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.util.Base64
import android.util.Log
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
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SnackbarUtils
import com.mivario.chat.R
import com.mivario.chat.activity.ChangeMyLoginPasswordActivity
import com.mivario.chat.activity.CountryCodeActivity
import com.mivario.chat.activity.MyProfileActivity
import com.mivario.chat.databinding.FragmentBindMobileBinding
import com.mivario.chat.helper.NetworkCheck
import com.mivario.chat.model.BindCountryCode
import com.mivario.chat.model.CheckBindMobileNoResponse
import com.mivario.chat.model.SubmitResponse
import com.mivario.chat.response.Otptwillow.OtpTwillowResponce
import com.mivario.chat.response.Otptwillow.OtpTwillowVerifyResponse
import com.mivario.chat.response.UserListResponse
import com.mivario.chat.retrofit.ApiManager
import com.mivario.chat.retrofit.ApiResponseInterface
import com.mivario.chat.utils.CommonMethod
import com.mivario.chat.utils.Constant
import com.mivario.chat.utils.SessionManager
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import com.google.gson.Gson
import com.ishumei.smantifraud.SmAntiFraud
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as its own ApiResponseInterface, so every ApiManager request it issues reports back to
 * isSuccess or isError, where replies are told apart by an ApiName constant.
 */
class BindMobileFragment : Fragment(R.layout.fragment_bind_mobile), ApiResponseInterface {
    /**
     * Set in onViewCreated and cleared in onDestroyView; timer ticks and network replies can
     * arrive after the view is gone, which is why most code reaches the views through safe calls.
     */
    private var binding: FragmentBindMobileBinding? = null
    var phone: String = ""
    /**
     * Only the exact string "+91" selects the 2Factor send and verify calls; onEvent overwrites it
     * with whatever country code the picker posts.
     */
    var CoutryCode: String = "+91"
    var otp = 0
    private var verificationId: String? = null
    private var mAuth: FirebaseAuth? = null
    private var countDownTimer: CountDownTimer? = null
    var session: SessionManager? = null
    private var networkCheck: NetworkCheck? = null
    var etMobNumber: EditText? = null
    var etOtp: EditText? = null
    var countryCodeSpinner: Spinner? = null
    var countryCodeText: TextView? = null
    var imageList: List<UserListResponse.UserPics>? = null
    var etPassword: EditText? = null
    var etConfirmPassword: EditText? = null
    var apiManager: ApiManager? = null
    var password: String? = null
    var confirmPass: String? = null
    var hostIdFemale: String? = null
    var hostProfileID: String? = null
    var phoneNum = ObservableField<String>("")
    var otpTwillow: String = ""
    private var yourNum: String? = null
    private val darkText: Boolean = true

   var inWhichCall: String? = null

   var name = ObservableField<String>("")
   var phoneNumber = ObservableLong()
    /**
     * Filled from the "isComeFromProfileFragment" argument in onResume; when true, a successful
     * bind opens ChangeMyLoginPasswordActivity instead of returning to MyProfileActivity.
     */
    var redirectToChangePass = ObservableField<Boolean>(false)



    /**
     * Token from a successful send reply (GET_OTP_2FACTOR or GET_OTP_TWILLOW), passed back to the
     * matching verify call; a failed send reply leaves the previous token in place.
     */
    var session_uuid: String = ""

    /**
     * Undoes the EventBus registration made in onViewCreated; EventBus rejects a second
     * registration of the same subscriber, so each new view needs the old one removed first.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        binding = null
    }

    override fun onResume() {
        // Read on every resume, so the flag follows the current arguments; a missing key reads as
        // false.
        arguments?.apply {
            val isComeFromProfileFragment=getBoolean("isComeFromProfileFragment")
            redirectToChangePass.set(isComeFromProfileFragment)
        }
        super.onResume()
    }

    /**
     * Keeps the screen on and marks the window secure, so the system leaves it out of screenshots
     * and non-secure displays. It also draws a transparent status bar behind a full-screen layout.
     */
    protected fun hideStatusBar() {
        val w = requireActivity().window
        w.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        w.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        w.statusBarColor = Color.TRANSPARENT

        w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        // Dark status bar icons are only available from API 23
        var flag = 0
        flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && darkText) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        // This call replaces the visibility set above, so LAYOUT_FULLSCREEN is combined in again;
        // darkText is always true, so API 23 and up get LIGHT_STATUS_BAR and older versions get
        // LAYOUT_STABLE.
        w.getDecorView().setSystemUiVisibility(flag or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentBindMobileBinding.bind(view)

        // binding must be set before attachClicks, whose listeners read it, and hash runs here so
        // mHash is ready before any OTP request can be sent.
        hideStatusBar()
        attachClicks()
        backPress()
        hash()

        EventBus.getDefault().register(this)
        // Created after the listeners are attached but before the user can tap, since every click
        // handler dereferences apiManager with !!.
        apiManager = ApiManager(requireContext(), this)
        apiManager!!.getProfileDetails()
        session = SessionManager(requireContext())
        networkCheck = NetworkCheck()
        mAuth = FirebaseAuth.getInstance()

    }

    private fun backPress() {

        // Enabled from the start and scoped to viewLifecycleOwner, so it is removed with the view;
        // it also cancels the countdown when the user leaves.
        val backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
               moveBack()
                countDownTimer?.cancel()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

    }

    /**
     * Leaves by starting MyProfileActivity and finishing the host activity, rather than popping
     * the back stack.
     */
    private fun moveBack() {
        startActivity(Intent(requireContext(), MyProfileActivity::class.java))
        requireActivity().finish()
    }


    private fun attachClicks() {
        binding?.apply {
            // Runs validation first, then a connectivity check, then the verify call for the
            // chosen route; isSuccess handles the reply under the matching verify ApiName.
            btnBind?.setOnClickListener {
                if (validateAllDetails()) {
                    if (CommonMethod.isOnline(requireContext())) {

                        Settings.Secure.getString(
                            requireContext().contentResolver,
                            Settings.Secure.ANDROID_ID
                        )
                        // Both branches send session_uuid, so a verify only lines up with a code
                        // when the send reply was received first.
                        if (CoutryCode == "+91") {
                            verifyOtp2Factor()
                        } else {
                            Log.e("other country--","verify sms===")
                            // Country codes other than "+91" verify through the Twillow route,
                            // using the OTP field and the certificate hash.
                            apiManager!!.otpTwillowVerify(
                                session_uuid,
                                etOtp!!.text.toString(),
                                mHash
                            )
                        }


                    } else {
                        Toast.makeText(requireContext(), "Internet not connected !", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }

            // Resend hides both buttons and resets otp. It restarts the two-minute timer, which
            // disables the number field, then asks for a new code using the same route choice as
            // getOtp.
            resend?.setOnClickListener {
                if (networkCheck!!.isNetworkAvailable(requireContext())) {
                    binding?.getOtp?.visibility = View.GONE
                    binding?.resend?.visibility = View.GONE
                    timer()
                    binding?.timer?.visibility = View.VISIBLE
                    otp = 0
                    // The country code prefix is joined to the typed digits, e.g. "+91" and
                    // "98765" give "+9198765"; the API calls themselves receive the code and the
                    // digits separately.
                    phone = CoutryCode + binding?.etMobNumber?.text

                    if (CoutryCode == "+91") {
                        sendOtp2Factor(phone)
                    } else {
                        apiManager!!.otpTwillow(
                            CoutryCode,
                            binding?.etMobNumber?.text.toString(),
                            SmAntiFraud.getDeviceId(),
                            mHash
                        )
                    }


                } else {
                    Toast.makeText(requireContext(), "Check your connection.", Toast.LENGTH_SHORT).show()
                }
            }


            ivBack?.setOnClickListener {
                moveBack()
                countDownTimer?.cancel()

            }

            // Sends the first code; the timer and the phone string are only updated when the
            // number field is not empty.
            getOtp?.setOnClickListener {
                val available = networkCheck!!.isNetworkAvailable(requireContext())
                if (available) {
                    if ((binding?.etMobNumber?.text)!!.isEmpty()) {
                        Toast.makeText(requireContext(), "Please enter number", Toast.LENGTH_SHORT)
                            .show()
                    } else {
                        binding?.getOtp?.visibility = View.GONE
                        binding?.etOtp?.requestFocus()
                        timer()
                        binding?.timer?.visibility = View.VISIBLE
                        phone = CoutryCode + binding!!.etMobNumber.text
                    }

                    Log.i("otpPHONE", "" + phone)


                    if (CoutryCode == "+91") {
                        sendOtp2Factor(phone)
                    } else {
                        apiManager!!.otpTwillow(
                            CoutryCode,
                            (binding?.etMobNumber?.text).toString(),
                            SmAntiFraud.getDeviceId(),
                            mHash
                        )
                    }
                } else {
                    Toast.makeText(requireContext(), "Check your connection.", Toast.LENGTH_SHORT).show()
                }


                countryCodeText = binding?.countrycode
                countryCodeSpinner = binding?.ccp
                if (phone == "") {
                    binding!!.etMobNumber.isFocusable = true
                    binding!!.etOtp.visibility = View.VISIBLE
                    binding?.btnBind?.visibility = View.VISIBLE
                }
            }


            countrySpinnerLay?.setOnClickListener {
                val intent = Intent(requireContext(), CountryCodeActivity::class.java)
                intent.putExtra("phonenum", binding!!.etMobNumber.text.toString())
                intent.putExtra("countryCode", binding?.countrycode?.text.toString())
                intent.putExtra("inWhichAct", "bind_mob_frag")
                intent.putExtra("password", "")
                intent.putExtra("confirm_pass", "")
                ActivityUtils.startActivity(intent)
            }
        }
    }

    private fun timer() {
        DisableNumEtAndCountryChooser()
        // Counts down 120000 ms, ticking every 1000 ms. With 75000 ms left, seconds = 75 % 60 = 15
        // and minutes = 1, shown as "01:15"; with 45000 ms left minutes is 0, so only "45" is
        // shown.
        countDownTimer = object : CountDownTimer(120000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = (millisUntilFinished / 1000).toInt() % 60
                val minutes = (millisUntilFinished / (1000 * 60) % 60).toInt()
                val hours = (millisUntilFinished / (1000 * 60 * 60) % 24)

                if (minutes == 0) {
                    binding?.timer?.text = twoDigitString(seconds)
                } else {
                    binding?.timer?.text =
                        twoDigitString(minutes).toString() + ":" + twoDigitString(seconds).toString()
                }
            }

            // On expiry the number field is re-enabled and only the resend button stays visible,
            // so a new code can be asked for, even for an edited number.
            override fun onFinish() {
                otp = 0
                binding?.getOtp?.visibility = View.GONE
                binding?.timer?.visibility = View.GONE
                binding?.resend?.visibility = View.VISIBLE
                EnableNumEtAndCountryChooser()

            }
        }.start()
    }

    /**
     * Pads values below 10 with a leading zero: 7 gives "07", 0 gives "00" and 12 stays "12".
     */
    private fun twoDigitString(number: Int): String {
        if (number == 0) {
            return "00"
        }
        return if (number / 10 == 0) {
            "0$number"
        } else number.toString()
    }

    /**
     * Called from timer so the number cannot be edited while a code is pending; it uses !! and so
     * needs the view to exist.
     */
    private fun DisableNumEtAndCountryChooser() {
        binding!!.etMobNumber.isEnabled = false
    }

    private fun EnableNumEtAndCountryChooser() {
        binding?.etMobNumber?.isEnabled = true
    }

    /**
     * validateMobile runs before the OTP check, so both fields show their errors on one tap and
     * focus ends on the OTP field; the result is true only when both pass.
     */
    private fun validateAllDetails(): Boolean {
        val validMobile = validateMobile()
        return if (!validateOtp()) {
            false
        } else validMobile
    }

    private fun validateUserName(): Boolean {
        if (etPassword!!.text.toString().trim { it <= ' ' }.length < 6) {
            etPassword!!.error = "Enter Strong Password"
            return false
        }
        return true
    }

    private fun validatePassword(): Boolean {

        if (!etConfirmPassword!!.text.toString().trim { it <= ' ' }
                .equals(etPassword!!.text.toString().trim { it <= ' ' }, ignoreCase = true)) {
            etConfirmPassword!!.error = "Enter Same Password"
            requestFocus(etConfirmPassword!!)
            return false
        }
        return true
    }

    private fun validateMobile(): Boolean {
        // The trim drops leading and trailing characters at or below a space; at least 8
        // characters must remain, so "1234567" fails and "12345678" passes.
        if (binding?.etMobNumber?.text.toString().trim { it <= ' ' }.length < 8) {
            binding?.etMobNumber?.error = "Enter Mobile Number"
            requestFocus(binding!!.etMobNumber)
            return false
        }
        return true
    }

    private fun validateOtp(): Boolean {
        // Uses the same trim rule; the code needs at least 6 characters, with no check that they
        // are digits.
        if (binding?.etOtp?.text.toString().trim { it <= ' ' }.length < 6) {
            binding?.etOtp?.error = "Please enter valid OTP"
            requestFocus(binding!!.etOtp)
            return false
        }
        return true
    }

    /**
     * Forces the soft keyboard visible only when the view actually took focus.
     */
    private fun requestFocus(view: View) {
        if (view.requestFocus()) {
            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    private fun verifyCode(code: String) {
        try {
            val credential = PhoneAuthProvider.getCredential(verificationId!!, code)
            signInWithCredential(credential)
        } catch (e: Exception) {
            Toast.makeText(requireContext(), "Input valid OTP.", Toast.LENGTH_LONG).show()
        }
    }

    private fun signInWithCredential(credential: PhoneAuthCredential) {
        mAuth!!.signInWithCredential(credential)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Log.e("signInWithCredential--","otp verified successfully===")
                } else {
                    Toast.makeText(requireContext(), "Invalid OTP or it might be expire.", Toast.LENGTH_LONG)
                        .show()
                }
            }
    }

    /**
     * Only this exact server message is handled: it stops the countdown, unlocks the number field
     * and shows resend. Any other error string leaves the screen as it is.
     */
    override fun isError(errorCode: String?) {
        if (errorCode == "The mobile has already been taken.") {
            countDownTimer?.cancel()
            binding?.etMobNumber?.isFocusable = true
            binding?.etMobNumber?.isEnabled = true
            otp = 0
            binding?.getOtp?.visibility = View.GONE
            binding?.timer?.visibility = View.GONE
            binding?.resend?.visibility = View.VISIBLE
            Toast.makeText(requireContext(), errorCode, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Each ApiName is tested by its own if, and each branch casts response to that request's reply
     * type. Replies chain as send, verify, CHECK_NUMBER_ALREADY_BINDED, bindMobile, and the
     * UPDATE_PASS_MOBILE reply finishes the flow.
     */
    override fun isSuccess(response: Any?, ApiName: Int) {
        if (ApiName == Constant.CHECK_NUMBER_ALREADY_BINDED) {
            val checkBindMobileNoResponse = response as CheckBindMobileNoResponse
            // success here means the number is free, so the bind request goes out with the typed
            // number and the countryId from a new SessionManager.
            if (checkBindMobileNoResponse.success) {
                apiManager!!.bindMobile(
                    binding!!.etMobNumber.text.toString(),
                    SessionManager(context).countryId
                )
            } else {
                Toast.makeText(
                    context,
                    "Mobile number already registered, use different number",
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        // The 2Factor send reply is read with the same response type as the Twillow one, and only
        // its session_uuid is kept.
        if (ApiName == Constant.GET_OTP_2FACTOR) {
            val otpTwillowResponce = response as OtpTwillowResponce
            if (otpTwillowResponce.success) {
                session_uuid = otpTwillowResponce.session_uuid
            } else {
                Toast.makeText(context, otpTwillowResponce.error.toString(), Toast.LENGTH_LONG).show()
            }
        }
        if (ApiName == Constant.GET_OTP_2FACTOR_VERIFY) {
            val otpTwillowResponce = response as OtpTwillowVerifyResponse
            if (otpTwillowResponce.success) {
                // A verified code leads straight to the availability check for the number now in
                // the field; if the view is gone the chain stops here.
                binding?.let { apiManager!!.checkNumberBindedOrNot(it.etMobNumber.text.toString()) }
            } else {

                Toast.makeText(context, "Mobile number changed during request otp.", Toast.LENGTH_LONG)
                    .show()
            }
        }
        if (ApiName == Constant.UPDATE_PASS_MOBILE) {

                val submitResponse = response as SubmitResponse
                Log.e("submitResponse==", Gson().toJson(submitResponse))

                // On success the session flags record a bound mobile number and password.
                // redirectToChangePass then picks the next screen, and the countdown is cancelled
                // so it cannot re-enable the field afterwards.
                if (submitResponse.isSuccess) {
                    Toast.makeText(context, submitResponse.result, Toast.LENGTH_LONG).show()
                    session!!.mobileNoExist = 1
                    session!!.oldFemaleMobileExist = 1
                    session!!.setIsMobilePass(true)


                   if(redirectToChangePass.get() == true){
                       startActivity(Intent(requireContext(), ChangeMyLoginPasswordActivity::class.java))
                       Toast.makeText(
                           requireContext(),
                           "You can change password now",
                           Toast.LENGTH_SHORT
                       ).show()

                   }else{
                       moveBack()
                   }

                    countDownTimer?.cancel()
                    SnackbarUtils.dismiss()
                }

        }

        if (ApiName == Constant.GET_OTP_TWILLOW) {
            val otpTwillowResponce = response as OtpTwillowResponce
            if (otpTwillowResponce.success) {
                session_uuid = otpTwillowResponce.session_uuid
            } else {
                Toast.makeText(context, otpTwillowResponce.error.toString(), Toast.LENGTH_LONG).show()
            }
        }
        if (ApiName == Constant.GET_OTP_TWILLOW_VERIFY) {
            val otpTwillowResponce = response as OtpTwillowVerifyResponse
            if (otpTwillowResponce.success) {
                binding?.let { apiManager!!.checkNumberBindedOrNot(it.etMobNumber.text.toString()) }
                Log.e("other country--","otp verified successfully===")
                // Unlike the 2Factor verify branch, this one also cancels the countdown once the
                // code is accepted.
                countDownTimer?.cancel()
            } else {

                Toast.makeText(requireContext(), "Mobile number changed during request otp.", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Filled once by hash in onViewCreated and sent with every OTP send and verify request.
     */
    private var mHash=""
    // Base64 SHA digest of the app signing certificate
    private fun hash() {
        try {
            @SuppressLint("PackageManagerGetSignatures") val info: PackageInfo = requireActivity().packageManager.getPackageInfo(
                requireContext().packageName, PackageManager.GET_SIGNATURES)
            // Each signature overwrites mHash, so with several signers the last digest is kept;
            // any exception leaves mHash at its initial value.
            for (signature in info.signatures) {
                val md: MessageDigest = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                mHash = String(Base64.encode(md.digest(), Base64.DEFAULT))
            }
        } catch (e: Exception) {
        }
    }

    class RequestTask : AsyncTask<String, String, String>() {
        override fun doInBackground(vararg uri: String): String? {
            var httpUrlConnection: HttpURLConnection? = null
            try {
                httpUrlConnection = URL(uri[0]).openConnection() as HttpURLConnection
                httpUrlConnection.responseCode
            } catch (e: IOException) {
            }
            return null
        }

        override fun onPostExecute(response: String?) {
            super.onPostExecute(response)
        }
    }

    /**
     * Sends the country code and the raw digits separately, along with the SmAntiFraud device id
     * and mHash.
     */
    private fun sendOtp2Factor(phone: String) {
        apiManager!!.otp2Factor(CoutryCode,
            (binding?.etMobNumber?.text).toString(),
            SmAntiFraud.getDeviceId(),
            mHash
        )
    }

    /**
     * Verifies "+91" numbers by passing session_uuid from the send reply together with the typed
     * code.
     */
    private fun verifyOtp2Factor() {
        if (binding!!.etMobNumber.text.toString().length == 0) {
            Toast.makeText(context, "Invalid or Empty OTP", Toast.LENGTH_LONG).show()
        } else {
            apiManager!!.otp2FactorVerify(
                session_uuid,
                binding!!.etOtp.text.toString(),
                mHash
            )
        }
    }


    /**
     * Sticky delivery on the main thread applies a country posted from CountryCodeActivity as soon
     * as the fragment registers, even if it was posted earlier; a null message leaves CoutryCode
     * unchanged.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(bindCountryCode: BindCountryCode) {
        val message = bindCountryCode.message
        binding?.countrycode?.text =message
        message?.toString()?.let { CoutryCode = it }
    }

    private val mCallBack: PhoneAuthProvider.OnVerificationStateChangedCallbacks = object :
            PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            override fun onCodeSent(s: String, forceResendingToken: PhoneAuthProvider.ForceResendingToken) {
                super.onCodeSent(s, forceResendingToken)
                verificationId = s
            }

            override fun onVerificationCompleted(phoneAuthCredential: PhoneAuthCredential) {
                val code = phoneAuthCredential.smsCode
                if (code != null) {
                    etOtp!!.setText(code)
                    verifyCode(code)
                }
            }

            override fun onVerificationFailed(e: FirebaseException) {
                Toast.makeText(requireContext(), "Limit Exceeded...\nTry again later.", Toast.LENGTH_LONG).show()
            }
        }

    private fun setUpUI() {
    }
}
