/*
 * Creates one DynamicFragment per category title held in the shared static list tabTitlesDynamic,
 * and builds and restyles custom tab views for a TabLayout. The page count and every title come
 * from that list, so it must be filled before the adapter is attached and must not shrink while
 * positions are in use. A selected tab gets the accent color at 20sp, and an unselected one gets
 * gray at 15sp.
 */
package com.mivario.chat.GiftNew.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.mivario.chat.GiftNew.fragment.DynamicFragment;
import com.mivario.chat.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GiftMenuPagerAdapter extends FragmentStatePagerAdapter {
    private final String[] tabTitles = new String[]{"Cat 1", "Cat 2", "Cat 3"};
    public static final ArrayList<String> tabTitlesDynamic = new ArrayList<>();
    Context context;
    private final Map<Integer, Fragment> fragmentMap;

    public GiftMenuPagerAdapter(FragmentManager fm, Context context) {
        // Only the visible page's fragment is resumed; the other pages go no further than started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        fragmentMap = new HashMap<>();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A new fragment is built each time the pager asks for one, and it receives the position
        // and the title at that index.
        return DynamicFragment.newInstance(position, tabTitlesDynamic.get(position));
    }

    @Override
    public int getCount() {
        return tabTitlesDynamic.size();
    }

    public Fragment getFragment(int position) {
        if (fragmentMap == null) return null;
        // Returns null for any position that has no entry in the map.
        return fragmentMap.get(position);
    }

    public View getTabView(int position) {
        View myView = LayoutInflater.from(context).inflate(R.layout.custom_tab_gift, null);
        TextView textView = (TextView) myView.findViewById(R.id.textView);
        textView.setText(tabTitlesDynamic.get(position));
        ImageView imageView = (ImageView) myView.findViewById(R.id.imgView);
        return myView;
    }

    public void setOnSelectView(TabLayout tableGift, int position) {
        // The tab must already have its custom view from getTabView. Otherwise getCustomView
        // returns null and the findViewById call fails.
        View v = tableGift.getTabAt(position).getCustomView();
        TextView textView = (TextView) v.findViewById(R.id.textView);
        ImageView imageView = (ImageView) v.findViewById(R.id.imgView);
        textView.setTextColor(context.getResources().getColor(R.color.colorAccent));
        textView.setTextSize(20);
    }

    public void setUnSelectView(TabLayout tableGift, int position) {
        View v = tableGift.getTabAt(position).getCustomView();
        TextView textView = (TextView) v.findViewById(R.id.textView);
        ImageView imageView = (ImageView) v.findViewById(R.id.imgView);
        textView.setTextColor(context.getResources().getColor(R.color.gray));
        textView.setTextSize(15);
    }

}
