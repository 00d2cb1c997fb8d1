/*
 * Signs a user in by username and password, or switches to phone-number mode when launched with
 * the extra phone set to "loginbynumber". It also routes to sign-up, password reset, country
 * picking and OTP verification. On create it fills in stored credentials, computes a Base64 SHA
 * digest of the app's signing certificate and reads the intent extras. The login button checks the
 * fields, then sends the credentials, the digest and two device ids through ApiManager. Results
 * arrive in isSuccess: an account not marked for deletion is saved to SessionManager and opens
 * MainActivity, while a marked account waits in rspN until DeleteConsentDialog's confirm or cancel
 * sends a reset or logout request.
 */
package com.mivario.chat.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.PhoneNumberUtils;
import android.text.InputType;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.mivario.chat.Interfaces.DeleteDialogActionListener;
import com.mivario.chat.R;
import com.mivario.chat.SwitchAccount.NewSessionManger;
import com.mivario.chat.dialog.DeleteConsentDialog;
import com.mivario.chat.response.CountryNew.PermanentCountryName;
import com.mivario.chat.response.LoginResponse;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.CommonMethod;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;
import com.ishumei.smantifraud.SmAntiFraud;

import java.security.MessageDigest;

public class Login extends AppCompatActivity implements View.OnClickListener, ApiResponseInterface, DeleteDialogActionListener {

