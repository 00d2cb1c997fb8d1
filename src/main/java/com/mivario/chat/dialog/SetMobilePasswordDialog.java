/*
 * Shows a dialog that binds a mobile number to the account by one-time code. The user enters a
 * number and taps get-OTP. The country code then picks the provider: "+91" goes through the
 * 2Factor calls and any other code goes through the Twillow calls. Each request reports back
 * through isSuccess, which saves the session id that submit later sends along with the typed code.
 * A successful verification asks the server to bind the captured number. CoutryCode is shared by
 * the send, verify and EventBus paths and can change whenever a country pick is delivered to
 * onEvent.
 */
package com.mivario.chat.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ActivityUtils;
import com.mivario.chat.R;
import com.mivario.chat.activity.CountryCodeActivity;
import com.mivario.chat.activity.MainActivity;
import com.mivario.chat.fragment.MyAccountFragment;
import com.mivario.chat.helper.NetworkCheck;
import com.mivario.chat.model.BindCountryCode;
import com.mivario.chat.model.SubmitResponse;
import com.mivario.chat.response.Otptwillow.OtpTwillowResponce;
import com.mivario.chat.response.Otptwillow.OtpTwillowVerifyResponse;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.CommonMethod;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.gson.Gson;
import com.ishumei.smantifraud.SmAntiFraud;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class SetMobilePasswordDialog extends Dialog implements View.OnClickListener, ApiResponseInterface, DialogInterface.OnDismissListener {

    ApiManager apiManager;
    SessionManager session;
    MainActivity mContext;
    private NetworkCheck networkCheck;
    EditText etMobNumber, etOtp, etPassword, etConfirmPassword;
    Button btnSubmit;
    private TextView getotp;
    private TextView resend;
    private TextView timer;
    private static int otpNumber;
    private static String phone = "";
    private static String number = "";
    private String verificationId;
    private FirebaseAuth mAuth;
    private TextView verifyOTPBtn;
    private String yourNum;
    String confirmPass;
    String inWhichCall;
    String phoneNum;
    String password;
    /**
     * Each character here is rejected by the input filter below, so symbols and spaces cannot be
     * typed into the number or code fields.
     */
    private String blockCharacterSet = "~#^|$%&!\\/!@#$%^&*(){}_[]|\\?/<>,.:-'';§£¥.+\\ ";
    TextView countryCodeText;
    String CoutryCode = "+91";
    Spinner countryCodeSpinner;
    private LinearLayout countryCodeSpinnerLay, otp_box;
    private String deviceId;

    String otpTwillow = "";
    private String requestedNumber = "";
    private static String android_id = "";
    private MyAccountFragment myAccountFragment;
    /**
     * Returning an empty string discards the inserted text, while null keeps it unchanged. The
     * test asks whether the whole inserted chunk occurs in blockCharacterSet, so a single typed
     * symbol is dropped. A longer paste is dropped only when it appears in the set as one run.
     */
    public InputFilter filter = new InputFilter() {
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (source != null && blockCharacterSet.contains(("" + source))) {
                return "";
            }
            return null;
        }
    };

    public SetMobilePasswordDialog(Context context) {
        super(context);
    }

    /**
     * phoneNum and inWhichCall must be non-null, because init calls equals and equalsIgnoreCase on
     * them. This constructor builds and shows the dialog right away through init, so the caller
     * does not call show.
     */
    public SetMobilePasswordDialog(MainActivity context, String coutryCode, String phoneNum, String inWhichCall, String password, String confirmPass) {
        super(context);
        this.mContext = context;
        this.CoutryCode = coutryCode;
        this.phoneNum = phoneNum;
        this.inWhichCall = inWhichCall;
        this.password = password;
        this.confirmPass = confirmPass;
        init();
        Log.e("dialog CoutryCode===",CoutryCode+"=="+"phoneNum="+phoneNum+"=="+"inWhichCall="+inWhichCall);
    }

    void init() {
        setContentView(R.layout.dialog_set_mobile_pass_otp);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(true);
        // The dialog is shown before its views are looked up. hash runs next so that mHash is
        // ready before any OTP request uses it.
        show();
        hash();
        apiManager = new ApiManager(mContext, this);
        session = new SessionManager(mContext);
        networkCheck = new NetworkCheck();
        mAuth = FirebaseAuth.getInstance();
        etMobNumber = findViewById(R.id.etMobNumber);

        etMobNumber.setText(phoneNum);
        Log.e("dialog2 CoutryCode===",CoutryCode+"=="+"phoneNum="+phoneNum+"=="+"inWhichCall="+inWhichCall);
        otp_box = findViewById(R.id.otp_box);

        etOtp = findViewById(R.id.etOtp);
        etPassword = findViewById(R.id.etPassword);
        etPassword.setVisibility(View.GONE);
        etConfirmPassword = findViewById(R.id.etConfirmPassword);
        etConfirmPassword.setVisibility(View.GONE);
        btnSubmit = findViewById(R.id.btnSubmit);
        resend = findViewById(R.id.resend);
        getotp = findViewById(R.id.get_otp);
        timer = findViewById(R.id.timer);
        resend.setOnClickListener(this);
        getotp.setOnClickListener(this);
        timer.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        countryCodeText = findViewById(R.id.countrycode);
        countryCodeSpinner = findViewById(R.id.ccp);
        countryCodeSpinnerLay = findViewById(R.id.countrySpinnerLay);
        // A number passed in is shown read-only and the OTP box and submit button are hidden, so
        // this state only displays the number. An empty number opens the full entry-and-verify
        // form.
        if (!phoneNum.equals("")) {
            etMobNumber.setFocusable(false);
            otp_box.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.GONE);
        } else {
            etMobNumber.setFocusable(true);
            otp_box.setVisibility(View.VISIBLE);
            btnSubmit.setVisibility(View.VISIBLE);
        }
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        if (inWhichCall.equalsIgnoreCase("country")){
            etMobNumber.setText(phoneNum);
            etPassword.setText(password);
            etConfirmPassword.setText(confirmPass);
        }
        countryCodeText.setText(CoutryCode);
        Log.e("CoutryCode==in==>",""+CoutryCode);
        // Registering here delivers the sticky BindCountryCode at once, so onEvent can replace
        // CoutryCode and its label before the user acts.
        EventBus.getDefault().register(this);
        countryCodeSpinnerLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker gets the current number and code. Its choice does not come back to
                // this method; CoutryCode changes only when onEvent receives a BindCountryCode.
                Intent i = new Intent(mContext, CountryCodeActivity.class);
                i.putExtra("phonenum", etMobNumber.getText().toString());
                i.putExtra("countryCode",countryCodeText.getText().toString());
                i.putExtra("inWhichAct","bind_mobile");
                i.putExtra("password","");
                i.putExtra("confirm_pass","");
                ActivityUtils.startActivity(i);
            }
        });
        etOtp.setLongClickable(false);
        etOtp.setTextIsSelectable(false);

        android_id = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        // The number field allows 13 characters and the code field allows 6, each alongside the
        // symbol filter. The local LengthFilter hides the field of the same name, so the symbol
        // filter has to be written as this.filter.
        int maxLengthofEditText = 13;
        InputFilter.LengthFilter filter = new InputFilter.LengthFilter(maxLengthofEditText);

        etMobNumber.setFilters(new InputFilter[]{this.filter, filter});

        maxLengthofEditText = 6;
        filter = new InputFilter.LengthFilter(maxLengthofEditText);

        etOtp.setFilters(new InputFilter[]{this.filter, filter});

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Submit requires at least 8 characters of number and 6 of code, plus a connection. It
            // then verifies with the provider chosen by CoutryCode, sending the session_uuid saved
            // from the last send response.
            case R.id.btnSubmit: {
                if (validateAllDetails()) {
                    if (CommonMethod.isOnline(mContext)) {
                        Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
                        if(CoutryCode.equals("+91")){
                            verifyOtp2Factor();
                        }else{
                            Log.e("other country--","verify sms===");
                            apiManager.otpTwillowVerify(session_uuid,etOtp.getText().toString(),mHash);
                        }



                    } else {
                        Toast.makeText(mContext, "Internet not connected !", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            case R.id.get_otp: {
                if (networkCheck.isNetworkAvailable(mContext)) {
                    if (TextUtils.isEmpty(etMobNumber.getText().toString())) {
                        Toast.makeText(mContext, "Please enter number", Toast.LENGTH_SHORT).show();
                    } else {
                        // The get-OTP and resend actions are hidden while the two-minute countdown
                        // runs. onFinish brings back only resend.
                        getotp.setVisibility(View.GONE);
                        resend.setVisibility(View.GONE);
                        etOtp.requestFocus();
                        timer();
                        timer.setVisibility(View.VISIBLE);
                        // The number is saved at request time, and later verification binds this
                        // saved value rather than the current text. For example, code "+91" with
                        // digits 12345678 gives phone "+9112345678", and the request goes through
                        // sendOtp2Factor.
                        requestedNumber = etMobNumber.getText().toString();
                        phone = (CoutryCode + requestedNumber);
                        Log.i("otpPHONE", "" + phone);
                        Log.e("otp2Factor",""+phone);
                        if(CoutryCode.equals("+91")) {
                            sendOtp2Factor(phone);
                        }else{
                            apiManager.otpTwillow(CoutryCode,requestedNumber, SmAntiFraud.getDeviceId(),mHash);
                        }
                    }
                } else {
                    Toast.makeText(mContext, "Check your connection.", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case R.id.resend: {
                // Resend works like get-OTP but skips the empty-number check, so it depends on the
                // number captured before.
                if (networkCheck.isNetworkAvailable(mContext)) {
                    getotp.setVisibility(View.GONE);
                    resend.setVisibility(View.GONE);
                    timer();
                    timer.setVisibility(View.VISIBLE);
                    otpNumber = 0;
                    requestedNumber = etMobNumber.getText().toString();
                    phone = (CoutryCode + requestedNumber);
                    if(CoutryCode.equals("+91")) {
                        sendOtp2Factor(phone);
                    }else{
                        apiManager.otpTwillow(CoutryCode,requestedNumber, SmAntiFraud.getDeviceId(),mHash);
                    }
                } else {
                    Toast.makeText(mContext, "Check your connection.", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

    /**
     * The number field and country chooser stay locked while a code is outstanding, so the number
     * and provider cannot change before verification. Each call starts a new CountDownTimer of
     * 1200000 / 10 = 120000 ms, ticking every second.
     */
    private void timer() {
        DisableNumEtAndCountryChooser();
        new CountDownTimer(1200000 / 10, 1000) {
            public void onTick(long millisUntilFinished) {
                // i is the seconds within the current minute and j is the whole minutes. At 75000
                // ms, i = 15 and j = 1, so the timer shows "01:15". At 45000 ms j is 0, so only
                // "45" appears.
                int i = (int) (millisUntilFinished / 1000) % 60;
                int j = (int) ((millisUntilFinished / (60000)) % 60);
                long k = (millisUntilFinished / (3600000)) % 24;
                if (j == 0)
                    timer.setText(String.valueOf(twoDigitString(i)));
                else
                    timer.setText(String.valueOf(twoDigitString(j) + ":" + twoDigitString(i)));
            }

            // Pads to two digits: 0 gives "00", 7 gives "07" and 15 gives "15".
            private String twoDigitString(int number) {
                if (number == 0) {
                    return "00";
                }
                if (number / 10 == 0) {
                    return "0" + number;
                }
                return String.valueOf(number);
            }

            // When time runs out only resend is offered, and the number and country can be edited
            // again for a new request.
            public void onFinish() {
                otpNumber = 0;
                getotp.setVisibility(View.GONE);
                timer.setVisibility(View.GONE);
                resend.setVisibility(View.VISIBLE);
                EnableNumEtAndCountryChooser();
            }
        }.start();
    }

    private void DisableNumEtAndCountryChooser() {
        countryCodeSpinnerLay.setEnabled(false);
        etMobNumber.setEnabled(false);
    }

    private void EnableNumEtAndCountryChooser() {
        countryCodeSpinnerLay.setEnabled(true);
        etMobNumber.setEnabled(true);
    }

    /**
     * validateMobile runs first but its result is used only after validateOtp passes, so the OTP
     * error takes the focus when both fail.
     */
    private boolean validateAllDetails() {
        // both checks run so that every invalid field shows its error
        boolean mobileValid = validateMobile();
        if (!validateOtp()) {
            return false;
        } else {
            return mobileValid;
        }
    }

    private boolean validateUserName() {
        if (etPassword.getText().toString().trim().length() < 6) {
            etPassword.setError("Enter Strong Password");
            requestFocus(etPassword);
            return false;
        } else {
            return true;
        }
    }

    private boolean validatePassword() {
        if (!etConfirmPassword.getText().toString().trim().equalsIgnoreCase(etPassword.getText().toString().trim())) {
            etConfirmPassword.setError("Enter Same Password");
            requestFocus(etConfirmPassword);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Counts trimmed characters, so with the 13-character cap a number of 8 to 13 characters
     * passes.
     */
    private boolean validateMobile() {
        if (etMobNumber.getText().toString().trim().length() < 8) {
            etMobNumber.setError("Enter Mobile Number");
            requestFocus(etMobNumber);
            return false;
        } else {
            return true;
        }
    }

    private boolean validateOtp() {
        if (etOtp.getText().toString().trim().length() < 6) {
            etOtp.setError("Please enter valid OTP");
            requestFocus(etOtp);
            return false;
        } else {
            return true;
        }
    }

    /**
     * The keyboard is forced visible only when the view actually took focus.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallBack = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
        @Override
        public void onCodeSent(String s, PhoneAuthProvider.ForceResendingToken forceResendingToken) {
            super.onCodeSent(s, forceResendingToken);
            verificationId = s;
        }

        @Override
        public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
            String code = phoneAuthCredential.getSmsCode();
            if (code != null) {
                etOtp.setText(code);
                verifyCode(code);
            }
        }

        @Override
        public void onVerificationFailed(FirebaseException e) {
            Toast.makeText(mContext, "Limit Exceeded...\nTry again later.", Toast.LENGTH_LONG).show();
        }
    };

    private void verifyCode(String code) {
        PhoneAuthCredential credential;
        try {
            credential = PhoneAuthProvider.getCredential(verificationId, code);
            signInWithCredential(credential);
        } catch (Exception p) {
            Toast.makeText(mContext, "Input valid OTP.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Set only by a successful send response and read by both verify calls. It keeps its last
     * value across resends until a new success replaces it.
     */
    String session_uuid = "";

    private void signInWithCredential(PhoneAuthCredential credential) {
        mAuth.signInWithCredential(credential).addOnCompleteListener(new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(final Task<AuthResult> task) {
                if (task.isSuccessful()) {
                    Log.e("signInWithCredential--","otp verified successfully===");
                } else {
                    Toast.makeText(mContext, "Invalid OTP or it might be expire.", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public void isError(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Responses are matched by requestType. The two send types save the session id, and the two
     * verify types bind requestedNumber with the session's country id. A successful
     * mobile-password update sets the session flags that mark a mobile as present, then closes the
     * dialog.
     */
    @Override
    public void isSuccess(Object response, int requestType) {
        if (requestType == Constant.UPDATE_PASS_MOBILE) {
            SubmitResponse submitResponse = (SubmitResponse) response;
            Log.e("submitResponse==", new Gson().toJson(submitResponse));
            if (submitResponse.isSuccess()) {
                Toast.makeText(getContext(), submitResponse.getResult(), Toast.LENGTH_LONG).show();
                session.setMobileNoExist(1);
                session.setOldFemaleMobileExist(1);
                session.setIsMobilePass(true);
                dismiss();
            }
        }
        if(requestType == Constant.GET_OTP_TWILLOW){
            OtpTwillowResponce submitResponse = (OtpTwillowResponce) response;
            if(submitResponse.getSuccess()){
                session_uuid = submitResponse.getSession_uuid();
            }else{
                Toast.makeText(mContext,submitResponse.getError().toString(),Toast.LENGTH_LONG).show();
            }
        }
        if(requestType == Constant.GET_OTP_TWILLOW_VERIFY){
            OtpTwillowVerifyResponse submitResponse = (OtpTwillowVerifyResponse) response;
            if(submitResponse.getSuccess()){
                apiManager.bindMobile(requestedNumber,new SessionManager(getContext()).getCountryId());
                Log.e("other country--","otp verified successfully===");
            }else{
                Toast.makeText(mContext, "Mobile number changed during request otp.", Toast.LENGTH_LONG).show();
            }
        }
        if(requestType == Constant.GET_OTP_2FACTOR){
            OtpTwillowResponce submitResponse = (OtpTwillowResponce) response;
            if(submitResponse.getSuccess()){
                session_uuid = submitResponse.getSession_uuid();
            }else{
                Toast.makeText(mContext,submitResponse.getError().toString(),Toast.LENGTH_LONG).show();
            }
        }
        if(requestType == Constant.GET_OTP_2FACTOR_VERIFY){
            OtpTwillowVerifyResponse submitResponse = (OtpTwillowVerifyResponse) response;
            if(submitResponse.getSuccess()){
                apiManager.bindMobile(requestedNumber,new SessionManager(getContext()).getCountryId());
            }else{
                Toast.makeText(mContext, "Mobile number changed during request otp.", Toast.LENGTH_LONG).show();
            }
        }
    }

    class RequestTask extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... uri) {
            HttpURLConnection urlConnection;
            try {
                URL url = new URL(uri[0]);
                urlConnection = (HttpURLConnection) url.openConnection();
                int statusCode = urlConnection.getResponseCode();
            } catch (IOException e) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
        }
    }

    private String mHash="";
    /**
     * Builds a Base64 SHA digest of the app's signing certificate and sends it with every OTP
     * call. When there are several signatures the last one wins. On any exception mHash stays
     * empty. Base64.DEFAULT adds a trailing line terminator.
     */
    private void hash() {
        try {
            PackageInfo info = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                mHash = new String(Base64.encode(md.digest(), Base64.DEFAULT));
            }
        } catch (Exception e) {
        }
    }
    /**
     * The argument is not read. The request is built from the CoutryCode and requestedNumber
     * fields.
     */
    private void sendOtp2Factor(String number){
        apiManager.otp2Factor(CoutryCode,requestedNumber,SmAntiFraud.getDeviceId(),mHash);
    }
    private void verifyOtp2Factor(){
        // An empty code shows a toast and sends nothing; a non-empty code is checked against the
        // saved session_uuid.
        if(etOtp.getText().toString().isEmpty()){
            Toast.makeText(mContext, "Invalid or Empty OTP", Toast.LENGTH_LONG).show();
        }else {
            apiManager.otp2FactorVerify(session_uuid, etOtp.getText().toString(),mHash);
        }
    }


    /**
     * When called as a dismiss listener, it undoes the EventBus registration made in init.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.dismiss();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Because the subscription is sticky, the last BindCountryCode posted is also delivered on
     * registration, on the main thread. Both the label and CoutryCode, which selects the OTP
     * provider, take the picked code.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(BindCountryCode bindCountryCode) {
        CoutryCode = bindCountryCode.getMessage();
        countryCodeText.setText(bindCountryCode.getMessage());
    }

}
