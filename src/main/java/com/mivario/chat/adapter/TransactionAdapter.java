/*
 * Expandable rows for wallet history grouped by day. The map's entries are copied once into a
 * list, and a boolean array of the same length records which days are open. Binding rebuilds each
 * day's entry lines, and a tap on the row's button flips the flag and rebinds that row. total sums
 * the day's points for the header.
 */
package com.mivario.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.databinding.AdapterTransactionBinding;
import com.mivario.chat.response.NewWallet.WalletHistoryData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The wallet history by day (newest first as the map gives it): each row shows the day and its
 * total; a tap on the row opens or closes the day's entries (title and points).
 */
public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.ViewHolder> {

    private final Context context;
    /**
     * Day order is fixed at construction in the map's iteration order; positions index both this
     * list and expanded.
     */
    private final List<Map.Entry<String, List<WalletHistoryData>>> days;
    /**
     * Sized once from the day count, so the number of days must not change after construction.
     */
    private final boolean[] expanded;

    public TransactionAdapter(Context context, Map<String, List<WalletHistoryData>> history) {
        this.context = context;
        // Later entries added to or removed from the map do not change the rows, because the list
        // is built only here.
        this.days = new ArrayList<>(history.entrySet());
        this.expanded = new boolean[days.size()];
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterTransactionBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Map.Entry<String, List<WalletHistoryData>> day = days.get(position);
        holder.binding.textViewName.setText(day.getKey());
        // Header total, e.g. points "10", "2.5" and "x" give 10 + 3 + 0 = 13.
        holder.binding.textViewTotal.setText(String.valueOf(total(day.getValue())));
        // Rows are recycled, so old entry lines are cleared before this day's are added.
        holder.binding.expandableLayout.removeAllViews();
        for (WalletHistoryData entry : day.getValue()) {
            TextView line = new TextView(context);
            line.setText(entry.getTitle() + "  " + entry.getPoints());
            holder.binding.expandableLayout.addView(line);
        }
        // Open state comes from expanded, not the view, so it survives recycling.
        holder.binding.expandableLayout.setVisibility(expanded[position] ? View.VISIBLE : View.GONE);
        holder.binding.button.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            // Flips the flag at the live position, then notifyItemChanged rebinds the row, which
            // reapplies visibility.
            expanded[pos] = !expanded[pos];
            notifyItemChanged(pos);
        });
    }

    /** The sum of the entries' points; an entry whose points are no number counts 0. */
    static long total(List<WalletHistoryData> entries) {
        // Each entry is rounded before adding, so "2.5" counts 3 and "-1.5" counts -1.
        long sum = 0;
        for (WalletHistoryData entry : entries) {
            try {
                // A null points string makes parseDouble throw NullPointerException, which is
                // caught with the format error, so it counts 0.
                sum += Math.round(Double.parseDouble(entry.getPoints()));
            } catch (NumberFormatException | NullPointerException e) {
                // not a number
            }
        }
        return sum;
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final AdapterTransactionBinding binding;

        ViewHolder(AdapterTransactionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
