/*
 * Keeps the app's per-user state in a single SharedPreferences file: login identity, wallet and
 * points balances, broadcast and call flags, game settings, party data and cached server
 * responses. The constructor opens the file and one Editor, and every setter reuses that Editor,
 * writing one or more keys and then flushing with commit (blocking disk write) or apply (in-memory
 * at once, disk in background). Lists and response objects are stored as Gson JSON text and parsed
 * back on read, giving null when the key was never written. createLoginSession writes the core
 * identity and also records the account in NewSessionManger's saved-account list. logoutUser signs
 * out of Facebook and Google, wipes every key in this file, deletes the FCM token and opens
 * LastLogin. Getter defaults differ by key: null, "", the text "null", "0" or a number, so callers
 * must test for the default each getter uses.
 */
package com.mivario.chat.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.mivario.chat.SwitchAccount.LastLogin;
import com.mivario.chat.SwitchAccount.NewSessionManger;
import com.mivario.chat.SwitchAccount.userProfile;
import com.mivario.chat.activity.MainActivity;
import com.mivario.chat.activity.SocialLogin;
import com.mivario.chat.activity.party.model.PartyCrashModel;
import com.mivario.chat.activity.party.model.PartyModel;
import com.mivario.chat.adapter.search_list.SearchHistoryListModel;
import com.mivario.chat.response.EndCallData.EndCallData;
import com.mivario.chat.response.LoginResponse;
import com.mivario.chat.response.MusicCount.AudioModel;
import com.mivario.chat.response.N_Gift.Gift;
import com.mivario.chat.response.N_Gift.GiftResponce;
import com.mivario.chat.response.N_Gift.GiftResult;
import com.mivario.chat.response.chat_price.PriceListResponse;
import com.mivario.chat.response.new_plan_rsp.RechargePlanResponseNew;
import com.mivario.chat.store.response.Result;
import com.mivario.chat.store.response.Store;
import com.mivario.chat.store.response.StoreCategoryListRespo;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Instances are cheap wrappers; every instance built with the same context opens the same named
 * file, so a value written through one instance is read back by another.
 */
public class SessionManager {
    /**
     * Read side of the store. Stays null if the constructor's try block throws, and later calls
     * that touch it then fail with NullPointerException.
     */
    SharedPreferences pref;

    /**
     * One Editor shared by all setters. Each setter ends with commit or apply, so no put is left
     * waiting for a later setter to flush it.
     */
    SharedPreferences.Editor editor;
    /**
     * Used to open the preference file, start activities, build the Google sign-in client,
     * initialise the Facebook SDK and create NewSessionManger.
     */
    Context _context;

    /**
     * 0 is the value of Context.MODE_PRIVATE, so the file is readable only by this app.
     */
    int PRIVATE_MODE = 0;
    /**
     * Name of the preference file holding every key below; changing it would make all previously
     * saved values unreachable.
     */
    private static final String PREF_NAME = "zeep_live";
    /**
     * Set true by createLoginSession or setisLoggedIn, read by isLoggedIn and checkLogin, and
     * removed by clearAllData on logout.
     */
    private static final String IS_LOGIN = "IsLoggedIn";
    public static final String IS_MASTER_GAME = "master_game";
    public static final String IS_LUCKY_GAME = "is_lucky_game";
    /**
     * setLuckyGame and getIsLuckyGame use this key; IS_LUCKY_GAME above is a separate key with a
     * different string.
     */
    public static final String ISLUCKYGAME = "isLuckyGame";
    public static final String GUEST_USERNAME = "guest_username";
    public static final String IS_LUCKY_WHEEL = "lucky_wheel";
    public static final String IS_HORSE_RACE = "horse_race";
    public static final String IS_ZEEPLIVE_RACE = "zeeplive_race";
    public static final String IS_THIMBLES = "thimbles";
    public static final String IS_MOBILE_PASSWORD = "is_mobile_pass";
    public static final String IS_UNIQUE_DEVICE_ID = "is_uniqueDeviceId";
    /**
     * Read by getRandomMatchCallrate, which shows "--/Minutes" until a rate has been stored.
     */
    public static final String RANDOM_MATCH_CALLRATE = "random_match_call_rate";
    private static final String IS_KICKEDOUT_PARTY = "IsKickedOutParty";
    private static final String IS_SAVE_EXPERIENCE = "isExprience";
    public static final String IS_ONLINE = "is_online";
    public static final String IS_HOST = "is_host";
    public static final String IS_PROFILEPIC_AVAIL = "is_profilepic_avail";
    public static final String TOKEN_ID = "token_id";
    public static final String FCM_TOKEN = "fcm_token";
    public static final String RECENT_CHAT_LIST_UPDATE = "recent_chat_list_update";
    public static final String PROFILE_ID = "profile_id";
    public static final String PROFILE_PIC = "profile_pic";
    public static final String NAME = "name";
    public static final String GENDER = "gender";
    public static final String LANG_STATE = "language_State";
    public static final String FASTMODE_STATE = "fastmode_State";
    public static final String ONLINE_STATE = "online_State";
    public static final String ONLINE_STATEBACK = "online_Stateback";
    public static final String GUEST_PASSWORD = "guest_password";
    private static final String REFERRER_ID = "referrer_id";
    private static final String REFERRER_URL = "referrer_url";
    public static final String USER_LOCATION = "user_location";
    public static final String USER_ADDRESS = "user_address";
    public static final String USER_FACEBOOK_NAME = "user_facebook_name";
    public static final String USER_Email = "user_Email";
    public static final String USER_Password = "user_Password";
    /**
     * Balance stored as an int; USER_WALLET_TEMP below is an independent key, and nothing in this
     * class copies one into the other.
     */
    public static final String USER_WALLET = "user_Wall";
    public static final String USER_REDEMABLE_POINTS = "user_RedemablePoints";
    public static final String USER_WALLET_TEMP = "user_Wall_temp";
    public static final String USER_REDEMABLE_POINTS_TEMP = "user_RedemablePointstemp";
    public static final String USER_STRIPEK = "user_Stripek";
    public static final String USER_STRIPES = "user_Stripes";
    public static final String USER_RAZK = "user_Razk";
    public static final String USER_RAZS = "user_Razs";
    public static final String USER_ENDCALLDATA = "user_EndCallData";
    public static final String GIFT_USER_DATA = "gift_user_data";
    public static final String BROAD_MUTE_USER_DATA = "broad_mute_user_data";
    public static final String USER_GETENDCALLDATA = "user_GETEndCallData";
    public static final String USER_BROADTOKEN = "user_broadtoken";
    public static final String USER_BROADTYPE = "user_broadtype";
    public static final String USER_BROADID = "user_broadid";
    public static final String USER_BROADCDNTOKEN = "user_broadcdntoken";
    public static final String USER_LOADDATA = "userdataforloading";
    public static final String USER_ASKPERMISSION = "user_askpermission";
    public static final String HOST_AUTOPICKUP = "host_autopickup";
    public static final String USER_UID = "user_uid";
    public static final String BROAD_STATUS = "broad_status";
    public static final String OFFLINE_BOARD = "offline_board";
    public static final String ONBROAD_TIMER = "onbroad_timer";
    public static final String USER_AUDIO_MODEL = "user_audio_model";
    public static final String CALL_RATE = "call_rate";
    public static final String HOST_STAR = "host_star";
    public static final String NEW_CALL_RATE = "new_call_rate";
    public static final String CITY = "city";
    public static final String COUNTRY_ID = "country_Id";
    public static final String ACCOUNT_VERIFIED = "account_verified";
    private static final String IS_VIDEO_STATUS = "isVideoStatus";
    public static final String IS_HEART_GLOBAL_BY_YOU = "is_hearts_global_by_you";
    public static final String IS_CONSENT_SEEN = "is_consent_seen";
    public static final String WEEKLY_POINTS = "weekly_points";
    public static final String IAP_STATUS = "iap_status";
    public static final String IAP_ACTIVE_STATUS = "iap_active_status";
    public static final String IAP_PLAN_ID = "iap_plan_id";
    public static final String IAP_PLAN_AMOUNT = "iap_plan_amount";
    public static final String IAP_SIGNATURE = "iap_signature";
    public static final String TRANSACTION_TYPE = "transaction_type";
    public static final String SWIPE_UP = "swipe_up";
    /**
     * setLuckyGameVersion and getLuckyGameVersion use this key, not LUCKY_GAME_VERSION further
     * down, whose string differs.
     */
    public static final String LUCKYGAME_VERSION = "luckygame_version";
    public static final String RANDOM_CARD_COUNT = "random_card_count";
    public static final String SEARCH_HISTORY_LIST = "search_history_list";
    public static final String STORE_CATEGORY_LIST = "store_category_list";
    public static final String STORE_ANIMATION_LIST = "store_animation_list";
    /**
     * Written by setLuckyBetted as a long; LUCKY_GAME_LASTBETTING_COINS is the separate key used
     * by setInitialBetting.
     */
    public static final String LUCKY_GAME_LASTBETTED_COINS = "lucky_game_lastbetted_coins";
    public static final String LUCKY_GAME_LASTPLUS_MINUS_POSITION = "lucky_game_lastplus_minus_position";
    public static final String LUCKY_GAME_LASTBETTING_COINS = "lucky_game_lastbetting_coins";
    public static final String PARTY_STATUS = "party_status";
    public static final String IS_FREE_CALL = "isFreeCall";
    public static final String PARTY_MEMBER_LIST = "party_member_list";
    /**
     * Holds the JSON of a PartyCrashModel written by setPartySeatNo.
     */
    public static final String PARTY_CRASH_DATA = "party_crash_data";
    public static final String PARTY_ID = "party_id";
    public static final String IS_GUEST_STATUS = "is_guest_status_data";
    public static final String LUCKY_GAME_VERSION = "lucky_game_version";
    public static final String LUCKY_GAME_LASTBETTING_CONTEST_ID = "lucky_game_lastbetting_contestid";
    public static final String LUCKY_GAME_LASTBETTING_NUMBER = "lucky_game_lastbetting_number";
    public static final String RECHARGE_LIST = "recharge_list";
    public static final String SELECTED_CHAT_PRICE = "selected_chat_price";
    public static final String CHAT_PRICE_LIST_RESPONSE = "chat_price_list_response";
    public static final String HOST_LEVEL = "host_level";
    /**
     * Holds the country id passed to SetPermanentCountry; GetPermanentCountry returns null until
     * it is set.
     */
    public static final String PERMANENT_COUNTRY_FLAG = "permanent_country";
    private static final String MATCHING_CALL_STATUS = "matching_call_status";
    public static final String SEARCHING_FOR_RANDOM_CALL = "searching_for_random_call";
    public static final String GIFT_VIDEO_RECORD = "gift_video_record";
    public static final String GIFT_VIDEO_RECORD_VALUE = "gift_video_record_value";
    public static final String PIC_BASE_URL="pic_base_url";
    public static final String PAYMENT_SYSTEM_ID = "payment_system_id";

