/*
 * Full-screen black dialog that pages through profile picture names with a ViewPager2, a tab strip
 * serving as page dots, and a close button. The constructor drops the add tile from the list and
 * remembers where the chosen picture lands in what is left. It then attaches the dots, jumps
 * straight to that page and shows itself.
 */
package com.mivario.chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mivario.chat.adapter.ProfilePicsAdapter;
import com.mivario.chat.databinding.DialogPictureviewBinding;
import com.mivario.chat.response.UserListResponse;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen preview of the profile photos, opened on the chosen one; swipe between them, the
 * dots show where you are. The "add" tile of the photo grid is no photo and is left out. It shows
 * itself from the constructor.
 */
public class PictureView extends Dialog {

    public PictureView(Context context, List<UserListResponse.UserPics> pics, int selectedPosition) {
        super(context);
        DialogPictureviewBinding binding = DialogPictureviewBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        List<String> images = new ArrayList<>();
        // Index of the chosen picture in the filtered list. It stays 0 when selectedPosition is
        // the add tile or outside the list.
        int current = 0;
        for (int i = 0; i < pics.size(); i++) {
            String name = pics.get(i).getImage_name();
            if (ProfilePicsAdapter.ADD_PIC.equals(name)) continue;
            // Taken before the add, so it equals the filtered index. For [a, add tile, b] with
            // selectedPosition 2, b is reached when one image has been kept, giving page 1.
            if (i == selectedPosition) current = images.size();
            images.add(name);
        }
        binding.viewpager.setAdapter(new PageAdapter(images));
        // The tab callback sets nothing, so each page gets an empty tab that the indicator shows
        // as a dot.
        new TabLayoutMediator(binding.indicatorDot, binding.viewpager, (tab, position) -> {
        }).attach();
        // Jumps to the page without animation, after the mediator is attached, so the matching dot
        // is selected.
        binding.viewpager.setCurrentItem(current, false);
        binding.closeDialog.setOnClickListener(v -> dismiss());
        show();
    }

    private static class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<String> images;

        PageAdapter(List<String> images) {
            this.images = images;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            // Each page must fill the pager because ViewPager2 requires pages to match its size in
            // both directions.
            image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // An empty anonymous subclass is used because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Binding Glide to the item view ties the load to that view, and loading into a
            // recycled view replaces its earlier request.
            Glide.with(holder.itemView).load(images.get(position)).into((ImageView) holder.itemView);
        }

        @Override
        public int getItemCount() {
            return images.size();
        }
    }
}
