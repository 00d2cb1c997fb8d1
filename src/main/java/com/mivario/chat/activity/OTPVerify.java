/*
 * Sends a one-time code to a phone number, checks the typed code, and then either logs the user in
 * or sends a new user to registration. The country code picks one of two provider paths for both
 * sending and verifying. The send answer's session id is stored in sessionUuid, which verify later
 * sends along with the code. A verified code leads to a register check. A registered account with
 * a token starts the session directly, one without a token goes through login first, and an
 * unregistered number moves on to BasicInformation. A countdown keeps the resend option hidden
 * until it runs out.
 */
package com.mivario.chat.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ishumei.smantifraud.SmAntiFraud;
import com.mivario.chat.databinding.ActivityOtpverifyBinding;
import com.mivario.chat.response.LoginResponse;
import com.mivario.chat.response.Otptwillow.OtpTwillowResponce;
import com.mivario.chat.response.Otptwillow.OtpTwillowVerifyResponse;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;

import java.security.MessageDigest;

/**
 * Phone login by one-time code. "+91" numbers go through the otp2Factor calls and all others
 * through otpTwillow, as in BindMobileFragment. A verified number logs in with
 * guestCheckRegister("mobile_otp"): a registered account starts its session and MainActivity, a
 * new one goes on to BasicInformation.
 */
public class OTPVerify extends AppCompatActivity implements ApiResponseInterface {

    /**
     * 60000 ms, a 60-second wait before resend is offered again.
     */
    static final long RESEND_MILLIS = 60000;

    ActivityOtpverifyBinding binding;
    ApiManager apiManager;
    /**
     * "+91" is used when no country code extra is given, and it also selects the first provider
     * path.
     */
    String countryCode = "+91", mobile = "";
    /**
     * All three start empty: hash() fills mHash, the device's ANDROID_ID fills deviceId, and the
     * send answer fills sessionUuid.
     */
    String mHash = "", deviceId = "", sessionUuid = "";
    CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOtpverifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        apiManager = new ApiManager(this, this);
        // hash() runs before any request so mHash is ready for the first send made in onCreate.
        hash();
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        Intent intent = getIntent();
        if (intent.getStringExtra("countryCode") != null) {
            countryCode = intent.getStringExtra("countryCode");
        }
        // The number is taken from the "phoneNumber" extra first, then "phonenum", then the number
        // saved in the session; if none exists it stays empty and sendOtp refuses to send.
        if (intent.getStringExtra("phoneNumber") != null) {
            mobile = intent.getStringExtra("phoneNumber");
        } else if (intent.getStringExtra("phonenum") != null) {
            mobile = intent.getStringExtra("phonenum");
        } else if (new SessionManager(this).getUserMobileNo() != null) {
            mobile = new SessionManager(this).getUserMobileNo();
        }
        binding.inputNumber.setText(countryCode + " " + mobile);

