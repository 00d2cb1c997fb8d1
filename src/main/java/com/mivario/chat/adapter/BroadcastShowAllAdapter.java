/*
 * Shows audience entries from BroadcastAudiResultData as rows, each with the viewer's first
 * profile image and name. The list passed to the constructor is held by reference, so the caller
 * changes it and notifies the adapter.
 */
package com.mivario.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mivario.chat.R;
import com.mivario.chat.response.Broadcast.BroadcastAudi.BroadcastAudiResultData;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class BroadcastShowAllAdapter extends RecyclerView.Adapter<BroadcastShowAllAdapter.myViewHolder> {

    Context context;
    List<BroadcastAudiResultData> broadCastAudienceList;

    public BroadcastShowAllAdapter(Context context, List<BroadcastAudiResultData> broadcastAudienceViewAllData) {
        this.context = context;
        this.broadCastAudienceList = broadcastAudienceViewAllData;

    }

    @NonNull
    @NotNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.broadaudiprofile_listing_detail, parent, false);
        return new myViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull myViewHolder holder, int position) {
        // Recycling is off, so each row gets its own holder. Binding has no try/catch here, so a
        // viewer with no profile images makes get(0) throw out of onBindViewHolder.
        holder.setIsRecyclable(false);

        Glide.with(context).load(broadCastAudienceList.get(position).getUserId().getProfileImages().get(0).getImageName()).into(holder.user_image);
        holder.tv_detailName.setText(broadCastAudienceList.get(position).getUserId().getName());
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; an empty list shows no rows.
        return broadCastAudienceList.size();
    }

    public class myViewHolder extends RecyclerView.ViewHolder {

        ImageView user_image;
        TextView tv_detailName;

        public myViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            user_image = itemView.findViewById(R.id.user_image);
            tv_detailName = itemView.findViewById(R.id.tv_detailName);
        }
    }

}
