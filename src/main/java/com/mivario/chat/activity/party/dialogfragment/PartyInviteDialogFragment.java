/*
 * Shows a confirmation sheet for a party seat action, configured by setUserListener before it is
 * shown. For an owner, the title reads "Accept" and the cancel label counts down 30 seconds. Apply
 * then reads the owner's SettingData node in Firebase once and writes the stored model into the
 * first seat with no user_id that is not locked. For anyone else, apply hands the model and the
 * chosen seat to InviteListener.onSwitchSeat. Either path dismisses the sheet.
 */
package com.mivario.chat.activity.party.dialogfragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.mivario.chat.R;
import com.mivario.chat.activity.party.listener.InviteListener;
import com.mivario.chat.activity.party.model.ApplicantsModel;
import com.mivario.chat.activity.party.model.PartyModel;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.databinding.FragmentPartyInviteDialogBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

public class PartyInviteDialogFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    private FragmentPartyInviteDialogBinding binding;
    private String title;
    private InviteListener listener;
    /**
     * The seat index passed back through onSwitchSeat on the non-owner path.
     */
    private int seatSelected;

    private boolean isOwner;
    private CountDownTimer countDownTimer;
    public static final String TAG = "PartyInviteDialogFragment";

    private ValueEventListener valueEventListener;
    private DatabaseReference partyRoomDatabaseReference;
    private CommonMethods commonMethods;

    private String ownerId;
    private PartyModel model;

    public static PartyInviteDialogFragment newInstance() {
        return new PartyInviteDialogFragment();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied in onStart, once the dialog window exists: full width, height fitted to the
        // content.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.SheetDialogNew);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPartyInviteDialogBinding.inflate(getLayoutInflater());
        init();
        initUI();
        setListener();
        // Only builds valueEventListener here. It is attached to Firebase only when the owner taps
        // apply.
        getPartyRoomData();
        // isOwner and title must already be set by setUserListener, because they are read here
        // during view creation.
        if (isOwner) {
            binding.titleTxt.setText("Accept");
            binding.cancelBtn.setVisibility(View.VISIBLE);
            setCountdownTimer();
        } else {
            binding.titleTxt.setText(title);
            binding.cancelBtn.setVisibility(View.VISIBLE);
        }
        return binding.getRoot();
    }

    private void init() {
        commonMethods = new CommonMethods();
        // Every SettingData read and write below is under partyRoomDatabaseReference/ownerId.
        partyRoomDatabaseReference = commonMethods.firebaseDatabaseReference("https://party-room-db.example/","party-room");
    }

    private void initUI() {
    }

    private void setListener() {
        binding.applyBtn.setOnClickListener(this);
        binding.cancelBtn.setOnClickListener(this);
    }

    /**
     * Leaves model, ownerId and seatSelected at their defaults (null, null, 0).
     */
    public void setUserListener(String title, InviteListener listener, boolean isOwner) {
        this.title = title;
        this.listener = listener;
        this.isOwner = isOwner;
    }

    public void setUserListener(String title, PartyModel model, InviteListener listener, boolean isOwner, String ownerId, int seatSelected) {
        this.title = title;
        this.listener = listener;
        this.isOwner = isOwner;
        this.model = model;
        this.ownerId = ownerId;
        this.seatSelected = seatSelected;
    }

    @Override
    public void onClick(View v) {
        // Disables the tapped button for 800 ms, so a quick double tap cannot fire the action
        // twice.
        v.setEnabled(false);
        int id = v.getId();
        if (id == R.id.applyBtn) {
            if (isOwner) {
                // Passes the listener prepared by getPartyRoomData. The seat write happens later,
                // in that listener's callback.
                addPartyRoomSettingDataListener(valueEventListener);
            } else {
                listener.onSwitchSeat(model, seatSelected);
            }
            Log.e("ClickedApply", "Yes");
            dismiss();
        } else if (id == R.id.cancelBtn) {
            dismiss();
        }
        new Handler().postDelayed(() -> v.setEnabled(true), 800);
    }

    private void setCountdownTimer() {
        // Counts 30 000 ms in 1 000 ms ticks and only relabels the cancel text. Reaching zero does
        // not dismiss the sheet.
        countDownTimer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // For example, 29 500 ms left gives 29 / 60 remainder 29, shown as "Cancel (29s)".
                long seconds = (millisUntilFinished / 1000) % 60;
                binding.cancelTxt.setText("Cancel" + " (" + seconds + "s" + ")");
            }

            @Override
            public void onFinish() {
                binding.cancelTxt.setText("Cancel");
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (countDownTimer != null) {
            // Stopping the timer here keeps onTick from writing to binding after the fragment is
            // detached.
            countDownTimer.cancel();
        }
    }

    private void getPartyRoomData() {
        valueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                for (DataSnapshot ds : snapshot.getChildren()) {
                    // A seat qualifies when it has no user_id and isLocked is false. The Boolean
                    // is unboxed, so each seat without a user_id needs an isLocked value.
                    if (ds.child("user_id").getValue() == null && !ds.child("isLocked").getValue(Boolean.class)) {
                        removePartyRoomSettingDataListener(valueEventListener);
                        ApplicantsModel model = new ApplicantsModel();
                        model.user_id = PartyInviteDialogFragment.this.model.user_id;
                        model.user_name = PartyInviteDialogFragment.this.model.user_name;
                        model.user_image = PartyInviteDialogFragment.this.model.user_image;
                        model.level = PartyInviteDialogFragment.this.model.level;
                        model.gender = PartyInviteDialogFragment.this.model.gender;
                        // The radio button chooses the seat's mode: checked gives "Video",
                        // unchecked gives "Audio".
                        if(binding.radioBtn.isChecked()){
                            model.PartyMode = "Video";
                        }else {
                            model.PartyMode = "Audio";
                        }
                        commonMethods.setPartyRoomDB(ownerId, ds.getKey(), model);
                        // Stops after the first free, unlocked seat, so one tap fills at most one
                        // seat.
                        break;
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        };
    }

    private void addPartyRoomSettingDataListener(ValueEventListener userStatusListener) {
        // Single-value reads fire once, so each apply tap reads SettingData once.
        partyRoomDatabaseReference.child(ownerId).child("SettingData").addListenerForSingleValueEvent(userStatusListener);
    }

    private void removePartyRoomSettingDataListener(ValueEventListener userStatusListener) {
        partyRoomDatabaseReference.child(ownerId).child("SettingData").removeEventListener(userStatusListener);
    }
}
