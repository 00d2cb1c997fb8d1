/*
 * Shows one user's profile inside a host screen. The fragment fills its data-bound layout from the
 * first entry of the profile list handed to its constructor, then requests gift counts, backpack
 * items and rating tags, and fills its lists as the replies reach isSuccess. The follow button's
 * visibility is kept in step with a shared view model, a broadcast receiver registered between
 * onResume and onStop, and EventHandler.addToFav, which flips local state before asking the server
 * to follow. A realtime database listener keyed on the profile id updates the avatar and status
 * badge until onDestroy removes it. onCreateView runs init before the network calls because init
 * fills userId and hostProfileID from the profile data, and those calls read them.
 */
package com.mivario.chat.fragment;

import android.app.ActivityOptions;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mivario.chat.R;
import com.mivario.chat.activity.ContributorActivity;
import com.mivario.chat.activity.GiftWall;
import com.mivario.chat.activity.moments.MomentViewModel;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.adapter.AlbumAdapterViewProfile;
import com.mivario.chat.adapter.GiftCountDisplayAdapter;
import com.mivario.chat.adapter.RateCountDisplayAdapter;
import com.mivario.chat.databinding.FragmentProfieInfoBinding;
import com.mivario.chat.dialog.DialogContribute;
import com.mivario.chat.dialog.ProfileDetailBottomSheetDialog;
import com.mivario.chat.model.FirebaseUserModel;
import com.mivario.chat.response.DisplayGiftCount.GiftCountResult;
import com.mivario.chat.response.DisplayGiftCount.GiftDetails;
import com.mivario.chat.response.DisplayGiftCount.Result;
import com.mivario.chat.response.UserListResponseNew.FemaleImage;
import com.mivario.chat.response.UserListResponseNew.GetRatingTag;
import com.mivario.chat.response.UserListResponseNew.ResultDataNewProfile;
import com.mivario.chat.response.UserListResponseNew.UserListResponseNewData;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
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
import java.util.Calendar;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.autosize.utils.ScreenUtils;

/**
 * Receives API replies through isSuccess and isError, and the bottom-sheet dialog callback through
 * leaveChannelProfileDialog.
 */
public class ProfileInfoFragment extends Fragment implements ApiResponseInterface, ProfileDetailBottomSheetDialog.ZegoLivePagerListener {

    /**
     * Toggled between 0 and 1 by addRemoveFav and first set from server data in init.
     */
    int isFavourite = 0;
    /**
     * Last label written to the status badge by the realtime listener.
     */
    private String fLiveStatus = "";
    /**
     * Only index 0 is read. init skips all profile setup when the list is empty, while
     * addRemoveFav needs at least one entry.
     */
    ArrayList<ResultDataNewProfile> userData = new ArrayList<>();
    /**
     * userId stays 0 until init reads the profile, so with an empty list the gift and rating
     * requests go out for "0". mScreenWidth is the screen width minus 8 dp and sizes the
     * contribute dialog.
     */
    int userId = 0, followersCount, followingCount, fansCount, friendsCount, mScreenWidth;
    /**
     * Public profile id as text. It stays empty when userData is empty, and it is shown, copied
     * and used as the realtime database key.
     */
    String hostProfileID = "";
    private View view;
    /**
     * Set only when the attached context implements ApiCallback, and notified when gift counts
     * arrive.
     */
    private ApiCallback apiCallback;
    ApiManager apiManager;
    FragmentProfieInfoBinding binding;
    /**
     * The same list object is handed to the gift adapter in init, so isSuccess appends here and
     * then only has to notify the adapter.
     */
    ArrayList<GiftDetails> giftDetailsArrayList;
    FirebaseDatabase mFirebaseInstance;
    DatabaseReference userDBRef;
    ValueEventListener valueEventListener;
    GiftCountDisplayAdapter giftCountDisplayAdapter;
    RateCountDisplayAdapter rateCountDisplayAdapter;
    AlbumAdapterViewProfile adapter_album;
    /**
     * Raw gift results, kept index-aligned with giftDetailsArrayList because both start empty and
     * grow together in isSuccess.
     */
    ArrayList<Result> resultArrayList;
    /**
     * Shared with the rating adapter the same way the gift lists are shared with the gift adapter.
     */
    ArrayList<GetRatingTag> ratingArrayList;
    LinearLayoutManager linearLayoutManager;
    /**
     * Ranking page address built from hostProfileID in init and passed to the contribute dialog.
     */
    private String url = "";
    /**
     * Built and styled in init. Its window is transparent, anchored to the bottom and mScreenWidth
     * wide.
     */
    DialogContribute dialog;
    /**
     * Holds the follow flag shared with other screens. It is null after the no-argument
     * constructor, and then onCreateView skips observing it.
     */
    MomentViewModel sharedViewModel;

