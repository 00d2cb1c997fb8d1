/*
 * Chips of past search texts in a RecyclerView. Each chip shows one string, and a tap passes that
 * exact string to the OnHistoryItemClickListener. The list is held as given, so the owner updates
 * it and notifies the adapter.
 */
package com.mivario.chat.adapter.search_list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.databinding.SearchHistoryItemBinding;

import java.util.ArrayList;

/**
 * The search history chips; a tap hands the chip's text to the listener to search it again.
 */
public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.ViewHolder> {

    /**
     * Callback for a tapped chip; receives the text shown on it.
     */
    public interface OnHistoryItemClickListener {
        void onHistoryItemClick(String historyText);
    }

    private final ArrayList<String> list;
    private final Context context;
    /**
     * Called on every tap; must not be null.
     */
    private final OnHistoryItemClickListener listener;

    public SearchHistoryAdapter(ArrayList<String> list, Context context, OnHistoryItemClickListener listener) {
        this.list = list;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(SearchHistoryItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String text = list.get(position);
        holder.binding.historyItem.setText(text);
        // The text is captured at bind time, so a tap sends what the chip currently shows.
        holder.binding.getRoot().setOnClickListener(v -> listener.onHistoryItemClick(text));
    }

    @Override
    public int getItemCount() {
        // A null list shows no chips.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final SearchHistoryItemBinding binding;

        ViewHolder(SearchHistoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
