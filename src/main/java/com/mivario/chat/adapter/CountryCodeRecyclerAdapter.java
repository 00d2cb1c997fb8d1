/*
 * Fills each countrycode_item row from a CCModel and makes the whole row a button. The click
 * lambda captures the model bound at that moment, so rebinding a recycled holder replaces the
 * listener with one for its new country.
 */
package com.mivario.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mivario.chat.databinding.CountrycodeItemBinding;
import com.mivario.chat.model.CCModel;

import java.util.List;

/**
 * The country code picker: flag, name and code of each country; a tap hands the code, name and
 * id of the country to the listener.
 */
public class CountryCodeRecyclerAdapter extends RecyclerView.Adapter<CountryCodeRecyclerAdapter.ViewHolder> {

    /**
     * Implemented by the screen that shows the picker; receives the three fields of the tapped
     * CCModel.
     */
    public interface OnItemGetValueListener {
        void getCountryCode(String code, String countryName, int countryId);
    }

    private final Context context;
    /**
     * Must not be null: every row tap calls it without a check.
     */
    private final OnItemGetValueListener listener;
    private final List<CCModel> list;

    public CountryCodeRecyclerAdapter(Context context, OnItemGetValueListener listener, List<CCModel> list) {
        this.context = context;
        this.listener = listener;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(CountrycodeItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CCModel country = list.get(position);
        holder.binding.countryName.setText(country.getName());
        holder.binding.countryCode.setText(country.getCode());
        Glide.with(context).load(country.getFlag()).into(holder.binding.flagimg);
        // Set on every bind, not in onCreateViewHolder, because the captured country changes with
        // the position.
        holder.itemView.setOnClickListener(v -> listener.getCountryCode(country.getCode(), country.getName(), country.getId()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CountrycodeItemBinding binding;

        ViewHolder(CountrycodeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
