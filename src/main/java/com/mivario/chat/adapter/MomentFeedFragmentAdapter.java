package com.mivario.chat.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.mivario.chat.R;
import com.mivario.chat.fragment.MomentFeedFragment;

/**
 * The three moment feeds of BaseMomentFeedFragment. The pages are made once and createFragment
 * hands back the same instance, because BaseMomentFeedFragment asks it for the page it selected to
 * start that page's first load: page 1 is the "For You" feed (type 1, loading at once), page 0 the
 * followed users' feed (type 2) and page 2 the latest feed (type 3).
 */
public class MomentFeedFragmentAdapter extends FragmentStateAdapter {

    private final String[] tabTitles = new String[]{"Following", "For You", "Latest"};
    private final Fragment[] pages = new Fragment[]{new MomentFeedFragment(), new MomentFeedFragment(1), new MomentFeedFragment()};
    Context context;

    public MomentFeedFragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, Context context) {
        super(fragmentManager, lifecycle);
        this.context = context;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return pages[position];
    }

    @Override
    public int getItemCount() {
        return pages.length;
    }

    public View getTabView(int position) {
        @SuppressLint("InflateParams") View v = LayoutInflater.from(context).inflate(R.layout.custom_tab, null);
        TextView textView = v.findViewById(R.id.textView);
        textView.setText(tabTitles[position]);
        return v;
    }

    public void setOnSelectView(TabLayout tabLayout, int position) {
        TextView textView = tabLayout.getTabAt(position).getCustomView().findViewById(R.id.textView);
        textView.setTextColor(context.getResources().getColor(R.color.pinkNew));
        textView.setTypeface(ResourcesCompat.getFont(context, R.font.lato_bold), Typeface.BOLD);
        textView.setTextSize(20);
    }

    public void setUnSelectView(TabLayout tabLayout, int position) {
        TextView textView = tabLayout.getTabAt(position).getCustomView().findViewById(R.id.textView);
        textView.setTextColor(context.getResources().getColor(R.color.textGrey));
        textView.setTypeface(ResourcesCompat.getFont(context, R.font.lato_bold), Typeface.BOLD);
        textView.setTextSize(15);
    }
}
