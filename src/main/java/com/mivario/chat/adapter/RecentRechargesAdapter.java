/*
 * Rows of a RecyclerView listing recent recharges, one per result. Each row shows the recharge
 * amount and its creation time as returned by the response. It has no click handling.
 */
package com.mivario.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.databinding.AdapterRecentRechargesBinding;
import com.mivario.chat.response.RecentRechargeResponse;

import java.util.List;

/**
 * The recent recharges: amount and time of each recharge.
 */
public class RecentRechargesAdapter extends RecyclerView.Adapter<RecentRechargesAdapter.ViewHolder> {

    private final Context context;
    private final List<RecentRechargeResponse.Result> list;

    public RecentRechargesAdapter(Context context, List<RecentRechargeResponse.Result> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterRecentRechargesBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RecentRechargeResponse.Result recharge = list.get(position);
        // The amount is written to the view bound as availableCoins.
        holder.binding.availableCoins.setText(recharge.getAmount());
        // The creation time goes, unformatted, into the view bound as isOnline.
        holder.binding.isOnline.setText(recharge.getCreated_at());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final AdapterRecentRechargesBinding binding;

        ViewHolder(AdapterRecentRechargesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
