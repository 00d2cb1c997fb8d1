/*
 * Runs the signed-in main screen. onCreate logs into IM, starts server requests through an
 * ApiManager that reports back into isSuccess or isError by tag, and adds the tab fragments to one
 * container, all hidden except a starting page chosen by the stored gender. Tab switches go
 * through showFragment, which hides the fragment held in active and shows the next one, so active
 * must always name a fragment that is already added; onBackPressed rewinds the same field.
 * Location comes from a bound LocationUpdatesService: once the settings check passes, updates are
 * requested, and MyLocationReceiver reverse-geocodes the first fix, reports an address change to
 * the server and stops updates. A sticky EventBus event drives a floating party view, broadcasts
 * can force a logout dialog, and a Play in-app update check runs on every create.
 */
package com.mivario.chat.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.appevents.AppEventsLogger;
import com.mivario.chat.Express.ExpressObject;
import com.mivario.chat.IM.IMOperations;
import com.mivario.chat.R;
import com.mivario.chat.activity.party.model.PipMainEvent;
import com.mivario.chat.dialog.CompleteProfileDialog;
import com.mivario.chat.dialogs_agency.UpdateVersionDialog;
import com.mivario.chat.fragment.BaseMomentFeedFragment;
import com.mivario.chat.fragment.BroadcastMenuFragment;
import com.mivario.chat.fragment.EditProfileFragment;
import com.mivario.chat.fragment.EmployeeViewProfileFragment;
import com.mivario.chat.fragment.FemaleHomeFragment;
import com.mivario.chat.fragment.InboxDetailsFragment;
import com.mivario.chat.fragment.InboxFragment;
import com.mivario.chat.fragment.IncomeReportFragment;
import com.mivario.chat.fragment.MessageEmployeeFragment;
import com.mivario.chat.fragment.MomentFeedTimelineFragment;
import com.mivario.chat.fragment.MyAccountFragment;
import com.mivario.chat.fragment.MyFavourite;
import com.mivario.chat.fragment.PartyFragment;
import com.mivario.chat.fragment.SearchFragment;
import com.mivario.chat.fragment.SettingFragment;
import com.mivario.chat.fragment.UserMenuFragment;
import com.mivario.chat.helper.MyCountDownTimer;
import com.mivario.chat.helper.NetworkCheck;
import com.mivario.chat.livePip.PartyViewModel;
import com.mivario.chat.model.BroadListenerCloseEvent;
import com.mivario.chat.model.VideoVerficationResp;
import com.mivario.chat.response.Appsetting.AppsettingResponce;
import com.mivario.chat.response.Appsetting.AppsettingResult;
import com.mivario.chat.response.Ban.BanResponce;
import com.mivario.chat.response.Chat.ChatList;
import com.mivario.chat.response.CountryNew.PermanentCountryName;
import com.mivario.chat.response.N_Gift.Gift;
import com.mivario.chat.response.N_Gift.GiftResponce;
import com.mivario.chat.response.N_Gift.GiftResult;
import com.mivario.chat.response.OnlineStatusResponse;
import com.mivario.chat.response.ProfileDetailsResponse;
import com.mivario.chat.response.Setting.CredientialListResponse;
import com.mivario.chat.response.Token;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.servicessupport.LocationUpdatesService;
import com.mivario.chat.store.response.Result;
import com.mivario.chat.store.response.Store;
import com.mivario.chat.store.response.StoreCategoryListRespo;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.DownloadFile;
import com.mivario.chat.utils.SessionManager;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.Priority;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ishumei.smantifraud.SmAntiFraud;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own ApiManager callback, so every response to a request made through apiManager
 * arrives in isSuccess with a tag from Constant, and every error arrives in isError. It is also
 * the bottom navigation listener and the shared-preference listener registered in onCreate.
 */
