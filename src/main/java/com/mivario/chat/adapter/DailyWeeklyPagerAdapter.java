/*
 * Feeds a ViewPager with two WeeklyFragment pages that differ only in the period string, and
 * builds the custom tab views whose text the select and unselect methods restyle. Each tab's
 * custom view must be set from getTabView before setOnSelectView or setUnSelectView is called,
 * since both look up R.id.textView inside that view.
 */
package com.mivario.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.mivario.chat.R;
import com.mivario.chat.dialog.ProfileDetailBottomSheetDialog;
import com.mivario.chat.fragment.WeeklyFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * The tabs of the rank sheet, "Daily" and "Weekly" (the rank banner's two faces); each shows the
 * ranking page, WeeklyFragment, of its own period.
 */
public class DailyWeeklyPagerAdapter extends FragmentStatePagerAdapter {

    private final Context context;
    private final ProfileDetailBottomSheetDialog.ZegoLivePagerListener zegoLivePagerListener;
    /**
     * Its length fixes the page count, and its entries are the tab labels by position.
     */
    private final String[] tabTitles = new String[]{"Daily", "Weekly"};

    public DailyWeeklyPagerAdapter(@NonNull FragmentManager fm, Context context,
                                   ProfileDetailBottomSheetDialog.ZegoLivePagerListener zegoLivePagerListener) {
        // With this behaviour only the page on screen reaches the resumed state; the others stop
        // at started.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.zegoLivePagerListener = zegoLivePagerListener;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Position 0 asks for "daily"; every other position asks for "weekly".
        return new WeeklyFragment(zegoLivePagerListener, position == 0 ? "daily" : "weekly");
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }

    public View getTabView(int position) {
        // Inflated without a parent because TabLayout attaches the custom view itself.
        View v = LayoutInflater.from(context).inflate(R.layout.custom_tab_daily, null);
        TextView tv = v.findViewById(R.id.textView);
        tv.setText(tabTitles[position]);
        return v;
    }

    public void setOnSelectView(TabLayout tabLayout, int position) {
        TextView tv = tabLayout.getTabAt(position).getCustomView().findViewById(R.id.textView);
        // Selected tab: 15sp text at full opacity.
        tv.setTextSize(15);
        tv.setAlpha(1f);
    }

    public void setUnSelectView(TabLayout tabLayout, int position) {
        TextView tv = tabLayout.getTabAt(position).getCustomView().findViewById(R.id.textView);
        // Unselected tab: 13sp text at 60% opacity, so the pair of styles shows which tab is
        // active.
        tv.setTextSize(13);
        tv.setAlpha(0.6f);
    }
}
