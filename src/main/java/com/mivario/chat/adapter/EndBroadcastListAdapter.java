package com.mivario.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mivario.chat.databinding.BroadprofileviewBinding;
import com.mivario.chat.response.BroadEnd.BroadEndResult;
import com.mivario.chat.response.BroadEnd.UserId;

import java.util.ArrayList;

/**
 * The hosts shown when a live has ended: photo, name and profile id of each.
 */
public class EndBroadcastListAdapter extends RecyclerView.Adapter<EndBroadcastListAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<BroadEndResult> list;

    public EndBroadcastListAdapter(Context context, ArrayList<BroadEndResult> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(BroadprofileviewBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UserId user = list.get(position).getUserId();
        if (user == null) return;
        holder.binding.tvBroadname.setText(user.getName());
        holder.binding.tvBroadid.setText("ID: " + user.getProfileId());
        if (user.getProfileImages() != null && !user.getProfileImages().isEmpty()) {
            Glide.with(context).load(user.getProfileImages().get(0).getImageName()).into(holder.binding.imgBroadprofilepic);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final BroadprofileviewBinding binding;

        ViewHolder(BroadprofileviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
