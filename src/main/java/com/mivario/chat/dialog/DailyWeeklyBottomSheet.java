/*
 * Shows a bottom sheet with a tabbed pager that opens on a chosen tab. A factory method stores the
 * starting tab in static state and in the fragment arguments. onCreate reads the tab back from the
 * arguments, and onAttach keeps the host Activity. onCreateView then inflates the layout and calls
 * init, which builds the pager adapter, binds the tabs, marks the starting tab and moves the pager
 * to it. Later tab changes are forwarded to the adapter so it can restyle the tab views, and the
 * listener from the factory reaches the adapter through static state.
 */
package com.mivario.chat.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.mivario.chat.R;
import com.mivario.chat.adapter.DailyWeeklyPagerAdapter;
import com.mivario.chat.databinding.BottomSheetDailyWeeklyReportBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;

public class DailyWeeklyBottomSheet extends BottomSheetDialogFragment {
    public static final String TAG = "DailyWeeklyBottomSheet";
    Activity activity;
    DailyWeeklyPagerAdapter dailyWeeklyPagerAdapter;
    /**
     * Static, so every instance shares it and the most recent newInstance or onCreate call sets
     * it. It is unboxed in init(), so it must not be null.
     */
    static Integer displayTab;
    private static final String ARG_DISPLAY_TAB = "display_tab";
    BottomSheetDailyWeeklyReportBinding bottomSheetDailyWeeklyReportBinding;
    /**
     * Static and shared like displayTab. The one-argument newInstance clears it.
     */
    static ProfileDetailBottomSheetDialog.ZegoLivePagerListener zegoLivePagerListener;

    /**
     * The listener is handed on to the pager adapter in init. The tab is kept both in the static
     * field and in the arguments, so it is still there when the fragment is recreated from its
     * arguments.
     */
    public static DailyWeeklyBottomSheet newInstance(Integer displayTab,ProfileDetailBottomSheetDialog.ZegoLivePagerListener zegoLivePagerListener) {
        DailyWeeklyBottomSheet fragment = new DailyWeeklyBottomSheet();
        fragment.displayTab = displayTab;
        fragment.zegoLivePagerListener = zegoLivePagerListener;
        putDisplayTab(fragment, displayTab);
        return fragment;
    }

    /**
     * Same as the two-argument factory, but the static listener is cleared, so the adapter built
     * in init receives null.
     */
    public static DailyWeeklyBottomSheet newInstance(Integer displayTab) {
        DailyWeeklyBottomSheet fragment = new DailyWeeklyBottomSheet();
        fragment.displayTab = displayTab;
        fragment.zegoLivePagerListener = null;
        putDisplayTab(fragment, displayTab);
        return fragment;
    }

    /**
     * A null tab leaves the Bundle empty, so onCreate keeps whatever value the static field
     * already holds. Arguments are set in either case.
     */
    private static void putDisplayTab(DailyWeeklyBottomSheet fragment, Integer displayTab) {
        Bundle args = new Bundle();
        if (displayTab != null) {
            args.putInt(ARG_DISPLAY_TAB, displayTab);
        }
        fragment.setArguments(args);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // The static tab is overwritten only when the key was stored; for example, newInstance(1)
        // yields 1 here again after a restore.
        if (args != null && args.containsKey(ARG_DISPLAY_TAB)) {
            displayTab = args.getInt(ARG_DISPLAY_TAB);
        }
        // Sets no frame plus the sheet theme; setStyle has to run here, before the dialog is
        // created.
        int style = DialogFragment.STYLE_NO_FRAME;
        int theme = R.style.SheetDialogNew;
        setStyle(style, theme);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the fragment's own inflater rather than the one passed in. The binding must be set
        // before init, which reads it throughout.
        bottomSheetDailyWeeklyReportBinding = BottomSheetDailyWeeklyReportBinding.inflate(getLayoutInflater());
        init();
        return bottomSheetDailyWeeklyReportBinding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    void init(){
        // Built with the child fragment manager, so the page fragments belong to this sheet.
        dailyWeeklyPagerAdapter = new DailyWeeklyPagerAdapter(getChildFragmentManager(), getContext(),zegoLivePagerListener);
        bottomSheetDailyWeeklyReportBinding.viewPager.setAdapter(dailyWeeklyPagerAdapter);
        // A limit of 2 keeps up to two pages on each side of the current one alive, so switching
        // between them does not rebuild them.
        bottomSheetDailyWeeklyReportBinding.viewPager.setOffscreenPageLimit(2);
        bottomSheetDailyWeeklyReportBinding.tabLayout.setupWithViewPager(bottomSheetDailyWeeklyReportBinding.viewPager);
        // setupWithViewPager creates one tab per adapter page, and each tab then gets the
        // adapter's custom view for its index.
        for (int i = 0; i < bottomSheetDailyWeeklyReportBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = bottomSheetDailyWeeklyReportBinding.tabLayout.getTabAt(i);
            tab.setCustomView(dailyWeeklyPagerAdapter.getTabView(i));
        }
        // Marks the starting tab by hand because the selection listener is only added below and
        // will not see this first selection.
        dailyWeeklyPagerAdapter.setOnSelectView(bottomSheetDailyWeeklyReportBinding.tabLayout, displayTab);
        // onCreateView runs on the main thread, so runOnUiThread runs this at once, also before
        // the listener below exists.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bottomSheetDailyWeeklyReportBinding.viewPager.setCurrentItem(displayTab, true);
            }
        });

        // Selection and unselection pass the tab index to the adapter so it can restyle that tab;
        // reselecting does nothing.
        bottomSheetDailyWeeklyReportBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                dailyWeeklyPagerAdapter.setOnSelectView(bottomSheetDailyWeeklyReportBinding.tabLayout, position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                dailyWeeklyPagerAdapter.setUnSelectView(bottomSheetDailyWeeklyReportBinding.tabLayout, position);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
