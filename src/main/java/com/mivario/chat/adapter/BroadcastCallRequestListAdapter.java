/*
 * Shows a broadcast's pending call requests as rows, each with the requester's user name and an
 * accept control. The rows come from a list of BroadcastCallRequestTempData that the owning screen
 * passes in. That list is held by reference, so the owner changes it and notifies the adapter
 * itself. Three constructors let a NewZBroadActivity, a ZegoLiveViewPagerFragment or a
 * ZegoNewLiveActivity own the adapter. Only the NewZBroadActivity constructor stores activity1,
 * which is the object the accept tap calls.
 */
package com.mivario.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;
import com.mivario.chat.activity.live.ZegoLiveViewPagerFragment;
import com.mivario.chat.activity.live.ZegoNewLiveActivity;
import com.mivario.chat.newZBroad.NewZBroadActivity;
import com.mivario.chat.newZBroad.NewZBroadPlayActivity;
import com.mivario.chat.response.Broadcast.BroadcastTempData.BroadcastCallRequestTempData;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class BroadcastCallRequestListAdapter extends RecyclerView.Adapter<BroadcastCallRequestListAdapter.myViewHolder> {
    Context context;
    List<BroadcastCallRequestTempData> broadcastCallRequestTempData;
    /**
     * Each constructor fills exactly one of fragment, activity or activity1; the other owner
     * fields stay null for that instance.
     */
    ZegoLiveViewPagerFragment fragment;
    ZegoNewLiveActivity activity;
    NewZBroadActivity activity1;
    NewZBroadPlayActivity activityPlay;

    public BroadcastCallRequestListAdapter(Context context, List<BroadcastCallRequestTempData> broadcastCallRequestTempData, NewZBroadActivity broadActivity) {
        this.context = context;
        this.broadcastCallRequestTempData = broadcastCallRequestTempData;
        this.activity1 = broadActivity;
    }

    public BroadcastCallRequestListAdapter(Context context, List<BroadcastCallRequestTempData> userData, ZegoLiveViewPagerFragment fragment) {
        this.context = context;
        this.broadcastCallRequestTempData = userData;
        this.fragment = fragment;
    }

    public BroadcastCallRequestListAdapter(Context context, List<BroadcastCallRequestTempData> userData, ZegoNewLiveActivity activity) {
        this.context = context;
        this.broadcastCallRequestTempData = userData;
        this.activity = activity;
    }

    @NonNull
    @NotNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.broadcallrequest_listing, parent, false);
        return new myViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull myViewHolder holder, int position) {
        // With recycling off, each row keeps the holder and listener bound for its own position.
        // The listener captures the int position at bind time, so removing or moving requests
        // needs a rebind, or taps will point at the wrong index.
        holder.setIsRecyclable(false);
        try {
            holder.tv_username.setText(broadcastCallRequestTempData.get(position).getUserName());
            holder.tv_accept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The row index is passed, not the request object, so hostAcceptRequest
                        // must read the same list at that index. Any exception here, such as
                        // activity1 being null because another constructor was used, is swallowed
                        // and the tap has no effect.
                        activity1.hostAcceptRequest(position);
                    } catch (Exception e) {

                    }
                }
            });

        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {
        // A null list makes this throw; an empty list simply shows no rows.
        return broadcastCallRequestTempData.size();
    }

    public class myViewHolder extends RecyclerView.ViewHolder {

        TextView tv_username, tv_accept;

        public myViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_username = itemView.findViewById(R.id.tv_username);
            tv_accept = itemView.findViewById(R.id.tv_accept);
        }
    }

}
