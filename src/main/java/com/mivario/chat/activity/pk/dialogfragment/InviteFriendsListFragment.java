/*
 * Shows a bottom sheet with two tabs, "Live Host" and "Following Host", each backed by a
 * PkInviteFragment page in a ViewPager2. onCreateView builds the tabs first (init), then the
 * adapter and the custom tab views (setupViewPager), then wires two listeners that keep tab and
 * page in step: picking a tab moves the pager, and swiping the pager selects the tab. The selected
 * and unselected looks come from swapping text appearances on each tab's custom text view. The
 * invite listener is handed to each page when the page is created, so
 * setOnDialogButtonClickListener must be called before the view is built.
 */
package com.mivario.chat.activity.pk.dialogfragment;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.mivario.chat.R;
import com.mivario.chat.activity.pk.adapter.InvitePagerAdapter;
import com.mivario.chat.activity.pk.fragment.PkInviteFragment;
import com.mivario.chat.databinding.FragmentInviteFriendsListBinding;
import com.mivario.chat.utils.Utils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class InviteFriendsListFragment extends BottomSheetDialogFragment {


    public InviteFriendsListFragment() {
        // Required empty public constructor
    }

    private FragmentInviteFriendsListBinding binding;

    /**
     * Tab titles. Their order sets both the tab order and the page order, because init and
     * setupViewPager walk this list by the same index.
     */
    private List<String> tabList = new ArrayList<>();
    private Utils utils = new Utils();
    private AppCompatTextView tab_textView;

    private InvitePagerAdapter adapter;

    /**
     * Passed on to every page in setupViewPager; a listener set after onCreateView does not reach
     * pages that already exist.
     */
    private PkInviteDialogFragment.PKInviteListListener listener;


    public static InviteFriendsListFragment newInstance() {
        InviteFriendsListFragment fragment = new InviteFriendsListFragment();
        return fragment;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Runs in onStart, when the dialog window exists. The width fills the parent and the
        // height wraps the content.
        getDialog().getWindow().setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }


    private Activity activity;

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Nullable
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentInviteFriendsListBinding.inflate(getLayoutInflater());

        // The titles go in before init and setupViewPager, since both of them read this list.
        tabList.add(0, "Live Host");
        tabList.add(1, "Following Host");
        init();
        if (binding.viewPager != null) {
            setupViewPager(binding.viewPager);
        }

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Resets every tab to the unselected style before styling the chosen one, so only
                // one tab looks selected at a time.
                for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
                    makeTabNotSelectedAtPosition(i);
                }

                makeTabSelectedAtPosition(tab.getPosition());
                binding.viewPager.setCurrentItem(tab.getPosition());

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // Pushes swipes back to the tab strip. The tab listener then asks the pager for
                // the same position, so the two listeners settle instead of bouncing.
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        // Sets the initial state: all tabs plain, then tab 0 selected and styled directly. Tab 0
        // may already be the selected tab, and in that case onTabSelected does not fire.
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            makeTabNotSelectedAtPosition(i);
        }
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0));
        binding.viewPager.setCurrentItem(0);
        makeTabSelectedAtPosition(0);


        utils.reduceViewpagerSensitivity(binding.viewPager);
        return binding.getRoot();
    }

    private void init() {
        for (int i = 0; i < tabList.size(); i++) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabList.get(i)));
        }
        binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
    }

    /**
     * Looks up the text view inside the custom view that setupViewPager installs, so it only works
     * after setupViewPager has run. tab_textView is overwritten on every call.
     */
    private void makeTabSelectedAtPosition(int position) {
        tab_textView = binding.tabLayout.getTabAt(position).getCustomView()
                .findViewById(R.id.tab_textView);
        tab_textView.setTextAppearance(getActivity(), R.style.CustomTablayout_selected_item);
    }

    private void makeTabNotSelectedAtPosition(int position) {
        tab_textView = binding.tabLayout.getTabAt(position)
                .getCustomView().findViewById(R.id.tab_textView);
        tab_textView.setTextAppearance(getActivity(), R.style.CustomTablayout_unselected_item);
    }

    public void setOnDialogButtonClickListener(PkInviteDialogFragment.PKInviteListListener listener) {
        this.listener = listener;

    }


    private void setupViewPager(ViewPager2 viewPager) {
        // The adapter is sized by the tab count, so init must have added the tabs before this
        // runs; with two titles the count is 2.
        adapter = new InvitePagerAdapter(getActivity(), getActivity(), binding.tabLayout.getTabCount());
        for (int i = 0; i < tabList.size(); i++) {
            adapter.addFragment(PkInviteFragment.newInstance(tabList.get(i), listener), tabList.get(i));
        }
        viewPager.setAdapter(adapter);
        // Stops the pager from saving and restoring its own state, such as the current page, with
        // the view hierarchy.
        viewPager.setSaveEnabled(false);

        //setting tab over viewpager
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            // Replaces each tab's default view with the adapter's layout, which holds the
            // tab_textView that the styling methods look up.
            binding.tabLayout.getTabAt(i).setCustomView(adapter.getTabView(i));
        }
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter is posted to the current thread's message queue, so it runs after
        // this teardown has finished rather than during it.
        new Handler().post(() -> binding.viewPager.setAdapter(null));
        super.onDestroyView();
    }
}
