/*
 * PagerAdapter in which each page's view serves as its own key. instantiateItem inflates the page,
 * adds it and returns its root; isViewFromObject compares identity; destroyItem removes the view.
 * Tapping a page starts WebBanner with the banner's url and the fixed name "Banner".
 */
package com.mivario.chat.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.mivario.chat.activity.WebBanner;
import com.mivario.chat.databinding.AdapterBannerBinding;
import com.mivario.chat.response.BannerList.BannerResult;

import java.util.List;

/**
 * Banner pager: one page per banner showing its image; a tap opens the banner's link in WebBanner.
 */
public class BannerAdapter extends PagerAdapter {

    private final List<BannerResult> list;
    private final Context context;

    public BannerAdapter(List<BannerResult> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity works because instantiateItem returns the very root view it added to the
        // container.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        AdapterBannerBinding binding = AdapterBannerBinding.inflate(LayoutInflater.from(context), container, false);
        final BannerResult banner = list.get(position);
        Glide.with(context).load(banner.getImage()).into(binding.imageView);
        binding.getRoot().setOnClickListener(v -> {
            // A banner with a null or empty url does nothing when tapped.
            if (banner.getUrl() == null || banner.getUrl().isEmpty()) return;
            Intent intent = new Intent(context, WebBanner.class);
            intent.putExtra("url", banner.getUrl());
            intent.putExtra("name", "Banner");
            // Required when context is not an Activity, because starting an activity from a
            // non-activity context needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        });
        // The page has to be in the container before it is returned, and destroyItem removes the
        // same view later.
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
