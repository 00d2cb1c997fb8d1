package com.mivario.chat.activity.live;

import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.R;
import com.mivario.chat.activity.party.dialogfragment.UserDialogFragment;
import com.mivario.chat.activity.party.listener.PermissionListener;
import com.mivario.chat.activity.party.model.RealtimeChatModel;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.activity.pk.adapter.PKGiftedUserAdapter;
import com.mivario.chat.activity.pk.adapter.TopUserAdapter;
import com.mivario.chat.activity.pk.model.PKGiftedUserModel;
import com.mivario.chat.activity.pk.model.TopUserModel;
import com.mivario.chat.adapter.CoHostUserListAdapter;
import com.mivario.chat.adapter.LiveRealtimeChatAdapter;
import com.mivario.chat.broadchat.adapter.MessageAdapterBroad;
import com.mivario.chat.co_host.PKCoHostAdapter;
import com.mivario.chat.dialog.ProfileDetailBottomSheetDialog;
import com.mivario.chat.listener.CoHostUserListener;
import com.mivario.chat.listener.LiveUserChatListener;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.luckynumber.entity.LuckGameInfo;
import com.mivario.chat.nGiftSec.giftFragment.BottomSheetDialog;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.Utils;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ZegoLiveViewPagerFragment extends ZegoBaseFragment implements ApiResponseInterface, LuckyCoinListner, GiftAniListner,
        CoHostUserListener, CoHostUserListAdapter.UserListener, PKCoHostAdapter.PKCoHostListener, LuckyNumberDialog.LuckyNumberGameListener,
        UserEntryListener, GameDialogListener, View.OnTouchListener, ProfileDetailBottomSheetDialog.ZegoLivePagerListener, NewMessageListener,
        LiveRealtimeChatAdapter.LiveRealtimeChatListener, ViewTreeObserver.OnGlobalLayoutListener, PermissionListener, LiveUserChatListener,
        MessageAdapterBroad.MessageAdapterListener, BottomSheetDialog.onCancelListenerDialog {
    String hostName;
    private View view;
    private String userID, hostId, userImage, pk_opponent_userID;
    private List<String> blockedUserModelList = new ArrayList<>();
    private String userName = "JK Test";
    private RecyclerView rv_viewerProfile;
    private TopUserAdapter topUserAdapter;
    private DatabaseReference topUserDatabaseReference;
    private ChildEventListener topUserChildEventListener;
    private HashMap<String, TopUserModel> topUserListModelHashMap;
    private List<TopUserModel> topUserList;
    private TextView textViewTitle;
    private Utils utils;
    private AppCompatImageView pkLeftUserProfile, pkRightUserProfile;
    private LinearLayoutCompat pkRightBusyLinear, pkLeftBusyLinear;
    private AppCompatTextView leftBusyTextView, rightBusyTextView;
    private PKGiftedUserAdapter pkGiftedHostUserAdapter, pkGiftedRemoteUserAdapter;
    private List<PKGiftedUserModel> pkGiftedHostList, pkGiftRemoteList;
    private HashMap<String, Object> pkGiftedUserModelList, pkRemoteGiftedUserModelList;

    /**
     * Adds a gift to the top-three ranking of one side of a PK battle. When name equals hostName
     * the host list is updated, otherwise the remote list. Both lists must already hold three
     * slots (see setEmptyData), since only indexes 0 to 2 are ever written. hostName must be
     * non-null, and userID must parse as a number or parseInt/parseLong throw.
     */
    private void checkGifted(String name, int giftAmount) {
        Log.e("Check_GiftedDataUser", "checkGifted giftAmount : " + giftAmount + " name : " + name + " hostName : " + hostName);
        if (hostName.equals(name)) {
            for (int i = 0; i < pkGiftedHostList.size(); i++) {
                // Before slot i is looked at, the whole list is scanned for the current user. A
                // match only has its total raised, and its position stays as it is.
                for (int j = 0; j < pkGiftedHostList.size(); j++) {
                    Log.e("Check_GiftedDataUser", "checkGifted giftAmount : " + "***************************************");
                    Log.e("Check_GiftedDataUser", "checkGifted userID : " + userID + " ListUserID : " + pkGiftedHostList.get(j).getUserID() + "**************");
                    if (pkGiftedHostList.get(j).getUserID() == Integer.parseInt(userID)) {
                        int tempCoin = pkGiftedHostList.get(j).getTotalGift();
                        int temp = tempCoin + giftAmount;
                        Log.e("Check_GiftedDataUser", "checkGifted tempCoin : " + temp);
                        pkGiftedHostList.get(j).setTotalGift(temp);
                        return;
                    }
                }
                // A userID of 0 marks an empty placeholder slot, so the first empty slot takes the
                // new gifter with rank i + 1.
                if (pkGiftedHostList.get(i).getUserID() == 0) {
                    Log.e("Check_GiftedDataUser", "checkGifted ELSE UserID : " + pkGiftedHostList.get(i).getUserID());
                    pkGiftedHostList.set(i, new PKGiftedUserModel(Long.parseLong(userID), userName, userImage, giftAmount, i + 1));
                    return;
                }
                // A new gifter whose amount reaches a slot's total takes that slot, and lower
                // entries move down one place, with the old third entry dropped. For example, with
                // [A:500, B:200, empty] and a new gift of 300, i = 0 fails (500 > 300), and at i =
                // 1 B moves to slot 2, giving [A:500, new:300, B:200].
                if (pkGiftedHostList.get(i).getTotalGift() <= giftAmount) {
                    if (i == 0) {
                        Log.e("Check_GiftedDataUser", "updateGiftedUser First Case New Data : " + giftAmount + " Old Data : " + pkGiftedHostList.get(0).getTotalGift() + " addGiftAmount : ");
                        // The shift starts from the bottom so that each entry is copied before its
                        // slot is overwritten.
                        pkGiftedHostList.set(2, pkGiftedHostList.get(1));
                        pkGiftedHostList.set(1, pkGiftedHostList.get(0));
                        pkGiftedHostList.set(0, new PKGiftedUserModel(Long.parseLong(userID), userName, userImage, giftAmount, 1));
                        return;
                    } else if (i == 1) {
                        Log.e("Check_GiftedDataUser", "updateGiftedUser Second Case New Data : " + giftAmount + " Old Data : " + pkGiftedHostList.get(1).getTotalGift());
                        pkGiftedHostList.set(0, pkGiftedHostList.get(0));
                        pkGiftedHostList.set(2, pkGiftedHostList.get(1));
                        pkGiftedHostList.set(1, new PKGiftedUserModel(Long.parseLong(userID), userName, userImage, giftAmount, 2));
                        return;
                    } else if (i == 2) {
                        Log.e("Check_GiftedDataUser", "updateGiftedUser Third Case New Data : " + giftAmount + " Old Data : " + pkGiftedHostList.get(2).getTotalGift());
                        pkGiftedHostList.set(0, pkGiftedHostList.get(0));
                        pkGiftedHostList.set(1, pkGiftedHostList.get(1));
                        pkGiftedHostList.set(2, new PKGiftedUserModel(Long.parseLong(userID), userName, userImage, giftAmount, 3));
                        return;
                    }
                }
            }
        } else {
            // The remote side follows the same steps as the host side above, on pkGiftRemoteList.
            for (int i = 0; i < pkGiftRemoteList.size(); i++) {
                for (int j = 0; j < pkGiftRemoteList.size(); j++) {
                    if (pkGiftRemoteList.get(j).getUserID() == Integer.parseInt(userID)) {
                        int tempCoin = pkGiftRemoteList.get(j).getTotalGift();
                        int temp = tempCoin + giftAmount;
                        Log.e("Check_GiftedDataUser", "checkGifted tempCoin : " + temp);
                        pkGiftRemoteList.get(j).setTotalGift(temp);
                        return;
                    }
                }
                if (pkGiftRemoteList.get(i).getUserID() == 0) {
                    Log.e("Check_GiftedDataUser", "checkGifted ELSE UserID : " + pkGiftRemoteList.get(i).getUserID());
                    pkGiftRemoteList.set(i, new PKGiftedUserModel(Long.parseLong(userID), userName, userImage, giftAmount, i + 1));
                    return;
                }
                if (pkGiftRemoteList.get(i).getTotalGift() <= giftAmount) {
                    if (i == 0) {
                        Log.e("Check_GiftedDataUser", "updateGiftedUser First Case New Data : " + giftAmount + " Old Data : " + pkGiftRemoteList.get(0).getTotalGift() + " addGiftAmount : ");
                        pkGiftRemoteList.set(2, pkGiftRemoteList.get(1));
                        pkGiftRemoteList.set(1, pkGiftRemoteList.get(0));
                        pkGiftRemoteList.set(0, new PKGiftedUserModel(Long.parseLong(userID), userName, userImage, giftAmount, 1));
                        return;
                    } else if (i == 1) {
                        Log.e("Check_GiftedDataUser", "updateGiftedUser Second Case New Data : " + giftAmount + " Old Data : " + pkGiftRemoteList.get(1).getTotalGift());
                        pkGiftRemoteList.set(0, pkGiftRemoteList.get(0));
                        pkGiftRemoteList.set(2, pkGiftRemoteList.get(1));
                        pkGiftRemoteList.set(1, new PKGiftedUserModel(Long.parseLong(userID), userName, userImage, giftAmount, 2));
                        return;
                    } else if (i == 2) {
                        Log.e("Check_GiftedDataUser", "updateGiftedUser Third Case New Data : " + giftAmount + " Old Data : " + pkGiftRemoteList.get(2).getTotalGift());
                        pkGiftRemoteList.set(0, pkGiftRemoteList.get(0));
                        pkGiftRemoteList.set(1, pkGiftRemoteList.get(1));
                        pkGiftRemoteList.set(2, new PKGiftedUserModel(Long.parseLong(userID), userName, userImage, giftAmount, 3));
                        return;
                    }
                }
            }
        }
    }

    /**
     * Publishes one side's ranking as "User1".."User3", keyed by list position plus one. The
     * boolean tells updateRealtimeGiftedUsers which side the map belongs to. The maps are reused,
     * so each call overwrites the same keys.
     */
    private void setGiftUserData(String name) {
        Log.e("Check_GiftedDataUser", "setGiftUserData name : " + name + " hostName : " + hostName + " Case : " + hostName.equals(name) + " pk_opponent_userID : " + pk_opponent_userID);
        if (hostName.equals(name)) {
            for (int i = 0; i < pkGiftedHostList.size(); i++) {
                pkGiftedUserModelList.put("User" + (i + 1), pkGiftedHostList.get(i));
            }
            utils.updateRealtimeGiftedUsers(hostId, pk_opponent_userID, pkGiftedUserModelList, true);
        } else {
            for (int i = 0; i < pkGiftRemoteList.size(); i++) {
                pkRemoteGiftedUserModelList.put("User" + (i + 1), pkGiftRemoteList.get(i));
            }
            utils.updateRealtimeGiftedUsers(hostId, pk_opponent_userID, pkRemoteGiftedUserModelList, false);
        }
    }

    /**
     * Resets both rankings to exactly three empty slots, which checkGifted relies on.
     */
    private void setEmptyData() {
        Log.e("Check_GiftedDataUser", "setEmptyData");
        // One placeholder instance fills all six slots. This holds up because checkGifted only
        // ever replaces placeholders with set and never changes them, provided no user's id parses
        // to 0.
        PKGiftedUserModel pkGiftedUserModel = new PKGiftedUserModel(0L, "", 0);
        if (pkGiftedHostList.size() > 0) {
            pkGiftedHostList.clear();
        }

        if (pkGiftRemoteList.size() > 0) {
            pkGiftRemoteList.clear();
        }
        pkGiftedHostList.add(pkGiftedUserModel);
        pkGiftedHostList.add(pkGiftedUserModel);
        pkGiftedHostList.add(pkGiftedUserModel);

        pkGiftRemoteList.add(pkGiftedUserModel);
        pkGiftRemoteList.add(pkGiftedUserModel);
        pkGiftRemoteList.add(pkGiftedUserModel);

        try {
            // The adapters may not exist yet when this runs. Both must be non-null before either
            // one is refreshed.
            if (pkGiftedHostUserAdapter != null && pkGiftedRemoteUserAdapter != null) {
                pkGiftedHostUserAdapter.notifyDataSetChanged();
                pkGiftedRemoteUserAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The left side shows the own host's busy overlay, and the right side (inPKRemoteBusy) shows
     * the remote host's.
     */
    private void inPKOwnHostBusy(boolean isShow) {
        if (isShow) {
            pkLeftBusyLinear.setVisibility(View.VISIBLE);
            pkLeftUserProfile.setVisibility(View.VISIBLE);
            leftBusyTextView.setTextSize(Utils.dp2px(6.0f, activity));
        } else {
            pkLeftBusyLinear.setVisibility(View.GONE);
            pkLeftUserProfile.setVisibility(View.GONE);
        }

    }

    private void inPKRemoteBusy(boolean isShow) {
        if (isShow) {
            pkRightBusyLinear.setVisibility(View.VISIBLE);
            pkRightUserProfile.setVisibility(View.VISIBLE);
            rightBusyTextView.setTextSize(Utils.dp2px(6.0f, activity));
        } else {
            pkRightBusyLinear.setVisibility(View.GONE);
            pkRightUserProfile.setVisibility(View.GONE);
        }

    }

    /**
     * Needs view and getActivity() to be non-null, so it can only run once the fragment is
     * attached and its layout is inflated.
     */
    private void topUserRecycler() {
        rv_viewerProfile = view.findViewById(R.id.rv_viewerProfile);

        topUserAdapter = new TopUserAdapter(getActivity().getApplicationContext(), topUserList, true, this);

        // With reverse layout set to true, the first top user is placed at the right-hand end of
        // the horizontal list.
        rv_viewerProfile.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, true));
        rv_viewerProfile.setAdapter(topUserAdapter);

    }

    /**
     * Mirrors hostId/audience_details into topUserListModelHashMap and the adapter. The title
     * shows the map's size, and because the map is keyed by snapshot key, each child counts once.
     */
    private void topUserListener() {
        topUserChildEventListener = new ChildEventListener() {

            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                if (snapshot != null && snapshot.exists()) {
                    TopUserModel currentUser = snapshot.getValue(TopUserModel.class);
                    // Entries without a user_id are ignored, so they never reach the map, the
                    // adapter or the count.
                    if (currentUser.user_id != null) {
                        topUserListModelHashMap.put(snapshot.getKey(), currentUser);
                        topUserAdapter.addData(currentUser);
                        textViewTitle.setText("" + topUserListModelHashMap.size());
                    }
                }
            }

            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                if (snapshot != null && snapshot.exists()) {
                    TopUserModel currentUser = snapshot.getValue(TopUserModel.class);
                    if (currentUser.user_id != null) {
                        topUserListModelHashMap.put(snapshot.getKey(), currentUser);
                        topUserAdapter.addData(currentUser);
                        textViewTitle.setText("" + topUserListModelHashMap.size());
                    }
                }
            }

            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    // Only children this listener has already stored are removed.
                    if (topUserListModelHashMap.containsKey(snapshot.getKey())) {
                        // A failed adapter removal is caught, so the map entry and the count are
                        // still updated.
                        try {
                            topUserAdapter.removeData(topUserAdapter.getPosition(topUserListModelHashMap.get(snapshot.getKey())));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        topUserListModelHashMap.remove(snapshot.getKey());
                        textViewTitle.setText("" + topUserListModelHashMap.size());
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

    /**
     * Attaches the listener at hostId/audience_details. removeTopUserChildEventListener detaches
     * at the same path, so hostId must not change in between, and the same listener instance must
     * be passed.
     */
    private void addTopUserChildEventListener(ChildEventListener eventListener) {
        topUserDatabaseReference.child(hostId).child("audience_details").addChildEventListener(eventListener);

    }

    private void removeTopUserChildEventListener(ChildEventListener eventListener) {
        topUserDatabaseReference.child(hostId).child("audience_details").removeEventListener(eventListener);
    }

    @Override
    public void onUserChatClick(RealtimeChatModel chatModel) {
        Log.e("Check_JK","onUserChatClick model : "+chatModel.user_name);
        // Showing a fragment that is already added would throw, so a second tap while the dialog
        // is open does nothing.
        if (!userDialogFragment.isAdded()) {
            userDialogFragment.setUserDetails(chatModel, this, false, blockedUserModelList, null, true, Constant.IS_MODERATE);
            userDialogFragment.show(getChildFragmentManager(), UserDialogFragment.TAG);
        }
    }

    @Override
    public void onPermissionDenied() {

    }

    @Override
    public void onLuckyDialogShow(String repeat, String lucky, String scheduleId) {

    }

    @Override
    public void onLuckyDismiss() {

    }

    @Override
    public void onLuckyWinUpdateListener(LuckGameInfo luckGameInfo) {

    }

    @Override
    public void onGameMinimizeListener() {

    }

    @Override
    public void onModerate(RealtimeChatModel chatModel, boolean isMute) {

    }
}
