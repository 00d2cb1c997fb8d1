package com.mivario.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mivario.chat.databinding.BackpackItemCardBinding;
import com.mivario.chat.response.Backpack.BackpackGift;

import java.util.List;

/**
 * One row of backpack items (frames, entry effects ...): picture, name and days left of each. A
 * tap marks the item (every item of the "equip" row is marked: it is in use) and reports its position, whether it is in use, its category and its id. An
 * "emptyPF" entry is a free slot: an empty card that cannot be tapped.
 */
public class Backpack_adapter extends RecyclerView.Adapter<Backpack_adapter.Holder> {

    public interface ClickListiner {
        void click(int position, boolean isUsing, int backpackCategoryId, int backpackId);
    }

    static final String EMPTY_SLOT = "emptyPF";

    private final List<BackpackGift> items;
    private final Context context;
    private final String listType;
    private final ClickListiner listener;
    private int selected = RecyclerView.NO_POSITION;

    public Backpack_adapter(List<BackpackGift> items, Context context, String listType, ClickListiner listener) {
        this.items = items;
        this.context = context;
        this.listType = listType;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(BackpackItemCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        BackpackGift item = items.get(position);
        boolean empty = EMPTY_SLOT.equals(item.getBackpack_name());
        holder.binding.contentLay.setVisibility(empty ? View.INVISIBLE : View.VISIBLE);
        boolean marked = "equip".equals(listType) || position == selected;
        holder.binding.imgSelection.setVisibility(!empty && marked ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(null);
        if (empty) {
            holder.binding.cardImage.setImageDrawable(null);
            return;
        }
        holder.binding.title.setText(item.getBackpack_name());
        holder.binding.tvExpiryDate.setText(item.getValidity_in_days() + " days");
        Glide.with(context.getApplicationContext()).load(item.getImage()).into(holder.binding.cardImage);
        holder.itemView.setOnClickListener(v -> {
            int clicked = holder.getAdapterPosition();
            if (clicked == RecyclerView.NO_POSITION) {
                return;
            }
            selected = clicked;
            notifyDataSetChanged();
            BackpackGift chosen = items.get(clicked);
            listener.click(clicked, chosen.getIs_using() == 1, chosen.getBackpack_category_id(), chosen.getId());
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final BackpackItemCardBinding binding;

        Holder(BackpackItemCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
