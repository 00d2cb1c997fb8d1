/*
 * Adapter over a list of BackpackGift that keeps a single selection in selectedPosition. Binding
 * fills the title, the validity text and the picture, and shows the selection mark only on the
 * selected row. A click updates the selection, asks for the old and new rows to rebind, and then
 * calls the listener.
 */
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
 * One row of backpack items (type "equip" for the equipped row, or a category): picture, name and
 * validity of each. A tap selects the item (a second tap unselects it) and reports the position,
 * the selection and the item's category and id.
 */
public class Backpack_adapter extends RecyclerView.Adapter<Backpack_adapter.ViewHolder> {

    public interface ClickListiner {
        /**
         * isChecked is true when the tap selected the row and false when it cleared the selection.
         * bpcId is the item's category id and bpId its id.
         */
        void click(int position, boolean isChecked, int bpcId, int bpId);
    }

    private final List<BackpackGift> list;
    private final Context context;
    private final String type;
    private final ClickListiner listener;
    /**
     * NO_POSITION (-1) means no row is selected.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    public Backpack_adapter(List<BackpackGift> list, Context context, String type, ClickListiner listener) {
        this.list = list;
        this.context = context;
        this.type = type;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(BackpackItemCardBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BackpackGift item = list.get(position);
        holder.binding.title.setText(item.getBackpack_name());
        // The raw validity value is followed by " days": 7 shows as "7 days".
        holder.binding.tvExpiryDate.setText(item.getValidity_in_days() + " days");
        Glide.with(context).load(item.getImage()).into(holder.binding.cardImage);
        holder.binding.imgSelection.setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);
        holder.binding.backpackCard.setOnClickListener(v -> {
            // The position is read at click time rather than captured at bind time, because rows
            // can shift after binding. While the row is being removed it is NO_POSITION, and the
            // click is ignored.
            int pos = holder.getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            int previous = selectedPosition;
            // Trace: with row 2 selected, tapping row 2 gives checked false and clears the
            // selection. Tapping row 4 instead gives checked true, selects row 4, and rebinds rows
            // 2 and 4.
            boolean checked = previous != pos;
            selectedPosition = checked ? pos : RecyclerView.NO_POSITION;
            // Skipped when nothing was selected before, since -1 is not a row.
            if (previous != RecyclerView.NO_POSITION) notifyItemChanged(previous);
            notifyItemChanged(pos);
            BackpackGift gift = list.get(pos);
            // The listener is called with no null check, so one must be passed to the constructor.
            listener.click(pos, checked, gift.getBackpack_category_id(), gift.getId());
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final BackpackItemCardBinding binding;

        ViewHolder(BackpackItemCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
