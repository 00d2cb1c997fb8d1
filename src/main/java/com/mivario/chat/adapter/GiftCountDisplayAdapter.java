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
 * The gifts a host has received, on the profile: each gift's picture and how many of it came in.
 * Index i of both lists is the same gift.
 */
public class GiftCountDisplayAdapter extends RecyclerView.Adapter<GiftCountDisplayAdapter.Holder> {

    private final Context context;
    private final ArrayList<GiftDetails> giftDetails;
    private final ArrayList<Result> results;

    public GiftCountDisplayAdapter(Context context, ArrayList<GiftDetails> giftDetails, ArrayList<Result> results) {
        this.context = context;
        this.giftDetails = giftDetails;
        this.results = results;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(GiftcountdisplayBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        GiftDetails details = giftDetails.get(position);
        Integer total = results.get(position).getTotal();
        holder.binding.tvGiftcount.setText("x" + (total == null ? 0 : total));
        if (details != null) {
            Glide.with(context.getApplicationContext()).load(details.getImage()).into(holder.binding.imgGiftshow);
        }
    }

    @Override
    public int getItemCount() {
        return Math.min(giftDetails.size(), results.size());
    }

    static class Holder extends RecyclerView.ViewHolder {
        final GiftcountdisplayBinding binding;

        Holder(GiftcountdisplayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
