/*
 * Backs a two-tab pager, Party and Follow, and supplies the custom tab views with their selected
 * and unselected styling. getItem creates a new fragment for tab 0 or 1 and records it by
 * position. getFragment therefore returns the most recently created instance for a tab, or null if
 * the pager has not yet asked for that tab. Each tab's custom view must come from getTabView
 * before setOnSelectView or setUnSelectView is called, because both look up the text view inside
 * it.
 */
package com.mivario.chat.activity.party.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.mivario.chat.R;
import com.mivario.chat.activity.party.partyFragments.PartyFollow;
import com.mivario.chat.activity.party.partyFragments.PartyFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;
import java.util.Map;

public class PartyFragmentAdapter extends FragmentStatePagerAdapter {
    /**
     * The array's length sets the page count, so the only positions are 0 and 1.
     */
    private final String[] tabTitles = {"Party", "Follow"};
    Context context;
    private final Map<Integer, Fragment> fragmentMap;

    public PartyFragmentAdapter(@NonNull FragmentManager fm, Context context) {
        // With this behaviour only the visible fragment reaches the resumed state; the other stops
        // at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        fragmentMap = new HashMap<>();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                PartyFragment partyFragment = new PartyFragment();
                fragmentMap.put(position, partyFragment);
                return partyFragment;
            case 1:
                PartyFollow partyFollow = new PartyFollow();
                fragmentMap.put(position, partyFollow);
                return partyFollow;


        }
        // Reached only for a position other than 0 or 1, which getCount keeps the pager from
        // requesting.
        return null;
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }

    public Fragment getFragment(int position) {
        if (fragmentMap == null)
            return null;
        return fragmentMap.get(position);
    }


    public View getTabView(int position) {
        // Custom layout res/layout/custom_tab.xml holds a TextView and an ImageView
        View v = LayoutInflater.from(context).inflate(R.layout.custom_tab, null);
        TextView tv = (TextView) v.findViewById(R.id.textView);
        tv.setText(tabTitles[position]);


        return v;
    }

    public void setOnSelectView(TabLayout tabLayout, int position) {
        // getTabAt returns null for an index outside the tab count, and getCustomView returns null
        // when no custom view was set; either case makes the next lookup throw.
        View selectedTab = tabLayout.getTabAt(position).getCustomView();
        TextView tvCount = selectedTab.findViewById(R.id.textView);
        ImageView img = selectedTab.findViewById(R.id.imgView);

        // The selected tab gets pink bold text at size 20; setUnSelectView below reverts it to
        // grey at size 15 with the same bold font.
        tvCount.setTextColor(context.getResources().getColor(R.color.pinkBeauty));

        tvCount.setTypeface(ResourcesCompat.getFont(context, R.font.lato_bold), Typeface.BOLD);
        tvCount.setTextSize(20);
    }

    public void setUnSelectView(TabLayout tabLayout, int position) {
        View unSelectedTab = tabLayout.getTabAt(position).getCustomView();
        TextView tvCount = unSelectedTab.findViewById(R.id.textView);
        ImageView img = unSelectedTab.findViewById(R.id.imgView);

        tvCount.setTextColor(context.getResources().getColor(R.color.textGrey));

        tvCount.setTypeface(ResourcesCompat.getFont(context, R.font.lato_bold), Typeface.BOLD);
        tvCount.setTextSize(15);
    }


}