    ApiManager apiManager;
    SessionManager session;
    TextView tv_sign, et_forgot_password, tvGoToOtp, countrycode;
    EditText username, password;
    Button login_btn;
    ImageView img_userLogo;
    String phone, countryCode;
    LinearLayout countrySpinnerLay;
    /**
     * Main-thread handler used only to re-enable the login button after a delay; onDestroy clears
     * its queue and sets it to null.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private boolean isPhoneNo = false;
    /**
     * The login response and API type kept while the delete-consent dialog is open, so a later
     * reset success can finish the login without a second login call.
     */
    LoginResponse rspN;
    Integer apiTypeN;
    /**
     * Signing-certificate digest computed in hash() and sent with every login request; if hash()
     * fails, it keeps this initial value.
     */
    private String mHash = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the window can lay out beyond the screen bounds from the
        // first frame.
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        );
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        session = new SessionManager(Login.this);

        tv_sign = findViewById(R.id.tv_sign);
        et_forgot_password = findViewById(R.id.et_forgot_password);

        login_btn = findViewById(R.id.login_btn);
        username = findViewById(R.id.username);
        password = findViewById(R.id.password);
        tvGoToOtp = findViewById(R.id.tvGoToOtp);
        img_userLogo = findViewById(R.id.img_userLogo);
        countrySpinnerLay = findViewById(R.id.countrySpinnerLay);
        countrycode = findViewById(R.id.countrycode);

        tv_sign.setOnClickListener(this);
        et_forgot_password.setOnClickListener(this);
        login_btn.setOnClickListener(this);
        tvGoToOtp.setOnClickListener(this);
        countrySpinnerLay.setOnClickListener(this);

        // Keeps the keyboard hidden on entry; requestFocus switches it to visible once a field
        // fails validation.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        apiManager = new ApiManager(this, this);
        // Order matters: stored credentials are filled in first, so getIntentValues can then clear
        // both fields when phone mode is requested.
        getLoginDetails();
        hash();
        getIntentValues();

    }

    private void getIntentValues() {
        Bundle b = getIntent().getExtras();
        if (b != null) {
            phone = b.getString("phone");
            countryCode = b.getString("countryCode");

            // Phone mode empties both fields, sets a phone keyboard, hides the user logo and shows
            // the country-code picker.
            if (phone.equals("loginbynumber")) {
                username.setText("");
                password.setText("");
                isPhoneNo = true;
                username.setHint("Mobile number");
                username.setInputType(InputType.TYPE_CLASS_PHONE);
                img_userLogo.setVisibility(View.GONE);
                countrySpinnerLay.setVisibility(View.VISIBLE);
            }

            if (!countryCode.isEmpty()){
                countrycode.setText(countryCode);
            }
        }
    }

    private void getLoginDetails() {
        if (!session.getUserEmail().equals("null")) {
            username.setText(session.getUserEmail());
        }
        if (!session.getUserPassword().equals("null")) {
            password.setText(session.getUserPassword());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvGoToOtp:
                Intent otpa = new Intent(this, OTPVerify.class);
                // The OTP screen opens only when the typed number passes validatePhoneNumber; it
                // receives the country code taken from this activity's launch extras.
                if (validatePhoneNumber()) {
                    otpa.putExtra("countryCode", countryCode);
                    otpa.putExtra("phoneNumber", username.getText().toString());
                    startActivity(otpa);
                }
                break;
            case R.id.countrySpinnerLay:
                Intent CountryCode = new Intent(this, CountryCodeActivity.class);
                CountryCode.putExtra("phonenum", " edtNumber.getText().toString()");
                CountryCode.putExtra("countryCode", "countryCodeText.getText().toString()");
                // The extra inWhichAct marks the request as coming from phone login, and this
                // activity finishes so it does not stay in the back stack.
                CountryCode.putExtra("inWhichAct", "loginPhone");
                startActivity(CountryCode);
                finish();
                break;
            case R.id.tv_sign:
                Intent i = new Intent(Login.this, SignUpActivity.class);
                startActivity(i);
                break;
            case R.id.et_forgot_password:
                startActivity(new Intent(Login.this, ForgotActivity.class));
                break;
            case R.id.login_btn:
                // The button is disabled at once and re-enabled 1500 ms later whatever the
                // outcome, so repeated taps cannot send several login requests at the same moment.
                v.setEnabled(false);

                if (validateAllDetails()) {
                    if (CommonMethod.isOnline(this)) {
                        // The request carries the username, the password, the certificate digest,
                        // the system ANDROID_ID and the SmAntiFraud device id; the login type is
                        // recorded just before it.
                        String android_id = Settings.Secure.getString(this.getContentResolver(),
                                Settings.Secure.ANDROID_ID);
                        new NewSessionManger(this).SetLoginType("manualy");
                        apiManager.login(username.getText().toString(), password.getText().toString(), mHash, android_id,
                                SmAntiFraud.getDeviceId());
                    } else {
                        Toast.makeText(this, "Internet not connected !", Toast.LENGTH_SHORT).show();
                    }
                }
                handler.postDelayed(() -> v.setEnabled(true), 1500);
                break;
            default:
                break;
        }
    }


    private boolean validatePhoneNumber() {
        String number = username.getText().toString().trim();

        // If empty or not only digits, failed
        if (number.isEmpty() || !number.matches("\\d+")) {
            username.setError("Invalid Phone Number");
            requestFocus(username);
            return false;
        }

        // Clean the phone number (remove non-digit characters)
        String cleanedNumber = number.replaceAll("[^\\d]", "");

        // Check if the cleaned number length is between 8 and 15 digits (typical global range)
        if (cleanedNumber.length() < 8 || cleanedNumber.length() > 15) {
            username.setError("Invalid Phone Number Length");
            requestFocus(username);
            return false;
        }

        if (!PhoneNumberUtils.isGlobalPhoneNumber(cleanedNumber)) {
            username.setError("Invalid Global Phone Number");
            requestFocus(username);
            return false;
        }

        return true;
    }

    private boolean validateAllDetails() {
        // Both validations run so each field shows its own error
        boolean validUserName = validateUserName();
        // validatePassword runs last, so when both fields fail, the focus and keyboard end up on
        // the password field.
        return validatePassword() && validUserName;
    }

    private boolean validateUserName() {
        if (username.getText().toString().trim().length() < 10) {
            username.setError("Incorrect Username");
            requestFocus(username);
            return false;
        }

        return true;
    }

    private boolean validatePassword() {
        // The password needs at least 6 characters after trimming.
        if (password.getText().toString().trim().length() < 6) {
            password.setError("Incorrect Password");
            requestFocus(password);
            return false;
        }

        return true;
    }

    private void requestFocus(View view) {
        // The keyboard is shown only if the view actually took focus.
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }


    @Override
    public void isError(String isError) {
        Toast.makeText(this, isError, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void isSuccess(Object object, int apiType) {
        if (apiType == Constant.LOGIN) {
            LoginResponse data = (LoginResponse) object;
            // A value of 0 means the account is not marked for deletion and the session is saved
            // at once; any other value goes to the consent dialog instead.
            if (data.getIs_delete_account() == 0) {
                // already_registered must be an integer string, or Integer.parseInt throws before
                // any session data is saved.
                new SessionManager(Login.this).saveGuestStatus(Integer.parseInt(data.getAlready_registered()));
                session.createLoginSession(data);
                new SessionManager(this).checklogintype(true);
                session.setUserEmail(username.getText().toString());
                session.setUserPassword(password.getText().toString());
                new SessionManager(Login.this).setOldFemaleMobileExist(data.getIsOldFemaleMobile());
                new SessionManager(Login.this).saveGuestUserName(username.getText().toString());
                new SessionManager(Login.this).saveGuestPassword(password.getText().toString());
                new SessionManager(Login.this).setMobileNoExist(data.getAlreadyMobileNoRegistered());
                Intent in = new Intent(Login.this, MainActivity.class);
                // finishAffinity closes this task's activities, so Back from MainActivity does not
                // return to the login screens.
                finishAffinity();
                in.putExtra("isfromLoginForm", "true");
                startActivity(in);
            } else {
                dialogDeleteConsent(data, apiType);
            }
        }
        // Reply to the reset request sent by onConfirmClicked; only a successful reply completes
        // the login that was held back.
        if (apiType == Constant.RESET_DELETE_ACCOUNT) {
            if (object != null) {
                PermanentCountryName pc = (PermanentCountryName) object;
                if (pc != null && pc.getSuccess()) {
                    loginFromConsentDialog();
                }
            }

        }
    }

    private void loginFromConsentDialog() {
        // Both values are set only by dialogDeleteConsent, so this saves nothing unless a login
        // response was held back first.
        if (rspN != null && apiTypeN != null) {
            new SessionManager(Login.this).saveGuestStatus(Integer.parseInt(rspN.getAlready_registered()));
            session.createLoginSession(rspN);
            new SessionManager(this).checklogintype(true);
            session.setUserEmail(username.getText().toString());
            session.setUserPassword(password.getText().toString());
            new SessionManager(Login.this).setOldFemaleMobileExist(rspN.getIsOldFemaleMobile());
            new SessionManager(Login.this).saveGuestUserName(username.getText().toString());
            new SessionManager(Login.this).saveGuestPassword(password.getText().toString());
            new SessionManager(Login.this).setMobileNoExist(rspN.getAlreadyMobileNoRegistered());
            Intent in = new Intent(Login.this, MainActivity.class);
            finishAffinity();
            in.putExtra("isfromLoginForm", "true");
            startActivity(in);
        }
    }

    public void dialogDeleteConsent(LoginResponse rspNN, int apiType) {
        this.apiTypeN = apiType;
        this.rspN = rspNN;
        // When the deletion time is 0, no dialog is shown and the user stays on this screen,
        // though the response is still kept.
        if (rspNN.getIs_delete_account_time() != 0) {
            new DeleteConsentDialog(this, this, rspNN.getIs_delete_account_time()).show();
        }
    }

    @Override
    public void onCancelClicked() {
        if (rspN != null) {
            // Cancel sends a logout with the held response's token, so the session opened by the
            // login request is closed on the server.
            apiManager.logoutFromConsentDialog(rspN.getResult().getToken());
        }
    }

    @Override
    public void onConfirmClicked() {
        if (rspN != null) {
            // Confirm clears the deletion flag on the server; its success reply comes back through
            // isSuccess as RESET_DELETE_ACCOUNT.
            apiManager.resetDeleteAccountFlag(rspN.getResult().getToken());
        }
    }

    private void hash() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // Each signature overwrites mHash, so with several signers only the last one's digest
            // is kept.
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                // Flag 0 is Base64.DEFAULT, so the encoded text ends with a line break.
                mHash = new String(Base64.encode(md.digest(), 0));
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(null != handler) {
            // Removes the pending re-enable callback so it cannot run against a destroyed
            // activity's button.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
}
