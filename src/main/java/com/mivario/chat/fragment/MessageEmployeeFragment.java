package com.mivario.chat.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mivario.chat.databinding.FragmentMessageemployeeBinding;

/**
 * The messages page MainActivity keeps for hosts (tag "7"); the conversation list itself is
 * InboxFragment's. It shows fragment_messageemployee with an empty list.
 */
public class MessageEmployeeFragment extends Fragment {

    FragmentMessageemployeeBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMessageemployeeBinding.inflate(inflater, container, false);
        binding.rvChatlist.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.swipeToRefresh.setOnRefreshListener(() -> binding.swipeToRefresh.setRefreshing(false));
        return binding.getRoot();
    }
}
