package com.mivario.chat.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Type of the (unused) coin plan list field of the exchange screen; nothing creates one.
 */
public abstract class CoinPlansAdapterNew extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
