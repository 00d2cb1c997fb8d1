/*
 * Hosts a two-tab pager for one free-target record and loads that record's details as soon as the
 * adapter is built. Each constructor stores the screen that owns it, either a review activity or a
 * bottom sheet. It then asks ApiManager for the details of the given id, with this adapter as the
 * callback. When isSuccess gets the response, it passes the talent and weekly earning to the
 * owning screen and the result to each tab fragment created so far. The tab helpers build and
 * restyle custom tab views so that the selected tab reads larger and bold.
 */
package com.mivario.chat.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.mivario.chat.R;
import com.mivario.chat.activity.freeTarget.FreeTargetReviewActivity;
import com.mivario.chat.dialog.FreeTarget.FreeTargetBottomSheet;
import com.mivario.chat.fragment.AllWeeksFragment;
import com.mivario.chat.fragment.CurrentWeekFreeTargetFragment;
import com.mivario.chat.response.FreeTarget.Details.FreeTargetDetailsResponse;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;
import java.util.Map;

public class FreeTargetAdapter extends FragmentStatePagerAdapter implements ApiResponseInterface {
    Context context;
    /**
     * Set in getItem and read in isSuccess; each stays null until the pager first asks for its
     * position.
     */
    CurrentWeekFreeTargetFragment fragment1;
    AllWeeksFragment fragment2;
    /**
     * Only one of these two is set, depending on which constructor ran; the other stays null.
     */
    FreeTargetReviewActivity freeTargetReviewActivity;
    FreeTargetBottomSheet freeTargetBottomSheet;


    private final String[] tabTitles = new String[]{"Current Week", "All Weeks"};
    /**
     * Maps a pager position to the fragment getItem last built for it, so getFragment can hand it
     * out; a later getItem call for the same position replaces the entry.
     */
    private final Map<Integer, Fragment> fragmentMap;

    public FreeTargetAdapter(FragmentManager fm, Context context, FreeTargetReviewActivity freeTargetReviewActivity, String id) {
        // With this behavior only the visible fragment is moved to the resumed state, and the
        // other tab stops at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        this.context = context;
        fragmentMap = new HashMap<>();
        this.freeTargetReviewActivity = freeTargetReviewActivity;
        ApiManager apiManager = new ApiManager(context, this);
        // The request starts during construction, so the response may arrive before or after the
        // pager has created its fragments.
        apiManager.getFreeTargetDetails(id);
    }

    public FreeTargetAdapter(FragmentManager fm, Context context, FreeTargetBottomSheet freeTargetBottomSheet, String id) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        fragmentMap = new HashMap<>();
        this.freeTargetBottomSheet = freeTargetBottomSheet;
        ApiManager apiManager = new ApiManager(context, this);
        apiManager.getFreeTargetDetails(id);

    }

    @Override
    public Fragment getItem(int position) {
        // Only positions 0 and 1 are asked for, since getCount returns the two titles; each call
        // builds a new fragment instead of reusing an earlier one.
        switch (position) {

            case 0:
                fragment1 = new CurrentWeekFreeTargetFragment();
                fragmentMap.put(position, fragment1);
                return fragment1;

            case 1:
                fragment2 = new AllWeeksFragment();
                fragmentMap.put(position, fragment2);
                return fragment2;

            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }

    /**
     * Returns null for a position whose fragment getItem has not created yet.
     */
    public Fragment getFragment(int position) {
        if (fragmentMap == null) {
            return null;
        }
        return fragmentMap.get(position);
    }

    public View getTabView(int position) {
        // Inflating with a null parent means the layout's root parameters are not applied until
        // the tab layout attaches the view.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_tab_daily, null);
        TextView tab = (TextView) view.findViewById(R.id.textView);
        tab.setText(tabTitles[position]);
        tab.setTextColor(context.getResources().getColor(R.color.freetarget_textcolor));
        // Unselected size in sp; setOnSelectView raises it to 15 and setUnSelectView sets it back
        // to 13.
        tab.setTextSize(13);

        return view;
    }

    public void setOnSelectView(TabLayout tabLayout, int position) {

        // Expects the tab's custom view to be one built by getTabView, because it looks up the
        // R.id.textView child inside it.
        View selected = tabLayout.getTabAt(position).getCustomView();
        TextView selected_text = (TextView) selected.findViewById(R.id.textView);
        selected_text.setSingleLine(true);
        selected_text.setTextColor(context.getResources().getColor(R.color.freetarget_textcolor));
        Typeface typeface = ResourcesCompat.getFont(context, R.font.lato_bold);
        // Both states load the same font resource; only the style flag and size differ, BOLD and
        // 15 here, NORMAL and 13 in setUnSelectView.
        selected_text.setTypeface(typeface, Typeface.BOLD);
        selected_text.setTextSize(15);
    }

    public void setUnSelectView(TabLayout tabLayout, int position) {

        View selected = tabLayout.getTabAt(position).getCustomView();
        TextView selected_text = (TextView) selected.findViewById(R.id.textView);
        selected_text.setSingleLine(true);
        selected_text.setTextColor(context.getResources().getColor(R.color.freetarget_textcolor));
        Typeface typeface = ResourcesCompat.getFont(context, R.font.lato_bold);
        selected_text.setTypeface(typeface, Typeface.NORMAL);
        selected_text.setTextSize(13);
    }

    @Override
    public void isSuccess(Object response, int apiName) {
        // Responses tagged with any other API name are ignored.
        if (apiName == Constant.FREE_TARGET_DETAILS) {
            FreeTargetDetailsResponse freeTargetDetailsResponse = (FreeTargetDetailsResponse) response;
            // Only one of the bottom sheet or the review activity is set; fall back to the activity
            try {
                freeTargetBottomSheet.setApiData(freeTargetDetailsResponse.getResult().getTalent(),
                        String.valueOf(freeTargetDetailsResponse.getResult().getEarningPerWeek()));

            } catch (Exception ex) {
                freeTargetReviewActivity.setApiData(freeTargetDetailsResponse.getResult().getTalent(),
                        String.valueOf(freeTargetDetailsResponse.getResult().getEarningPerWeek()));

            }

            // Both tab fragments receive the same result object. A fragment that getItem has not
            // created yet is skipped.
            if (fragment1 != null) {
                fragment1.getDataFromAdapter(freeTargetDetailsResponse.getResult());
            }
            if (fragment2 != null) {
                fragment2.getDataFromAdapter(freeTargetDetailsResponse.getResult());
            }


        }

    }

    @Override
    public void isError(String msg) {

    }
}
