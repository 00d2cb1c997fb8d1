/*
 * Runs an SMS code check before the user may change their login password or phone number.
 * onViewCreated reads the number, country code and flow flag from the arguments, computes the
 * signing-certificate hash, then sends a code. Numbers with country code "+91" go through
 * ApiManager's 2Factor calls; all others go through its Twillow calls. Server replies reach
 * isSuccess keyed by response code: a send reply stores session_uuid, which the later verify call
 * passes back with the typed code and mHash. A successful verify opens BindMobileActivity in the
 * change-phone flow or ChangeMyLoginPasswordActivity otherwise, and a two-minute countdown decides
 * when resend is offered.
 */
package com.mivario.chat.fragment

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
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableLong
import androidx.fragment.app.Fragment
import com.mivario.chat.R
import com.mivario.chat.activity.BindMobileActivity
import com.mivario.chat.activity.ChangeMyLoginPasswordActivity
import com.mivario.chat.activity.MyProfileActivity
import com.mivario.chat.databinding.FragmentSetMyLoginPasswordBinding
import com.mivario.chat.helper.NetworkCheck
import com.mivario.chat.response.Otptwillow.OtpTwillowResponce
import com.mivario.chat.response.Otptwillow.OtpTwillowVerifyResponse
import com.mivario.chat.retrofit.ApiManager
import com.mivario.chat.retrofit.ApiResponseInterface
import com.mivario.chat.utils.CommonMethod
import com.mivario.chat.utils.Constant
import com.mivario.chat.utils.SessionManager
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import com.ishumei.smantifraud.SmAntiFraud
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest

