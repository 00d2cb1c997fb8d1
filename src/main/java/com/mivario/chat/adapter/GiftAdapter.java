/*
 * Holds the gift list, an item layout id and a context. Each row is inflated from that layout and
 * bound through RvGiftBinding, then shows the gift amount as text and its image through Glide.
 */
package com.mivario.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mivario.chat.databinding.RvGiftBinding;
import com.mivario.chat.response.N_Gift.Gift;

import java.util.List;

/**
 * The gift strip of the chat and call screens: each gift's picture and price, in the rv_gift item
 * layout the screens pass in. Taps are handled by the screens (ItemClickSupport).
 */
public class GiftAdapter extends RecyclerView.Adapter<GiftAdapter.Holder> {

    private final List<Gift> gifts;
    /**
     * Layout resource id; it must contain the views RvGiftBinding expects, since bind fails when
     * they are missing.
     */
    private final int layout;
    private final Context context;

    public GiftAdapter(List<Gift> gifts, int layout, Context context) {
        this.gifts = gifts;
        this.layout = layout;
        this.context = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating the passed layout and then binding it lets each screen use its own layout with
        // the same binding class.
        return new Holder(RvGiftBinding.bind(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Gift gift = gifts.get(position);
        // String.valueOf keeps a numeric amount from being taken by setText as a string resource
        // id.
        holder.binding.tvCoin.setText(String.valueOf(gift.getAmount()));
        // The application context ties these loads to the app's lifetime rather than to the
        // screen's.
        Glide.with(context.getApplicationContext()).load(gift.getImage()).into(holder.binding.imgGift);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return gifts == null ? 0 : gifts.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final RvGiftBinding binding;

        Holder(RvGiftBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
