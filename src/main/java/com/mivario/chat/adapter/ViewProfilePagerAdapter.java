/*
 * Two-page adapter for the profile screen. Position 0 builds the info fragment from the profile
 * list and the shared MomentViewModel. Position 1 builds the moments fragment from the first
 * profile's id and the same view model. Each fragment made is recorded by position so the screen
 * can reach it through getFragment.
 */
package com.mivario.chat.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.mivario.chat.activity.moments.MomentViewModel;
import com.mivario.chat.fragment.ProfileInfoFragment;
import com.mivario.chat.fragment.ViewProfileMomentFragment;
import com.mivario.chat.response.UserListResponseNew.ResultDataNewProfile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The tabs of a profile: "Info" (ProfileInfoFragment) and "Moments" (the user's moments).
 */
public class ViewProfilePagerAdapter extends FragmentStateAdapter {

    private final ArrayList<ResultDataNewProfile> userData;
    private final MomentViewModel sharedViewModel;
    /**
     * Last fragment made per position; createFragment puts a new one here on each call.
     */
    private final Map<Integer, Fragment> fragments = new HashMap<>();

    public ViewProfilePagerAdapter(FragmentActivity activity, ArrayList<ResultDataNewProfile> userData, MomentViewModel sharedViewModel) {
        super(activity);
        this.userData = userData;
        this.sharedViewModel = sharedViewModel;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;
        if (position == 0) {
            // The info page gets the whole profile list and the shared view model.
            fragment = new ProfileInfoFragment(userData, sharedViewModel);
        } else {
            // Id of the first profile as text, or null when the list is null or empty.
            String userId = userData == null || userData.isEmpty() ? null : String.valueOf(userData.get(0).getId());
            fragment = new ViewProfileMomentFragment(userId, sharedViewModel);
        }
        // Replaces any earlier fragment recorded for this position.
        fragments.put(position, fragment);
        return fragment;
    }

    /** The fragment made for the tab at position, or null while it is not made yet. */
    public Fragment getFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        // Fixed count: position 0 is the info page and position 1 is the moments page.
        return 2;
    }
}
