/*
 * Binds each Gifts item into a data-binding row: its amount as text, its image through Glide, and
 * a selected state when its position equals the static selectedPosition. A tap stores the row's
 * current position, rebinds the whole list so only that row shows as selected, then passes the
 * position to the listener if one is set.
 */
package com.mivario.chat.GiftNew.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mivario.chat.GiftNew.model.Gifts;
import com.mivario.chat.databinding.GiftInflaterLayoutBinding;

import java.util.List;

/**
 * The gift grid of one gift-menu page: picture and price of each gift. A tap marks the gift as the
 * selected one (selectedPosition, shared by all pages) and tells the ItemClickListener.
 */
public class RecyclerDynamic extends RecyclerView.Adapter<RecyclerDynamic.Holder> {

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    /**
     * -1 means no gift is selected. The value is a list index, not a gift id, so it highlights the
     * same index on any grid bound afterwards.
     */
    public static int selectedPosition = -1;

    private final Context context;
    private final List<Gifts> gifts;
    private ItemClickListener listener;

    public RecyclerDynamic(Context context, List<Gifts> gifts) {
        this.context = context;
        this.gifts = gifts;
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(GiftInflaterLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Gifts gift = gifts.get(position);
        holder.binding.infoText.setText(String.valueOf(gift.getAmount()));
        holder.binding.recycleItem.setSelected(position == selectedPosition);
        if (gift.getImage() != null) {
            // The application context ties the load to no activity or fragment lifecycle. Rows
            // whose gift has no image skip the load.
            Glide.with(context.getApplicationContext()).load(gift.getImage()).into(holder.binding.ivIcon);
        }
        holder.binding.recycleItem.setOnClickListener(v -> {
            // Read at click time rather than the bound position, because a row's position can
            // change after binding without a rebind. NO_POSITION means the row is being removed or
            // an update is pending.
            int clicked = holder.getAdapterPosition();
            if (clicked == RecyclerView.NO_POSITION) {
                return;
            }
            selectedPosition = clicked;
            // Rebinds every row so the previously selected one loses its highlight, which
            // notifying only the tapped item would leave on.
            notifyDataSetChanged();
            if (listener != null) {
                listener.onItemClick(clicked);
            }
        });
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final GiftInflaterLayoutBinding binding;

        Holder(GiftInflaterLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
