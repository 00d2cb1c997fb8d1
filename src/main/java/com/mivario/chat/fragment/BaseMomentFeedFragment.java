/*
 * Hosts a tabbed moment feed: a ViewPager2 filled by MomentFeedFragmentAdapter is linked to a
 * TabLayout whose custom tab views the adapter builds and restyles as tabs are selected and
 * unselected. The pager opens on page 1, and reaching page 0 or 2 invokes a call on the fragment
 * the adapter returns for that position. Tapping the recordMoment view opens a bottom sheet whose
 * three choices each launch an activity and close the sheet.
 */
package com.mivario.chat.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.mivario.chat.R;
import com.mivario.chat.activity.moments.GalleryImageActivity;
import com.mivario.chat.activity.moments.RecordMomentActivity;
import com.mivario.chat.adapter.MomentFeedFragmentAdapter;
import com.mivario.chat.databinding.FragmentBaseMomentFeedBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class BaseMomentFeedFragment extends Fragment {
    /**
     * Set in onCreateView, so it must not be read before the view exists.
     */
    FragmentBaseMomentFeedBinding binding;
    MomentFeedFragmentAdapter momentFeedFragmentAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_base_moment_feed, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The child fragment manager and the fragment's lifecycle tie the page fragments to this
        // fragment.
        momentFeedFragmentAdapter = new MomentFeedFragmentAdapter(getChildFragmentManager(),
                getLifecycle(), getContext());
        binding.viewPagerParent.setAdapter(momentFeedFragmentAdapter);
        // Each tab gets the adapter's custom view for its position instead of a text label.
        new TabLayoutMediator(binding.tabLayout, binding.viewPagerParent, (tab, position) -> {
            tab.setCustomView(momentFeedFragmentAdapter.getTabView(position));
        }).attach();
        // No smooth scroll, so page 1 shows at once. The tab listener is registered only further
        // down, so tab 1's selected styling is applied by hand on the next line.
        binding.viewPagerParent.setCurrentItem(1, false);
        momentFeedFragmentAdapter.setOnSelectView(binding.tabLayout, 1);

        // Keeps up to three pages on each side of the current one built, so switching tabs does
        // not rebuild them.
        binding.viewPagerParent.setOffscreenPageLimit(3);

        binding.recordMoment.setOnClickListener(v -> {
            BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), R.style.CustomBottomSheetDialogTheme);
            // Inflated with a null parent because the dialog supplies the container.
            dialog.setContentView(LayoutInflater.from(requireContext()).inflate(R.layout.bottom_sheet_create_moment, null));
            dialog.show();
            // The sheet's views are looked up after setContentView, which is what makes them
            // findable.
            ImageView cameraImg = dialog.findViewById(R.id.camera_img);
            ImageView albumImg = dialog.findViewById(R.id.album_img);
            ImageView albumVid = dialog.findViewById(R.id.album_vid);
            cameraImg.setOnClickListener(v1 -> {
                Intent intent = new Intent(requireContext(), RecordMomentActivity.class);
                requireContext().startActivity(intent);
                dialog.dismiss();
            });
            // Mode 0 is sent from the album_img choice and mode 1 from album_vid, so both reuse
            // GalleryImageActivity.
            albumImg.setOnClickListener(v1 -> {
                Intent intent = new Intent(requireContext(), GalleryImageActivity.class);
                intent.putExtra("mode", 0);
                requireContext().startActivity(intent);
                dialog.dismiss();
            });
            albumVid.setOnClickListener(v1 -> {
                Intent intent = new Intent(requireContext(), GalleryImageActivity.class);
                intent.putExtra("mode", 1);
                requireContext().startActivity(intent);
                dialog.dismiss();
            });
        });

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int pos = tab.getPosition();
                momentFeedFragmentAdapter.setOnSelectView(binding.tabLayout, pos);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                int posUnselected = tab.getPosition();
                momentFeedFragmentAdapter.setUnSelectView(binding.tabLayout, posUnselected);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.viewPagerParent.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Only positions 0 and 2 trigger a call; the cast is guarded, so any other
                // fragment type is ignored.
                if (position == 2) {
                    Fragment  fragment1
                            = momentFeedFragmentAdapter.createFragment(2);
                    if (fragment1 instanceof MomentFeedFragment) {
                         ((MomentFeedFragment) fragment1).call_api_for_3();
                    }

                } else if (position == 0) {
                    Fragment  fragment1
                            = momentFeedFragmentAdapter.createFragment(0);
                    if (fragment1 instanceof MomentFeedFragment) {
                         ((MomentFeedFragment) fragment1).call_api_for_2();
                    }

                }
                // Re-enables swiping after any page change, since other code may turn user input
                // off.
                if (!binding.viewPagerParent.isUserInputEnabled()) {
                    binding.viewPagerParent.setUserInputEnabled(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

}
