/*
 * Runs the sign-in screen: a looping background video, a required agreement tick, and Google,
 * Facebook, guest and phone login entry points. The social and guest buttons call ApiManager,
 * which reports back through isSuccess or isError with an api type. isSuccess branches on that
 * type to save the session and open MainActivity, OTPVerify or BasicInformation. A pending account
 * deletion instead opens a consent dialog; its confirm callback resets the flag and then replays
 * the stored response through loginReappear. A bottom sheet of locally saved accounts lets the
 * user log in again or remove an entry, and the Play install referrer is parsed for a referral id.
 */
package com.mivario.chat.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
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
import com.mivario.chat.SwitchAccount.NewSessionManger;
import com.mivario.chat.SwitchAccount.acct_adapter;
import com.mivario.chat.SwitchAccount.switch_account_onClick;
import com.mivario.chat.SwitchAccount.userProfile;
import com.mivario.chat.dialog.DeleteConsentDialog;
import com.mivario.chat.response.CountryNew.PermanentCountryName;
import com.mivario.chat.response.LoginResponse;
import com.mivario.chat.response.maintainancePopUp.MaintainenceResponce;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.ErrorDialog;
import com.mivario.chat.utils.SessionManager;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ishumei.smantifraud.SmAntiFraud;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;

public class SocialLogin extends AppCompatActivity implements View.OnClickListener, ApiResponseInterface,
        switch_account_onClick, DeleteDialogActionListener {
    /**
     * Read permission requested by the Facebook LoginButton, so the Graph request in getFbInfo may
     * receive the email field.
     */
    private static final String EMAIL = "email";
    /**
     * onActivityResult forwards results carrying this request code to callbackManager, which in
     * turn fires the FacebookCallback registered in onCreate; REQ_CODE below marks the Google
     * sign-in intent started from onClick.
     */
    public static final int FACEBOOK_REQ_CODE = 64206;
    public static final int REQ_CODE = 9001;
    /**
     * Length of the window in which a second Back press exits; the Handler in onBackPressed clears
     * the flag after this many milliseconds.
     */
    private static final int BACK_PRESS_INTERVAL = 2000; // Time interval in milliseconds
    /**
     * Refreshed by checkInternetConnection just before a social login; null means there is no
     * active network, and the click handler then shows errorDialog instead of signing in.
     */
    NetworkInfo activeNetwork;
    acct_adapter adapter;
    ApiManager apiManager;
    /**
     * apiTypeN and rspN keep the api type and response that opened the delete-consent dialog, so
     * the dialog callbacks and loginReappear can use the token and replay the right branch after
     * the dialog closes.
     */
    Integer apiTypeN;
    CallbackManager callbackManager;
    ConnectivityManager cm;
    /**
     * ANDROID_ID read in onCreate; it is sent with every login and registration call and passed to
     * BasicInformation as the "device_id" extra.
     */
    private String deviceId;
    ErrorDialog errorDialog;
    ImageView fb;
    ImageView gmail_btn;
    GoogleApiClient googleApiClient;
    LoginButton loginButton;
    /**
     * loginType, socialId, socialName, photo_url and email are filled by the Google and Facebook
     * handlers and later copied into BasicInformation extras; each stays null until a social
     * sign-in has produced it.
     */
    private String loginType;
    /**
     * Pixel cap for the saved-accounts list, set from the dp_250 dimension in
     * switchAccountBottomSheet.
     */
    private int maxHeight;
    NewSessionManger newSessionManger;
    RelativeLayout guest_login;
    TextView phone_login;
    private String photo_url;
    ExoPlayer player;
    /**
     * Referral id cut out of the install referrer string; it is also stored through
     * sessionManager.setReferrerId.
     */
    String refererID;
    InstallReferrerClient referrerClient;
    private TextView referrerTV;
    LoginResponse rspN;
    SessionManager sessionManager;
    private String socialId;
    private String socialName;
    /**
     * Full raw install referrer string from the Play referrer service; it stays "" when the
     * connection does not return OK.
     */
    String referrer = "";
    int REQUEST_CODE_CHECK_SETTINGS = 2021;
    /**
     * Mirrors the agreement tick image; the img_check click flips this flag and sets the chkTT
     * checkbox to match, and the login buttons read the checkbox itself.
     */
    private boolean isChecked = true;
    /**
     * Base64 SHA digest of the app signing certificate, computed by hash() in onCreate and sent
     * with every login call; it remains "" if the digest fails.
     */
    private String mHash = "";
    private ImageView img_check;
    /**
     * Set by the first Back press and cleared by a delayed Handler; a second press while it is
     * true leaves the screen.
     */
    private boolean doubleBackToExitPressedOnce = false;
    /**
     * Holds "last_login" when the launching intent carried that screen_name; in that case
     * onBackPressed ends the whole task and process instead of just this activity.
     */
    String screen = "";
    private String email;


    /**
     * Sets up the screen, SDKs and sign-in clients, then either shows the saved-accounts sheet or
     * records the calling screen. The call order matters: the window flag must be set before the
     * content view, and the Facebook SDK before the LoginButton callback is registered.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-limits flag lets the layout (and the background video) draw under the status and
        // navigation bars; it is set before super.onCreate and setContentView so the window is
        // created with it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_login);
        // Starts the asynchronous install-referrer connection early; the result arrives later on a
        // listener callback and does not block the rest of onCreate.
        getReferrerDetails();
        // The Facebook SDK has to be initialised before the LoginButton and CallbackManager below
        // are used.
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(getApplication());
        newSessionManger = new NewSessionManger(this);
        // ApiManager gets this activity as its response listener, so every API result comes back
        // through isSuccess or isError.
        apiManager = new ApiManager(this, this);
        phone_login = findViewById(R.id.phone);
        fb = findViewById(R.id.fb_btn);
        gmail_btn = findViewById(R.id.gmail_btn);
        img_check = findViewById(R.id.img_check);
        phone_login.setOnClickListener(this);
        loginButton = findViewById(R.id.facebook_login_button);
        guest_login = findViewById(R.id.guest_login);
        guest_login.setOnClickListener(this);
        img_check.setOnClickListener(this);

        // One shared dialog, shown by every login button whenever checkInternetConnection finds no
        // active network.
        errorDialog = new ErrorDialog(this, "Please Check Your Internet Connection");

        //facebook login
        callbackManager = CallbackManager.Factory.create();
        loginButton.setReadPermissions(Arrays.asList(EMAIL));
        // onSuccess runs only after onActivityResult has forwarded the Facebook result to
        // callbackManager; it then fetches the profile, which in turn starts the backend social
        // check.
        loginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                getFbInfo();

            }

            @Override
            public void onCancel() {
                Toast.makeText(SocialLogin.this, "cancel...", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(FacebookException exception) {
                Toast.makeText(SocialLogin.this, "" + exception, Toast.LENGTH_SHORT).show();
            }
        });

        //gmail login
        // Configure sign-in to request the user's basic profile like name and email
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();

// Configure sign-in to request the user's basic profile like name and email and the user's Google ID, if available.
        GoogleSignInOptions.Builder gso_id_token = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestProfile()
                .requestIdToken(getString(R.string.default_web_client_id));

// Build a GoogleApiClient with the options specified by gso_id_token.
        GoogleSignInOptions gso_login = gso_id_token.build();
        // Only gso_login, which asks for email, profile and an ID token for the web client id, is
        // attached to this client; onClick builds the Google sign-in intent from it.
        googleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso_login)
                .build();

        //get permission
        try {
            // Runtime location permissions exist only from API 23; if either fine or coarse
            // location is missing, the Dexter request in getPermission is started.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                        checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    getPermission();
                }

            }
        } catch (Exception e) {
        }

        // The signature hash and device id must be ready before any login button can fire, because
        // each login call sends both.
        hash();
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        // A missing screen_name means a normal launch, so saved accounts are offered; "last_login"
        // is only recorded, which changes how Back behaves, and any other value does neither.
        String name = getIntent().getStringExtra("screen_name");
        if (name == null) {
            checkForSizeofData();
        } else {
            if (name.equalsIgnoreCase("last_login")) {
                screen = name;
            }
        }


    }

    /**
     * Opens the saved-accounts bottom sheet only when at least one local account exists; if the
     * list is null, size() throws and the empty catch simply leaves the screen without the sheet.
     */
    private void checkForSizeofData() {
       try {
           ArrayList<userProfile> profileArrayList = newSessionManger.getAccountInLocal();
           if (profileArrayList.size() > 0) {
               switchAccountBottomSheet();
           }
       }catch (Exception e){
       }
    }

    /**
     * Builds a full-width, bottom-anchored, transparent dialog that lists saved accounts. Close
     * and "none of it" both just dismiss the dialog. A tap on a row or a delete reaches this
     * activity through the switch_account_onClick and DeleteDialogActionListener callbacks passed
     * to the adapter.
     */
    public void switchAccountBottomSheet() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.switch_account_bottom_sheet);
        dialog.show();
        // Window layout, background and gravity are set after show() because the dialog's window
        // attributes are applied once it is displayed.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().getAttributes().windowAnimations = R.style.base_bottom_dialog_animation;
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        RecyclerView recview = dialog.findViewById(R.id.listAccounts);
        recview.setLayoutManager(new LinearLayoutManager(SocialLogin.this));

        maxHeight = getResources().getDimensionPixelSize(R.dimen.dp_250);

        // Caps the list at maxHeight after its first layout, for example a measured 900px list
        // with maxHeight 500px is set to 500px, and a shorter list keeps its wrap-content height.
        recview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, because setLayoutParams triggers another
                // layout pass, and without removal this listener would keep running on each one.
                recview.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                if (recview.getMeasuredHeight() > maxHeight) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) recview.getLayoutParams();
                    params.height = maxHeight;
                    recview.setLayoutParams(params);
                }
            }
        });

        ImageView imgClose = dialog.findViewById(R.id.close_dialog);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        AppCompatTextView nonSet = dialog.findViewById(R.id.none_of_it);
        nonSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Runs after the height listener is attached, so the cap applies to the first layout with
        // items.
        showAccountsFromDatabase(dialog, recview);

    }

    /**
     * Attaches an acct_adapter only when the stored list is non-null and non-empty; the adapter
     * gets the dialog and this activity so row actions can close the sheet and call back into
     * switchAccountOnClick or deleteAccountFromList.
     */
    private void showAccountsFromDatabase(Dialog dialog, RecyclerView recyclerView) {
        ArrayList<userProfile> profileArrayList = newSessionManger.getAccountInLocal();
        if (profileArrayList != null)
            if (profileArrayList.size() > 0) {
                adapter = new acct_adapter(this, profileArrayList,
                        dialog, this, "Social_Login");
                recyclerView.setAdapter(adapter);
            }
    }

    /**
     * Starts the background video every time the screen resumes; playWithExoPlayer makes repeat
     * resumes reuse the existing player.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadVideo();
    }

    private void loadVideo() {
        // The video is addressed as an android.resource URI built from this package name and a
        // numeric resource id.
        Uri videoUri = Uri.parse("android.resource://" + getPackageName() + "/2131820604");
        playWithExoPlayer(videoUri);
    }

    /**
     * Builds the ExoPlayer only on the first call, while player is still null, binds it to the
     * PlayerView, then prepares and plays the single item on endless repeat; later calls do
     * nothing.
     */
    private void playWithExoPlayer(Uri videoUri) {
        if (player == null) {
            player = new ExoPlayer.Builder(SocialLogin.this).build();
            PlayerView playerView = findViewById(R.id.exoplayer_view);
            playerView.setPlayer(player);
            // Disabling the view keeps touches from reaching the player, so the video plays as a
            // background.
            playerView.setEnabled(false);
            MediaItem mediaItem = MediaItem.fromUri(videoUri);
            player.setMediaItem(mediaItem);
            player.prepare();
            player.play();
            player.setRepeatMode(Player.REPEAT_MODE_ALL);
        }
    }

    /**
     * Asks for fine location through Dexter on the same thread; when a rationale is due, the
     * request is continued at once without showing an explanation.
     */
    private void getPermission() {
        Dexter
                .withActivity(this)
                .withPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {

                        try {
                            report.areAllPermissionsGranted();
                            report.isAnyPermissionPermanentlyDenied();
                            report.getGrantedPermissionResponses().get(0).getPermissionName().equals(Manifest.permission.ACCESS_FINE_LOCATION);
                        } catch (Exception e) {

                        }

                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                })
                .onSameThread()
                .check();
    }

    /**
     * Signs out of Google each time the screen starts, clearing any cached account, so a later
     * Google sign-in does not silently reuse the previous one.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Google sign-out
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build();
        GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        mGoogleSignInClient.signOut();
    }

    /**
     * Frees the ExoPlayer created in playWithExoPlayer together with the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.release();
    }

    /**
     * Routes activity results by request code: REQ_CODE carries the Google sign-in result, and
     * FACEBOOK_REQ_CODE is handed to callbackManager, which fires the FacebookCallback from
     * onCreate.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQ_CODE) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(result);
        }
        if (requestCode == FACEBOOK_REQ_CODE) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Turns a Google sign-in result into the backend social check. A null account, for example
     * when the user cancelled, does nothing. Otherwise the profile fields are kept for
     * BasicInformation, the login type is saved, and login_checkFbGoogle is called; its answer
     * arrives in isSuccess, in the CHECK_SOCIAL_REGISTER branch.
     */
    private void handleSignInResult(GoogleSignInResult result) {
        try {
            GoogleSignInAccount acct = result.getSignInAccount();


            if (acct != null) {
                new SessionManager(SocialLogin.this).setUserFacebookName(acct.getDisplayName());
                socialName = acct.getDisplayName();
                socialId = acct.getId();
                loginType = "google";
                // String.valueOf on a null photo Uri yields the text "null", so on this path
                // photo_url is never a null reference, even for accounts without a photo.
                photo_url = String.valueOf(acct.getPhotoUrl());
                email = acct.getEmail();

                apiManager.saveUserGoogleDeatils("", email, String.valueOf(acct.getPhotoUrl()));
                NewSessionManger sessionManager_new = new NewSessionManger(this);
                sessionManager_new.SetLoginType(loginType);
                apiManager.login_checkFbGoogle(socialName, loginType, socialId, mHash, deviceId, SmAntiFraud.getDeviceId());
            }
        } catch (Exception e) {
        }
    }


    /**
     * Fetches the Facebook profile of the current access token with the listed fields, then saves
     * the display name and login type and calls login_checkFbGoogle with the first name and
     * Facebook id. The response arrives asynchronously on the Graph callback.
     */
    private void getFbInfo() {
        GraphRequest request = GraphRequest.newMeRequest(
                AccessToken.getCurrentAccessToken(),
                (object, response) -> {
                    Log.e("LOG_TAG", "fb json object: " + object);
                    Log.e("LOG_TAG", "fb graph response: " + response);
                    // A failed Graph call gives a null object; returning here means no backend
                    // call is made and the user stays on this screen.
                    if (object == null) {
                        return;
                    }
                    try {
                        // getString throws JSONException when a field is absent, for example an
                        // account without last_name; the catch then only prints the trace, so no
                        // login call is made.
                        String id = object.getString("id");
                        String fname = object.getString("first_name");
                        String lname = object.getString("last_name");
                        new SessionManager(SocialLogin.this).setUserFacebookName(fname + " " + lname);
                        loginType = "facebook";
                        socialName = fname;
                        socialId = id;
                        NewSessionManger sessionManager_new = new NewSessionManger(this);
                        sessionManager_new.SetLoginType(loginType);
                        apiManager.login_checkFbGoogle(fname, "facebook", id, mHash, deviceId, SmAntiFraud.getDeviceId());

                    } catch (JSONException json) {
                        json.printStackTrace();
                    }
                });
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,first_name,last_name,email,gender,birthday");
        request.setParameters(parameters);
        request.executeAsync();
    }

    /**
     * Stores the active network in fields that the caller checks right after; a null activeNetwork
     * means offline.
     */
    void checkInternetConnection() {
        cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        activeNetwork = cm.getActiveNetworkInfo();
    }

    /**
     * Dispatches every clickable login view. The Google, Facebook and guest groups first require
     * the chkTT agreement checkbox to be ticked, and the two social groups also require an active
     * network. The phone and user-id entries open Login directly without either check.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.gmail_btn:
            case R.id.tv_gtxt:
            case R.id.img_gmail:
                CheckBox chk = findViewById(R.id.chkTT);
                if (chk.isChecked()) {
                    checkInternetConnection();
                    if (activeNetwork != null) {
                        // The result of this intent comes back in onActivityResult under REQ_CODE.
                        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
                        startActivityForResult(signInIntent, REQ_CODE);
                    } else {
                        errorDialog.show();
                    }
                } else {
                    Toast.makeText(this, "Please accept the agreement first", Toast.LENGTH_SHORT).show();
                }
                break;


            case R.id.phone:
                Intent intent = new Intent(SocialLogin.this, Login.class);
                startActivity(intent);

                break;

            case R.id.fb_btn:
            case R.id.img_fb:
            case R.id.ll_facebookLogin:
            case R.id.tv_fb:
                CheckBox chkTT = findViewById(R.id.chkTT);
                if (chkTT.isChecked()) {
                    checkInternetConnection();
                    if (activeNetwork != null) {

                        // Clicks the Facebook LoginButton in code, so the custom-styled views
                        // start the same SDK login flow, which ends in the registered
                        // FacebookCallback.
                        loginButton.performClick();
                    } else {
                        errorDialog.show();
                    }

                } else {
                    Toast.makeText(this, "Please accept the agreement first", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.guest_login:
            case R.id.img_quick:
            case R.id.ll_guestLogin:
            case R.id.tv_quick:
                CheckBox agreeCheck = findViewById(R.id.chkTT);
                if (agreeCheck.isChecked()) {

                    NewSessionManger sessionManager_new = new NewSessionManger(this);
                    sessionManager_new.SetLoginType("manualy");
                    // The guest check sends the device id and hashes with an empty mobile number;
                    // its answer is handled in isSuccess.
                    apiManager.guestCheckRegister("guest", deviceId, "", mHash, SmAntiFraud.getDeviceId());

                } else {
                    Toast.makeText(this, "Please accept the agreement first", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.chkTT:
            case R.id.img_check:
                // Flips the flag, the tick image and the real checkbox together, because the login
                // buttons read only the checkbox.
                if (isChecked) {
                    isChecked = false;
                    img_check.setImageResource(R.drawable.check_blank);
                    CheckBox termsCheckBox = findViewById(R.id.chkTT);
                    termsCheckBox.setChecked(false);
                } else {
                    isChecked = true;
                    img_check.setImageResource(R.drawable.check_fill);
                    CheckBox termsCheckBox = findViewById(R.id.chkTT);
                    termsCheckBox.setChecked(true);                }
                break;

            // Opens Login in phone-number mode with a fixed "+91" country code passed as an extra.
            case R.id.ll_phoneSocialLogin:
                Intent phoneIntent = new Intent(SocialLogin.this, Login.class);
                phoneIntent.putExtra("phone","loginbynumber");
                phoneIntent.putExtra("countryCode","+91");
                startActivity(phoneIntent);
                break;

            case R.id.ll_useridLogin:
                Intent intent1 = new Intent(SocialLogin.this, Login.class);
                startActivity(intent1);
                break;
        }
    }

    /**
     * Set to true when isError receives the code 333, just before the activity relaunches itself.
     */
    Boolean More_than_one_attempt = false;

    /**
     * The error text "333" relaunches this screen with its own intent, restarting the screen from
     * a fresh instance. Any other text is shown as a toast.
     */
    @Override
    public void isError(String error) {
        if (error.equals(String.valueOf(333))) {
            Log.e("LoginErrorReceived", "True");
            More_than_one_attempt = true;
            Intent intent = getIntent();
            finish();
            startActivity(intent);
        } else {
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Handles every ApiManager success; each if-block tests its own api-type constant and casts
     * the response to the matching type. Login outcomes either save the session and clear the task
     * before opening MainActivity, or open OTPVerify or BasicInformation, or open the
     * delete-consent dialog when the account is marked for deletion.
     */
    @Override
    public void isSuccess(Object response, int ApiType) {
        final String userLoc = new SessionManager(getApplicationContext()).getUserLocation();
        if (ApiType == Constant.CHECK_SOCIAL_REGISTER) {
            LoginResponse loginResponse = (LoginResponse) response;
            Log.e("Response--", "CHECK_SOCIAL_REGISTER==="+new Gson().toJson(loginResponse));
            if (loginResponse.isSuccess()) {
                String permanent_country_name = null;
                // A result with allow_in_app_purchase 0 goes on to the session path; a null result
                // or any other value sends the user to BasicInformation to complete registration
                // with the collected social data.
                if (loginResponse.getResult() != null && loginResponse.getResult().getAllow_in_app_purchase() == 0) {
                    // A non-zero is_delete_account stops the login here and asks for consent;
                    // dialogDeleteConsent stores this response so loginReappear can finish the
                    // same path after confirmation.
                    if (loginResponse.getIs_delete_account() == 0) {
                        new SessionManager(SocialLogin.this).createLoginSession(loginResponse);
                        new SessionManager(SocialLogin.this).setOldFemaleMobileExist(loginResponse.getIsOldFemaleMobile());
                        new SessionManager(SocialLogin.this).setMobileNoExist(loginResponse.getAlreadyMobileNoRegistered());

                        if (loginResponse != null) {
                            permanent_country_name = loginResponse.getPermanent_country_name();
                        }
                        if (permanent_country_name != null && !permanent_country_name.isEmpty()) {
                            new SessionManager(this).SetPermanentCountry(permanent_country_name);
                        }
                        Intent intent = new Intent(SocialLogin.this, MainActivity.class);
                        // finishAffinity clears this task's back stack before MainActivity starts,
                        // so Back from the home screen cannot return to the login screens.
                        finishAffinity();
                        startActivity(intent);
                    } else {
                        dialogDeleteConsent(loginResponse, ApiType);
                    }
                } else {
                    Intent intent = new Intent(getApplicationContext(), BasicInformation.class);
                    finishAffinity();
                    // The extras carry what the social handlers collected; photo_url and email are
                    // added only when non-null, so a Facebook sign-in, which sets neither, sends
                    // neither.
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
            } else {
                Log.e("LoginStatus", loginResponse.isSuccess() + "");
                Toast.makeText(this, loginResponse.getError().toString(), Toast.LENGTH_SHORT).show();
            }
        }
        // Guest registration returns generated credentials; only when username and demo password
        // are both present are they saved and used for apiManager.login, whose answer comes back
        // under Constant.LOGIN.
        if (ApiType == Constant.GUEST_REGISTER) {
            LoginResponse loginResponse = (LoginResponse) response;
            Log.e("GUEST_REGISTER==>", new Gson().toJson(loginResponse));

            if (loginResponse.getResult() != null && loginResponse.getResult().getUsername() != null && loginResponse.getResult().getDemo_password() != null) {
                // Integer.parseInt throws NumberFormatException if already_registered is not a
                // numeric string.
                new SessionManager(this).saveGuestStatus(Integer.parseInt(loginResponse.getAlready_registered()));
                new SessionManager(this).saveGuestPassword(loginResponse.getResult().getDemo_password());
                apiManager.login(loginResponse.getResult().getUsername(),
                        loginResponse.getResult().getDemo_password(), mHash, deviceId, SmAntiFraud.getDeviceId());
            }
        }
        // Answer to guestCheckRegister, both for the guest button and for saved-account re-login
        // by mobile_otp.
        if (ApiType == Constant.CHECK_REGISTER) {
            LoginResponse loginResponse = (LoginResponse) response;
            Log.e("CHECK_REGISTER==>", new Gson().toJson(loginResponse));
            // already_registered is compared as the string "1"; any other value, for example "0",
            // is treated as a new device and opens BasicInformation with login type "guest".
            if (loginResponse.getAlready_registered().equals("1")) {
                // A "manualy" account is logged in with its stored username and demo password, and
                // the final session is created in the Constant.LOGIN branch; other registered
                // accounts are handled here only when isSuccess is true.
                if (loginResponse.getResult().getLogin_type().equalsIgnoreCase("manualy")) {
                    new SessionManager(this).saveGuestStatus(Integer.parseInt(loginResponse.getAlready_registered()));
                    new SessionManager(this).saveGuestPassword(loginResponse.getResult().getDemo_password());
                    new SessionManager(this).setUserMobileNo(loginResponse.getResult().getMobile());
                    new SessionManager(this).setMobileNoExist(loginResponse.getAlreadyMobileNoRegistered());
                    new SessionManager(this).saveGuestUserName(loginResponse.getResult().getUsername());
                    apiManager.login(loginResponse.getResult().getUsername(),
                            loginResponse.getResult().getDemo_password(), mHash, deviceId, SmAntiFraud.getDeviceId());



                } else if (loginResponse.isSuccess()) {
                    if (loginResponse.getIs_delete_account() == 0) {
                        new SessionManager(this).setIsUniqueDeviceID(true);
                        // With allow_in_app_purchase 0 the session is created and MainActivity
                        // opens; otherwise OTPVerify opens without a saved session.
                        if (loginResponse.getResult() != null && loginResponse.getResult().getAllow_in_app_purchase() == 0) {
                            new SessionManager(SocialLogin.this).createLoginSession(loginResponse);
                            new SessionManager(this).checklogintype(true);
                            if (loginResponse.getAlreadyMobileNoRegistered() == 1) {
                                new SessionManager(this).setIsMobilePass(true);
                            }
                            new SessionManager(SocialLogin.this).setMobileNoExist(loginResponse.getAlreadyMobileNoRegistered());
                            new SessionManager(SocialLogin.this).setOldFemaleMobileExist(loginResponse.getIsOldFemaleMobile());
                            String permanent_country_name = null;
                            if (loginResponse != null) {
                                permanent_country_name = loginResponse.getPermanent_country_name();
                            }
                            if (permanent_country_name != null && !permanent_country_name.isEmpty()) {
                                new SessionManager(this).SetPermanentCountry(permanent_country_name);
                            }

                            Intent intent = new Intent(SocialLogin.this, MainActivity.class);
                            finishAffinity();
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(SocialLogin.this, OTPVerify.class);
                            finishAffinity();
                            startActivity(intent);
                        }
                    } else {
                        dialogDeleteConsent(loginResponse, ApiType);
                    }
                } else {
                    Toast.makeText(this, loginResponse.getError().toString(), Toast.LENGTH_SHORT).show();
                }
            } else {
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
        }

        if (ApiType == Constant.LOGIN) {
            LoginResponse loginResponse = (LoginResponse) response;
            Log.d("LoginTypeSocial=>", loginType + " " + loginResponse);

            // The stored location is compared with the text "null", so this branch means no
            // location has been saved; both of its inner cases create the session and open
            // MainActivity, and the delete check still applies.
            if (userLoc.equals("null")) {
                    if (loginResponse.getIs_delete_account() == 0) {
                        if (loginResponse.getResult().getAllow_in_app_purchase() == 0) {
                            new SessionManager(this).createLoginSession(loginResponse);
                            new SessionManager(this).setOldFemaleMobileExist(loginResponse.getIsOldFemaleMobile());
                            Intent intent = new Intent(SocialLogin.this, MainActivity.class);
                            finishAffinity();
                            startActivity(intent);
                        } else {
                            new SessionManager(this).createLoginSession(loginResponse);
                            new SessionManager(this).setOldFemaleMobileExist(loginResponse.getIsOldFemaleMobile());
                            finishAffinity();
                            startActivity(new Intent(SocialLogin.this, MainActivity.class));
                        }
                    } else {
                        dialogDeleteConsent(loginResponse, ApiType);
                    }
            } else {
                    if (loginResponse.getIs_delete_account() == 0) {
                        new SessionManager(this).createLoginSession(loginResponse);
                        new SessionManager(this).setOldFemaleMobileExist(loginResponse.getIsOldFemaleMobile());
                        Intent intent = new Intent(SocialLogin.this, MainActivity.class);
                        finishAffinity();
                        startActivity(intent);
                    } else {
                        dialogDeleteConsent(loginResponse, ApiType);
                    }
            }
            // The permanent country is saved after the navigation has started but in the same
            // call, and even when the response went to the consent dialog.
            String permanent_country_name = null;
            if (loginResponse != null) {
                permanent_country_name = loginResponse.getPermanent_country_name();
            }
            if (permanent_country_name != null && !permanent_country_name.isEmpty()) {
                new SessionManager(this).SetPermanentCountry(permanent_country_name);
            }
        }

        // A maintenance result with down equal to 1 shows a dialog that cannot be cancelled, so
        // the user cannot dismiss it and go on to log in.
        if (ApiType == Constant.GET_MAINTAINENCE_DATA) {
            MaintainenceResponce maintenanceResponse = (MaintainenceResponce) response;
            if (maintenanceResponse.getResult().getDown() == 1) {
                Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.dialog_maintainence);
                dialog.getWindow()
                        .setLayout(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                // ColorDrawable(0) is fully transparent, so only the dialog layout's own
                // background shows.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.setCancelable(false);
                dialog.show();
            }
        }

        // A successful reset of the deletion flag replays the stored login response through
        // loginReappear.
        if (ApiType == Constant.RESET_DELETE_ACCOUNT) {
            PermanentCountryName rsp = (PermanentCountryName) response;
            if (rsp.getSuccess()) {
                Log.d("deleteUserResponse", "Successfully");
                loginReappear();
            }
        }
    }


    /**
     * Computes a SHA digest of each signing certificate and Base64-encodes it into mHash, so with
     * several signatures the last one wins. Any failure leaves mHash as "".
     */
    private void hash() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(
                    getPackageName(),
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                // Flag 0 is Base64.DEFAULT, which ends the output with a newline, and that newline
                // is part of the value sent to the backend.
                mHash = new String(Base64.encode(md.digest(), 0));
            }
        } catch (Exception e) {

        }

    }

    /**
     * Opens the terms page in a browser: first by the fixed package name, and if that activity is
     * not found, by the second package name or, when that cannot resolve, by any browser that
     * handles the URL.
     */
    public void openAgreement(View view) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/terms"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage("com.android.chrome");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            // Chrome not installed, fall back to the Amazon Silk browser, else to the phone's browser
            intent.setPackage("com.amazon.cloud9");
            // Clearing the package turns the explicit intent into an implicit one, so the system
            // can choose any app that handles the URL.
            if (intent.resolveActivity(getPackageManager()) == null) intent.setPackage(null);
            startActivity(intent);
        }
    }

    /**
     * Same browser fallback chain as openAgreement, for the privacy page.
     */
    public void openPrivacyPolicy(View view) {
        final Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/privacy"));
        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent1.setPackage("com.android.chrome");
        try {
            startActivity(intent1);
        } catch (ActivityNotFoundException ex) {
            // Chrome not installed, fall back to the Amazon Silk browser, else to the phone's browser
            intent1.setPackage("com.amazon.cloud9");
            if (intent1.resolveActivity(getPackageManager()) == null) intent1.setPackage(null);
            startActivity(intent1);
        }
    }

    /**
     * The first Back press only arms the flag and shows a toast. A second press within
     * BACK_PRESS_INTERVAL runs the default Back handling and then either finishes the task and
     * exits the process, when this screen came from "last_login", or finishes this activity.
     */
    @Override
    public void onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            // If the back button is pressed twice within the time interval, exit the app
            super.onBackPressed();
            if (screen.equalsIgnoreCase("last_login")) {
                finishAffinity();
                System.exit(0);
            } else {
                finish();
            }
        }
        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Press 'Back' again to exit", Toast.LENGTH_SHORT).show();

        // Reset the variable after the specified interval
        new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, BACK_PRESS_INTERVAL);


    }
    /**
     * Connects to the Play install-referrer service and, on an OK response, stores the raw
     * referrer and the text between "utm_source=" and "&utm_medium" as the referral id. Other
     * response codes and disconnects are ignored, so referrer stays "" and no id is saved.
     */
    public void getReferrerDetails() {

        sessionManager = new SessionManager(this);
        referrerClient = InstallReferrerClient.newBuilder(this).build();
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {

                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        try {

                            ReferrerDetails response = referrerClient.getInstallReferrer();
                            String referrerUrl = response.getInstallReferrer();
                            long referrerClickTime = response.getReferrerClickTimestampSeconds();
                            long appInstallTime = response.getInstallBeginTimestampSeconds();
                            boolean instantExperienceLaunched = response.getGooglePlayInstantParam();

                            referrer = response.getInstallReferrer();


                            Log.e("ReferrerisThis", "\n" + referrerUrl
                                    + "\nReferrer Click Time is : " + referrerClickTime + "\nApp Install Time : " + appInstallTime);


                            // Both indexes are -1 when their marker is missing.
                            int indexOfReferralID = referrerUrl.indexOf("utm_source=");
                            int indexOfUtmMedium = referrerUrl.indexOf("&utm_medium");

                            try {
                                // 11 is the length of "utm_source=". For
                                // "utm_source=abc&utm_medium=cpc" the indexes are 0 and 14, giving
                                // substring(11, 14) = "abc"; a missing "&utm_medium" gives an end
                                // of -1, and the resulting exception is caught, so no id is saved.
                                refererID = referrerUrl.substring(indexOfReferralID + 11, indexOfUtmMedium);

                                Log.e("ReferrerID", " " + refererID);
                                sessionManager.setReferrerId(refererID);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                        break;

                }
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {

            }
        });

    }

    /**
     * A tap on a saved-account row in the bottom sheet comes through here.
     */
    @Override
    public void switchAccountOnClick(userProfile profile) {
        callApiForReLogin(profile);

    }

    /**
     * Re-logs a saved account by its stored login type. Facebook and Google use the social check;
     * "mobile_otp" uses the guest check with the country code stripped; "manualy" uses the stored
     * username and password, or falls back to the mobile_otp check when either is null. Any other
     * type does nothing, and a null profile shows a toast.
     */
    private void callApiForReLogin(userProfile profile) {
        if (profile != null) {
            if (profile.getLoginType().equalsIgnoreCase("facebook") ||
                    profile.getLoginType().equalsIgnoreCase("google")) {

                newSessionManger.SetLoginType(profile.getLoginType());
                apiManager.login_checkFbGoogle(profile.getName(), profile.getLoginType(), profile.getSocialId(), mHash, deviceId, SmAntiFraud.getDeviceId());

            } else if (profile.getLoginType().equalsIgnoreCase("mobile_otp")) {
                newSessionManger.SetLoginType("mobile_otp");
                String cleanedMobileNumber = removeCountryCode(profile.getMobile());
                apiManager.guestCheckRegister("mobile_otp", deviceId, cleanedMobileNumber, mHash, SmAntiFraud.getDeviceId());

            } else if (profile.getLoginType().equalsIgnoreCase("manualy")) {
                newSessionManger.SetLoginType("manualy");
                // Without both a username and a demo password, a direct login is impossible, so
                // the account is retried as mobile_otp and the saved login type is overwritten to
                // match.
                if (profile.getUsername() == null || profile.getDemo_password() == null) {
                    newSessionManger.SetLoginType("mobile_otp");
                    String cleanedMobileNumber = removeCountryCode(profile.getMobile());
                    apiManager.guestCheckRegister("mobile_otp", deviceId, cleanedMobileNumber, mHash, SmAntiFraud.getDeviceId());
                } else {
                    apiManager.login(profile.getUsername(), profile.getDemo_password(), mHash, deviceId, SmAntiFraud.getDeviceId());
                }
            }

        } else {
            Toast.makeText(this, "SOMETHING WENT WRONG", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Strips a leading "91" from the stored number, for example "919876543210" becomes
     * "9876543210"; any number that does not start with "91" is returned unchanged.
     */
    private String removeCountryCode(String mobile) {
        if (mobile.startsWith("91")) {
            return mobile.substring(2);
        }
        return mobile;
    }

    /**
     * Called from the saved-accounts sheet when the user removes an entry.
     */
    @Override
    public void deleteAccountFromList(userProfile profile) {
        deleteAccountFromDatabase(profile);
    }

    /**
     * Reads the saved-accounts JSON from the "zeep_live_new_for_account" preferences, drops the
     * first entry whose id equals the profile's, and writes the list back with apply(). An empty
     * stored string skips the edit, though the adapter is still refreshed.
     */
    private void deleteAccountFromDatabase(userProfile profile) {
        SharedPreferences sharedPreferences = getSharedPreferences("zeep_live_new_for_account", Context.MODE_PRIVATE);
        String savedAccountJson = sharedPreferences.getString("account_in_local", "");

        if (!savedAccountJson.isEmpty()) {
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<userProfile>>() {
            }.getType();
            ArrayList<userProfile> profileArrayList = gson.fromJson(savedAccountJson, type);

            Iterator<userProfile> iterator = profileArrayList.iterator();
            while (iterator.hasNext()) {
                userProfile currentuserProfile = iterator.next();
                // equals is called on the stored entry's id, so each stored profile needs a
                // non-null id.
                if (currentuserProfile.getId().equals(profile.getId())) {
                    iterator.remove(); // Remove the matched account
                    // Only the first match is removed; later duplicates with the same id stay in
                    // the list.
                    break;
                }
            }
            // Save the updated list back to SharedPreferences
            String updatedJson = gson.toJson(profileArrayList);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("account_in_local", updatedJson);
            editor.apply(); // Apply the changes
        }
        // Refreshes the rows of the adapter that showAccountsFromDatabase attached to the open
        // sheet.
        adapter.notifyDataSetChanged();
    }

    /**
     * Stores the response and api type before anything else, so the dialog callbacks have a token
     * to send. The dialog appears only when is_delete_account_time is non-zero; with 0 the fields
     * are still stored but the user sees nothing further.
     */
    public void dialogDeleteConsent(LoginResponse response, int type) {
        apiTypeN = type;
        rspN = response;
        if (response.getIs_delete_account_time() != 0) {
            DeleteConsentDialog deleteConsentDialog = new DeleteConsentDialog(this, this, response.getIs_delete_account_time());
            deleteConsentDialog.show();

        }
    }


    /**
     * Cancelling the consent logs the account out on the server using the stored result's token.
     */
    @Override
    public void onCancelClicked() {
        if (rspN != null) {
            apiManager.logoutFromConsentDialog(rspN.getResult().getToken());
        }
    }

    /**
     * Confirming asks the server to clear the deletion flag; its answer arrives in isSuccess under
     * RESET_DELETE_ACCOUNT, which then calls loginReappear.
     */
    @Override
    public void onConfirmClicked() {
        if (rspN != null) {
            apiManager.resetDeleteAccountFlag(rspN.getResult().getToken());
        }
    }

    /**
     * Replays the login path that dialogDeleteConsent interrupted, chosen by the stored api type,
     * with the delete check left out because the flag has just been reset. Each branch follows the
     * matching block in isSuccess: saved sessions lead to MainActivity, and other cases lead to
     * OTPVerify, BasicInformation or a second login call.
     */
    private void loginReappear() {
        if (rspN != null) {
            if (apiTypeN != null) {

                if (apiTypeN == Constant.CHECK_SOCIAL_REGISTER) {
                    String permanent_country_name = null;
                    if (rspN.getResult() != null && rspN.getResult().getAllow_in_app_purchase() == 0) {
                        new SessionManager(this).createLoginSession(rspN);
                        new SessionManager(this).setOldFemaleMobileExist(rspN.getIsOldFemaleMobile());
                        new SessionManager(this).setMobileNoExist(rspN.getAlreadyMobileNoRegistered());

                        if (rspN != null) {
                            permanent_country_name = rspN.getPermanent_country_name();
                        }
                        if (permanent_country_name != null && !permanent_country_name.isEmpty()) {
                            new SessionManager(this).SetPermanentCountry(permanent_country_name);
                        }
                        Intent intent = new Intent(SocialLogin.this, MainActivity.class);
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
                    // As in isSuccess, "1" means the device is already registered; "manualy"
                    // accounts go through apiManager.login again, and their result returns under
                    // Constant.LOGIN.
                    if (rspN.getAlready_registered().equals("1")) {
                        if (rspN.getResult().getLogin_type().equalsIgnoreCase("manualy")) {
                            new SessionManager(this).saveGuestStatus(Integer.parseInt(rspN.getAlready_registered()));
                            new SessionManager(this).saveGuestPassword(rspN.getResult().getDemo_password());
                            new SessionManager(this).setUserMobileNo(rspN.getResult().getMobile());
                            new SessionManager(this).setMobileNoExist(rspN.getAlreadyMobileNoRegistered());
                            new SessionManager(this).saveGuestUserName(rspN.getResult().getUsername());
                            apiManager.login(rspN.getResult().getUsername(),
                                    rspN.getResult().getDemo_password(), mHash, deviceId, SmAntiFraud.getDeviceId());

                        } else if (rspN.isSuccess()) {
                            new SessionManager(this).setIsUniqueDeviceID(true);
                            if (rspN.getResult() != null && rspN.getResult().getAllow_in_app_purchase() == 0) {
                                new SessionManager(SocialLogin.this).createLoginSession(rspN);
                                new SessionManager(this).checklogintype(true);
                                if (rspN.getAlreadyMobileNoRegistered() == 1) {
                                    new SessionManager(this).setIsMobilePass(true);
                                }
                                new SessionManager(SocialLogin.this).setMobileNoExist(rspN.getAlreadyMobileNoRegistered());
                                new SessionManager(SocialLogin.this).setOldFemaleMobileExist(rspN.getIsOldFemaleMobile());
                                String permanent_country_name = null;
                                if (rspN != null) {
                                    permanent_country_name = rspN.getPermanent_country_name();
                                }
                                if (permanent_country_name != null && !permanent_country_name.isEmpty()) {
                                    new SessionManager(this).SetPermanentCountry(permanent_country_name);
                                }

                                Intent intent = new Intent(SocialLogin.this, MainActivity.class);
                                finishAffinity();
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SocialLogin.this, OTPVerify.class);
                                finishAffinity();
                                startActivity(intent);
                            }
                        } else {
                            Toast.makeText(this, rspN.getError().toString(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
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
                    // The user location is read again here rather than reused from isSuccess,
                    // because this runs in a later callback; every branch saves the session and
                    // opens MainActivity.
                    final String userLoc = new SessionManager(getApplicationContext()).getUserLocation();
                    if (userLoc.equals("null")) {
                        if (rspN.getResult().getAllow_in_app_purchase() == 0) {
                            new SessionManager(this).createLoginSession(rspN);
                            new SessionManager(this).setOldFemaleMobileExist(rspN.getIsOldFemaleMobile());
                            Intent intent = new Intent(SocialLogin.this, MainActivity.class);
                            finishAffinity();
                            startActivity(intent);
                        } else {
                            new SessionManager(this).createLoginSession(rspN);
                            new SessionManager(this).setOldFemaleMobileExist(rspN.getIsOldFemaleMobile());
                            finishAffinity();
                            startActivity(new Intent(SocialLogin.this, MainActivity.class));
                        }
                    } else {
                        new SessionManager(this).createLoginSession(rspN);
                        new SessionManager(this).setOldFemaleMobileExist(rspN.getIsOldFemaleMobile());
                        Intent intent = new Intent(SocialLogin.this, MainActivity.class);
                        finishAffinity();
                        startActivity(intent);
                    }
                    String permanent_country_name = null;
                    if (rspN != null) {
                        permanent_country_name = rspN.getPermanent_country_name();
                    }
                    if (permanent_country_name != null && !permanent_country_name.isEmpty()) {
                        new SessionManager(this).SetPermanentCountry(permanent_country_name);
                    }
                }
            }
        }
    }
}
