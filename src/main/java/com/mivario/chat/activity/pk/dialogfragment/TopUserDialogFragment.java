/*
 * Shows a bottom sheet listing a live host's top users and opens a user detail dialog when a row
 * is tapped. The caller passes the list, listener, block and moderator lists, role flags and group
 * id through setListener, and the host id through newInstance or setTopUserData, all before the
 * view is created. onCreateView then builds the Firebase reference and the RecyclerView from that
 * list. setAudienceListLive swaps in a new list later. A child listener on the host's
 * audience_details node keeps the adapter and the count label in step, and both teardown callbacks
 * remove it and clear the list.
 */
package com.mivario.chat.activity.pk.dialogfragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;
import com.mivario.chat.activity.party.dialogfragment.UserDialogFragment;
import com.mivario.chat.activity.party.model.RealtimeChatModel;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.activity.pk.adapter.TopUserAdapter;
import com.mivario.chat.activity.pk.model.TopUserModel;
import com.mivario.chat.broadchat.adapter.MessageAdapterBroad;
import com.mivario.chat.databinding.FragmentTopUserDialogBinding;
import com.mivario.chat.listener.LiveUserChatListener;
import com.mivario.chat.utils.Constant;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TopUserDialogFragment extends BottomSheetDialogFragment implements MessageAdapterBroad.MessageAdapterListener {
    public static final String TAG = "TopUserDialogFragment";
    private FragmentTopUserDialogBinding binding;
    private CommonMethods commonMethods;
    private DatabaseReference topUserDatabaseReference;
    private TopUserAdapter topUserAdapter;
    /**
     * Static, so one value is shared by every instance: newInstance or setTopUserData on any
     * instance changes the path used by all of them.
     */
    private static String hostID;
    private List<TopUserModel> topUserList = new ArrayList<>();
    /**
     * Maps each Firebase child key to its model, because a removal snapshot gives only the key and
     * the model is needed to find the adapter position.
     */
    private HashMap<String, TopUserModel> topUserListModelHashMap = new HashMap<>();
    private ChildEventListener topUserChildEventListener;
    private List<String> blockedUserModelList = new ArrayList<>();
    private List<String> moderateUserList = new ArrayList<>();
    private String groupId = "";
    private boolean isOwner;
    private boolean subAdmin;
    private UserDialogFragment userDialogFragment;
    private LiveUserChatListener liveUserChatListener;

    /**
     * The host id goes into the static field rather than into the arguments bundle, so it is not
     * restored with the fragment's saved state.
     */
    public static TopUserDialogFragment newInstance(String topUserModel) {
        TopUserDialogFragment fragment = new TopUserDialogFragment();
        hostID = topUserModel;
        return fragment;
    }

    public void setTopUserData(String topUserModel) {
        hostID = topUserModel;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog modalDialog = getDialog();
        // Runs in onStart because the dialog's window exists only by then; it makes the sheet span
        // the full width and fit its content's height.
        modalDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.GiftBottomSheetDialog);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A new user dialog is made on each attach, so onUserChatClick's isAdded check applies
        // only to the dialog made in this attach.
        userDialogFragment = new UserDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTopUserDialogBinding.inflate(getLayoutInflater());
        // init must run before the recycler is built or any listener is added, since they use the
        // database reference it creates.
        init();
        topUserRecycler();
        Log.e("GroupIdIsBroadBTM", "" + groupId);
        return binding.getRoot();
    }

    private void init() {
        commonMethods = new CommonMethods();
        topUserDatabaseReference = commonMethods.firebaseDatabaseReference(Constant.LIVE_DETAIL, Constant.USER_STATUS);
    }

    /**
     * Keeps the caller's list objects themselves, not copies, so the clear in onDestroyView or
     * onDetach also empties the list the caller passed. Call this before the view is created, or
     * the recycler starts from the empty default list.
     */
    public void setListener(List<TopUserModel> topUserList, LiveUserChatListener liveUserChatListener, List<String> blockedUserModelList, List<String> moderateUserList, boolean isOwner, boolean subAdmin, String groupId) {
        this.liveUserChatListener = liveUserChatListener;
        this.blockedUserModelList = blockedUserModelList;
        this.moderateUserList = moderateUserList;
        this.isOwner = isOwner;
        this.subAdmin = subAdmin;
        this.groupId = groupId;
        this.topUserList = topUserList;
    }

    /**
     * Needs the view to exist, since it writes to the binding and rebuilds the adapter around the
     * new list.
     */
    public void setAudienceListLive(List<TopUserModel> topUserModels) {
        this.topUserList = topUserModels;
        binding.topUserCount.setText("" + topUserModels.size());
        topUserRecycler();
        Log.e("memberListIs2", "" + topUserList.get(0).user_image);
    }

    private void topUserRecycler() {
        Log.e("recyclerCheckTop", "" + topUserList.size());
        // A new adapter is made on each call, so data added to the old one is dropped. The
        // application context is used, and getActivity() requires the fragment to be attached.
        topUserAdapter = new TopUserAdapter(getActivity().getApplicationContext(), topUserList, false, this);
        binding.topUserRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        binding.topUserRecycler.setAdapter(topUserAdapter);
        binding.topUserCount.setText("" + topUserList.size());
    }

    private void topUserListener() {
        topUserChildEventListener = new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                if (snapshot != null && snapshot.exists()) {
                    TopUserModel topUserModel = snapshot.getValue(TopUserModel.class);
                    // Snapshots without a user_id are skipped and never enter the key map, so
                    // their later removal is ignored.
                    if (topUserModel.user_id != null) {
                        topUserListModelHashMap.put(snapshot.getKey(), topUserModel);
                        topUserAdapter.addData(topUserModel);
                        binding.topUserCount.setText("" + topUserList.size());
                    }
                }
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                if (snapshot != null && snapshot.exists()) {
                    TopUserModel topUserModel = snapshot.getValue(TopUserModel.class);
                    if (topUserModel.user_id != null) {
                        topUserListModelHashMap.put(snapshot.getKey(), topUserModel);
                        // A changed child goes through the same addData path as a new one, and its
                        // map entry is replaced with the new model.
                        topUserAdapter.addData(topUserModel);
                        binding.topUserCount.setText("" + topUserList.size());
                    }
                }
            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    if (topUserListModelHashMap.containsKey(snapshot.getKey())) {
                        try {
                            TopUserModel topUserModel = topUserListModelHashMap.get(snapshot.getKey());
                            // Looks up the position of the stored model in the adapter; any
                            // failure in the lookup or the removal is caught and logged, so the
                            // row stays and the count is not updated.
                            topUserAdapter.removeData(topUserAdapter.getPosition(topUserModel));
                            binding.topUserCount.setText("" + topUserList.size());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        };
        addTopUserChildEventListener(topUserChildEventListener);
    }

    private void addTopUserChildEventListener(ChildEventListener childEventListener) {
        // Both adding and removing build the path from the current hostID, so removal reaches the
        // listener only if hostID has not changed since it was added.
        topUserDatabaseReference.child(hostID).child("audience_details").addChildEventListener(childEventListener);
    }

    private void removeTopUserChildEventListener(ChildEventListener childEventListener) {
        topUserDatabaseReference.child(hostID).child("audience_details").removeEventListener(childEventListener);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        try {
            if (topUserChildEventListener != null) {
                removeTopUserChildEventListener(topUserChildEventListener);
            }
            if (topUserList.size() > 0) {
                topUserList.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // Same teardown as onDetach. onDestroyView runs first in the lifecycle, so the
            // listener is removed once the view is gone, before binding would be touched again.
            if (topUserChildEventListener != null) {
                removeTopUserChildEventListener(topUserChildEventListener);
            }
            if (topUserList.size() > 0) {
                topUserList.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUserChatClick(RealtimeChatModel realtimeChatModel) {
        Log.e("Check_JK", "onUserChatClick model : " + realtimeChatModel.user_name);
        // Showing a fragment that is already added throws, so a second tap while the dialog is
        // open does nothing.
        if (!userDialogFragment.isAdded()) {
            userDialogFragment.setUserDetails(realtimeChatModel, liveUserChatListener, isOwner, blockedUserModelList, moderateUserList, true, subAdmin);
            userDialogFragment.show(getChildFragmentManager(), UserDialogFragment.TAG);
        }
    }
}
