/*
 * Wraps each backend request the app makes in a method that checks connectivity, builds the
 * Retrofit call with the bearer token captured at construction, and enqueues it with a Reply
 * callback. Reply closes any progress dialog opened by showDialog and logs the answer. It passes a
 * usable body to the listener's isSuccess with the request's code, and passes a refusal, an empty
 * body or a transport failure to isError. Some requests override Reply to store the body in
 * SessionManager, unwrap or convert it, treat an empty list as a failure, or keep an unsent call
 * end for a later submitEndCallData. Callers who want a spinner call showDialog just before the
 * request, since the next answer or error on this manager closes it.
 */
package com.mivario.chat.retrofit;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import com.google.gson.JsonElement;
import com.mivario.chat.Gift.MomentGiftVideoResponse;
import com.mivario.chat.activity.party.model.CreateRoomModel;
import com.mivario.chat.activity.party.model.PartyThemeModel;
import com.mivario.chat.activity.party.model.SwipeUpUserDataModel;
import com.mivario.chat.body.CallRecordBody;
import com.mivario.chat.body.CallRecordBodyRandom;
import com.mivario.chat.model.BankDetailsResponse;
import com.mivario.chat.model.CheckBindMobileNoResponse;
import com.mivario.chat.model.CountryCodeWithOutPaginationModel;
import com.mivario.chat.model.CountryDetailsModel;
import com.mivario.chat.model.GameListModel;
import com.mivario.chat.model.IncomeReportResponce.IncomeReportFemale;
import com.mivario.chat.model.PartyUsersModel;
import com.mivario.chat.model.RemainingRandomGiftCardResponse;
import com.mivario.chat.model.SubmitResponse;
import com.mivario.chat.model.SubscriptionModel;
import com.mivario.chat.model.VideoVerficationResp;
import com.mivario.chat.model.account.AccountResponse;
import com.mivario.chat.response.AddAccount.AddAccountResponse;
import com.mivario.chat.response.Appsetting.AppsettingResponce;
import com.mivario.chat.response.Backpack.BackpackIsUsingSuccess;
import com.mivario.chat.response.Backpack.BackpackResponse;
import com.mivario.chat.response.Ban.BanResponce;
import com.mivario.chat.response.BannerList.BannerResponseNew;
import com.mivario.chat.response.BeansDiamondExchange.BeansDiamondResponse;
import com.mivario.chat.response.BroadEnd.BroadEndResponce;
import com.mivario.chat.response.Broadcast.BroadcastAudi.BroadcastAudiResponce;
import com.mivario.chat.response.Broadcast.BroadcastCallRequest.HostAcceptCallRequest;
import com.mivario.chat.response.Broadcast.BroadcastSendData.BroadcastSendDataResponce;
import com.mivario.chat.response.Broadcast.BroadcastStart.BroadCastResponce;
import com.mivario.chat.response.Broadcast.Broadjoin.BroadjoinResponce;
import com.mivario.chat.response.Broadcast.HostAcceptCall.HostAcceptCallResponce;
import com.mivario.chat.response.BroadcastListProfile.BroadcastListProfileResponse;
import com.mivario.chat.response.Call.ResultCall;
import com.mivario.chat.response.ChatPurchaseValidity;
import com.mivario.chat.response.CountryList.CountryListResponce;
import com.mivario.chat.response.CountryNew.PermanentCountryName;
import com.mivario.chat.response.DeleteImageResponse;
import com.mivario.chat.response.DisplayGiftCount.GiftCountResult;
import com.mivario.chat.response.EndCallData.EndCallData;
import com.mivario.chat.response.FavNew.FavNewResponce;
import com.mivario.chat.response.FcmTokenResponse;
import com.mivario.chat.response.FollowCheck.FollowCheck;
import com.mivario.chat.response.FollowResponse;
import com.mivario.chat.response.FreeTarget.Details.FreeTargetDetailsResponse;
import com.mivario.chat.response.FreeTarget.FreeTargetResponse;
import com.mivario.chat.response.GenerateCallResponce.GenerateCallResponce;
import com.mivario.chat.response.HostCheckUser.HostCheckUserResponse;
import com.mivario.chat.response.HostListData.HostListResponse;
import com.mivario.chat.response.LoginResponse;
import com.mivario.chat.response.MessageCallData.MessageCallDataRequest;
import com.mivario.chat.response.MessageCallData.MessageCallDataResponce;
import com.mivario.chat.response.Modetration.ModerationRequest;
import com.mivario.chat.response.Modetration.ModerationResponce;
import com.mivario.chat.response.N_Gift.GiftResponce;
import com.mivario.chat.response.NewWallet.WalletResponce;
import com.mivario.chat.response.OnlineStatusResponse;
import com.mivario.chat.response.Otptwillow.OtpTwillowResponce;
import com.mivario.chat.response.Otptwillow.OtpTwillowVerifyResponse;
import com.mivario.chat.response.PKList.LivePKListResponse;
import com.mivario.chat.response.PKList.PKlistResponce;
import com.mivario.chat.response.Poster.PosterDetails;
import com.mivario.chat.response.ProfileDetailsResponse;
import com.mivario.chat.response.RemainingGiftCard.RemainingGiftCardResponce;
import com.mivario.chat.response.RenewZToken.RenewZTokenResponce;
import com.mivario.chat.response.ReportResponse;
import com.mivario.chat.response.ServerTimeModel;
import com.mivario.chat.response.Setting.CredientialListResponse;
import com.mivario.chat.response.TopReceiver.TopGiverResponse;
import com.mivario.chat.response.TopReceiver.TopReceiverResponse;
import com.mivario.chat.response.UpdateProfileResponse;
import com.mivario.chat.response.UserListResponse;
import com.mivario.chat.response.UserListResponseNew.UserListResponseNewData;
import com.mivario.chat.response.Video.VideoResponce;
import com.mivario.chat.response.VoiceCall.VoiceCallResponce;
import com.mivario.chat.response.WalletBalResponse;
import com.mivario.chat.response.WalletPurchasePointsResponse;
import com.mivario.chat.response.WalletRechargeResponse;
import com.mivario.chat.response.Walletfilter.WalletfilterResponce;
import com.mivario.chat.response.WeeklyUserListResponse;
import com.mivario.chat.response.Ztoken.ZTokenResponce;
import com.mivario.chat.response.beansToDiamond.BeansToDiamondRequest;
import com.mivario.chat.response.beansToDiamond.BeansToDiamondResponse;
import com.mivario.chat.response.chat_price.PriceListResponse;
import com.mivario.chat.response.cusomerSupport.CustomerSupportResponce;
import com.mivario.chat.response.cusomerSupport.ViewTicketResponce;
import com.mivario.chat.response.followers.FollowersResponse;
import com.mivario.chat.response.gift.NewSendGiftRequest;
import com.mivario.chat.response.gift.SendGiftRequest;
import com.mivario.chat.response.gift.SendGiftResult;
import com.mivario.chat.response.invitationRewards.InvitationRewardReponse;
import com.mivario.chat.response.live.LiveHostBroadData;
import com.mivario.chat.response.moment.MomentCommentListResponse;
import com.mivario.chat.response.moment.MomentResponse;
import com.mivario.chat.response.new_plan_rsp.RechargePlanResponseNew;
import com.mivario.chat.response.search_list.SearchListResponse;
import com.mivario.chat.response.trading_response.TradingAccountResponse;
import com.mivario.chat.store.response.StoreCategoryListRespo;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;
import java.util.ArrayList;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import com.mivario.chat.helper.NetworkCheck;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.MediaType;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
/**
 * Sends the app's requests to the REST backend (ApiClient, Constant.BASE_URL) and hands each
 * answer to the ApiResponseInterface on the main thread: the parsed body to isSuccess with the
 * request's service code (a Constant), a failure to isError with the server's error text (e.g.
 * "227" when a call cannot be paid, Constant.GETBANSTATUS for a banned account), or, for the
 * requests whose callers test for it, with the service code itself. Without a listener the
 * requests are sent and their answers only logged.
 */
public class ApiManager {

    /**
     * Text given to isError when the connectivity check fails before any call is built, and by
     * Reply when a transport failure has no message of its own. Requests whose listeners expect a
     * service code pass String.valueOf(code) instead.
     */
    private static final String NO_NETWORK = "No internet connection";

    /**
     * Used for the connectivity check, for every SessionManager read and write, and as the
     * dialog's host; showDialog acts only when this is an Activity.
     */
    private Context mContext;
    /**
     * May be null. listenerCall and error then skip the callback, while dialogs still close and
     * the SessionManager side effects of Reply subclasses still run.
     */
    private ApiResponseInterface mApiResponseInterface;
    /**
     * Asked at the top of every request method. A negative answer ends the method through error()
     * before any Call exists, so no Reply runs and nothing is logged as a response.
     */
    private NetworkCheck networkCheck = new NetworkCheck();
    /**
     * Retrofit service proxy created once per manager. Each request method calls one of its
     * methods and hands the returned Call straight to enqueue without keeping it, so this class
     * offers no way to cancel a request in flight.
     */
    private ApiInterface apiService;
    /**
     * Taken when the manager is made, so that a logout sent after the session was cleared still
     * names the user.
     */
    private String authToken;
    /**
     * Created lazily by the first showDialog and reused after that, so repeated showDialog calls
     * on one manager show a single dialog instead of stacking new ones.
     */
    private ProgressDialog progressDialog;

    /**
     * Builds a manager with no listener: requests still go out, Reply still logs and closes
     * dialogs, and overrides such as keepEndCall or the stored recharge list still run, but no
     * caller learns the outcome.
     */
    public ApiManager(Context context) {
        this(context, null);
    }

    /**
     * Reads the session token once, so a manager created before the token changes keeps sending
     * the old one; create a new manager after login or token renewal.
     */
    public ApiManager(Context context, ApiResponseInterface apiResponseInterface) {
        this.mContext = context;
        this.mApiResponseInterface = apiResponseInterface;
        apiService = ApiClient.getClient().create(ApiInterface.class);
        // Constant.BEARER is prepended here, so every request below passes authToken unchanged as
        // its first argument. Only the two consent-dialog helpers build their own header from a
        // token argument.
        authToken = Constant.BEARER + new SessionManager(context).getUserToken();
    }

    /**
     * Used for uploads; the client's timeouts already allow for them.
     */
    public ApiManager(Context context, ApiResponseInterface apiResponseInterface, int upload) {
        // Delegates to the two-argument constructor, so the client, service and token are set up
        // exactly as they are there.
        this(context, apiResponseInterface);
    }

    /**
     * Used by background work (no screen); the manager never shows a dialog by itself.
     */
    public ApiManager(Context context, ApiResponseInterface apiResponseInterface, int upload, int background) {
        // Delegates to the two-argument constructor; showDialog still works if called, so
        // background callers just leave it uncalled.
        this(context, apiResponseInterface);
    }