    CommonMethods commonMethods = new CommonMethods();

    /**
     * Keeps both arguments by reference; the list replaces the field's empty default.
     */
    public ProfileInfoFragment(ArrayList<ResultDataNewProfile> userData, MomentViewModel sharedViewModel) {

        this.userData = userData;
        this.sharedViewModel = sharedViewModel;

    }

    /**
     * Lets the system recreate the fragment. It leaves userData empty and sharedViewModel null, so
     * init fills no profile data.
     */
    public ProfileInfoFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profie_info, container, false);

        // The layout's click bindings call addToFav and onClickContributor on this handler.
        binding.setClickListener(new EventHandler(requireContext()));

        if (sharedViewModel != null) {
            // The observer is tied to the host context cast to LifecycleOwner, so it lives as long
            // as the activity rather than this view. A true flag hides the follow button and false
            // shows it.
            sharedViewModel.getFollow().observe(((LifecycleOwner) requireContext()), aBoolean -> {
                if (aBoolean) {
                    binding.nonFavourite.setVisibility(View.GONE);
                } else {
                    binding.nonFavourite.setVisibility(View.VISIBLE);
                }

            });

        }

        init();
        apiManager = new ApiManager(requireContext(), this);
        // The reply arrives in isSuccess under GET_GIFT_COUNT_LATEST.
        apiManager.getGiftCountForHostLatest(String.valueOf(userId));
        if (hostProfileID != null) {
            apiManager.getBackpacksIsUsing(hostProfileID, 2);
        }

        // The reply arrives in isSuccess under GET_RATING_COUNT.
        apiManager.getRateCountForHost(String.valueOf(userId));
        binding.tvHostId.setText("ID:" + hostProfileID);
        // The listener started here keeps running until onDestroy.
        getFireStatus(hostProfileID);

        return binding.getRoot();
    }

    /**
     * Re-requests the backpack items and registers the follow receiver on every resume. onStop
     * unregisters it, so follow changes broadcast while the fragment is stopped are not seen.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (hostProfileID != null) {
            apiManager.getBackpacksIsUsing(hostProfileID, 2);
        }
        getContext().registerReceiver(myReceiver, new IntentFilter("KAL-FUF"));
    }

    /**
     * Resets the height of the view with id layout to wrap content and requests a new layout,
     * doing nothing if that view or its params are missing. It dereferences getView(), so it must
     * run only while the view exists.
     */
    private void setProperHeightOfView() {
        View view = getView().findViewById(R.id.layout);
        if (view != null) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                view.requestLayout();
            }
        }
    }

    /**
     * Mirrors a follow change made on another screen. An "action" extra of "0" shows the follow
     * button and clears the shared flag; any other value hides the button and sets the flag. It
     * needs the extra and a non-null sharedViewModel.
     */
    public BroadcastReceiver myReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getStringExtra("action").equals("0")) {
                binding.nonFavourite.setVisibility(View.VISIBLE);
                sharedViewModel.setFollow(false);
            } else {
                binding.nonFavourite.setVisibility(View.GONE);
                sharedViewModel.setFollow(true);
            }
        }
    };

    /**
     * The unregister call is wrapped because unregistering a receiver that is not registered
     * throws, for example when onResume never ran. The exception is dropped.
     */
    @Override
    public void onStop() {
        super.onStop();
        try {
            getContext().unregisterReceiver(myReceiver);
        } catch (Exception ignored) {

        }
    }

    /**
     * Implemented by the host context to learn that the gift count reply has come back. onApiError
     * is never called from this class.
     */
    public interface ApiCallback {
        void onApiSuccess();

        void onApiError();
    }

    /**
     * Builds the lists and adapters, then, if a profile is present, fills the header, levels, age,
     * counts, frame, album and contribute dialog, and finally wires the copy and gift-wall clicks.
     */
    private void init() {

        giftDetailsArrayList = new ArrayList<>();
        resultArrayList = new ArrayList<>();
        ratingArrayList = new ArrayList<>();

        // On a 1080 px screen at density 3 this is 1080 − 24 = 1056 px.
        mScreenWidth = ScreenUtils.getScreenSize(requireActivity().getApplicationContext())[0] - AutoSizeUtils.dp2px(requireActivity().getApplicationContext(), 8);
        giftCountDisplayAdapter = new GiftCountDisplayAdapter(requireContext(), giftDetailsArrayList, resultArrayList);

        linearLayoutManager = new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false);
        // Gifts show in a four-column grid.
        binding.rvGiftshow.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        binding.rvGiftshow.setAdapter(giftCountDisplayAdapter);

        // Rating tags flow onto new rows as their widths require.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(requireContext());

        binding.rvRateShow.setLayoutManager(layoutManager);
        rateCountDisplayAdapter = new RateCountDisplayAdapter(requireContext(), ratingArrayList);
        binding.rvRateShow.setAdapter(rateCountDisplayAdapter);

        linearLayoutManager = new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false);
        // The album scrolls horizontally in a single row.
        binding.rvAlbumShow.setLayoutManager(linearLayoutManager);


        // Every read below uses index 0. An empty list leaves userId at 0, hostProfileID empty and
        // the layout's own content in place.
        if (userData.size() > 0) {

            // isFavourite is the inverse of the server's favorite count. A count of 0 (unless
            // the profile id equals the session user id) gives isFavourite 1 and a visible follow
            // button. Any other case gives isFavourite 0 and a hidden button. addRemoveFav depends
            // on this inverted meaning.
            isFavourite = userData.get(0).getFavoriteByYouCount();
            if (isFavourite == 0 && !String.valueOf(userData.get(0).getProfileId()).equals(new SessionManager(requireContext()).getUserId())) {
                isFavourite = 1;
                binding.nonFavourite.setVisibility(View.VISIBLE);
                sharedViewModel.setFollow(false);
            } else {
                binding.nonFavourite.setVisibility(View.GONE);
                sharedViewModel.setFollow(true);
                isFavourite = 0;
            }

            // The date of birth is read as day-month-year, so "05-11-1999" gives day 5, month 11
            // and year 1999. Any other shape throws here and ends init.
            String[] splitDob = userData.get(0).getDob().split("-");

            int day = Integer.parseInt(splitDob[0]);
            int month = Integer.parseInt(splitDob[1]);
            int year = Integer.parseInt(splitDob[2]);

            // Only the exact text "male" picks the male background; every other value gets the
            // female one.
            if (userData.get(0).getGender().equals("male")) {
                binding.mfAgeBg.setBackgroundResource(R.drawable.male);
            } else {
                binding.mfAgeBg.setBackgroundResource(R.drawable.female1);
            }

            // Both levels arrive as text and are parsed as ints. Levels outside 0 to 50 map to 0
            // and leave no background.
            binding.richLvlBg.setBackgroundResource(getMaleRichLevelImage(Integer.parseInt(userData.get(0).getRich_level())));
            binding.levelRich.setText("" + userData.get(0).getRich_level());
            binding.rlBg.setBackgroundResource(getFemaleCharmLevelImage(Integer.parseInt(userData.get(0).getCharm_level())));
            binding.levelCharm.setText("" + userData.get(0).getCharm_level());

            // Ages under 18 are shown as 18. Someone computed as 16 still shows "18".
            if (Integer.parseInt(getAge(year, month, day)) < 18) {
                binding.tvAge.setText("18");
            } else {
                binding.tvAge.setText(getAge(year, month, day));
            }
            binding.userName.setText(userData.get(0).getName());
            followersCount = userData.get(0).getFollowerCount();
            followingCount = userData.get(0).getFollowingCount();
            friendsCount = userData.get(0).getFriendCount();

            binding.tvFriend.setText(String.valueOf(friendsCount));
            binding.tvFollowingInput.setText(String.valueOf(followingCount));
            binding.tvFollowersInput.setText(String.valueOf(followersCount));

            // The profile frame follows the rich level for "male" and the charm level for any
            // other gender.
            if (userData.get(0).getGender().equals("male")) {
                commonMethods.setupFrameWithGender(Integer.parseInt(userData.get(0).getRich_level()), userData.get(0).getGender(), binding.viewAniFrame, binding.imgFrameProfile);
            } else {
                commonMethods.setupFrameWithGender(Integer.parseInt(userData.get(0).getCharm_level()), userData.get(0).getGender(), binding.viewAniFrame, binding.imgFrameProfile);
            }

            // userId is the internal id used for gift, rating, follow and gift-wall calls, while
            // hostProfileID is the public id shown to users.
            userId = userData.get(0).getId();

            hostProfileID = String.valueOf(userData.get(0).getProfileId());


            url = "https://fans.example/top-fans-ranking?userid=" + hostProfileID;
            Log.e("hostId???2", " " + hostProfileID);
            dialog = new DialogContribute(requireActivity(), url, this, true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(mScreenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);

            binding.userId.setText("ID : " + userData.get(0).getProfileId());
            binding.cityName.setText(userData.get(0).getCity());

            // The images are copied into a new list, so removing the first one leaves the
            // profile's own list untouched. The section is hidden only when exactly one image
            // existed; with none, it stays visible with an empty adapter.
            List<FemaleImage> idList = new ArrayList<>();
            idList.addAll(userData.get(0).getFemaleImages());
            Log.e("listFemaleSizeIn", String.valueOf(idList.size()));

            if (idList.size() > 0) {
                idList.remove(0);
                if (idList.size() < 1) {
                    binding.liAlbum.setVisibility(View.GONE);
                }
            }

            adapter_album = new AlbumAdapterViewProfile(requireContext(), idList, true);
            binding.rvAlbumShow.setAdapter(adapter_album);

        }

        // Copies the public id as plain text.
        binding.imgCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager)
                        getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("label", hostProfileID);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getContext(), "Copy.", Toast.LENGTH_SHORT).show();

            }
        });

        // Opens the gift wall for the internal userId with a slide-in animation.
        binding.tvGiftButtonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), GiftWall.class);
                intent.putExtra("userId", userId);
                ActivityOptions options = ActivityOptions.makeCustomAnimation(getActivity(), R.anim.slide_in_right, R.anim.simple_animation);
                startActivity(intent, options.toBundle());
            }
        });
    }

    /**
     * Click target bound to the layout in onCreateView.
     */
    public class EventHandler {
        Context mContext;

        public EventHandler(Context context) {
            mContext = context;
        }

        /**
         * The local state flips first, so the button changes at once without waiting for the
         * server's answer to the follow request.
         */
        public void addToFav() {
            addRemoveFav();

            apiManager.getFollow(userId);
        }


        /**
         * The contributor screen gets the public id under "hostId".
         */
        public void onClickContributor() {
            Intent intent = new Intent(getActivity(), ContributorActivity.class);
            intent.putExtra("hostId", hostProfileID);
            startActivity(intent);
        }

    }

    /**
     * Subtracts the birth year from the current year, then subtracts one more if today's day of
     * year comes before the birthday's day of year. The month is 1-based on input and shifted to
     * Calendar's 0-based months. Born 20 December 2000 and checked on 10 March 2025, the years
     * give 25, and day 69 is before day 355, so the result is "24".
     */
    public String getAge(int year, int month, int day) {
        String age = "0";

        Calendar dob = Calendar.getInstance();
        Calendar today = Calendar.getInstance();

        dob.set(year, month - 1, day);

        int age1 = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);

        if (today.get(Calendar.DAY_OF_YEAR) < dob.get(Calendar.DAY_OF_YEAR)) {
            age1--;
        }
        age = Integer.toString(age1);
        return age;
    }

    /**
     * Branches on requestType and ignores all other request types.
     */
    @Override
    public void isSuccess(Object response, int requestType) {
        if (requestType == Constant.GET_GIFT_COUNT_LATEST) {
            // A wrong reply type or a null result is caught below and silently ignored.
            GiftCountResult giftCountResult = (GiftCountResult) response;
            try {
                // Results are appended to the list the adapter already holds, and each one's gift
                // details go into the parallel list at the same index.
                resultArrayList.addAll(giftCountResult.getResult());

                // With no gifts, the heading and grid are hidden. The callback fires in both
                // branches; in the non-empty branch it fires before the adapter is refreshed.
                if (resultArrayList.size() == 0) {
                    if (apiCallback != null) {
                        apiCallback.onApiSuccess();
                    }
                    binding.tvGifrecmsg.setVisibility(View.GONE);
                    binding.rvGiftshow.setVisibility(View.GONE);
                } else {
                    binding.tvGifrecmsg.setVisibility(View.VISIBLE);
                    binding.rvGiftshow.setVisibility(View.VISIBLE);
                    binding.tvGiftButtonNext.setVisibility(View.VISIBLE);
                    for (int i = 0; i < giftCountResult.getResult().size(); i++) {
                        giftDetailsArrayList.add(giftCountResult.getResult().get(i).getGiftDetails());
                    }

                    if (apiCallback != null) {
                        apiCallback.onApiSuccess();
                    }
                    giftCountDisplayAdapter.notifyDataSetChanged();

                }
            } catch (Exception ignored) {
            }
        }


        // Only the first result is read. Its tags are appended to the adapter's list, and an
        // average of "4.5" shows as "Score 4.5".
        if (requestType == Constant.GET_RATING_COUNT) {
            UserListResponseNewData rateCountResultDisplay = (UserListResponseNewData) response;

            ratingArrayList.addAll(rateCountResultDisplay.getResult().get(0).getGetRatingTag());

            String score = rateCountResultDisplay.getResult().get(0).getRatingsAverage();
            // A null or empty average hides the score view.
            if (TextUtils.isEmpty(score)) {
                binding.tvRate.setVisibility(View.GONE);
            } else {
                binding.tvRate.setText("Score " + score);
            }

            rateCountDisplayAdapter.notifyDataSetChanged();
        }


    }

    /**
     * Errors are ignored, and the views keep their current content.
     */
    @Override
    public void isError(String error) {
    }

    /**
     * The callback comes only from the context this fragment attaches to. If that context does not
     * implement ApiCallback, apiCallback stays null and isSuccess skips it.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof ApiCallback) {
            apiCallback = (ApiCallback) context;
        }
    }

    /**
     * Sends a reload broadcast, then flips isFavourite, the button, the cached favorite count and
     * the shared flag together. From 0 it goes to 1 with the button shown and a count of 0; from 1
     * it goes to 0 with the button hidden and a count of 1.
     */
    public void addRemoveFav() {

        Intent intent = new Intent("FBR");
        intent.putExtra("action", "reload");
        requireContext().sendBroadcast(intent);

        if (isFavourite == 0) {
            isFavourite = 1;
            binding.nonFavourite.setVisibility(View.VISIBLE);
            userData.get(0).setFavoriteByYouCount(0);
            sharedViewModel.setFollow(false);
        } else {
            isFavourite = 0;
            binding.nonFavourite.setVisibility(View.GONE);
            userData.get(0).setFavoriteByYouCount(1);
            sharedViewModel.setFollow(true);

        }

    }

    /**
     * Listens to the UserStatus node for hostId in the database whose name comes from a string
     * resource. onDataChange runs on attach and on each later change, reloading the avatar and
     * remapping the badge.
     */
    private void getFireStatus(String hostId) {
        try {
            mFirebaseInstance = FirebaseDatabase.getInstance(getResources().getString(R.string.fbdb));
            userDBRef = mFirebaseInstance.getReference("UserStatus/" + hostId);
            valueEventListener = new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    try {
                        Log.e("FirebaseRealTimeDB user", "" + snapshot.exists());
                        // A missing node leaves the avatar and badge as the layout defines them.
                        if (snapshot.exists()) {
                            FirebaseUserModel firebaseUserModel = snapshot.getValue(FirebaseUserModel.class);
                            String status = firebaseUserModel.getStatus();
                            Log.e("FirebaseRealTimeDB", "status=" + status);
                            try {
                                String img = firebaseUserModel.getProfilePic();
                                // If the image fails to load, Glide shows the defchat drawable
                                // instead.
                                Glide.with(getContext())
                                        .load(img)
                                        .error(R.drawable.defchat)
                                        .into(binding.profileImg);
                            } catch (Exception e) {
                            }
                            try {
                                // Matching ignores case. WatchingBroad and Party both show
                                // "Viewing" with the live background, and any unrecognised value
                                // shows "Offline". A null status throws here, and the catch leaves
                                // the badge as it was.
                                if (status.equalsIgnoreCase("Online")) {
                                    fLiveStatus = "Online";
                                    binding.isOnline.setText(fLiveStatus);
                                    binding.isOnline.setBackgroundResource(R.drawable.viewprofile_online_background);
                                } else if (status.equalsIgnoreCase("Live")) {
                                    fLiveStatus = "Live";
                                    binding.isOnline.setText(fLiveStatus);
                                    binding.isOnline.setBackgroundResource(R.drawable.viewprofile_live_background);
                                } else if (status.equalsIgnoreCase("WatchingBroad")) {
                                    fLiveStatus = "Viewing";
                                    binding.isOnline.setText(fLiveStatus);
                                    binding.isOnline.setBackgroundResource(R.drawable.viewprofile_live_background);
                                } else if (status.equalsIgnoreCase("Party")) {
                                    fLiveStatus = "Viewing";
                                    binding.isOnline.setText(fLiveStatus);
                                    binding.isOnline.setBackgroundResource(R.drawable.viewprofile_live_background);
                                } else if (status.equalsIgnoreCase("Busy")) {
                                    fLiveStatus = "Busy";
                                    binding.isOnline.setText(fLiveStatus);
                                    binding.isOnline.setBackgroundResource(R.drawable.viewprofile_busybackground);
                                } else if (status.equalsIgnoreCase("PK")) {
                                    fLiveStatus = "PK";
                                    binding.isOnline.setText(fLiveStatus);
                                    binding.isOnline.setBackgroundResource(R.drawable.viewprofile_pk_background);
                                } else {
                                    fLiveStatus = "Offline";
                                    binding.isOnline.setText(fLiveStatus);
                                    binding.isOnline.setBackgroundResource(R.drawable.viewprofile_offline_background);
                                }
                            } catch (Exception e) {
                            }
                        }
                    } catch (Exception e) {
                    }
                }

                // Cancellation is ignored, so the badge keeps its last state.
                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            };
            // Attaching comes last, so if any step above throws, no listener is attached and the
            // exception is dropped.
            userDBRef.addValueEventListener(valueEventListener);
        } catch (Exception e) {

        }
    }

    /**
     * Removing the listener stops database updates from reaching this fragment's views.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        userDBRef.removeEventListener(valueEventListener);
    }

    /**
     * Required by the bottom-sheet listener interface; it has no effect here.
     */
    @Override
    public void leaveChannelProfileDialog() {

    }

    /**
     * The copy runs on its own thread into the app-private "BackpackAnimations2" directory, 1024
     * bytes at a time. If the context is gone, the method returns without writing. Any I/O failure
     * is only printed; the file takes its name only once it is complete.
     */
    private void saveSvgaToInternalStorage(String svgaUrl, String fileName) {
        Log.e("SaveImageInternal", " " + svgaUrl + " " + fileName);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The network stream is opened on this background thread before the target
                    // path is resolved.
                    InputStream inputStream = new URL(svgaUrl).openStream();
                    File file = null;
                    try {
                        ContextWrapper contextWrapper = new ContextWrapper(getContext());
                        File appDir = getContext().getDir("BackpackAnimations2", Context.MODE_PRIVATE);
                        file = new File(appDir, fileName);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    if (inputStream != null) {
                        // The temp file is created in the target directory, so the rename that
                        // follows stays within one directory.
                        File tempFile = File.createTempFile("svga", ".part", file.getParentFile());
                        OutputStream outputStream = new FileOutputStream(tempFile);
                        byte[] buffer = new byte[1024];
                        int length;
                        while ((length = inputStream.read(buffer)) > 0) {
                            outputStream.write(buffer, 0, length);
                        }
                        inputStream.close();
                        outputStream.close();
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
        }).start();
    }

    /**
     * Plays the SVGA animation named nameAni in the frame view. If a cached file exists it decodes
     * that file; otherwise it starts a download into the cache and also decodes the animation
     * straight from the URL. Both paths clear the background and step to frame 0, and decode
     * errors are ignored.
     */
    private void loadVideoFromInternalStorage(String aniUrl, String nameAni) throws FileNotFoundException {
        FileInputStream fis;

        String filePath = getContext().getDir("BackpackAnimations2", Context.MODE_PRIVATE) + "/" + nameAni;
        File checkFile = new File(filePath);
        Log.e("FileExist", "No" + filePath + " " + aniUrl + " " + nameAni);
        if (checkFile.exists()) {
            Log.e("FileExist", "Yes");
            fis = new FileInputStream(checkFile);
            SVGAParser parser = new SVGAParser(getContext());
            parser.decodeFromInputStream(fis, "", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                    Log.e("FileExist", "Entered" + videoItem.getFrames());
                    binding.viewAniFrame.setVideoItem(videoItem);
                    binding.viewAniFrame.setBackgroundColor(Color.TRANSPARENT);
                    binding.viewAniFrame.stepToFrame(0, true);
                }

                @Override
                public void onError() {

                }
            }, true, null, null);

        } else {
            Log.e("FileExist", "No");
            Log.e("CaughtExcept", "No " );
            // Opening a URL is network work, which Android does not allow on the main thread.
            // saveSvgaToInternalStorage starts its own thread, so the download to cache and this
            // decode fetch the URL separately.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        saveSvgaToInternalStorage(aniUrl, nameAni);
                        URL url = new URL(aniUrl);
                        InputStream inputStream = url.openStream();
                        SVGAParser parser = new SVGAParser(getContext());
                        parser.decodeFromInputStream(inputStream, "", new SVGAParser.ParseCompletion() {
                            @Override
                            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                                Log.e("FileExist", "Entered" + videoItem.getFrames());
                                binding.viewAniFrame.setVideoItem(videoItem);
                                binding.viewAniFrame.setBackgroundColor(Color.TRANSPARENT);
                                binding.viewAniFrame.stepToFrame(0, true);
                            }

                            @Override
                            public void onError() {

                            }
                        }, true, null, null);
                    } catch (Exception e) {
                        Log.e("CaughtExcept", "Yes " + e);
                    }
                }
            }).start();

        }
    }

    /**
     * Maps the charm level to a badge in bands of ten: 0, 1–10, 11–20, 21–30, 31–40 and 41–50.
     * Level 25 gives charm21_30. A negative level or one above 50 returns 0, which
     * setBackgroundResource treats as no background.
     */
    public int getFemaleCharmLevelImage(int level) {
        int charmImageBG = 0;
        if (level == 0) {
            charmImageBG = R.drawable.charm0;
        } else if (level > 0 && level <= 10) {
            charmImageBG = R.drawable.charm1_10;
        } else if (level > 10 && level <= 20) {
            charmImageBG = R.drawable.charm11_20;
        } else if (level > 20 && level <= 30) {
            charmImageBG = R.drawable.charm21_30;
        } else if (level > 30 && level <= 40) {
            charmImageBG = R.drawable.charm31_40;
        } else if (level > 40 && level <= 50) {
            charmImageBG = R.drawable.charm41_50;
        }
        return charmImageBG;
    }

    /**
     * Uses the same banding as the charm mapping, so level 7 gives rich_1_10 and a level above 50
     * gives 0.
     */
    public int getMaleRichLevelImage(int levelRich) {
        int richImageBG = 0;
        if (levelRich == 0) {
            richImageBG = R.drawable.rich_0;
        } else if (levelRich > 0 && levelRich <= 10) {
            richImageBG = R.drawable.rich_1_10;
        } else if (levelRich > 10 && levelRich <= 20) {
            richImageBG = R.drawable.rich11_20;
        } else if (levelRich > 20 && levelRich <= 30) {
            richImageBG = R.drawable.rich21_30;
        } else if (levelRich > 30 && levelRich <= 40) {
            richImageBG = R.drawable.rich31_40;
        } else if (levelRich > 40 && levelRich <= 50) {
            richImageBG = R.drawable.rich41_50;
        }
        return richImageBG;
    }
}
