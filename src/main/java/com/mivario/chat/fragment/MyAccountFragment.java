/*
 * Builds the account screen for the signed-in user. It inflates a data-bound layout, routes menu
 * taps through EventHandler, and fills the profile, wallet, trading-account, gift-card and
 * backpack-animation views from ApiManager replies. onViewCreated and onResume send the requests,
 * and every reply arrives in isSuccess, which picks the response type from the response code and
 * updates the binding and SessionManager. A profile reply asks for the wallet again, and so does
 * the acknowledgement of an in-app purchase that checkIAPStatus finds through the Play Billing
 * client. The gender stored in the session decides which rows, balances and level badges are
 * visible. Logout and account deletion both clear the session while keeping location, email and
 * password, then finish the activity.
 */
package com.mivario.chat.fragment;

import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchaseHistoryParams;
import com.bumptech.glide.Glide;
import com.mivario.chat.Firestatus.FireBaseStatusManage;
import com.mivario.chat.IAP.IAPPayment;
import com.mivario.chat.R;
import com.mivario.chat.activity.AllGamesActivity;
import com.mivario.chat.activity.BackpackActivity;
import com.mivario.chat.activity.CardActivity;
import com.mivario.chat.activity.CombineActivity;
import com.mivario.chat.activity.ExchangeBeansActivity;
import com.mivario.chat.activity.HostAddAgency;
import com.mivario.chat.activity.HostIncomeReportActivity;
import com.mivario.chat.activity.IncomeReportActivity;
import com.mivario.chat.activity.InsufficientCoinsActivity;
import com.mivario.chat.activity.InvitationRewardsActivity;
import com.mivario.chat.activity.LevelUpActivity;
import com.mivario.chat.activity.MainActivity;
import com.mivario.chat.activity.MaleWallet;
import com.mivario.chat.activity.MyCardActivity;
import com.mivario.chat.activity.MyChatPriceActivity;
import com.mivario.chat.activity.MyProfileActivity;
import com.mivario.chat.activity.PrivacyPolicy;
import com.mivario.chat.activity.SettingActivity;
import com.mivario.chat.activity.TradeAccountActivity;
import com.mivario.chat.activity.ViewProfile;
import com.mivario.chat.activity.ViewTicketActivity;
import com.mivario.chat.activity.WinnerActivity;
import com.mivario.chat.activity.freeTarget.FreeTargetReviewActivity;
import com.mivario.chat.activity.freeTarget.FreeTargetTermsActivity;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.databinding.FragmentMyAccountBinding;
import com.mivario.chat.dialog.AccountInfoDialog;
import com.mivario.chat.dialog.ChangePasswordDialog;
import com.mivario.chat.dialog.ComplaintDialog;
import com.mivario.chat.dialog.OnlineStatusDialog;
import com.mivario.chat.dialog.SetMobilePasswordDialog;
import com.mivario.chat.dialog.UpGradedLevelDialog;
import com.mivario.chat.livePip.PartyViewModel;
import com.mivario.chat.model.RemainingRandomGiftCardResponse;
import com.mivario.chat.response.Backpack.BackpackIsUsingSuccess;
import com.mivario.chat.response.FreeTarget.FreeTargetResponse;
import com.mivario.chat.response.ProfileDetailsResponse;
import com.mivario.chat.response.WalletBalResponse;
import com.mivario.chat.response.trading_response.TradingAccountResponse;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.store.StoreActivity;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.PaymentMethod;
import com.mivario.chat.utils.SessionManager;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Passes itself to ApiManager as the ApiResponseInterface, so every request sent from here reports
 * back through isSuccess or isError below.
 */
public class MyAccountFragment extends Fragment implements ApiResponseInterface {

    /**
     * Created in onViewCreated. onResume and every EventHandler action that sends a request use
     * it, which relies on the view having been created first, as the fragment lifecycle ensures.
     */
    public ApiManager apiManager;
    /**
     * uid holds the profile_id from the last profile reply and is sent as "profileId" by
     * viewProfile. nme and image are filled from the same reply.
     */
    String uid, nme, image;
    SessionManager sessionManager;
    FragmentMyAccountBinding binding;
    /**
     * Last value given to markOnlineStatus. It is handed to OnlineStatusDialog, so it reflects the
     * latest profile reply.
     */
    public int onlineStatus;
    SetMobilePasswordDialog setMobilePasswordDialog;
    /**
     * Stays empty unless the profile username starts with "guest". It is passed, with
     * guestPassword, to AccountInfoDialog.
     */
    String username = "";
    /**
     * Read from the session once, in onViewCreated. It is not refreshed on resume.
     */
    String guestPassword;
    /**
     * Updated from the REMAINING_RANDOM_GIFT_CARD reply requested in onViewCreated.
     */
    int remaingRandomGiftCard = 0;
    SVGAImageView animationView;
    String isHost = "0";
    /**
     * Null until a trading-account reply reports the flag as 1. tradeFun forwards whatever it
     * holds at tap time.
     */
    String TradePointString;
    /**
     * Built in checkIAPStatus and used by handlePurchase. A new client is built each time onResume
     * reaches checkIAPStatus.
     */
    BillingClient billingClient;
    /**
     * Created at the end of onViewCreated. IAPReceiver uses it to start a purchase.
     */
    IAPPayment iapPayment;
    CommonMethods commonMethods = new CommonMethods();
    /**
     * userUid takes the profile id and userProfileID takes the profile_id, both from the profile
     * reply. They stay empty until that reply arrives, so copying or opening the profile earlier
     * uses the empty values.
     */
    String userUid = "";
    String userProfileID = "";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_account, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The session must be created before anything below reads gender, mobile flag or user id.
        sessionManager = new SessionManager(getContext());
        guestPassword = sessionManager.getGuestPassword();
        // Gives the layout's click expressions an EventHandler instance, so taps on the bound rows
        // call its methods.
        binding.setClickListener(new EventHandler(getContext()));
        loadImage();

