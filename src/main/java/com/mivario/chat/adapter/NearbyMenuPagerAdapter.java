/*
 * Supplies a two-page pager: a NearbyFragment at position 0 and a MyFavouritenearby fragment at
 * position 1, titled from tabTitles. getItem records each fragment it creates in fragmentMap under
 * its position, so getFragment can return that instance to callers. getTabView builds a custom tab
 * view for a TabLayout. setOnSelectView and setUnSelectView restyle the text of that view, so they
 * expect tabs whose custom view came from getTabView.
 */
package com.mivario.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.mivario.chat.R;
import com.mivario.chat.fragment.MyFavouritenearby;
import com.mivario.chat.fragment.NearbyFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;
import java.util.Map;

public class NearbyMenuPagerAdapter extends FragmentStatePagerAdapter
{
    /**
     * Holds the latest fragment for each position; getItem overwrites the entry each time the
     * pager creates a new fragment for that page.
     */
    private final Map<Integer , Fragment> fragmentMap ;
    Context context;
     private final String[] tabTitles = new String[]{"Nearby", "Favourite"};


    public NearbyMenuPagerAdapter(@NonNull FragmentManager fm, Context context)
    {
        // With this behaviour only the visible page reaches the resumed state; the other page
        // stays started.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        fragmentMap = new HashMap<Integer, Fragment>();
    }

    @NonNull
    @Override
    public Fragment getItem(int position)
    {
        switch (position)
        {
            case 0:
            {
                NearbyFragment fragment = new NearbyFragment();
                fragmentMap.put(position, fragment);
                return fragment;
            }
            case 1:
            {
                MyFavouritenearby fragment = new MyFavouritenearby();
                fragmentMap.put(position, fragment);
                return fragment;
            }
            default:
            {
                return null;
            }
        }

    }

    @Override
    public int getCount()
    {
        // The page count follows the title array, so adding a page means adding both a title and a
        // case in getItem.
        return tabTitles.length;
    }

    public Fragment getFragment(int i)
    {
        if(fragmentMap == null)
        {
            return null;
        }
        return fragmentMap.get(i);
    }

    public View getTabView(int position) {
        View v = LayoutInflater.from(context).inflate(R.layout.custom_tab, null);
        TextView tv = (TextView) v.findViewById(R.id.textView);
        tv.setText(tabTitles[position]);
        ImageView img = (ImageView) v.findViewById(R.id.imgView);
        return v;
    }

    /**
     * The selected tab's text uses pinkNew at size 20, and setUnSelectView restores black at size
     * 13. getTabAt must return a tab whose custom view contains R.id.textView.
     */
    public void setOnSelectView(TabLayout tabLayout, int position) {
        View tabSelect = tabLayout.getTabAt(position).getCustomView();
        TextView tv_tab_select = (TextView) tabSelect.findViewById(R.id.textView);
        ImageView img_tab_select = (ImageView) tabSelect.findViewById(R.id.imgView);
        tv_tab_select.setTextColor(context.getResources().getColor(R.color.pinkNew));
        tv_tab_select.setTextSize(20);
    }
    public void setUnSelectView(TabLayout tabLayout, int position) {
        View tabSelect = tabLayout.getTabAt(position).getCustomView();
        TextView tv_tab_select = (TextView) tabSelect.findViewById(R.id.textView);
        ImageView img_tab_select = (ImageView) tabSelect.findViewById(R.id.imgView);
        tv_tab_select.setTextColor(context.getResources().getColor(R.color.black));
        tv_tab_select.setTextSize(13);


    }
}
