/*
 * Displays the party audience in a list and, for the channel owner, lets rows send a host invite.
 * newInstance stores the owner flag, the channel id and a fresh empty list in static fields, so
 * all instances share them and the latest call wins. listAdd and listRemove edit that shared list
 * whether or not the view exists, and notify the adapter only while the fragment is attached.
 * Sending an invite posts a HOST_INVITE chat message to the channel, and onAccept relabels the row
 * as invited.
 */
package com.mivario.chat.activity.party.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mivario.chat.activity.party.adapter.AudienceAdapter;
import com.mivario.chat.activity.party.dialogfragment.PartyInviteDialogFragment;
import com.mivario.chat.activity.party.enumClass.LiveChatEnum;
import com.mivario.chat.activity.party.listener.InviteListener;
import com.mivario.chat.activity.party.model.ApplicantsModel;
import com.mivario.chat.activity.party.model.AudienceListModel;
import com.mivario.chat.activity.party.model.PartyModel;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.databinding.FragmentAudienceBinding;

import java.util.ArrayList;
import java.util.List;

public class AudienceFragment extends Fragment implements AudienceAdapter.HostInviteListener, InviteListener {

    private LinearLayoutManager linearLayoutManager;
    private AudienceAdapter adapter;
    private static List<AudienceListModel> list;
    private static boolean owner;
    private static String ownerId;
    /**
     * Remembers which static list this instance bound to, because a later newInstance swaps in a
     * new one.
     */
    private List<AudienceListModel> shownList;
    private FragmentAudienceBinding binding;
    public PartyInviteDialogFragment inviteDialogFragment;
    private CommonMethods commonMethods;

    public static AudienceFragment newInstance(boolean isOwner, String channelName) {
        AudienceFragment fragment = new AudienceFragment();
        owner = isOwner;
        ownerId = channelName;
        list = new ArrayList<>();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAudienceBinding.inflate(getLayoutInflater());
        init();
        setUpRecycler();
        return binding.getRoot();
    }

    private void init() {
        inviteDialogFragment = new PartyInviteDialogFragment();
        commonMethods = new CommonMethods();
    }

    private void setUpRecycler() {
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.audienceRecycler.setLayoutManager(linearLayoutManager);
        shownList = list;
        adapter = new AudienceAdapter(getActivity(), list, owner, this);
        binding.audienceRecycler.setAdapter(adapter);
        setNotify();
    }

    private void setNotify() {
        // Clearing the pool keeps views built for old data from being reused before the full
        // rebind.
        binding.audienceRecycler.getRecycledViewPool().clear();
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing here empties the static list that listAdd and listRemove share, but only while
        // it is still the list this instance displays.
        if (list == shownList && list.size() > 0) {
            list.clear();
        }
    }

    public void listAdd(AudienceListModel model) {
        list.add(model);
        if (isAdded()) {
            // The new item is last, so its position is the size minus one; items added before the
            // view exists are shown when setUpRecycler binds the list.
            adapter.notifyItemInserted(list.size() - 1);
        }
    }

    public void listRemove(AudienceListModel model) {
        // The index is read before removal because notifyItemRemoved needs the old position; -1
        // means the model was absent, so nothing is notified.
        int index = list.indexOf(model);
        list.remove(model);
        if (index >= 0 && isAdded()) {
            adapter.notifyItemRemoved(index);
        }
    }

    @Override
    public void onHostInvite(AudienceListModel model) {
        Log.e("Check_Data1233", "onHostInvite model : " + model.user_name);
        commonMethods.sendMessage(ownerId, "", LiveChatEnum.HOST_INVITE.getValue(), model);
    }

    @Override
    public void onAccept(AudienceListModel model, boolean isInvite) {
        Toast.makeText(getActivity(), "Invite send", Toast.LENGTH_SHORT).show();
        // Only the row's label changes to "Invited"; the list keeps the same item.
        adapter.changeItem(adapter.getPoisition(model), "Invited");
    }

    @Override
    public void onInvite(ApplicantsModel model, boolean isInvite) {

    }

    @Override
    public void onSwitchSeat(PartyModel model, int type) {

    }
}
