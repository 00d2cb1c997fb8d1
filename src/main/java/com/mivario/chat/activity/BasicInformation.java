/*
 * Collects the profile fields locally, then on confirm runs a chain of calls through the
 * ApiResponseInterface callbacks: a register or check call for the login type, possibly a second
 * login with the returned user name and password, then the profile upload once a login carrying a
 * token has created the session. Each answer arrives in isSuccess keyed by its service code, so
 * dob, picToUpload and the intent values must stay as set until the chain ends. The next button
 * stays disabled while the chain runs, and isError turns it back on.
 */
package com.mivario.chat.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.ishumei.smantifraud.SmAntiFraud;
import com.mivario.chat.R;
import com.mivario.chat.databinding.ActivityBasicInformationBinding;
import com.mivario.chat.dialog.genderDialog;
import com.mivario.chat.response.LoginResponse;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;

import java.io.File;
import java.util.Calendar;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Completes the profile of a new login (guest, social or mobile OTP): photo, name, birthday and
 * gender. Confirm repeats the login of the given type, starts the session, saves the profile with
 * updateProfileDetails (and the password chosen at sign-up, if any) and opens MainActivity.
 */
public class BasicInformation extends AppCompatActivity implements ApiResponseInterface {

    /**
     * Request code that onActivityResult matches for the picker started by image().
     */
    static final int PICK_IMAGE_GALLERY_REQUEST_CODE = 2001;

