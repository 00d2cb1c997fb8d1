/*
 * Rows of a RecyclerView for a ranking of invited friends. Each row shows a rank, the friend's
 * photo, name and reward. The rank comes from the row's position in the list, so the list must
 * already be in rank order.
 */
package com.mivario.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mivario.chat.databinding.InvitationRewardsListItemBinding;
import com.mivario.chat.response.invitationRewards.InvitationRewardReponse;

import java.util.List;

/**
 * The invited friends ranking: position, photo, name and reward of each friend.
 */
public class MonthlyRankUsersListAdapter extends RecyclerView.Adapter<MonthlyRankUsersListAdapter.ViewHolder> {

    private final Context context;
    /**
     * Held as given; changes to it need a notify call from the owner to show.
     */
    private final List<InvitationRewardReponse.Result.Data> list;

    public MonthlyRankUsersListAdapter(Context context, List<InvitationRewardReponse.Result.Data> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(InvitationRewardsListItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        InvitationRewardReponse.Result.Data friend = list.get(position);
        // Ranks count from 1: position 0 shows "1", position 4 shows "5".
        holder.binding.tvPosition.setText(String.valueOf(position + 1));
        holder.binding.tvUserName.setText(friend.getName());
        holder.binding.tvCount.setText(String.valueOf(friend.getReward()));
        // Glide loads the image into the row's view; because the view is reused, a new load
        // replaces the earlier one.
        Glide.with(context).load(friend.getProfile_image()).into(holder.binding.ivUserImage);
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of failing.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final InvitationRewardsListItemBinding binding;

        ViewHolder(InvitationRewardsListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