        // A flag of 1 means a number is already bound. For any other value the layout's default
        // icon stays.
        if (sessionManager.getMobileNoExist() == 1) {
            binding.bindStatus.setImageResource(R.drawable.donebindingmobile);
        }

        // For male users the timeline row starts hidden. The profile reply shows it again once the
        // stored host level is above 5.
        if (sessionManager.getGender().equals("male")) {
            binding.myTimeline.setVisibility(View.GONE);
            binding.timelineLevel.setVisibility(View.VISIBLE);
        } else {
            binding.myTimeline.setVisibility(View.VISIBLE);
            binding.timelineLevel.setVisibility(View.VISIBLE);
        }

        apiManager = new ApiManager(getContext(), this);
        // These four requests are sent together. Each reply is handled on its own in isSuccess by
        // its response code, so their order does not matter.
        apiManager.getProfileDetails();
        apiManager.getWalletAmount();
        apiManager.remainingRandomGiftCard();
        apiManager.getBackpacksIsUsing(sessionManager.getUserId(), 2);
        // Opens the same Following tab as EventHandler.tabFollowing.
        binding.rlFollowers.setOnClickListener(v -> startActivity(new Intent(getContext(), CombineActivity.class).putExtra("Combine", "Following")));
        binding.imgCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the profile_id shown on screen, as stored by the last profile reply.
                ClipboardManager myClipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData myClip = ClipData.newPlainText("label", userProfileID);
                myClipboard.setPrimaryClip(myClip);
                Toast.makeText(getContext(), "Copy.", Toast.LENGTH_SHORT).show();
            }
        });

        apiManager.getTradingAccount();
        // IAPPayment needs both the context and the hosting activity, so it is built only once the
        // fragment is attached.
        iapPayment = new IAPPayment(getContext(), getActivity());

    }

    /**
     * Shows the game entry only when the session's master-game flag equals "1". Comparing from the
     * literal side also treats a null flag as "not 1". It runs on a GET_APP_SETTING reply, a
     * request this class does not send itself.
     */
    private void getToGame() {
        String masterGame = new SessionManager(getContext()).getMasterGame();
        if ("1".equals(masterGame)) {
            binding.game.setVisibility(View.VISIBLE);
        } else {
            binding.game.setVisibility(View.GONE);
        }
    }

    /**
     * Loads four fixed drawables into the menu icons through Glide. Any exception is dropped, and
     * the icons then keep whatever the layout defines.
     */
    private void loadImage() {
        try {
            Glide.with(getContext()).load(R.drawable.ic_myprofile_account_new).into(binding.imgMyprofile);
            Glide.with(getContext()).load(R.drawable.ic_mysetting_account_new).into(binding.imgSetting);
            Glide.with(getContext()).load(R.drawable.my_timeline).into(binding.imgMytimeline);
            Glide.with(getContext()).load(R.drawable.ic_agency_icon).into(binding.imgMyAgency);
        } catch (Exception e) {
        }

    }


    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * Builds a billing client whose listener consumes every purchase delivered with an OK result.
     * Once connected, it queries the in-app purchase history and sends the first record's first
     * product id and token, plus the package name, to acknowledgePayLatest. The wallet is re-read
     * when that acknowledgement reply comes back.
     */
    private void checkIAPStatus() {

        PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
                try {
                    // Only an OK result with a non-null list leads to consumption. For any other
                    // response code the code is read and dropped, so nothing happens.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                            && purchases != null) {
                        for (Purchase purchase : purchases) {
                            handlePurchase(purchase);
                        }
                    } else {
                        billingResult.getResponseCode();
                    }
                } catch (Exception e) {

                }
            }
        };


        try {
            billingClient = BillingClient.newBuilder(getContext())
                    .setListener(purchasesUpdatedListener)
                    .enablePendingPurchases()
                    .build();
        } catch (Exception e) {
        }


        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {

                // The history query runs only after a successful setup. A disconnect is ignored
                // and no reconnect is tried.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                    QueryPurchaseHistoryParams params = QueryPurchaseHistoryParams.newBuilder()
                            .setProductType(BillingClient.ProductType.INAPP).build();
                    billingClient.queryPurchaseHistoryAsync(
                            params,
                            new PurchaseHistoryResponseListener() {
                                @Override
                                public void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> list) {
                                    try {
                                        // An empty history makes get(0) throw, and a null list
                                        // makes addAll throw. The catch drops both, so nothing is
                                        // acknowledged in either case.
                                        ArrayList<PurchaseHistoryRecord> allPurchases = new ArrayList<>();
                                        allPurchases.addAll(list);

                                        // Only the record at index 0 and its first product are
                                        // used. Other records in the history are not sent.
                                        apiManager.acknowledgePayLatest(allPurchases.get(0).getProducts().get(0), allPurchases.get(0).getPurchaseToken(), getActivity().getApplicationContext().getPackageName());
                                    } catch (Exception e) {

                                    }
                                }
                            }
                    );
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });

    }

    /**
     * Consuming by purchase token, as Play Billing defines it, makes the same in-app product
     * purchasable again. The consume result is read and dropped.
     */
    void handlePurchase(Purchase purchase) {
        ConsumeParams consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();

        ConsumeResponseListener listener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                billingResult.getResponseCode();
            }
        };

        billingClient.consumeAsync(consumeParams, listener);
    }


    @Override
    public void onResume() {
        super.onResume();

        // Profile and backpack are re-requested on each resume, so changes made in other screens
        // show here. The profile reply also triggers a wallet refresh.
        apiManager.getProfileDetails();
        apiManager.getBackpacksIsUsing(sessionManager.getUserId(), 2);

        String value = new SessionManager(getContext()).getUserAddress();
        // A stored address equal to the text "null" hides both location views. Any other value is
        // shown in both of them.
        if (value.equals("null")) {
            binding.userLocation.setVisibility(View.GONE);
            binding.tvCountryName.setVisibility(View.GONE);
        } else {
            // The views are made visible again only if an earlier resume hid them.
            if (binding.userLocation.getVisibility() == View.GONE) {
                binding.userLocation.setVisibility(View.VISIBLE);
            }
            if (binding.tvCountryName.getVisibility() == View.GONE) {
                binding.tvCountryName.setVisibility(View.VISIBLE);
            }
            binding.userLocation.setText(new SessionManager(getContext()).getUserAddress());
            binding.tvCountryName.setText(new SessionManager(getContext()).getUserAddress());
        }


        // The registration is not exported, so only broadcasts sent from within this app with that
        // action reach IAPReceiver. It is registered again on every resume.
        getActivity().registerReceiver(IAPReceiver, new IntentFilter("KAL-IAPREC"), Context.RECEIVER_NOT_EXPORTED);

        // An IAP status of "completed" or "cancelled" skips the billing check. Any other stored
        // value runs checkIAPStatus.
        if (!new SessionManager(getContext()).getIapStatus().equals("completed")) {
            if (new SessionManager(getContext()).getIapStatus().equals("cancelled")) {
            } else {
                checkIAPStatus();
            }
        }

    }

    /**
     * Reloads the profile when a broadcast carries the "action" extra "refresh". Any other action
     * value is ignored.
     */
    public BroadcastReceiver refreshRequestReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getStringExtra("action").equals("refresh")) {
                apiManager.getProfileDetails();
            }
        }
    };

    /**
     * Receives purchase requests as broadcasts and reads seven string extras from them. Only the
     * "startIAP" action starts a purchase, and other actions are ignored.
     */
    public BroadcastReceiver IAPReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getStringExtra("action");
            String planId = intent.getStringExtra("planId");
            String transactionId = intent.getStringExtra("transactionId");
            String planAmount = intent.getStringExtra("planAmount");
            String selectedPlanId = intent.getStringExtra("selectedPlanId");
            String customerName = intent.getStringExtra("customerName");
            String IAPSignature = intent.getStringExtra("IAPSignature");

            if (action.equals("startIAP")) {
                // planId is passed both as the first and as the last argument of startIAP.
                iapPayment.startIAP(planId, transactionId, planAmount, selectedPlanId, customerName, IAPSignature, planId);
            }


        }
    };


    /**
     * The layout calls these methods from its bindings. Each one starts an activity, builds a
     * dialog, or sends a request whose reply returns through isSuccess. The dialog classes are
     * only constructed here, and nothing here calls show on them.
     */
    public class EventHandler {
        Context mContext;

        public EventHandler(Context mContext) {
            this.mContext = mContext;
        }

        /**
         * The "Combine" extra picks the list CombineActivity opens on. Following, Followers and
         * Friends each have their own method.
         */
        public void tabFollowing() {
            startActivity(new Intent(mContext, CombineActivity.class).putExtra("Combine", "Following"));
        }

        public void gameOpen() {
            startActivity(new Intent(mContext, AllGamesActivity.class));
        }

        public void tabFollowers() {
            startActivity(new Intent(mContext, CombineActivity.class).putExtra("Combine", "Followers"));
        }

        public void tabFriends() {
            startActivity(new Intent(mContext, CombineActivity.class).putExtra("Combine", "Friends"));
        }

        public void editProfile() {
            Intent intent = new Intent(getActivity(), MyProfileActivity.class);
            intent.putExtra("isComeFromMyAccount", true);
            startActivity(intent);
        }

        /**
         * Sends uid (the profile_id) as "profileId" and userUid (the user id) as "id". Before the
         * first profile reply they are null and empty. The profile slides in from the right.
         */
        public void viewProfile() {

            Intent intent = new Intent(getActivity(), ViewProfile.class);
            intent.putExtra("profileId", uid);
            intent.putExtra("id", userUid);
            ActivityOptions activityOptions = ActivityOptions.makeCustomAnimation(getActivity(), R.anim.slide_in_right, R.anim.simple_animation);
            startActivity(intent, activityOptions.toBundle());

        }

        /**
         * Casts the hosting activity to MainActivity, so this fragment must be hosted there for
         * the timeline tap to work.
         */
        public void myTimeline() {
            ((MainActivity) getActivity()).showTimeline("myTimeline");
        }

        public void myAgency() {
            startActivity(new Intent(getContext(), HostAddAgency.class));
        }

        /**
         * Male users go to the coin purchase screen, and any failure to start it is dropped.
         * Everyone else goes to the income report.
         */
        public void purchaseCoins() {
            if (sessionManager.getGender().equals("male")) {
                try {
                    startActivity(new Intent(getContext(), InsufficientCoinsActivity.class));
                } catch (Exception e) {
                }
            } else {
                startActivity(new Intent(getContext(), IncomeReportActivity.class));
            }


        }

        /**
         * If a number is already bound, only a toast is shown. Otherwise the dialog opens, and its
         * dismiss listener checks the flag again so the bound icon updates if binding finished
         * inside the dialog.
         */
        public void bindMobileNumber() {
            if (sessionManager.getMobileNoExist() == 1) {
                Toast.makeText(mContext, "Your Mobile Number is Already Binded!", Toast.LENGTH_SHORT).show();
            } else {
                new SetMobilePasswordDialog((MainActivity) getActivity(), "+91", "", "main", "", "").setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        if (sessionManager.getMobileNoExist() == 1) {
                            binding.bindStatus.setImageResource(R.drawable.donebindingmobile);
                        }
                    }
                });

            }
        }

        /**
         * Only sends the request. The TERMS_DATA reply in isSuccess decides between the terms
         * screen and the review screen.
         */
        public void freeTarget() {
            apiManager.checkFreeTarget();
        }

        public void inviteData() {
            startActivity(new Intent(getActivity(), InvitationRewardsActivity.class));
        }

        /**
         * Opens the chat price screen for non-male users only. For male users the tap does
         * nothing.
         */
        public void incomeReport() {
            if (!sessionManager.getGender().equals("male")) {
                startActivity(new Intent(getActivity(), MyChatPriceActivity.class));
            }
        }

        public void anchorCenter() {
            startActivity(new Intent(getContext(), HostIncomeReportActivity.class));
        }

        public void tradeFun() {
            // Sends the points from the last trading-account reply. The extra is null if no reply
            // has set them yet.
            startActivity(new Intent(getContext(), TradeAccountActivity.class).putExtra("tradePoints", TradePointString));
        }

        public void openStore() {
            startActivity(new Intent(getContext(), StoreActivity.class));
        }

        public void openBackpack() {
            startActivity(new Intent(getContext(), BackpackActivity.class));
        }

        public void topReceiverFun() {
            startActivity(new Intent(getActivity(), WinnerActivity.class));
        }


        public void levelArea() {
            startActivity(new Intent(getActivity(), LevelUpActivity.class));
        }

        public void maleWallet() {
            Intent intent = new Intent(getActivity(), MaleWallet.class);
            startActivity(intent);
        }

        public void recharge() {
            Intent intent = new Intent(getActivity(), ExchangeBeansActivity.class);
            startActivity(intent);
        }

        /**
         * Sends type 2 and the displayed coin count as callRate; for example, text "120" gives
         * callRate 120. Text that is not a whole number makes parseInt throw, the catch drops it,
         * and nothing opens.
         */
        public void hostRecharge() {
            try {
                startActivity(new Intent(getContext(), InsufficientCoinsActivity.class).putExtra("type", 2).putExtra("callRate", Integer.parseInt(binding.availableCoins.getText().toString())));
            } catch (Exception e) {

            }
        }

        public void onlineStatus() {
            // Passes this fragment and the status last stored by markOnlineStatus.
            OnlineStatusDialog onlineStatusDialog = new OnlineStatusDialog(MyAccountFragment.this, onlineStatus);
        }

        public void complaint() {
            ComplaintDialog dialog = new ComplaintDialog(getContext());
        }

        public void viewTicket() {
            Intent intent = new Intent(getActivity(), ViewTicketActivity.class);
            startActivity(intent);
        }

        public void privacyPolicy() {
            Intent intent = new Intent(getActivity(), PrivacyPolicy.class);
            startActivity(intent);
        }


        public void changePassword() {
            ChangePasswordDialog changePasswordDialog = new ChangePasswordDialog(getContext());
        }


        public void accountInfo() {
            AccountInfoDialog accountInfoDialog = new AccountInfoDialog(getContext(), username, guestPassword);
        }

        public void upGraded() {
            UpGradedLevelDialog upGradedLevelDialog = new UpGradedLevelDialog(getContext());
        }

        public void logout() {
            logoutDialog();
        }

        /**
         * ACTION_SENDTO with a "mailto:" URI limits the choice to email apps. The subject carries
         * the user id; for example, id 42 gives "Regarding Coin User ID 42".
         */
        public void support() {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:"));

            String to = "support@example.com";
            SessionManager sessionManager = new SessionManager(getContext());
            String subject = "Regarding Coin User ID " + sessionManager.getUserId();

            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);

            // If no app can handle the intent, nothing happens and no error is shown.
            if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                getContext().startActivity(intent);
            }
        }

        public void settingMenu() {
            startActivity(new Intent(getActivity(), SettingActivity.class));
        }


        public void deleteAccount(){
            accountDeleteDialog();
        }


        public void myCard() {
            Intent intent = new Intent(getActivity(), CardActivity.class);
            startActivity(intent);
        }

        public void CardBalance() {
            Intent intent = new Intent(getActivity(), MyCardActivity.class);
            startActivity(intent);
        }

        public void showAddAccountDialog(){
            PaymentMethod paymentMethod=new PaymentMethod(mContext);
        }

    }


    /**
     * Not cancelable, so only the two buttons can close it.
     */
    void logoutDialog() {
        final Dialog dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.dialog_exit);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.show();

        TextView close_dialog = dialog.findViewById(R.id.close_dialog);

        TextView logout = dialog.findViewById(R.id.logout);

        close_dialog.setOnClickListener(v -> dialog.dismiss());

        logout.setOnClickListener(v -> {

            dialog.dismiss();

            // These three values are read before logoutUser and written back after it, so they are
            // kept whatever logoutUser removes.
            String location = new SessionManager(getContext()).getUserLocation();
            String email = new SessionManager(getContext()).getUserEmail();
            String password = new SessionManager(getContext()).getUserPassword();

            new SessionManager(getContext()).logoutUser();
            // The server logout and the Firebase "Offline" status are sent from the fragment's own
            // sessionManager instance after the session has been cleared.
            apiManager.getUserLogout();

            new FireBaseStatusManage(getContext(), sessionManager.getUserId(), sessionManager.getUserName(), sessionManager.getFcmToken(), sessionManager.getGender(), "Offline", sessionManager.getUserUid(), sessionManager.getUserProfilepic(), "", sessionManager.getHostLevel(), "");

            new SessionManager(getContext()).setUserLocation(location);
            new SessionManager(getContext()).setUserEmail(email);
            new SessionManager(getContext()).setUserPassword(password);
            new SessionManager(getContext()).setUserAskpermission();

            // Finishing the activity ends the signed-in screens after the session has been
            // cleared.
            getActivity().finish();

        });

    }


    /**
     * Reuses the exit layout and relabels it as a delete confirmation with OK and Cancel. Unlike
     * logout, it is cancelable, so back or an outside tap also closes it.
     */
    void accountDeleteDialog() {
        final Dialog dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.dialog_exit);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.show();

        TextView close_dialog = dialog.findViewById(R.id.close_dialog);
        TextView tvKjkj = dialog.findViewById(R.id.tv_msg);
        TextView logout = dialog.findViewById(R.id.logout);

        // Replaces the layout's message with the deletion warning, left-aligned and in black.
        tvKjkj.setText("After deleting account, the balance and earning will be unable to use. your personal information will be removed. your account will be removed permanently and unable to be recovered again. Please consider carefully!");
        tvKjkj.setGravity(Gravity.START);
        logout.setText("OK");
        close_dialog.setText("Cancel");
        tvKjkj.setTextColor(getActivity().getResources().getColor(R.color.black));

        close_dialog.setOnClickListener(v -> dialog.dismiss());

        logout.setOnClickListener(v -> {

            dialog.dismiss();

            // The session ends once the server confirms the deletion, in isSuccess.
            apiManager.getAccountDelete();

        });

    }

    @Override
    public void isError(String error) {
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void isSuccess(Object data, int responseCode) {

        try {
            if (responseCode == Constant.ACCOUNT_DELETE) {
                // Same preserve-and-restore order as logout: these values are read before
                // logoutUser and restored after it.
                String location = new SessionManager(getContext()).getUserLocation();
                String email = new SessionManager(getContext()).getUserEmail();
                String password = new SessionManager(getContext()).getUserPassword();

                new SessionManager(getContext()).logoutUser();

                new SessionManager(getContext()).setUserLocation(location);
                new SessionManager(getContext()).setUserEmail(email);
                new SessionManager(getContext()).setUserPassword(password);
                new SessionManager(getContext()).setUserAskpermission();

                getActivity().finish();
            }
            if (responseCode == Constant.TERMS_DATA) {
                FreeTargetResponse freeTargetResponse = (FreeTargetResponse) data;
                // An isFreeTarget of 0 opens the terms. Any other value opens the review screen,
                // with that value as a string (2 becomes "2") along with the video, date and
                // thumbnail.
                if (freeTargetResponse.getResult().getIsFreeTarget() == 0) {
                    startActivity(new Intent(getActivity(), FreeTargetTermsActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), FreeTargetReviewActivity.class).putExtra("type", String.valueOf(freeTargetResponse.getResult().getIsFreeTarget())).putExtra("videoUrl", freeTargetResponse.getResult().getVideoName()).putExtra("date", freeTargetResponse.getResult().getUpdatedAt()).putExtra("thumbnail", freeTargetResponse.getResult().getVideo_thumbnail()));

                }
            }

            if (responseCode == Constant.GET_IAP_ACKNOWLEDGE_LATEST) {
                apiManager.getWalletAmount();
            }

            if (responseCode == Constant.GET_BACKPACK_IS_USING) {


                BackpackIsUsingSuccess backpackIsUsingSuccess = (BackpackIsUsingSuccess) data;

                // A successful backpack reply loads its animation, from the cached file or from
                // the URL. Otherwise the animation view is cleared.
                if (backpackIsUsingSuccess.getSuccess()) {

                    try {
                        loadVideoFromInternalStorage(backpackIsUsingSuccess.getResult().getAnimation_file(), backpackIsUsingSuccess.getResult().getBackpack_name());
                    } catch (FileNotFoundException e) {
                    }

                } else {
                    binding.viewAni.clear();
                }


            }


            // Refreshes the game entry from the stored master-game flag.
            if (responseCode == Constant.GET_APP_SETTING) {
                getToGame();
            }


            // Response code GET_TRADING_ACCOUNT carries a TradingAccountResponse.
            if (responseCode == Constant.GET_TRADING_ACCOUNT) {

                TradingAccountResponse tradingAccountResponse = (TradingAccountResponse) data;
                // A flag of 1 shows the trader row and stores the points. A flag of 0 hides the
                // row. Any other value leaves both unchanged.
                if (tradingAccountResponse.getResult().getIsTradeAccount() == 1) {
                    binding.rlTrader.setVisibility(View.VISIBLE);
                    binding.vTrade.setVisibility(View.VISIBLE);
                    TradePointString = String.valueOf(tradingAccountResponse.getResult().getTotalPonts());
                } else if (tradingAccountResponse.getResult().getIsTradeAccount() == 0) {
                    binding.rlTrader.setVisibility(View.GONE);
                    binding.vTrade.setVisibility(View.GONE);
                }

            }


            if (responseCode == Constant.WALLET_AMOUNT) {

                WalletBalResponse walletBalResponse = (WalletBalResponse) data;
                // total_point is written first. For non-male users, availableCoins and the stored
                // wall are then overwritten with the female purchase points. For male users
                // availableCoins keeps total_point while the wall takes the male purchase points;
                // for example, total 500 and purchase 300 show 500 and store 300.
                binding.availableCoins.setText(String.valueOf(walletBalResponse.getResult().getTotal_point()));
                sessionManager.setUserWall(walletBalResponse.getResult().getTotal_point());
                sessionManager.setUserRedemablePoints(walletBalResponse.getResult().getRedemablePoints());
                if (!sessionManager.getGender().equals("male")) {

                    // Non-male users also store the female points and redeem points in the
                    // temporary wallet fields. Male users set only the temporary redeemable
                    // points.
                    sessionManager.setUserWalletTemp(walletBalResponse.getFemaleBalance().getPoints());
                    sessionManager.setUserRedemablePointsTemp(walletBalResponse.getFemaleBalance().getRedeem_point());


                    binding.tvMybalanceMsg.setText("My Earning");
                    binding.imgDiamondNew.setImageResource(R.drawable.bean_my_account_new);
                    binding.tvBalance.setText(String.valueOf(walletBalResponse.getFemaleBalance().getRedeem_point()));
                    sessionManager.setUserWall(walletBalResponse.getFemaleBalance().getPurchase_points());
                    binding.tvHostbalance.setText(String.valueOf(walletBalResponse.getFemaleBalance().getPurchase_points()));
                    binding.availableCoins.setText(String.valueOf(walletBalResponse.getFemaleBalance().getPurchase_points()));
                } else {
                    binding.tvHostbalance.setText(String.valueOf(walletBalResponse.getMaleBalance().getPurchase_points()));
                    sessionManager.setUserRedemablePointsTemp(walletBalResponse.getMaleBalance().getEarning_redeem_point());
                    sessionManager.setUserWall(walletBalResponse.getMaleBalance().getPurchase_points());

                    binding.tvMybalanceMsg.setText("My Earning");
                    // The card balance row and its divider are made visible only in the male
                    // branch.
                    binding.myCardBalance.setVisibility(View.VISIBLE);
                    binding.viewMyCards.setVisibility(View.VISIBLE);
                    binding.imgDiamondNew.setImageResource(R.drawable.bean_my_account_new);
                    binding.tvBalance.setText(String.valueOf(walletBalResponse.getMaleBalance().getEarning_redeem_point()));
                }
            }
            // Response code REMAINING_RANDOM_GIFT_CARD carries the remaining random gift card
            // count.
            if (responseCode == Constant.REMAINING_RANDOM_GIFT_CARD) {

                RemainingRandomGiftCardResponse remainingRandomGiftCardResponse = (RemainingRandomGiftCardResponse) data;
                remaingRandomGiftCard = remainingRandomGiftCardResponse.getResult().getCards();

            }

            // Everything below handles only the profile reply.
            if (responseCode != Constant.PROFILE_DETAILS) {
                return;
            }

            ProfileDetailsResponse profileDetailsResponse = (ProfileDetailsResponse) data;

            // A profile reply with no success payload changes nothing.
            if (profileDetailsResponse.getSuccess() == null) {
                return;
            }

            try {
                String imageSet = "";
                // Glide loads the first image only when its name is non-empty. imageSet still
                // takes that name whenever the list has an entry, even an empty one.
                if (profileDetailsResponse.getSuccess().getProfile_images() != null && profileDetailsResponse.getSuccess().getProfile_images().size() > 0 && !profileDetailsResponse.getSuccess().getProfile_images().get(0).getImage_name().equals("")) {
                    Glide.with(getContext()).load(profileDetailsResponse.getSuccess().getProfile_images().get(0).getImage_name()).circleCrop().placeholder(R.drawable.default_profile).into(binding.userImage);
                    Glide.with(getContext()).load(profileDetailsResponse.getSuccess().getProfile_images().get(0).getImage_name()).circleCrop().placeholder(R.drawable.default_profile).into(binding.ivUser);
                }

                if (profileDetailsResponse.getSuccess().getProfile_images() != null && profileDetailsResponse.getSuccess().getProfile_images().size() > 0) {
                    imageSet = profileDetailsResponse.getSuccess().getProfile_images().get(0).getImage_name();
                }

                uid = String.valueOf(profileDetailsResponse.getSuccess().getProfile_id());
                nme = profileDetailsResponse.getSuccess().getName();
                image = imageSet;


                new SessionManager(getContext()).setUserProfilepic(imageSet);
                // The stored user uid is the numeric id, not the profile_id shown on screen.
                new SessionManager(getContext()).setUserUid(String.valueOf(profileDetailsResponse.getSuccess().getId()));

                // Male users are marked online in Firebase and take rich_level as their host
                // level. A level above 5 shows the timeline, so "6" shows it and "5" does not.
                if (sessionManager.getGender().equals("male")) {
                    setFireStatus("Online");

                    sessionManager.setHostLevel(profileDetailsResponse.getSuccess().getRich_level());

                    // A level that is not a whole number makes parseInt throw. The catch below
                    // then skips the rest of this block, but the blocks after it still run.
                    if (Integer.parseInt(sessionManager.getHostLevel()) > 5) {
                        binding.myTimeline.setVisibility(View.VISIBLE);
                    }
                    commonMethods.setupFrameWithGender(Integer.parseInt(profileDetailsResponse.getSuccess().getRich_level()), profileDetailsResponse.getSuccess().getGender(), binding.svgaFrameMyAccount, binding.imgFrameMyAccount);

                } else {

                    sessionManager.setHostLevel(profileDetailsResponse.getSuccess().getCharm_level());
                    commonMethods.setupFrameWithGender(Integer.parseInt(profileDetailsResponse.getSuccess().getCharm_level()), profileDetailsResponse.getSuccess().getGender(), binding.svgaFrameMyAccount, binding.imgFrameMyAccount);

                }

                // The badge uses the gender from the reply, while the branch above uses the
                // session's gender.
                if (profileDetailsResponse.getSuccess().getGender().equals("male")) {
                    binding.levelBg.setBackgroundResource(getMaleLevelImage(Integer.parseInt(profileDetailsResponse.getSuccess().getRich_level())));
                    binding.levelText.setText(profileDetailsResponse.getSuccess().getRich_level());
                } else {
                    binding.levelBg.setBackgroundResource(getFemaleLevelImage(Integer.parseInt(profileDetailsResponse.getSuccess().getCharm_level())));
                    binding.levelText.setText(profileDetailsResponse.getSuccess().getCharm_level());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // String.valueOf turns a null mobile into "null", which the check rejects, so only
                // real values are stored. An exception here returns and skips the counter updates
                // below.
                String mobileNo = String.valueOf(profileDetailsResponse.getSuccess().getMobile());
                if (!mobileNo.isEmpty() && !mobileNo.equalsIgnoreCase("null")) {
                    new SessionManager(getContext()).setUserMobileNo(mobileNo);
                }
            } catch (Exception e) {
                return;
            }

            try {
                binding.tvFollowingInput.setText(String.valueOf(profileDetailsResponse.getSuccess().getFavorite_count()));
                binding.tvFollowersInput.setText(String.valueOf(profileDetailsResponse.getSuccess().getMy_follow_count()));
                binding.tvFriend.setText(String.valueOf(profileDetailsResponse.getSuccess().getFriend_count()));
                binding.name.setText(profileDetailsResponse.getSuccess().getName());
                binding.tvUserName.setText(profileDetailsResponse.getSuccess().getName());
                // The same "ID : " label goes into two views, and the raw profile_id is kept for
                // copying.
                binding.userId.setText("ID : " + profileDetailsResponse.getSuccess().getProfile_id());
                binding.ivUserLevel.setText("ID : " + profileDetailsResponse.getSuccess().getProfile_id());
                userProfileID = String.valueOf(profileDetailsResponse.getSuccess().getProfile_id());
                userUid = String.valueOf(profileDetailsResponse.getSuccess().getId());

                // Also stores the status for the online-status dialog.
                markOnlineStatus(profileDetailsResponse.getSuccess().getIs_online());

                isHost = String.valueOf(profileDetailsResponse.getSuccess().getIs_hosts());
                sessionManager.setIsHost(String.valueOf(profileDetailsResponse.getSuccess().getIs_hosts()));

                // Hides the host-only rows for male users. Other users lose the coin rows and get
                // agency, free-target and add-account divider rows.
                if (sessionManager.getGender().equals("male")) {
                    binding.incomeReport.setVisibility(View.GONE);
                    binding.onlineStatus.setVisibility(View.GONE);
                    binding.myCard.setVisibility(View.GONE);
                    binding.rlCoininfo.setVisibility(View.VISIBLE);
                    binding.addAccount.setVisibility(View.GONE);
                    binding.vAddaccount.setVisibility(View.GONE);
                    binding.topReceiver.setVisibility(View.GONE);
                    binding.vTopReciver.setVisibility(View.GONE);
                    binding.myAgency.setVisibility(View.GONE);
                    binding.anchorCenter.setVisibility(View.GONE);
                    binding.vAnchorcenter.setVisibility(View.GONE);

                } else {
                    binding.rlCoininfo.setVisibility(View.GONE);
                    binding.myWallet.setVisibility(View.GONE);
                    binding.purchaseCoins.setVisibility(View.GONE);
                    binding.onlineStatus.setVisibility(View.GONE);
                    binding.vIn1.setVisibility(View.GONE);
                    binding.addAccount.setVisibility(View.GONE);
                    binding.vAddaccount.setVisibility(View.VISIBLE);
                    binding.myAgency.setVisibility(View.VISIBLE);
                    binding.topReceiver.setVisibility(View.GONE);
                    binding.vTopReciver.setVisibility(View.GONE);
                    binding.rlFreeTarget.setVisibility(View.VISIBLE);
                    binding.vFreeTarget.setVisibility(View.VISIBLE);
                }
                sessionManager.setUserName(profileDetailsResponse.getSuccess().getName());
                Log.e("nameLog", profileDetailsResponse.getSuccess().getName());
                // Guest accounts hide the change-password row and keep the username for the
                // account-info dialog.
                if (profileDetailsResponse.getSuccess().getUsername().startsWith("guest")) {
                    binding.changePassword.setVisibility(View.GONE);
                    username = profileDetailsResponse.getSuccess().getUsername();
                }
                // Requests the wallet after each profile reply, so each onResume also refreshes
                // the balances.
                apiManager.getWalletAmount();
            } catch (Exception e) {
            }
        } catch (Exception e) {

        }


    }

    /**
     * Skipped when the fragment has no context or when the party view is visible. Otherwise it
     * sends the status with the stored id, name, token, uid, picture and host level.
     */
    public void setFireStatus(String status) {
        if (getContext() != null) {
            if (!PartyViewModel.partyViewVisible) {
                new FireBaseStatusManage(getContext(), sessionManager.getUserId(), sessionManager.getUserName(), sessionManager.getFcmToken(), "1", status, sessionManager.getUserUid(), sessionManager.getUserProfilepic(), "", sessionManager.getHostLevel(), "");

            }
        }
    }


    /**
     * 1 shows "Online", and any other value shows "Offline". The value is kept for
     * OnlineStatusDialog.
     */
    public void markOnlineStatus(int status) {
        this.onlineStatus = status;
        if (status == 1) {
            binding.status.setText("Online");
        } else {
            binding.status.setText("Offline");
        }
    }


    /**
     * Downloads on a new thread into a temporary ".part" file in the private directory, then
     * renames it to the requested name. An incomplete download therefore never sits under the
     * final name that loadVideoFromInternalStorage checks with exists().
     */
    private void saveSvgaToInternalStorage(String vidUrl, String name) {
        Log.e("SaveImageInternal", " " + vidUrl + " " + name);
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                InputStream inputStream = null;
                try {
                    inputStream = new URL(vidUrl).openStream();
                    String videoFileName = name;

                    ContextWrapper cw = new ContextWrapper(getContext());
                    File directory = getContext().getDir("BackpackAnimations2", Context.MODE_PRIVATE);
                    File file = new File(directory, videoFileName);

                    if (inputStream != null) {
                        File tempFile = File.createTempFile("svga", ".part", directory);
                        OutputStream outputStream = new FileOutputStream(tempFile);
                        byte[] buffer = new byte[1024];
                        int length = -1;
                        // The copy uses a 1 KB buffer until read returns -1 at end of stream.
                        while ((length = inputStream.read(buffer)) > 0) {
                            outputStream.write(buffer, 0, length);
                        }
                        inputStream.close();
                        outputStream.close();
                        // If the rename fails, the temporary file is deleted and nothing is
                        // cached.
                        if (!tempFile.renameTo(file)) {
                            tempFile.delete();
                        }
                        Log.v("Savedoneornot", "Video file saved successfully.");
                    } else {
                        Log.v("Savedoneornot", "Video saving failed. Source file missing.");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }

    // Plays the cached animation if it exists, otherwise caches it and plays it from the URL
    private void loadVideoFromInternalStorage(String aniUrl, String nameLoad) throws FileNotFoundException {

        String videoFileName = nameLoad;
        File directory = getContext().getDir("BackpackAnimations2", Context.MODE_PRIVATE);

        File f = new File(directory.getAbsolutePath() + "/" + videoFileName);
        Log.e("FileExist", "No" + directory.getAbsolutePath() + "/" + videoFileName);

        // A cached file is decoded from disk. The animation is shown with a transparent background
        // (colour 0) and played from frame 0.
        if (f.exists()) {
            Log.e("FileExist", "Yes");
            FileInputStream videoStream = new FileInputStream(f);
            SVGAParser svgaParser = new SVGAParser(getContext());
            svgaParser.decodeFromInputStream(videoStream, "", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                    Log.e("FileExist", "Entered" + videoItem.getFrames());
                    binding.viewAni.setVideoItem(videoItem);
                    binding.viewAni.setBackgroundColor(0);
                    binding.viewAni.stepToFrame(0, true);
                }

                @Override
                public void onError() {
                }
            }, true, null, null);

        } else {
            Log.e("FileExist", "No");
            Log.e("CaughtExcept", "No ");
            // When nothing is cached, this thread starts the caching download on its own thread
            // and opens a second stream to the same URL for playing. The file is fetched twice,
            // and later loads find the cached copy.
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    InputStream bitmap = null;
                    try {
                        saveSvgaToInternalStorage(aniUrl, nameLoad);
                        bitmap = new URL(aniUrl).openStream();

                        SVGAParser svgaParser = new SVGAParser(getContext());
                        svgaParser.decodeFromInputStream(bitmap, "", new SVGAParser.ParseCompletion() {
                            @Override
                            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                                Log.e("FileExist", "Entered" + videoItem.getFrames());
                                binding.viewAni.setVideoItem(videoItem);
                                binding.viewAni.setBackgroundColor(0);
                                binding.viewAni.stepToFrame(0, true);
                            }

                            @Override
                            public void onError() {
                            }

                        }, true, null, null);
                    } catch (Exception e) {
                        // Any failure to open or decode the URL is only logged, and the view stays
                        // as it was.
                        Log.e("CaughtExcept", "Yes " + e);
                    }
                }
            });
            thread.start();
        }
    }


    /**
     * Maps the charm level to a badge in five-level bands; for example, 23 falls in 21–25 and 0
     * has its own image. Any level below 0 or above 50 returns 0, which setBackgroundResource
     * treats as removing the background.
     */
    public int getFemaleLevelImage(int level) {

        if (level == 0) {
            return R.drawable.charm_lv0;
        } else if (level > 0 && level <= 5) {
            return R.drawable.charm_lv1_5;
        } else if (level > 5 && level <= 10) {
            return R.drawable.charm_lv6_10;
        } else if (level > 10 && level <= 15) {
            return R.drawable.charm_lv11_15;
        } else if (level > 15 && level <= 20) {
            return R.drawable.charm_lv16_20;
        } else if (level > 20 && level <= 25) {
            return R.drawable.charm_lv21_25;
        } else if (level > 25 && level <= 30) {
            return R.drawable.charm_lv26_30;
        } else if (level > 30 && level <= 35) {
            return R.drawable.charm_lv31_35;
        } else if (level > 35 && level <= 40) {
            return R.drawable.charm_lv36_40;
        } else if (level > 40 && level <= 45) {
            return R.drawable.charm_lv41_45;
        } else if (level > 45 && level <= 50) {
            return R.drawable.charm__lv46_50;
        }
        return 0;
    }

    /**
     * Same five-level bands as the female version, using the rich-level images; for example, 46
     * maps to the last band. Levels outside 0–50 return 0.
     */
    public int getMaleLevelImage(int level) {
        if (level == 0) {
            return R.drawable.reach_lv0;
        } else if (level > 0 && level <= 5) {
            return R.drawable.reach_lv1_5;
        } else if (level > 5 && level <= 10) {
            return R.drawable.reach_lv6_10;
        } else if (level > 10 && level <= 15) {
            return R.drawable.reach_lv11_15;
        } else if (level > 15 && level <= 20) {
            return R.drawable.reach_lv16_20;
        } else if (level > 20 && level <= 25) {
            return R.drawable.reach_lv21_25;
        } else if (level > 25 && level <= 30) {
            return R.drawable.reach_lv26_30;
        } else if (level > 30 && level <= 35) {
            return R.drawable.reach_lv31_35;
        } else if (level > 35 && level <= 40) {
            return R.drawable.reach_lv36_40;
        } else if (level > 40 && level <= 45) {
            return R.drawable.reach_lv41_45;
        } else if (level > 45 && level <= 50) {
            return R.drawable.reach_lv45_50;
        }
        return 0;
    }


}
