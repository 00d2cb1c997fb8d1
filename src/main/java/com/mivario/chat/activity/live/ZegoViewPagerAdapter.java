/*
 * Creates a new ZegoLiveViewPagerFragment for each position ViewPager2 asks for and records it by
 * position in mPageReferenceMap, so the activity can reach a page's fragment through getFragment.
 * The item count is the size of the list passed in, which the activity adds to and removes from
 * directly.
 */
package com.mivario.chat.activity.live;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ZegoViewPagerAdapter extends FragmentStateAdapter {

    private Context context;
    private List<String> stringList = new ArrayList<>();
    HashMap<Integer, ZegoLiveViewPagerFragment> mPageReferenceMap;
    int currentposition;

    public ZegoViewPagerAdapter(FragmentActivity fragmentActivity, Context con, List<String> stringList) {
        super(fragmentActivity);
        this.context = con;
        this.stringList = stringList;
        mPageReferenceMap = new HashMap<Integer, ZegoLiveViewPagerFragment>();
    }

    public ZegoLiveViewPagerFragment getFragment(int key) {
        // Returns the fragment created most recently for that position, or null if none has been
        // created yet.
        return mPageReferenceMap.get(key);
    }

    @Override
    public Fragment createFragment(int position) {
        if (position <= getItemCount()) {
            ZegoLiveViewPagerFragment tablayout = new ZegoLiveViewPagerFragment();
            // A recreated position replaces its older entry in the map.
            mPageReferenceMap.put(position, tablayout);
            return tablayout;
        }
        return null;
    }


    public void CurrentPosition(int currentposition) {
        this.currentposition = currentposition;

    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

}
