/*
 * Runs the home screen's tabbed pager and its random-match button. A tap asks for runtime
 * permissions, then, if the user has enough coins for the per-minute rate or a free gift card,
 * publishes a waiting-caller record through FirebaseRandomCall and animates the in-progress view.
 * Balance, gift cards, rate, name and picture sit in fields that isSuccess fills from ApiManager
 * responses, and connectRandomCall reads them as they stand. A ten-minute timeout, the end-call
 * button, a sticky EndRandomMatchCall event and the lifecycle callbacks all lead to
 * endRandomMatch, which clears the timeout, restores the button and deletes the caller record.
 */
package com.mivario.chat.fragment;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.mivario.chat.Firestatus.FirebaseRandomCall;
import com.mivario.chat.R;
import com.mivario.chat.activity.MainActivity;
import com.mivario.chat.activity.WeeklyRankActivity;
import com.mivario.chat.activity.WinnerActivity;
import com.mivario.chat.adapter.HomeMenuPagerAdapter;
import com.mivario.chat.dialog.InsufficientCoins;
import com.mivario.chat.model.EndRandomMatchCall;
import com.mivario.chat.model.RemainingRandomGiftCardResponse;
import com.mivario.chat.model.WaitingCallModel;
import com.mivario.chat.response.Appsetting.AppsettingResponce;
import com.mivario.chat.response.Appsetting.AppsettingResult;
import com.mivario.chat.response.ProfileDetailsResponse;
import com.mivario.chat.response.WalletBalResponse;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserMenuFragment extends BaseFragment implements ApiResponseInterface {

    private TabLayout tabLayout;
    private ViewPager tabViewpager;
    private HomeMenuPagerAdapter homeMenuPagerAdapter;
    private ImageView img_filter, img_graph, img_rank, img_search, end_call, random_match_img;
    private RelativeLayout btn_RandomMatch, match_inprogress;
    private TextView random_btn_title;
    private ImageView img_circle_Ani, iv_caller, match_icon;
    ApiManager apiManager;
    /**
     * Compared against tryHostCallRate in connectRandomCall; both the WALLET_AMOUNT and
     * REMAINING_RANDOM_GIFT_CARD responses overwrite it, so whichever response was handled last
     * decides its value.
     */
    private int walletBalance = 0;
    private ArrayList<AppsettingResult> appsettingResults = new ArrayList<>();
    /**
     * Scratch values for animateNow: screen offset from the circle image to match_icon, and the
     * two raw screen positions it is computed from.
     */
    private float aniY = 0, aniX = 0;
    private int[] location = new int[2];
    private int[] location2 = new int[2];
    int wallbalanceTest = 0;
    private String profilePic, name;
    /**
     * Gift-card count from the REMAINING_RANDOM_GIFT_CARD response; sent as text inside the
     * waiting-caller record.
     */
    int remaingRandomGiftCard = 0;
    /**
     * Set true only when cards remain but points are below the call rate; while true,
     * connectRandomCall skips the coin check.
     */
    Boolean freeCall = false;
    Boolean matchingCallStatus = true;
    private String uid;
    /**
     * Holds only the matching timeout; removeCallbacksAndMessages(null) on it cancels that timeout
     * without touching other handlers.
     */
    Handler handlerEndMatchingCall = new Handler(Looper.getMainLooper());
    /**
     * Copied into every WaitingCallModel this fragment builds; status stays "waiting" for the
     * published record.
     */
    String level, gender, pid, status = "waiting", age = "", locationIs;
    TextView remainingGiftCard, diamond_count;
    private LinearLayoutCompat rateLay;
    private String hostCallRate = "1";
    FirebaseRandomCall firebaseRandomCall = new FirebaseRandomCall(getContext());

    /**
     * Per-minute rate used for the coin check. It stays 0 until an app-setting or gift-card
     * response sets it, and with 0 any non-negative balance passes.
     */
    int tryHostCallRate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // These three requests answer through isSuccess, which fills the balance, card, rate, name
        // and picture fields used by connectRandomCall.
        apiManager = new ApiManager(getContext(), this);
        apiManager.getWalletAmount();
        apiManager.remainingRandomGiftCard();
        apiManager.getProfileDetails();
        View view = inflater.inflate(R.layout.fragment_user_menu, container, false);
        tabLayout = view.findViewById(R.id.tabLayout);
        tabViewpager = view.findViewById(R.id.tabViewpager);
        img_filter = view.findViewById(R.id.img_filter);
        img_rank = view.findViewById(R.id.img_rank);
        diamond_count = view.findViewById(R.id.diamond_count);
        img_search = view.findViewById(R.id.img_search);
        end_call = view.findViewById(R.id.end_call);
        random_match_img = view.findViewById(R.id.random_match_img);
        random_btn_title = view.findViewById(R.id.random_btn_title);
        btn_RandomMatch = view.findViewById(R.id.btn_random_Match);
        match_inprogress = view.findViewById(R.id.match_inprogress_lay);
        img_circle_Ani = view.findViewById(R.id.rmatch_circle);
        iv_caller = view.findViewById(R.id.iv_caller);
        match_icon = view.findViewById(R.id.match_icon);
        remainingGiftCard = view.findViewById(R.id.remainingGiftCard);
        rateLay = view.findViewById(R.id.rateLay);
        // Session values are read once each time the view is created and are reused for every
        // caller record built afterwards.
        gender = new SessionManager(getContext()).getGender();
        pid = new SessionManager(getContext()).getUserId();
        status = "waiting";
        age = "";
        level = new SessionManager(getContext()).getHostLevel();
        locationIs = new SessionManager(getContext()).getUserAddress();
        Log.e("levelofUser", " " + level);

        uid = new SessionManager(getContext()).getUserUid();

        Log.e("DataInput2", " " + uid + profilePic);
        // After one second the stored matching-call status decides button visibility: "0" hides
        // it, any other value shows it; the null check skips this if the fragment has lost its
        // activity meanwhile.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null) return;
                String status = new SessionManager(getActivity().getApplicationContext()).getMatchingCallStatus();
                if (status.equals("0")) {
                    disableMatchingCall();
                } else {
                    enableMatchingCall();
                }
            }
        }, 1000);

        firebaseRandomCall.deleteDatabaseonAppKilling(uid);

        // A tap goes through getPermission first; connectRandomCall runs only once every requested
        // permission is granted.
        btn_RandomMatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPermission();
            }
        });

        end_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endRandomMatch();
            }
        });

        img_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).openSearchFragment();
            }
        });

        return view;
    }

    /**
     * True only when an active network exists and reports itself connected; a missing active
     * network gives false.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm =
                (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }

    /**
     * Starts a matching attempt: refreshes the server values, rejects the attempt when coins are
     * short and no free call applies, otherwise publishes the caller record and arms the timeout.
     */
    private void connectRandomCall() {


        // The coin check below reads the fields as they stand at this moment; these requests
        // update them for isSuccess and later attempts.
        apiManager.getWalletAmount();
        apiManager.remainingRandomGiftCard();
        apiManager.getProfileDetails();


        // Set before the coin check, so it is true even when the attempt stops at the
        // insufficient-coins dialog; endRandomMatch is what sets it back to false.
        new SessionManager(getContext()).setSearchingForRandomCall(true);

        // Example: balance 30, rate 60, freeCall false gives the dialog; balance 30 with freeCall
        // true goes on to matching.
        if (walletBalance < tryHostCallRate && !freeCall) {
            // The button is hidden for 500 ms and then shown again; the try keeps a failing view
            // call inside the delayed task from propagating.
            btn_RandomMatch.setVisibility(View.INVISIBLE);
            new Handler().postDelayed(() -> {
                try {
                    btn_RandomMatch.setVisibility(View.VISIBLE);
                } catch (Exception e) {

                }
            }, 500);
            new InsufficientCoins(getActivity(), 77, tryHostCallRate);

        } else {


            Log.e("wallbakance", " " + walletBalance + " " + tryHostCallRate);

            // Built from the current fields, so name and profilePic are whatever the last
            // PROFILE_DETAILS response left, possibly still null.
            WaitingCallModel call = new WaitingCallModel(gender, name, pid, profilePic, status, age, level, locationIs, String.valueOf(walletBalance), uid, freeCall, String.valueOf(remaingRandomGiftCard));


            Log.e("DetailProfile", new Gson().toJson(call));

            // When the uid field holds the text "null", the else branch re-reads uid and picture
            // from SessionManager and builds the record again.
            if (!call.getUid().equals("null")) {
                addImagefromUrl(profilePic);

                animateNow();
                Log.e("DataInput3", " " + new Gson().toJson(call) + " " + call.getUid());
                firebaseRandomCall.addCaller(call);
                // Any earlier timeout is removed first so only one is pending; 600000 ms is ten
                // minutes, after which a toast is shown and the match is ended.
                handlerEndMatchingCall.removeCallbacksAndMessages(null);

                handlerEndMatchingCall.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getContext(), "Matching Call Time-Out. Try again Later.", Toast.LENGTH_LONG).show();
                        endRandomMatch();
                    }
                }, 600000);
            }
            else {

                // Refreshes the fields themselves, so later attempts also use the session values.
                uid = new SessionManager(getContext()).getUserUid();
                profilePic = new SessionManager(getContext()).getUserProfilepic();
                Log.e("DataInputTrytoFetch", " " + uid + profilePic);
                WaitingCallModel call1 = new WaitingCallModel(gender, name, pid, profilePic, status, age, level, locationIs, String.valueOf(walletBalance), uid, freeCall, String.valueOf(remaingRandomGiftCard));
                addImagefromUrl(profilePic);
                animateNow();
                firebaseRandomCall.addCaller(call1);
                handlerEndMatchingCall.removeCallbacksAndMessages(null);

                handlerEndMatchingCall.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getContext(), "Matching Call Time-Out. Try again Later.", Toast.LENGTH_LONG).show();
                        endRandomMatch();
                    }
                }, 600000);
            }

        }
    }

    private void disableMatchingCall() {
        btn_RandomMatch.setVisibility(View.INVISIBLE);
    }
    private void enableMatchingCall() {
        btn_RandomMatch.setVisibility(View.VISIBLE);
    }


    /**
     * Loads the same picture into the animated circle and the in-progress caller image; each load
     * sits in its own try, so an exception in the first does not stop the second.
     */
    private void addImagefromUrl(String pic) {

        try {
            Glide.with(getContext()).load(pic).into(img_circle_Ani);
        } catch (Exception e) {
            Log.e("ExceptionGlid", " " + e);
            img_circle_Ani.setImageResource(R.drawable.defchat);

        }

        try {
            Glide.with(getContext()).load(pic).into(iv_caller);
        } catch (Exception e) {
            Log.e("ExceptionGlid", " " + e);
            img_circle_Ani.setImageResource(R.drawable.defchat);

        }

    }

    /**
     * Plays the start-of-matching animation: the circle flies toward match_icon while fading, the
     * button scales down and is then removed from layout, and the in-progress panel slides in.
     */
    private void animateNow() {
        final Animation myAnim = AnimationUtils.loadAnimation(getContext(), R.anim.scale_down_ani);
        Animation pan_anim_button = AnimationUtils.loadAnimation(getContext(), R.anim.random_match_out);


        img_circle_Ani.setVisibility(View.VISIBLE);
        match_inprogress.setVisibility(View.VISIBLE);
        // Offset is the icon position minus the circle position; example: circle at (100,800) and
        // icon at (40,200) give aniX -60 and aniY -600.
        img_circle_Ani.getLocationOnScreen(location2);

        match_icon.getLocationOnScreen(location);

        aniY = (location[1] - location2[1]);
        aniX = (location[0] - location2[0]);

        animateDiagonalPan(img_circle_Ani, aniX, aniY, location2[0], location2[1]);

        // The listener below turns the button GONE when this scale-down ends, so the panel takes
        // its place.
        btn_RandomMatch.startAnimation(myAnim);

        myAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                btn_RandomMatch.setVisibility(View.GONE);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        match_inprogress.startAnimation(pan_anim_button);
    }

    /**
     * Returns the view's absolute screen position as a Point.
     */
    public static Point getLocationOnScreen(View v) {
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        return new Point(location[0], location[1]);
    }

    /**
     * Ends or resets a matching attempt. It clears the searching flag first, then cancels the
     * timeout and deletes the caller record stored under the session uid. Both branches do this;
     * the feature setting only decides whether the button is hidden or shown again.
     */
    private void endRandomMatch() {
        new SessionManager(getContext()).setSearchingForRandomCall(false);
        String status = new SessionManager(getContext()).getMatchingCallStatus();
        // With the feature off ("0"), the button is hidden, the timeout is cleared and the stored
        // caller entry is removed.
        if (status.equals("0")) {
            Log.e("statusMatchingCallfrag", "0" + btn_RandomMatch.getVisibility());
            handlerEndMatchingCall.removeCallbacksAndMessages(null);
            btn_RandomMatch.setVisibility(View.INVISIBLE);
            firebaseRandomCall.deleteCaller(new SessionManager(getContext()).getUserUid());
        } else {
            // Feature on: the button returns and the in-progress panel is hidden with its
            // animation stopped.
            Log.e("statusMatchingCallfrag", "0" + btn_RandomMatch.getVisibility());
            try {
                handlerEndMatchingCall.removeCallbacksAndMessages(null);
            } catch (Exception e) {

            }
            btn_RandomMatch.setVisibility(View.VISIBLE);
            if (match_inprogress != null) {
                // The animation is cleared once it has finished
                if (match_inprogress.getAnimation() != null) {
                    match_inprogress.getAnimation().cancel();
                }
                match_inprogress.clearAnimation();
                match_inprogress.setVisibility(View.INVISIBLE);
            }

            String uid = new SessionManager(getContext()).getUserUid();
            firebaseRandomCall.deleteCaller(uid);
        }
    }

    /**
     * Animates translationX and translationY to x2 and y2 together with a fade from 1 to 0.6 over
     * 1500 ms. When it ends, the circle is hidden and setX and setY place the view at x3 and y3,
     * which changes its translation relative to the view's layout position.
     */
    private void animateDiagonalPan(final View v, float x2, float y2, final float x3, final float y3) {


        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator moveX = ObjectAnimator.ofFloat(v, "translationX", x2);
        ObjectAnimator moveY = ObjectAnimator.ofFloat(v, "translationY", y2);
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(v, "alpha", 1, 0.6f);
        animatorSet.playTogether(moveX, moveY, fadeOut);
        animatorSet.setDuration(1500);
        animatorSet.start();

        // Added after start(); the animation runs on later frames, so onAnimationEnd still reaches
        // this listener.
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                img_circle_Ani.setVisibility(View.INVISIBLE);

                v.setX(x3);
                v.setY(y3);

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }


    @Override
    protected void initViews() {
        // Pages come from the child fragment manager; offscreen limit 2 keeps up to two pages on
        // each side of the current one alive.
        homeMenuPagerAdapter = new HomeMenuPagerAdapter(getChildFragmentManager(), context);
        tabViewpager.setAdapter(homeMenuPagerAdapter);
        tabViewpager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(tabViewpager);

        // Every tab gets the adapter's custom view; tab 0 is styled as selected here, while the
        // listener in initListners restyles tabs on later changes.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabLayout.getTabAt(i).setCustomView(homeMenuPagerAdapter.getTabView(i));
        }
        homeMenuPagerAdapter.setOnSelectView(tabLayout, 0);
        tabViewpager.setCurrentItem(0);
    }

    @Override
    protected void initContext() {
        // Both fields come from BaseFragment and point to the hosting activity.
        context = getActivity();
        currentActivity = getActivity();
    }

    @Override
    protected void initListners() {
        // Selection and unselection hand the tab position to the adapter so it can restyle that
        // tab's custom view; reselecting does nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int tabPosition = tab.getPosition();
                homeMenuPagerAdapter.setOnSelectView(tabLayout, tabPosition);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                int tabPosition = tab.getPosition();
                homeMenuPagerAdapter.setUnSelectView(tabLayout, tabPosition);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The filter icon opens WinnerActivity and the rank icon opens WeeklyRankActivity.
        img_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), WinnerActivity.class));
            }
        });
        img_rank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myintent = new Intent(getActivity(), WeeklyRankActivity.class);
                startActivity(myintent);
            }
        });
    }

    /**
     * Sticky: an event posted while this fragment is unregistered is delivered when onStart
     * registers it again. It is removed here once handled, so later registrations do not
     * receive it again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(EndRandomMatchCall event) {
        // Removed before handling, so the event reaches this fragment once even though it is
        // sticky.
        EventBus.getDefault().removeStickyEvent(event);
        Log.e("EventMessageReceived1", " " + event.getMessage() + " " + match_inprogress.getVisibility());
        endRandomMatch();
    }



    @Override
    public void onStart() {
        super.onStart();
        try {
            // Any exception here, including one from endRandomMatch, is swallowed and registration
            // still happens.
            Boolean searching = new SessionManager(getActivity()).getSearchingForRandomCall();
            if (!searching)
                endRandomMatch();
        } catch (Exception e) {

        }

        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the registration in onStart, so events reach the fragment only while it is
        // started.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        // Ending the match here deletes the caller record even when the fragment is destroyed
        // while still waiting for a match.
        super.onDestroy();
        Log.e("DestroyWhere", "Fragment");
        try {
            endRandomMatch();
        } catch (Exception e) {

        }

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        // Each resume refreshes wallet, gift cards, profile, store categories and app settings,
        // and refreshes the discover page.
        super.onResume();
        Log.e("callingActivity", " resume");
        apiManager.getWalletAmount();
        apiManager.remainingRandomGiftCard();
        apiManager.getProfileDetails();
        apiManager.getStoreCategoryList();
        apiManager.getappsettings();
        homeMenuPagerAdapter.refreshDiscoverFragment();
    }

    @Override
    public void isSuccess(Object response, int RequestCode) {
        try {
            if (RequestCode == Constant.GET_APP_SETTING) {
                AppsettingResponce appsettingResponce = (AppsettingResponce) response;
                // The list is never cleared, so each app-settings response appends to earlier ones
                // and the loop walks all of them; the last matching entry in the list sets the
                // values.
                appsettingResults.addAll(appsettingResponce.getResult());

                for (int i = 0; i < appsettingResults.size(); i++) {

                    if (appsettingResults.get(i).getSettingKey().equals("random_matching_call")) {

                        // The raw value is stored for later checks; "0" hides the button, "1"
                        // shows it, and any other value leaves visibility unchanged.
                        new SessionManager(getContext()).setMatchingCallStatus(appsettingResults.get(i).getSettingValue());
                        if (appsettingResults.get(i).getSettingValue().equals("0")) {
                            disableMatchingCall();

                        } else if (appsettingResults.get(i).getSettingValue().equals("1")) {
                            enableMatchingCall();

                        }
                        Log.e("MainStatusRandom", " " + appsettingResults.get(i).getSettingValue());
                    } else if (appsettingResults.get(i).getSettingKey().equals("randommatch_call_rate")) {
                        new SessionManager(getContext()).setRandomMatchCallrate(appsettingResults.get(i).getSettingValue());
                        // A non-numeric value throws here and ends the loop through the outer
                        // catch. Example: "60" sets the rate to 60 and shows "60/Minute".
                        tryHostCallRate = Integer.parseInt(appsettingResults.get(i).getSettingValue());
                        diamond_count.setText(appsettingResults.get(i).getSettingValue() + "/Minute");
                        Log.e("RandomMatchCallRate", " " + appsettingResults.get(i).getSettingValue());
                    }

                }

            }
            if (RequestCode == Constant.WALLET_AMOUNT) {
                WalletBalResponse response1 = (WalletBalResponse) response;
                // Only the purchase points of the male balance count as spendable.
                walletBalance = response1.getMaleBalance().getPurchase_points();
                try {
                    new SessionManager(getActivity().getApplicationContext()).setUserWall(response1.getMaleBalance().getPurchase_points());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            if (RequestCode == Constant.REMAINING_RANDOM_GIFT_CARD) {
                Log.e("cardsss","==");
                RemainingRandomGiftCardResponse response1 = (RemainingRandomGiftCardResponse) response;
                remaingRandomGiftCard = response1.getResult().getCards();
                remainingGiftCard.setText(String.valueOf(remaingRandomGiftCard));
                // This response also replaces the balance and rate, so it can override values set
                // by the wallet or app-settings responses.
                walletBalance = response1.getResult().getTotal_point();
                tryHostCallRate = response1.getResult().getRandommatch_call_rate();
                try {
                    new SessionManager(getActivity().getApplicationContext()).setUserWall(response1.getResult().getTotal_point());
                    new SessionManager(getActivity().getApplicationContext()).setRandomCardCount(String.valueOf(response1.getResult().getCards()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Example with rate 60: 2 cards and 30 points give a free match and hide the rate
                // row; 2 cards and 100 points, or 0 cards, give a paid match with the rate row
                // shown.
                if (response1.getResult().getCards() > 0 && response1.getResult().getTotal_point() < response1.getResult().getRandommatch_call_rate()) {
                    freeCall = true;
                    new SessionManager(getContext()).setIsFreeCall(true);
                    random_match_img.setImageResource(R.drawable.random_free_match_btn);
                    random_btn_title.setText("FREE Match");
                    Log.e("StatusofFreecall1", " " + freeCall);
                    rateLay.setVisibility(View.GONE);
                }
                else {
                    freeCall = false;
                    new SessionManager(getContext()).setIsFreeCall(false);
                    Log.e("StatusofFreecall2", " " + freeCall);
                    random_match_img.setImageResource(R.drawable.random_match_btn);
                    random_btn_title.setText("Random Match");
                    rateLay.setVisibility(View.VISIBLE);
                }
            }
            if (RequestCode == Constant.PROFILE_DETAILS) {
                ProfileDetailsResponse response1 = (ProfileDetailsResponse) response;
                // Name and picture are updated only when at least one profile image exists; the
                // first image's name becomes the picture used in caller records.
                if (response1.getSuccess().getProfile_images() != null && response1.getSuccess().getProfile_images().size() > 0) {
                    try {
                        String pic = response1.getSuccess().getProfile_images() != null && response1.getSuccess().getProfile_images().size() > 0 ? response1.getSuccess().getProfile_images().get(0).getImage_name() : "";
                        name = response1.getSuccess().getName();
                        profilePic = pic;

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void isError(String msg) {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Builds the permission list for the match. From Android 13 (TIRAMISU) storage write is left
     * out of the list, so only audio, camera and fine location are requested.
     */
    private void getPermission() {
        String[] permissions = {
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION
        };

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.CAMERA,
                    Manifest.permission.ACCESS_FINE_LOCATION
            };
        }

        // connectRandomCall runs only when every requested permission is granted. When a rationale
        // is due, the request continues without showing one, and onSameThread delivers the result
        // on the calling thread.
        Dexter.withActivity(getActivity()).withPermissions(permissions).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                try {
                    Log.e("Areyouhere", "Yes");
                    if (report.areAllPermissionsGranted()) {
                        connectRandomCall();
                    }
                    report.isAnyPermissionPermanentlyDenied();
                } catch (Exception e) {

                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                permissionToken.continuePermissionRequest();
            }
        }).onSameThread().check();
    }

    @Override
    public void alertOkClicked() {

    }
}
