/*
 * Caches the row's image view so MyAdapter can resize it on each bind without searching the layout
 * again.
 */
package com.mivario.chat.livePip;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;

public class MyViewHolder extends RecyclerView.ViewHolder {
    public AppCompatImageView itemText;
    public MyViewHolder(@NonNull View itemView) {
        super(itemView);
        itemText = itemView.findViewById(R.id.imageViewMain);
    }

    public void bind(String item) {
    }
}
