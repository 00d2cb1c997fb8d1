/*
 * Binds each CountryListData to a countrycode_item row: name and dialling code as text, and the
 * flag loaded by Glide from the entry's flag value. No click listener is set on the rows here.
 */
package com.mivario.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mivario.chat.databinding.CountrycodeItemBinding;
import com.mivario.chat.response.CountryList.CountryListData;

import java.util.ArrayList;

/**
 * The dialling code list of the cash-out form: flag, name and code of each country (the fragment
 * handles the taps).
 */
public class CountryCodeListAdapter extends RecyclerView.Adapter<CountryCodeListAdapter.ViewHolder> {

    private final Context context;
    /**
     * Used as given, not copied; later changes show only after a notify call.
     */
    private final ArrayList<CountryListData> list;

    public CountryCodeListAdapter(Context context, ArrayList<CountryListData> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the stored context and attachToParent false, leaving the attaching to
        // RecyclerView.
        return new ViewHolder(CountrycodeItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CountryListData country = list.get(position);
        holder.binding.countryName.setText(country.getCountryName());
        holder.binding.countryCode.setText(country.getCountryCode());
        // Glide loads the flag asynchronously into the reused ImageView and replaces any request
        // that view had before.
        Glide.with(context).load(country.getFlag()).into(holder.binding.flagimg);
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
