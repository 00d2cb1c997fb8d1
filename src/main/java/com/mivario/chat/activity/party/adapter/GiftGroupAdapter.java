/*
 * Shows party members as numbered avatars that can be picked as gift recipients, keeping the picks
 * in selectedUserItems and sending that same list to GroupGiftListener after changes. The first
 * row is added to the selection when bound, and tapping any row toggles it between the primary
 * colour and gray. hashMap links each bound model to its holder so setSelectAllUser can recolour
 * and select or clear rows bound so far without a rebind; the owner row is kept selected when
 * clearing. Membership tests use PartyModel equality through List.contains and remove.
 */
package com.mivario.chat.activity.party.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;
import com.mivario.chat.activity.party.model.PartyModel;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.utils.doubleclickprevent.OnSingleClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GiftGroupAdapter extends RecyclerView.Adapter<GiftGroupAdapter.MyViewHolder> {

    private final List<PartyModel> list;
    private final Context context;
    private final CommonMethods commonMethods;
    /**
     * Flips on every click; both of its branches toggle selection the same way, so it does not
     * change which rows are picked.
     */
    private boolean isSelectMode = false;
    /**
     * Passed to the listener as this same instance, so later changes are visible through any
     * reference the listener kept.
     */
    private final List<PartyModel> selectedUserItems = new ArrayList<>();
    private GroupGiftListener listener;
    /**
     * Filled on bind, so it covers only models that have been bound at least once.
     */
    private HashMap<PartyModel, MyViewHolder> hashMap = new HashMap<>();
    /**
     * Compared with each row's user_id on bind; it must not be null, since the check after the try
     * block is not caught.
     */
    private String ownerId;

    public GiftGroupAdapter(Context context, List<PartyModel> list, GroupGiftListener listener, String ownerId) {
        this.context = context;
        this.list = list;
        this.listener = listener;
        this.ownerId = ownerId;

        commonMethods = new CommonMethods();
    }

    @NonNull
    @Override
    public GiftGroupAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gift_group_of_user_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GiftGroupAdapter.MyViewHolder holder, int position) {
        PartyModel model = list.get(position);
        if (model != null) {

            try {

                // Recorded first so setSelectAllUser can reach this row even if a later step in
                // the try throws.
                hashMap.put(model, holder);

                commonMethods.imageLoaderView(context, holder.userImg, model.user_image);
                // Position 0 is added to the selection on bind when not already in it, whether or
                // not it is the owner. Only the label differs for the owner.
                if (position == 0) {
                    if (ownerId.equals(model.user_id)) {
                        // The owner in first place gets a fixed label instead of a number.
                        holder.userPosition.setText("\u0014");
                        if (!selectedUserItems.contains(model)) {
                            selectedUserItems.add(model);
                        }
                    } else {
                        holder.userPosition.setText("" + (position + 1));
                        if (!selectedUserItems.contains(model)) {
                            selectedUserItems.add(model);
                        }
                    }
                } else {
                    // Labels are 1-based: position 2 shows "3".
                    holder.userPosition.setText("" + (position + 1));
                }


                // Colour is set in both branches so a recycled holder drops the previous row's
                // look; every selected row that binds also notifies the listener.
                if (selectedUserItems.contains(model)) {
                    holder.backCard.setCardBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                    holder.userPosition.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.colorPrimary));
                    listener.onSelectedGiftUser(selectedUserItems);
                } else {
                    holder.backCard.setCardBackgroundColor(context.getResources().getColor(R.color.gray));
                    holder.userPosition.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.gray));
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
            // An owner row reports the selection on every bind, even when it was already reported
            // just above.
            if (ownerId.equals(model.user_id)) {
                listener.onSelectedGiftUser(selectedUserItems);
            }

            // The closure captures this bind's model and holder, so the toggle acts on the row as
            // it was bound.
            holder.itemView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    Log.e("giftSetLog456789", "Adapter selectedUserItems Size : " + selectedUserItems.size());
                    if (isSelectMode) {
                        if (selectedUserItems.contains(model)) {
                            holder.backCard.setCardBackgroundColor(context.getResources().getColor(R.color.gray));
                            holder.userPosition.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.gray));
                            selectedUserItems.remove(model);
                            Log.e("Check_SelectedData", "Adapter IF IF Size : " + selectedUserItems.size());
                        } else {
                            holder.backCard.setCardBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                            holder.userPosition.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.colorPrimary));
                            selectedUserItems.add(model);
                            Log.e("Check_SelectedData", "Adapter IF ELSE Size : " + selectedUserItems.size());
                        }
                        isSelectMode = false;

                    } else {
                        if (selectedUserItems.contains(model)) {
                            holder.backCard.setCardBackgroundColor(context.getResources().getColor(R.color.gray));
                            holder.userPosition.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.gray));
                            selectedUserItems.remove(model);
                            Log.e("Check_SelectedData", "Adapter ELSE IF Size : " + selectedUserItems.size());
                        } else {
                            holder.backCard.setCardBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                            holder.userPosition.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.colorPrimary));
                            selectedUserItems.add(model);
                            Log.e("Check_SelectedData", "Adapter ELSE ELSE Size : " + selectedUserItems.size());
                        }
                        isSelectMode = true;

                    }
                    // Sent after every tap with the whole current selection. For example with rows
                    // A and B picked, tapping B sends a list holding only A.
                    listener.onSelectedGiftUser(selectedUserItems);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the avatar, the card whose colour marks selection, and the position label.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView userImg;
        private CardView backCard;
        private AppCompatTextView userPosition;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            backCard = itemView.findViewById(R.id.backCard);
            userImg = itemView.findViewById(R.id.userImg);
            userPosition = itemView.findViewById(R.id.userPosition);
        }
    }

    /**
     * Receives the live selection list, not a copy.
     */
    public interface GroupGiftListener {
        void onSelectedGiftUser(List<PartyModel> list);
    }

    /**
     * With true, colours and selects every mapped row; with false, grays and removes all but the
     * owner, who stays selected. The listener is not called here, so holders of the shared list
     * see the change only on their next read.
     */
    public void setSelectAllUser(boolean isVisible) {
        for (Map.Entry<PartyModel, MyViewHolder> entry : hashMap.entrySet()) {
            if (isVisible) {
                entry.getValue().backCard.setCardBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                entry.getValue().userPosition.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.colorPrimary));
                if (!selectedUserItems.contains(entry.getKey())) {
                    selectedUserItems.add(entry.getKey());
                }
            } else {
                if (ownerId.equals(entry.getKey().user_id)) {
                    entry.getValue().backCard.setCardBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                    entry.getValue().userPosition.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.colorPrimary));
                    if (!selectedUserItems.contains(entry.getKey())) {
                        selectedUserItems.add(entry.getKey());
                    }
                } else {
                    entry.getValue().backCard.setCardBackgroundColor(context.getResources().getColor(R.color.gray));
                    entry.getValue().userPosition.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.gray));
                    selectedUserItems.remove(entry.getKey());
                }
            }
        }

    }
}
