/*
 * Collects a new host's verification: a video recorded by the camera app, an experience text and a
 * phone number proved by one-time code. The number goes through a send step, which stores the
 * server's session id and shows the code field, then a verify step on submit, then a bind request;
 * each reply arrives in isSuccess, keyed by its service code, and starts the next step. The
 * country code picks which OTP service both steps use. Picking a country closes this screen and
 * relies on CountryCodeActivity to reopen it with new extras.
 */
package com.mivario.chat.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ishumei.smantifraud.SmAntiFraud;
import com.mivario.chat.databinding.ActivityRecordVideoBinding;
import com.mivario.chat.response.Otptwillow.OtpTwillowResponce;
import com.mivario.chat.response.Otptwillow.OtpTwillowVerifyResponse;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;

import java.io.File;
import java.security.MessageDigest;

/**
 * A new host's verification before her first live: a recorded video, her experience and her phone
 * number proved by one-time code ("+91" through otp2Factor, others through otpTwillow, as in
 * BindMobileFragment). The country comes back from CountryCodeActivity ("video_upload"), which
 * reopens this screen with "phonenum", "countryCode" and "countryId". A verified submission binds
 * the number and marks the experience saved, which the live tabs read as "verification pending"
 * until the approve push arrives. The app has no request that uploads the video itself.
 */
public class RecordVideoActivity extends AppCompatActivity implements ApiResponseInterface {

    /**
     * Request code for the camera intent; onActivityResult accepts a result only when it comes
     * back with this code.
     */
    static final int REQUEST_RECORD = 12;

    ActivityRecordVideoBinding binding;
    ApiManager apiManager;
    /**
     * Stays null until a recording has been copied into the cache; submit refuses to go on while
     * it is null.
     */
    File video;
    /**
     * countryCode starts as "+91", which selects the otp2Factor calls; sessionUuid is filled only
     * by a successful send reply and must be set before submit will verify.
     */
    String countryCode = "+91", countryId = "", mHash = "", sessionUuid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecordVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        apiManager = new ApiManager(this, this);
        // The signing hash is computed before any button is wired, so it is ready for every OTP
        // request.
        hash();

        Intent intent = getIntent();
        if (intent.getStringExtra("countryCode") != null) {
            countryCode = intent.getStringExtra("countryCode");
        }
        if (intent.getStringExtra("phonenum") != null) {
            binding.inputNumber.setText(intent.getStringExtra("phonenum"));
        }
        // A country picked on CountryCodeActivity arrives as an int extra and is kept as text;
        // without that extra the country stored in the session is used.
        countryId = intent.hasExtra("countryId") ? String.valueOf(intent.getIntExtra("countryId", 0)) : new SessionManager(this).getCountryId();
        binding.countrycode.setText(countryCode);