    ActivityBasicInformationBinding binding;
    ApiManager apiManager;
    /**
     * Filled from the intent in onCreate, where missing extras become empty strings, so the equals
     * checks in sendLogin and password.isEmpty() never meet null; an empty or unknown loginType
     * falls through to the guest path.
     */
    String loginType = "", hashKey = "", deviceId = "", socialName = "", socialId = "", mobileNo = "", password = "";
    /**
     * Stays empty until a date is picked, and confirm() refuses to send while it is empty.
     */
    String dob = "";
    /**
     * Null until a photo is picked; it is passed as it stands to updateProfileDetails.
     */
    MultipartBody.Part picToUpload;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_basic_information);
        binding.setClickListener(new EventHandler(this));
        apiManager = new ApiManager(this, this);

        Intent intent = getIntent();
        loginType = valueOf(intent.getStringExtra("login_type"));
        hashKey = valueOf(intent.getStringExtra("hash_key"));
        deviceId = valueOf(intent.getStringExtra("device_id"));
        socialName = valueOf(intent.getStringExtra("social_name"));
        socialId = valueOf(intent.getStringExtra("social_id"));
        mobileNo = valueOf(intent.getStringExtra("mobile_no"));
        password = valueOf(intent.getStringExtra("password"));
        // Prefills the name only when the login type supplied a social name; otherwise the field
        // starts empty.
        binding.name.setText(socialName);
        String photoUrl = intent.getStringExtra("photo_url");
        if (photoUrl != null && !photoUrl.isEmpty()) {
            Glide.with(this).load(photoUrl).into(binding.userImage);
        }
    }

    static String valueOf(String s) {
        return s == null ? "" : s;
    }

    void sendLogin() {
        String name = binding.name.getText().toString().trim();
        // Only the social path sends the typed name; the other two paths send the intent's device
        // id, and the mobile_otp path also sends the mobile number.
        if (loginType.equals("google") || loginType.equals("facebook")) {
            apiManager.login_checkFbGoogle(name, loginType, socialId, hashKey, deviceId, SmAntiFraud.getDeviceId());
        } else if (loginType.equals("mobile_otp")) {
            apiManager.guestCheckRegister("mobile_otp", deviceId, mobileNo, hashKey, SmAntiFraud.getDeviceId());
        } else {
            apiManager.guestCheckRegister("guest", deviceId, "", hashKey, SmAntiFraud.getDeviceId());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE_GALLERY_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            // The picker returns the file as a Uri under "path"; a path of "Not found" is treated
            // the same as a missing Uri.
            Uri uri = data.getParcelableExtra("path");
            if (uri == null || "Not found".equals(uri.getPath())) {
                Toast.makeText(this, "File not found", Toast.LENGTH_SHORT).show();
                return;
            }
            File file = new File(uri.getPath());
            RequestBody imgReq = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The photo goes in the "profile_pic[]" form field, the add icon is hidden and the
            // preview shows the picked file.
            picToUpload = MultipartBody.Part.createFormData("profile_pic[]", file.getName(), imgReq);
            binding.addIcon.setVisibility(View.GONE);
            Glide.with(this).load(file).into(binding.userImage);
        }
    }

    @Override
    public void isError(String errorCode) {
        // Turns the confirm button back on after confirm() disabled it, so any failed step can be
        // retried.
        binding.next.setEnabled(true);
        Toast.makeText(this, errorCode, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void isSuccess(Object response, int ServiceCode) {
        if (ServiceCode == Constant.GUEST_REGISTER) {
            LoginResponse loginResponse = (LoginResponse) response;
            // A guest register must return both a user name and a demo password; they are kept in
            // the session and used for the follow-up login, whose answer comes back under
            // Constant.LOGIN below.
            if (loginResponse.getResult() != null && loginResponse.getResult().getUsername() != null && loginResponse.getResult().getDemo_password() != null) {
                new SessionManager(this).saveGuestStatus(Integer.parseInt(loginResponse.getAlready_registered()));
                new SessionManager(this).saveGuestPassword(loginResponse.getResult().getDemo_password());
                apiManager.login(loginResponse.getResult().getUsername(), loginResponse.getResult().getDemo_password(), hashKey, deviceId, SmAntiFraud.getDeviceId());
            } else {
                isError(String.valueOf(loginResponse.getError()));
            }
        } else if (ServiceCode == Constant.LOGIN || ServiceCode == Constant.CHECK_SOCIAL_REGISTER || ServiceCode == Constant.CHECK_REGISTER) {
            LoginResponse loginResponse = (LoginResponse) response;
            String token = loginResponse.getResult() == null ? null : loginResponse.getResult().getToken();
            // Success with a null or empty token means only a check passed; this branch logs in
            // with the returned credentials, and that answer returns here carrying a token.
            if (loginResponse.isSuccess() && loginResponse.getResult() != null && (token == null || token.isEmpty())) {
                // a check answer without a token: log in with the account's user name and password
                apiManager.login(loginResponse.getResult().getUsername(), loginResponse.getResult().getDemo_password(), hashKey, deviceId, SmAntiFraud.getDeviceId());
            } else if (loginResponse.isSuccess() && loginResponse.getResult() != null) {
                SessionManager sessionManager = new SessionManager(this);
                sessionManager.createLoginSession(loginResponse);
                sessionManager.setMobileNoExist(loginResponse.getAlreadyMobileNoRegistered());
                // A new ApiManager carries the token of the session just created.
                new ApiManager(this, this).updateProfileDetails(binding.name.getText().toString().trim(), "", dob, "",
                        binding.genderView.getText().toString(), picToUpload, false);
                // The password chosen at sign-up is sent only when its extra was non-empty.
                if (!password.isEmpty()) {
                    new ApiManager(this, this).changePasswordNew(password);
                }
            } else {
                isError(String.valueOf(loginResponse.getError()));
            }
        } else if (ServiceCode == Constant.UPDATE_PROFILE) {
            // The UPDATE_PROFILE answer ends the chain: gender is saved locally, finishAffinity
            // closes this screen and the ones below it in the task so back cannot return to the
            // login screens, and MainActivity starts.
            new SessionManager(this).setGender(binding.genderView.getText().toString());
            Intent intent = new Intent(this, MainActivity.class);
            finishAffinity();
            startActivity(intent);
        }
    }

    /**
     * Click handlers for the layout's clickListener variable; as an inner class, each method
     * reaches the activity's fields, finish and startActivityForResult.
     */
    public class EventHandler {
        Context mContext;

        public EventHandler(Context mContext) {
            this.mContext = mContext;
        }

        public void back() {
            finish();
        }

        public void image() {
            // Asks ImagePickerActivity for a 1:1 crop; the result comes back in onActivityResult.
            Intent intent = new Intent(mContext, ImagePickerActivity.class);
            intent.putExtra("image_picker_option", 1);
            intent.putExtra("lock_aspect_ratio", true);
            intent.putExtra("aspect_ratio_x", 1);
            intent.putExtra("aspect_ratio_Y", 1);
            startActivityForResult(intent, PICK_IMAGE_GALLERY_REQUEST_CODE);
        }

        /**
         * Birthdays are kept as "d-M-yyyy", the form EditProfile sends.
         */
        public void age() {
            Calendar calendar = Calendar.getInstance();
            // The picker opens on the date 18 years before today.
            calendar.add(Calendar.YEAR, -18);
            new DatePickerDialog(mContext, (view, year, month, day) -> {
                // The picker's month is zero-based, so month index 2 is stored as 3; day 5 of that
                // month in 2000 gives "5-3-2000".
                dob = day + "-" + (month + 1) + "-" + year;
                Calendar now = Calendar.getInstance();
                Calendar birth = Calendar.getInstance();
                birth.set(year, month, day);
                // Age is the difference in years, one less while this year's day of year has not
                // reached the birth day of year; a birthday in 2000 that is still ahead gives the
                // current year minus 2000 minus 1.
                int age = now.get(Calendar.YEAR) - year;
                if (now.get(Calendar.DAY_OF_YEAR) < birth.get(Calendar.DAY_OF_YEAR)) {
                    age--;
                }
                binding.ageView.setText(String.valueOf(age));
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        }

        public void gender() {
            // The chosen gender text goes into genderView, which confirm() checks and the profile
            // update sends.
            new genderDialog(mContext, "").setDialogResult(result -> binding.genderView.setText(result));
        }

        public void confirm() {
            // Checks run in the order name, birthday, gender; the first missing one shows its
            // toast and nothing is sent.
            if (binding.name.getText().toString().trim().isEmpty()) {
                Toast.makeText(mContext, "Enter your name", Toast.LENGTH_SHORT).show();
            } else if (dob.isEmpty()) {
                Toast.makeText(mContext, "Select your birthday", Toast.LENGTH_SHORT).show();
            } else if (binding.genderView.getText().toString().isEmpty()) {
                Toast.makeText(mContext, "Select your gender", Toast.LENGTH_SHORT).show();
            } else {
                // Disabled so a second tap cannot start a parallel login chain; isError enables it
                // again.
                binding.next.setEnabled(false);
                sendLogin();
            }
        }
    }
}
