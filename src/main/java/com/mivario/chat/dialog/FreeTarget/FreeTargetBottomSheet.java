/*
 * Bottom sheet that shows a host's name and photo from its arguments, with a pager and matching
 * tabs under them. The pager's FreeTargetAdapter receives the child fragment manager, the host's
 * user id and this sheet. setApiData fills in the talent and weekly earning once they are known.
 * The adapter supplies each tab's custom view and restyles tabs as they are selected and
 * unselected.
 */
package com.mivario.chat.dialog.FreeTarget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.mivario.chat.adapter.FreeTargetAdapter;
import com.mivario.chat.databinding.BottomSheetFreetargetBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * A host's free target in a live: photo and name (arguments userID, userImage, userName), talent
 * and weekly earning (setApiData, from the adapter's free target details request) and the
 * "Current Week" / "All Weeks" tabs.
 */
public class FreeTargetBottomSheet extends BottomSheetDialogFragment {

    private BottomSheetFreetargetBinding binding;
    private FreeTargetAdapter freeTargetAdapter;

    public static FreeTargetBottomSheet newInstance() {
        return new FreeTargetBottomSheet();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomSheetFreetargetBinding.inflate(inflater, container, false);
        // Missing arguments are treated as an empty bundle, so the name and user id become empty
        // and the image model null instead of failing.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        binding.tvHostName.setText(args.getString("userName", ""));
        Glide.with(this).load(args.getString("userImage")).into(binding.imgHostImage);

        freeTargetAdapter = new FreeTargetAdapter(getChildFragmentManager(), requireContext(), this, args.getString("userID", ""));
        binding.viewPager.setAdapter(freeTargetAdapter);
        // Pages next to the current one are kept alive rather than rebuilt when the user switches
        // tabs.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // setupWithViewPager rebuilds the tabs from the adapter, so custom views can only be set
        // after it. Each tab gets the adapter's view for its position.
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            binding.tabLayout.getTabAt(i).setCustomView(freeTargetAdapter.getTabView(i));
        }
        // The first tab is already selected before the listener below exists, so its selected
        // styling is applied by hand here.
        freeTargetAdapter.setOnSelectView(binding.tabLayout, 0);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                freeTargetAdapter.setOnSelectView(binding.tabLayout, tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                freeTargetAdapter.setUnSelectView(binding.tabLayout, tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        return binding.getRoot();
    }

    /** The host's talent and weekly earning, from the free target details. */
    public void setApiData(String talent, String earningPerWeek) {
        // Returns quietly when the view has not been created yet, so data that arrives before
        // onCreateView is dropped rather than touching a null binding.
        if (binding == null) return;
        binding.tvTalent.setText(talent);
        binding.tvEarnings.setText(earningPerWeek);
    }
}
