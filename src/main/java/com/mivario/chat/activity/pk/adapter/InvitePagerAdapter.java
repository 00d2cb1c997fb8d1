/*
 * Feeds ViewPager2 the fragments registered through addFragment, and builds each tab's view with
 * the matching title. Fragments and titles are kept in two parallel lists at the same index, so
 * getTabView(i) labels the page that createFragment(i) returns. addFragment sends no change
 * notification, so the page count the pager sees comes from getItemCount when it next asks.
 */
package com.mivario.chat.activity.pk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.mivario.chat.R;

import java.util.ArrayList;

public class InvitePagerAdapter extends FragmentStateAdapter {
    private final ArrayList<Fragment> arrayList = new ArrayList<>();
    private final ArrayList<String> myFragmentTitles = new ArrayList<>();
    private final Context context;
    int mTotalTabs;

    public InvitePagerAdapter(FragmentActivity activity, Context context, int mTotalTabs) {
        super(activity);
        this.context = context;
        this.mTotalTabs = mTotalTabs;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the fragment instance that was stored, not a new one, for the given index.
        return arrayList.get(position);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public void addFragment(Fragment fragment, String fragmentTitle) {
        arrayList.add(fragment);
        myFragmentTitles.add(fragmentTitle);
    }

    public View getTabView(int position) {
        // The view is inflated with no parent, so the root's XML layout params are not applied at
        // this point.
        View v = LayoutInflater.from(context).inflate(R.layout.tab_selected_item_layout, null);
        AppCompatTextView tv = v.findViewById(R.id.tab_textView);
        tv.setText(myFragmentTitles.get(position));
        return v;
    }
}