    /**
     * Shows a progress dialog over the calling activity until the next answer arrives.
     */
    public void showDialog() {
        // A non-Activity context, such as an application or service context, cannot host this
        // dialog, and a finishing activity is skipped so no window is added to a screen that is
        // going away. Both cases return silently, and the request still runs without a spinner.
        if (mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(mContext);
                progressDialog.setMessage("Loading...");
                // Not cancelable, so back or an outside tap cannot hide it; only dismissDialog,
                // reached through a Reply or error, closes it.
                progressDialog.setCancelable(false);
            }
            // show() runs on every call, even when the dialog already exists, so a dialog
            // dismissed by an earlier answer comes back for the next request.
            progressDialog.show();
        }
    }

    /**
     * Does nothing when no dialog was ever created or it is already hidden. This lets Reply and
     * error both call it for the same answer, as the empty-list checks do.
     */
    private void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Success-side counterpart of error. It does not close the dialog itself, because every Reply
     * has already done that before onBody runs.
     */
    private void listenerCall(Object response, int code) {
        if (mApiResponseInterface != null) {
            mApiResponseInterface.isSuccess(response, code);
        }
    }

    /**
     * Closes the dialog before notifying the listener. If isError calls showDialog and starts
     * another request, that new dialog is not closed by this call.
     */
    private void error(String message) {
        dismissDialog();
        if (mApiResponseInterface != null) {
            mApiResponseInterface.isError(message);
        }
    }

    /**
     * The "error" (or "message") text of a refused request's JSON body.
     */
    private static String errorText(Response<?> response) {
        // errorBody can be read only once because string() consumes its stream. Reply calls this
        // helper at most once per refused response, after its own log line, which prints only the
        // null success body.
        try {
            if (response.errorBody() != null) {
                // A refused body such as {"error":"x","message":"y"} yields "x", because "error"
                // is checked first; {"message":"y"} alone yields "y"; an empty error body gives a
                // null object and falls through to the fallback.
                JsonObject object = new Gson().fromJson(response.errorBody().string(), JsonObject.class);
                // isJsonPrimitive guards getAsString, which cannot read an object or array. A key
                // holding a nested value is skipped as if it were absent.
                if (object != null && object.has("error") && object.get("error").isJsonPrimitive()) {
                    return object.get("error").getAsString();
                }
                if (object != null && object.has("message") && object.get("message").isJsonPrimitive()) {
                    return object.get("message").getAsString();
                }
            }
        } catch (Exception e) {
            // A body that is not JSON, such as an HTML error page, makes fromJson throw and ends
            // here. The method then returns the generic text with the status code.
            e.printStackTrace();
        }
        // A 500 whose body has neither key gives "Something went wrong (500)". The same text
        // carries 204 when a successful answer came back empty.
        return "Something went wrong (" + response.code() + ")";
    }

    /**
     * Wraps one text field as a plain-text multipart part. A null value is sent as an empty field,
     * because create needs a non-null string.
     */
    private static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value == null ? "" : value);
    }

    /**
     * Converts a Gson tree into an org.json object by printing it and parsing it again. A
     * top-level array or primitive, such as [] or "ok", cannot become a JSONObject and yields an
     * empty one, so the listener never gets null from here.
     */
    private static JSONObject jsonObject(JsonElement element) {
        try {
            return new JSONObject(element.toString());
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    /**
     * Device clock minus server clock; the server tells its time in India.
     */
    private static long serverOffset(String serverTime) {
        // If the device clock reads 3000 ms later than the instant the server stamped, the result
        // is 3000; a device that runs behind gives a negative value. The result also includes the
        // time the answer spent in transit, and the text has whole seconds only, so it is accurate
        // to about a second plus latency.
        try {
            // A new formatter is built on each call because SimpleDateFormat is not thread-safe; a
            // shared instance could be corrupted by concurrent parses.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            // The pattern carries no zone, so the zone set here decides which instant the text
            // means. The device's default zone would shift the offset by the difference between
            // the two zones.
            format.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
            return System.currentTimeMillis() - format.parse(serverTime).getTime();
        } catch (Exception e) {
            // Null or unparseable text returns the value already held in Constant.TIME_DIFFERENT,
            // so a bad answer leaves the previous offset in place instead of resetting it.
            return Constant.TIME_DIFFERENT;
        }
    }

    /**
     * Keeps the end of a call that could not be sent; the broadcast lists send the kept ones with
     * submitEndCallData.
     */
    private void keepEndCall(String uniqueId, String endTime) {
        // A null stored list starts a new one; otherwise the new end is appended after the ones
        // already kept. Unsent ends therefore build up in order until a successful
        // submitEndCallData clears them.
        SessionManager sessionManager = new SessionManager(mContext);
        ArrayList<EndCallData> pending = sessionManager.getUserEndcalldata();
        if (pending == null) {
            pending = new ArrayList<>();
        }
        pending.add(new EndCallData(uniqueId, endTime));
        sessionManager.setUserEndcalldata(pending);
        // The "error" mark is written next to the list, and a successful submitEndCallData resets
        // both together ("" and an empty list). Readers can check this mark instead of loading the
        // list.
        sessionManager.setUserGetendcalldata("error");
    }

    /**
     * Hands a successful body to onBody (by default to isSuccess with the code) and a failure to
     * isError: with the service code when reportCode is set, else with the error text.
     */
    private class Reply<T> implements Callback<T> {
        /**
         * Log tag: the request method's name, so each response or failure line in the log can be
         * matched to the request that caused it.
         */
        private final String tag;
        /**
         * Service code sent to isSuccess on success, and to isError as text when reportCode is
         * set. Anonymous subclasses read it through their own final copy.
         */
        private final int code;
        /**
         * When true, every failure, including a refusal that carries error text, reaches isError
         * as String.valueOf(code). Listeners that share one isError across several requests can
         * then tell which one failed, but they lose the server's message.
         */
        private final boolean reportCode;

        Reply(String tag, int code, boolean reportCode) {
            this.tag = tag;
            this.code = code;
            this.reportCode = reportCode;
        }

        /**
         * Default success hook. Overrides store, unwrap or check the body, and must then call
         * listenerCall or error themselves, otherwise the listener hears nothing.
         */
        void onBody(T body) {
            listenerCall(body, code);
        }

        /**
         * Failure hook, empty by default. It runs before the listener's isError, so any state
         * saved here, such as a kept call end, is already stored when the listener reacts.
         */
        void onFailed() {
        }

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            // The dialog closes for every answer, successful or not, before any hook or listener
            // code runs.
            dismissDialog();
            // Logs the status and the body as JSON. On a refusal the body is null and the log
            // shows "null"; the error text is read only afterwards, by errorText.
            Log.e(tag, "response => " + response.code() + " " + new Gson().toJson(response.body()));
            // Both conditions must hold. A 2xx with an empty body, such as a 204, takes the
            // failure path and, since it has no error body, reaches isError as "Something went
            // wrong (204)" unless reportCode is set.
            if (response.isSuccessful() && response.body() != null) {
                onBody(response.body());
            } else {
                // onFailed runs before error so that failure state is saved before the listener,
                // which may start a retry, is told.
                onFailed();
                // The choice between code and text depends only on the flag, not on whether the
                // server sent an error body.
                error(reportCode ? String.valueOf(code) : errorText(response));
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            // Retrofit calls this for transport problems, such as a timeout or no route, for a
            // body the converter could not parse, and for a cancelled call; no HTTP status is
            // available here.
            dismissDialog();
            Log.e(tag, "failure => " + t.getMessage());
            onFailed();
            // A throwable without a message falls back to NO_NETWORK, so with reportCode off the
            // listener never gets null text.
            error(reportCode ? String.valueOf(code) : (t.getMessage() != null ? t.getMessage() : NO_NETWORK));
        }
    }

    /**
     * Sends username, password, hash and both device ids. The LoginResponse reaches isSuccess
     * under Constant.LOGIN, and a refusal reaches isError with the server's text.
     */
    public void login(String username, String password, String hash, String deviceId, String smDeviceId) {
        // Every request method begins with this check. When offline it reports through error(),
        // which also closes a dialog the caller just opened, and returns without building a call.
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        // An exception while building or enqueueing the call is only printed. The listener then
        // gets neither isSuccess nor isError for this request, and any dialog from showDialog
        // stays up.
        try {
            // Logs the username and both device ids but not the password or hash; String.valueOf
            // prints a null argument as "null" instead of throwing.
            Log.e("login", "m called => " + String.valueOf(username) + ", " + String.valueOf(deviceId) + ", " + String.valueOf(smDeviceId));
            Call<LoginResponse> call = apiService.login(authToken, username, password, hash, deviceId, smDeviceId);
            call.enqueue(new Reply<LoginResponse>("login", Constant.LOGIN, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Social variant of login. Sends the name, login type, social id, hash and both device ids,
     * and reports a LoginResponse under CHECK_SOCIAL_REGISTER, so its listener can tell it apart
     * from a password login.
     */
    public void login_checkFbGoogle(String name, String loginType, String socialId, String hash, String deviceId, String smDeviceId) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("login_checkFbGoogle", "m called => " + String.valueOf(name) + ", " + String.valueOf(loginType) + ", " + String.valueOf(socialId) + ", " + String.valueOf(deviceId) + ", " + String.valueOf(smDeviceId));
            Call<LoginResponse> call = apiService.login_checkFbGoogle(authToken, name, loginType, socialId, hash, deviceId, smDeviceId);
            call.enqueue(new Reply<LoginResponse>("login_checkFbGoogle", Constant.CHECK_SOCIAL_REGISTER, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One endpoint serves two flows, and the code given to isSuccess depends on type.
     */
    public void guestCheckRegister(String type, String deviceId, String mobile, String hash, String smDeviceId) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("guestCheckRegister", "m called => " + String.valueOf(type) + ", " + String.valueOf(deviceId) + ", " + String.valueOf(mobile) + ", " + String.valueOf(smDeviceId));
            Call<LoginResponse> call = apiService.guestCheckRegister(authToken, type, deviceId, mobile, hash, smDeviceId);
            // Only the exact string "guest" selects GUEST_REGISTER. Any other value, including
            // null or "Guest", reports CHECK_REGISTER even though the same LoginResponse type and
            // endpoint are used.
            call.enqueue(new Reply<LoginResponse>("guestCheckRegister", "guest".equals(type) ? Constant.GUEST_REGISTER : Constant.CHECK_REGISTER, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the name, email and photo address the caller got from a Google sign-in. The
     * ReportResponse arrives under SAVE_GOOGLE_DETAILS, and nothing is stored locally here.
     */
    public void saveUserGoogleDeatils(String name, String email, String photoUrl) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("saveUserGoogleDeatils", "m called => " + String.valueOf(name) + ", " + String.valueOf(email) + ", " + String.valueOf(photoUrl));
            Call<ReportResponse> call = apiService.saveUserGoogleDeatils(authToken, name, email, photoUrl);
            call.enqueue(new Reply<ReportResponse>("saveUserGoogleDeatils", Constant.SAVE_GOOGLE_DETAILS, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Authorizes with the token passed in, prefixed with Constant.BEARER here, not with the
     * authToken captured at construction. It can therefore act for a token the session has not
     * stored.
     */
    public void logoutFromConsentDialog(String token) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("logoutFromConsentDialog", "m called => " + "");
            // The caller's token is logged nowhere; the log line carries an empty argument list.
            Call<ReportResponse> call = apiService.logoutFromConsentDialog(Constant.BEARER + token);
            call.enqueue(new Reply<ReportResponse>("logoutFromConsentDialog", Constant.LOGOUT_CONSENT, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like logoutFromConsentDialog, this takes its own token. Its answer is parsed as
     * PermanentCountryName and reported under RESET_DELETE_ACCOUNT, so the listener must cast to
     * that type.
     */
    public void resetDeleteAccountFlag(String token) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("resetDeleteAccountFlag", "m called => " + "");
            Call<PermanentCountryName> call = apiService.resetDeleteAccountFlag(Constant.BEARER + token);
            call.enqueue(new Reply<PermanentCountryName>("resetDeleteAccountFlag", Constant.RESET_DELETE_ACCOUNT, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the captured authToken, so a manager made before the session was cleared still logs
     * out the user it was made for. The ReportResponse arrives under USER_LOGOUT.
     */
    public void getUserLogout() {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("getUserLogout", "m called => " + "");
            Call<ReportResponse> call = apiService.getUserLogout(authToken);
            call.enqueue(new Reply<ReportResponse>("getUserLogout", Constant.USER_LOGOUT, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a bare request with only the token. The answer is reported under ACCOUNT_DELETE, and
     * the session is left unchanged here; clearing it is up to the listener.
     */
    public void getAccountDelete() {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("getAccountDelete", "m called => " + "");
            Call<ReportResponse> call = apiService.getAccountDelete(authToken);
            call.enqueue(new Reply<ReportResponse>("getAccountDelete", Constant.ACCOUNT_DELETE, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends one device id string. A null id is passed on to the service as null; whether it is
     * dropped or sent depends on ApiInterface. The answer arrives under UNIQUE_DEVICE_ID.
     */
    public void sendUniqueDeviceID(String smDeviceId) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("sendUniqueDeviceID", "m called => " + String.valueOf(smDeviceId));
            Call<ReportResponse> call = apiService.sendUniqueDeviceID(authToken, smDeviceId);
            call.enqueue(new Reply<ReportResponse>("sendUniqueDeviceID", Constant.UNIQUE_DEVICE_ID, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers the push token together with the app version string. Both are logged in full, and
     * the FcmTokenResponse reaches isSuccess under REGISTER_FCM_TOKEN.
     */
    public void registerFcmToken(String fcmToken, String appVersion) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("registerFcmToken", "m called => " + String.valueOf(fcmToken) + ", " + String.valueOf(appVersion));
            Call<FcmTokenResponse> call = apiService.registerFcmToken(authToken, fcmToken, appVersion);
            call.enqueue(new Reply<FcmTokenResponse>("registerFcmToken", Constant.REGISTER_FCM_TOKEN, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The status travels as an int chosen by the caller; no range is enforced here. The answer
     * arrives as an OnlineStatusResponse under MANAGE_ONLINE_STATUS.
     */
    public void changeOnlineStatus(int isOnline) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("changeOnlineStatus", "m called => " + String.valueOf(isOnline));
            Call<OnlineStatusResponse> call = apiService.changeOnlineStatus(authToken, isOnline);
            call.enqueue(new Reply<OnlineStatusResponse>("changeOnlineStatus", Constant.MANAGE_ONLINE_STATUS, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Latitude and longitude are sent as the caller's strings with no parsing or formatting,
     * together with country and address. The ReportResponse arrives under USER_LOCATION_UPDATED.
     */
    public void getUserLatLonUpdated(String country, String address, String lat, String lon) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("getUserLatLonUpdated", "m called => " + String.valueOf(country) + ", " + String.valueOf(address) + ", " + String.valueOf(lat) + ", " + String.valueOf(lon));
            Call<ReportResponse> call = apiService.getUserLatLonUpdated(authToken, country, address, lat, lon);
            call.enqueue(new Reply<ReportResponse>("getUserLatLonUpdated", Constant.USER_LOCATION_UPDATED, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends one country name and reports the PermanentCountryName answer under
     * UPDATE_COUNTRY_NAME, the same body type that resetDeleteAccountFlag returns.
     */
    public void updateCountryCodeName(String countryName) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("updateCountryCodeName", "m called => " + String.valueOf(countryName));
            Call<PermanentCountryName> call = apiService.updateCountryCodeName(authToken, countryName);
            call.enqueue(new Reply<PermanentCountryName>("updateCountryCodeName", Constant.UPDATE_COUNTRY_NAME, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the app settings with only the token. Nothing is stored here; the AppsettingResponce
     * reaches the listener under GET_APP_SETTING.
     */
    public void getappsettings() {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("getappsettings", "m called => " + "");
            Call<AppsettingResponce> call = apiService.getappsettings(authToken);
            call.enqueue(new Reply<AppsettingResponce>("getappsettings", Constant.GET_APP_SETTING, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a user name and reports the CredientialListResponse under GET_CREDENTIAL. The name
     * appears in the log.
     */
    public void credentialList(String userName) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("credentialList", "m called => " + String.valueOf(userName));
            Call<CredientialListResponse> call = apiService.credentialList(authToken, userName);
            call.enqueue(new Reply<CredientialListResponse>("credentialList", Constant.GET_CREDENTIAL, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the ban data with only the token. A success reports BanResponce under BAN_DATAP; a
     * refusal follows the normal path and gives the server's error text to isError.
     */
    public void getBanList() {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("getBanList", "m called => " + "");
            Call<BanResponce> call = apiService.getBanList(authToken);
            call.enqueue(new Reply<BanResponce>("getBanList", Constant.BAN_DATAP, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bodiless request whose VideoVerficationResp answer is reported under
     * CHECK_UPLOAD_VIDEO_STATUS; the caller reads the status from that body.
     */
    public void updateVideoStatus() {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("updateVideoStatus", "m called => " + "");
            Call<VideoVerficationResp> call = apiService.updateVideoStatus(authToken);
            call.enqueue(new Reply<VideoVerficationResp>("updateVideoStatus", Constant.CHECK_UPLOAD_VIDEO_STATUS, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Paged fetch. The page number is a string passed through as given, and each page reaches the
     * listener under COUNTRY_DETAILS_FETCH, so appending pages is up to the caller.
     */
    public void getCountryDetails(String page) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("getCountryDetails", "m called => " + String.valueOf(page));
            Call<CountryDetailsModel> call = apiService.getCountryDetails(authToken, page);
            call.enqueue(new Reply<CountryDetailsModel>("getCountryDetails", Constant.COUNTRY_DETAILS_FETCH, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unpaged counterpart of getCountryDetails. It returns a different model,
     * CountryCodeWithOutPaginationModel, under its own code, so the two answers never share a
     * handler branch.
     */
    public void getCountryDetailsWithOutPagination() {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("getCountryDetailsWithOutPagination", "m called => " + "");
            Call<CountryCodeWithOutPaginationModel> call = apiService.getCountryDetailsWithOutPagination(authToken);
            call.enqueue(new Reply<CountryCodeWithOutPaginationModel>("getCountryDetailsWithOutPagination", Constant.COUNTRY_DETAILS_WITHOUT_PAGINATION, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the message text and the sender's picture reference. The CustomerSupportResponce
     * arrives under CUSTOMER_SUPPORT, and the message text appears in the log.
     */
    public void sendMessageToAdmin(String message, String senderProfilePic) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("sendMessageToAdmin", "m called => " + String.valueOf(message) + ", " + String.valueOf(senderProfilePic));
            Call<CustomerSupportResponce> call = apiService.sendMessageToAdmin(authToken, message, senderProfilePic);
            call.enqueue(new Reply<CustomerSupportResponce>("sendMessageToAdmin", Constant.CUSTOMER_SUPPORT, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the ticket list with only the token and reports ViewTicketResponce under
     * TICKET_LIST.
     */
    public void getTicketList() {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("getTicketList", "m called => " + "");
            Call<ViewTicketResponce> call = apiService.getTicketList(authToken);
            call.enqueue(new Reply<ViewTicketResponce>("getTicketList", Constant.TICKET_LIST, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the reported user's id with type, reason and description. All four appear in the log,
     * and the ReportResponse arrives under REPORT_USER.
     */
    public void reportUser(String reportedUserId, String type, String reason, String description) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("reportUser", "m called => " + String.valueOf(reportedUserId) + ", " + String.valueOf(type) + ", " + String.valueOf(reason) + ", " + String.valueOf(description));
            Call<ReportResponse> call = apiService.reportUser(authToken, reportedUserId, type, reason, description);
            call.enqueue(new Reply<ReportResponse>("reportUser", Constant.REPORT_USER, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends only the new password; no old password is asked for here. The answer arrives under
     * CHANGE_PASSWORD.
     */
    public void changePasswordNew(String newPassword) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            // The log line deliberately carries no arguments, so the new password is not printed.
            Log.e("changePasswordNew", "m called => " + "");
            Call<ReportResponse> call = apiService.changePasswordNew(authToken, newPassword);
            call.enqueue(new Reply<ReportResponse>("changePasswordNew", Constant.CHANGE_PASSWORD, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the number and country id. The SubmitResponse arrives under UPDATE_PASS_MOBILE, a code
     * whose name does not match this method's, so listeners must match on that constant.
     */
    public void bindMobile(String mobile, String countryId) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("bindMobile", "m called => " + String.valueOf(mobile) + ", " + String.valueOf(countryId));
            Call<SubmitResponse> call = apiService.bindMobile(authToken, mobile, countryId);
            call.enqueue(new Reply<SubmitResponse>("bindMobile", Constant.UPDATE_PASS_MOBILE, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a number and reports CheckBindMobileNoResponse under CHECK_NUMBER_ALREADY_BINDED; the
     * caller decides from the body whether to continue.
     */
    public void checkNumberBindedOrNot(String mobile) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("checkNumberBindedOrNot", "m called => " + String.valueOf(mobile));
            Call<CheckBindMobileNoResponse> call = apiService.checkNumberBindedOrNot(authToken, mobile);
            call.enqueue(new Reply<CheckBindMobileNoResponse>("checkNumberBindedOrNot", Constant.CHECK_NUMBER_ALREADY_BINDED, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * First step of an OTP pair: sends country code, number, device id and hash. The
     * OtpTwillowResponce under GET_OTP_TWILLOW carries what otpTwillowVerify needs as its session
     * id.
     */
    public void otpTwillow(String countryCode, String mobile, String smDeviceId, String hash) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("otpTwillow", "m called => " + String.valueOf(countryCode) + ", " + String.valueOf(mobile) + ", " + String.valueOf(smDeviceId));
            Call<OtpTwillowResponce> call = apiService.otpTwillow(authToken, countryCode, mobile, smDeviceId, hash);
            call.enqueue(new Reply<OtpTwillowResponce>("otpTwillow", Constant.GET_OTP_TWILLOW, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Second step: sends the session id from the first answer, the code the user typed, and the
     * hash. The code itself is not logged. The answer is reported under GET_OTP_TWILLOW_VERIFY.
     */
    public void otpTwillowVerify(String sessionUuid, String otp, String hash) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("otpTwillowVerify", "m called => " + String.valueOf(sessionUuid));
            Call<OtpTwillowVerifyResponse> call = apiService.otpTwillowVerify(authToken, sessionUuid, otp, hash);
            call.enqueue(new Reply<OtpTwillowVerifyResponse>("otpTwillowVerify", Constant.GET_OTP_TWILLOW_VERIFY, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Other OTP provider path. It takes the same arguments and returns the same OtpTwillowResponce
     * type as otpTwillow, but is reported under GET_OTP_2FACTOR, so one listener can handle both
     * and still tell them apart.
     */
    public void otp2Factor(String countryCode, String mobile, String smDeviceId, String hash) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("otp2Factor", "m called => " + String.valueOf(countryCode) + ", " + String.valueOf(mobile) + ", " + String.valueOf(smDeviceId));
            Call<OtpTwillowResponce> call = apiService.otp2Factor(authToken, countryCode, mobile, smDeviceId, hash);
            call.enqueue(new Reply<OtpTwillowResponce>("otp2Factor", Constant.GET_OTP_2FACTOR, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Verifies a code from otp2Factor. The body type is shared with otpTwillowVerify; only the
     * code GET_OTP_2FACTOR_VERIFY and the endpoint differ.
     */
    public void otp2FactorVerify(String sessionUuid, String otp, String hash) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("otp2FactorVerify", "m called => " + String.valueOf(sessionUuid));
            Call<OtpTwillowVerifyResponse> call = apiService.otp2FactorVerify(authToken, sessionUuid, otp, hash);
            call.enqueue(new Reply<OtpTwillowVerifyResponse>("otp2FactorVerify", Constant.GET_OTP_2FACTOR_VERIFY, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the signed-in user's own profile with only the token. The ProfileDetailsResponse
     * arrives under PROFILE_DETAILS and is not stored here.
     */
    public void getProfileDetails() {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("getProfileDetails", "m called => " + "");
            Call<ProfileDetailsResponse> call = apiService.getProfileDetails(authToken);
            call.enqueue(new Reply<ProfileDetailsResponse>("getProfileDetails", Constant.PROFILE_DETAILS, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Profile update without a gender. It delegates with "" for gender, so the multipart request
     * still includes an empty gender field.
     */
    public void updateProfileDetails(String name, String city, String dob, String aboutUser, MultipartBody.Part profilePic, boolean isAlbum) {
        updateProfileDetails(name, city, dob, aboutUser, "", profilePic, isAlbum);
    }

    /** As above, with the gender that the new user picked (BasicInformation); "" keeps it. */
    public void updateProfileDetails(String name, String city, String dob, String aboutUser, String gender, MultipartBody.Part profilePic, boolean isAlbum) {
        // Multipart form of the profile update. Every text field goes through text(), so a null
        // name or city is sent as an empty field rather than failing.
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("updateProfileDetails", "m called => " + String.valueOf(name) + ", " + String.valueOf(city) + ", " + String.valueOf(dob) + ", " + String.valueOf(aboutUser) + ", " + String.valueOf(isAlbum));
            // isAlbum travels as "1" or "0". profilePic is passed through unchanged, so the caller
            // decides whether a file part is included.
            Call<UpdateProfileResponse> call = apiService.updateProfileDetails(authToken, text(name), text(city), text(dob), text(aboutUser), text(gender), profilePic, text(isAlbum ? "1" : "0"));
            call.enqueue(new Reply<UpdateProfileResponse>("updateProfileDetails", Constant.UPDATE_PROFILE, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends two ids, the profile being viewed and a second id, and reports the
     * UserListResponseNewData under GET_PROFILE_DATA.
     */
    public void getProfileData(String profileId, String secondId) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("getProfileData", "m called => " + String.valueOf(profileId) + ", " + String.valueOf(secondId));
            Call<UserListResponseNewData> call = apiService.getProfileData(authToken, profileId, secondId);
            call.enqueue(new Reply<UserListResponseNewData>("getProfileData", Constant.GET_PROFILE_DATA, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Single-id lookup. It returns the same body type as getProfileData, but is reported under
     * PROFILE_DATA_ID, so listeners can route the two apart.
     */
    public void getDataByProfileId(String profileId) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("getDataByProfileId", "m called => " + String.valueOf(profileId));
            Call<UserListResponseNewData> call = apiService.getDataByProfileId(authToken, profileId);
            call.enqueue(new Reply<UserListResponseNewData>("getDataByProfileId", Constant.PROFILE_DATA_ID, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a profile id with a page string and reports a UserListResponse under SEARCH_USER. Each
     * page arrives on its own call.
     */
    public void searchUser(String profileId, String page) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("searchUser", "m called => " + String.valueOf(profileId) + ", " + String.valueOf(page));
            Call<UserListResponse> call = apiService.searchUser(authToken, profileId, page);
            call.enqueue(new Reply<UserListResponse>("searchUser", Constant.SEARCH_USER, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Despite its name, the answer is parsed as UserListResponseNewData, the profile type, and
     * reported under GET_RATING_COUNT. The listener casts to that type.
     */
    public void getRateCountForHost(String userId) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("getRateCountForHost", "m called => " + String.valueOf(userId));
            Call<UserListResponseNewData> call = apiService.getRateCountForHost(authToken, userId);
            call.enqueue(new Reply<UserListResponseNewData>("getRateCountForHost", Constant.GET_RATING_COUNT, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches gift counts for one user and reports GiftCountResult under GET_GIFT_COUNT.
     */
    public void getGiftCountForHost(String userId) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("getGiftCountForHost", "m called => " + String.valueOf(userId));
            Call<GiftCountResult> call = apiService.getGiftCountForHost(authToken, userId);
            call.enqueue(new Reply<GiftCountResult>("getGiftCountForHost", Constant.GET_GIFT_COUNT, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls the same endpoint as getGiftCountForHost with the same argument. Only the code
     * GET_GIFT_COUNT_LATEST differs, which lets one screen run both and tell the answers apart.
     */
    public void getGiftCountForHostLatest(String userId) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("getGiftCountForHostLatest", "m called => " + String.valueOf(userId));
            Call<GiftCountResult> call = apiService.getGiftCountForHost(authToken, userId);
            call.enqueue(new Reply<GiftCountResult>("getGiftCountForHostLatest", Constant.GET_GIFT_COUNT_LATEST, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends one image id. The DeleteImageResponse reaches isSuccess whole under DELETE_PICTURE,
     * unlike setProfilePicture, which sends on only part of the same type.
     */
    public void deleteProfileImage(String imageId) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("deleteProfileImage", "m called => " + String.valueOf(imageId));
            Call<DeleteImageResponse> call = apiService.deleteProfileImage(authToken, imageId);
            call.enqueue(new Reply<DeleteImageResponse>("deleteProfileImage", Constant.DELETE_PICTURE, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same DeleteImageResponse type as deleteProfileImage, but its listener receives only
     * the inner result.
     */
    public void setProfilePicture(String imageId) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("setProfilePicture", "m called => " + String.valueOf(imageId));
            Call<DeleteImageResponse> call = apiService.setProfilePicture(authToken, imageId);
            final int code = Constant.SET_PROFILE_PICTURE;
            call.enqueue(new Reply<DeleteImageResponse>("setProfilePicture", code, false) {
                @Override
                void onBody(DeleteImageResponse body) {
                    // isSuccess receives body.getResult(), not the whole response. If the server
                    // omits the result, the listener gets null under SET_PROFILE_PICTURE, so it
                    // must check for that.
                    listenerCall(body.getResult(), code);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * First-page search. The page and query go through unchanged, and the answer arrives under
     * SEARCH_LIST so the listener can replace, rather than extend, its list.
     */
    public void getSearchWiseUserList(String page, String query) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("getSearchWiseUserList", "m called => " + String.valueOf(page) + ", " + String.valueOf(query));
            Call<SearchListResponse> call = apiService.getSearchWiseUserList(authToken, page, query);
            call.enqueue(new Reply<SearchListResponse>("getSearchWiseUserList", Constant.SEARCH_LIST, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same endpoint and arguments as getSearchWiseUserList. The SEARCH_LIST_NEXT_PAGE code tells
     * the listener to append this page.
     */
    public void getSearchWiseUserListNextPage(String page, String query) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("getSearchWiseUserListNextPage", "m called => " + String.valueOf(page) + ", " + String.valueOf(query));
            Call<SearchListResponse> call = apiService.getSearchWiseUserList(authToken, page, query);
            call.enqueue(new Reply<SearchListResponse>("getSearchWiseUserListNextPage", Constant.SEARCH_LIST_NEXT_PAGE, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Identical request to getSearchWiseUserListNextPage, down to the code, so the listener cannot
     * tell the two apart; only the log tag differs.
     */
    public void getUserListNextPage(String page, String query) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("getUserListNextPage", "m called => " + String.valueOf(page) + ", " + String.valueOf(query));
            Call<SearchListResponse> call = apiService.getSearchWiseUserList(authToken, page, query);
            call.enqueue(new Reply<SearchListResponse>("getUserListNextPage", Constant.SEARCH_LIST_NEXT_PAGE, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the page and a filter string and reports a UserListResponse under NEARBY_USER_LIST.
     * The filter's values are whatever the caller and server agree on.
     */
    public void getUserListNearby(String page, String filter) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("getUserListNearby", "m called => " + String.valueOf(page) + ", " + String.valueOf(filter));
            Call<UserListResponse> call = apiService.getUserListNearby(authToken, page, filter);
            call.enqueue(new Reply<UserListResponse>("getUserListNearby", Constant.NEARBY_USER_LIST, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Paged host list for one type. The first page's answer arrives under HOST_LIST, and the
     * caller is expected to replace its list with it.
     */
    public void getHostListAllType(String page, String type) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("getHostListAllType", "m called => " + String.valueOf(page) + ", " + String.valueOf(type));
            Call<HostListResponse> call = apiService.getHostListAllType(authToken, page, type);
            call.enqueue(new Reply<HostListResponse>("getHostListAllType", Constant.HOST_LIST, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same request as getHostListAllType, reported under HOST_LIST_NEXT_PAGE, so the listener can
     * append instead of replacing.
     */
    public void getHostListAllTypeNEXTPAGE(String page, String type) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("getHostListAllTypeNEXTPAGE", "m called => " + String.valueOf(page) + ", " + String.valueOf(type));
            Call<HostListResponse> call = apiService.getHostListAllType(authToken, page, type);
            call.enqueue(new Reply<HostListResponse>("getHostListAllTypeNEXTPAGE", Constant.HOST_LIST_NEXT_PAGE, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches banners of one type and reports BannerResponseNew under BANNER_LIST_2; nothing is
     * stored locally.
     */
    public void getBannerList2(String type) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("getBannerList2", "m called => " + String.valueOf(type));
            Call<BannerResponseNew> call = apiService.getBannerList2(authToken, type);
            call.enqueue(new Reply<BannerResponseNew>("getBannerList2", Constant.BANNER_LIST_2, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a profile id and reports HostCheckUserResponse under USER_DATA_HOST. The decision
     * built on the body stays with the caller.
     */
    public void checkUserProfileHost(String profileId) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("checkUserProfileHost", "m called => " + String.valueOf(profileId));
            Call<HostCheckUserResponse> call = apiService.checkUserProfileHost(authToken, profileId);
            call.enqueue(new Reply<HostCheckUserResponse>("checkUserProfileHost", Constant.USER_DATA_HOST, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes an int profile id, unlike the string ids used by the follow checks. The FollowResponse
     * arrives under FOLLOW.
     */
    public void getFollow(int profileId) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("getFollow", "m called => " + String.valueOf(profileId));
            Call<FollowResponse> call = apiService.getFollow(authToken, profileId);
            call.enqueue(new Reply<FollowResponse>("getFollow", Constant.FOLLOW, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same endpoint, argument and code as getFollow; only the log tag "getFollowNew" differs, so
     * listeners treat both answers the same way.
     */
    public void getFollowNew(int profileId) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("getFollowNew", "m called => " + String.valueOf(profileId));
            Call<FollowResponse> call = apiService.getFollow(authToken, profileId);
            call.enqueue(new Reply<FollowResponse>("getFollowNew", Constant.FOLLOW, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a string profile id and reports FollowCheck under GET_FOLLOW_CHECK.
     */
    public void getFollowCheck(String profileId) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("getFollowCheck", "m called => " + String.valueOf(profileId));
            Call<FollowCheck> call = apiService.getFollowCheck(authToken, profileId);
            call.enqueue(new Reply<FollowCheck>("getFollowCheck", Constant.GET_FOLLOW_CHECK, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same FollowCheck type as getFollowCheck but a different endpoint, reported under
     * GET_FOLLOWING_CHECK so the two checks can run side by side.
     */
    public void getFollowingCheck(String profileId) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("getFollowingCheck", "m called => " + String.valueOf(profileId));
            Call<FollowCheck> call = apiService.getFollowingCheck(authToken, profileId);
            call.enqueue(new Reply<FollowCheck>("getFollowingCheck", Constant.GET_FOLLOWING_CHECK, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a type and page and reports FollowersResponse under FOLLOWERS, the code for a fresh
     * list.
     */
    public void getFollowerList(String type, String page) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("getFollowerList", "m called => " + String.valueOf(type) + ", " + String.valueOf(page));
            Call<FollowersResponse> call = apiService.getFollowerList(authToken, type, page);
            call.enqueue(new Reply<FollowersResponse>("getFollowerList", Constant.FOLLOWERS, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same endpoint and arguments as getFollowerList, reported under FOLLOW_LIST_NEXT_PAGE so the
     * listener appends the page instead of replacing the list.
     */
    public void geFollowListNextPage(String type, String page) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("geFollowListNextPage", "m called => " + String.valueOf(type) + ", " + String.valueOf(page));
            Call<FollowersResponse> call = apiService.getFollowerList(authToken, type, page);
            call.enqueue(new Reply<FollowersResponse>("geFollowListNextPage", Constant.FOLLOW_LIST_NEXT_PAGE, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Paged favourites list. Each page arrives as FavNewResponce under FAVOURITE_LIST_NEW,
     * whatever page it is, so the caller tracks which page it asked for.
     */
    public void getFavListNew(String page) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("getFavListNew", "m called => " + String.valueOf(page));
            Call<FavNewResponce> call = apiService.getFavListNew(authToken, page);
            call.enqueue(new Reply<FavNewResponce>("getFavListNew", Constant.FAVOURITE_LIST_NEW, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a type string and reports WeeklyUserListResponse under GET_WEEKLY_EARNING.
     */
    public void getWeeklyUserList(String type) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("getWeeklyUserList", "m called => " + String.valueOf(type));
            Call<WeeklyUserListResponse> call = apiService.getWeeklyUserList(authToken, type);
            call.enqueue(new Reply<WeeklyUserListResponse>("getWeeklyUserList", Constant.GET_WEEKLY_EARNING, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends type and period and reports TopReceiverResponse under WINNER_USER. It shares these
     * arguments with getTopGiver, but the two return different body types.
     */
    public void getWinnerList(String type, String period) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("getWinnerList", "m called => " + String.valueOf(type) + ", " + String.valueOf(period));
            Call<TopReceiverResponse> call = apiService.getWinnerList(authToken, type, period);
            call.enqueue(new Reply<TopReceiverResponse>("getWinnerList", Constant.WINNER_USER, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Partner of getWinnerList. It sends the same type and period pair and reports
     * TopGiverResponse under TOP_GIVER.
     */
    public void getTopGiver(String type, String period) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("getTopGiver", "m called => " + String.valueOf(type) + ", " + String.valueOf(period));
            Call<TopGiverResponse> call = apiService.getTopGiver(authToken, type, period);
            call.enqueue(new Reply<TopGiverResponse>("getTopGiver", Constant.TOP_GIVER, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes an int page, unlike most paged requests here, which take strings. The
     * InvitationRewardReponse arrives under INVITE_REWARDS.
     */
    public void getInviteRewardsData(int page) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("getInviteRewardsData", "m called => " + String.valueOf(page));
            Call<InvitationRewardReponse> call = apiService.getInviteRewardsData(authToken, page);
            call.enqueue(new Reply<InvitationRewardReponse>("getInviteRewardsData", Constant.INVITE_REWARDS, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the current user's id and the sender's id. The ReportResponse arrives under
     * MARK_MESSAGE_READ, and no local unread count is changed here.
     */
    public void markMessageRead(String currentUserId, String fromId) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("markMessageRead", "m called => " + String.valueOf(currentUserId) + ", " + String.valueOf(fromId));
            Call<ReportResponse> call = apiService.markMessageRead(authToken, currentUserId, fromId);
            call.enqueue(new Reply<ReportResponse>("markMessageRead", Constant.MARK_MESSAGE_READ, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a prepared request object as the body. It is logged as JSON first, so every field it
     * carries appears in the log.
     */
    public void getMessageCallDataFunction(MessageCallDataRequest body) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("getMessageCallDataFunction", "m called => " + new Gson().toJson(body));
            Call<MessageCallDataResponce> call = apiService.getMessageCallDataFunction(authToken, body);
            // The MessageCallDataResponce arrives under GET_MESSAGE_CALL_DETAILS; this is one of
            // the few requests here whose body is a whole object rather than separate fields.
            call.enqueue(new Reply<MessageCallDataResponce>("getMessageCallDataFunction", Constant.GET_MESSAGE_CALL_DETAILS, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bodiless query whose ChatPurchaseValidity answer is reported under IS_CHAT_SERVICE_ACTIVE;
     * the validity is read from that body by the caller.
     */
    public void isChatServicePurchased() {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("isChatServicePurchased", "m called => " + "");
            Call<ChatPurchaseValidity> call = apiService.isChatServicePurchased(authToken);
            call.enqueue(new Reply<ChatPurchaseValidity>("isChatServicePurchased", Constant.IS_CHAT_SERVICE_ACTIVE, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends only the receiver's id and reports the ReportResponse under ADD_GIFT. It is separate
     * from sendUserGift, which sends a full request object.
     */
    public void addUserGift(String receiverId) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("addUserGift", "m called => " + String.valueOf(receiverId));
            Call<ReportResponse> call = apiService.addUserGift(authToken, receiverId);
            call.enqueue(new Reply<ReportResponse>("addUserGift", Constant.ADD_GIFT, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the subscription list with only the token and reports SubscriptionModel under
     * SUBSCRIPTION_LIST.
     */
    public void subScriptonList() {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("subScriptonList", "m called => " + "");
            Call<SubscriptionModel> call = apiService.subScriptonList(authToken);
            call.enqueue(new Reply<SubscriptionModel>("subScriptonList", Constant.SUBSCRIPTION_LIST, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends one user id and reports the UserListResponse under SUBSCRIPTION_HOST_LIST.
     */
    public void getSubscriptionHostUserList(String userId) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("getSubscriptionHostUserList", "m called => " + String.valueOf(userId));
            Call<UserListResponse> call = apiService.getSubscriptionHostUserList(authToken, userId);
            call.enqueue(new Reply<UserListResponse>("getSubscriptionHostUserList", Constant.SUBSCRIPTION_HOST_LIST, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The answer is read as a raw JsonElement, so any JSON shape parses.
     */
    public void getCancelSubscription(String userId, String hostUserId) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("getCancelSubscription", "m called => " + String.valueOf(userId) + ", " + String.valueOf(hostUserId));
            Call<JsonElement> call = apiService.getCancelSubscription(authToken, userId, hostUserId);
            final int code = Constant.CANCEL_SUBSCRIPTION;
            call.enqueue(new Reply<JsonElement>("getCancelSubscription", code, false) {
                @Override
                void onBody(JsonElement body) {
                    // The listener receives an org.json JSONObject, not a model class. A
                    // non-object answer such as an array arrives as an empty JSONObject rather
                    // than as a failure.
                    listenerCall(jsonObject(body), code);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes a float rate, unlike generateCallRequest, which takes an int. The remaining gift cards
     * travel as a string, and the GenerateCallResponce arrives under GENERATE_CALL_Z.
     */
    public void generateCallRequestZ(int receiverId, String timestamp, String convId, float callRate, boolean isFreeCall, String remGiftCards) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("generateCallRequestZ", "m called => " + String.valueOf(receiverId) + ", " + String.valueOf(timestamp) + ", " + String.valueOf(convId) + ", " + String.valueOf(callRate) + ", " + String.valueOf(isFreeCall) + ", " + String.valueOf(remGiftCards));
            // isFreeCall and the rate pass through untouched; this class does no price checking
            // before the call is requested.
            Call<GenerateCallResponce> call = apiService.generateCallRequestZ(authToken, receiverId, timestamp, convId, callRate, isFreeCall, remGiftCards);
            call.enqueue(new Reply<GenerateCallResponce>("generateCallRequestZ", Constant.GENERATE_CALL_Z, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Int-rate call request. The answer is parsed as ResultCall and reported under
     * NEW_GENERATE_AGORA_TOKEN, the code that generateCallRequestBroad also uses.
     */
    public void generateCallRequest(int receiverId, String timestamp, String convId, int callRate, boolean isFreeCall, String remGiftCards) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("generateCallRequest", "m called => " + String.valueOf(receiverId) + ", " + String.valueOf(timestamp) + ", " + String.valueOf(convId) + ", " + String.valueOf(callRate) + ", " + String.valueOf(isFreeCall) + ", " + String.valueOf(remGiftCards));
            Call<ResultCall> call = apiService.generateCallRequest(authToken, receiverId, timestamp, convId, callRate, isFreeCall, remGiftCards);
            call.enqueue(new Reply<ResultCall>("generateCallRequest", Constant.NEW_GENERATE_AGORA_TOKEN, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares its service code with generateCallRequest but returns BroadcastSendDataResponce, so a
     * listener serving both must check the body's type before casting.
     */
    public void generateCallRequestBroad(int receiverId, String timestamp, String convId, int callRate, boolean isFreeCall, String remGiftCards) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("generateCallRequestBroad", "m called => " + String.valueOf(receiverId) + ", " + String.valueOf(timestamp) + ", " + String.valueOf(convId) + ", " + String.valueOf(callRate) + ", " + String.valueOf(isFreeCall) + ", " + String.valueOf(remGiftCards));
            Call<BroadcastSendDataResponce> call = apiService.generateCallRequestBroad(authToken, receiverId, timestamp, convId, callRate, isFreeCall, remGiftCards);
            call.enqueue(new Reply<BroadcastSendDataResponce>("generateCallRequestBroad", Constant.NEW_GENERATE_AGORA_TOKEN, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls the same endpoint as generateCallRequestZ with the same code, GENERATE_CALL_Z. The two
     * are told apart only by the log tag, so a listener cannot know which one answered.
     */
    public void generateCallRequestBroadZ(int receiverId, String timestamp, String convId, float callRate, boolean isFreeCall, String remGiftCards) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("generateCallRequestBroadZ", "m called => " + String.valueOf(receiverId) + ", " + String.valueOf(timestamp) + ", " + String.valueOf(convId) + ", " + String.valueOf(callRate) + ", " + String.valueOf(isFreeCall) + ", " + String.valueOf(remGiftCards));
            Call<GenerateCallResponce> call = apiService.generateCallRequestZ(authToken, receiverId, timestamp, convId, callRate, isFreeCall, remGiftCards);
            call.enqueue(new Reply<GenerateCallResponce>("generateCallRequestBroadZ", Constant.GENERATE_CALL_Z, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * isFreeCall is a boxed Boolean here, so the caller may pass null and it is forwarded as is;
     * String.valueOf logs it as "null".
     */
    public void getRandomCallAccept(int receiverId, String timestamp, String convId, int callRate, Boolean isFreeCall, String remGiftCards) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("getRandomCallAccept", "m called => " + String.valueOf(receiverId) + ", " + String.valueOf(timestamp) + ", " + String.valueOf(convId) + ", " + String.valueOf(callRate) + ", " + String.valueOf(isFreeCall) + ", " + String.valueOf(remGiftCards));
            // The GenerateCallResponce type matches generateCallRequestZ, but the
            // RANDOM_CALL_ACCEPT code keeps this answer apart from theirs.
            Call<GenerateCallResponce> call = apiService.getRandomCallAccept(authToken, receiverId, timestamp, convId, callRate, isFreeCall, remGiftCards);
            call.enqueue(new Reply<GenerateCallResponce>("getRandomCallAccept", Constant.RANDOM_CALL_ACCEPT, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every argument, the rate included, is a string here. The VoiceCallResponce arrives under
     * GENERATE_VOICE_CALL_TOKEN.
     */
    public void dailVoiceCallUser(String callRate, String receiverId, String timestamp) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("dailVoiceCallUser", "m called => " + String.valueOf(callRate) + ", " + String.valueOf(receiverId) + ", " + String.valueOf(timestamp));
            Call<VoiceCallResponce> call = apiService.dailVoiceCallUser(authToken, callRate, receiverId, timestamp);
            call.enqueue(new Reply<VoiceCallResponce>("dailVoiceCallUser", Constant.GENERATE_VOICE_CALL_TOKEN, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bodiless fetch whose RemainingGiftCardResponce answer is reported under
     * GET_REMAINING_GIFT_CARD.
     */
    public void getRemainingGiftCardFunction() {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("getRemainingGiftCardFunction", "m called => " + "");
            Call<RemainingGiftCardResponce> call = apiService.getRemainingGiftCardFunction(authToken);
            call.enqueue(new Reply<RemainingGiftCardResponce>("getRemainingGiftCardFunction", Constant.GET_REMAINING_GIFT_CARD, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counterpart of getRemainingGiftCardFunction with its own model,
     * RemainingRandomGiftCardResponse, and its own code, REMAINING_RANDOM_GIFT_CARD.
     */
    public void remainingRandomGiftCard() {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("remainingRandomGiftCard", "m called => " + "");
            Call<RemainingRandomGiftCardResponse> call = apiService.remainingRandomGiftCard(authToken);
            call.enqueue(new Reply<RemainingRandomGiftCardResponse>("remainingRandomGiftCard", Constant.REMAINING_RANDOM_GIFT_CARD, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the balance as a WalletBalResponse under WALLET_AMOUNT; nothing is stored locally.
     */
    public void getWalletAmount() {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("getWalletAmount", "m called => " + "");
            Call<WalletBalResponse> call = apiService.getWalletAmount(authToken);
            call.enqueue(new Reply<WalletBalResponse>("getWalletAmount", Constant.WALLET_AMOUNT, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same endpoint and body type as getWalletAmount, reported under WALLET_AMOUNT2, so one screen
     * can ask twice for different purposes and route each answer.
     */
    public void getWalletAmount2() {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("getWalletAmount2", "m called => " + "");
            Call<WalletBalResponse> call = apiService.getWalletAmount(authToken);
            call.enqueue(new Reply<WalletBalResponse>("getWalletAmount2", Constant.WALLET_AMOUNT2, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the running call record as a JSON body and reports the answer under SEND_CALL_RECORD.
     * Unlike endCallLatest, a failure here is not kept for a retry.
     */
    public void sendCallRecordLatest(CallRecordBody body) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("sendCallRecordLatest", "m called => " + new Gson().toJson(body));
            Call<ReportResponse> call = apiService.sendCallRecordLatest(authToken, body);
            call.enqueue(new Reply<ReportResponse>("sendCallRecordLatest", Constant.SEND_CALL_RECORD, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the end of a call. If it cannot be delivered, the call's unique id and end time are
     * kept through keepEndCall for submitEndCallData to send later.
     */
    public void endCallLatest(CallRecordBody body) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            // This runs outside the try, so body.getDuration() must not be null here. The end is
            // kept before the listener hears of the failure.
            keepEndCall(body.getUnique_id(), body.getDuration().getEnd());
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("endCallLatest", "m called => " + new Gson().toJson(body));
            Call<ReportResponse> call = apiService.endCallLatest(authToken, body);
            // The END_CALL code is shared with endCallRecordRandom, so a listener cannot tell from
            // the code alone which kind of call ended.
            final int code = Constant.END_CALL;
            call.enqueue(new Reply<ReportResponse>("endCallLatest", code, false) {

                @Override
                void onFailed() {
                    // Runs for a refusal, an empty success body and a transport failure alike, so
                    // even an end the server rejected is queued for resending.
                    keepEndCall(body.getUnique_id(), body.getDuration().getEnd());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Random-call version of sendCallRecordLatest. It takes a CallRecordBodyRandom but reports
     * under the same SEND_CALL_RECORD code.
     */
    public void sendCallRecordRandom(CallRecordBodyRandom body) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("sendCallRecordRandom", "m called => " + new Gson().toJson(body));
            Call<ReportResponse> call = apiService.sendCallRecordRandom(authToken, body);
            call.enqueue(new Reply<ReportResponse>("sendCallRecordRandom", Constant.SEND_CALL_RECORD, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Random-call version of endCallLatest: the same keep-on-failure handling and the same
     * END_CALL code, with a CallRecordBodyRandom body.
     */
    public void endCallRecordRandom(CallRecordBodyRandom body) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            // As in endCallLatest, a null duration here would throw to the caller, because this
            // branch is not inside the try.
            keepEndCall(body.getUnique_id(), body.getDuration().getEnd());
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("endCallRecordRandom", "m called => " + new Gson().toJson(body));
            Call<ReportResponse> call = apiService.endCallRecordRandom(authToken, body);
            final int code = Constant.END_CALL;
            call.enqueue(new Reply<ReportResponse>("endCallRecordRandom", code, false) {

                @Override
                void onFailed() {
                    // Only the unique id and end time are kept, not the whole random-call body, so
                    // a later submitEndCallData resends just those two values.
                    keepEndCall(body.getUnique_id(), body.getDuration().getEnd());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resends the kept call ends as one list. The caller passes the list, usually read from
     * SessionManager, and this method does not read it itself.
     */
    public void submitEndCallData(ArrayList<EndCallData> body) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("submitEndCallData", "m called => " + new Gson().toJson(body));
            Call<ReportResponse> call = apiService.submitEndCallData(authToken, body);
            final int code = Constant.SUBMIT_END_CALL_DATA;
            // A failure leaves the stored list and mark unchanged, so the same ends are sent again
            // on the next attempt.
            call.enqueue(new Reply<ReportResponse>("submitEndCallData", code, false) {
                @Override
                void onBody(ReportResponse body) {
                    // Clearing happens only after a successful body. Ends kept by another request
                    // while this one was in flight are wiped with the rest, because the list is
                    // replaced, not trimmed.
                    SessionManager sessionManager = new SessionManager(mContext);
                    sessionManager.setUserEndcalldata(new ArrayList<>());
                    sessionManager.setUserGetendcalldata("");
                    // The listener is told after the store is cleared, so a check it makes from
                    // isSuccess already sees an empty list.
                    listenerCall(body, code);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a SendGiftRequest as a JSON body, logged whole, and reports the SendGiftResult under
     * SEND_GIFT.
     */
    public void sendUserGift(SendGiftRequest body) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("sendUserGift", "m called => " + new Gson().toJson(body));
            Call<SendGiftResult> call = apiService.sendUserGift(authToken, body);
            call.enqueue(new Reply<SendGiftResult>("sendUserGift", Constant.SEND_GIFT, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Newer gift request with its own request type. It returns the same SendGiftResult type under
     * NEW_SEND_GIFT, so the two paths share result handling but not the code.
     */
    public void sendUserNewGift(NewSendGiftRequest body) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("sendUserNewGift", "m called => " + new Gson().toJson(body));
            Call<SendGiftResult> call = apiService.sendUserNewGift(authToken, body);
            call.enqueue(new Reply<SendGiftResult>("sendUserNewGift", Constant.NEW_SEND_GIFT, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the gift catalogue with only the token and reports GiftResponce under GIFT_DATA
     * without storing it.
     */
    public void getGiftsData() {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("getGiftsData", "m called => " + "");
            Call<GiftResponce> call = apiService.getGiftsData(authToken);
            call.enqueue(new Reply<GiftResponce>("getGiftsData", Constant.GIFT_DATA, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bodiless fetch whose WalletPurchasePointsResponse answer is reported under
     * WALLET_PURCHASE_POINTS.
     */
    public void getWalletPurchasePoints() {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("getWalletPurchasePoints", "m called => " + "");
            Call<WalletPurchasePointsResponse> call = apiService.getWalletPurchasePoints(authToken);
            call.enqueue(new Reply<WalletPurchasePointsResponse>("getWalletPurchasePoints", Constant.WALLET_PURCHASE_POINTS, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Besides notifying the listener, a successful answer is saved in SessionManager, so later
     * screens can read the recharge plans without asking again.
     */
    public void getRechargeListNew() {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("getRechargeListNew", "m called => " + "");
            Call<RechargePlanResponseNew> call = apiService.getRechargeListNew(authToken);
            final int code = Constant.RECHARGE_LIST_NEW;
            call.enqueue(new Reply<RechargePlanResponseNew>("getRechargeListNew", code, false) {
                @Override
                void onBody(RechargePlanResponseNew body) {
                    // The plans are stored before listenerCall, so a listener that reads
                    // SessionManager in isSuccess gets the new list. A failed request leaves any
                    // earlier stored list in place.
                    new SessionManager(mContext).setRechargeListResponse(body);
                    listenerCall(body, code);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like getRechargeListNew, a success is stored in SessionManager as well as sent to the
     * listener.
     */
    public void getCallPriceList() {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("getCallPriceList", "m called => " + "");
            Call<PriceListResponse> call = apiService.getCallPriceList(authToken);
            final int code = Constant.CALL_PRICE_LIST;
            call.enqueue(new Reply<PriceListResponse>("getCallPriceList", code, false) {
                @Override
                void onBody(PriceListResponse body) {
                    // Saved before the listener runs. A refusal or transport failure does not
                    // touch the stored price list, so readers keep the last good one.
                    new SessionManager(mContext).setChatPriceListResponse(body);
                    listenerCall(body, code);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the new rate as an int and reports the ReportResponse under UPDATE_CALL_PRICE. The
     * stored price list is not refreshed here; call getCallPriceList for that.
     */
    public void updateCallPrice(int callRate) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("updateCallPrice", "m called => " + String.valueOf(callRate));
            Call<ReportResponse> call = apiService.updateCallPrice(authToken, callRate);
            call.enqueue(new Reply<ReportResponse>("updateCallPrice", Constant.UPDATE_CALL_PRICE, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends one agency id and reports the ReportResponse under ADD_AGENCY.
     */
    public void addAgency(String agencyId) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("addAgency", "m called => " + String.valueOf(agencyId));
            Call<ReportResponse> call = apiService.addAgency(authToken, agencyId);
            call.enqueue(new Reply<ReportResponse>("addAgency", Constant.ADD_AGENCY, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every failure of this request reaches isError as the service code, not as text.
     */
    public void getStoreCategoryList() {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            // Offline it reports String.valueOf(STORE_CATEGORY_LIST) instead of NO_NETWORK,
            // matching the reportCode flag below, so the listener sees the same string for every
            // kind of failure.
            error(String.valueOf(Constant.STORE_CATEGORY_LIST));
            return;
        }
        try {
            Log.e("getStoreCategoryList", "m called => " + "");
            Call<StoreCategoryListRespo> call = apiService.getStoreCategoryList(authToken);
            final int code = Constant.STORE_CATEGORY_LIST;
            // reportCode is true, and a success is stored in SessionManager before the listener is
            // told.
            call.enqueue(new Reply<StoreCategoryListRespo>("getStoreCategoryList", code, true) {
                @Override
                void onBody(StoreCategoryListRespo body) {
                    new SessionManager(mContext).setStoreCategoryList(body);
                    listenerCall(body, code);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as getStoreCategoryList: the code is used as the error text for all failures,
     * and a success is stored first.
     */
    public void getStorePurchaseList() {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(String.valueOf(Constant.STORE_PURCHASE_LIST));
            return;
        }
        try {
            Log.e("getStorePurchaseList", "m called => " + "");
            Call<StoreCategoryListRespo> call = apiService.getStorePurchaseList(authToken);
            final int code = Constant.STORE_PURCHASE_LIST;
            call.enqueue(new Reply<StoreCategoryListRespo>("getStorePurchaseList", code, true) {
                @Override
                void onBody(StoreCategoryListRespo body) {
                    // Stored with setStoreAnimateList, not setStoreCategoryList, so the two store
                    // answers, though both StoreCategoryListRespo, go to separate slots.
                    new SessionManager(mContext).setStoreAnimateList(body);
                    listenerCall(body, code);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the item id, its category id and an action string, which the server interprets. The
     * ReportResponse arrives under STORE_USE_REMOVE_ITEM, and the stored store lists are not
     * updated here.
     */
    public void useRemoveItem(String storeId, String storeCategoryId, String action) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("useRemoveItem", "m called => " + String.valueOf(storeId) + ", " + String.valueOf(storeCategoryId) + ", " + String.valueOf(action));
            Call<ReportResponse> call = apiService.useRemoveItem(authToken, storeId, storeCategoryId, action);
            call.enqueue(new Reply<ReportResponse>("useRemoveItem", Constant.STORE_USE_REMOVE_ITEM, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the product id, purchase token and package name of a completed purchase, and reports
     * the answer under GET_IAP_ACKNOWLEDGE_LATEST.
     */
    public void acknowledgePayLatest(String productId, String purchaseToken, String packageName) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            // The purchase token is left out of the log line; only the product and package are
            // printed.
            Log.e("acknowledgePayLatest", "m called => " + String.valueOf(productId) + ", " + String.valueOf(packageName));
            Call<ReportResponse> call = apiService.acknowledgePayLatest(authToken, productId, purchaseToken, packageName);
            call.enqueue(new Reply<ReportResponse>("acknowledgePayLatest", Constant.GET_IAP_ACKNOWLEDGE_LATEST, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the backpack with only the token and reports BackpackResponse under GET_BACKPACK.
     */
    public void getBackpack() {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("getBackpack", "m called => " + "");
            Call<BackpackResponse> call = apiService.getBackpack(authToken);
            call.enqueue(new Reply<BackpackResponse>("getBackpack", Constant.GET_BACKPACK, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends int category and item ids with an action string, and reports under APPLY_BACKPACK. To
     * refresh the local view, call getBackpack again.
     */
    public void applyBackpacksAvailability(int backpackCategoryId, int backpackId, String action) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("applyBackpacksAvailability", "m called => " + String.valueOf(backpackCategoryId) + ", " + String.valueOf(backpackId) + ", " + String.valueOf(action));
            Call<ReportResponse> call = apiService.applyBackpacksAvailability(authToken, backpackCategoryId, backpackId, action);
            call.enqueue(new Reply<ReportResponse>("applyBackpacksAvailability", Constant.APPLY_BACKPACK, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a user id with an int type and reports BackpackIsUsingSuccess under
     * GET_BACKPACK_IS_USING.
     */
    public void getBackpacksIsUsing(String userId, int type) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("getBackpacksIsUsing", "m called => " + String.valueOf(userId) + ", " + String.valueOf(type));
            Call<BackpackIsUsingSuccess> call = apiService.getBackpacksIsUsing(authToken, userId, type);
            call.enqueue(new Reply<BackpackIsUsingSuccess>("getBackpacksIsUsing", Constant.GET_BACKPACK_IS_USING, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bodiless fetch whose AddAccountResponse answer is reported under GET_ADD_ACCOUNT_DETAIL.
     */
    public void getAccountDetailIncomeActivity() {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("getAccountDetailIncomeActivity", "m called => " + "");
            Call<AddAccountResponse> call = apiService.getAccountDetailIncomeActivity(authToken);
            call.enqueue(new Reply<AddAccountResponse>("getAccountDetailIncomeActivity", Constant.GET_ADD_ACCOUNT_DETAIL, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the country list as a CountryListResponce under GET_COUNTRY_LIST. It is a different
     * model and code from the two getCountryDetails requests.
     */
    public void getCountryListDetail() {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("getCountryListDetail", "m called => " + "");
            Call<CountryListResponce> call = apiService.getCountryListDetail(authToken);
            call.enqueue(new Reply<CountryListResponce>("getCountryListDetail", Constant.GET_COUNTRY_LIST, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Int page argument. Each page of WalletResponce arrives under TRANSACTION_HISTORY, so the
     * caller tracks which page it asked for.
     */
    public void getTransactionHistoryFemale(int page) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("getTransactionHistoryFemale", "m called => " + String.valueOf(page));
            Call<WalletResponce> call = apiService.getTransactionHistoryFemale(authToken, page);
            call.enqueue(new Reply<WalletResponce>("getTransactionHistoryFemale", Constant.TRANSACTION_HISTORY, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unpaged history. The answer is parsed as IncomeReportFemale and reported under
     * TRANSACTION_HISTORY_NEW.
     */
    public void getWalletHistoryFemaleNewIncomeActivity() {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("getWalletHistoryFemaleNewIncomeActivity", "m called => " + "");
            Call<IncomeReportFemale> call = apiService.getWalletHistoryFemaleNewIncomeActivity(authToken);
            call.enqueue(new Reply<IncomeReportFemale>("getWalletHistoryFemaleNewIncomeActivity", Constant.TRANSACTION_HISTORY_NEW, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a range string as given and reports WalletfilterResponce under FILTER_DATA.
     */
    public void getWalletHistroyFilter(String range) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("getWalletHistroyFilter", "m called => " + String.valueOf(range));
            Call<WalletfilterResponce> call = apiService.getWalletHistroyFilter(authToken, range);
            call.enqueue(new Reply<WalletfilterResponce>("getWalletHistroyFilter", Constant.FILTER_DATA, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The amount is a string passed through without parsing, so any validation happens before this
     * call or on the server. The WalletRechargeResponse arrives under REDEEM_EARNING.
     */
    public void redeemCoins(String amount) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("redeemCoins", "m called => " + String.valueOf(amount));
            Call<WalletRechargeResponse> call = apiService.redeemCoins(authToken, amount);
            call.enqueue(new Reply<WalletRechargeResponse>("redeemCoins", Constant.REDEEM_EARNING, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends all eleven account fields as strings in the order the service method lists them; keep
     * that order if a field is added.
     */
    public void upDateAccountNewLatest(String accountName, String bankCode, String ifsc, String accountNumber, String extra, String address, String email, String phone, String upiId, String type, String countryId) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            // Only type and country id are logged; account number, code, contact details and the
            // other personal fields stay out of the log.
            Log.e("upDateAccountNewLatest", "m called => " + String.valueOf(type) + ", " + String.valueOf(countryId));
            Call<AccountResponse> call = apiService.upDateAccountNewLatest(authToken, accountName, bankCode, ifsc, accountNumber, extra, address, email, phone, upiId, type, countryId);
            call.enqueue(new Reply<AccountResponse>("upDateAccountNewLatest", Constant.UPDATE_ACCOUNT_NEW, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a type string and reports BankDetailsResponse under BANK_DETAILS.
     */
    public void getBankDetails(String type) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("getBankDetails", "m called => " + String.valueOf(type));
            Call<BankDetailsResponse> call = apiService.getBankDetails(authToken, type);
            call.enqueue(new Reply<BankDetailsResponse>("getBankDetails", Constant.BANK_DETAILS, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the exchange options with only the token and reports BeansDiamondResponse under
     * BEANS_DIAMOND_LIST.
     */
    public void getBeansDiamondList() {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("getBeansDiamondList", "m called => " + "");
            Call<BeansDiamondResponse> call = apiService.getBeansDiamondList(authToken);
            call.enqueue(new Reply<BeansDiamondResponse>("getBeansDiamondList", Constant.BEANS_DIAMOND_LIST, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the conversion request as a JSON body, logged whole, and reports the
     * BeansToDiamondResponse under BEANS_TO_DIAMOND. A wallet refresh is left to the caller.
     */
    public void beansToDiamondConvert(BeansToDiamondRequest body) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("beansToDiamondConvert", "m called => " + new Gson().toJson(body));
            Call<BeansToDiamondResponse> call = apiService.beansToDiamondConvert(authToken, body);
            call.enqueue(new Reply<BeansToDiamondResponse>("beansToDiamondConvert", Constant.BEANS_TO_DIAMOND, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bodiless fetch whose TradingAccountResponse answer is reported under GET_TRADING_ACCOUNT.
     */
    public void getTradingAccount() {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("getTradingAccount", "m called => " + "");
            Call<TradingAccountResponse> call = apiService.getTradingAccount(authToken);
            call.enqueue(new Reply<TradingAccountResponse>("getTradingAccount", Constant.GET_TRADING_ACCOUNT, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports its FreeTargetResponse under TERMS_DATA, a code named differently from the method,
     * so listeners must match on that constant.
     */
    public void checkFreeTarget() {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("checkFreeTarget", "m called => " + "");
            Call<FreeTargetResponse> call = apiService.checkFreeTarget(authToken);
            call.enqueue(new Reply<FreeTargetResponse>("checkFreeTarget", Constant.TERMS_DATA, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends one id string and reports FreeTargetDetailsResponse under FREE_TARGET_DETAILS.
     */
    public void getFreeTargetDetails(String id) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("getFreeTargetDetails", "m called => " + String.valueOf(id));
            Call<FreeTargetDetailsResponse> call = apiService.getFreeTargetDetails(authToken, id);
            call.enqueue(new Reply<FreeTargetDetailsResponse>("getFreeTargetDetails", Constant.FREE_TARGET_DETAILS, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The caller builds every text part and the video part; unlike updateProfileDetails, nothing
     * is wrapped here, so null parts are passed through to the service as they are.
     */
    public void applyFreeTargetVideo(RequestBody fullName, RequestBody userId, RequestBody phone, RequestBody email, RequestBody talent, MultipartBody.Part video) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("applyFreeTargetVideo", "m called => " + "");
            Call<ReportResponse> call = apiService.applyFreeTargetVideo(authToken, fullName, userId, phone, email, talent, video);
            // The upload goes through the same manager client as other requests, and its answer is
            // reported under UPLOAD_VIDEO_TERMS.
            call.enqueue(new Reply<ReportResponse>("applyFreeTargetVideo", Constant.UPLOAD_VIDEO_TERMS, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bodiless fetch whose ZTokenResponce answer is reported under GET_ZTOKEN. The token in the
     * body is not stored here.
     */
    public void getZToken() {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("getZToken", "m called => " + "");
            Call<ZTokenResponce> call = apiService.getZToken(authToken);
            call.enqueue(new Reply<ZTokenResponce>("getZToken", Constant.GET_ZTOKEN, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a room id and reports RenewZTokenResponce under UPDATE_ZTOKEN; the caller applies the
     * new token.
     */
    public void renewZToken(String roomId) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("renewZToken", "m called => " + String.valueOf(roomId));
            Call<RenewZTokenResponce> call = apiService.renewZToken(authToken, roomId);
            call.enqueue(new Reply<RenewZTokenResponce>("renewZToken", Constant.UPDATE_ZTOKEN, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bodiless request whose BroadCastResponce answer is reported under GET_BROADCAST_START.
     */
    public void startBroadCastFunction() {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("startBroadCastFunction", "m called => " + "");
            Call<BroadCastResponce> call = apiService.startBroadCastFunction(authToken);
            call.enqueue(new Reply<BroadCastResponce>("startBroadCastFunction", Constant.GET_BROADCAST_START, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same endpoint and code as startBroadCastFunction; only the log tag differs, so listeners
     * handle both alike.
     */
    public void createlivebroadcastLatest() {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("createlivebroadcastLatest", "m called => " + "");
            Call<BroadCastResponce> call = apiService.startBroadCastFunction(authToken);
            call.enqueue(new Reply<BroadCastResponce>("createlivebroadcastLatest", Constant.GET_BROADCAST_START, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the CDN token, the broadcast id and the moderation task id, all three logged. The
     * ReportResponse arrives under GET_BROADCAST_STOP.
     */
    public void stopBroadCastFunction(String broadCdnToken, String broadcastId, String moderationTaskId) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("stopBroadCastFunction", "m called => " + String.valueOf(broadCdnToken) + ", " + String.valueOf(broadcastId) + ", " + String.valueOf(moderationTaskId));
            Call<ReportResponse> call = apiService.stopBroadCastFunction(authToken, broadCdnToken, broadcastId, moderationTaskId);
            call.enqueue(new Reply<ReportResponse>("stopBroadCastFunction", Constant.GET_BROADCAST_STOP, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bodiless request whose ReportResponse answer is reported under DELETE_BROAD_DATA.
     */
    public void deleteBroadData() {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("deleteBroadData", "m called => " + "");
            Call<ReportResponse> call = apiService.deleteBroadData(authToken);
            call.enqueue(new Reply<ReportResponse>("deleteBroadData", Constant.DELETE_BROAD_DATA, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a ModerationRequest as a JSON body, logged whole, and reports ModerationResponce under
     * START_MODERATION. Its task id is what stopBroadCastFunction later sends.
     */
    public void startModeration(ModerationRequest body) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("startModeration", "m called => " + new Gson().toJson(body));
            Call<ModerationResponce> call = apiService.startModeration(authToken, body);
            call.enqueue(new Reply<ModerationResponce>("startModeration", Constant.START_MODERATION, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the broadcast id and reports BroadjoinResponce under GET_AUDI_JOIN_STATUS.
     */
    public void audiJoinBroadFunction(String broadcastId) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("audiJoinBroadFunction", "m called => " + String.valueOf(broadcastId));
            Call<BroadjoinResponce> call = apiService.audiJoinBroadFunction(authToken, broadcastId);
            call.enqueue(new Reply<BroadjoinResponce>("audiJoinBroadFunction", Constant.GET_AUDI_JOIN_STATUS, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counterpart of audiJoinBroadFunction for the same broadcast id. It reports a plain
     * ReportResponse under AUDI_LEAVE_BROAD.
     */
    public void audiLeaveBroadFunction(String broadcastId) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("audiLeaveBroadFunction", "m called => " + String.valueOf(broadcastId));
            Call<ReportResponse> call = apiService.audiLeaveBroadFunction(authToken, broadcastId);
            call.enqueue(new Reply<ReportResponse>("audiLeaveBroadFunction", Constant.AUDI_LEAVE_BROAD, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the page first and the broadcast id second, and reports BroadcastAudiResponce under
     * GET_BROAD_AUDI_DATA for each page.
     */
    public void getBroadAudiData(String page, String broadcastId) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("getBroadAudiData", "m called => " + String.valueOf(page) + ", " + String.valueOf(broadcastId));
            Call<BroadcastAudiResponce> call = apiService.getBroadAudiData(authToken, page, broadcastId);
            call.enqueue(new Reply<BroadcastAudiResponce>("getBroadAudiData", Constant.GET_BROAD_AUDI_DATA, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a HostAcceptCallRequest as a JSON body, logged whole, and reports
     * HostAcceptCallResponce under GET_HOSTACCEPTCALL_ACTION.
     */
    public void hostAcceptJoinCallinBroadFunction(HostAcceptCallRequest body) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("hostAcceptJoinCallinBroadFunction", "m called => " + new Gson().toJson(body));
            Call<HostAcceptCallResponce> call = apiService.hostAcceptJoinCallinBroadFunction(authToken, body);
            call.enqueue(new Reply<HostAcceptCallResponce>("hostAcceptJoinCallinBroadFunction", Constant.GET_HOSTACCEPTCALL_ACTION, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bodiless fetch whose BroadEndResponce answer is reported under GET_BROADCAST_END_LIST.
     */
    public void getBroadCastEndListFunction() {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("getBroadCastEndListFunction", "m called => " + "");
            Call<BroadEndResponce> call = apiService.getBroadCastEndListFunction(authToken);
            call.enqueue(new Reply<BroadEndResponce>("getBroadCastEndListFunction", Constant.GET_BROADCAST_END_LIST, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a position, the current host's id and a tab name. Failure of any kind, including an
     * empty list, reaches isError as the service code.
     */
    public void getBroadCastListProfileNew(int position, String currentHostId, String tab) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            // Offline it reports the code, not NO_NETWORK, matching reportCode below, so the
            // listener has one string to check for every failure.
            error(String.valueOf(Constant.GET_BROADCAST_LIST_PROFILE));
            return;
        }
        try {
            Log.e("getBroadCastListProfileNew", "m called => " + String.valueOf(position) + ", " + String.valueOf(currentHostId) + ", " + String.valueOf(tab));
            Call<BroadcastListProfileResponse> call = apiService.getBroadCastListProfileNew(authToken, position, currentHostId, tab);
            final int code = Constant.GET_BROADCAST_LIST_PROFILE;
            call.enqueue(new Reply<BroadcastListProfileResponse>("getBroadCastListProfileNew", code, true) {
                @Override
                void onBody(BroadcastListProfileResponse body) {
                    // A success without a result, without data, or with an empty data list goes to
                    // isError as the code. The listener sees it the same way as a failed request
                    // and never gets an empty list through isSuccess.
                    if (body.getResult() == null || body.getResult().getData() == null || body.getResult().getData().isEmpty()) {
                        error(String.valueOf(code));
                    } else {
                        listenerCall(body, code);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a list type string and an int page, and reports LiveHostBroadData under
     * LIVE_BROAD_USERS_LIST.
     */
    public void getBroadUsersList(String listType, int page) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("getBroadUsersList", "m called => " + String.valueOf(listType) + ", " + String.valueOf(page));
            Call<LiveHostBroadData> call = apiService.getBroadUsersList(authToken, listType, page);
            call.enqueue(new Reply<LiveHostBroadData>("getBroadUsersList", Constant.LIVE_BROAD_USERS_LIST, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the server's clock and refreshes the shared offset in Constant that other code
     * reads.
     */
    public void getServerTime() {
        // The start is stamped before the connectivity check, so it is overwritten even when the
        // request never leaves; endServerTime changes only on success.
        Constant.startServerTime = System.currentTimeMillis();
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("getServerTime", "m called => " + "");
            Call<ServerTimeModel> call = apiService.getServerTime(authToken);
            final int code = Constant.GET_SERVER_TIME;
            call.enqueue(new Reply<ServerTimeModel>("getServerTime", code, false) {
                @Override
                void onBody(ServerTimeModel body) {
                    // End minus start spans this whole request, from just before the check to the
                    // answer's arrival.
                    Constant.endServerTime = System.currentTimeMillis();
                    // The offset is updated before the listener runs, so isSuccess already sees
                    // the new value. An unparseable server_time keeps the old value, because
                    // serverOffset returns it.
                    Constant.TIME_DIFFERENT = serverOffset(body.server_time);
                    listenerCall(body, code);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a status string and the broadcast id and reports the ReportResponse under
     * UPDATE_PK_STATUS.
     */
    public void updatePKstatus(String status, String broadcastId) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("updatePKstatus", "m called => " + String.valueOf(status) + ", " + String.valueOf(broadcastId));
            Call<ReportResponse> call = apiService.updatePKstatus(authToken, status, broadcastId);
            call.enqueue(new Reply<ReportResponse>("updatePKstatus", Constant.UPDATE_PK_STATUS, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bodiless fetch whose PKlistResponce answer is reported under GET_PK_LIST.
     */
    public void getPKList() {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("getPKList", "m called => " + "");
            Call<PKlistResponce> call = apiService.getPKList(authToken);
            call.enqueue(new Reply<PKlistResponce>("getPKList", Constant.GET_PK_LIST, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a type string and an int page, and reports LivePKListResponse under LIVE_PK_LIST, a
     * different model from getPKList.
     */
    public void getLivePKList(String type, int page) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("getLivePKList", "m called => " + String.valueOf(type) + ", " + String.valueOf(page));
            Call<LivePKListResponse> call = apiService.getLivePKList(authToken, type, page);
            call.enqueue(new Reply<LivePKListResponse>("getLivePKList", Constant.LIVE_PK_LIST, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Four-argument room creation reported under CREATE_PARTY_ROOM with a CreateRoomModel body.
     */
    public void createPartyRoom(String name, String pic, String language, String location) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("createPartyRoom", "m called => " + String.valueOf(name) + ", " + String.valueOf(pic) + ", " + String.valueOf(language) + ", " + String.valueOf(location));
            Call<CreateRoomModel> call = apiService.createPartyRoom(authToken, name, pic, language, location);
            call.enqueue(new Reply<CreateRoomModel>("createPartyRoom", Constant.CREATE_PARTY_ROOM, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Extended room creation: adds an int room type, a profile picture reference and an int game
     * id. It uses the same code and body type as createPartyRoom, so one listener branch serves
     * both.
     */
    public void createPartyRoomLatest(String name, String pic, String language, String location, int roomType, String profilePic, int gameId) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("createPartyRoomLatest", "m called => " + String.valueOf(name) + ", " + String.valueOf(pic) + ", " + String.valueOf(language) + ", " + String.valueOf(location) + ", " + String.valueOf(roomType) + ", " + String.valueOf(profilePic) + ", " + String.valueOf(gameId));
            Call<CreateRoomModel> call = apiService.createPartyRoomLatest(authToken, name, pic, language, location, roomType, profilePic, gameId);
            call.enqueue(new Reply<CreateRoomModel>("createPartyRoomLatest", Constant.CREATE_PARTY_ROOM, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes three ints, page, list type and game id, and reports PartyUsersModel under
     * USER_PARTY_ROOM_LIST.
     */
    public void partyRoomListLatest(int page, int listType, int gameId) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("partyRoomListLatest", "m called => " + String.valueOf(page) + ", " + String.valueOf(listType) + ", " + String.valueOf(gameId));
            Call<PartyUsersModel> call = apiService.partyRoomListLatest(authToken, page, listType, gameId);
            call.enqueue(new Reply<PartyUsersModel>("partyRoomListLatest", Constant.USER_PARTY_ROOM_LIST, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the current owner's id with an int position and reports SwipeUpUserDataModel under
     * SWIPE_UP_PARTY_ROOM.
     */
    public void swipeUpPartyRoomListLatest(String currentOwnerId, int position) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("swipeUpPartyRoomListLatest", "m called => " + String.valueOf(currentOwnerId) + ", " + String.valueOf(position));
            Call<SwipeUpUserDataModel> call = apiService.swipeUpPartyRoomListLatest(authToken, currentOwnerId, position);
            call.enqueue(new Reply<SwipeUpUserDataModel>("swipeUpPartyRoomListLatest", Constant.SWIPE_UP_PARTY_ROOM, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The answer is read as a raw JsonElement and, unlike getCancelSubscription, sent to the
     * listener unconverted under DELETE_PARTY_ROOM.
     */
    public void deletePartyRoom(int partyId) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("deletePartyRoom", "m called => " + String.valueOf(partyId));
            Call<JsonElement> call = apiService.deletePartyRoom(authToken, partyId);
            call.enqueue(new Reply<JsonElement>("deletePartyRoom", Constant.DELETE_PARTY_ROOM, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends an int party id and a string seat number. The raw JsonElement answer arrives under
     * TAKE_SEAT_PARTY_ROOM.
     */
    public void takeSeatPartyRoom(int partyId, String seatNo) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("takeSeatPartyRoom", "m called => " + String.valueOf(partyId) + ", " + String.valueOf(seatNo));
            Call<JsonElement> call = apiService.takeSeatPartyRoom(authToken, partyId, seatNo);
            call.enqueue(new Reply<JsonElement>("takeSeatPartyRoom", Constant.TAKE_SEAT_PARTY_ROOM, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirror of takeSeatPartyRoom with the same argument types. It returns a raw JsonElement under
     * EXIT_SEAT_PARTY_ROOM.
     */
    public void exitSeatPartyRoom(int partyId, String seatNo) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("exitSeatPartyRoom", "m called => " + String.valueOf(partyId) + ", " + String.valueOf(seatNo));
            Call<JsonElement> call = apiService.exitSeatPartyRoom(authToken, partyId, seatNo);
            call.enqueue(new Reply<JsonElement>("exitSeatPartyRoom", Constant.EXIT_SEAT_PARTY_ROOM, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes string group and user ids, unlike the int party id used by the seat requests, and
     * reports a ReportResponse under PARTY_KICKOUT.
     */
    public void partyKickout(String groupId, String userId) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("partyKickout", "m called => " + String.valueOf(groupId) + ", " + String.valueOf(userId));
            Call<ReportResponse> call = apiService.partyKickout(authToken, groupId, userId);
            call.enqueue(new Reply<ReportResponse>("partyKickout", Constant.PARTY_KICKOUT, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bodiless fetch whose PartyThemeModel answer is reported under PARTY_THEMES.
     */
    public void getPartyThemes() {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("getPartyThemes", "m called => " + "");
            Call<PartyThemeModel> call = apiService.getPartyThemes(authToken);
            call.enqueue(new Reply<PartyThemeModel>("getPartyThemes", Constant.PARTY_THEMES, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bodiless fetch whose GameListModel answer is reported under GAMELIST_PARTY.
     */
    public void getGameListParty() {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("getGameListParty", "m called => " + "");
            Call<GameListModel> call = apiService.getGameListParty(authToken);
            call.enqueue(new Reply<GameListModel>("getGameListParty", Constant.GAMELIST_PARTY, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bodiless fetch whose PosterDetails answer is reported under GET_PARTY_POSTER.
     */
    public void getZeeplivePoster() {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("getZeeplivePoster", "m called => " + "");
            Call<PosterDetails> call = apiService.getZeeplivePoster(authToken);
            call.enqueue(new Reply<PosterDetails>("getZeeplivePoster", Constant.GET_PARTY_POSTER, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The caller builds both parts, the isParty flag as a RequestBody and the image as a file
     * part. The ReportResponse arrives under ADD_PARTY_POSTER.
     */
    public void addRditZeeplivePosters(RequestBody isParty, MultipartBody.Part poster) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("addRditZeeplivePosters", "m called => " + "");
            Call<ReportResponse> call = apiService.addRditZeeplivePosters(authToken, isParty, poster);
            call.enqueue(new Reply<ReportResponse>("addRditZeeplivePosters", Constant.ADD_PARTY_POSTER, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the page, moment type and updatedAt string. Every failure and every empty page reaches
     * isError as GET_MOMENT_LIST.
     */
    public void fetchMomentListLatest(int page, int momentType, String updatedAt) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            // The offline case reports the code, not NO_NETWORK, so the listener's single check on
            // this code covers offline too.
            error(String.valueOf(Constant.GET_MOMENT_LIST));
            return;
        }
        try {
            Log.e("fetchMomentListLatest", "m called => " + String.valueOf(page) + ", " + String.valueOf(momentType) + ", " + String.valueOf(updatedAt));
            Call<MomentResponse> call = apiService.fetchMomentListLatest(authToken, page, momentType, updatedAt);
            final int code = Constant.GET_MOMENT_LIST;
            call.enqueue(new Reply<MomentResponse>("fetchMomentListLatest", code, true) {
                @Override
                void onBody(MomentResponse body) {
                    // A result or data list that is missing or empty is reported as a failure, so
                    // isSuccess receives only a body with at least one item.
                    if (body.getResult() == null || body.getResult().getData() == null || body.getResult().getData().isEmpty()) {
                        error(String.valueOf(code));
                    } else {
                        listenerCall(body, code);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares GET_MOMENT_LIST with fetchMomentListLatest in both the success and the error path, so
     * a listener serving both cannot tell which list an answer came from.
     */
    public void fetchMomentTimeline(int page, String status, int cacheType, String updatedAt) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(String.valueOf(Constant.GET_MOMENT_LIST));
            return;
        }
        try {
            Log.e("fetchMomentTimeline", "m called => " + String.valueOf(page) + ", " + String.valueOf(status) + ", " + String.valueOf(cacheType) + ", " + String.valueOf(updatedAt));
            Call<MomentResponse> call = apiService.fetchMomentTimeline(authToken, page, status, cacheType, updatedAt);
            final int code = Constant.GET_MOMENT_LIST;
            call.enqueue(new Reply<MomentResponse>("fetchMomentTimeline", code, true) {
                @Override
                void onBody(MomentResponse body) {
                    // Same empty check as fetchMomentListLatest. An empty timeline page goes to
                    // isError as the code, not to isSuccess with no items.
                    if (body.getResult() == null || body.getResult().getData() == null || body.getResult().getData().isEmpty()) {
                        error(String.valueOf(code));
                    } else {
                        listenerCall(body, code);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Moments of one user, reported under its own code, GET_MOMENT_LIST_VIEW_PROFILE. A profile
     * screen's list stays apart from the main feed even when both use the same listener.
     */
    public void fetchMomentViewProfile(int page, String userId, int cacheType, String updatedAt) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(String.valueOf(Constant.GET_MOMENT_LIST_VIEW_PROFILE));
            return;
        }
        try {
            Log.e("fetchMomentViewProfile", "m called => " + String.valueOf(page) + ", " + String.valueOf(userId) + ", " + String.valueOf(cacheType) + ", " + String.valueOf(updatedAt));
            Call<MomentResponse> call = apiService.fetchMomentViewProfile(authToken, page, userId, cacheType, updatedAt);
            final int code = Constant.GET_MOMENT_LIST_VIEW_PROFILE;
            call.enqueue(new Reply<MomentResponse>("fetchMomentViewProfile", code, true) {
                @Override
                void onBody(MomentResponse body) {
                    // An empty profile feed reaches isError with this method's code, which the
                    // profile screen can take as having no moments.
                    if (body.getResult() == null || body.getResult().getData() == null || body.getResult().getData().isEmpty()) {
                        error(String.valueOf(code));
                    } else {
                        listenerCall(body, code);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One request toggles the state; the ReportResponse under POST_MOMENT_LIKE_UNLIKE does not say
     * which way unless its body carries that.
     */
    public void likeUnlikeMoment(int momentId) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("likeUnlikeMoment", "m called => " + String.valueOf(momentId));
            Call<ReportResponse> call = apiService.likeUnlikeMoment(authToken, momentId);
            call.enqueue(new Reply<ReportResponse>("likeUnlikeMoment", Constant.POST_MOMENT_LIKE_UNLIKE, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls the same endpoint as getFollow, but reports under POST_MOMENT_FOLLOW, so a moment
     * screen's follow does not fire a profile screen's FOLLOW handling.
     */
    public void followUser(int profileId) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("followUser", "m called => " + String.valueOf(profileId));
            Call<FollowResponse> call = apiService.getFollow(authToken, profileId);
            call.enqueue(new Reply<FollowResponse>("followUser", Constant.POST_MOMENT_FOLLOW, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends three ints, the receiver, the amount and the moment, and reports VideoResponce under
     * HEART_MOMENT_SEND.
     */
    public void sendHeartUser(int receiverId, int amount, int momentId) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("sendHeartUser", "m called => " + String.valueOf(receiverId) + ", " + String.valueOf(amount) + ", " + String.valueOf(momentId));
            Call<VideoResponce> call = apiService.sendHeartUser(authToken, receiverId, amount, momentId);
            call.enqueue(new Reply<VideoResponce>("sendHeartUser", Constant.HEART_MOMENT_SEND, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends an int moment id and reports VideoResponce under DELETE_MOMENT; any cached moment list
     * is left for the caller to update.
     */
    public void deletemoment(int momentId) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("deletemoment", "m called => " + String.valueOf(momentId));
            Call<VideoResponce> call = apiService.deletemoment(authToken, momentId);
            call.enqueue(new Reply<VideoResponce>("deletemoment", Constant.DELETE_MOMENT, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the moment id and a report tag string and reports VideoResponce under
     * REPORT_MOMENT_SEND.
     */
    public void addmomentreport(int momentId, String reportTag) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("addmomentreport", "m called => " + String.valueOf(momentId) + ", " + String.valueOf(reportTag));
            Call<VideoResponce> call = apiService.addmomentreport(authToken, momentId, reportTag);
            call.enqueue(new Reply<VideoResponce>("addmomentreport", Constant.REPORT_MOMENT_SEND, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like addmomentreport, with the comment id added between the moment id and the tag. Its
     * answer arrives under REPORT_COMMENT_SEND.
     */
    public void addCommentReport(int momentId, int commentId, String reportTag) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("addCommentReport", "m called => " + String.valueOf(momentId) + ", " + String.valueOf(commentId) + ", " + String.valueOf(reportTag));
            Call<VideoResponce> call = apiService.addCommentReport(authToken, momentId, commentId, reportTag);
            call.enqueue(new Reply<VideoResponce>("addCommentReport", Constant.REPORT_COMMENT_SEND, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes int moment id and page and reports MomentCommentListResponse under MOMENT_COMMENTS.
     * Unlike the moment feeds, an empty page still reaches isSuccess.
     */
    public void getMomentComments(int momentId, int page) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("getMomentComments", "m called => " + String.valueOf(momentId) + ", " + String.valueOf(page));
            Call<MomentCommentListResponse> call = apiService.getMomentComments(authToken, momentId, page);
            call.enqueue(new Reply<MomentCommentListResponse>("getMomentComments", Constant.MOMENT_COMMENTS, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the moment id and comment text, both logged, and reports the ReportResponse under
     * ADD_MOMENT_COMMENT.
     */
    public void addMomentComment(int momentId, String message) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("addMomentComment", "m called => " + String.valueOf(momentId) + ", " + String.valueOf(message));
            Call<ReportResponse> call = apiService.addMomentComment(authToken, momentId, message);
            call.enqueue(new Reply<ReportResponse>("addMomentComment", Constant.ADD_MOMENT_COMMENT, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes a whole MultipartBody that the caller builds with all its parts. Every failure,
     * offline included, reaches isError as VIDEO_STATUS_UPLOAD.
     */
    public void uploadMoment(MultipartBody body) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            // The code replaces NO_NETWORK here, matching reportCode true below, so the upload
            // screen has one failure string to check.
            error(String.valueOf(Constant.VIDEO_STATUS_UPLOAD));
            return;
        }
        try {
            Log.e("uploadMoment", "m called => " + "");
            Call<VideoResponce> call = apiService.uploadMoment(authToken, body);
            // With reportCode set, the server's refusal text is not passed on; only the code
            // reaches isError.
            call.enqueue(new Reply<VideoResponce>("uploadMoment", Constant.VIDEO_STATUS_UPLOAD, true));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Also takes a caller-built MultipartBody, but reportCode is false, so a refusal's server text
     * and NO_NETWORK reach isError, unlike uploadMoment. Success reports MomentGiftVideoResponse
     * under MOMENT_GIFT_MEMORY.
     */
    public void momentGiftMemory(MultipartBody body) {
        if (!networkCheck.isNetworkAvailable(mContext)) {
            error(NO_NETWORK);
            return;
        }
        try {
            Log.e("momentGiftMemory", "m called => " + "");
            Call<MomentGiftVideoResponse> call = apiService.momentGiftMemory(authToken, body);
            call.enqueue(new Reply<MomentGiftVideoResponse>("momentGiftMemory", Constant.MOMENT_GIFT_MEMORY, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
