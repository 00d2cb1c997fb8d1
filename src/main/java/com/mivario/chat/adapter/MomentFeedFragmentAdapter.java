/*
 * Three feed pages for a ViewPager2, each a MomentFeedFragment built with a feed type taken from
 * its position, with tab titles and tab styling on the same adapter. createFragment keeps the
 * fragment it makes per position in a map and returns that one on later calls. getTabView builds
 * each tab's custom view, and setOnSelectView and setUnSelectView restyle that view, so getTabView
 * must have been set on a tab before either is called.
 */
package com.mivario.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.mivario.chat.R;
import com.mivario.chat.fragment.MomentFeedFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * The three moment feeds. The middle page (feed type 1) loads at once; the side pages (types 2
 * and 3) load when first selected, so each position keeps one fragment and createFragment hands
 * back that same fragment.
 */
public class MomentFeedFragmentAdapter extends FragmentStateAdapter {

    private final Context context;
    /**
     * Order matches the pages: index 0 is "Following", 1 "For You", 2 "Latest". Its length is the
     * page count.
     */
    private final String[] tabTitles = new String[]{"Following", "For You", "Latest"};
    /**
     * Position to the fragment made for it; filled lazily by createFragment.
     */
    private final Map<Integer, Fragment> fragments = new HashMap<>();

    public MomentFeedFragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, Context context) {
        super(fragmentManager, lifecycle);
        this.context = context;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment = fragments.get(position);
        if (fragment == null) {
            // Position 1 gets feed type 1, position 0 gets type 2, and any other position (here
            // only 2) gets type 3.
            fragment = new MomentFeedFragment(position == 1 ? 1 : position == 0 ? 2 : 3);
            fragments.put(position, fragment);
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        return tabTitles.length;
    }

    public View getTabView(int position) {
        // Inflated with no parent, so the tab layout sets the size when the view is attached.
        View v = LayoutInflater.from(context).inflate(R.layout.custom_tab, null);
        TextView tv = v.findViewById(R.id.textView);
        tv.setText(tabTitles[position]);
        return v;
    }

    public void setOnSelectView(TabLayout tabLayout, int position) {
        // Needs the custom view from getTabView on this tab; without it getCustomView returns null
        // and this call fails.
        TextView tv = tabLayout.getTabAt(position).getCustomView().findViewById(R.id.textView);
        tv.setTextColor(context.getResources().getColor(R.color.pinkNew));
        // Selected tabs show at 18 and unselected at 13, so the two methods together switch
        // between these sizes.
        tv.setTextSize(18);
    }

    public void setUnSelectView(TabLayout tabLayout, int position) {
        TextView tv = tabLayout.getTabAt(position).getCustomView().findViewById(R.id.textView);
        tv.setTextColor(context.getResources().getColor(R.color.black));
        tv.setTextSize(13);
    }
}
