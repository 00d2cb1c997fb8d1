package com.mivario.chat.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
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

/**
 * The Live tab of the main screen: a pager with the Live and Follow broadcast lists, plus the
 * search and weekly-rank buttons. The list pages ask it whether the network is up.
 */
public class BroadcastMenuFragment extends Fragment {

    private FragmentBroadcastMenuBinding binding;
    private BroadcastMenuPagerAdapter pagerAdapter;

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
        pagerAdapter.setOnSelectView(binding.tabLayout, 0);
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
        binding.imgSearch.setOnClickListener(v -> ((MainActivity) requireActivity()).openSearchFragment());
        binding.imgRank.setOnClickListener(v -> startActivity(new Intent(getActivity(), WeeklyRankActivity.class)));
        return binding.getRoot();
    }

    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network counts as disconnected.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }
}
