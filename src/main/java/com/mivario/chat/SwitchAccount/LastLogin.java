/*
 * Lets a user sign back in with a locally saved account or start a new Google, Facebook, username
 * or phone login, then sends them to the main screen, a profile form, OTP verification or a
 * delete-consent dialog. onCreate loads the saved profiles through NewSessionManger and shows the
 * one whose id matches the current id. It also computes a signing-certificate hash that every
 * login request carries, together with two device ids. Each login entry point first passes
 * checkInternetAndTermsCheck and then calls ApiManager, whose replies arrive in isSuccess, which
 * branches on the api type. When a reply marks the account as deleted, the reply and its type are
 * kept in rspN and apiTypeN. Confirming the consent dialog and getting a successful reset then
 * replays the same routing in loginFromConsentDialog.
 */
package com.mivario.chat.SwitchAccount;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.mivario.chat.Interfaces.DeleteDialogActionListener;
import com.mivario.chat.R;
import com.mivario.chat.activity.BasicInformation;
import com.mivario.chat.activity.Login;
import com.mivario.chat.activity.MainActivity;
import com.mivario.chat.activity.OTPVerify;
import com.mivario.chat.activity.SocialLogin;
import com.mivario.chat.databinding.ActivityLastLoginBinding;
import com.mivario.chat.dialog.DeleteConsentDialog;
import com.mivario.chat.response.CountryNew.PermanentCountryName;
import com.mivario.chat.response.LoginResponse;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.ErrorDialog;
import com.mivario.chat.utils.SessionManager;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ishumei.smantifraud.SmAntiFraud;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import org.json.JSONException;

/**
 * This single activity plays four roles. It is the click target for layout handlers (the public
 * methods taking a View), the listener for rows in the switch-account sheet, the receiver of
 * ApiManager replies, and the listener of the delete-consent dialog.
 */