        binding.verify.setOnClickListener(v -> verify());
        binding.resend.setOnClickListener(v -> sendOtp());
        // The first code goes out without a tap; if the number is empty, only the toast shows and
        // no timer starts.
        sendOtp();
    }

    void sendOtp() {
        if (mobile.isEmpty()) {
            Toast.makeText(this, "Enter your mobile number", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only an exact "+91" match takes this path, so "91" without the plus goes through the
        // other provider.
        if (countryCode.equals("+91")) {
            apiManager.otp2Factor(countryCode, mobile, SmAntiFraud.getDeviceId(), mHash);
        } else {
            apiManager.otpTwillow(countryCode, mobile, SmAntiFraud.getDeviceId(), mHash);
        }
        // The countdown starts as soon as the request is sent, not when its answer arrives.
        startTimer();
    }

    void startTimer() {
        binding.llResend.setVisibility(View.GONE);
        binding.timer.setVisibility(View.VISIBLE);
        // Cancels any running countdown so a resend does not leave two timers updating the same
        // view.
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(RESEND_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows the seconds left as two digits after a "00:" prefix: 45300 ms left gives
                // 45, which displays as "00:45".
                binding.timer.setText("00:" + String.format("%02d", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                binding.timer.setVisibility(View.GONE);
                binding.llResend.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    void verify() {
        String otp = binding.otp.getText().toString().trim();
        // An empty code stops here; any other code goes to the provider that matches the country
        // code, with no length check.
        if (otp.isEmpty()) {
            Toast.makeText(this, "Invalid or Empty OTP", Toast.LENGTH_LONG).show();
        } else if (countryCode.equals("+91")) {
            apiManager.otp2FactorVerify(sessionUuid, otp, mHash);
        } else {
            apiManager.otpTwillowVerify(sessionUuid, otp, mHash);
        }
    }

    private void hash() {
        // Any exception is ignored, and mHash keeps whatever it already held, which is empty if no
        // signature was read.
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // Takes a SHA-1 digest of each signing certificate and Base64-encodes it; with several
            // signatures, each one overwrites mHash, so the last one is kept.
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                mHash = new String(Base64.encode(md.digest(), 0));
            }
        } catch (Exception e) {
        }
    }

    void startSession(LoginResponse loginResponse) {
        SessionManager sessionManager = new SessionManager(this);
        // The session is written before MainActivity starts, so the next screen reads the
        // logged-in user.
        sessionManager.createLoginSession(loginResponse);
        sessionManager.setIsUniqueDeviceID(true);
        sessionManager.setMobileNoExist(loginResponse.getAlreadyMobileNoRegistered());
        // Stores the number used on this screen, not one returned by the server.
        sessionManager.setUserMobileNo(mobile);
        Intent intent = new Intent(this, MainActivity.class);
        // finishAffinity clears this task's back stack, so Back from MainActivity does not return
        // to the login screens.
        finishAffinity();
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its ticks do not touch views after the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void isError(String errorCode) {
        Toast.makeText(this, errorCode, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void isSuccess(Object response, int ServiceCode) {
        if (ServiceCode == Constant.GET_OTP_2FACTOR || ServiceCode == Constant.GET_OTP_TWILLOW) {
            OtpTwillowResponce otpResponce = (OtpTwillowResponce) response;
            if (otpResponce.getSuccess()) {
                // Keeps the provider's session id; verify sends it along with the typed code.
                sessionUuid = otpResponce.getSession_uuid();
            } else {
                Toast.makeText(this, String.valueOf(otpResponce.getError()), Toast.LENGTH_LONG).show();
            }
        } else if (ServiceCode == Constant.GET_OTP_2FACTOR_VERIFY || ServiceCode == Constant.GET_OTP_TWILLOW_VERIFY) {
            if (((OtpTwillowVerifyResponse) response).getSuccess()) {
                // Checks registration with login type "mobile_otp", the number, both device ids
                // and the signature hash.
                apiManager.guestCheckRegister("mobile_otp", deviceId, mobile, mHash, SmAntiFraud.getDeviceId());
            } else {
                Toast.makeText(this, "Invalid OTP", Toast.LENGTH_LONG).show();
            }
        } else if (ServiceCode == Constant.CHECK_REGISTER) {
            LoginResponse loginResponse = (LoginResponse) response;
            // The account counts as registered only when the flag is exactly "1" and a result is
            // present; any other answer is treated as a new user.
            if ("1".equals(loginResponse.getAlready_registered()) && loginResponse.getResult() != null) {
                // A check answer without a token (as for "manualy" accounts) logs in with the
                // account's user name and password first.
                String token = loginResponse.getResult().getToken();
                if (token == null || token.isEmpty()) {
                    // Logs in with the account's user name and demo password from the check
                    // answer; the LOGIN answer then starts the session.
                    apiManager.login(loginResponse.getResult().getUsername(), loginResponse.getResult().getDemo_password(), mHash, deviceId, SmAntiFraud.getDeviceId());
                } else {
                    startSession(loginResponse);
                }
            } else {
                Intent intent = new Intent(this, BasicInformation.class);
                intent.putExtra("login_type", "mobile_otp");
                intent.putExtra("hash_key", mHash);
                intent.putExtra("device_id", deviceId);
                intent.putExtra("social_name", getIntent().getStringExtra("name"));
                intent.putExtra("social_id", "");
                intent.putExtra("mobile_no", mobile);
                intent.putExtra("password", getIntent().getStringExtra("password"));
                // The back stack is cleared before registration; the name and password extras are
                // passed on from this screen's own intent and may be null.
                finishAffinity();
                startActivity(intent);
            }
        } else if (ServiceCode == Constant.LOGIN) {
            LoginResponse loginResponse = (LoginResponse) response;
            // Needs both a success flag and a result; otherwise the server's error is shown and
            // the user stays on this screen.
            if (loginResponse.isSuccess() && loginResponse.getResult() != null) {
                startSession(loginResponse);
            } else {
                Toast.makeText(this, String.valueOf(loginResponse.getError()), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
