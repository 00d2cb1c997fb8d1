package com.mivario.chat.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mivario.chat.R;
import com.mivario.chat.activity.MainActivity;
import com.mivario.chat.chatAdapter.Userlist_Adapter;
import com.mivario.chat.database.DatabaseHandler;
import com.mivario.chat.databinding.FragmentMessageemployeeBinding;
import com.mivario.chat.model.UserInfo;
import com.mivario.chat.utils.SessionManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The stranger chats, MainActivity's page tagged "7", opened from the conversation list's
 * "Stranger Message" row: the conversations with users neither followed nor answered (the ones
 * InboxFragment leaves out), newest first; a row opens its chat in the tab. "Friends" goes back to
 * the conversation list.
 */
public class MessageEmployeeFragment extends Fragment {

    private static final int CONTACT_LIMIT = 100;

    FragmentMessageemployeeBinding binding;
    final List<UserInfo> strangers = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMessageemployeeBinding.inflate(inflater, container, false);
        binding.rvChatlist.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvChatlist.setAdapter(new Userlist_Adapter(getActivity(), R.layout.user_list_item, strangers));
        binding.rrFriends.setOnClickListener(v -> ((MainActivity) getActivity()).newChatMenu(v));
        binding.swipeToRefresh.setOnRefreshListener(() -> {
            showStrangers();
            binding.swipeToRefresh.setRefreshing(false);
        });
        showStrangers();
        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && binding != null) {
            showStrangers();
        }
    }

    void showStrangers() {
        strangers.clear();
        strangers.addAll(new DatabaseHandler(getContext()).getAllContactsFollowing(
                new SessionManager(getContext()).getUserId(), 0, CONTACT_LIMIT, false));
        binding.tvNochatmsg.setVisibility(strangers.isEmpty() ? View.VISIBLE : View.GONE);
        binding.rvChatlist.getAdapter().notifyDataSetChanged();
    }
}
