/*
 * Wires a ViewPager to a TabLayout through BroadcastMenuPagerAdapter, which also supplies each
 * tab's custom view and its selected and unselected looks. The adapter gets the child fragment
 * manager, so the pages live inside this fragment. The top icons open WeeklyRankActivity or,
 * through MainActivity, the search page. isNetworkConnected is a plain NetworkCheck call made
 * against this fragment's context.
 */
package com.mivario.chat.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.mivario.chat.activity.MainActivity;
import com.mivario.chat.activity.WeeklyRankActivity;
import com.mivario.chat.adapter.BroadcastMenuPagerAdapter;
import com.mivario.chat.databinding.FragmentBroadcastMenuBinding;
import com.mivario.chat.helper.NetworkCheck;

/**
 * The Live tab: the "Live" (BroadcastZFragment) and "Follow" (BroadcastFollowFragment) pages of
 * BroadcastMenuPagerAdapter. Both pages ask this parent whether the network is up.
 */
public class BroadcastMenuFragment extends Fragment {

    FragmentBroadcastMenuBinding binding;
    BroadcastMenuPagerAdapter pagerAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBroadcastMenuBinding.inflate(inflater, container, false);
        pagerAdapter = new BroadcastMenuPagerAdapter(getChildFragmentManager(), getContext());
        binding.tabViewpager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.tabViewpager);
        // Custom tab views go in after setupWithViewPager, which rebuilds the tabs.
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            binding.tabLayout.getTabAt(i).setCustomView(pagerAdapter.getTabView(i));
        }
        // Page 0 starts selected, so before any listener exists it gets the selected look and
        // every later tab gets the unselected one.
        pagerAdapter.setOnSelectView(binding.tabLayout, 0);
        for (int i = 1; i < binding.tabLayout.getTabCount(); i++) {
            pagerAdapter.setUnSelectView(binding.tabLayout, i);
        }
        // From here on the listener keeps the looks in step. The newly selected tab is styled on
        // and the tab left behind is styled off; reselecting changes nothing.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                pagerAdapter.setOnSelectView(binding.tabLayout, tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                pagerAdapter.setUnSelectView(binding.tabLayout, tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        binding.imgRank.setOnClickListener(v -> startActivity(new Intent(getActivity(), WeeklyRankActivity.class)));
        // The cast means this fragment must sit in MainActivity; anywhere else the click throws
        // ClassCastException.
        binding.imgSearch.setOnClickListener(v -> ((MainActivity) getActivity()).openSearchFragment());
        return binding.getRoot();
    }

    public boolean isNetworkConnected() {
        return new NetworkCheck().isNetworkAvailable(getContext());
    }
}
