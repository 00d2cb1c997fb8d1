/*
 * Creates the two home pages for a ViewPager and keeps each created fragment by position, so
 * refreshDiscoverFragment can reach the Discover page. It also builds the tab label views and
 * restyles them when tabs are selected or unselected; those two methods expect each tab's custom
 * view to be one from getTabView.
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
import com.mivario.chat.fragment.DiscoverFragmentStream;
import com.mivario.chat.fragment.NearbyFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * The tabs of the male home: "Discover" (the host stream) and "Nearby".
 */
public class HomeMenuPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Maps a position to the last fragment made for it; only pages the pager has created appear
     * here.
     */
    private final Map<Integer, Fragment> fragmentMap = new HashMap<>();
    private final Context context;
    private final String[] tabTitles = new String[]{"Discover", "Nearby"};

    public HomeMenuPagerAdapter(@NonNull FragmentManager fm, Context context) {
        // Only the page on screen reaches the resumed state; the others stop at started.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Position 0 is the Discover stream; every other position is Nearby.
        Fragment fragment = position == 0 ? new DiscoverFragmentStream() : new NearbyFragment();
        fragmentMap.put(position, fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }

    /** Loads the Discover page's host list again, as its own refresh button does, in the view it has. */
    public void refreshDiscoverFragment() {
        Fragment discover = fragmentMap.get(0);
        // Does nothing until the Discover page exists and has a view.
        if (discover != null && discover.getView() != null) {
            // Runs the page's own refresh button handler, so the reload goes through the same code
            // as a user tap.
            discover.getView().findViewById(R.id.btn_refresh).performClick();
        }
    }

    public View getTabView(int position) {
        // Inflated without a parent because TabLayout attaches custom views itself.
        View v = LayoutInflater.from(context).inflate(R.layout.custom_tab, null);
        TextView tv = v.findViewById(R.id.textView);
        tv.setText(tabTitles[position]);
        return v;
    }

    public void setOnSelectView(TabLayout tabLayout, int position) {
        TextView tv = tabLayout.getTabAt(position).getCustomView().findViewById(R.id.textView);
        // Selected tab: pink 20sp text.
        tv.setTextColor(context.getResources().getColor(R.color.pinkNew));
        tv.setTextSize(20);
    }

    public void setUnSelectView(TabLayout tabLayout, int position) {
        TextView tv = tabLayout.getTabAt(position).getCustomView().findViewById(R.id.textView);
        // Unselected tab: black 13sp text.
        tv.setTextColor(context.getResources().getColor(R.color.black));
        tv.setTextSize(13);
    }
}
