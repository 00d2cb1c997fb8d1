/*
 * Generic RecyclerView adapter base in which a subclass supplies the layout id and a holder whose
 * bind fills each row. onBindViewHolder wires row clicks to the optional ItemClickListener and
 * long clicks to the overridable onItemLongClick, then calls bind with the item at that position.
 * A position past the end of the list is bound with a null item.
 */
package com.mivario.chat.luckynumber.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;
import java.util.List;

/**
 * adapter 工具类
 */
public abstract class SimpleAdapter<T> extends RecyclerView.Adapter<SimpleAdapter<T>.SimpleHolder> {

    /**
     * Owned by the adapter; replaceData refills this same list in place.
     */
    public List<T> items;
    public ItemClickListener<T> itemClickListener;

    public SimpleAdapter(List<T> items) {
        this.items = items;
    }

    public List<T> getItems() {
        return items;
    }

    /**
     * Does nothing when no listener is set.
     */
    public void dispatchItemClick(int position, View view) {
        if (itemClickListener != null)
            itemClickListener.onItemClick(view, items.get(position),
                    position);
    }

    /**
     * An unchecked cast, so a wrong D only fails with a ClassCastException when an element is
     * used.
     */
    @SuppressWarnings("unchecked")
    public <D> List<D> getData() {
        return (List<D>) items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    /**
     * Passing the adapter's own list skips the copy, because clearing it first would also empty
     * the source; the adapter is still notified.
     */
    public void replaceData(Collection<? extends T> items) {
        if (items != this.items) {
            this.items.clear();
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }


    public void setItemClickListener(ItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public SimpleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 创建ViewHolder
        return createViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(
                        getLayoutId(viewType), parent, false), viewType);
    }

    public abstract SimpleHolder createViewHolder(View v, int type);

    @Override
    public void onBindViewHolder(SimpleHolder holder,
                                 int position) {
        final int darkPosition = position;
        // Both listeners capture the position at bind time and are replaced on each rebind.
        holder.itemView.setOnClickListener(v -> dispatchItemClick(darkPosition, v));
        holder.itemView.setOnLongClickListener(v -> onItemLongClick(darkPosition, v));
        Log.e("Check_Num","this.f7336a.size() "+items.size());
        // A position past the end of the list is bound with a null item instead of throwing.
        holder.bind(items.size() - 1 < position ? null : items.get(position), position);
    }

    public boolean onItemLongClick(int position, View v) {
        return false;
    }

    public abstract int getLayoutId(int type);


    public interface ItemClickListener<T> {
        void onItemClick(View view, T item, int position);
    }

    public abstract class SimpleHolder extends
            RecyclerView.ViewHolder {
        public SimpleHolder(SimpleAdapter adapter, View itemView) {
            super(itemView);
        }

        public abstract void bind(T item, int position);
    }

}
