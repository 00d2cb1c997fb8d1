package com.mivario.chat.activity.live;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.mivario.chat.Interface.LiveMenuSettingsListener;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.activity.party.dialogfragment.UserDialogFragment;
import com.mivario.chat.activity.party.listener.PermissionListener;
import com.mivario.chat.activity.party.model.RealtimeChatModel;
import com.mivario.chat.activity.party.utils.CommonMethods;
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
import com.mivario.chat.nGiftSec.ui.GiftControlLayout;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.Utils;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class ZegoNewLiveActivity extends ZegoBaseActivity implements
        ApiResponseInterface, PreloadAdapter.ViewClickListener,
        UserEntryListener, GiftAniListner, PKCoHostAdapter.PKCoHostListener, CoHostUserListener,
        CoHostUserListAdapter.UserListener, GameDialogListener, LuckyCoinListner, PermissionListener,
        View.OnTouchListener, LiveUserChatListener, NewMessageListener, LiveRealtimeChatAdapter.LiveRealtimeChatListener,
        LuckyNumberDialog.LuckyNumberGameListener, TextView.OnEditorActionListener, ViewTreeObserver.OnGlobalLayoutListener, MessageAdapterBroad.MessageAdapterListener, ComponentCallbacks2, LiveMenuSettingsListener, BottomSheetDialog.onCancelListenerDialog, ProfileDetailBottomSheetDialog.ZegoLivePagerListener {

    public CommonMethods commonMethods;
    private boolean inPK=false;
    private String hostName;
    private String hostId;
    private TextView textViewTitle;

    private List<TopUserModel> topUserList;
    private TopUserAdapter topUserAdapter;

    public UserDialogFragment userDialogFragment;
    private AppCompatTextView leftBusyTextView,rightBusyTextView;
    private AppCompatImageView pkLeftUserProfile,pkRightUserProfile;
    private LinearLayoutCompat pkLeftBusyLinear,pkRightBusyLinear;
    /**
     * Audience entries keyed by their database key. Its size is the viewer count shown in
     * textViewTitle.
     */
    private HashMap<String, TopUserModel> topUserListModelHashMap;
    private DatabaseReference topUserDatabaseReference;
    private ChildEventListener topUserChildEventListener;
    private String pk_opponent_userID;
    private String userID;
    private String userName="Test User";
    private List<String> blockedUserModelList;
    private String userImage;
    public float giftControlY;

    private Utils utils;


    private PKGiftedUserAdapter pkGiftedHostUserAdapter;
    private PKGiftedUserAdapter pkGiftedRemoteUserAdapter;
    private HashMap<String,Object> pkGiftedUserModelList;
    private HashMap<String,Object> pkRemoteGiftedUserModelList;
    private List<PKGiftedUserModel> pkGiftedHostList;
    private List<PKGiftedUserModel> pkGiftRemoteList;


    private GiftControlLayout giftControlLayout;
    private RecyclerView rv_viewerProfile;
    private RelativeLayout.LayoutParams paramsGift;

    /**
     * Keeps a three-slot ranking of gifters for one side of a PK and records a gift from the
     * current user, userID and userName, not from name. Name only chooses the list: the host's
     * list when it equals hostName, else the remote list. The method ends after the first change
     * it makes.
     */
    private void checkGifted(String name, int giftAmont) {
        Log.e("Check_GiftedDataUser", "checkGifted giftAmount : " + giftAmont + " name : " + name + " hostName : " + hostName);
        if (hostName.equals(name)) {
            for (int j = 0; j < pkGiftedHostList.size(); j++) {
                // Checked before slot j is looked at, so a user already ranked only has the gift
                // added to their total and never takes a second slot.
                for (int k = 0; k < pkGiftedHostList.size(); k++) {
                    Log.e("Check_GiftedDataUser", "checkGifted giftAmount : " + "***************************************");
                    Log.e("Check_GiftedDataUser", "checkGifted userID : " +  userID + " ListUserID : " + pkGiftedHostList.get(k).getUserID() + "**************");

                    // Integer.parseInt throws NumberFormatException if userID is not numeric, and
                    // hostName must be non-null by the time equals is called above.
                    if (pkGiftedHostList.get(k).getUserID() == Integer.parseInt(userID)) {
                        int tempCoin = pkGiftedHostList.get(k).getTotalGift() + giftAmont;
                        Log.e("Check_GiftedDataUser", "checkGifted tempCoin : " + tempCoin);
                        pkGiftedHostList.get(k).setTotalGift(tempCoin);
                        return;
                    }
                }
                // User ID 0 marks a placeholder slot from setEmptyData. The first one found is
                // filled with rank j+1.
                if (pkGiftedHostList.get(j).getUserID() == 0) {
                    Log.e("Check_GiftedDataUser", "checkGifted ELSE UserID : " + pkGiftedHostList.get(j).getUserID());
                    pkGiftedHostList.set(j, new PKGiftedUserModel(Long.parseLong(userID), userName, userImage, giftAmont, (j + 1)));
                    return;
                }
                // Inserts the current user ahead of the first slot whose total is at or below this
                // gift, so ties go to the newer gift. The old slot 2 entry is dropped. With
                // [A:500, B:200, C:100] and a gift of 300, j=0 is skipped because 500 > 300, and
                // j=1 gives [A:500, me:300, B:200].
                if (pkGiftedHostList.get(j).getTotalGift() <= giftAmont) {
                    if (j == 0) {
                        Log.e("Check_GiftedDataUser", "updateGiftedUser First Case New Data : " + giftAmont + " Old Data : " + pkGiftedHostList.get(0).getTotalGift() + " addGiftAmount : ");
                        // Shifts from the bottom up, so slot 1 is copied into slot 2 before slot 1
                        // is overwritten. The shifted entries are the same objects, not copies.
                        pkGiftedHostList.set(2, pkGiftedHostList.get(1));
                        pkGiftedHostList.set(1, pkGiftedHostList.get(0));
                        pkGiftedHostList.set(0, new PKGiftedUserModel(Long.parseLong(userID), userName, userImage, giftAmont, 1));
                        return;
                    }
                    if (j == 1) {

                        Log.e("Check_GiftedDataUser", "updateGiftedUser Second Case New Data : " + giftAmont + " Old Data : " + pkGiftedHostList.get(1).getTotalGift());
                        pkGiftedHostList.set(0, pkGiftedHostList.get(0));
                        pkGiftedHostList.set(2, pkGiftedHostList.get(1));
                        pkGiftedHostList.set(1, new PKGiftedUserModel(Long.parseLong(userID), userName, userImage, giftAmont, 2));
                        return;
                    }

                    if (j == 2) {
                        Log.e("Check_GiftedDataUser", "updateGiftedUser Third Case New Data : " + giftAmont + " Old Data : " + pkGiftedHostList.get(2).getTotalGift());
                        pkGiftedHostList.set(0, pkGiftedHostList.get(0));
                        pkGiftedHostList.set(1, pkGiftedHostList.get(1));
                        pkGiftedHostList.set(2, new PKGiftedUserModel(Long.parseLong(userID), userName, userImage, giftAmont, 3));
                        return;
                    }

                }
            }
        } else {
            for (int j = 0; j < pkGiftRemoteList.size(); j++) {
                for (int k = 0; k < pkGiftRemoteList.size(); k++) {
                    if (pkGiftRemoteList.get(k).getUserID() == Integer.parseInt(userID)) {
                        int tempCoin = pkGiftRemoteList.get(k).getTotalGift() + giftAmont;
                        Log.e("Check_GiftedDataUser", "checkGifted tempCoin : " + tempCoin);
                        pkGiftRemoteList.get(k).setTotalGift(tempCoin);
                        return;
                    }
                }
                if (pkGiftRemoteList.get(j).getUserID() == 0) {
                    Log.e("Check_GiftedDataUser", "checkGifted ELSE UserID : " + pkGiftRemoteList.get(j).getUserID());
                    pkGiftRemoteList.set(j, new PKGiftedUserModel(Long.parseLong(userID), userName, userImage, giftAmont, (j + 1)));
                    return;
                }
                if (pkGiftRemoteList.get(j).getTotalGift() <= giftAmont) {
                    if (j == 0) {
                        Log.e("Check_GiftedDataUser", "updateGiftedUser First Case New Data : " + giftAmont + " Old Data : " + pkGiftRemoteList.get(0).getTotalGift() + " addGiftAmount : ");
                        pkGiftRemoteList.set(2, pkGiftRemoteList.get(1));
                        pkGiftRemoteList.set(1, pkGiftRemoteList.get(0));
                        pkGiftRemoteList.set(0, new PKGiftedUserModel(Long.parseLong(userID), userName, userImage, giftAmont, 1));
                        return;
                    }
                    if (j == 1) {

                        Log.e("Check_GiftedDataUser", "updateGiftedUser Second Case New Data : " + giftAmont + " Old Data : " + pkGiftRemoteList.get(1).getTotalGift());
                        pkGiftRemoteList.set(0, pkGiftRemoteList.get(0));
                        pkGiftRemoteList.set(2, pkGiftRemoteList.get(1));
                        pkGiftRemoteList.set(1, new PKGiftedUserModel(Long.parseLong(userID), userName, userImage, giftAmont, 2));
                        return;
                    }

                    if (j == 2) {
                        Log.e("Check_GiftedDataUser", "updateGiftedUser Third Case New Data : " + giftAmont + " Old Data : " + pkGiftRemoteList.get(2).getTotalGift());
                        pkGiftRemoteList.set(0, pkGiftRemoteList.get(0));
                        pkGiftRemoteList.set(1, pkGiftRemoteList.get(1));
                        pkGiftRemoteList.set(2, new PKGiftedUserModel(Long.parseLong(userID), userName, userImage, giftAmont, 3));
                        return;
                    }

                }
            }
        }

    }

    /**
     * Mirrors one side's ranking into the realtime database under the same host/opponent pair. The
     * boolean tells which side it is, true for the host list.
     */
    private void setGiftUserData(String name) {
        Log.e("Check_GiftedDataUser", "setGiftUserData name : " + name + " hostName : " + hostName + " Case : " + hostName.equals(name) + " pk_opponent_userID : " + pk_opponent_userID);
        if (hostName.equals(name)) {
            for (int k = 0; k < pkGiftedHostList.size(); k++) {
                // Keys User1 to User3 follow list order. The map is reused across calls, so each
                // call overwrites the same three keys.
                pkGiftedUserModelList.put("User" + (k + 1), pkGiftedHostList.get(k));
            }
            utils.updateRealtimeGiftedUsers(hostId, pk_opponent_userID, pkGiftedUserModelList, true);
        } else {
            for (int j = 0; j < pkGiftRemoteList.size(); j++) {
                pkRemoteGiftedUserModelList.put("User" + (j + 1), pkGiftRemoteList.get(j));
            }
            utils.updateRealtimeGiftedUsers(hostId, pk_opponent_userID, pkRemoteGiftedUserModelList, false);
        }
    }


    @Override
    public void onGlobalLayout() {
        // Read here because the view's Y is only known after layout. Removing the listener keeps
        // it to that first pass.
        giftControlY = giftControlLayout.getY();
        giftControlLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

    }

    @Override
    public void onPermissionDenied() {

    }


    private void setEmptyData() {
        Log.e("Check_GiftedDataUser", "setEmptyData");
        // All three slots in both lists hold this one instance, with user ID 0. The lists are
        // always exactly three long, because checkGifted reads and writes index 2 directly.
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
            // The adapters may not exist yet when this runs, so the views are refreshed only once
            // both are set up.
            if (pkGiftedHostUserAdapter != null && pkGiftedRemoteUserAdapter != null) {
                pkGiftedHostUserAdapter.notifyDataSetChanged();
                pkGiftedRemoteUserAdapter.notifyDataSetChanged();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Shows or hides the busy overlay and profile on the own host's side of the PK view.
     * inPKRemoteBusy does the same for the opponent's side.
     */
    private void inPKOwnHostBusy(boolean isBusy) {
        if (isBusy) {
            pkLeftBusyLinear.setVisibility(View.VISIBLE);
            pkLeftUserProfile.setVisibility(View.VISIBLE);
            leftBusyTextView.setTextSize(Utils.dp2px(6.0F, this));
        } else {
            pkLeftBusyLinear.setVisibility(View.GONE);
            pkLeftUserProfile.setVisibility(View.GONE);
        }
    }

    private void inPKRemoteBusy(boolean isBusy) {
        if (isBusy) {
            pkRightBusyLinear.setVisibility(View.VISIBLE);
            pkRightUserProfile.setVisibility(View.VISIBLE);
            rightBusyTextView.setTextSize(Utils.dp2px(6.0F, this));
        } else {
            pkRightBusyLinear.setVisibility(View.GONE);
            pkRightUserProfile.setVisibility(View.GONE);
        }
    }

    private void topUserRecycler() {
        topUserAdapter = new TopUserAdapter(this, topUserList, true, this);
        // Reverse layout starts the horizontal row from the end side.
        rv_viewerProfile.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));
        // No item animator, so the frequent adds and removes from the database redraw without
        // animation.
        rv_viewerProfile.setItemAnimator(null);
        rv_viewerProfile.setAdapter(topUserAdapter);
    }

    private void topUserListener() {

        topUserChildEventListener = new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                if (snapshot != null && snapshot.exists()) {
                    TopUserModel snapShotMap = snapshot.getValue(TopUserModel.class);
                    // Entries without a user_id are ignored and are not counted.
                    if (snapShotMap.user_id != null) {

                        try {
                            topUserListModelHashMap.put(snapshot.getKey(), snapShotMap);
                            topUserAdapter.addData(snapShotMap);
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                        // The title shows the number of distinct audience keys, not the adapter's
                        // row count.
                        textViewTitle.setText("" + topUserListModelHashMap.size());

                    }
                }
            }

            @Override
            public void onChildChanged(DataSnapshot snapshot, String previousChildName) {

                if (snapshot != null && snapshot.exists()) {
                    TopUserModel snapShotMap = snapshot.getValue(TopUserModel.class);
                    if (snapShotMap.user_id != null) {
                        try {
                            // The key is already in the map, so the shown count does not change on
                            // an update.
                            topUserListModelHashMap.put(snapshot.getKey(), snapShotMap);
                            topUserAdapter.addData(snapShotMap);

                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                        textViewTitle.setText("" + topUserListModelHashMap.size());

                    }
                }

            }

            @Override
            public void onChildRemoved(DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    if (topUserListModelHashMap.containsKey(snapshot.getKey())) {
                        try {
                            // The stored model is needed to find the adapter position, so the
                            // adapter row is removed before the map entry.
                            topUserAdapter.removeData(topUserAdapter.getPosition(topUserListModelHashMap.get(snapshot.getKey())));
                        }catch (Exception ex){
                            ex.printStackTrace();
                        }
                        // The map entry goes even if removing the adapter row threw, so the shown
                        // count follows the database.
                        topUserListModelHashMap.remove(snapshot.getKey());
                        Log.e("Check_load", "topUserListener onChildRemoved Size : " + topUserListModelHashMap.size());
                        textViewTitle.setText("" + topUserListModelHashMap.size());
                    }
                }
            }

            @Override
            public void onChildMoved(DataSnapshot snapshot, String previousChildName) {

            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        };
        addTopUserChildEventListener(topUserChildEventListener);
    }

    // listen to the audience details under the host's node in firebase
    private void addTopUserChildEventListener(ChildEventListener listener) {
        topUserDatabaseReference = commonMethods.firebaseDatabaseReference(Constant.LIVE_DETAIL, Constant.USER_STATUS);
        // Firebase sends onChildAdded for every child already under audience_details and then for
        // each new one, so the list fills from here alone.
        topUserDatabaseReference.child(hostId).child("audience_details").addChildEventListener(listener);
    }

    // stop listening to the audience details under the host's node in firebase
    private void removeTopUserChildEventListener(ChildEventListener listener) {
        // Must be given the same listener instance and run with the same hostId used to add it, or
        // the listener stays attached.
        topUserDatabaseReference.child(hostId).child("audience_details").removeEventListener(listener);
    }

    @Override
    public void onLuckyWinUpdateListener(LuckGameInfo luckGameInfo) {

    }

    @Override
    public void onLuckyDialogShow(String listStringDate, String listWinnerData, String type) {

    }

    @Override
    public void onLuckyDismiss() {

    }

    @Override
    public void onUserChatClick(RealtimeChatModel chatModel) {

        Log.e("Check_Chat", "onUserChatClick model : " + chatModel.user_name);
        // Showing a fragment that is already added throws, so taps while the dialog is open are
        // ignored.
        if (!userDialogFragment.isAdded()) {
            userDialogFragment.setUserDetails(chatModel, this, false, blockedUserModelList, null, true, Constant.IS_MODERATE);
            userDialogFragment.show(getSupportFragmentManager(), UserDialogFragment.TAG);
        }

    }

    @Override
    public void onModerate(RealtimeChatModel chatModel, boolean isModerateSet) {

    }

    /**
     * Deletes depth first, since a directory can only be deleted once it is empty. Returns false
     * for null or for a path that is neither a file nor a directory. It stops at the first child
     * that fails, leaving the rest in place.
     */
    public boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * Removes the cache directory itself as well as its contents. The result and any exception are
     * dropped.
     */
    public void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCancelGiftDialog(Boolean dismiss) {
        // Both branches reset the gift layout's bottom margin to 0 when the gift dialog closes.
        if (inPK) {
            paramsGift.bottomMargin = 0;
            giftControlLayout.setLayoutParams(paramsGift);
        } else {
            paramsGift.bottomMargin = 0;
            giftControlLayout.setLayoutParams(paramsGift);
        }
    }

    private void ToastMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void leaveChannelProfileDialog() {
        // Leaving from the profile dialog goes through the same leaveChannel(true) path.
        leaveChannel(true);
    }

    @Override
    public void onClickBeauty() {

    }

    @Override
    public void onClickCameraFlip() {

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return false;
    }

    @Override
    public void onGameMinimizeListener() {

    }

    @Override
    public void onOpenFreeTarget() {

    }
}
