/*
 * Shows a ranking of users fetched for the period string given to the constructor. onCreateView
 * binds the podium and list views, wires tap handlers and then asks ApiManager for the list, whose
 * answer arrives later through isSuccess. isSuccess stores the list in weeklyList, which the tap
 * handlers and setCharmLevel also read, so taps before the answer do nothing. The entries from the
 * fourth onward go to a WeeklyUsersListAdapter, and the first three fill the podium with name,
 * bean count, charm badge and avatar. Any IndexOutOfBoundsException while filling is caught, so a
 * short list leaves the later podium slots as they were.
 */
package com.mivario.chat.fragment;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mivario.chat.R;
import com.mivario.chat.adapter.WeeklyUsersListAdapter;
import com.mivario.chat.dialog.ProfileDetailBottomSheetDialog;
import com.mivario.chat.response.WeeklyUserListResponse;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;

import java.util.ArrayList;
import java.util.List;

/**
 * Ranking screen of the period it is given ("daily" or "weekly"): the top three users fill the
 * podium views, and everyone from the fourth place on goes into the RecyclerView. The listener is
 * handed on to the profile dialog and the list adapter.
 */
public class WeeklyFragment extends Fragment implements ApiResponseInterface {

    ImageView ivAvatarRankingOne, ivAvatarRankingTwo, ivAvatarRankingThree;
    ImageView ivAvatarOne, ivAvatarTwo, ivAvatarThree;
    RecyclerView rvUserList;

    TextView tvFirstAvatarName, tvSecondAvatarName, tvThirdAvatarName;
    TextView tvFirstAvatarBean, tvSecondAvatarBean, tvThirdAvatarBean;
    ProfileDetailBottomSheetDialog.ZegoLivePagerListener zegoLivePagerListener;
    /**
     * Holds the entries from the fourth place on, copied out of weeklyList, and is the list handed
     * to the adapter.
     */
    private List<WeeklyUserListResponse.Result> newWeeklyList = new ArrayList<>();
    /**
     * Stays null until the first successful response, and the tap handlers check for that null.
     */
    private List<WeeklyUserListResponse.Result> weeklyList;
    ConstraintLayout clAvatarOne;
    ConstraintLayout clAvatarTwo;
    ConstraintLayout clAvatarThree;
    RelativeLayout rlBgOne, rlBgSecond, rlBgThree;
    TextView tvCharmLevelOne, tvCharmLevelSecond, tvCharmLevelThree;
    ApiManager apiManager;
    String type;

    private WeeklyUsersListAdapter weeklyUsersListAdapter;
    GridLayoutManager gridLayoutManager;

