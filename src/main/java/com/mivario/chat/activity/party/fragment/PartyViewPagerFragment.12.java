package com.mivario.chat.activity.party.fragment;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.mivario.chat.FU.faceunity.FURenderer;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.activity.party.adapter.PartyAdapter;
import com.mivario.chat.activity.party.adapter.PremiumAnimationAdapter;
import com.mivario.chat.activity.party.base.PartyBaseFragment;
import com.mivario.chat.activity.party.dialogfragment.PartyBgBottomSheet;
import com.mivario.chat.activity.party.dialogfragment.PartyPasswordBottomSheet;
import com.mivario.chat.activity.party.listener.AudienceInviteListener;
import com.mivario.chat.activity.party.listener.EmojiListener;
import com.mivario.chat.activity.party.listener.EndListener;
import com.mivario.chat.activity.party.listener.HostPartyInviteDialogListener;
import com.mivario.chat.activity.party.listener.InviteCountListener;
import com.mivario.chat.activity.party.listener.InviteListener;
import com.mivario.chat.activity.party.listener.PartyRoomListener;
import com.mivario.chat.activity.party.listener.PartyUserListener;
import com.mivario.chat.activity.party.listener.PermissionListener;
import com.mivario.chat.activity.party.listener.RealtimeChatListener;
import com.mivario.chat.activity.party.model.BlockedUserModel;
import com.mivario.chat.activity.party.utils.PartyConstant;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.dialog.ProfileDetailBottomSheetDialog;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.nGiftSec.giftFragment.BottomSheetDialog;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import java.util.List;

@SuppressLint({"SimpleDateFormat", "NonConstantResourceId"})
public class PartyViewPagerFragment extends PartyBaseFragment implements View.OnClickListener,
        PartyRoomListener, PartyUserListener, RealtimeChatListener,
        PartyPasswordBottomSheet.partyPassCheckListener, NewMessageListener,
        InviteCountListener, InviteListener, EmojiListener,
        ApiResponseInterface, EndListener,
        FURenderer.OnTrackingStatusChangedListener, LuckyCoinListner,
        GiftAniListner, ViewTreeObserver.OnGlobalLayoutListener,
        PremiumAnimationAdapter.PremiumListener, PermissionListener,
        LuckyNumberDialog.LuckyNumberGameListener, GameDialogListener, View.OnTouchListener,
        UserEntryListener, ProfileDetailBottomSheetDialog.ZegoLivePagerListener,
        PartyBgBottomSheet.ItemClickListener, BottomSheetDialog.onCancelListenerDialog,
        AudienceInviteListener, HostPartyInviteDialogListener, PartyAdapter.ItemSelectListener {


    private ChildEventListener checkPartyBlockUserChildEventListener;
    String ownerId;
    private String userID;

    private List<String> blockedUserModelList;

    private boolean isOwner;

    // Subscribes to this room's blocked-user list. Owners and sub-admins collect the blocked ids,
    // while everyone else only checks whether they themselves are blocked.
    private void checkBlockUserData() {
        Log.e("Check_MuteFun", "checkBlockUserData");
        // Firebase calls onChildAdded once for each entry already in the list and then for each
        // new one, so this also covers users blocked before joining.
        checkPartyBlockUserChildEventListener = new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                Log.e("Check_MuteFun","checkBlockUserData snapshot : "+snapshot.toString());
                if(snapshot.exists()) {
                    BlockedUserModel value = snapshot.getValue(BlockedUserModel.class);

                    // Staff get the whole list. The list is never cleared here, so an id that
                    // arrives twice is stored twice.
                    if (isOwner || PartyConstant.SUBADMIN) {
                        if(value!=null) {
                            blockedUserModelList.add(value.user_id);
                        }
                    } else {
                        Log.e("Check_MuteFun", "checkBlockUserData onDataChange ELSE snapshot Key : " + snapshot.getKey() + " userID : " + userID + " Value Key : " + value.user_id);
                        // A match sets the shared mute flag. This class only ever sets it to true,
                        // so clearing it has to happen somewhere else.
                        if (userID.equals(value.user_id)) {
                            PartyConstant.IS_MUTED = true;
                            Log.e("Check_MuteFun", "checkBlockUserData onDataChange ELSE Success");
                        }
                    }

                }
            }

            // An edited entry is handled like a new one, but only the owner adds it to the list
            // here. Sub-admins fall through to the self-mute check.
            @Override
            public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                if(snapshot.exists()) {
                    BlockedUserModel value = snapshot.getValue(BlockedUserModel.class);
                    if (isOwner) {
                        if(value!=null) {
                            blockedUserModelList.add(value.user_id);
                        }
                    } else {
                        Log.e("Check_MuteFun", "checkBlockUserData onDataChange ELSE snapshot Key : " + snapshot.getKey() + " userID : " + userID + " Value Key : " + value.user_id);
                        if (userID.equals(value.user_id)) {
                            PartyConstant.IS_MUTED = true;
                            Log.e("Check_MuteFun", "checkBlockUserData onDataChange ELSE Success");
                        }
                    }

                }
            }

            // Unblocking leaves both the collected ids and the mute flag as they are.
            @Override
            public void onChildRemoved(@NonNull DataSnapshot snapshot) {

            }

            @Override
            public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        };
        // The field keeps this listener instance, because detaching needs the same object.
        addPartyBlockUserListener(checkPartyBlockUserChildEventListener);
    }

    // Requires ownerId to be set, since the listener hangs under that room's node.
    private void addPartyBlockUserListener(ChildEventListener postListener) {
        partyRoomDatabaseReference
                .child(ownerId)
                .child("blocked-user-list")
                .addChildEventListener(postListener);
    }

    // Must use the same path and the same listener instance that were used to attach. Otherwise
    // Firebase keeps delivering events.
    private void removePartyBlockUserListener(ChildEventListener eventListener) {
        partyRoomDatabaseReference
                .child(ownerId)
                .child("blocked-user-list")
                .removeEventListener(eventListener);
    }

}