class SetMyLoginPassword :
    Fragment(R.layout.fragment_set_my_login_password),
    ApiResponseInterface {

    /**
     * Set in onViewCreated and cleared in onDestroyView, so timer or network callbacks that arrive
     * after the view is gone see null here.
     */
    private var binding: FragmentSetMyLoginPasswordBinding? = null
    private var mAuth: FirebaseAuth? = null
    /**
     * Filled by mCallBack.onCodeSent. While it is null, the !! in verifyCode throws and its catch
     * shows the "Input valid OTP." toast.
     */
    private var verificationId: String? = null
    var password: String ?= null
    var confirmPass:String ?= null
    var otpTwillow : String = ""
    var session: SessionManager? = null
    private var networkCheck: NetworkCheck? = null
    var countryCodeText: TextView? = null
    var apiManager: ApiManager? = null
    /**
     * Holds the parsed number turned back into a string, not the raw argument, so a leading zero
     * is lost ("0987" becomes "987"). This value is what the send calls receive.
     */
    var phone: String = ""
    var etOtp: EditText? = null
    /**
     * True when opened from the change-phone path. It picks the heading text in setUpUI and the
     * next activity after a successful verify.
     */
    var isClickedViaChnPhn: ObservableBoolean = ObservableBoolean(false)
    var inWhichCall: String?= null
    /**
     * Reset to 0 on resend and when the countdown finishes.
     */
    var otp: Int = 0
    var phoneNum: ObservableField<String> = ObservableField("")
    private var countDownTimer: CountDownTimer? = null
    private val darkText = true
    var name: ObservableField<String> = ObservableField("")
    var phoneNumber: ObservableLong = ObservableLong(0)
    var hostIdFemale: String? = null
    var hostProfileID: String? = null
    var countryCode: String = ""
    /**
     * Session id from a successful send reply of either provider; the verify calls send it back
     * with the typed code.
     */
    var session_uuid = ""
    private var yourNum: String? = null
    /**
     * Signing-certificate digest from hash(). It is passed with every send and verify request, so
     * it must be computed before sendOtp runs, which onViewCreated ensures.
     */
    private var mHash = ""

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * Hides Get OTP, focuses the code field and starts the countdown before the request, so resend
     * stays hidden until the timer ends. Without a network it only shows a toast and starts no
     * timer. Routing is by exact country code: "+91" uses the 2Factor endpoint, and any other
     * value uses the Twillow endpoint with the anti-fraud device id.
     */
    private fun sendOtp() {
        if (networkCheck!!.isNetworkAvailable(requireContext())) {
            binding?.getOtp?.visibility = View.GONE
            binding?.etOtp?.requestFocus()
            timer()
            binding?.timer?.visibility = View.VISIBLE

            Log.i("otpPHONE", "" + phone)


            if (countryCode == "+91") {
                sendOtp2Factor(phone)
            } else {
                apiManager!!.otpTwillow(
                    countryCode,
                    phone,
                    SmAntiFraud.getDeviceId(),
                    mHash
                )
            }
        } else {
            Toast.makeText(requireContext(), "Check your connection.", Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Keeps the screen on and sets FLAG_SECURE, so the window cannot be captured in screenshots or
     * shown in the recents preview. It also makes the status bar transparent, with content laid
     * out behind it.
     */
    protected fun hideStatusBar() {
        val window = requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        var flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // On API 23 and above with darkText true, flags becomes the light-status-bar flag, giving
        // dark icons over the transparent bar. Below API 23, LAYOUT_STABLE is combined with
        // fullscreen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (darkText) {
                flags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
        window.decorView.systemUiVisibility = flags or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    /**
     * Order matters: apiManager, networkCheck and mHash are all set before sendOtp, which uses
     * each of them. Click listeners are attached earlier but only read networkCheck when tapped.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSetMyLoginPasswordBinding.bind(view)
        hideStatusBar()
        attachClicks()
        backPress()
        hash()

        apiManager = ApiManager(requireContext(), this)
        apiManager!!.getProfileDetails()

        session = SessionManager(requireContext())
        networkCheck = NetworkCheck()
        mAuth = FirebaseAuth.getInstance()

        // Without arguments no number is known, so no text is set and no code is sent.
        if (arguments != null) {
            val phone: String? = arguments?.getString("key")
            val countryCode: String? = arguments?.getString("countryCode")
            val clickedViaChn: Boolean? = arguments?.getBoolean("isClickedViaChangePhn")


            // The "key" argument must be a number string: a missing one fails the !!, and a
            // non-numeric one makes toLong throw.
            phoneNumber.set(phone!!.toLong())
            isClickedViaChnPhn.set(clickedViaChn ?: false)
            this.phone = phoneNumber.get().toString()
            this.countryCode = countryCode ?: ""

            setUpUI()
            sendOtp()
        }
    }

    /**
     * Registered against viewLifecycleOwner, so the callback is removed when this view is
     * destroyed. System back does what the back icon does: go to MyProfileActivity and stop the
     * countdown.
     */
    private fun backPress() {
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    moveBack()
                    countDownTimer?.cancel()
                }
            }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    /**
     * Starts MyProfileActivity and finishes the host activity instead of popping the fragment.
     */
    private fun moveBack(){
        startActivity(Intent(requireContext(), MyProfileActivity::class.java))
        requireActivity().finish()
    }

    /**
     * In the change-phone flow both title and description change; otherwise only the description
     * is set and the title keeps its layout text. The number shows as code then digits, e.g. "+91"
     * and 9876543210 give "+919876543210".
     */
    private fun setUpUI() {

        if (isClickedViaChnPhn.get()) {
            binding?.tvTitle?.text = "Send Otp To Phone Number"
            binding?.tvPasswordDesc?.text = "Change your phone number requires SMS confirmation. Please enter the verification code received by ${countryCode}${phoneNumber.get()}"
        } else {
            binding?.tvPasswordDesc?.text = "Change your password requires SMS confirmation. Please enter the verification code received by ${countryCode}${phoneNumber.get()}"
        }
    }

    private fun attachClicks() {
        // Runs validateOtp first, then checks connectivity with CommonMethod.isOnline. It then
        // verifies through the provider that matches the country code used to send.
        binding?.btnNext?.setOnClickListener {
            if (validateAllDetails()) {
                if (CommonMethod.isOnline(requireContext())) {
                    Settings.Secure.getString(
                        requireContext().contentResolver,
                        Settings.Secure.ANDROID_ID
                    )

                    if (countryCode == "+91"){
                        verifyOtp2Factor()
                    } else {
                        Log.e("other country--","verify sms===")
                        apiManager!!.otpTwillowVerify(session_uuid, binding?.etOtp!!.text.toString(),mHash)

                    }

                } else {
                    Toast.makeText(requireContext(), "Internet not connected !", Toast.LENGTH_SHORT).show()
                }
            }
        }

        // Same send steps as sendOtp, but also hides the resend button, so it cannot be tapped
        // again until the new countdown's onFinish shows it.
        binding?.resend?.setOnClickListener {
            if (networkCheck!!.isNetworkAvailable(requireContext())) {
                binding?.getOtp?.visibility = View.GONE
                binding?.resend?.visibility = View.GONE
                timer()
                binding?.timer?.visibility = View.VISIBLE
                otp = 0

                if (countryCode == "+91"){
                    sendOtp2Factor(phone)
                } else {
                    apiManager!!.otpTwillow(
                        countryCode,
                        phone,
                        SmAntiFraud.getDeviceId(),
                        mHash
                    )
                }

            } else {
                Toast.makeText(requireContext(), "Check your connection.", Toast.LENGTH_SHORT).show()
            }
        }

        binding?.ivBack?.setOnClickListener {
            moveBack()
            countDownTimer?.cancel()
        }
    }
    /**
     * Counts down two minutes in one-second ticks. Under a minute only seconds show: at 9000 ms
     * left minutes is 0, so the text is "09". From a minute up it shows mm:ss: at 75000 ms,
     * seconds is 75 % 60 = 15 and minutes is 1, giving "01:15".
     */
    private fun timer() {
        countDownTimer = object : CountDownTimer(120000L, 1000L) {
            override
            fun onTick(millisUntilFinished: Long) {
                val seconds = (millisUntilFinished / 1000).toInt() % 60
                val minutes = (millisUntilFinished / (1000 * 60) % 60).toInt()
                val hours = millisUntilFinished / (1000 * 60 * 60) % 24
                if (minutes == 0) {
                    binding?.timer?.text = twoDigitString(seconds)
                } else {
                    binding?.timer?.text =
                        twoDigitString(minutes) + ":" + twoDigitString(seconds)
                }
            }

            // When time runs out, otp is cleared and the resend button replaces the timer text.
            override fun onFinish() {
                otp = 0
                binding?.getOtp?.visibility = View.GONE
                binding?.timer?.visibility = View.GONE
                binding?.resend?.visibility = View.VISIBLE
            }
        }.start()
    }

    /**
     * Pads one-digit values with a zero: 7 gives "07", 0 gives "00" through the early return, and
     * 42 stays "42".
     */
    private fun twoDigitString(number: Int): String {
        if (number == 0) {
            return "00"
        }

        return if (number / 10 == 0) {
            "0$number"
        } else number.toString()
    }

    private fun validateAllDetails(): Boolean {
        return validateOtp()
    }

    /**
     * Only the trimmed length is checked. "12345" is rejected with an error and focus on the
     * field; "123456" or longer passes, whatever its characters.
     */
    private fun validateOtp(): Boolean {
        val password: String = binding?.etOtp?.text.toString().trim()
        if (password.length < 6) {
            binding?.etOtp?.error = "Please enter valid OTP"
            requestFocus(binding?.etOtp!!)
            return false
        }

        return true
    }

    /**
     * The soft keyboard is forced visible only if the view actually took focus.
     */
    private fun requestFocus(view: View) {
        if (view.requestFocus()) {
            requireActivity().window
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    /**
     * Builds a phone credential from the verificationId saved in onCodeSent. Any exception,
     * including a null verificationId, ends in a toast rather than a crash.
     */
    private fun verifyCode(code: String) {
        try {
            val credential =
                PhoneAuthProvider.getCredential(verificationId!!, code)
            signInWithCredential(credential)
        } catch (e:Exception){
            Toast.makeText(requireContext(),"Input valid OTP.",Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Only reports the outcome with a toast; neither branch opens another screen.
     */
    private fun signInWithCredential(credential: PhoneAuthCredential) {
        mAuth!!.signInWithCredential(credential).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                Log.e("signInWithCredential--","otp verified successfully===")
                Toast.makeText(requireContext(), "otp verified successfully", Toast.LENGTH_SHORT)
                    .show()
            } else {
                Toast.makeText(
                    requireContext(),
                    "Invalid OTP or it might be expire.",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * onCodeSent must run before verifyCode can succeed, because it supplies verificationId. When
     * verification completes with an SMS code attached, the code is written into the etOtp field
     * and checked at once; a credential without a code is ignored. Every failure, whatever its
     * cause, shows the limit-exceeded message.
     */
    private val mCallBack: PhoneAuthProvider.OnVerificationStateChangedCallbacks =
        object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            override fun onVerificationFailed(e: FirebaseException) {
                Toast.makeText(
                    requireContext(),
                    "Limit Exceeded...\nTry again later.",
                    Toast.LENGTH_LONG
                ).show()
            }

            override fun onCodeSent(
                s: String,
                forceResendingToken: PhoneAuthProvider.ForceResendingToken
            ) {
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
        }

    /**
     * Each response code is tested in its own if, and the response is cast to the type for that
     * code. Send codes must carry OtpTwillowResponce and verify codes OtpTwillowVerifyResponse. A
     * failed send shows the server's error text and leaves session_uuid unchanged.
     */
    override fun isSuccess(response: Any?, responseCode: Int) {
        if (responseCode == Constant.GET_OTP_2FACTOR) {
            var otpResp: OtpTwillowResponce = response as OtpTwillowResponce

            if (otpResp.success) {
                session_uuid = otpResp.session_uuid
            } else {
                Toast.makeText(requireContext(), otpResp.error.toString(), Toast.LENGTH_LONG).show()
            }
        }

        if (responseCode == Constant.GET_OTP_2FACTOR_VERIFY) {
            var otpVerify: OtpTwillowVerifyResponse = response as OtpTwillowVerifyResponse

            if (otpVerify.success) {
                Toast.makeText(
                    requireContext(),
                    "Otp verified successfully",
                    Toast.LENGTH_SHORT
                ).show()

                // The 2Factor path opens the next screen and leaves this activity running. The
                // Twillow path below does the same.
                if (isClickedViaChnPhn.get()) {
                   startActivity(
                       Intent(
                           requireContext(),
                           BindMobileActivity::class.java
                       )
                   )

                    // Cancelling here stops the countdown from offering resend after the check has
                    // passed.
                    countDownTimer?.cancel()
                } else {
                    startActivity(
                        Intent(
                            requireContext(),
                            ChangeMyLoginPasswordActivity::class.java
                        )
                    )
                    countDownTimer?.cancel()
                }

            } else {
                Toast.makeText(context, "Mobile number changed during request otp.", Toast.LENGTH_LONG).show()
            }
        }

        if (responseCode == Constant.GET_OTP_TWILLOW) {
            var otpResp: OtpTwillowResponce = response as OtpTwillowResponce

            if (otpResp.success) {
                session_uuid = otpResp.session_uuid
            } else {
                Toast.makeText(requireContext(), otpResp.error.toString(), Toast.LENGTH_LONG).show()
            }
        }

        if (responseCode == Constant.GET_OTP_TWILLOW_VERIFY) {

            var otpVerify: OtpTwillowVerifyResponse = response as OtpTwillowVerifyResponse

            if (otpVerify.success) {
                Log.e("other country--","otp verified successfully===")

                startActivity(Intent(requireContext(), if (isClickedViaChnPhn.get()) BindMobileActivity::class.java else ChangeMyLoginPasswordActivity::class.java))
                countDownTimer?.cancel()
            } else {
                Toast.makeText(requireContext(), "Mobile number changed during request otp.", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Errors show nothing to the user here; the countdown keeps running, and resend appears when
     * it ends.
     */
    override fun isError(errorCode: String?) {

    }

    // Stores the Base64 SHA digest of the app's signing certificate in mHash
    private fun hash() {
        // With several signatures, each pass overwrites mHash, so the last one wins.
        // Base64.DEFAULT wraps the output and ends it with a newline, which becomes part of the
        // string sent to the server. Any exception leaves mHash at its previous value.
        var packageInfo: PackageInfo? = null
        try {
            packageInfo =  requireActivity().packageManager.getPackageInfo(
                requireContext().packageName, PackageManager.GET_SIGNATURES)
            for (signature in packageInfo.signatures) {
                val md: MessageDigest = MessageDigest.getInstance(
                    "SHA"
                )
                md.update(signature.toByteArray())
                mHash = String(
                    Base64.encode(md.digest(), Base64.DEFAULT)
                )
            }
        } catch (exception: Exception) {
        }
    }

    // Opens the given URL and reads only the response code
    class RequestTask : AsyncTask<String?, String?, String?>() {
        /**
         * Only the first argument is used. An IOException is swallowed, and null is returned
         * either way, so onPostExecute always receives null.
         */
        override fun doInBackground(vararg p0: String?): String? {
            try {
                val url = URL(p0[0])
                val urlConnection: HttpURLConnection = url.openConnection() as HttpURLConnection
                urlConnection.responseCode
            } catch (e: IOException) {
            }
            return null
        }

        override fun onPostExecute(response: String?) {
            super.onPostExecute(response)
        }
    }

    /**
     * Sends the field countryCode with the given number, the anti-fraud device id and mHash.
     */
    private fun sendOtp2Factor(phone: String) {


        apiManager!!.otp2Factor(countryCode, phone, SmAntiFraud.getDeviceId(), mHash)

    }

    /**
     * Checks only for an empty field, since validateOtp has already required six characters when
     * this runs from the Next button. The request pairs the typed code with session_uuid from the
     * earlier send reply.
     */
    private fun verifyOtp2Factor() {
        if (binding?.etOtp!!.text.isEmpty()) {

            Toast.makeText(context, "Invalid or Empty OTP", Toast.LENGTH_LONG).show()

        } else {
            apiManager!!.otp2FactorVerify(session_uuid, binding?.etOtp!!.text.toString(),mHash)
        }
    }
}
