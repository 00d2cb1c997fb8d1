/*
 * Pairs two parallel lists by index: the picture comes from giftDetails and the count from
 * results. The number of rows follows giftDetails alone, and a missing count is shown as zero
 * rather than throwing.
 */
package com.mivario.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mivario.chat.databinding.GiftcountdisplayBinding;
import com.mivario.chat.response.DisplayGiftCount.GiftDetails;
import com.mivario.chat.response.DisplayGiftCount.Result;

import java.util.ArrayList;

/**
 * The gifts a host has received: each gift's picture with how many of it (the two lists run in
 * step: details[i] belongs to results[i]).
 */
public class GiftCountDisplayAdapter extends RecyclerView.Adapter<GiftCountDisplayAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<GiftDetails> giftDetails;
    /**
     * Read with the same index as giftDetails; it may be shorter.
     */
    private final ArrayList<Result> results;

    public GiftCountDisplayAdapter(Context context, ArrayList<GiftDetails> giftDetails, ArrayList<Result> results) {
        this.context = context;
        this.giftDetails = giftDetails;
        this.results = results;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(GiftcountdisplayBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GiftDetails gift = giftDetails.get(position);
        Glide.with(context).load(gift.getImage()).into(holder.binding.imgGiftshow);
        // Guards against results being shorter than giftDetails: a row with no matching result, or
        // with a null total, shows 0.
        Integer total = position < results.size() ? results.get(position).getTotal() : null;
        // For example a total of 3 is shown as "x3".
        holder.binding.tvGiftcount.setText("x" + (total == null ? 0 : total));
    }

    @Override
    public int getItemCount() {
        // The row count follows giftDetails; results never adds rows.
        return giftDetails == null ? 0 : giftDetails.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final GiftcountdisplayBinding binding;

        ViewHolder(GiftcountdisplayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
