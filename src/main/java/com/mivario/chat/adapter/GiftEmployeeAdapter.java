/*
 * Shows gifts as rows with a coin amount and an image loaded through Glide. One row at a time is
 * highlighted through the view's selected state. Tapping a row moves the highlight to it and
 * rebinds the whole list.
 */
package com.mivario.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mivario.chat.R;
import com.mivario.chat.response.N_Gift.Gift;

import java.util.List;

public class GiftEmployeeAdapter extends RecyclerView.Adapter<GiftEmployeeAdapter.ContactViewHolder> {


    private final List<Gift> giftArrayList;
    private final Context context;
    private final int rowLayout;
    /**
     * Starts at 0, so the first gift is highlighted before the user taps anything.
     */
    private int selectedPosition = 0;


    public GiftEmployeeAdapter(List<Gift> giftArrayList, int rowLayout, Context context) {
        this.giftArrayList = giftArrayList;
        this.rowLayout = rowLayout;
        this.context = context;
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(rowLayout, viewGroup, false);
        return new ContactViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ContactViewHolder contactViewHolder, int i) {
        // intValue drops the fraction, so an amount of 12.9 shows as "12". Math.round then leaves
        // that whole number unchanged.
        contactViewHolder.tv_coin.setText(String.valueOf(Math.round(giftArrayList.get(i).getAmount().intValue())));
        // Set on every bind so that a recycled view never keeps a highlight from another position.
        contactViewHolder.itemView.setSelected(selectedPosition == i);
        Glide.with(context).load(giftArrayList.get(i).getImage()).into(contactViewHolder.img_gift);
        contactViewHolder.itemView.setOnClickListener(view -> {
            view.setSelected(true);
            // Uses the position captured at bind time. A full rebind is needed so the previously
            // highlighted row loses its selected state.
            selectedPosition = i;
            notifyDataSetChanged();
        });


    }

    @Override
    public int getItemCount() {
        return giftArrayList.size();
    }


    public class ContactViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout giftEmployeeLayout;
        ImageView img_gift;
        TextView tv_coin;

        public ContactViewHolder(View v) {
            super(v);

            giftEmployeeLayout = v.findViewById(R.id.gift_employee_layout);
            img_gift = v.findViewById(R.id.img_gift);
            tv_coin = v.findViewById(R.id.tv_coin);


        }


    }
}
