package com.mivario.chat.activity.party.fragment;

import android.graphics.Point;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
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
import com.mivario.chat.activity.party.model.RealtimeChatModel;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.dialog.ProfileDetailBottomSheetDialog;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.nGiftSec.giftFragment.BottomSheetDialog;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import java.util.Iterator;

public class PartyViewPagerFragment extends PartyBaseFragment implements View.OnClickListener, PartyRoomListener, PartyUserListener, RealtimeChatListener, PartyPasswordBottomSheet.partyPassCheckListener,
        NewMessageListener,
        InviteCountListener, InviteListener, EmojiListener, ApiResponseInterface, EndListener, FURenderer.OnTrackingStatusChangedListener, LuckyCoinListner, GiftAniListner, ViewTreeObserver.OnGlobalLayoutListener,
        PremiumAnimationAdapter.PremiumListener, PermissionListener, LuckyNumberDialog.LuckyNumberGameListener, GameDialogListener, View.OnTouchListener, UserEntryListener, ProfileDetailBottomSheetDialog.ZegoLivePagerListener,
        PartyBgBottomSheet.ItemClickListener, BottomSheetDialog.onCancelListenerDialog,
        AudienceInviteListener, HostPartyInviteDialogListener, PartyAdapter.ItemSelectListener {

    private static int seatApplyingFor = -1;
    private String seatNameApplied;
    String ownerId;

    private RealtimeChatModel partyInviteModel;


    private ValueEventListener checkPartyRoomDataValueEventListener;


    // Takes the applied seat if it is free and unlocked, otherwise the first free unlocked seat.
    private void getPartyRoomData() {
        // This only builds the listener; nothing reads the room until it is passed to
        // addPartyRoomSettingDataListener.
        checkPartyRoomDataValueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Only a positive seat number counts as a request for a named seat, and
                // seatNameApplied must then name a child of SettingData.
                if (partyInviteModel.applicantsModel.seatApplyingFor > 0) {
                    // Every seat node must carry isLocked, because its Boolean is unboxed here and
                    // a missing value throws instead of counting as unlocked.
                    if (snapshot.child(seatNameApplied).child("user_id").getValue() == null && !snapshot.child(seatNameApplied).child("isLocked").getValue(Boolean.class)) {
                        // Detaching before the write, then returning, means one snapshot places
                        // the applicant in at most one seat.
                        removePartyRoomSettingDataListener(checkPartyRoomDataValueEventListener);
                        commonMethods.setPartyRoomDB(ownerId, seatNameApplied, partyInviteModel.applicantsModel);
                        return;
                    } else {
                        // Falls back to the first free unlocked seat in snapshot order, which is
                        // key order by default. If none is free, nothing is written and the
                        // applicant gets no seat.
                        for (DataSnapshot snapshot1 : snapshot.getChildren()) {
                            if (snapshot1.child("user_id").getValue() == null && !snapshot1.child("isLocked").getValue(Boolean.class)) {
                                removePartyRoomSettingDataListener(checkPartyRoomDataValueEventListener);
                                commonMethods.setPartyRoomDB(ownerId, snapshot1.getKey(), partyInviteModel.applicantsModel);
                                return;
                            }
                        }
                    }
                } else {
                    // No seat was named, so the first free unlocked seat is taken directly.
                    Log.e("seatTakeDirect", "Yes");
                    Iterator<DataSnapshot> iterator = snapshot.getChildren().iterator();
                    while (iterator.hasNext()) {
                        DataSnapshot snapshot1 = iterator.next();
                        if (snapshot1.child("user_id").getValue() == null && !snapshot1.child("isLocked").getValue(Boolean.class)) {
                            removePartyRoomSettingDataListener(checkPartyRoomDataValueEventListener);
                            commonMethods.setPartyRoomDB(ownerId, snapshot1.getKey(), partyInviteModel.applicantsModel);
                            return;
                        }
                    }
                }

            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        };
    }

    /**
     * Single-value listeners fire once, so the room state is read again only when this is called
     * again.
     */
    private void addPartyRoomSettingDataListener(ValueEventListener partyRoomSettingDataListener) {
        partyRoomDatabaseReference.child(ownerId).child("SettingData").addListenerForSingleValueEvent(partyRoomSettingDataListener);
    }

    /**
     * Reads the same SettingData node as the room-setting listener. Gift counts are therefore read
     * from the seat data, not from a separate path.
     */
    private void addPartyGiftCountListener(ValueEventListener partyGiftCountListener) {
        partyRoomDatabaseReference.child(ownerId).child("SettingData").addListenerForSingleValueEvent(partyGiftCountListener);
    }

    private void removePartyGiftCountListener(ValueEventListener partyGiftCountListener) {
        partyRoomDatabaseReference.child(ownerId).child("SettingData").removeEventListener(partyGiftCountListener);
    }

    private void removePartyRoomSettingDataListener(ValueEventListener partyRoomSettingDataListener) {
        partyRoomDatabaseReference.child(ownerId).child("SettingData").removeEventListener(partyRoomSettingDataListener);
    }

    /**
     * Returns the view's top-left corner in screen pixels. The result is only meaningful after the
     * view has been laid out.
     */
    public static Point getLocationOnScreen(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new Point(location[0], location[1]);
    }
}