    public static final String AREA_CODE = "area_code";
    public static final String COUNTRY_NAME = "country_name";
    public static final String COUNTRY_CODE = "country_code";
    public static final String CURRENCY_CODE = "currency_code";

    public static final String ADDRESS = "address";
    public static final String BANK_ID = "bank_Id";
    public static final String BANK_NAME = "bank_name";
    public static final String BANK_BRANCH = "bank_branch";
    public static final String LOCATION_ID = "location_id";

    public static final String ROLE = "role";

    public static final String IN_ACTIVE_BROAD = "in_ActiveBroad";
    public static final String HOST_OLD_CHANNEL = "host_old_channel";
    private static final String OLD_USER_MOBILE_NO_EXIST = "old_user_mobile_no_exist";
    private static final String USER_MOBILE_NO = "mobile_number";
    private static final String MOBILE_NO_EXIST = "mobile_no_exist";

    /**
     * Any exception while opening the file is caught and dropped, which leaves pref and editor
     * null rather than failing construction.
     */
    public SessionManager(Context context) {
        try {
            this._context = context;
            pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
            editor = pref.edit();
        }catch (Exception e){

        }
    }


    /**
     * getResult() must be non-null here. A null String value is treated by SharedPreferences as a
     * removal, so a response without a token leaves TOKEN_ID absent and getUserToken then returns
     * null.
     */
    public void createLoginSession(LoginResponse response) {
        editor.putBoolean(IS_LOGIN, true);
        editor.putString(TOKEN_ID, response.getResult().getToken());
        editor.putString(NAME, response.getResult().getName());
        editor.putString(GENDER, response.getResult().getGender());
        // Stored as int; isOnline reads it back with 0 when the key is missing.
        editor.putInt(IS_ONLINE, response.getResult().getIs_online());
        editor.putString(PROFILE_ID, response.getResult().getProfile_id());
        editor.putString(USER_LOCATION, response.getResult().getCountry());
        editor.putString(USER_ADDRESS, response.getResult().getUser_city());
        // Stored as int; getRole converts it to text and uses contains() to tell a missing role
        // from role 0.
        editor.putInt(ROLE, response.getResult().getRole());

        // commit blocks until the session keys are written to disk, so they are in place before
        // saveAccount updates the account list.
        editor.commit();
        saveAccount(response.getResult());
    }

    /**
     * Keeps the logged-in account in the saved-account list (LastLogin's one-tap login and the
     * account-switch sheet) as the current one, under the login type its login screen set.
     */
    private void saveAccount(LoginResponse.Result result) {
        NewSessionManger accounts = new NewSessionManger(_context);
        // A login type recorded earlier by the login screen wins; the server's login_type is used
        // only when NewSessionManger has none.
        String loginType = accounts.GetLoginType() != null ? accounts.GetLoginType() : result.getLogin_type();
        ArrayList<userProfile> list = accounts.getAccountInLocal();
        // getAccountInLocal can return null when no account has been saved yet, so an empty list
        // is started.
        if (list == null) {
            list = new ArrayList<>();
        }
        // Drops any existing entry for this profile id so each account appears once; the fresh
        // entry is then appended, moving it to the end. Example: saved [A, B], logging in as A
        // gives [B, A].
        list.removeIf(account -> result.getProfile_id().equals(account.getId()));
        list.add(new userProfile(result.getProfile_id(), result.getName(), result.getUsername(),
                result.getDemo_password(), result.getMobile(), loginType, result.getSocial_id()));
        accounts.setAccountInLocal(list);
        // Marks this profile as the active account; getProfile_id() must be non-null, since the
        // removeIf above already calls equals on it.
        accounts.setCurrentId(result.getProfile_id());
    }
    /**
     * The Long argument is unboxed by putLong, so passing null throws NullPointerException before
     * anything is written.
     */
    public void setLuckyBetted(Long contestId){
        editor.putLong(LUCKY_GAME_LASTBETTED_COINS,contestId);
        editor.commit();
    }
    /**
     * Returns 0 when nothing was stored; the long is boxed into the Long return type.
     */
    public Long getLuckyBetted(){
        return pref.getLong(LUCKY_GAME_LASTBETTED_COINS,0);
    }

    /**
     * Uses commit, so the password is on disk when the method returns; getGuestPassword returns
     * null when it is absent.
     */
    public void saveGuestPassword(String password) {
        editor.putString(GUEST_PASSWORD, password);
        editor.commit();
    }

    public void setSaveExperience(boolean isSaveEx) {
        editor.putBoolean(IS_SAVE_EXPERIENCE, isSaveEx);
        editor.apply();
    }

    public String getGuestPassword() {
        return pref.getString(GUEST_PASSWORD, null);
    }

    public String getUserToken() {
        return pref.getString(TOKEN_ID, null);
    }

    /**
     * Empty string, not null, when no points were ever saved.
     */
    public String getWeeklyPoints() {
        return pref.getString(WEEKLY_POINTS, "");
    }

