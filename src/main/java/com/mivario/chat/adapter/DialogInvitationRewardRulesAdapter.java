/*
 * Binds each commission entry of the invitation reward response into an
 * invitation_reward_rules_recview_item row: the level goes to the first text and the commission to
 * the ratio text. It has no click handling and keeps no state other than the list it was given.
 */
package com.mivario.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.databinding.InvitationRewardRulesRecviewItemBinding;
import com.mivario.chat.response.invitationRewards.InvitationRewardReponse;

import java.util.List;

/**
 * The invitation reward rules: each level with its commission.
 */
public class DialogInvitationRewardRulesAdapter extends RecyclerView.Adapter<DialogInvitationRewardRulesAdapter.ViewHolder> {

    private final Context context;
    /**
     * The commission list as given; a null list shows no rows.
     */
    private final List<InvitationRewardReponse.Result.Commissionlist> list;

    public DialogInvitationRewardRulesAdapter(Context context, List<InvitationRewardReponse.Result.Commissionlist> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the stored context and attachToParent false, leaving the attaching to
        // RecyclerView.
        return new ViewHolder(InvitationRewardRulesRecviewItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        InvitationRewardReponse.Result.Commissionlist rule = list.get(position);
        // Values go into the views as returned, with no formatting or units added.
        holder.binding.topUpValueTxt.setText(rule.getLevel());
        holder.binding.RatioTxt.setText(rule.getCommission());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final InvitationRewardRulesRecviewItemBinding binding;

        ViewHolder(InvitationRewardRulesRecviewItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
