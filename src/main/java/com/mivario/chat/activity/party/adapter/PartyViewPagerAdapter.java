/*
 * Backs a ViewPager2 whose page count equals the size of the given string list; the strings
 * themselves are not read here. Every page is a new PartyViewPagerFragment stored by position so
 * that getFragment can reach it. When the pager recreates a page, the new fragment replaces the
 * earlier entry, and a position not yet created returns null.
 */
package com.mivario.chat.activity.party.adapter;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.mivario.chat.activity.party.fragment.PartyViewPagerFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PartyViewPagerAdapter extends FragmentStateAdapter {
    private Context context;
    private List<String> stringList = new ArrayList<>();
    HashMap<Integer, PartyViewPagerFragment> mPageReferenceMap;

    int currentposition;


    public PartyViewPagerAdapter(@NonNull FragmentActivity fragmentActivity, Context context, List<String> stringList) {
        super(fragmentActivity);
        this.context = context;
        this.stringList = stringList;
        mPageReferenceMap = new HashMap<>();
        Log.e("Check_Party9089080rdter", "Adapter PartyViewPagerAdapter stringList : " + stringList.size());
    }

    public PartyViewPagerFragment getFragment(int i) {
        return mPageReferenceMap.get(i);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {

        Log.e("Check_Party9089080rdter", "PartyViewPagerAdapter createFragment position : " + position + " getItemCount() : " + getItemCount());

        // Always true for the positions the pager asks for, which run from 0 to getItemCount()
        // minus 1.
        if (position <= getItemCount()) {
            PartyViewPagerFragment currentFragment = new PartyViewPagerFragment();
            mPageReferenceMap.put(position, currentFragment);
            return currentFragment;
        } else
            return null;
    }

    public void currentPosition(int currentposition) {

        this.currentposition = currentposition;
    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

}