    public void setWeeklyPoints(String points) {
        editor.putString(WEEKLY_POINTS, points);
        editor.commit();
    }

    /**
     * Reads the is_online value written by createLoginSession; 0 when no login has been recorded.
     */
    public int isOnline() {
        return pref.getInt(IS_ONLINE, 0);
    }

    /**
     * Chooses the next screen only from the IS_LOGIN flag: true opens MainActivity, false or
     * missing opens SocialLogin.
     */
    public void checkLogin() {
        if (isLoggedIn()) {
            Intent i = new Intent(_context, MainActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            _context.startActivity(i);
        } else {
            Intent i = new Intent(_context, SocialLogin.class);
            _context.startActivity(i);
        }
    }

    public void saveFcmToken(String savedToken) {
        editor.putString(FCM_TOKEN, savedToken);
        editor.commit();
    }

    /**
     * Null until saveFcmToken runs, and null again after logout clears the file.
     */
    public String getFcmToken() {
        return pref.getString(FCM_TOKEN, null);
    }


    /**
     * Builds a new map keyed by the same constants used as preference keys; any missing value is
     * put as null, so callers must null-check each entry.
     */
    public HashMap<String, String> getUserDetails() {

        HashMap<String, String> user = new HashMap<>();
        user.put(TOKEN_ID, pref.getString(TOKEN_ID, null));
        user.put(NAME, pref.getString(NAME, null));
        user.put(GENDER, pref.getString(GENDER, null));
        user.put(PROFILE_ID, pref.getString(PROFILE_ID, null));
        return user;
    }

    /**
     * Defaults to "1" when no country id was stored.
     */
    public String getCountryId() {
        return pref.getString(COUNTRY_ID, "1");
    }

    public void setCountryId(String countryId) {
        editor.putString(COUNTRY_ID, countryId);
        editor.apply();
    }

    /**
     * Defaults to "2" when no count was stored.
     */
    public String getRandomCardCount() {
        return pref.getString(RANDOM_CARD_COUNT,"2");
    }

    public void setRandomCardCount(String countryId) {
        editor.putString(RANDOM_CARD_COUNT, countryId);
        editor.apply();
    }
    public void setRandomMatchCallrate(String callrate) {
        editor.putString(RANDOM_MATCH_CALLRATE, callrate);
        editor.commit();
    }

    /**
     * Returns the display placeholder "--/Minutes" until setRandomMatchCallrate stores a real
     * rate.
     */
    public String getRandomMatchCallrate() {
        String callRate = pref.getString(RANDOM_MATCH_CALLRATE, "--/Minutes");
        return callRate;
    }

    /**
     * getBoolean falls back to false, so the boxed result is never null.
     */
    public Boolean getIsFreeCall() {
        return pref.getBoolean(IS_FREE_CALL,false);
    }

    public void setIsFreeCall(Boolean freeCall) {
        editor.putBoolean(IS_FREE_CALL, freeCall);
        editor.apply();

    }
    public void setVideoVerifyStatus(boolean status){
        editor.putBoolean(IS_VIDEO_STATUS,status);
        editor.apply();
    }

    public String getGender() {
        return pref.getString(GENDER, null);
    }

    public void setGender(String gender) {
        editor.putString(GENDER, gender);
        editor.commit();
    }

    /**
     * Order matters: both social sign-outs run first, then clearAllData wipes this file, then the
     * FCM token is dropped, and only then is LastLogin started so it sees an empty store. Facebook
     * logOut runs once when a current token exists and again unconditionally after sdkInitialize.
     */
    public void logoutUser() {
        if (AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut();
        }
        signoutFromGoogle();
        FacebookSdk.sdkInitialize(_context);
        LoginManager.getInstance().logOut();
        // Removes every key, IS_LOGIN included, so isLoggedIn is false from here on; the
        // saved-account list kept through NewSessionManger is not touched by this call.
        clearAllData();
        resetFcmToken();

        Intent i = new Intent(_context, LastLogin.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // NEW_TASK with CLEAR_TASK empties the back stack, so Back from LastLogin cannot return to
        // screens of the signed-out user.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        _context.startActivity(i);
    }

    /**
     * deleteToken returns a Task that is not awaited, so deletion completes in the background
     * after logoutUser returns.
     */
    public void resetFcmToken(){
        FirebaseMessaging.getInstance().deleteToken();
    }
    /**
     * Builds a client with the default sign-in options and calls signOut, clearing the cached
     * Google account so the next sign-in has to pick an account again. The returned Task is not
     * awaited.
     */
    void signoutFromGoogle() {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build();
        GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(_context, gso);
        mGoogleSignInClient.signOut();
    }


    /**
     * False when the key is missing, which is the state after clearAllData or on first launch.
     */
    public boolean isLoggedIn() {
        return pref.getBoolean(IS_LOGIN, false);
    }

    /**
     * Uses apply, so the flag is visible in memory at once while the disk write finishes in the
     * background.
     */
    public void setisLoggedIn(boolean isLogIn) {
        editor.putBoolean(IS_LOGIN, isLogIn);
        editor.apply();
    }
    public boolean getIsKickedOutParty() {
        return pref.getBoolean(IS_KICKEDOUT_PARTY, false);
    }

    public void setIsKickedOutParty(boolean isKickedOutParty) {
        editor.putBoolean(IS_KICKEDOUT_PARTY, isKickedOutParty);
        editor.apply();
    }

    public Boolean getVideoVerifyStatus() {
        return pref.getBoolean(IS_VIDEO_STATUS, false);
    }

    /**
     * getBoolean falls back to false, so the boxed Boolean is never null.
     */
    public Boolean getSaveExperience() {
        return pref.getBoolean(IS_SAVE_EXPERIENCE, false);
    }


    public void setConsent(boolean sate){
        editor.putBoolean(IS_CONSENT_SEEN, sate);
        editor.apply();
    }

    /**
     * False until setConsent(true) is called.
     */
    public boolean getConsent(){
        return pref.getBoolean(IS_CONSENT_SEEN, false);
    }

    /**
     * CURRENT_RECEIVER is declared below this method; as a static constant it is already
     * initialised when this runs.
     */
    public void saveCurrentReceiver(String receiver) {
        editor.putString(CURRENT_RECEIVER, receiver);
        editor.apply();
    }

    /**
     * Returns the text "none", not null, when no receiver was saved.
     */
    public String getCurrentReceiver() {
        return pref.getString(CURRENT_RECEIVER, "none");
    }

    public final static String CURRENT_RECEIVER = "current_receiver";

    public void setLangState(int isLang) {
        editor.putInt(LANG_STATE, isLang);
        editor.apply();
    }

    /**
     * 0 when no language state was stored.
     */
    public int gettLangState() {
        return pref.getInt(LANG_STATE, 0);
    }

    public void setFastModeState(int isFastMode) {
        editor.putInt(FASTMODE_STATE, isFastMode);
        editor.apply();
    }

    /**
     * 0 when no fast mode state was stored.
     */
    public int getFastModeState() {
        return pref.getInt(FASTMODE_STATE, 0);
    }

    public void setOnlineState(int isOnlineState) {
        editor.putInt(ONLINE_STATE, isOnlineState);
        editor.apply();
    }

    public int getOnlineState() {
        return pref.getInt(ONLINE_STATE, 0);
    }

    public void saveGuestStatus(int guestStatus) {
        editor.putInt(IS_GUEST_STATUS, guestStatus);
        editor.apply();
    }

    /**
     * 0 when no guest status was saved.
     */
    public int getGuestStatus() {
        return pref.getInt(IS_GUEST_STATUS, 0);
    }

    /**
     * Reads the same PROFILE_ID key as getUserDetails, but defaults to "" here instead of null.
     */
    public String getUserId(){
        return pref.getString(PROFILE_ID,"");
    }

    public String getUserName(){
        return pref.getString(NAME,"");
    }

    /**
     * Any exception from the editor is caught and dropped, so a failed write leaves the old name
     * without telling the caller.
     */
    public void setUserName(String userName){
        try {
            editor.putString(NAME, userName);
            editor.apply();
        }catch (Exception e){

        }
    }
    /**
     * Exceptions are swallowed here as in setUserName; getUserProfilepic returns "" when no
     * picture is stored.
     */
    public void setUserProfilepic(String profile_pic) {
        try {
            editor.putString(PROFILE_PIC, profile_pic);
            editor.apply();
        } catch (Exception e) {
        }
    }

    public String getUserProfilepic(){
        return pref.getString(PROFILE_PIC,"");
    }

    public void setOnlineFromBack(int isOnlineState) {

        editor.putInt(ONLINE_STATEBACK, isOnlineState);
        editor.apply();
    }
    /**
     * Writes under the literal key "isfromLoginForm", which is not one of the constants, so any
     * reader must repeat the same literal. Uses commit.
     */
    public void checklogintype(Boolean isOnlineState) {
        editor.putBoolean("isfromLoginForm", isOnlineState);
        editor.commit();
    }

    /**
     * 0 when setOnlineFromBack was never called.
     */
    public int getOnlineFromBack() {
        return pref.getInt(ONLINE_STATEBACK, 0);
    }

    public void setUserLocation(String userLocation) {
        editor.putString(USER_LOCATION, userLocation);
        editor.apply();
    }
    /**
     * Distinguishes absent from zero: no stored role gives "", a stored 2 gives "2", and a stored
     * 0 gives "0".
     */
    public String getRole() {
        return pref.contains(ROLE) ? String.valueOf(pref.getInt(ROLE, 0)) : "";
    }

    /**
     * The default is the four-letter text "null", not a null reference, so callers test with
     * equals("null").
     */
    public String getUserLocation() {
        return pref.getString(USER_LOCATION, "null");
    }

    public void setUserAddress(String userAddress) {
        editor.putString(USER_ADDRESS, userAddress);
        editor.apply();
    }

    public String getUserAddress() {
        return pref.getString(USER_ADDRESS, "null");
    }

    public void setReferrerId(String userReferrerId) {
        editor.putString(REFERRER_ID, userReferrerId);
        editor.apply();
    }

    /**
     * Returns the text "null" when no referrer id was saved.
     */
    public String getReferrerId() {
        return pref.getString(REFERRER_ID, "null");
    }

    public void setReferralUrl(String referralUrl) {
        editor.putString(REFERRER_URL, referralUrl);
        editor.apply();
    }

    /**
     * Returns the text "null" when no referral URL was saved.
     */
    public String getReferralUrl() {
        return pref.getString(REFERRER_URL, "null");
    }

    public void setUserEmail(String userEmail) {
        editor.putString(USER_Email, userEmail);
        editor.apply();
    }

    public String getUserEmail() {
        // Returns the text "null" when no email was saved.
        return pref.getString(USER_Email, "null");
    }
    public void setIsMobilePass(boolean isMobileUser) {
        editor.putBoolean(IS_MOBILE_PASSWORD, isMobileUser);
        editor.apply();
    }

    public void setUserFacebookName(String userFacebookName) {
        editor.putString(USER_FACEBOOK_NAME, userFacebookName);
        editor.apply();
    }

    public String getUserFacebookName() {
        // Returns the text "null" when no Facebook name was saved.
        return pref.getString(USER_FACEBOOK_NAME, "null");
    }

    public void setUserPassword(String userPassword) {
        editor.putString(USER_Password, userPassword);
        editor.apply();
    }

    /**
     * Writes the flag that getRecentChatListUpdateStatus reads; false when never set.
     */
    public void isRecentChatListUpdateNeeded(boolean isUpdated){
        editor.putBoolean(RECENT_CHAT_LIST_UPDATE,isUpdated);
        editor.apply();
    }

    public boolean getRecentChatListUpdateStatus(){
        return pref.getBoolean(RECENT_CHAT_LIST_UPDATE,false);
    }

    /**
     * Returns the text "null" when no password was saved.
     */
    public String getUserPassword() {
        return pref.getString(USER_Password, "null");
    }

    public void setUserWall(int userWallet) {
        editor.putInt(USER_WALLET, userWallet);
        editor.apply();
    }

    /**
     * 0 when no balance has been stored.
     */
    public int getUserWallet() {
        return pref.getInt(USER_WALLET, 0);
    }

    public void setUserRedemablePoints(int userRedemablePoints) {
        editor.putInt(USER_REDEMABLE_POINTS, userRedemablePoints);
        editor.apply();
    }

    /**
     * 0 when no points have been stored.
     */
    public int getUserRedemablePoints() {
        return pref.getInt(USER_REDEMABLE_POINTS, 0);
    }

    public void setUserWalletTemp(int userWalletTemp) {
        editor.putInt(USER_WALLET_TEMP, userWalletTemp);
        editor.apply();
    }

    /**
     * Separate key from USER_WALLET; 0 when never set.
     */
    public int getUserWalletTemp() {
        return pref.getInt(USER_WALLET_TEMP, 0);
    }

    public void setUserRedemablePointsTemp(int userRedemablePointsTemp) {
        editor.putInt(USER_REDEMABLE_POINTS_TEMP, userRedemablePointsTemp);
        editor.apply();
    }

    /**
     * Separate key from USER_REDEMABLE_POINTS; 0 when never set.
     */
    public int getUserRedemablePointsTemp() {
        return pref.getInt(USER_REDEMABLE_POINTS_TEMP, 0);
    }

    /**
     * Both values go into one apply, so they are stored together.
     */
    public void setUserStriepKS(String userStriepK, String userStriepS) {
        editor.putString(USER_STRIPEK, userStriepK);
        editor.putString(USER_STRIPES, userStriepS);
        editor.apply();
    }

    /**
     * Both values go into one apply, so they are stored together.
     */
    public void setUserRazKS(String userRazk, String userRazs) {
        editor.putString(USER_RAZK, userRazk);
        editor.putString(USER_RAZS, userRazs);
        editor.apply();
    }

    /**
     * Each of these four getters returns the text "null" for a missing value.
     */
    public String getUserStriepK() {
        return pref.getString(USER_STRIPEK, "null");
    }

    public String getUserStriepS() {
        return pref.getString(USER_STRIPES, "null");
    }

    public String getUserRazK() {
        return pref.getString(USER_RAZK, "null");
    }

    public String getUserRazs() {
        return pref.getString(USER_RAZS, "null");
    }

    /**
     * Gson turns the list into a JSON array; an empty list is stored as "[]", and a null list as
     * the text "null", which reads back as null.
     */
    public void setUserEndcalldata(ArrayList<EndCallData> usercallData) {
        Gson gson = new Gson();
        String json = gson.toJson(usercallData);
        editor.putString(USER_ENDCALLDATA, json);
        editor.apply();
    }

    /**
     * When the key is absent, getString returns null and Gson.fromJson returns null for a null
     * string, so callers get null rather than an empty list.
     */
    public ArrayList<EndCallData> getUserEndcalldata() {
        Gson gson = new Gson();
        String json = pref.getString(USER_ENDCALLDATA, null);
        // The TypeToken keeps the generic element type so Gson builds EndCallData objects; a plain
        // ArrayList.class would yield generic maps instead.
        Type type = new TypeToken<ArrayList<EndCallData>>() {
        }.getType();
        ArrayList<EndCallData> users = gson.fromJson(json, type);
        return users;
    }

    /**
     * Stores the list as a JSON array under GIFT_USER_DATA, replacing any earlier list.
     */
    public void setGiftUserData(ArrayList<GiftResult> giftData ) {
        Gson gson = new Gson();
        String json = gson.toJson(giftData);
        editor.putString(GIFT_USER_DATA, json);
        editor.apply();
    }


    /**
     * Returns null when no gift data was saved, an empty list when "[]" was saved.
     */
    public ArrayList<GiftResult> getGiftUserData() {
        Gson gson = new Gson();
        String json = pref.getString(GIFT_USER_DATA, null);
        Type type = new TypeToken<ArrayList<GiftResult>>() {
        }.getType();
        ArrayList<GiftResult> users = gson.fromJson(json, type);
        return users;
    }




    /**
     * Stores the id strings as a JSON array, for example ["12","40"].
     */
    public void setBroadMuteUserData(ArrayList<String> userMuteId ) {
        Gson gson = new Gson();
        String json = gson.toJson(userMuteId);
        editor.putString(BROAD_MUTE_USER_DATA, json);
        editor.apply();
    }






    /**
     * Returns null when never saved; otherwise a new list parsed from the stored JSON.
     */
    public ArrayList<String> getBroadMuteUserData() {
        Gson gson = new Gson();
        String json = pref.getString(BROAD_MUTE_USER_DATA, null);
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        ArrayList<String> users = gson.fromJson(json, type);
        return users;
    }


    public void setUserGetendcalldata(String userGetCallData) {
        editor.putString(USER_GETENDCALLDATA, userGetCallData);
        editor.apply();
    }

    /**
     * Returns the text "null" when nothing was stored.
     */
    public String getUserGetendcalldata() {
        return pref.getString(USER_GETENDCALLDATA, "null");
    }

    public void setUserBroadtoken(String userBroadToken) {
        editor.putString(USER_BROADTOKEN, userBroadToken);
        editor.apply();
    }

    public String getUserBroadtoken() {
        // Returns the text "null" when no broadcast token was stored.
        return pref.getString(USER_BROADTOKEN, "null");
    }

    public void setUserBroadtype(String userBroadType) {
        editor.putString(USER_BROADTYPE, userBroadType);
        editor.apply();
    }

    public String getUserBroadtype() {
        // Returns the text "null" when no broadcast type was stored.
        return pref.getString(USER_BROADTYPE, "null");
    }

    public void setUserBroadid(String userBroadId) {
        editor.putString(USER_BROADID, userBroadId);
        editor.apply();
    }

    public String getUserBroadid() {
        // Returns the text "null" when no broadcast id was stored.
        return pref.getString(USER_BROADID, "null");
    }

    public void setUserBroadcdntoken(String userBroadCdnToken) {
        editor.putString(USER_BROADCDNTOKEN, userBroadCdnToken);
        editor.apply();
    }

    public String getUserBroadcdntoken() {
        // Returns the text "null" when no CDN token was stored.
        return pref.getString(USER_BROADCDNTOKEN, "null");
    }

    /**
     * USER_LOADDATA takes only "yes" or "no" from these two setters; with the getter's "null"
     * default a caller sees three states.
     */
    public void setUserLoaddata() {
        editor.putString(USER_LOADDATA, "yes");
        editor.apply();
    }

    public void setUserLoaddataNo() {
        editor.putString(USER_LOADDATA, "no");
        editor.apply();
    }

    public String getUserLoaddata() {
        return pref.getString(USER_LOADDATA, "null");
    }

    /**
     * Writes only "no"; no method here writes any other value, so the getter yields either "no" or
     * the default "null".
     */
    public void setUserAskpermission() {
        editor.putString(USER_ASKPERMISSION, "no");
        editor.apply();
    }

    public String getMatchingCallStatus() {
        // "0" when no matching call status was stored.
        return pref.getString(MATCHING_CALL_STATUS, "0");
    }

    public void setMatchingCallStatus(String matchingCallStatus) {
        editor.putString(MATCHING_CALL_STATUS, matchingCallStatus);
        editor.apply();
    }


    public String getUserAskpermission() {
        return pref.getString(USER_ASKPERMISSION, "null");
    }

    public void setHostAutopickup(String hostAutopickup) {
        editor.putString(HOST_AUTOPICKUP, hostAutopickup);
        editor.apply();
    }

    public String getHostAutopickup() {
        // Returns the text "null" when no auto-pickup setting was stored.
        return pref.getString(HOST_AUTOPICKUP, "null");
    }

    public void setBroadStatus(String broadStatus) {
        editor.putString(BROAD_STATUS, broadStatus);
        editor.apply();
    }

    public String getBroadStatus() {
        // Returns the text "null" when no broadcast status was stored.
        return pref.getString(BROAD_STATUS, "null");
    }

    public void setOfflineBoard(String offlineStatus) {
        editor.putString(OFFLINE_BOARD, offlineStatus);
        editor.apply();
    }

    public String getOfflineBoard() {
        // Returns the text "null" when no offline status was stored.
        return pref.getString(OFFLINE_BOARD, "null");
    }

    public void setOnbroadTimer(String onbroadTimer) {
        editor.putString(ONBROAD_TIMER, onbroadTimer);
        editor.apply();
    }

    public String getOnbroadTimer() {
        // Returns the text "null" when no timer value was stored.
        return pref.getString(ONBROAD_TIMER, "null");
    }



    /**
     * All four country values are written in one commit, so getCountryDetails sees them together.
     */
    public void createCountrySession(String area_code, String country_name, String country_code, String currency_code) {

        editor.putString(COUNTRY_NAME, country_name);
        editor.putString(COUNTRY_CODE, country_code);
        editor.putString(CURRENCY_CODE, currency_code);
        editor.putString(AREA_CODE, area_code);
        editor.commit();

    }

    /**
     * Six bank fields written in one commit; CITY shares its key with nothing else in this class.
     */
    public void saveBankData(String address, String bank_id, String bank_name, String city, String bank_branch, String location_id) {

        editor.putString(ADDRESS, address);
        editor.putString(BANK_ID, bank_id);
        editor.putString(BANK_NAME, bank_name);
        editor.putString(CITY, city);
        editor.putString(BANK_BRANCH, bank_branch);
        editor.putString(LOCATION_ID, location_id);
        editor.commit();

    }

    /**
     * New map keyed by the preference key names; each missing value is put as null.
     */
    public HashMap<String, String> getCountryDetails() {

        HashMap<String, String> country = new HashMap<>();
        country.put(AREA_CODE, pref.getString(AREA_CODE, null));
        country.put(COUNTRY_NAME, pref.getString(COUNTRY_NAME, null));
        country.put(COUNTRY_CODE, pref.getString(COUNTRY_CODE, null));
        country.put(CURRENCY_CODE, pref.getString(CURRENCY_CODE, null));
        return country;
    }

    /**
     * New map keyed by the preference key names; each missing bank field is put as null.
     */
    public HashMap<String, String> getBankDetails() {

        HashMap<String, String> bank = new HashMap<>();
        bank.put(ADDRESS, pref.getString(ADDRESS, null));
        bank.put(BANK_ID, pref.getString(BANK_ID, null));
        bank.put(BANK_NAME, pref.getString(BANK_NAME, null));
        bank.put(CITY, pref.getString(CITY, null));
        bank.put(BANK_BRANCH, pref.getString(BANK_BRANCH, null));
        bank.put(LOCATION_ID, pref.getString(LOCATION_ID, null));
        return bank;
    }



    public void setTransactionType(String transType) {
        editor.putString(TRANSACTION_TYPE, transType);
        editor.apply();
    }

    public String getTransactionType() {
        // Returns the text "null" when no transaction type was stored.
        return pref.getString(TRANSACTION_TYPE, "null");

    }

    public void setSwipeUp(String s) {
        editor.putString(SWIPE_UP, s);
        editor.apply();
    }

    public String getSwipeUp() {
        // Returns the text "null" when no swipe value was stored.
        return pref.getString(SWIPE_UP, "null");

    }
    public void setMasterGame(String masterGame) {
        editor.putString(IS_MASTER_GAME, masterGame);
        editor.apply();
    }
    public String getMasterGame(){
        // Empty string when the flag was never stored.
        return pref.getString(IS_MASTER_GAME,"");
    }

    public void setZeepliveRace(String s) {
        editor.putString(IS_ZEEPLIVE_RACE, s);
        editor.apply();
    }

    public String getZeepliveRace() {
        // Empty string when never stored.
        return pref.getString(IS_ZEEPLIVE_RACE, "");
    }
    public void setHorseRace(String s) {
        editor.putString(IS_HORSE_RACE, s);
        editor.apply();
    }
    public String getHorseRace(){
        // Empty string when never stored.
        return pref.getString(IS_HORSE_RACE,"");
    }
    public void setLuckyWheel(String luckWheel){
        editor.putString(IS_LUCKY_WHEEL, luckWheel);
        editor.apply();
    }

    public String getLuckyWheel(){
        // Empty string when never stored.
        return pref.getString(IS_LUCKY_WHEEL,"");
    }
    public void setLuckyGame(String luk) {
        editor.putString(ISLUCKYGAME, luk);
        editor.apply();
    }
    public void setThimbles(String thi) {
        editor.putString(IS_THIMBLES, thi);
        editor.apply();
    }
    public String getThimbles(){
        // Empty string when never stored.
        return pref.getString(IS_THIMBLES,"");
    }
    /**
     * The text is parsed to an int before storing, so "12" is stored as 12; a null or non-numeric
     * string throws NumberFormatException and nothing is written.
     */
    public void setLuckyGameVersion(String version) {
        editor.putInt(LUCKYGAME_VERSION, Integer.parseInt(version));
        editor.apply();
    }
    public String getIsLuckyGame() {
        // Reads ISLUCKYGAME as written by setLuckyGame; returns the text "null" if unset.
        return pref.getString(ISLUCKYGAME, "null");

    }
    public int getLuckyGameVersion() {
        // 0 when no version was stored.
        return pref.getInt(LUCKYGAME_VERSION, 0);

    }
    public void setPartyStatus(String partyStatus) {
        // Parsed with Integer.parseInt, so "1" is stored as 1; null or non-numeric text throws
        // NumberFormatException before the put.
        editor.putInt(PARTY_STATUS, Integer.parseInt(partyStatus));
        editor.apply();
    }

    public int getPartyStatus() {
        // 0 when no party status was stored.
        return pref.getInt(PARTY_STATUS, 0);
    }
    public void setIapActiveStatus(String status) {
        // Parsed like setPartyStatus: "0" stores 0, and non-numeric text throws before anything is
        // written.
        editor.putInt(IAP_ACTIVE_STATUS, Integer.parseInt(status));
        editor.apply();
    }

    public int getIapActiveStatus() {
        return pref.getInt(IAP_ACTIVE_STATUS, 0);
    }

    public void setIapStatus(String status) {
        editor.putString(IAP_STATUS, status);
        editor.apply();
    }

    public String getIapStatus() {
        // Returns the text "null" when no IAP status was stored.
        return pref.getString(IAP_STATUS,"null");
    }

    /**
     * Exceptions from the editor are caught and dropped, leaving the previous rate in place.
     */
    public void setCallRate(String callRate) {
        try {
            editor.putString(CALL_RATE, callRate);
            editor.apply();
        }catch (Exception e){

        }
    }

    public String getCallRate() {
        // Returns the text "null" when no call rate was stored.
        return pref.getString(CALL_RATE,"null");
    }

    /**
     * Same swallow-on-exception handling as setCallRate, on a separate key.
     */
    public void setNewCallRate(String newCallRate) {
        try {
            editor.putString(NEW_CALL_RATE, newCallRate);
            editor.apply();
        }catch (Exception e){

        }
    }

    public String getNewCallRate() {
        // Returns the text "null" when no new call rate was stored.
        return pref.getString(NEW_CALL_RATE,"null");
    }

    public void setHostLevel(String s) {
        editor.putString(HOST_LEVEL, s);
        editor.apply();
    }
    public String getUserMobileNo(){
        // Null, not "null", when no mobile number was stored.
        return pref.getString(USER_MOBILE_NO,null);
    }
    public void setUserMobileNo(String s){
        editor.putString(USER_MOBILE_NO,s);
        editor.apply();
    }
    /**
     * 0 when never set; the int is boxed, so the result is never null.
     */
    public Integer getMobileNoExist(){
        return pref.getInt(MOBILE_NO_EXIST,0);
    }
    /**
     * The Integer is unboxed by putInt, so passing null throws NullPointerException.
     */
    public void setMobileNoExist(Integer s){
        editor.putInt(MOBILE_NO_EXIST,s);
        editor.apply();
    }

    public String getHostLevel() {
        // "0" when no host level was stored.
        return pref.getString(HOST_LEVEL, "0");
    }

    public void setHostOldChannel(String oldChannel) {
        editor.putString(HOST_OLD_CHANNEL, oldChannel);
        editor.apply();
    }

    /**
     * Exceptions are swallowed; getUserUid returns the text "null" until a uid is stored.
     */
    public void setUserUid(String uid) {
        try {
            editor.putString(USER_UID, uid);
            editor.apply();
        } catch (Exception e) {
        }
    }

    /**
     * Exceptions are swallowed; getIsHost returns the text "null" until a value is stored.
     */
    public void setIsHost(String isHost) {
        try {
            editor.putString(IS_HOST, isHost);
            editor.apply();
        } catch (Exception e) {
        }
    }

    public String getUserUid() {
        return pref.getString(USER_UID, "null");
    }

    public String getIsHost() {
        return pref.getString(IS_HOST, "null");
    }

    public String getHostOldChannel() {
        // Returns the text "null" when no old channel was stored.
        return pref.getString(HOST_OLD_CHANNEL, "null");
    }

    /**
     * The key constant CATEGORY_GIFT_LIST_RESPONSE is declared further down; the whole response is
     * stored as one JSON object.
     */
    public void setCategoryGiftList(GiftResponce giftResponce) {
        Gson gson = new Gson();
        String json = gson.toJson(giftResponce);
        editor.putString(CATEGORY_GIFT_LIST_RESPONSE, json);
        editor.apply();
    }

    /**
     * Returns null when no gift list was cached, since Gson maps a null string to null.
     */
    public GiftResponce getCategoryGiftList(){
        Gson gson = new Gson();
        String json = pref.getString(CATEGORY_GIFT_LIST_RESPONSE, null);
        GiftResponce obj = gson.fromJson(json, GiftResponce.class);
        return obj;
    }

    /**
     * Gson writes Integer map keys as JSON object names, so {5: gift} is stored as {"5": {...}}.
     */
    public void setEmployeeAllGiftList(HashMap<Integer,Gift> giftHashMap) {
        Gson gson = new Gson();
        String json = gson.toJson(giftHashMap);
        editor.putString(CATEGORY_GIFT_ALL_EMPLOYEE_LIST_RESPONSE, json);
        editor.apply();
    }

    public HashMap<Integer,Gift> getEmployeeAllGiftList(){
        Gson gson = new Gson();
        String json = pref.getString(CATEGORY_GIFT_ALL_EMPLOYEE_LIST_RESPONSE, null);
        // The TypeToken tells Gson the key type, so names like "5" are parsed back into Integer 5
        // rather than kept as strings.
        Type type = new TypeToken<HashMap<Integer,Gift>>() {}.getType();
        HashMap<Integer,Gift> giftHashMap = gson.fromJson(json, type);
        return giftHashMap;
    }

    /**
     * Stored under its own key, separate from the all-employee list above.
     */
    public void setEmployeeGiftList(HashMap<Integer,Gift> giftHashMap) {
        Gson gson = new Gson();
        String json = gson.toJson(giftHashMap);
        editor.putString(CATEGORY_GIFT_EMPLOYEE_LIST_RESPONSE, json);
        editor.apply();
    }


    /**
     * These keys are declared after the methods that use them; as static constants they are set
     * before any instance method runs.
     */
    public static final String CATEGORY_GIFT_LIST_RESPONSE = "gift_category_list";
    public static final String CATEGORY_GIFT_EMPLOYEE_LIST_RESPONSE = "gift_category_employee_list";
    public static final String CATEGORY_GIFT_ALL_EMPLOYEE_LIST_RESPONSE = "gift_all_category_employee_list";

    public void saveIsHeartsGlobalByYou(boolean isHeartsGlobalByYou) {
        editor.putBoolean(IS_HEART_GLOBAL_BY_YOU, isHeartsGlobalByYou);
        editor.apply();
    }

    public boolean getIsHeartsGlobalByYou() {
        // False when never stored.
        return pref.getBoolean(IS_HEART_GLOBAL_BY_YOU, false);
    }

    public void setIapPlanId(String planId) {
        editor.putString(IAP_PLAN_ID, planId);
        editor.apply();
    }

    public String getIapPlanId() {
        // Returns the text "null" when no plan id was stored.
        return pref.getString(IAP_PLAN_ID, "null");
    }

    public void setIapPlanAmount(String planAmount) {
        editor.putString(IAP_PLAN_AMOUNT, planAmount);
        editor.apply();
    }

    public String getIapPlanAmount() {
        // Returns the text "null" when no plan amount was stored.
        return pref.getString(IAP_PLAN_AMOUNT, "null");
    }

    public void setIapSignature(String signature) {
        editor.putString(IAP_SIGNATURE, signature);
        editor.apply();
    }

    public String getIapSignature() {
        // Returns the text "null" when no signature was stored.
        return pref.getString(IAP_SIGNATURE, "null");
    }

    /**
     * Overwrites the stored search history with the JSON of the whole model.
     */
    public void setSearchHistoryList(SearchHistoryListModel searchHistoryListModel) {
        Gson gson = new Gson();
        String json = gson.toJson(searchHistoryListModel);
        editor.putString(SEARCH_HISTORY_LIST, json);
        editor.apply();
    }

    /**
     * Returns null when no search history was saved.
     */
    public SearchHistoryListModel getSearchHistoryList() {
        Gson gson = new Gson();
        String json = pref.getString(SEARCH_HISTORY_LIST, null);
        Type type = new TypeToken<SearchHistoryListModel>() {
        }.getType();
        SearchHistoryListModel searchHistoryListModel = gson.fromJson(json, type);
        return searchHistoryListModel;
    }

    /**
     * Caches the full category response as JSON, replacing any earlier copy.
     */
    public void setStoreCategoryList(StoreCategoryListRespo storeCategoryListRespo) {
        Gson gson = new Gson();
        String json = gson.toJson(storeCategoryListRespo);
        editor.putString(STORE_CATEGORY_LIST, json);
        editor.apply();
    }

    /**
     * Returns null when no category list was cached.
     */
    public StoreCategoryListRespo getStoreCategoryList() {
        Gson gson = new Gson();
        String json = pref.getString(STORE_CATEGORY_LIST, null);
        StoreCategoryListRespo storeCategoryListRespo = gson.fromJson(json, StoreCategoryListRespo.class);
        return storeCategoryListRespo;
    }

    /**
     * Builds a map from category name to one store item that is in use and not expired, then
     * replaces STORE_ANIMATION_LIST with it. Example: category "Frame" with items A (is_using 0)
     * and B (is_using 1, not expired) gives {"Frame": B}. An empty result list stores "{}",
     * clearing earlier picks.
     */
    public void setStoreAnimateList(StoreCategoryListRespo storeCategoryListRespo) {
        List<Result> resultList = storeCategoryListRespo.getResult();

        HashMap<String, Store> stringStoreHashMap = new HashMap<>();
        if (resultList.size() > 0) {
            for (Result result : resultList) {
                List<Store> storeList = result.getStores();
                for (Store store : storeList) {
                    int isUsing = store.getIs_using();
                    // the expiry is only checked for items in use
                    if (isUsing == 1 && !Utils.getItemExpired(store.getCurrent_time(), store.getEnd_time())) {
                        // Keyed by category name, so if two qualifying items share a category the
                        // later one in the list replaces the earlier.
                        stringStoreHashMap.put(result.getName(), store);
                    }
                }
            }
        }

        Gson gson = new Gson();
        String json = gson.toJson(stringStoreHashMap);
        editor.putString(STORE_ANIMATION_LIST, json);
        editor.apply();
    }

    /**
     * Returns null when setStoreAnimateList was never called, and an empty map when it stored
     * "{}".
     */
    public HashMap<String, Store> getStoreAnimateList() {
        Gson gson = new Gson();
        String json = pref.getString(STORE_ANIMATION_LIST, null);
        Type type = new TypeToken<HashMap<String, Store>>() {
        }.getType();
        HashMap<String, Store> stringStoreHashMap = gson.fromJson(json, type);
        return stringStoreHashMap;
    }

    public void setContenstID(String plansid) {
        editor.putString(LUCKY_GAME_LASTBETTING_CONTEST_ID, plansid);
        editor.apply();
    }

    public String getContenstID() {
        // Empty string when no contest id was stored.
        return pref.getString(LUCKY_GAME_LASTBETTING_CONTEST_ID, "");

    }

    /**
     * The list is stored as a JSON array, for example [3, 7] becomes "[3,7]"; commit writes it
     * before returning.
     */
    public void saveLuckyGameSelectNumber(List<Integer> planlist) {
        Gson gson = new Gson();
        String lists = gson.toJson(planlist);
        editor.putString(LUCKY_GAME_LASTBETTING_NUMBER, lists);
        editor.commit();


    }


    public ArrayList<Integer> getLuckyGameSelectNumber() {
         // contains() separates "never saved", which returns null, from a saved list, which is
         // parsed.
         if (pref.contains(LUCKY_GAME_LASTBETTING_NUMBER)) {
            String selectList = pref.getString(LUCKY_GAME_LASTBETTING_NUMBER, null);
            Gson gson = new Gson();

            // Parsed as an Integer array first; Arrays.asList gives a fixed-size view, so it is
            // copied into an ArrayList the caller can add to and remove from.
            Integer[] userarray = gson.fromJson(selectList, Integer[].class);
            List<Integer> planList = Arrays.asList(userarray);
            ArrayList<Integer> lastbettingListNO = new ArrayList<>(planList);


            return lastbettingListNO;


        } else {
            return null;
        }
    }

    public void setRechargeListResponse(RechargePlanResponseNew rechargeListResponse) {
        Gson gson = new Gson();
        String json = gson.toJson(rechargeListResponse);
        editor.putString(RECHARGE_LIST, json);
        editor.apply();
    }

    /**
     * The default is the text "null", which Gson parses as the JSON null literal, so a missing key
     * still yields null.
     */
    public RechargePlanResponseNew getRechargeListResponse() {
        Gson gson = new Gson();
        String json = pref.getString(RECHARGE_LIST, "null");
        RechargePlanResponseNew result = gson.fromJson(json, RechargePlanResponseNew.class);
        return result;
    }

    /**
     * Logs every write at error level before storing it.
     */
    public void setSelectedCallPrice(int selectedCallPrice) {
        Log.e("SELECTED_CHAT_PRICE","setSelectedCallPrice: "+selectedCallPrice);
        editor.putInt(SELECTED_CHAT_PRICE, selectedCallPrice);
        editor.apply();
    }

    /**
     * 0 when no price was selected; each read is logged at error level.
     */
    public int getSelectedCallPrice() {
        int p = pref.getInt(SELECTED_CHAT_PRICE, 0);
        Log.e("SELECTED_CHAT_PRICE","getSelectedCallPrice: "+p);
        return p;
    }

    public void setChatPriceListResponse(PriceListResponse chatPriceListResponse) {
        Gson gson = new Gson();
        String json = gson.toJson(chatPriceListResponse);
        editor.putString(CHAT_PRICE_LIST_RESPONSE, json);
        editor.apply();
    }

    public PriceListResponse getChatPriceListResponse() {
        Gson gson = new Gson();
        String json = pref.getString(CHAT_PRICE_LIST_RESPONSE, null);
        PriceListResponse result = gson.fromJson(json, PriceListResponse.class);
        return result;
    }


    public void setInitialBetting(long betCoins) {
        editor.putLong(LUCKY_GAME_LASTBETTING_COINS, betCoins);
        editor.apply();

    }

    public long getInitialBetting() {
        // 0 when no initial bet was stored.
        return pref.getLong(LUCKY_GAME_LASTBETTING_COINS, 0);
    }

    public void setplusminsPosition(int position) {
        editor.putInt(LUCKY_GAME_LASTPLUS_MINUS_POSITION, position);
        editor.apply();

    }

    public int getplusminsPosition() {
        // Defaults to 10, not 0, when no position was stored.
        return pref.getInt(LUCKY_GAME_LASTPLUS_MINUS_POSITION, 10);
    }
     /**
      * The whole member map is serialised as one JSON object and committed synchronously.
      */
     public void setPartyMemberList(HashMap<Object, PartyModel> partyMemberList) {
        Gson gson = new Gson();
        String json = gson.toJson(partyMemberList);
        editor.putString(PARTY_MEMBER_LIST, json);
        editor.commit();


    }

    /**
     * Returns null when no party member list was saved.
     */
    public HashMap<Object, PartyModel> getPartyMemberList() {
        Gson gson = new Gson();
        String json = pref.getString(PARTY_MEMBER_LIST, null);
        Type type = new TypeToken<HashMap<Object, PartyModel>>() {
        }.getType();
        HashMap<Object, PartyModel> obj = gson.fromJson(json, type);
        return obj;
    }
    /**
     * True only if some stored PartyModel has a user_id equal to this user's PROFILE_ID. Example:
     * members {seat1: user "42"} with PROFILE_ID "42" gives true. No saved list gives false, null
     * entries are skipped, and a missing profile id is compared as "".
     */
    public boolean isInPartyAndMember() {
        HashMap<Object, PartyModel> obj = getPartyMemberList();
        if (obj == null) {
            return false;
        }
        for (Object e : obj.keySet()) {
            PartyModel partyModel = obj.get(e);
            if (partyModel != null) {
                    if (partyModel.user_id.equals(pref.getString(PROFILE_ID, ""))) {
                        return true;
                    }
            }
        }
        return false;
    }
    /**
     * Stores the PartyCrashModel under PARTY_CRASH_DATA with commit, so it is on disk when the
     * method returns.
     */
    public void setPartySeatNo(PartyCrashModel partyModel) {
        Gson gson = new Gson();
        String json = gson.toJson(partyModel);
        editor.putString(PARTY_CRASH_DATA, json);
        editor.commit();
    }

    /**
     * Returns null when no crash data was saved.
     */
    public PartyCrashModel getPartySeatNo() {
        Gson gson = new Gson();
        String json = pref.getString(PARTY_CRASH_DATA, null);
        Type type = new TypeToken<PartyCrashModel>() {
        }.getType();
        PartyCrashModel partyModel = gson.fromJson(json, type);
        return partyModel;
    }

    /**
     * Committed synchronously; getPartyId returns 0 when no id was saved.
     */
    public void setPartyId(int partyId) {
        editor.putInt(PARTY_ID, partyId);
        editor.commit();
    }

    public int getPartyId() {
        return pref.getInt(PARTY_ID, 0);
    }

    public void setIsProfilepicAvail(boolean isProfilepicAvail) {
        editor.putBoolean(IS_PROFILEPIC_AVAIL, isProfilepicAvail);
        editor.apply();
    }

    public boolean getIsProfilepicAvail() {
        // False when never stored.
        return pref.getBoolean(IS_PROFILEPIC_AVAIL, false);
    }

    public void setInActiveBroad(boolean isInActiveBroad) {
        editor.putBoolean(IN_ACTIVE_BROAD, isInActiveBroad);
        editor.apply();
    }

    public boolean getInActiveBroad() {
        // False when never stored.
        return pref.getBoolean(IN_ACTIVE_BROAD, false);
    }

    /**
     * 0 when never set; reads OLD_USER_MOBILE_NO_EXIST.
     */
    public Integer getOldFemaleMobileExist() {
        return pref.getInt(OLD_USER_MOBILE_NO_EXIST, 0);
    }

    /**
     * The Integer is unboxed by putInt, so null throws NullPointerException.
     */
    public void setOldFemaleMobileExist(Integer s) {
        editor.putInt(OLD_USER_MOBILE_NO_EXIST, s);
        editor.apply();
    }

    public void setIsUniqueDeviceID(boolean isUniqueDeviceID){
        editor.putBoolean(IS_UNIQUE_DEVICE_ID,isUniqueDeviceID);
        editor.apply();
    }
    public boolean getIsUniqueDeviceID(){
        // False when never stored.
        return pref.getBoolean(IS_UNIQUE_DEVICE_ID,false);
    }
    /**
     * Committed synchronously; getPaymentSystemId returns "0" when unset.
     */
    public void setPaymentSystemId(String payment_system_id){
        editor.putString(PAYMENT_SYSTEM_ID,payment_system_id);
        editor.commit();
    }
    public String getPaymentSystemId(){
        return pref.getString(PAYMENT_SYSTEM_ID,"0");
    }
    public void setHostStar(String star){
        editor.putString(HOST_STAR,star);
        editor.commit();
    }
    /**
     * "0" when no star value was stored.
     */
    public String getHostStar(){
        return pref.getString(HOST_STAR,"0");
    }
    /**
     * Null when no guest username was saved.
     */
    public String getGuestUserName(){
        return pref.getString(GUEST_USERNAME, null);
    }
    public void saveGuestUserName(String guestUserName){
        editor.putString(GUEST_USERNAME, guestUserName);
        editor.commit();
    }

    /**
     * clear() removes every key in this preference file, not only the session ones; commit makes
     * the empty state final on disk before the method returns.
     */
    public void clearAllData() {
        editor.clear();
        editor.commit();
    }

    /**
     * Returns null when no audio list was saved.
     */
    public ArrayList<AudioModel> getAudioModel () {
        Gson gson = new Gson();
        String json = pref.getString(USER_AUDIO_MODEL, null);
        Type type = new TypeToken<ArrayList<AudioModel>>() {
        }.getType();
        ArrayList<AudioModel> audioModels = gson.fromJson(json, type);
        return audioModels;
    }

    /**
     * Stores the list as a JSON array, replacing any earlier list.
     */
    public void setAudioModel(ArrayList<AudioModel> audioModels) {
        Gson gson = new Gson();
        String json = gson.toJson(audioModels);
        editor.putString(USER_AUDIO_MODEL, json);
        editor.apply();
    }
    public void SetGiftMomentRecordEnable( String giftmomentRecord){
        editor.putString(GIFT_VIDEO_RECORD,giftmomentRecord);
        editor.apply();
    }
    public void SetMinimumGiftAmountToRecord(String giftAmount){
        editor.putString(GIFT_VIDEO_RECORD_VALUE,giftAmount);
        editor.apply();
    }
    /**
     * Empty string when never stored.
     */
    public String GetGiftMomentRecordEnable(){
        return pref.getString(GIFT_VIDEO_RECORD,"");
    }
    /**
     * Empty string when no minimum amount was stored.
     */
    public String GetMinimumGiftAmountToRecord(){
        return pref.getString(GIFT_VIDEO_RECORD_VALUE,"");
    }
    public void SetPermanentCountry(String country_id){
        editor.putString(PERMANENT_COUNTRY_FLAG,country_id);
        editor.apply();
    }
    /**
     * Null, not "", when no permanent country was set.
     */
    public String GetPermanentCountry(){
        return pref.getString(PERMANENT_COUNTRY_FLAG,null);
    }
     public void setSearchingForRandomCall(boolean isSearching){
        editor.putBoolean(SEARCHING_FOR_RANDOM_CALL,isSearching);
        editor.apply();
    }
    /**
     * False when never stored.
     */
    public boolean getSearchingForRandomCall(){
        return pref.getBoolean(SEARCHING_FOR_RANDOM_CALL,false);

    }

}
