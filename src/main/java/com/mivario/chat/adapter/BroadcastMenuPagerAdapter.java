/*
 * Supplies two home broadcast tabs to a ViewPager, titled "Live" and "Follow" and backed by
 * BroadcastZFragment and BroadcastFollowFragment. getItem creates a new fragment on each call and
 * records it in fragmentMap under its position. getFragment therefore returns the instance most
 * recently created for that tab, or null before the pager has asked for it. getTabView builds each
 * tab's label view. setOnSelectView and setUnSelectView restyle that label, so those views must
 * already be installed as the tabs' custom views.
 */
package com.mivario.chat.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.mivario.chat.R;
import com.mivario.chat.fragment.BroadcastFollowFragment;
import com.mivario.chat.fragment.BroadcastZFragment;
import com.google.android.material.tabs.TabLayout;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;
import java.util.Map;

public class BroadcastMenuPagerAdapter extends FragmentStatePagerAdapter {

    Context context;
    private final String[] tabTitles = new String[]{"Live","Follow"};
    private final Map<Integer, Fragment> fragmentMap;

    public BroadcastMenuPagerAdapter(FragmentManager fm, Context context) {
        // Only the visible fragment is moved to the resumed state; off-screen ones are held at
        // started.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        fragmentMap = new HashMap<>();
    }

    @NotNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;

        // getCount limits positions to 0 and 1, the only cases that create a fragment.
        switch (position) {
            case 0:
                fragment = new BroadcastZFragment();
                fragmentMap.put(0, fragment);
                break;
            case 1:
                fragment = new BroadcastFollowFragment();
                fragmentMap.put(1, fragment);
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }

    public Fragment getFragment(int position) {
        if (fragmentMap == null) {
            return null;
        }
        return fragmentMap.get(position);
    }

    public View getTabView(int position) {
        // Inflated without a parent because the TabLayout attaches the view when it becomes a
        // tab's custom view.
        @SuppressLint("InflateParams") View v = LayoutInflater.from(context).inflate(R.layout.custom_tab, null);
        TextView textView = v.findViewById(R.id.textView);
        textView.setText(tabTitles[position]);
        return v;
    }

    @SuppressLint("SuspiciousIndexOf")
    public void setOnSelectView(TabLayout tabLayout, int position) {
        // Selected style is a pink label at 20sp. setUnSelectView turns it grey at 15sp with the
        // same bold font, so only colour and size change between states. A tab without a custom
        // view makes either method throw.
        View tabView = tabLayout.getTabAt(position).getCustomView();
        TextView textView = tabView.findViewById(R.id.textView);
        ImageView imageView = tabView.findViewById(R.id.imgView);
        textView.setTextColor(context.getResources().getColor(R.color.pinkNew));
        textView.setTypeface(ResourcesCompat.getFont(context, R.font.lato_bold), Typeface.BOLD);
        textView.setTextSize(20);

    }

    @SuppressLint("SuspiciousIndexOf")
    public void setUnSelectView(TabLayout tabLayout, int position) {
        View tabView = tabLayout.getTabAt(position).getCustomView();
        TextView textView = tabView.findViewById(R.id.textView);
        ImageView imageView = tabView.findViewById(R.id.imgView);
        textView.setTextColor(context.getResources().getColor(R.color.textGrey));
        textView.setTypeface(ResourcesCompat.getFont(context, R.font.lato_bold), Typeface.BOLD);
        textView.setTextSize(15);

    }
}
