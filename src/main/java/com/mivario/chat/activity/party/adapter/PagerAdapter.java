/*
 * Supplies ViewPager2 with fragments added in order through addFragment, and builds a custom tab
 * view showing the title stored at the same index. Fragments and titles sit in parallel lists, so
 * addFragment must run for every page before the pager or tabs read from the adapter.
 */
package com.mivario.chat.activity.party.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.mivario.chat.R;

import java.util.ArrayList;

public class PagerAdapter extends FragmentStateAdapter {

    private final Context context;
    private final ArrayList<Fragment> arrayList = new ArrayList<>();
    /**
     * Stored from the constructor; the page count comes from the added fragments instead.
     */
    int mTotalTabs;

    private final ArrayList<String> myFragmentTitles = new ArrayList<>();

    public PagerAdapter(FragmentActivity fragmentActivity, Context context, int mTotalTabs) {
        super(fragmentActivity);
        this.context = context;
        this.mTotalTabs = mTotalTabs;
    }

    public void addFragment(Fragment fragment, String title) {
        this.arrayList.add(fragment);
        this.myFragmentTitles.add(title);
    }

    public View getTabView(int position) {
        // Each call inflates a new view; position must be less than the number of titles added.
        View view = LayoutInflater.from(context).inflate(R.layout.invite_tab_selected_item_layout, null);

        AppCompatTextView tabTextView = view.findViewById(R.id.tab_textView);
        tabTextView.setText(myFragmentTitles.get(position));

        return view;
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the instance that was added, not a new one.
        return arrayList.get(position);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }
}
