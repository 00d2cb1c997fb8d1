/*
 * Rows of a RecyclerView listing a profile's rating tags. Each row shows one tag's text and its
 * count. Nothing is clickable.
 */
package com.mivario.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.databinding.RatecountdisplayBinding;
import com.mivario.chat.response.UserListResponseNew.GetRatingTag;

import java.util.ArrayList;

/**
 * The rating tags of a profile, each with how often it was given.
 */
public class RateCountDisplayAdapter extends RecyclerView.Adapter<RateCountDisplayAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<GetRatingTag> list;

    public RateCountDisplayAdapter(Context context, ArrayList<GetRatingTag> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RatecountdisplayBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each tag sets its own row's text and count, so a reused row never keeps the earlier
        // values.
        GetRatingTag tag = list.get(position);
        holder.binding.tvTagShow.setText(tag.getTag());
        // The count goes through String.valueOf so it is shown as a number. It is never read as a
        // resource id.
        holder.binding.tvTagCount.setText(String.valueOf(tag.getCount()));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RatecountdisplayBinding binding;

        ViewHolder(RatecountdisplayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