public class LastLogin extends AppCompatActivity implements switch_account_onClick, ApiResponseInterface,
        DeleteDialogActionListener {
    private static final String EMAIL = "email";
    /**
     * Holds the reply while the delete-consent dialog is open. onCancelClicked and
     * onConfirmClicked read its token, and loginFromConsentDialog replays it.
     */
    LoginResponse rspN;
    /**
     * socialName, socialId, email and photo_url are filled during Google or Facebook sign-in. They
     * travel as extras to BasicInformation when the server reply calls for profile details.
     */
    private String socialName;
    private String socialId;
    private String email;
    private String photo_url;
    /**
     * ANDROID_ID, read once in onCreate and passed with every login request alongside
     * SmAntiFraud's device id.
     */
    private String deviceId;
    private String loginType;
    /**
     * Base64 digest of the app signing certificate, filled by hash(). It keeps its initial value
     * if the package lookup throws.
     */
    private String mHash = "";
    GoogleApiClient googleApiClient;
    /**
     * Request code checked in onActivityResult to hand the result to the Facebook callbackManager.
     */
    public static final int FACEBOOK_REQ_CODE = 64206;
    /**
     * When true on API 23 and above, hideStatusBar requests dark status-bar icons.
     */
    private boolean darkText = true;
    /**
     * Agreement state that checked() toggles. It starts true, so the terms count as accepted until
     * the user unticks the box.
     */
    Boolean checked = true;
    ActivityLastLoginBinding binding;
    /**
     * Profile behind the last-login button, set by initialId or setId. It stays null when no saved
     * account matches the current id.
     */
    private userProfile profileForDirectLogin;
    LoginButton loginButton;
    CallbackManager callbackManager;
    ErrorDialog errorDialog;
    ConnectivityManager cm;
    NetworkInfo activeNetwork;
    ApiManager apiManager;
    NewSessionManger newSessionManger;
    /**
     * Request code for the Google sign-in intent, matched in onActivityResult.
     */
    public static final int REQ_CODE = 9001;
    ArrayList<userProfile> userProfiles;
    int REQUEST_CODE_CHECK_SETTINGS = 2021;

    /**
     * Result of the latest checkInternetAndTermsCheck. Each entry point assigns and tests it in
     * one expression.
     */
    Boolean allowed = false;
    /**
     * Api type of the reply in rspN, so loginFromConsentDialog knows which routing to replay.
     */
    Integer apiTypeN;
    /**
     * Main-thread handler used by SetIdLogin to re-enable the button after a delay. onDestroy
     * clears it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // hideStatusBar calls requestWindowFeature, which Android only accepts before content is
        // set. It therefore has to run ahead of setContentView.
        hideStatusBar(getWindow());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_last_login);
        newSessionManger = new NewSessionManger(this);
        apiManager = new ApiManager(this, this);
        // May be null or empty. In that case no profile is displayed and profileForDirectLogin
        // stays null.
        userProfiles = newSessionManger.getAccountInLocal();
        deviceId = android.provider.Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        // Runs before any login can start, because every login call sends mHash.
        hash();
        if (userProfiles != null && !userProfiles.isEmpty()) {
            initialId(userProfiles);

        }

        errorDialog = new ErrorDialog(LastLogin.this, "Please Check Your Internet Connection");

        // for facebook login
        loginButton = (LoginButton) findViewById(R.id.facebook_login_button);
        // The SDK is initialised before the callback manager is created and registered on the
        // button below.
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(getApplication());
        callbackManager = CallbackManager.Factory.create();
        // Only the email permission is requested at login; the Graph request in getFbInfo asks for
        // more fields separately.
        loginButton.setReadPermissions(Arrays.asList(EMAIL));
        loginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // A login token is now current. getFbInfo fetches the profile with it and then
                // calls the backend.
                getFbInfo();

            }

            @Override
            public void onCancel() {
                Toast.makeText(LastLogin.this, "cancel...", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(FacebookException exception) {
                Toast.makeText(LastLogin.this, "" + exception, Toast.LENGTH_SHORT).show();
            }
        });

        // for google
        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestProfile()
                .requestIdToken(getString(R.string.default_web_client_id))
                .build();
        // Client that llGoogleLogin needs in order to build the sign-in intent.
        googleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, googleSignInOptions)
                .build();

        // Runs after the Google client is built, so with several saved accounts the switch sheet
        // opens as soon as the screen is created.
        checkforSizeofData();
    }

    /**
     * Hides the switch-account control when exactly one account is saved, leaving only the
     * last-login button. Otherwise it shows the control and opens the sheet at once. A null list
     * changes nothing. An empty list shows the control and opens a sheet without an adapter,
     * because showAccountsFromDatabase skips empty lists.
     */
    private void checkforSizeofData() {
        ArrayList<userProfile> accountInLocal = newSessionManger.getAccountInLocal();
        if (accountInLocal != null) {
            if (accountInLocal.size() == 1) {
                binding.switchDropList.setVisibility(View.GONE);
            } else {
                binding.switchDropList.setVisibility(View.VISIBLE);
                switchAccountBottomSheet();
            }

        }
    }

    public void llGoogleLogin(View view) {
        // The assignment inside the condition stores the check in allowed and tests it. Sign-in
        // starts only when the terms are ticked and a network is active.
        if (allowed = checkInternetAndTermsCheck()) {
            Intent intent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
            startActivityForResult(intent, REQ_CODE);
        }
    }

    public void llFacebookLogin(View view) {
        if (allowed = checkInternetAndTermsCheck()) {
            // Clicking the Facebook LoginButton from code reuses its login flow. The result comes
            // back through onActivityResult to the callback registered in onCreate.
            loginButton.performClick();
        }
    }

    public void llManualLogin(View view) {
        if (allowed = checkInternetAndTermsCheck()) {
            startActivity(new Intent(LastLogin.this, Login.class));
        }
    }

    /**
     * Opens the same Login screen as the manual route, adding the phone and countryCode extras for
     * that screen to read.
     */
    public void llOtpLogin(View view) {
        if (allowed = checkInternetAndTermsCheck()) {
            startActivity(
                    new Intent(LastLogin.this, Login.class)
                            .putExtra("phone", "loginbynumber")
                            .putExtra("countryCode", "+91")
            );
        }

    }

    /**
     * Returns true only when checked is true and ConnectivityManager reports an active network.
     * Otherwise it shows the internet error dialog or a toast about the agreement and returns
     * false. The agreement is tested first, so with the box unticked the network state is never
     * consulted.
     */
    private Boolean checkInternetAndTermsCheck() {
        Boolean isInternetAvailable = false;
        checkInternetConnection();
        if (checked) {//check internet
            checkInternetConnection();
            // getActiveNetworkInfo gives null when no network is active, and that null is what
            // triggers the error dialog.
            if (activeNetwork != null) {
                isInternetAvailable = true;
            } else {
                errorDialog.show();
            }
        } else {//accept terms first when intent is false
            Toast toast = Toast.makeText(this, "Please accept the agreement first", Toast.LENGTH_SHORT);
            toast.show();
        }
        return isInternetAvailable;
    }

    // fb call
    private void getFbInfo() {
        // Asynchronous Graph "me" request made with the token from the login that just succeeded.
        // The lambda runs when the response arrives.
        GraphRequest request = GraphRequest.newMeRequest(
                AccessToken.getCurrentAccessToken(),
                (object, response) -> {
                    // A null object means no profile came back, so no backend call is made.
                    if (object == null) {
                        return;
                    }
                    try {
                        // getString throws JSONException when a field is absent. That ends the
                        // handler after printing the trace, without reaching the backend call.
                        String id = object.getString("id");
                        String first_name = object.getString("first_name");
                        String last_name = object.getString("last_name");
                        // The full name is saved under the session's Facebook name key. Only the
                        // first name goes to socialName and the backend.
                        new SessionManager(LastLogin.this).setUserFacebookName(first_name + " " + last_name);
                        loginType = "facebook";
                        socialName = first_name;
                        socialId = id;
                        new NewSessionManger(LastLogin.this).SetLoginType("facebook");
                        // The backend looks up the social account by provider and id. Its reply is
                        // handled in isSuccess.
                        apiManager.login_checkFbGoogle(first_name, "facebook", id, mHash, deviceId, SmAntiFraud.getDeviceId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                });
        Bundle parameters = new Bundle();
        // Fields requested from the Graph API. The lambda above reads only id, first_name and
        // last_name.
        parameters.putString("fields", "id,first_name,last_name,email,gender,birthday");
        request.setParameters(parameters);
        request.executeAsync();
    }

    // google activity result

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        /*************** google activity result***************/
        if (requestCode == REQ_CODE) {
            // Runs for Google's request code and turns the returned intent into a sign-in result.
            // handleSignInResult ignores a result without an account.
            GoogleSignInResult googleSignInResult = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(googleSignInResult);
        }  // for facebook activityresult
        // A separate if rather than an else. The Facebook callbackManager dispatches to the
        // callback registered in onCreate.
        if (requestCode == FACEBOOK_REQ_CODE) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Stores the Google identity for later BasicInformation extras and records the login type. It
     * sends the email and photo URL to the server, then runs the same social check as Facebook. A
     * null account, as after a cancelled or failed sign-in, does nothing. Any exception is
     * swallowed, so the screen simply stays.
     */
    private void handleSignInResult(GoogleSignInResult googleSignInResult) {
        try {
            GoogleSignInAccount account = googleSignInResult.getSignInAccount();
            if (account != null) {
                // The Google display name goes under the same session name key that the Facebook
                // flow uses.
                new SessionManager(LastLogin.this).setUserFacebookName(account.getDisplayName());
                socialName = account.getDisplayName();
                socialId = account.getId();
                loginType = "google";
                // String.valueOf returns the text "null" for a missing photo Uri, so photo_url is
                // non-null after any Google sign-in.
                photo_url = String.valueOf(account.getPhotoUrl());
                email = account.getEmail();
                new NewSessionManger(LastLogin.this).SetLoginType("google");
                apiManager.saveUserGoogleDeatils("", email, String.valueOf(account.getPhotoUrl()));
                apiManager.login_checkFbGoogle(socialName, "google", socialId, mHash, deviceId, SmAntiFraud.getDeviceId());

            }
        } catch (Exception e) {

        }
    }

    /**
     * Refreshes cm and activeNetwork. Callers read activeNetwork right after calling this.
     */
    void checkInternetConnection() {
        cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        activeNetwork = cm.getActiveNetworkInfo();
    }

    /**
     * Disables the button at once to block repeat taps. With a profile, the button comes back
     * after 1500 ms while the re-login request runs. Without one, it stays disabled and switches
     * to the greyed background.
     */
    public void SetIdLogin(View view) {
        view.setEnabled(false);
        if (profileForDirectLogin != null) {
            handler.postDelayed(() -> view.setEnabled(true), 1500);
            callApiForReLogin(profileForDirectLogin);
        } else {
            Toast.makeText(this, " No account found from last login ", Toast.LENGTH_SHORT).show();
            view.setBackground(getResources().getDrawable(R.drawable.last_login_login_bg_disabled));
        }

    }

    /**
     * Flips the agreement flag and loads the matching checkbox drawable, so the image always
     * mirrors checked.
     */
    public void checked(View view) {
        if (checked) {
            Glide.with(this).load(R.drawable.check_blank).into(binding.imgCheck);
            checked = false;
        } else {
            Glide.with(this).load(R.drawable.check_fill).into(binding.imgCheck);
            checked = true;
        }
    }

    /**
     * Walks the saved list and displays every profile whose id equals the current id. The loop
     * does not stop at a match, so with repeated ids the last one wins. Login types google,
     * facebook, mobile_otp and manualy are compared ignoring case and choose a logo; any other
     * value shows the Google logo.
     */
    private void initialId(ArrayList<userProfile> userProfiles) {
        for (int i = 0; i < userProfiles.size(); i++) {
            if (userProfiles.get(i).getId().equals(newSessionManger.getCurrentId())) {
                profileForDirectLogin = userProfiles.get(i);
                // A null or empty image path uses the default drawable. Exceptions from Glide are
                // swallowed, leaving the view as it was.
                if (userProfiles.get(i).getProfile_image() != null && !userProfiles.get(i).getProfile_image().isEmpty()) {
                    try {
                        Glide.with(this).load(userProfiles.get(i).getProfile_image()).into(binding.llProfileImg);
                    } catch (Exception e) {

                    }
                } else {
                    Glide.with(this).load(R.drawable.defchat).into(binding.llProfileImg);
                }
                // A null name leaves the text from the layout in place.
                if (userProfiles.get(i).getName() != null) {
                    binding.zeepLive.setText(userProfiles.get(i).getName());
                }
                if(userProfiles.get(i).getLoginType().equalsIgnoreCase("google")) {
                    Glide.with(this).load(R.drawable.switch_google_logo).into(binding.llLoginType);
                } else if (userProfiles.get(i).getLoginType().equalsIgnoreCase("facebook")) {
                    Glide.with(this).load(R.drawable.switch_facebook_logo).into(binding.llLoginType);
                } else if (userProfiles.get(i).getLoginType().equalsIgnoreCase("mobile_otp")) {
                    Glide.with(this).load(R.drawable.switch_mobile_logo).into(binding.llLoginType);
                } else if (userProfiles.get(i).getLoginType().equalsIgnoreCase("manualy")) {
                    Glide.with(this).load(R.drawable.switch_manual_logo).into(binding.llLoginType);
                } else{
                    Glide.with(this).load(R.drawable.switch_google_logo).into(binding.llLoginType);
                }
            }
        }
    }

    /**
     * Layout handler that leaves for SocialLogin through the same path as the back key.
     */
    public void resetToSocial(View view) {
        toSocial();
    }

    /**
     * Opens the terms page in a fixed browser package first. If that package is absent it tries a
     * second package, and if that does not resolve either, it clears the package so the system
     * picks any app handling the link.
     */
    public void openAgreement(View view) {
        Intent t = new Intent(Intent.ACTION_VIEW, Uri.parse("https://site.example/terms"));
        t.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        t.setPackage("com.android.chrome");
        try {
            startActivity(t);
        } catch (ActivityNotFoundException ex) {
            t.setPackage("com.amazon.cloud9");//fire tv
            // resolveActivity returns null when no installed activity in that package matches the
            // intent.
            if (t.resolveActivity(getPackageManager()) == null) t.setPackage(null);
            startActivity(t);
        }
    }

    /**
     * Same three-step browser fallback as openAgreement, for the privacy page.
     */
    public void openPrivacyPolicy(View view) {
        Intent t = new Intent(Intent.ACTION_VIEW, Uri.parse("https://site.example/privacy"));
        t.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        t.setPackage("com.android.chrome");
        try {
            startActivity(t);
        } catch (ActivityNotFoundException ex) {
            t.setPackage("com.amazon.cloud9");//fire tv
            if (t.resolveActivity(getPackageManager()) == null) t.setPackage(null);
            startActivity(t);
        }
    }

    public void switchAccountDialog_last_login(View view) {
        switchAccountBottomSheet();
    }

    /**
     * Adapter of the most recently opened sheet. deleteAccountFromDatabase notifies it after
     * removing an entry.
     */
    acct_adapter adapter;
    /**
     * Pixel cap for the account list height, read from resources each time the sheet opens.
     */
    private int maxHeight;

    /**
     * Builds the switch-account sheet as a plain Dialog: full width, content height, transparent
     * background, bottom gravity and a bottom animation style. The close icon and the none_of_it
     * text both just dismiss it; row taps come back through switchAccountOnClick.
     */
    private void switchAccountBottomSheet() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.switch_account_bottom_sheet);
        dialog.show();
        // Window size, background, animation and gravity are set right after show().
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().getAttributes().windowAnimations = R.style.base_bottom_dialog_animation;
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        RecyclerView recview = (RecyclerView) dialog.findViewById(R.id.listAccounts);

        // Set layout manager for RecyclerView
        recview.setLayoutManager(new LinearLayoutManager(this));

        // maximum height of the account list
        maxHeight = getResources().getDimensionPixelSize(R.dimen.dp_250);

        //check height
        recview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so the cap is checked once, on the first
                // layout pass that has a measured height.
                recview.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int currentHeight = recview.getMeasuredHeight();
                // Example: measured 900 px with a cap of 750 px gives 750 px, and the RecyclerView
                // scrolls its remaining rows. A list measuring 400 px keeps its wrap-content
                // height.
                if (currentHeight > maxHeight) {
                    // The cast expects the list's parent in switch_account_bottom_sheet to be a
                    // RelativeLayout.
                    RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) recview.getLayoutParams();
                    rlp.height = maxHeight;
                    recview.setLayoutParams(rlp);
                }
            }

        });

        ImageView close = (ImageView) dialog.findViewById(R.id.close_dialog);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        AppCompatTextView none_of_it = (AppCompatTextView) dialog.findViewById(R.id.none_of_it);
        none_of_it.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The list is filled after the buttons are wired. The layout listener above then measures
        // the filled list.
        showAccountsFromDatabase(dialog, recview);
    }

    /**
     * Reloads the saved accounts and attaches an adapter only when the list is non-empty. The
     * adapter receives the dialog, this activity as row listener, and the tag "Last_Login".
     */
    private void showAccountsFromDatabase(Dialog d, RecyclerView recview) {
        ArrayList<userProfile> userProfiles = newSessionManger.getAccountInLocal();
        if (userProfiles != null && userProfiles.size() > 0) {
            adapter = new acct_adapter(LastLogin.this, userProfiles, d, LastLogin.this, "Last_Login");
            recview.setAdapter(adapter);
        }
    }

    /**
     * A row tap in the sheet starts re-login with that profile straight away, with the same checks
     * as the last-login button.
     */
    @Override
    public void switchAccountOnClick(userProfile userprofile) {
        callApiForReLogin(userprofile);
    }

    @Override
    public void deleteAccountFromList(userProfile userprofile) {
        deleteAccountFromDatabase(userprofile);
    }

    /**
     * Edits the saved JSON list in SharedPreferences directly: it parses the list, removes the
     * first entry with the same id and writes the list back with apply, which saves to disk in the
     * background. When nothing is stored the preferences stay untouched, but the adapter is still
     * notified.
     */
    private void deleteAccountFromDatabase(userProfile userprofile) {
        SharedPreferences prefs = getSharedPreferences("zeep_live_new_for_account", Context.MODE_PRIVATE);
        String jsonData = prefs.getString("account_in_local", "");
        if (!jsonData.isEmpty()) {
            Gson gson = new Gson();
            ArrayList<userProfile> list = gson.fromJson(jsonData, new TypeToken<ArrayList<userProfile>>() {
            }.getType());
            Iterator<userProfile> iterator = list.iterator();
            while (iterator.hasNext()) {
                userProfile item = iterator.next();
                // Ids are compared with equals, and break limits removal to one entry even if ids
                // repeat.
                if (item.getId().equals(userprofile.getId())) {
                    iterator.remove();
                    break;
                }
            }
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("account_in_local", gson.toJson(list));
            editor.apply();
        }
        // adapter was set by showAccountsFromDatabase when the sheet opened with accounts, which
        // is where delete requests from rows come from.
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows a single profile on the last-login card the same way initialId does, but leaves the
     * name text alone. It also makes the profile the target of SetIdLogin.
     */
    private void setId(userProfile userprofile) {
        profileForDirectLogin = userprofile;
        if (userprofile.getProfile_image() != null && !userprofile.getProfile_image().isEmpty()) {
            try {
                Glide.with(this).load(userprofile.getProfile_image()).into(binding.llProfileImg);
            } catch (Exception e) {

            }
        } else {
            Glide.with(this).load(R.drawable.defchat).into(binding.llProfileImg);
        }
        if(userprofile.getLoginType().equalsIgnoreCase("google")) {
            Glide.with(this).load(R.drawable.switch_google_logo).into(binding.llLoginType);
        } else if (userprofile.getLoginType().equalsIgnoreCase("facebook")) {
            Glide.with(this).load(R.drawable.switch_facebook_logo).into(binding.llLoginType);
        } else if (userprofile.getLoginType().equalsIgnoreCase("mobile_otp")) {
            Glide.with(this).load(R.drawable.switch_mobile_logo).into(binding.llLoginType);
        } else if (userprofile.getLoginType().equalsIgnoreCase("manualy")) {
            Glide.with(this).load(R.drawable.switch_manual_logo).into(binding.llLoginType);
        } else{
            Glide.with(this).load(R.drawable.switch_google_logo).into(binding.llLoginType);
        }
    }

    /**
     * Logs in again using the saved login type, after the same agreement and network check as the
     * manual entry points. Facebook and Google reuse the stored social id without a new provider
     * sign-in. mobile_otp registers by number through guestCheckRegister. manualy logs in with the
     * saved username and password when both exist. Any other login type sends nothing.
     */
    private void callApiForReLogin(userProfile profileForRecreate) {
        if (allowed = checkInternetAndTermsCheck()) {
            if (profileForRecreate != null && profileForRecreate.getLoginType() != null) {
                if (profileForRecreate.getLoginType().equalsIgnoreCase("facebook") || profileForRecreate.getLoginType().equalsIgnoreCase("google")) {
                    // The login type is recorded in NewSessionManger before the request goes out.
                    newSessionManger.SetLoginType(profileForRecreate.getLoginType());
                    apiManager.login_checkFbGoogle(profileForRecreate.getName(), profileForRecreate.getLoginType(), profileForRecreate.getSocialId(), mHash, deviceId, SmAntiFraud.getDeviceId());
                } else if (profileForRecreate.getLoginType().equalsIgnoreCase("mobile_otp")) {
                    newSessionManger.SetLoginType("mobile_otp");
                    String num = removeCountryCode(profileForRecreate.getMobile());
                    apiManager.guestCheckRegister("mobile_otp", deviceId, num, mHash, SmAntiFraud.getDeviceId());
                } else if (profileForRecreate.getLoginType().equalsIgnoreCase("manualy")) {
                    newSessionManger.SetLoginType("manualy");
                    // Example: a manualy profile with a username but a null demo password is
                    // handled as mobile_otp by its number, and the stored login type is
                    // overwritten to mobile_otp.
                    if (profileForRecreate.getUsername() == null || profileForRecreate.getDemo_password() == null) {
                        newSessionManger.SetLoginType("mobile_otp");
                        String num = removeCountryCode(profileForRecreate.getMobile());
                        apiManager.guestCheckRegister("mobile_otp", deviceId, num, mHash, SmAntiFraud.getDeviceId());
                    } else {
                        apiManager.login(profileForRecreate.getUsername(), profileForRecreate.getDemo_password(), mHash, deviceId, SmAntiFraud.getDeviceId());
                    }
                }
            } else {
                Toast.makeText(LastLogin.this, "SOMETHING WENT WRONG", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Strips a leading "91" once and expects a non-null number. Example: "919812345678" becomes
     * "9812345678", while "+919812345678" is returned unchanged because it starts with "+".
     */
    private String removeCountryCode(String number) {
        if (number.startsWith("91")) {
            return number.substring(2);
        }
        return number;
    }

    @Override
    public void onBackPressed() {

        // The default back handling finishes this activity, then toSocial opens SocialLogin.
        super.onBackPressed();
        toSocial();
    }

    /**
     * Opens SocialLogin with the extra screen_name set to "last_login", then finishes this
     * activity.
     */
    private void toSocial() {
        Intent intent = new Intent(LastLogin.this, SocialLogin.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("screen_name","last_login");
        startActivity(intent);
        finish();
    }


    /**
     * For each signing certificate, hashes its bytes with the SHA MessageDigest and Base64-encodes
     * the digest with flag 0 (DEFAULT). If there are several signatures, the last one is kept. Any
     * exception leaves mHash as it was.
     */
    private void hash() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(
                    getPackageName(),
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                mHash = new String(Base64.encode(md.digest(), 0));
            }
        } catch (Exception e) {

        }
    }

    /**
     * Drops the title bar and keeps the screen on. It also lets the layout draw under a status bar
     * that the window paints itself, with a transparent colour.
     */
    protected void hideStatusBar(Window window) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Colour value 0 is fully transparent black.
        window.setStatusBarColor(0);
        window.getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // Final flags are LAYOUT_FULLSCREEN plus either LAYOUT_STABLE, or LIGHT_STATUS_BAR in its
        // place on API 23+ when darkText is set. The call below replaces the earlier
        // setSystemUiVisibility.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (darkText) {
                flags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        }
        window.getDecorView().setSystemUiVisibility(flags |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

    }

    /**
     * Routes every ApiManager reply by apiType through independent if blocks. Every route to
     * MainActivity, BasicInformation or OTPVerify calls finishAffinity first, clearing this task's
     * activities so back does not return to the login screens; the start call still runs
     * afterwards.
     */
    @Override
    public void isSuccess(Object response, int apiType) {
        if (apiType == Constant.CHECK_SOCIAL_REGISTER) {
            LoginResponse res = (LoginResponse) response;
            try {
                // A reply with a result whose allow_in_app_purchase is 0 is treated as a complete
                // account. A missing result or any other value sends the user to BasicInformation
                // with the collected social details.
                if (res.getResult() != null && res.getResult().getAllow_in_app_purchase() == 0) {
                    // A non-zero delete flag holds the login back and hands the reply to the
                    // consent dialog.
                    if (res.getIs_delete_account() == 0) {
                        new SessionManager(LastLogin.this).createLoginSession(res);
                        new SessionManager(LastLogin.this).setOldFemaleMobileExist(res.getIsOldFemaleMobile());
                        new SessionManager(LastLogin.this).setMobileNoExist(res.getAlreadyMobileNoRegistered());
                        String permanent_country_name = null;
                        if (res != null) {
                            permanent_country_name = res.getPermanent_country_name();
                        }
                        if (permanent_country_name != null && !permanent_country_name.isEmpty()) {
                            new SessionManager(LastLogin.this).SetPermanentCountry(permanent_country_name);
                        }
                        Intent intent = new Intent(LastLogin.this, MainActivity.class);
                        finishAffinity();
                        startActivity(intent);
                    } else {
                        dialogDeleteConsent(res, apiType);
                    }
                } else {
                    // The extras carry the identity gathered by handleSignInResult or getFbInfo.
                    // photo_url and email are only set by handleSignInResult, so they are attached
                    // only after a Google sign-in in this screen.
                    Intent intent = new Intent(getApplicationContext(), BasicInformation.class);
                    finishAffinity();
                    intent.putExtra("login_type", loginType);
                    intent.putExtra("hash_key", mHash);
                    intent.putExtra("device_id", deviceId);
                    intent.putExtra("social_name", socialName);
                    intent.putExtra("social_id", socialId);
                    intent.putExtra("mobile_no", "");
                    if (photo_url != null) {
                        intent.putExtra("photo_url", photo_url.toString());
                        Log.d("test2", "photo_url: " + photo_url);
                    }
                    if (email != null) {
                        intent.putExtra("email", email);
                    }
                    startActivity(intent);
                }
            } catch (Exception e) {

            }
        }
        // For CHECK_REGISTER: a successful, non-deleted reply marks the device id as unique. With
        // allow_in_app_purchase 0 it opens MainActivity; otherwise it opens OTPVerify. An
        // unsuccessful reply shows the server error as a toast.
        if (apiType == Constant.CHECK_REGISTER) {
            LoginResponse loginResponse = (LoginResponse) response;
            if (loginResponse.isSuccess()) {
                if (loginResponse.getIs_delete_account() == 0) {
                    new SessionManager(LastLogin.this).setIsUniqueDeviceID(true);
                    if (loginResponse.getResult() != null && loginResponse.getResult().getAllow_in_app_purchase() == 0) {
                        new SessionManager(LastLogin.this).createLoginSession(loginResponse);
                        new SessionManager(LastLogin.this).checklogintype(true);
                        // A value of 1 also sets the mobile-pass flag. The raw value is stored on
                        // the next call in either case.
                        if (loginResponse.getAlreadyMobileNoRegistered() == 1) {
                            new SessionManager(LastLogin.this).setIsMobilePass(true);
                        }
                        new SessionManager(LastLogin.this).setMobileNoExist(loginResponse.getAlreadyMobileNoRegistered());
                        new SessionManager(LastLogin.this).setOldFemaleMobileExist(loginResponse.getIsOldFemaleMobile());
                        String permanent_country_name = null;
                        if (loginResponse != null) {
                            permanent_country_name = loginResponse.getPermanent_country_name();
                        }
                        if (permanent_country_name != null && !permanent_country_name.isEmpty()) {
                            new SessionManager(LastLogin.this).SetPermanentCountry(permanent_country_name);
                        }
                        Intent intent = new Intent(LastLogin.this, MainActivity.class);
                        finishAffinity();
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(LastLogin.this, OTPVerify.class);
                        finishAffinity();
                        startActivity(intent);
                    }
                } else {
                    dialogDeleteConsent(loginResponse, apiType);
                }
            } else {
                Toast.makeText(this, loginResponse.getError().toString(), Toast.LENGTH_SHORT).show();
            }

        }
        // Read for every reply type, although only the LOGIN branch uses it.
        String userLocation = new SessionManager(getApplicationContext()).getUserLocation();
        if (apiType == Constant.LOGIN) {
            LoginResponse loginResponse = (LoginResponse) response;
            // The literal text "null" picks the first branch. Its two inner branches do the same
            // thing: create the session, store the flag and open MainActivity.
            if (userLocation.equals("null")) {
                if (loginResponse.getIs_delete_account() == 0) {
                    if (loginResponse.getResult().getAllow_in_app_purchase() == 0) {
                        new SessionManager(LastLogin.this).createLoginSession(loginResponse);
                        new SessionManager(LastLogin.this).setOldFemaleMobileExist(loginResponse.getIsOldFemaleMobile());
                        Intent intent = new Intent(LastLogin.this, MainActivity.class);
                        finishAffinity();
                        startActivity(intent);
                    } else {
                        new SessionManager(LastLogin.this).createLoginSession(loginResponse);
                        new SessionManager(LastLogin.this).setOldFemaleMobileExist(loginResponse.getIsOldFemaleMobile());
                        finishAffinity();
                        startActivity(new Intent(LastLogin.this, MainActivity.class));
                    }
                } else {
                    dialogDeleteConsent(loginResponse, apiType);
                }

            } else {
                if (loginResponse.getIs_delete_account() == 0) {
                    new SessionManager(LastLogin.this).createLoginSession(loginResponse);
                    new SessionManager(LastLogin.this).setOldFemaleMobileExist(loginResponse.getIsOldFemaleMobile());
                    Intent intent = new Intent(LastLogin.this, MainActivity.class);
                    finishAffinity();
                    startActivity(intent);
                } else {
                    dialogDeleteConsent(loginResponse, apiType);
                }
            }
            // Runs after startActivity, since finishAffinity does not end this method. The country
            // is therefore saved for deleted accounts routed to the dialog as well.
            String permanent_country_name = null;
            if (loginResponse != null) {
                permanent_country_name = loginResponse.getPermanent_country_name();
            }
            if (permanent_country_name != null && !permanent_country_name.isEmpty()) {
                new SessionManager(LastLogin.this).SetPermanentCountry(permanent_country_name);
            }
        }

        // A successful reply of this type replays the held reply through loginFromConsentDialog. A
        // failure leaves the user on this screen.
        if (apiType == Constant.RESET_DELETE_ACCOUNT) {
            PermanentCountryName permanentCountryName = (PermanentCountryName) response;
            if (permanentCountryName != null && permanentCountryName.getSuccess()) {
                loginFromConsentDialog();
            }
        }

    }
    /**
     * Stores the reply and its type before the dialog opens, because the dialog buttons and the
     * later replay need both. The dialog appears only when the deletion time is non-zero; with
     * zero, the values are kept but nothing is shown.
     */
    public void dialogDeleteConsent(LoginResponse res, int apiType) {
        this.apiTypeN = apiType;
        this.rspN = res;
        if (rspN.getIs_delete_account_time() != 0l) {
            new DeleteConsentDialog(LastLogin.this, this, rspN.getIs_delete_account_time()).show();
        }
    }
    /**
     * Cancelling logs out on the server with the token from the held reply.
     */
    @Override
    public void onCancelClicked() {
        if (rspN != null) {
            apiManager.logoutFromConsentDialog(rspN.getResult().getToken());
        }
    }

    /**
     * Confirming asks the server to clear the delete flag using the held token. isSuccess
     * continues the login when a successful RESET_DELETE_ACCOUNT reply arrives.
     */
    @Override
    public void onConfirmClicked() {
        if (rspN != null) {

            apiManager.resetDeleteAccountFlag(rspN.getResult().getToken());
        }
    }

    /**
     * Replays the routing that isSuccess skipped for a deleted account, using rspN and apiTypeN.
     * The social and LOGIN branches mirror isSuccess. The CHECK_REGISTER branch first checks
     * already_registered.
     */
    private void loginFromConsentDialog() {
        if (rspN != null && apiTypeN != null) {
            if (apiTypeN == Constant.CHECK_SOCIAL_REGISTER) {
                if (rspN.getResult() != null && rspN.getResult().getAllow_in_app_purchase() == 0) {
                    new SessionManager(LastLogin.this).createLoginSession(rspN);
                    new SessionManager(LastLogin.this).setOldFemaleMobileExist(rspN.getIsOldFemaleMobile());
                    new SessionManager(LastLogin.this).setMobileNoExist(rspN.getAlreadyMobileNoRegistered());
                    String permanent_country_name = null;
                    if (rspN != null) {
                        permanent_country_name = rspN.getPermanent_country_name();
                    }
                    if (permanent_country_name != null && !permanent_country_name.isEmpty()) {
                        new SessionManager(LastLogin.this).SetPermanentCountry(permanent_country_name);
                    }
                    Intent intent = new Intent(LastLogin.this, MainActivity.class);
                    finishAffinity();
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getApplicationContext(), BasicInformation.class);
                    finishAffinity();
                    intent.putExtra("login_type", loginType);
                    intent.putExtra("hash_key", mHash);
                    intent.putExtra("device_id", deviceId);
                    intent.putExtra("social_name", socialName);
                    intent.putExtra("social_id", socialId);
                    intent.putExtra("mobile_no", "");
                    if (photo_url != null) {
                        intent.putExtra("photo_url", photo_url.toString());
                        Log.d("test2", "photo_url: " + photo_url);
                    }
                    if (email != null) {
                        intent.putExtra("email", email);
                    }
                    startActivity(intent);
                }
            } else if (apiTypeN == Constant.CHECK_REGISTER) {
                // "1" means an existing registration. A manualy result saves the guest details and
                // calls login with the returned credentials, so final routing happens when the
                // LOGIN reply reaches isSuccess. Any other value is handled as a new guest and
                // sent to BasicInformation with empty social fields.
                if (rspN.getAlready_registered().equals("1")) {
                    if (rspN.getResult().getLogin_type().equalsIgnoreCase("manualy")) {
                        new SessionManager(this).saveGuestStatus(Integer.parseInt(rspN.getAlready_registered()));
                        new SessionManager(this).saveGuestPassword(rspN.getResult().getDemo_password());
                        new SessionManager(this).setUserMobileNo(rspN.getResult().getMobile());
                        new SessionManager(LastLogin.this).setMobileNoExist(rspN.getAlreadyMobileNoRegistered());
                        new SessionManager(this).saveGuestUserName(rspN.getResult().getUsername());
                        apiManager.login(rspN.getResult().getUsername(), rspN.getResult().getDemo_password(), mHash,
                                deviceId, SmAntiFraud.getDeviceId());
                    } else if (rspN.isSuccess()) {
                        new SessionManager(LastLogin.this).setIsUniqueDeviceID(true);
                        if (rspN.getResult() != null && rspN.getResult().getAllow_in_app_purchase() == 0) {
                            new SessionManager(LastLogin.this).createLoginSession(rspN);
                            new SessionManager(LastLogin.this).checklogintype(true);
                            if (rspN.getAlreadyMobileNoRegistered() == 1) {
                                new SessionManager(LastLogin.this).setIsMobilePass(true);
                            }
                            new SessionManager(LastLogin.this).setMobileNoExist(rspN.getAlreadyMobileNoRegistered());
                            new SessionManager(LastLogin.this).setOldFemaleMobileExist(rspN.getIsOldFemaleMobile());
                            String permanent_country_name = null;
                            if (rspN != null) {
                                permanent_country_name = rspN.getPermanent_country_name();
                            }
                            if (permanent_country_name != null && !permanent_country_name.isEmpty()) {
                                new SessionManager(LastLogin.this).SetPermanentCountry(permanent_country_name);
                            }
                            Intent intent = new Intent(LastLogin.this, MainActivity.class);
                            finishAffinity();
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(LastLogin.this, OTPVerify.class);
                            finishAffinity();
                            startActivity(intent);
                        }
                    } else {
                        Toast.makeText(this, rspN.getError().toString(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // loginType is overwritten to "guest", so this value travels in the extras
                    // below.
                    loginType = "guest";
                    Intent intent = new Intent(getApplicationContext(), BasicInformation.class);
                    finishAffinity();
                    intent.putExtra("login_type", loginType);
                    intent.putExtra("hash_key", mHash);
                    intent.putExtra("device_id", deviceId);
                    intent.putExtra("social_name", "");
                    intent.putExtra("social_id", "");
                    intent.putExtra("mobile_no", "");
                    startActivity(intent);
                }
            } else if (apiTypeN == Constant.LOGIN) {
                String userLocation = new SessionManager(getApplicationContext()).getUserLocation();
                if (userLocation.equals("null")) {
                    if (rspN.getResult().getAllow_in_app_purchase() == 0) {
                        new SessionManager(LastLogin.this).createLoginSession(rspN);
                        new SessionManager(LastLogin.this).setOldFemaleMobileExist(rspN.getIsOldFemaleMobile());
                        Intent intent = new Intent(LastLogin.this, MainActivity.class);
                        finishAffinity();
                        startActivity(intent);
                    } else {
                        new SessionManager(LastLogin.this).createLoginSession(rspN);
                        new SessionManager(LastLogin.this).setOldFemaleMobileExist(rspN.getIsOldFemaleMobile());
                        finishAffinity();
                        startActivity(new Intent(LastLogin.this, MainActivity.class));
                    }

                } else {
                    new SessionManager(LastLogin.this).createLoginSession(rspN);
                    new SessionManager(LastLogin.this).setOldFemaleMobileExist(rspN.getIsOldFemaleMobile());
                    Intent intent = new Intent(LastLogin.this, MainActivity.class);
                    finishAffinity();
                    startActivity(intent);
                }

                // The country is saved after navigating, the same as in the LOGIN branch of
                // isSuccess.
                String permanent_country_name = null;
                if (rspN != null) {
                    permanent_country_name = rspN.getPermanent_country_name();
                }
                if (permanent_country_name != null && !permanent_country_name.isEmpty()) {
                    new SessionManager(LastLogin.this).SetPermanentCountry(permanent_country_name);
                }
            }
        }

    }
    /**
     * Failed requests get no handling here. The screen stays as it is and shows no message.
     */
    @Override
    public void isError(String response) {

    }
    /**
     * Clearing all callbacks removes the pending 1500 ms re-enable posted by SetIdLogin, so it
     * cannot touch a view of a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null); // Remove all pending callbacks
            handler = null; // Set handler to null
        }
    }
}
