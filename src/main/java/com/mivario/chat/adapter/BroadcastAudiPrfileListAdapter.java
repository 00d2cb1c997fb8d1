package com.mivario.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mivario.chat.databinding.BroadaudiprofileListingBinding;
import com.mivario.chat.response.Broadcast.BroadcastAudi.BroadcastAudiResultData;
import com.mivario.chat.response.Broadcast.BroadcastAudi.BroadcastAudiResultUserID;

import java.util.ArrayList;

/**
 * The audience row of a live: the photo of each viewer.
 */
public class BroadcastAudiPrfileListAdapter extends RecyclerView.Adapter<BroadcastAudiPrfileListAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<BroadcastAudiResultData> list;

    public BroadcastAudiPrfileListAdapter(Context context, ArrayList<BroadcastAudiResultData> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(BroadaudiprofileListingBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BroadcastAudiResultUserID user = list.get(position).getUserId();
        String image = user != null && user.getProfileImages() != null && !user.getProfileImages().isEmpty()
                ? user.getProfileImages().get(0).getImageName() : null;
        Glide.with(context).load(image).into(holder.binding.userImage);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final BroadaudiprofileListingBinding binding;

        ViewHolder(BroadaudiprofileListingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