        binding.rlClose.setOnClickListener(v -> finish());
        binding.rlCircle.setOnClickListener(v -> record());
        binding.rlRetry.setOnClickListener(v -> record());
        // Only the typed number and country code are passed on, so finishing here drops the
        // recorded video, the experience text and any OTP session.
        binding.countrycode.setOnClickListener(v -> {
            startActivity(new Intent(this, CountryCodeActivity.class)
                    .putExtra("inWhichAct", "video_upload")
                    .putExtra("phonenum", binding.inputNumber.getText().toString().trim())
                    .putExtra("countryCode", countryCode));
            finish();
        });
        binding.getOtp.setOnClickListener(v -> sendOtp());
        // Resend repeats the send step; a successful reply replaces sessionUuid, so only the
        // latest code's session is verified.
        binding.resend.setOnClickListener(v -> sendOtp());
        binding.btnSubmit.setOnClickListener(v -> submit());
    }

    /**
     * The camera app's result comes back through onActivityResult with the recording's Uri in
     * data.
     */
    void record() {
        startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), REQUEST_RECORD);
    }

    void sendOtp() {
        String mobile = binding.inputNumber.getText().toString().trim();
        if (mobile.isEmpty()) {
            Toast.makeText(this, "Enter your mobile number", Toast.LENGTH_SHORT).show();
        } else if (countryCode.equals("+91")) {
            apiManager.otp2Factor(countryCode, mobile, SmAntiFraud.getDeviceId(), mHash);
        } else {
            apiManager.otpTwillow(countryCode, mobile, SmAntiFraud.getDeviceId(), mHash);
        }
    }

    /**
     * Checks run in a fixed order (video, experience, code and session), and a toast names the
     * first one missing; the verify call uses the same country test as sendOtp, so it goes to the
     * service that sent the code.
     */
    void submit() {
        String otp = binding.otp.getText().toString().trim();
        if (video == null) {
            Toast.makeText(this, "Record your video first", Toast.LENGTH_SHORT).show();
        } else if (binding.etExperience.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, "Tell us about your experience", Toast.LENGTH_SHORT).show();
        } else if (otp.isEmpty() || sessionUuid.isEmpty()) {
            Toast.makeText(this, "Invalid or Empty OTP", Toast.LENGTH_SHORT).show();
        } else if (countryCode.equals("+91")) {
            apiManager.otp2FactorVerify(sessionUuid, otp, mHash);
        } else {
            apiManager.otpTwillowVerify(sessionUuid, otp, mHash);
        }
    }

    /**
     * Hashes each signing certificate of this app and keeps the Base64 text of the last one in
     * mHash, which is sent with every OTP send and verify call; any exception leaves mHash as it
     * was.
     */
    private void hash() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                mHash = new String(Base64.encode(md.digest(), 0));
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled recording or a result without a Uri is ignored, so an earlier recording
        // stays selected.
        if (requestCode == REQUEST_RECORD && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // Each capture gets its own name from the current time, such as
            // verify_1700000000000.mp4 under cache/record, so a retry never overwrites the
            // previous file.
            File file = new File(new File(getCacheDir(), "record"), "verify_" + System.currentTimeMillis() + ".mp4");
            // The recording is adopted and previewed only when the copy reports success; otherwise
            // video keeps its earlier value.
            if (ImagePickerActivity.copy(this, data.getData(), file)) {
                video = file;
                binding.rlVideoPreview.setVisibility(View.VISIBLE);
                binding.videoView.setVideoURI(Uri.fromFile(file));
                binding.videoView.start();
            }
        }
    }

    @Override
    public void isError(String errorCode) {
        Toast.makeText(this, errorCode, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void isSuccess(Object response, int ServiceCode) {
        // Both OTP services return the same response type, so one branch handles either send
        // reply.
        if (ServiceCode == Constant.GET_OTP_2FACTOR || ServiceCode == Constant.GET_OTP_TWILLOW) {
            OtpTwillowResponce otpResponce = (OtpTwillowResponce) response;
            if (otpResponce.getSuccess()) {
                sessionUuid = otpResponce.getSession_uuid();
                binding.llMobileOtp.setVisibility(View.VISIBLE);
            } else {
                Toast.makeText(this, String.valueOf(otpResponce.getError()), Toast.LENGTH_LONG).show();
            }
        } else if (ServiceCode == Constant.GET_OTP_2FACTOR_VERIFY || ServiceCode == Constant.GET_OTP_TWILLOW_VERIFY) {
            if (((OtpTwillowVerifyResponse) response).getSuccess()) {
                // The bind request reads the number field again at this point and sends it with
                // the chosen countryId.
                apiManager.bindMobile(binding.inputNumber.getText().toString().trim(), countryId);
            } else {
                Toast.makeText(this, "Invalid OTP", Toast.LENGTH_LONG).show();
            }
        } else if (ServiceCode == Constant.UPDATE_PASS_MOBILE) {
            // Handles the last step: the number is stored as bound and setSaveExperience(true)
            // records that verification was submitted before the screen closes.
            SessionManager sessionManager = new SessionManager(this);
            sessionManager.setUserMobileNo(binding.inputNumber.getText().toString().trim());
            sessionManager.setMobileNoExist(1);
            sessionManager.setSaveExperience(true);
            Toast.makeText(this, "Submitted for verification", Toast.LENGTH_LONG).show();
            finish();
        }
    }
}
