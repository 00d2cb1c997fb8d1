/*
 * Binds each CountryListData to a country_layout row with two texts, name and code, and no image
 * or listener. The list is read by reference, so the owner changes entries and then calls a notify
 * method.
 */
package com.mivario.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.databinding.CountryLayoutBinding;
import com.mivario.chat.response.CountryList.CountryListData;

import java.util.ArrayList;

/**
 * The cash-out country list: name and code of each country (the fragment handles the taps).
 */
public class CountryListAdapter extends RecyclerView.Adapter<CountryListAdapter.ViewHolder> {

    private final Context context;
    /**
     * Not copied; a null list shows no rows.
     */
    private final ArrayList<CountryListData> list;

    public CountryListAdapter(Context context, ArrayList<CountryListData> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the stored context and attachToParent false, leaving the attaching to
        // RecyclerView.
        return new ViewHolder(CountryLayoutBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CountryListData country = list.get(position);
        holder.binding.countryName.setText(country.getCountryName());
        // The code is shown as the data gives it; no prefix is added here.
        holder.binding.countryCode.setText(country.getCountryCode());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CountryLayoutBinding binding;

        ViewHolder(CountryLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