    /**
     * A LinearLayoutManager whose smoothScrollToPosition scrolls at a slower, fixed speed per
     * pixel instead of the library default.
     */
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
            LinearSmoothScroller smoothScroller =
                    new LinearSmoothScroller(getActivity()) {
                        private static final float SPEED = 500f;

                        @Override
                        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                            // Gives milliseconds per pixel, so a bigger SPEED scrolls more slowly.
                            // At 480 dpi this is 500 / 480, about 1.04 ms per pixel, so a 1000 px
                            // scroll takes about one second.
                            return SPEED / displayMetrics.densityDpi;
                        }
                    };
            smoothScroller.setTargetPosition(position);
            startSmoothScroll(smoothScroller);
        }
    };


    /**
     * The listener is kept for the profile dialog and the list adapter. The type is sent unchanged
     * to getWeeklyUserList.
     */
    public WeeklyFragment(ProfileDetailBottomSheetDialog.ZegoLivePagerListener zegoLivePagerListener, String type) {
    this.zegoLivePagerListener = zegoLivePagerListener;
    this.type = type;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Passing this makes the fragment receive the request's isSuccess or isError callback.
        apiManager = new ApiManager(getActivity(), this);

        // The same fragment_daily layout is used whatever period type is shown.
        View view = inflater.inflate(R.layout.fragment_daily, container, false);

        rvUserList = view.findViewById(R.id.rvUserList);

        ivAvatarRankingOne = view.findViewById(R.id.iv_avatar_ranking_one);
        ivAvatarRankingTwo = view.findViewById(R.id.iv_avatar_ranking_second);
        ivAvatarRankingThree = view.findViewById(R.id.iv_avatar_ranking_third);

        ivAvatarOne = view.findViewById(R.id.iv_avatar_one);
        ivAvatarTwo = view.findViewById(R.id.iv_avatar_second);
        ivAvatarThree = view.findViewById(R.id.iv_avatar_third);

        tvFirstAvatarName = view.findViewById(R.id.tvFirstAvatarName);
        tvSecondAvatarName = view.findViewById(R.id.tvSecondAvatarName);
        tvThirdAvatarName = view.findViewById(R.id.tvThirdAvatarName);

        tvFirstAvatarBean = view.findViewById(R.id.tvFirstAvatarBean);
        tvSecondAvatarBean = view.findViewById(R.id.tvSecondAvatarBean);
        tvThirdAvatarBean = view.findViewById(R.id.tvThirdAvatarBean);

        clAvatarOne = view.findViewById(R.id.cl_avatar_one);
        clAvatarTwo = view.findViewById(R.id.cl_avatar_two);
        clAvatarThree = view.findViewById(R.id.cl_avatar_three);

        rlBgOne = view.findViewById(R.id.rl_bg_one);
        rlBgSecond = view.findViewById(R.id.rl_bg_second);
        rlBgThree = view.findViewById(R.id.rl_bg_three);

        tvCharmLevelOne = view.findViewById(R.id.tvCharmLevelOne);
        tvCharmLevelSecond = view.findViewById(R.id.tvCharmLevelSecond);
        tvCharmLevelThree = view.findViewById(R.id.tvCharmLevelThree);

        // Rows are laid out by the slow-scrolling manager defined above.
        rvUserList.setLayoutManager(layoutManager);

        clAvatarOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the first podium slot opens the first-ranked user's profile with
                // profileType 0.
                if (weeklyList != null)
                    goToProfile(String.valueOf(weeklyList.get(0).getId()), String.valueOf(weeklyList.get(0).getProfile_id()),0);
            }
        });

        clAvatarTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The size check makes a tap on an empty second slot do nothing when fewer than
                // two users came back.
                if (weeklyList != null && weeklyList.size() > 1)
                    goToProfile(String.valueOf(weeklyList.get(1).getId()), String.valueOf(weeklyList.get(1).getProfile_id()),1);

            }
        });
        clAvatarThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (weeklyList != null && weeklyList.size() > 2)
                    goToProfile(String.valueOf(weeklyList.get(2).getId()), String.valueOf(weeklyList.get(2).getProfile_id()),2);

            }
        });
        // The request goes out only after every view is bound, because the callback writes
        // straight into those views.
        apiManager.getWeeklyUserList(type);


        return view;
    }

    // CHARM
    private void setCharmLevel(RelativeLayout rl, int position) {

        // Picks a background by charm level in bands of five, with level 0 on its own. For
        // example, level 13 falls in 11 to 15 and gets charm_lv11_15. A level below 0 or above 50
        // matches no branch and leaves the background unchanged. This needs weeklyList to hold the
        // given position and the fragment to be attached.
        if (weeklyList.get(position).getCharm_level() == 0) {
            rl.setBackground(getActivity().getResources().getDrawable(R.drawable.charm_lv0));

        } else if (weeklyList.get(position).getCharm_level() >= 1 && weeklyList.get(position).getCharm_level() <= 5) {
            rl.setBackground(getActivity().getResources().getDrawable(R.drawable.charm_lv1_5));

        } else if (weeklyList.get(position).getCharm_level() >= 6 && weeklyList.get(position).getCharm_level() <= 10)
        {
            rl.setBackground(getActivity().getResources().getDrawable(R.drawable.charm_lv6_10));

        } else if (weeklyList.get(position).getCharm_level() >= 11 && weeklyList.get(position).getCharm_level() <= 15)
        {
            rl.setBackground(getActivity().getResources().getDrawable(R.drawable.charm_lv11_15));

        } else if (weeklyList.get(position).getCharm_level() >= 16 && weeklyList.get(position).getCharm_level() <= 20)
        {
            rl.setBackground(getActivity().getResources().getDrawable(R.drawable.charm_lv16_20));

        } else if (weeklyList.get(position).getCharm_level() >= 21 && weeklyList.get(position).getCharm_level() <= 25)
        {
            rl.setBackground(getActivity().getResources().getDrawable(R.drawable.charm_lv21_25));

        } else if (weeklyList.get(position).getCharm_level() >= 26 && weeklyList.get(position).getCharm_level() <= 30)
        {
            rl.setBackground(getActivity().getResources().getDrawable(R.drawable.charm_lv26_30));

        } else if (weeklyList.get(position).getCharm_level() >= 31 && weeklyList.get(position).getCharm_level() <= 35)
        {
            rl.setBackground(getActivity().getResources().getDrawable(R.drawable.charm_lv31_35));

        } else if (weeklyList.get(position).getCharm_level() >= 36 && weeklyList.get(position).getCharm_level() <= 40)
        {
            rl.setBackground(getActivity().getResources().getDrawable(R.drawable.charm_lv36_40));

        } else if (weeklyList.get(position).getCharm_level() >= 41 && weeklyList.get(position).getCharm_level() <= 45)
        {
            rl.setBackground(getActivity().getResources().getDrawable(R.drawable.charm_lv41_45));

        } else if (weeklyList.get(position).getCharm_level() >= 46 && weeklyList.get(position).getCharm_level() <= 50)
        {
            rl.setBackground(getActivity().getResources().getDrawable(R.drawable.charm__lv46_50));

        }
    }

    private void goToProfile(String userId, String profileId,int profileType) {
        // The theme wrapper gives the dialog the DialogSlideAnim style. The profile id goes before
        // the user id in the argument order, and profileType carries the podium index 0 to 2.
        new ProfileDetailBottomSheetDialog(new ContextThemeWrapper(getActivity(), R.style.DialogSlideAnim), profileId, userId,profileType, getActivity(), zegoLivePagerListener,"other").show();

    }

    @Override
    public void isError(String error) {
        // The toast is shown only while the fragment is attached, since there is no context
        // otherwise.
        if (getActivity() != null)
            Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void isSuccess(Object response, int requestCode) {

        // Responses for other request codes are ignored.
        if (requestCode == Constant.GET_WEEKLY_EARNING) {

            weeklyList = ((WeeklyUserListResponse) response).getResult();

            // An empty list or a detached fragment skips all binding, so the podium and list keep
            // their current contents.
            if (weeklyList.size() > 0 && getActivity() != null)
                try {

                    // Skips the first three, who sit on the podium. With 10 results, indices 3 to
                    // 9 give 7 rows.
                    for (int i = 3; i < weeklyList.size(); i++) {
                        newWeeklyList.add(weeklyList.get(i));
                    }

                    if (getActivity() != null) {
                        // A new adapter is built on each response over the shared newWeeklyList.
                        weeklyUsersListAdapter = new WeeklyUsersListAdapter(getActivity(), newWeeklyList, getActivity(), zegoLivePagerListener);
                        rvUserList.setAdapter(weeklyUsersListAdapter);
                        weeklyUsersListAdapter.notifyDataSetChanged();
                    }

                    // The name is lowercased, and the bean count is turned into text by joining it
                    // with an empty string.
                    tvFirstAvatarName.setText(weeklyList.get(0).getName().toLowerCase());
                    tvFirstAvatarBean.setText(weeklyList.get(0).getWeekly_earning_beans() + "");
                    tvCharmLevelOne.setText(weeklyList.get(0).getCharm_level() + "");
                    // The badge background comes from the same index whose level text was just
                    // set.
                    setCharmLevel(rlBgOne, 0);
                    // The avatar is taken from the first profile image. An empty image list throws
                    // an IndexOutOfBoundsException, which the catch below absorbs. The first place
                    // is drawn at 50sdp, and the placeholder and error drawables cover loading and
                    // failure.
                    Glide.with(getActivity())
                            .load(weeklyList.get(0).getProfile_images().get(0).getImage_name())
                            .apply(new RequestOptions().placeholder(R.drawable.fake_user_icon).override(getActivity().getResources().getDimensionPixelSize(R.dimen._50sdp),
                                            getActivity().getResources().getDimensionPixelSize(R.dimen._50sdp))
                                    .error(R.drawable.fake_user_icon))
                            .into(ivAvatarOne);

                    // With only one result this get(1) throws, so the second and third slots are
                    // left unset.
                    tvSecondAvatarName.setText(weeklyList.get(1).getName().toLowerCase());
                    tvSecondAvatarBean.setText(weeklyList.get(1).getWeekly_earning_beans() + "");
                    tvCharmLevelSecond.setText(weeklyList.get(1).getCharm_level() + "");
                    setCharmLevel(rlBgSecond, 1);
                    // Second and third place avatars are drawn smaller, at 40sdp.
                    Glide.with(getActivity())
                            .load(weeklyList.get(1).getProfile_images().get(0).getImage_name())
                            .apply(new RequestOptions().placeholder(R.drawable.fake_user_icon).
                                    override(getActivity().getResources().getDimensionPixelSize(R.dimen._40sdp),
                                            getActivity().getResources().getDimensionPixelSize(R.dimen._40sdp))
                                    .error(R.drawable.fake_user_icon))
                            .into(ivAvatarTwo);

                    tvThirdAvatarName.setText(weeklyList.get(2).getName().toLowerCase());
                    tvThirdAvatarBean.setText(weeklyList.get(2).getWeekly_earning_beans() + "");
                    tvCharmLevelThree.setText(weeklyList.get(2).getCharm_level() + "");
                    setCharmLevel(rlBgThree, 2);
                    Glide.with(getActivity())
                            .load(weeklyList.get(2).getProfile_images().get(0).getImage_name())
                            .apply(new RequestOptions().placeholder(R.drawable.fake_user_icon).override(
                                    getActivity().getResources().getDimensionPixelSize(R.dimen._40sdp),
                                    getActivity().getResources().getDimensionPixelSize(R.dimen._40sdp))
                                    .error(R.drawable.fake_user_icon))
                            .into(ivAvatarThree);

                }catch (IndexOutOfBoundsException e) {
                  // The exception is only printed, so whatever was bound before the failing index
                  // stays on screen.
                  e.printStackTrace();
                }
        }

    }

}
