/*
 * Shows the invitation commission rules as a list in a full-width dialog, which opens itself when
 * constructed.
 */
package com.mivario.chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mivario.chat.R;
import com.mivario.chat.adapter.DialogInvitationRewardRulesAdapter;
import com.mivario.chat.databinding.InvitationRewardRulesBinding;
import com.mivario.chat.response.invitationRewards.InvitationRewardReponse;

import java.util.List;

public class DialogInvitationReword extends Dialog {

    private final List<InvitationRewardReponse.Result.Commissionlist> commissionList;
    Context context;
    InvitationRewardRulesBinding binding;

    public DialogInvitationReword(List<InvitationRewardReponse.Result.Commissionlist> commissionList, Context context) {
        super(context);
        this.commissionList = commissionList;
        this.context = context;
        init();
    }

    void init() {
        // Inflated with no parent so that setContentView supplies it. The layout must be a
        // data-binding layout for a binding to come back.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.invitation_reward_rules, null, false);
        setContentView(binding.getRoot());
        // Set after setContentView: full width and as tall as the content. The transparent window
        // lets the layout's own background shape show.
        getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Built with the stored context; both the adapter and the layout manager must be set for
        // rows to appear.
        DialogInvitationRewardRulesAdapter dateWiseintRewardAdapter = new DialogInvitationRewardRulesAdapter(context, commissionList);
        binding.recViewInvitation.setAdapter(dateWiseintRewardAdapter);
        binding.recViewInvitation.setLayoutManager(new LinearLayoutManager(context));
        // show is the last step, so the list is filled before the dialog appears, and callers do
        // not need to call show.
        show();
    }
}