public class MainActivity extends AppCompatActivity implements
        BottomNavigationView.OnNavigationItemSelectedListener, ApiResponseInterface
        , SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * The BroadcastReceiver used to listen from broadcasts from the service.
     */
    private MyLocationReceiver myLocationReceiver;

    private static final int REQUEST_PERMISSIONS_REQUEST_CODE = 34;
    TextView badgeText;
    BottomNavigationView navigation;
    Fragment fragment = null;
    /**
     * Request code for the immediate Play update flow started in checkForUpdates; onActivityResult
     * excludes it before looking at image-pick results.
     */
    int MY_REQUEST_CODE = 2020;
    String fcmToken;
    String TAG = "MainActivity";
    /**
     * Passed to startResolutionForResult when the location settings check fails in a resolvable
     * way; a RESULT_OK coming back with this code makes onActivityResult run
     * enableLocationSettings again.
     */
    int REQUEST_CODE_CHECK_SETTINGS = 2021;
    /**
     * The tab fragments are built once, when the activity is constructed, and added to
     * fragment_view in onCreate. The two home pages are final because the navigation handlers and
     * onBackPressed switch back to these exact instances; several other fields are replaced by
     * fresh instances each time their tab is opened.
     */
    final Fragment userMenuFragment = new UserMenuFragment();
    final Fragment femaleHomeFragment = new FemaleHomeFragment();
    Fragment searchFragment = new SearchFragment();
    Fragment myFavourite = new MyFavourite();
    private boolean isPicAvail = false;
    Fragment broadcastFragment = new BroadcastMenuFragment();
    Fragment messageFragment = new InboxFragment();
    Fragment messageEmployeeFragment = new MessageEmployeeFragment();
    public Fragment myAccountFragment = new MyAccountFragment();
    Fragment momentFragment = new BaseMomentFeedFragment();
    Fragment partyFragment = new PartyFragment();
    /**
     * The fragment currently shown in fragment_view. addFragment sets it first in onCreate,
     * showFragment hides it before showing the next page, and onBackPressed and loadCHatForUser
     * reassign it directly, so it must always refer to a fragment that is already added.
     */
    public Fragment active;
    /**
     * A field initializer, so it runs when the activity object is created. Every add, hide and
     * show transaction in this class goes through this one manager.
     */
    final FragmentManager fm = getSupportFragmentManager();
    public ArrayList<ChatList> chatListArrayList;
    SessionManager sessionManager;
    DatabaseReference chatRef;
    ApiManager apiManager;
    IMOperations imOperations;
    int isGuest = 0;
    Boolean newUser = false;

    private String facebook_name = "";

    private boolean darkText = true;
    private String tagBeforeSearch = "";
    private String fGender = "";
    private PartyViewModel partyViewModel;
    private FrameLayout rootLayout;
    /**
     * The timer is cancelled, and inCount cleared, whenever a male user lands on the home page or
     * resumes the activity. partyLoaded turns true the first time showFragment shows the party
     * page and is never cleared.
     */
    private MyCountDownTimer myCountDownTimer;
    private boolean inCount = false, partyLoaded = false;
    private ArrayList<GiftResult> giftResultArrayList = new ArrayList<>();
    private ArrayList<AppsettingResult> appsettingResults = new ArrayList<>();
    /**
     * Set to 1 when a ban response reports the user as banned and read through isBlockFunction.
     * Nothing in this class sets it back to 0, so it stays 1 for the life of the activity.
     */
    int isBlock = 0;
    public boolean nxtPageMsg = false;
    private RelativeLayout parentRelativeLayout;
    /**
     * Holds the country sent with updateCountryCodeName so that a successful UPDATE_COUNTRY_NAME
     * response can persist it. Because the receiver only sends while this is null, the country is
     * sent at most once per activity instance.
     */
    private String permanentCountryNameLocal;
    /**
     * Set to true only by maleOnCamMenu for male users, and cleared by every call to
     * unselectAllMenu.
     */
    private boolean gotoNearBy = false;
    /**
     * Gates maleOnCamMenu for male users. The Live page is shown only while this is true, and the
     * flag is then cleared, so repeated taps on Live do nothing until another menu handler or back
     * press sets it true again.
     */
    private boolean loadBroad = true;
    /**
     * Public so that fragments can read it. The party and on-cam taps set it to false; the home
     * tap and every back press set it to true.
     */
    public boolean loadDiscover = true;

    /**
     * Registered in onResume for the FBR-IMAGE and FBR-VIDEO actions and unregistered in onPause,
     * so it only acts while the activity is in the foreground. Each intent is expected to carry an
     * "action" extra. "logout" shows the dialog, "reject" first clears the logged-in flag and then
     * shows it, and "approve" records the video verification and experience flags without any UI.
     */
    public BroadcastReceiver myReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getStringExtra("action");
            if (action.equals("logout")) {
                logoutDialog();
            } else if (action.equals("reject")) {
                new SessionManager(getApplicationContext()).setisLoggedIn(false);
                logoutDialog();
            } else if (action.equals("approve")) {
                new SessionManager(getApplicationContext()).setVideoVerifyStatus(true);
                new SessionManager(getApplicationContext()).setSaveExperience(true);
            }
        }
    };

    /**
     * Called first in onCreate because requestWindowFeature has to run before setContentView adds
     * content. It keeps the screen on and lays the content out under a transparent status bar.
     */
    protected void hideStatusBar(Window window) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.setStatusBarColor(Color.TRANSPARENT);

        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // a light status bar makes the status text dark
        int flags;
        // darkText is initialised to true and never reassigned, so on Android M and later the
        // light-status-bar flag is used and status icons are drawn dark. Earlier versions do not
        // have that flag, so they get the stable layout instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = darkText ? (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                    : (View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            flags = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        // setSystemUiVisibility replaces the whole flag set instead of adding to it, so
        // LAYOUT_FULLSCREEN is repeated in every branch above; without that, the fullscreen layout
        // set earlier would be dropped.
        window.getDecorView().setSystemUiVisibility(flags);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideStatusBar(getWindow());

        setContentView(R.layout.content_main);
        // Registering here delivers any sticky PipMainEvent posted before this activity existed
        // straight to onEvent. onDestroy unregisters it.
        EventBus.getDefault().register(this);
        sessionManager = new SessionManager(this);
        apiManager = new ApiManager(this, this);
        imOperations = new IMOperations(getApplicationContext());
        // Logs into IM with the stored user id; onDestroy calls releaseIM on the same instance.
        imOperations.loginIm(sessionManager.getUserId());
        // Neither call blocks. Their results come back later in isSuccess under PROFILE_DETAILS
        // and GET_APP_SETTING.
        apiManager.getProfileDetails();
        apiManager.getappsettings();
        ExpressObject zeegoManager = new ExpressObject();
        zeegoManager.setUpInstance(getApplicationContext(), this);

        // To generate unique device id using Shumei Id library only once
        if (!new SessionManager(this).getIsUniqueDeviceID()) {
            // Sent only while the session flag reports that no unique device id has been recorded
            // yet; the id comes from the SmAntiFraud library.
            apiManager.sendUniqueDeviceID(SmAntiFraud.getDeviceId());
        }

        // The receiver is only created here. onResume registers it with LocalBroadcastManager and
        // onPause unregisters it.
        myLocationReceiver = new MyLocationReceiver();
        PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(this);

        // Binding is asynchronous. mService stays null until onServiceConnected runs, which is why
        // enableLocationSettings retries when requestLocationUpdates fails.
        bindService(new Intent(this, LocationUpdatesService.class), mServiceConnection,
                Context.BIND_AUTO_CREATE);

        networkCheck = new NetworkCheck();

        // Builds the referral link from the store listing with the current user id as the
        // utm_source value and saves it in the session.
        sessionManager = new SessionManager(this);
        sessionManager.setReferralUrl("https://play.google.com/store/apps/details?id=com.mivario.chat&referrer=utm_source%3D"+ sessionManager.getUserId() +"%26utm_medium%3Dcpc%26anid%3Dadmob");
        Log.e("referURL", " "+sessionManager.getReferralUrl());
        // getExtras() returns null when the activity is started without extras; the catch then
        // leaves newUser false instead of failing onCreate.
        try {
            if (getIntent().getExtras().containsKey("NewUser")) {
                newUser = getIntent().getBooleanExtra("NewUser", false);
            }
        } catch (Exception e) {
            newUser = false;
        }

        AppEventsLogger.newLogger(this);
        navigation = findViewById(R.id.bottom_navigation);
        navigation.setOnNavigationItemSelectedListener(this);
        parentRelativeLayout = findViewById(R.id.container_main);
        // Each page is added hidden, in its own transaction, so that later switches only toggle
        // visibility. The tags matter: passpartyCheck and onStop look up "8" and cast the result
        // to PartyFragment, and hideSearchFragment finds pages by the tag saved in
        // openSearchFragment.
        fm.beginTransaction().add(R.id.fragment_view, searchFragment, "3").hide(searchFragment).commit();
        fm.beginTransaction().add(R.id.fragment_view, myFavourite, "4").hide(myFavourite).commit();
        fm.beginTransaction().add(R.id.fragment_view, messageFragment, "6").hide(messageFragment).commit();
        fm.beginTransaction().add(R.id.fragment_view, messageEmployeeFragment, "7").hide(messageEmployeeFragment).commit();
        fm.beginTransaction().add(R.id.fragment_view, myAccountFragment, "8").hide(myAccountFragment).commit();
        fm.beginTransaction().add(R.id.fragment_view, momentFragment, "9").hide(momentFragment).commit();
        fm.beginTransaction().add(R.id.fragment_view, partyFragment, "8").hide(partyFragment).commit();
        // Male users start on userMenuFragment (tag "1"), with the broadcast page hidden as "2",
        // and their language and online states are reset to 0. Any other gender value starts on
        // broadcastFragment as "1", with femaleHomeFragment hidden as "5", and the home menu
        // button is hidden.
        if (sessionManager.getGender().equals("male")) {
            sessionManager.setLangState(0);
            sessionManager.setOnlineState(0);
            addFragment(userMenuFragment, "1");
            findViewById(R.id.img_newMenuOnCam).setVisibility(View.VISIBLE);
            fm.beginTransaction().add(R.id.fragment_view, broadcastFragment, "2").hide(broadcastFragment).commit();
        } else {
            addFragment(broadcastFragment, "1");
            fm.beginTransaction().add(R.id.fragment_view, femaleHomeFragment, "5").hide(femaleHomeFragment).commit();
            findViewById(R.id.img_newMenuHome).setVisibility(View.GONE);
            findViewById(R.id.img_newMenuOnCam).setVisibility(View.VISIBLE);
        }
        // The token is saved and registered with the server only when it is non-empty. Failure and
        // cancellation are ignored, so registration is simply skipped until the next create.
        FirebaseMessaging.getInstance().getToken()
                .addOnSuccessListener(new OnSuccessListener<String>() {
                    @Override
                    public void onSuccess(String token) {
                        if (!TextUtils.isEmpty(token)) {
                            sessionManager.saveFcmToken(token);
                            apiManager.registerFcmToken(token, "9.0");
                        }
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {

                    }
                })
                .addOnCanceledListener(new OnCanceledListener() {
                    @Override
                    public void onCanceled() {

                    }
                })
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        Log.e("FirebaseTokenLog", "This is the token : ");
                    }
                });


        // Must be assigned before checkForUpdates, which registers this field. A DOWNLOADED state
        // offers the install snackbar, and INSTALLED unregisters the listener so it is not called
        // again.
        installStateUpdatedListener = state -> {
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate();
            } else if (state.installStatus() == InstallStatus.INSTALLED) {
                if (mAppUpdateManager != null) {
                    mAppUpdateManager.unregisterListener(installStateUpdatedListener);
                }
            }
        };
        // drawBadge, called next, needs navigation from findViewById above; updateMessageCount
        // depends on the badgeText it creates.
        checkForUpdates();
        ///////// for reset badge on message
        drawBadge();
        facebook_name = sessionManager.getUserFacebookName();
        /////////////CHECK PERMISSION
        if (VERSION.SDK_INT >= 33)
            getPermissionTIRAMISU();
        else
            getPermission();

        if (sessionManager.getGender().equals("male"))
            fGender = "1";
        else
            fGender = "0";

        // Checks location settings right away only when both location permissions are already
        // granted. Otherwise the Dexter callback in getPermission or getPermissionTIRAMISU starts
        // the check once fine location is granted.
        if (VERSION.SDK_INT >= VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                enableLocationSettings();
            }
        } else {
            enableLocationSettings();
        }

        // Both branches fetch the recharge list; only users who are not male also fetch the call
        // price list.
        if (sessionManager.getGender().equals("male"))
            apiManager.getRechargeListNew();
        else {
            apiManager.getRechargeListNew();
            apiManager.getCallPriceList();
        }

        new UpdateVersionDialog(MainActivity.this);
        // Gift data and the store category list return to isSuccess as GIFT_DATA and
        // STORE_CATEGORY_LIST, and both start file downloads there.
        apiManager.getGiftsData();
        apiManager.getStoreCategoryList();
        apiManager.getStorePurchaseList();

        // The credential response is stored in static Constant fields under GET_CREDENTIAL.
        apiManager.credentialList(sessionManager.getUserName());

        // Asks the server only while the session does not yet mark the video as verified; the
        // CHECK_UPLOAD_VIDEO_STATUS branch of isSuccess updates that flag.
        if (!sessionManager.getVideoVerifyStatus())
            getUpdateVideoStatus();

        // Runs last, so that the inbox page it switches to has already been added.
        getNotiIntentFun();

    }

    /**
     * Public so that other screens can trigger the same status request; the result arrives in
     * isSuccess under CHECK_UPLOAD_VIDEO_STATUS.
     */
    public void getUpdateVideoStatus(){
        apiManager.updateVideoStatus();
    }

    /**
     * Acts only when the launch intent has fromNotification set to true. It selects the inbox
     * menu, shows the inbox page, and opens InboxDetails with the chat extras copied over; mode
     * defaults to true and both counts default to 0 when absent. Any exception is swallowed, so a
     * malformed intent just leaves the normal start page.
     */
    private void getNotiIntentFun(){
        try {
            Intent intent = getIntent();
            boolean fromNotification=intent.getBooleanExtra("fromNotification",false);
            if(fromNotification){
                String channel_name = intent.getStringExtra("channelName");
                String contactId = intent.getStringExtra("chatProfileId");
                String userName = intent.getStringExtra("profileName");
                String user_image = intent.getStringExtra("user_image");
                boolean mode = intent.getBooleanExtra("mode", true);
                int usercount = intent.getIntExtra("usercount", 0);
                int unreadMsgCount = intent.getIntExtra("unreadMsgCount",0);
                unselectAllMenu();
                ((ImageView) findViewById(R.id.img_newMenuMessage)).setImageResource(R.drawable.conversationselected);
                showFragment(messageFragment);
                detachOncam();
                startActivity(new Intent(this, InboxDetails.class).putExtra("channelName", channel_name)
                        .putExtra("chatProfileId", contactId).putExtra("profileName", userName)
                        .putExtra("mode", mode)
                        .putExtra("usercount", usercount)
                        .putExtra("unreadMsgCount", unreadMsgCount)
                        .putExtra("fromNotification",fromNotification)
                        .putExtra("user_image",user_image));
            }
        }catch (Exception e){}
    }

    /**
     * Location settings are enabled when ACCESS_FINE_LOCATION is among the granted responses.
     */
    private void getPermission() {
        try {
            // onSameThread delivers the callbacks on the thread that called check. Rationale
            // requests are continued at once, so no explanation is shown before the system prompt.
            Dexter.withActivity(this)
                    .withPermissions(
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.ACCESS_FINE_LOCATION
                    ).withListener(new MultiplePermissionsListener() {
                @Override
                public void onPermissionsChecked(MultiplePermissionsReport report) {
                    try {
                        report.areAllPermissionsGranted();
                        report.isAnyPermissionPermanentlyDenied();
                        // Stops at the first match, so enableLocationSettings runs at most once
                        // per permission report, and only when fine location is among the granted
                        // permissions.
                        for (PermissionGrantedResponse grantedResponse : report.getGrantedPermissionResponses()) {
                            if (grantedResponse.getPermissionName().equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                                enableLocationSettings();
                                break;
                            }
                        }
                    } catch (Exception e) {

                    }
                }

                @Override
                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                    token.continuePermissionRequest();
                }
            }).onSameThread()
                    .check();
        } catch (Exception e) {

        }

    }

    /**
     * Used on API 33 and above. Besides the permissions requested by getPermission, it asks for
     * POST_NOTIFICATIONS and READ_MEDIA_AUDIO; the callback behaves the same way.
     */
    private void getPermissionTIRAMISU() {
        try {
            Dexter.withActivity(this)
                    .withPermissions(
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.POST_NOTIFICATIONS,
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_MEDIA_AUDIO,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.ACCESS_FINE_LOCATION
                    ).withListener(new MultiplePermissionsListener() {
                @Override
                public void onPermissionsChecked(MultiplePermissionsReport report) {
                    try {
                        report.areAllPermissionsGranted();
                        report.isAnyPermissionPermanentlyDenied();
                        for (PermissionGrantedResponse grantedResponse : report.getGrantedPermissionResponses()) {
                            if (grantedResponse.getPermissionName().equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                                enableLocationSettings();
                                break;
                            }
                        }
                    } catch (Exception e) {

                    }
                }

                @Override
                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                    token.continuePermissionRequest();
                }
            }).onSameThread()
                    .check();
        } catch (Exception e) {

        }

    }

    private void checkGuestLogin() {
        if (sessionManager.getGender().equals("male")) {
            isGuest = sessionManager.getGuestStatus();
            if (isGuest != 1) {
                if (isGuest == 0) {
                    new CompleteProfileDialog(this, facebook_name);
                    isGuest = 1;
                } else {
                    if (facebook_name != null)
                        new CompleteProfileDialog(this, facebook_name);
                }
                sessionManager.getUserAskpermission().equals("no");
            }
        }
    }

    /**
     * Returns true only when both the GPS and the network providers are enabled. A provider whose
     * check throws counts as disabled; for example, GPS on with network off gives false.
     */
    public boolean canGetLocation() {
        LocationManager lm = (LocationManager) getSystemService(LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;
        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {
        }

        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception e) {
        }

        return gps_enabled && network_enabled;
    }

    /**
     * The request (high accuracy, 10 000 ms interval, 5 000 ms fastest) is used only to ask
     * whether device settings allow such updates; the actual updates come from the bound service.
     */
    public void enableLocationSettings() {

        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        locationRequest.setPriority(Priority.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);

        Task<LocationSettingsResponse> result = LocationServices.getSettingsClient(this).checkLocationSettings(builder.build());

        result.addOnSuccessListener(this, new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                try {
                    // Fails while the service is still unbound and mService is null. The catch
                    // retries the whole check 2 000 ms later, so it keeps retrying every two
                    // seconds until binding completes.
                    mService.requestLocationUpdates();
                } catch (Exception e) {
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            enableLocationSettings();
                        }
                    }, 2000);
                }

            }
        });

        result.addOnFailureListener(this, new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                // Only resolvable failures show the system dialog, and its outcome returns through
                // onActivityResult. Any other failure ends the attempt silently.
                if (e instanceof ResolvableApiException) {
                    try {
                        ResolvableApiException resolvableApiException = (ResolvableApiException) e;
                        resolvableApiException.startResolutionForResult(MainActivity.this
                                , REQUEST_CODE_CHECK_SETTINGS);
                    } catch (IntentSender.SendIntentException ex) {
                        //ignore
                    }
                }
            }
        });
    }

    /**
     * Child 0 of the BottomNavigationView is its menu view, and index 3 is the fourth menu item.
     * The badge layout is inflated into that item and its TextView is kept in badgeText, so this
     * must run before updateMessageCount is called.
     */
    private void drawBadge() {
        // get menu from navigationView
        BottomNavigationMenuView bottomNavigationMenuView =
                (BottomNavigationMenuView) navigation.getChildAt(0);

        View v = bottomNavigationMenuView.getChildAt(3);

        BottomNavigationItemView itemView = (BottomNavigationItemView) v;

        View badge = LayoutInflater.from(this)
                .inflate(R.layout.notification_badge, itemView, true);
        badgeText = badge.findViewById(R.id.notificationsinbag);

        // set badge text
        badgeText.setText("0");

    }

    InstallStateUpdatedListener installStateUpdatedListener;
    AppUpdateManager mAppUpdateManager;

    /**
     * Registers the install listener before querying, so progress from an update that is already
     * downloading is still reported. An immediate update starts only when one is available and the
     * immediate type is allowed; otherwise an update already downloaded but not installed brings
     * up the install snackbar.
     */
    void checkForUpdates() {
        mAppUpdateManager = AppUpdateManagerFactory.create(this);
        // Registers a listener to track the update.
        mAppUpdateManager.registerListener(installStateUpdatedListener);
        Task<AppUpdateInfo> appUpdateInfoTask = mAppUpdateManager.getAppUpdateInfo();
        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
            if ((appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE)
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                try {
                    mAppUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.IMMEDIATE,
                            MainActivity.this,
                            MY_REQUEST_CODE);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reruns the settings check after the user accepts the system location dialog, which now
        // passes and requests updates.
        if (REQUEST_CODE_CHECK_SETTINGS == requestCode && Activity.RESULT_OK == resultCode) {
            enableLocationSettings();
        }
        // Image results are handled only for the camera or gallery code, with RESULT_OK and
        // non-null data; every other result, including the update flow, falls through here.
        if (requestCode != MY_REQUEST_CODE && ((requestCode == PICK_IMAGE_GALLERY_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) || (requestCode == PICK_IMAGE_CAMERA_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null))) {
            if (requestCode == PICK_IMAGE_CAMERA_REQUEST_CODE) {
                if (resultCode == Activity.RESULT_OK) {
                    Intent intent = new Intent("FBR-USER-IMAGE");
                    // The camera result carries only a thumbnail Bitmap in the "data" extra. It is
                    // written to the MediaStore to obtain a Uri, and that Uri is then resolved to
                    // a file path.
                    Bitmap bitm = (Bitmap) data.getExtras().get("data");
                    String imgPath = getProfileImagePath(this, getImageUri(getApplicationContext(), bitm));
                    // "Not found" is the value getProfileImagePath returns when no path can be
                    // resolved. In that case no FBR-USER-IMAGE broadcast is sent and the pick is
                    // dropped.
                    if (!imgPath.equals("Not found")) {
                        intent.putExtra("uri", imgPath);
                        intent.putExtra("fromCam", "yes");
                        sendBroadcast(intent);
                    }
                }

            } else if (requestCode == PICK_IMAGE_GALLERY_REQUEST_CODE) {
                if (resultCode == Activity.RESULT_OK) {
                    Intent intent = new Intent("FBR-USER-IMAGE");
                    Uri bitm = data.getData();
                    String imgPath = getProfileImagePath(this, bitm);
                    if (!imgPath.equals("Not found")) {
                        intent.putExtra("uri", imgPath);
                        intent.putExtra("fromCam", "no");
                        sendBroadcast(intent);
                    }
                }

            }
        }

    }

    /**
     * Each call builds a new PartyViewModel and view for the given room id and adds the view to
     * the root layout; the model is kept in partyViewModel so that a later close event can reach
     * it.
     */
    private void setPartyView(String roomId) {
        partyViewModel = new PartyViewModel(this);
        rootLayout = partyViewModel.createPipView(roomId);
        parentRelativeLayout.addView(rootLayout);
    }

    /**
     * Sticky, so an event posted while no subscriber was registered is delivered when onCreate
     * registers. A close event calls closePip on the model from the last open event; an open event
     * builds a new view. If any step throws, the catch skips removeStickyEvent and the event stays
     * sticky, so it is delivered again on the next registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN_ORDERED)
    public void onEvent(PipMainEvent pipMainEvent) {
        try {
            if (pipMainEvent.isCloseState()) {
                partyViewModel.closePip();
            } else {
                setPartyView(String.valueOf(pipMainEvent.getUserModel().roomType));
                partyViewModel.setPartyViewModel(getApplication(), pipMainEvent.getUserModel(), rootLayout, pipMainEvent.getToken(), pipMainEvent.isPlayingMusic(), pipMainEvent.isSpeakerOn(), pipMainEvent.getImGroupId(), pipMainEvent.getGameSelected());
            }
            EventBus.getDefault().removeStickyEvent(pipMainEvent);
        } catch (Exception ignored) {
        }

    }

    /**
     * Reads the MediaStore DATA column of the first row. The result falls back to the string "Not
     * found" when the query returns no cursor, the cursor is empty, or the column value is null,
     * and callers compare against that exact string. getColumnIndexOrThrow throws if the provider
     * has no such column.
     */
    public static String getProfileImagePath(Context context, Uri uri) {
        String result = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(proj[0]);
                result = cursor.getString(column_index);
            }
            cursor.close();
        }
        if (result == null) {
            result = "Not found";
        }
        return result;
    }

    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // insertImage stores the bitmap in the shared image collection under the title "Capture"
        // and returns a content URI as a string, which is parsed back into a Uri here.
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Capture", null);
        return Uri.parse(path);
    }

    /**
     * Stays on screen until the user taps Install. completeUpdate then installs the downloaded
     * update.
     */
    private void popupSnackbarForCompleteUpdate() {

        Snackbar snackbar =
                Snackbar.make(
                        findViewById(R.id.container_main),
                        "New app is ready!",
                        Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Install", view -> {
            if (mAppUpdateManager != null) {
                mAppUpdateManager.completeUpdate();
            }
        });

        snackbar.setActionTextColor(getResources().getColor(R.color.colorPrimary));
        snackbar.show();
    }

    /**
     * Request codes for the camera and gallery picks handled in onActivityResult.
     */
    private static final int PICK_IMAGE_CAMERA_REQUEST_CODE = 0;
    private static final int PICK_IMAGE_GALLERY_REQUEST_CODE = 1;

    /**
     * Unregisters the two receivers that onResume registers. Keeping register and unregister in
     * this pair of callbacks means each is registered once while the activity is in the
     * foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(myLocationReceiver);
        unregisterReceiver(myReceiver);
        startCountDown();
    }

    /**
     * The tag "8" lookup is cast to PartyFragment, so it assumes the party page is what that tag
     * resolves to; this call has no try, unlike passpartyCheck. The service is unbound only while
     * mBound is true, and the preference listener registered in onCreate is removed here.
     */
    @Override
    protected void onStop() {
        PartyFragment partyFragment = (PartyFragment) getSupportFragmentManager().findFragmentByTag("8");
        partyFragment.removePassCheck();
        if (mBound) {
            // Unbind from the service.
            unbindService(mServiceConnection);
            mBound = false;
        }
        PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(this);
        super.onStop();
    }

    /**
     * Uses addFragment, which adds the page under tag "10" and makes it active without hiding the
     * page that was showing.
     */
    public void showMyEarning() {
        addFragment(new EditProfileFragment(), "10");
    }

    private AlertDialog isKickedOutDialog;

    /**
     * The kicked-out flag is cleared before the dialog is built, so the dialog appears once per
     * kick, even if building it throws.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            passpartyCheck();
            if (sessionManager.getIsKickedOutParty()) {
                sessionManager.setIsKickedOutParty(false);
                isKickedOutDialog = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.DialogTheme))
                        .setTitle("Kicked Out")
                        .setMessage("You Are Kicked Out by the Party Host")
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
            }
        } catch (Exception ignored) {
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(myLocationReceiver
                , new IntentFilter("com.google.android.gms.location.com.follow.chat.broadcast"));
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app. Both filters share
        // the same receiver, and onPause removes both registrations with one unregisterReceiver
        // call.
        registerReceiver(myReceiver, new IntentFilter("FBR-IMAGE"), Context.RECEIVER_NOT_EXPORTED);
        registerReceiver(myReceiver, new IntentFilter("FBR-VIDEO"), Context.RECEIVER_NOT_EXPORTED);

        // partyViewVisible is static, so a party view that was open before the activity paused is
        // attached again to the root layout.
        if (PartyViewModel.partyViewVisible) {
            parentRelativeLayout.addView(PartyViewModel.getView());
        }
        Menu menu = navigation.getMenu();
        try {
            // Male users have their timer cancelled, the search item relabelled "Live" and their
            // online status set to 1. Others have both items relabelled and the ban list
            // requested; that list is handled under BAN_DATAP.
            if (sessionManager.getGender().equals("male")) {
                if (myCountDownTimer != null) {
                    inCount = false;
                    myCountDownTimer.cancel();
                }
                menu.findItem(R.id.navigation_search).setIcon(R.drawable.ic_oncam);
                menu.findItem(R.id.navigation_search).setTitle("Live");
                apiManager.changeOnlineStatus(1);
            } else {
                menu.findItem(R.id.navigation_favourite).setIcon(R.drawable.ic_recent_recharges);
                menu.findItem(R.id.navigation_favourite).setTitle("Recent");
                menu.findItem(R.id.navigation_search).setIcon(R.drawable.ic_favorite);
                menu.findItem(R.id.navigation_search).setTitle("Live");
                apiManager.getBanList();
            }
        } catch (Exception e) {

        }

    }

    /**
     * Does nothing with the item and leaves handling to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Selecting the item that is already selected returns right away, so a tab's setup does not
     * run twice.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == navigation.getSelectedItemId()) {
            return true;
        }
        switch (itemId) {
            case R.id.navigation_home: {

                if (sessionManager.getGender().equals("male")) {
                    showFragment(userMenuFragment);
                    if (myCountDownTimer != null) {
                        inCount = false;
                        myCountDownTimer.cancel();
                    }
                    detachOncam();
                    userMenuFragment.onResume();
                } else {
                    showFragment(femaleHomeFragment);
                    femaleHomeFragment.onResume();
                    apiManager.getBanList();
                }

                break;
            }

            case R.id.navigation_search: {
                if (sessionManager.getGender().equals("male")) {
                    // Replaces the field with a new BroadcastMenuFragment added hidden under tag
                    // "2" and then shown. The instance that was there before is not removed and
                    // stays in the container, hidden.
                    broadcastFragment = new BroadcastMenuFragment();
                    fm.beginTransaction().add(R.id.fragment_view, broadcastFragment, "2").hide(broadcastFragment).commit();
                    showFragment(broadcastFragment);
                } else {
                    loadSearchFragement();
                }

                break;
            }
            // For male users this ends on myFavourite, because showFollowers runs after the search
            // page is shown. Other users briefly see the favourites page and end on a fresh
            // broadcast page with the recent-recharge icon.
            case R.id.navigation_favourite: {
                if (sessionManager.getGender().equals("male")) {
                    loadSearchFragement();
                    showFollowers();
                    startCountDown();
                    detachOncam();
                } else {
                    showFollowers();
                    item.setIcon(R.drawable.ic_recent_recharges);
                    broadcastFragment = new BroadcastMenuFragment();
                    fm.beginTransaction().add(R.id.fragment_view, broadcastFragment, "2").hide(broadcastFragment).commit();
                    showFragment(broadcastFragment);
                }

                break;
            }
            // Shows the inbox page for every gender.
            case R.id.navigation_inbox: {
                showFragment(messageFragment);
                startCountDown();
                detachOncam();
                break;
            }
            case R.id.navigation_user_profile: {
                showFragment(myAccountFragment);
                break;
            }
        }
        return true;
    }

    /**
     * Adds the fragment visible, without hiding the current one, and marks it active; used for the
     * starting page and the earnings page.
     */
    private void addFragment(Fragment fragment, String tag) {
        fm.beginTransaction().add(R.id.fragment_view, fragment, tag).commit();
        active = fragment;
    }

    /**
     * Posts a sticky BroadListenerCloseEvent: true when leaving UserMenuFragment, false when
     * entering it, and nothing for other moves. If the transaction throws, active keeps its old
     * value. passpartyCheck then runs the party checks only while the party page is the active
     * one.
     */
    private void showFragment(Fragment fragment) {
        try {

            if (active instanceof UserMenuFragment) {
                EventBus.getDefault().postSticky(new BroadListenerCloseEvent(true));
            } else if (fragment instanceof UserMenuFragment) {
                EventBus.getDefault().postSticky(new BroadListenerCloseEvent(false));
            }
            fm.beginTransaction().hide(active).show(fragment).commit();
            active = fragment;
            if (fragment instanceof PartyFragment) {
                if (!partyLoaded) {
                    partyLoaded = true;
                }
            }
        } catch (Exception e) {
        }
        passpartyCheck();
    }

    /**
     * Lets other screens stop the party page's pass check; a missing or differently typed fragment
     * under tag "8" is ignored.
     */
    public void pipPassCheckClose() {
        try {
            PartyFragment partyFragment = (PartyFragment) getSupportFragmentManager().findFragmentByTag("8");
            partyFragment.removePassCheck();
        } catch (Exception e) {

        }

    }

    /**
     * Runs dataCheck when the party page is active and the activity is not finishing, and
     * removePassCheck in every other case. A null lookup or failed cast is swallowed.
     */
    private void passpartyCheck() {
        try {
            PartyFragment partyFragment = (PartyFragment) getSupportFragmentManager().findFragmentByTag("8");
            if (active instanceof PartyFragment && !isFinishing()) {
                partyFragment.dataCheck();
            } else {
                partyFragment.removePassCheck();
                Log.e("checkFragExists", "Party Fragment not exist");
            }
        } catch (Exception ignored) {
        }

    }

    /**
     * Public entry to the favourites page, also used by the favourite tab.
     */
    public void showFollowers() {

        showFragment(myFavourite);
    }

    public void showStrangerMessages() {
        showFragment(messageEmployeeFragment);
    }

    /**
     * Creates a fresh SearchFragment under tag "3" each call, adds it hidden and then shows it, so
     * searchFragment always points to the newest one; male users also start the countdown.
     */
    public void loadSearchFragement() {
        searchFragment = new SearchFragment();
        fm.beginTransaction().add(R.id.fragment_view, searchFragment, "3").hide(searchFragment).commit();
        showFragment(searchFragment);

        if (sessionManager.getGender().equals("male"))
            startCountDown();
    }

    /**
     * Set by the first back press on a root page and cleared 2 000 ms later by a posted Runnable.
     * A second press inside that window exits unless the party view is visible. For example, a
     * press, then another press one second later, finishes the activity.
     */
    boolean doubleBackToExitPressedOnce = false;

    @Override
    public void onBackPressed() {
        // Any back press makes the discover page load again when it is next opened.
        loadDiscover = true;
        // While searching, back only returns to the page that opened the search.
        if (active instanceof SearchFragment) {
            hideSearchFragment();
        } else {
            if (sessionManager.getGender().equals("male")) {
                boolean isPartyViewVisible = PartyViewModel.partyViewVisible;
                // For male users the home menu page is the root: back there arms or uses the
                // double-press exit. From any other page, back returns to home, cancels the timer
                // and resets loadBroad so the Live tap works again.
                if (active instanceof UserMenuFragment) {
                    if (doubleBackToExitPressedOnce) {
                        if (!isPartyViewVisible) {
                            super.onBackPressed();
                            return;
                        }
                        Toast.makeText(this, "First, need to exit from the party room!", Toast.LENGTH_SHORT).show();
                    }
                    doubleBackToExitPressedOnce = true;
                    if (!isPartyViewVisible)
                        Toast.makeText(this, "click BACK again to go Exit", Toast.LENGTH_SHORT).show();

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            doubleBackToExitPressedOnce = false;
                        }
                    }, 2000);

                } else {
                    showFragment(userMenuFragment);
                    loadBroad = true;
                    if (myCountDownTimer != null) {
                        inCount = false;
                        myCountDownTimer.cancel();
                    }
                    userMenuFragment.onResume();

                    loadBroad = true;
                }

                // effects menu selection
                unselectAllMenu();
                ((ImageView) findViewById(R.id.img_newMenuHome)).setImageResource(R.drawable.heartattackselected);
            } else {
                unselectAllMenu();
                try {
                    if (!sessionManager.getGender().equals("male")) {
                        // Settings, income report, employee profile and chat detail pages are
                        // reached with a back stack entry. So active is first pointed back at the
                        // tab that hosts them, and then the entry is popped instead of calling
                        // showFragment.
                        if (active instanceof SettingFragment || active instanceof IncomeReportFragment) {
                            ((ImageView) findViewById(R.id.img_newMenuProfile)).setImageResource(R.drawable.avatarselected);
                            active = myAccountFragment;
                            showMenu();
                            fm.popBackStackImmediate();
                        } else if (active instanceof EmployeeViewProfileFragment) {
                            ((ImageView) findViewById(R.id.img_newMenuRecentRecharge)).setImageResource(R.drawable.recentrechargeselect);
                            active = broadcastFragment;
                            showMenu();
                            fm.popBackStackImmediate();
                        } else if (active instanceof InboxDetailsFragment) {
                            ((ImageView) findViewById(R.id.img_newMenuMessage)).setImageResource(R.drawable.conversationselected);
                            active = messageFragment;
                            showMenu();
                            fm.popBackStackImmediate();
                        } else if (active instanceof MomentFeedTimelineFragment) {
                            ((ImageView) findViewById(R.id.img_newMenuProfile)).setImageResource(R.drawable.avatarselected);
                            // Timeline pages return to the profile tab; the base moment feed
                            // returns to the broadcast page.
                            showFragment(myAccountFragment);
                        } else if (active instanceof BaseMomentFeedFragment) {
                            ((ImageView) findViewById(R.id.img_newMenuOnCam)).setImageResource(R.drawable.liveselect);
                            showMenu();
                            showFragment(broadcastFragment);
                        } else {
                            // Every page not matched above, including the broadcast page itself,
                            // ends on the broadcast page. Only when the broadcast page was already
                            // active does the double-press exit logic apply.
                            boolean isPartyViewVisible = PartyViewModel.partyViewVisible;
                            if (active instanceof BroadcastMenuFragment) {
                                if (doubleBackToExitPressedOnce) {
                                    if (!isPartyViewVisible) {
                                        super.onBackPressed();
                                        return;
                                    }
                                    Toast.makeText(this, "First, need to exit from the party room!", Toast.LENGTH_SHORT).show();
                                }
                                doubleBackToExitPressedOnce = true;
                                if (!isPartyViewVisible)
                                    Toast.makeText(this, "click BACK again to go Exit", Toast.LENGTH_SHORT).show();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        doubleBackToExitPressedOnce = false;
                                    }
                                }, 2000);
                            }

                            ((ImageView) findViewById(R.id.img_newMenuOnCam)).setImageResource(R.drawable.liveselect);
                            showMenu();
                            showFragment(broadcastFragment);

                        }
                    }
                } catch (Exception ignored) {

                }
            }
        }


    }

    /**
     * Hides and shows the card that holds the bottom navigation, not only the navigation view.
     */
    public void hideMenu() {
        findViewById(R.id.cvbottom_navigation).setVisibility(View.GONE);
    }

    public void showMenu() {
        findViewById(R.id.cvbottom_navigation).setVisibility(View.VISIBLE);
    }

    public void loadHomeFragment() {

        detachOncam();
    }

    /**
     * EventBus is unregistered first, matching onCreate. Male users are reported offline with
     * status 0, others close the auto-pickup host screen through the KAL-CLOSEME broadcast when
     * that setting is "yes", and IM is released last.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (sessionManager != null && sessionManager.getGender() != null) {
            if (sessionManager.getGender().equals("male"))
                apiManager.changeOnlineStatus(0);
            else {
                SessionManager sessionManager = new SessionManager(getApplicationContext());
                if (sessionManager.getHostAutopickup().equals("yes")) {
                    Intent receiver_intent = new Intent("KAL-CLOSEME");
                    receiver_intent.putExtra("action", "closeme");
                    sendBroadcast(receiver_intent);
                }
            }

        }
        imOperations.releaseIM();
        super.onDestroy();
    }


    private void saveUserTokenIntoFirebase(String mNewToken) {
        DatabaseReference tokens = FirebaseDatabase.getInstance().getReference("Tokens");
        Token token = new Token(mNewToken);
        tokens.child(sessionManager.getUserId()).setValue(token);
    }

    /**
     * The ban-status message is compared by value and forces the logout dialog; any other error
     * text is shown as a toast. Exceptions, such as a null message, are swallowed.
     */
    @Override
    public void isError(String msg) {
        try {
            if (msg.equals(Constant.GETBANSTATUS)) {
                logoutDialog();
            } else {
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void isSuccess(Object response, int tag) {

        // Each block tests its own tag and casts the response to the type that request returns, so
        // exactly the block matching the tag runs. Gift results are appended to the list held by
        // the activity and then saved to the session and to local files.
        if (tag == Constant.GIFT_DATA) {
            GiftResponce responce = (GiftResponce) response;
            giftResultArrayList.addAll(responce.getResult());
            sessionManager.setGiftUserData(giftResultArrayList);
            saveGiftInLocalStorage(responce);
        }

        if (tag == Constant.STORE_CATEGORY_LIST) {
            StoreCategoryListRespo respo = (StoreCategoryListRespo) response;
            List<Result> result = respo.getResult();
            // Walks every store item of every category whose animation URL is non-empty. For
            // example, type "mp4" with ".../fire.mp4" is saved as "fire.bin" in the app's external
            // files folder. Type "jpeg" downloads the item's image under its own name, and any
            // other type keeps the animation file name. Existing files are skipped, and a failure
            // only skips that one item.
            if (result.size() > 0) {
                for (Result category : result) {
                    for (Store store : category.getStores()) {
                        String url = store.getAnimationFile();
                        if (!url.isEmpty()) {
                            try {
                                String animationName = url.substring(url.lastIndexOf('/') + 1);
                                if (store.getType().equals("mp4")) {
                                    File externalFilesDir = getExternalFilesDir("469779bd-7709-412f-8fe3-89fd03f2505d");
                                    String binFile = externalFilesDir + "/" + animationName.replace(".mp4", "") + ".bin";
                                    File binFileObj = new File(binFile);
                                    if (!binFileObj.exists()) {
                                        DownloadFile.Companion.mp4ToBinConvert(new URL(url), binFile);
                                    }
                                } else if (store.getType().equals("jpeg")) {
                                    String imageName = store.getImage();
                                    imageName = imageName.substring(imageName.lastIndexOf('/') + 1);
                                    File externalFilesDir = getExternalFilesDir("469779bd-7709-412f-8fe3-89fd03f2505d");
                                    String imageFile = externalFilesDir + "/" + imageName;
                                    File imageFileObj = new File(imageFile);
                                    if (!imageFileObj.exists()) {
                                        DownloadFile.Companion.mp4ToBinConvert(new URL(store.getImage()), imageFile);
                                    }
                                } else {
                                    File externalFilesDir = getExternalFilesDir("469779bd-7709-412f-8fe3-89fd03f2505d");
                                    String jpegFileName = externalFilesDir + "/" + animationName;
                                    File imageFileObj = new File(jpegFileName);
                                    if (!imageFileObj.exists()) {
                                        DownloadFile.Companion.mp4ToBinConvert(new URL(url), jpegFileName);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }
        // Acts only on a successful response. Status 0 clears the verified flag; any other status
        // sets it and also the experience flag.
        if (tag == Constant.CHECK_UPLOAD_VIDEO_STATUS){
            VideoVerficationResp videoVerficationResp = (VideoVerficationResp) response;
            if (videoVerficationResp.isSuccess()){
                if (videoVerficationResp.getResult().getVerification_status() == 0){
                    sessionManager.setVideoVerifyStatus(false);
                }else {
                    sessionManager.setVideoVerifyStatus(true);
                    sessionManager.setSaveExperience(true);
                }
            }
        }
        // Results are appended, and then every entry whose key matches one of the names below is
        // copied into the session; unknown keys are ignored. For example, key "party_status" with
        // value "3" calls setPartyStatus("3"). Each write goes through a new SessionManager.
        if (tag == Constant.GET_APP_SETTING) {
            AppsettingResponce responce = (AppsettingResponce) response;
            appsettingResults.addAll(responce.getResult());

            //storing offlineBoard Id in shared Preference
            new SessionManager(getApplicationContext()).setOfflineBoard((responce.getRecharged()));

            for (int i = 0; i < appsettingResults.size(); i++) {

                if (appsettingResults.get(i).getSettingKey().equals("swipeup_status")) {
                    new SessionManager(getApplicationContext()).setSwipeUp(appsettingResults.get(i).getSettingValue());
                } else if (appsettingResults.get(i).getSettingKey().equals("isLuckyGame")) {
                    new SessionManager(getApplicationContext()).setLuckyGame(appsettingResults.get(i).getSettingValue());
                } else if (appsettingResults.get(i).getSettingKey().equals("LuckyGameVersion")) {
                    new SessionManager(getApplicationContext()).setLuckyGameVersion(appsettingResults.get(i).getSettingValue());
                } else if (appsettingResults.get(i).getSettingKey().equals("party_status")) {
                    new SessionManager(getApplicationContext()).setPartyStatus(appsettingResults.get(i).getSettingValue());

                    if (appsettingResults.get(i).getSettingValue().equals("3")) {

                    }
                } else if (appsettingResults.get(i).getSettingKey().equals("iap_status")) {
                    new SessionManager(getApplicationContext()).setIapActiveStatus(appsettingResults.get(i).getSettingValue());
                } else if (appsettingResults.get(i).getSettingKey().equals("master_game")) {
                    new SessionManager(getApplicationContext()).setMasterGame(appsettingResults.get(i).getSettingValue());
                } else if (appsettingResults.get(i).getSettingKey().equals("zeeplive_race")) {
                    new SessionManager(getApplicationContext()).setZeepliveRace(appsettingResults.get(i).getSettingValue());
                } else if (appsettingResults.get(i).getSettingKey().equals("horse_race")) {
                    new SessionManager(getApplicationContext()).setHorseRace(appsettingResults.get(i).getSettingValue());
                } else if (appsettingResults.get(i).getSettingKey().equals("lucky_wheel")) {
                    new SessionManager(getApplicationContext()).setLuckyWheel(appsettingResults.get(i).getSettingValue());
                } else if (appsettingResults.get(i).getSettingKey().equals("thimbles_game")) {
                    new SessionManager(getApplicationContext()).setThimbles(appsettingResults.get(i).getSettingValue());
                }else if (appsettingResults.get(i).getSettingKey().equals("random_matching_call")) {
                    new SessionManager(getApplicationContext()).setMatchingCallStatus(appsettingResults.get(i).getSettingValue());
                    Log.e("MainStatusRandom", " "+appsettingResults.get(i).getSettingValue());
                }else if (appsettingResults.get(i).getSettingKey().equals("randommatch_call_rate ")) {
                    new SessionManager(getApplicationContext()).setRandomMatchCallrate(appsettingResults.get(i).getSettingValue());
                    Log.e("RandomMatchCallRate", " "+appsettingResults.get(i).getSettingValue());
                }else if (appsettingResults.get(i).getSettingKey().equals("min_giftamount_torecord")) {
                    new SessionManager(getApplicationContext()).SetMinimumGiftAmountToRecord(appsettingResults.get(i).getSettingValue());
                } else if (appsettingResults.get(i).getSettingKey().equals("giftmoment_record_enable")) {
                    new SessionManager(getApplicationContext()).SetGiftMomentRecordEnable(appsettingResults.get(i).getSettingValue());
                }
            }
        }

        int SET_ONLINE_STATUS = Constant.USER_LOCATION_UPDATED;
        int REGISTER_FCM_TOKEN = Constant.REGISTER_FCM_TOKEN;

        if (tag == Constant.MANAGE_ONLINE_STATUS) {
            OnlineStatusResponse onlineStatusResponse = (OnlineStatusResponse) response;
        }

        // Stores both call rates. When the charm and rich levels are both present, it also pushes
        // an IM self profile: the levels and user id as byte values, the name, the first profile
        // image as avatar (skipped when the list is missing) and the gender. "female" maps to
        // female and every other value to male.
        if (tag == Constant.PROFILE_DETAILS) {
            ProfileDetailsResponse profileDetailsResponse = (ProfileDetailsResponse) response;
            if (profileDetailsResponse.getSuccess() != null) {
                sessionManager.setNewCallRate(String.valueOf(profileDetailsResponse.getSuccess().getNewCallRate()));
                sessionManager.setCallRate(String.valueOf(profileDetailsResponse.getSuccess().getCall_rate()));
                if (profileDetailsResponse.getSuccess().getCharm_level() != null && profileDetailsResponse.getSuccess().getRich_level() != null) {
                    Map<String, byte[]> map = new HashMap<>();
                    map.put("Tag_Profile_Custom_charmlvl", profileDetailsResponse.getSuccess().getCharm_level().getBytes());
                    map.put("Tag_Profile_Custom_richlvl", profileDetailsResponse.getSuccess().getRich_level().getBytes());
                    map.put("Tag_Profile_Custom_uid", String.valueOf(profileDetailsResponse.getSuccess().getId()).getBytes());
                    V2TIMUserFullInfo imUserInfo = new V2TIMUserFullInfo();
                    imUserInfo.setCustomInfo(map);
                    imUserInfo.setNickname(profileDetailsResponse.getSuccess().getName());
                    try {
                        imUserInfo.setFaceUrl(profileDetailsResponse.getSuccess().getProfile_images().get(0).getImage_name());
                    }catch (Exception e){

                    }
                    if (profileDetailsResponse.getSuccess().getGender().equals("female")) {
                        imUserInfo.setGender(V2TIMUserFullInfo.V2TIM_GENDER_FEMALE);
                    } else {
                        imUserInfo.setGender(V2TIMUserFullInfo.V2TIM_GENDER_MALE);
                    }
                    V2TIMManager.getInstance().setSelfInfo(imUserInfo, new V2TIMCallback() {
                        @Override
                        public void onError(int i, String s) {

                        }

                        @Override
                        public void onSuccess() {

                        }
                    });
                }
                try {
                    // For male users, a non-empty first image name marks the profile picture as
                    // available and is saved as the profile picture; the host star value is saved
                    // whatever the images are.
                    if (sessionManager.getGender().equals("male")) {

                        Log.i("profileDetailFetch", "mAINaCTIVIYU =>Male profile Fetch ");

                        if (profileDetailsResponse.getSuccess().getProfile_images() != null && profileDetailsResponse.getSuccess().getProfile_images().size() > 0) {
                            try{
                                if (!profileDetailsResponse.getSuccess().getProfile_images().get(0).getImage_name().equals("")) {

                                    isPicAvail = true;
                                    new SessionManager(getApplicationContext()).setIsProfilepicAvail(isPicAvail);

                                } else {
                                    isPicAvail = false;
                                    new SessionManager(getApplicationContext()).setIsProfilepicAvail(isPicAvail);
                                }
                            }catch (Exception ignored){

                            }
                        }

                        if (profileDetailsResponse.getSuccess().getProfile_images() != null && profileDetailsResponse.getSuccess().getProfile_images().size() > 0) {//here we checked the size of profile imaqge in array list of profile pics
                            String profilePic = profileDetailsResponse.getSuccess().getProfile_images().get(0).getImage_name();
                            sessionManager.setUserProfilepic(profileDetailsResponse.getSuccess().getProfile_images().get(0).getImage_name());
                        }
                        sessionManager.setHostStar(profileDetailsResponse.getSuccess().getFree_target_star());

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Acts only when a result is present. A banned result shows the ban card, hides the bottom
        // navigation and sets isBlock; any other value only hides the card.
        if (tag == Constant.BAN_DATAP) {
            BanResponce banResponce = (BanResponce) response;
            if (banResponce.getResult() != null) {
                if (banResponce.getResult().getIsBanned() == 1) {
                    findViewById(R.id.cv_ban).setVisibility(View.VISIBLE);
                    ((TextView) findViewById(R.id.tv_banmsg)).setText("You are ban, please contact your manager.");
                    isBlock = 1;
                    navigation.setVisibility(View.GONE);
                } else
                    findViewById(R.id.cv_ban).setVisibility(View.GONE);
            }
        }

        // The whole credential response goes into a static field, and its payment pages are
        // appended to a static list.
        if (tag == Constant.GET_CREDENTIAL) {
            CredientialListResponse settingResponse = (CredientialListResponse) response;
            Constant.SETTING_RESPONSE = settingResponse;
            Constant.PAYMENTPAGE.addAll(settingResponse.result.paymentPage);
        }

        // On success, saves the country that MyLocationReceiver sent, which is still held in
        // permanentCountryNameLocal, as the permanent country.
        if(tag == Constant.UPDATE_COUNTRY_NAME){
            PermanentCountryName permanentCountryName = (PermanentCountryName) response;
            if(permanentCountryName != null){
                if(permanentCountryName.getSuccess())
                new SessionManager(MainActivity.this).SetPermanentCountry(permanentCountryNameLocal);
            }
        }

    }

    /**
     * Flattens the gifts of every category into one list and downloads the next batch of at most
     * ten, starting at the number of files already in the gift folder. So it assumes that earlier
     * files were downloaded in the same list order. For example, with 25 gifts and 12 files,
     * indexes 12 to 21 are fetched; with 22 files, the end is capped at 25.
     */
    private void saveGiftInLocalStorage(GiftResponce responce) {
        if (responce.getResult() != null) {
            //end flag should be the number to download
            try {
                //Lets download 10 images
                ArrayList<Gift> tenDownloadData = new ArrayList<>();
                for (GiftResult data : giftResultArrayList) {
                    for(Gift gift: data.getGifts()){
                        tenDownloadData.add(gift);
                    }
                }
                File externalFilesDir = getExternalFilesDir("3d39aa73-2ac2-4c7d-91dd-e176e338b5ce");
                // Creates the gift folder when missing. listFiles returns null when the folder
                // cannot be read; that case is handled like an empty folder, starting at index 0.
                if(!externalFilesDir.exists()){
                    externalFilesDir.mkdir();
                }

                File[] files = externalFilesDir.listFiles();

                if(files == null || files.length < tenDownloadData.size()) {
                    int start_flag = 0;
                    int end_flag = 10;
                    if(files != null && files.length > 0) {
                        start_flag = files.length;
                        end_flag = files.length + 10;
                    }
                    if(end_flag > tenDownloadData.size()){
                        end_flag = tenDownloadData.size();
                    }
                    for (int i = start_flag; i < end_flag; i++) {
                        String imageUrl = tenDownloadData.get(i).getAnimationFile();
                        // The URL host is rewritten before downloading, and ".mp4" in the file
                        // name becomes ".bin", so an existing file is found under the converted
                        // name.
                        imageUrl = imageUrl.replace("cdn.app.example", "media.app.example");
                        String imageName = imageUrl.substring(imageUrl.lastIndexOf('/') + 1).replace(".mp4", ".bin");
                        String binFile = externalFilesDir + "/" + imageName;
                        File binFileObj = new File(binFile);
                        if (!binFileObj.exists()) {
                            DownloadFile.Companion.mp4ToBinConvert(new URL(imageUrl), binFile);
                        }
                    }
                }
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
    }

    /**
     * Lets fragments ask whether a ban was reported in this session of the activity: 1 when
     * banned, otherwise 0.
     */
    public int isBlockFunction() {
        return isBlock;
    }

    /**
     * Caps the badge text, so 42 shows "42" while 99 or 150 shows "99+". It needs badgeText, so it
     * only works after drawBadge has run in onCreate.
     */
    public void updateMessageCount(int count) {
        if (count >= 99) {
            badgeText.setText("99+");

        } else {
            badgeText.setText(String.valueOf(count));

        }

    }


    public void logoutDialog() {


        // The dialog cannot be cancelled and its close button is hidden, so OK is the only way
        // out, and OK always ends the activity.
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_exit);
        ColorDrawable back = new ColorDrawable(Color.TRANSPARENT);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(back);
        dialog.setCancelable(false);
        dialog.show();
        TextView closeBTN = dialog.findViewById(R.id.close_dialog);
        TextView tvMsg = dialog.findViewById(R.id.tv_msg);
        TextView exit = dialog.findViewById(R.id.logout);
        tvMsg.setText("You have been logout. As your access token is expired.");
        closeBTN.setVisibility(View.GONE);
        closeBTN.setOnClickListener(view -> dialog.dismiss());
        exit.setText("OK");
        exit.setOnClickListener(view -> {
            dialog.dismiss();
            // Email and password are read before logoutUser and written back afterwards, so the
            // login screen can prefill them. The logout request is made with a new ApiManager that
            // reports back to this activity.
            String email = new SessionManager(getApplicationContext()).getUserEmail();
            String password = new SessionManager(getApplicationContext()).getUserPassword();
            new SessionManager(getApplicationContext()).logoutUser();
            new ApiManager(getApplicationContext(), this).getUserLogout();
            new SessionManager(getApplicationContext()).setUserEmail(email);
            new SessionManager(getApplicationContext()).setUserPassword(password);
            SessionManager sessionManager = new SessionManager(getApplicationContext());
            if (sessionManager.getHostAutopickup().equals("yes")) {
                Intent receiver_intent = new Intent("KAL-CLOSEME");
                receiver_intent.putExtra("action", "closeme");
                sendBroadcast(receiver_intent);
            }
            finish();
        });
    }


    /**
     * Click handler from the layout, like the other menu methods taking a View. Each one resets
     * every menu icon, selects its own, shows its page, and broadcasts CALL-CLOSE-CONN with action
     * close_conn.
     */
    public void newProfileMenu(View view) {
        loadBroad = true;
        unselectAllMenu();
        ((ImageView) findViewById(R.id.img_newMenuProfile)).setImageResource(R.drawable.avatarselected);
        showFragment(myAccountFragment);
        Intent receiver_intent = new Intent("CALL-CLOSE-CONN");
        receiver_intent.putExtra("action", "close_conn");
        sendBroadcast(receiver_intent);

    }

    public void newChatMenu(View view) {
        loadBroad = true;
        unselectAllMenu();
        ((ImageView) findViewById(R.id.img_newMenuMessage)).setImageResource(R.drawable.conversationselected);
        showFragment(messageFragment);
        detachOncam();
        Intent receiver_intent = new Intent("CALL-CLOSE-CONN");
        receiver_intent.putExtra("action", "close_conn");
        sendBroadcast(receiver_intent);
    }

    /**
     * Turns loadDiscover off and shows the party page, so passpartyCheck runs dataCheck.
     */
    public void partyClick(View view) {
        loadBroad = true;
        loadDiscover = false;
        unselectAllMenu();
        ((ImageView) findViewById(R.id.img_newParty)).setImageResource(R.drawable.party_select);
        showFragment(partyFragment);
        detachOncam();
        Intent receiver_intent = new Intent("CALL-CLOSE-CONN");
        receiver_intent.putExtra("action", "close_conn");
        sendBroadcast(receiver_intent);
    }

    /**
     * Like the other broadcast entry points, adds a fresh broadcast page under tag "2" and shows
     * it; it sends no close broadcast.
     */
    public void recentRechargeNewMenu(View view) {
        unselectAllMenu();
        ((ImageView) findViewById(R.id.img_newMenuRecentRecharge)).setImageResource(R.drawable.recentrechargeselect);
        broadcastFragment = new BroadcastMenuFragment();
        fm.beginTransaction().add(R.id.fragment_view, broadcastFragment, "2").hide(broadcastFragment).commit();
        showFragment(broadcastFragment);
    }

    /**
     * Male users see the broadcast page only on the first tap after another menu, because
     * loadBroad is then cleared. Other users are shown the page on every tap.
     */
    public void maleOnCamMenu(View view) {
        loadDiscover = false;
        unselectAllMenu();
        ((ImageView) findViewById(R.id.img_newMenuOnCam)).setImageResource(R.drawable.liveselect);
        if (sessionManager.getGender().equals("male")) {
            gotoNearBy = true;
            try {
                if (loadBroad) {
                    showFragment(broadcastFragment);
                }
                loadBroad = false;
            } catch (Exception e) {

            }
        } else {
            showFragment(broadcastFragment);
        }


    }

    /**
     * Public entry that rebuilds the broadcast page and shows it, the same way as the search tab
     * for male users.
     */
    public void loadBroadinFun() {
        broadcastFragment = new BroadcastMenuFragment();
        fm.beginTransaction().add(R.id.fragment_view, broadcastFragment, "2").hide(broadcastFragment).commit();
        showFragment(broadcastFragment);
    }

    public void newMoment(View view) {
        loadBroad = true;
        unselectAllMenu();
        ((ImageView) findViewById(R.id.img_newMoment)).setImageResource(R.drawable.moment_selected);
        showFragment(momentFragment);
    }

    /**
     * Male users get the home menu page with the timer cancelled; others get the female home page
     * and a new ban check.
     */
    public void newHomeMenu(View view) {
        loadBroad = true;
        loadDiscover = true;
        unselectAllMenu();
        ((ImageView) findViewById(R.id.img_newMenuHome)).setImageResource(R.drawable.heartattackselected);
        if (sessionManager.getGender().equals("male")) {
            showFragment(userMenuFragment);
            if (myCountDownTimer != null) {
                inCount = false;
                myCountDownTimer.cancel();
            }
            detachOncam();
            userMenuFragment.onResume();
        } else {
            showFragment(femaleHomeFragment);
            apiManager.getBanList();
        }
        Intent receiver_intent = new Intent("CALL-CLOSE-CONN");
        receiver_intent.putExtra("action", "close_conn");
        sendBroadcast(receiver_intent);
    }

    /**
     * Resets all seven menu icons to their unselected images and clears gotoNearBy; each menu
     * handler calls it before selecting its own icon.
     */
    private void unselectAllMenu() {
        ((ImageView) findViewById(R.id.img_newMenuHome)).setImageResource(R.drawable.heartattackunselect);
        ((ImageView) findViewById(R.id.img_newMenuOnCam)).setImageResource(R.drawable.liveunselect);
        ((ImageView) findViewById(R.id.img_newParty)).setImageResource(R.drawable.party_unselect);
        ((ImageView) findViewById(R.id.img_newMenuRecentRecharge)).setImageResource(R.drawable.recentrechargeunselect);
        ((ImageView) findViewById(R.id.img_newMenuMessage)).setImageResource(R.drawable.conversationunselect);
        ((ImageView) findViewById(R.id.img_newMenuProfile)).setImageResource(R.drawable.avatarunselect);
        ((ImageView) findViewById(R.id.img_newMoment)).setImageResource(R.drawable.moment_unselected);
        gotoNearBy = false;
    }

    /**
     * Placeholder menu action that only shows a toast.
     */
    public void rankMenu(View view) {
        Toast.makeText(this, "Comming Soon", Toast.LENGTH_SHORT).show();
    }

    public void chatCount(String size) {
        ((TextView) findViewById(R.id.tv_countChat)).setText(size);
    }

    /**
     * The timeline page is added visible under the caller's tag; showFragment then hides the
     * previous page and makes the timeline page active.
     */
    public void showTimeline(String tag) {
        MomentFeedTimelineFragment fragment = new MomentFeedTimelineFragment();
        fm.beginTransaction().add(R.id.fragment_view, fragment, tag).commit();
        showFragment(fragment);
    }

    /**
     * Saves the active page's tag so that hideSearchFragment can return to it; the keyboard is
     * opened through a static method of SearchFragment.
     */
    public void openSearchFragment() {
        tagBeforeSearch = active.getTag();
        showFragment(searchFragment);
        SearchFragment.openSearchKeyboard(this);
    }

    /**
     * Clears the search first. When nothing is found under the saved tag, no switch happens and
     * the search page stays active.
     */
    public void hideSearchFragment() {
        SearchFragment.clearSearch();
        if (fm.getFragments().size() > 0) {
            Fragment fragment = fm.findFragmentByTag(tagBeforeSearch);
            if (fragment != null)
                showFragment(fragment);
        }
    }

    /**
     * Acts only when the stored address is the literal string "null". On Android M and later it
     * also requires fine location, coarse location and KILL_BACKGROUND_PROCESSES to be granted.
     */
    public void checkLocationSatae() {
        if (sessionManager.getUserAddress().equals("null")) {
            if (VERSION.SDK_INT >= VERSION_CODES.M) {
                if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.KILL_BACKGROUND_PROCESSES) == PackageManager.PERMISSION_GRANTED) {
                    enableLocationSettings();
                }
            } else {
                enableLocationSettings();
            }
        }
    }

    /**
     * Builds the chat page with its arguments; mode is always true and usercount is always 0 here.
     */
    public void loadCHatForUser(String channelName, String contactId, String accTokenID, String userName, int unreadMsgCount, String userImg) {
        InboxDetailsFragment inboxDetailsFragment = new InboxDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("mode", true);
        bundle.putString("channelName", channelName);
        bundle.putString("chatProfileId", contactId);
        bundle.putString("contactId", accTokenID);
        bundle.putString("profileName", userName);
        bundle.putInt("usercount", 0);
        bundle.putInt("unreadMsgCount", unreadMsgCount);
        bundle.putString("user_image",userImg);
        inboxDetailsFragment.setArguments(bundle);
        // on the back stack over the page it was opened from, which closing it (back, rl_close) pops
        fm.beginTransaction().hide(active).add(R.id.fragment_view, inboxDetailsFragment, "10").addToBackStack(null).commit();
        // The opener is captured before active changes, so the listener below can restore it.
        Fragment opener = active;
        active = inboxDetailsFragment;
        // closing it by rl_close pops it alone: the page it was opened over is the active one again
        fm.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // The listener runs on every back stack change. While the chat page is still added
                // it returns and stays registered. Once the page is gone it restores the opener,
                // unless onBackPressed has already moved active elsewhere, and then removes
                // itself.
                if (inboxDetailsFragment.isAdded()) return;
                if (active == inboxDetailsFragment) active = opener;
                fm.removeOnBackStackChangedListener(this);
            }
        });
    }

    ////////////////////////Location new Code

    private NetworkCheck networkCheck;

    // A reference to the service used to get location updates.
    private LocationUpdatesService mService = null;

    // Tracks the bound state of the service.
    private boolean mBound = false;

    // Monitors the state of the connection to the service.
    private final ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast works only for a LocalBinder, that is, a service in this process. mBound
            // tells onStop whether there is a binding to release.
            LocationUpdatesService.LocalBinder binder = (LocationUpdatesService.LocalBinder) service;
            mService = binder.getService();
            mBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Called when the service connection is lost. With mService null again,
            // enableLocationSettings falls into its retry path.
            mService = null;
            mBound = false;
        }
    };

    /**
     * Receiver for broadcasts sent by {@link LocationUpdatesService}.
     */
    private class MyLocationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reads the Location under the extra key used by the service; broadcasts without one
            // are ignored.
            Location location = intent.getParcelableExtra(
                    "com.google.android.gms.location.com.follow.chat.location");

            if (location != null) {
                LatLng latLng = new LatLng(20.389434, 72.830514);

                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // In this sample, get just a single address.
                            int maxResults = 1;
                            // Locale.US makes the country and locality names come back in English,
                            // and only one address is requested. An empty result returns early,
                            // before removeLocationUpdates, so updates keep running until a fix
                            // that geocodes arrives.
                            Geocoder geocoder = new Geocoder(MainActivity.this, Locale.US);
                            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), maxResults);
                            if (addresses.isEmpty()) {
                                return;
                            }
                            String currentCountry = addresses.get(0).getCountryName();
                            String currentAddress = addresses.get(0).getLocality();
                            String prev_address = sessionManager.getUserAddress();
                            sessionManager.setUserLocation(currentCountry);
                            sessionManager.setUserAddress(currentAddress);

                            // The country goes to the server only while neither the session nor
                            // this activity holds a permanent country yet; the UPDATE_COUNTRY_NAME
                            // response then saves it.
                            if(sessionManager.GetPermanentCountry() == null && permanentCountryNameLocal == null){
                                permanentCountryNameLocal = currentCountry;
                                apiManager.updateCountryCodeName(currentCountry);
                                Log.e("LocationDetection", ">>>>> : "+currentCountry);
                            }

                            // Location and nearby users are refreshed only when the locality
                            // differs from the stored one; the nearby list is requested from page
                            // "1".
                            if (!prev_address.equals(currentAddress)) {
                                apiManager.getUserLatLonUpdated(currentCountry, currentAddress,
                                        String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));
                                apiManager.getUserListNearby("1", "");
                            }
                            // Stops updates after one handled fix, so each settings check yields a
                            // single location report. An IOException from the geocoder skips this
                            // line and leaves updates on.
                            mService.removeLocationUpdates();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });

            }
        }
    }

    /**
     * Required by the preference listener interface, which onCreate registers and onStop
     * unregisters.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {

    }

    public void reStartEngine() {
    }

    /**
     * Called from onPause, from the favourite and inbox tabs, and from loadSearchFragement for
     * male users.
     */
    public void startCountDown() {
    }

    /**
     * Called when leaving for the home, inbox or party pages, on notification launch and from
     * loadHomeFragment.
     */
    private void detachOncam() {
    }
}
