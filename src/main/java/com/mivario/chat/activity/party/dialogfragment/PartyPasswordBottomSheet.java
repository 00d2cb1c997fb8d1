/*
 * Runs in one of two modes, chosen by a setter that must be called before the sheet's view is
 * created: setPartyPassValues manages the lock, and setPartyPassValuesUser runs a guest's check.
 * In manage mode, onCreateView reads the room's "pass" node once from the party password database
 * and shows Lock or Unlock depending on whether it exists. Lock writes that node and Unlock
 * removes it. In guest mode the entered digits are compared only with the password handed in, with
 * no database read. onClick dispatches by the tapped button and reports through
 * partyPassCheckListener.
 */
package com.mivario.chat.activity.party.dialogfragment;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.mivario.chat.activity.party.utils.PartyConstant;
import com.mivario.chat.databinding.BottomSheetPasswordPartyBinding;
import com.mivario.chat.model.PartyUsersModel;

/**
 * The 4-digit password of a party room. A guest enters it and Check compares it with the room's
 * password: passMatched when equal, otherwise the digits are cleared and the sheet stays. The
 * owner or a moderator sees Lock (the entered password is stored as the room's, passLocked(password)) or, when
 * the room is locked already, Unlock (the password is removed, passLocked("")). Close reports
 * passClose.
 */
public class PartyPasswordBottomSheet extends BottomSheetDialogFragment implements View.OnClickListener {

    public static final String TAG = PartyPasswordBottomSheet.class.getSimpleName();

    public interface partyPassCheckListener {
        /**
         * Receives the data given to setPartyPassValuesUser, or null in manage mode.
         */
        void passMatched(PartyUsersModel.Data data);

        /**
         * The new password on lock, or "" on unlock.
         */
        void passLocked(String password);

        void passClose();
    }

    private BottomSheetPasswordPartyBinding binding;
    /**
     * Key of the room's node in the password database.
     */
    private String roomId;
    /**
     * True shows the owner's lock and unlock view, false shows the guest's check view.
     */
    private boolean manage;
    /**
     * Expected password for the guest check; null in manage mode, where Check is hidden.
     */
    private String password;
    private partyPassCheckListener listener;
    private PartyUsersModel.Data data;

    /**
     * Opens the sheet to lock or unlock the room ownerId; the room's settings offer it to the
     * owner and to moderators.
     */
    public void setPartyPassValues(String ownerId, boolean isOwner, partyPassCheckListener listener) {
        // The owner id doubles as the room key.
        this.roomId = ownerId;
        this.manage = true;
        this.listener = listener;
        // Clears values left by an earlier guest setup of the same instance.
        this.password = null;
        this.data = null;
    }

    /**
     * Opens the sheet for a guest who wants to enter the locked room roomId, whose password is
     * password.
     */
    public void setPartyPassValuesUser(String roomId, boolean isOwner, String password, partyPassCheckListener listener,
                                       PartyUsersModel.Data data) {
        this.roomId = roomId;
        // An owner coming through this entry also gets the manage view.
        this.manage = isOwner;
        this.password = password;
        this.listener = listener;
        this.data = data;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BottomSheetPasswordPartyBinding.inflate(inflater, container, false);
        binding.btnClose.setOnClickListener(this);
        binding.btnPasswordCheck.setOnClickListener(this);
        binding.btnLockRoom.setOnClickListener(this);
        binding.btnUnlockRoom.setOnClickListener(this);
        binding.llShowPassword.setVisibility(View.GONE);
        if (manage) {
            binding.llPasswordCheck.setVisibility(View.GONE);
            // Shows the lock form until the database answer arrives.
            showOwnerState(false);
            passwordReference().addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    // The read can finish after onDestroyView has set binding to null.
                    if (binding != null) {
                        showOwnerState(snapshot.exists());
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {
                }
            });
        } else {
            binding.llEnterPassword.setVisibility(View.VISIBLE);
            binding.llPasswordCheck.setVisibility(View.VISIBLE);
            binding.llLockbtn.setVisibility(View.GONE);
            binding.llUnlockRoom.setVisibility(View.GONE);
        }
        return binding.getRoot();
    }

    private void showOwnerState(boolean locked) {
        // When locked is true, the digits and Lock are hidden and Unlock is shown; false does the
        // opposite.
        binding.llEnterPassword.setVisibility(locked ? View.GONE : View.VISIBLE);
        binding.llLockbtn.setVisibility(locked ? View.GONE : View.VISIBLE);
        binding.llUnlockRoom.setVisibility(locked ? View.VISIBLE : View.GONE);
    }

    private DatabaseReference passwordReference() {
        // The path is roomId/pass in the database instance that PARTY_PASSWORD_DB names.
        return FirebaseDatabase.getInstance(PartyConstant.PARTY_PASSWORD_DB).getReference(roomId).child("pass");
    }

    @Override
    public void onClick(View v) {
        // Buttons are told apart by identity with the bound views.
        if (v == binding.btnClose) {
            if (listener != null) {
                listener.passClose();
            }
            dismiss();
        } else if (v == binding.btnPasswordCheck) {
            String entered = enteredPassword();
            if (entered == null) {
                Toast.makeText(requireContext(), "Enter the 4-digit password", Toast.LENGTH_SHORT).show();
            } else if (entered.equals(password)) {
                if (listener != null) {
                    listener.passMatched(data);
                }
            } else {
                clearDigits();
                Toast.makeText(requireContext(), "Wrong password", Toast.LENGTH_SHORT).show();
            }
        } else if (v == binding.btnLockRoom) {
            String entered = enteredPassword();
            if (entered == null) {
                Toast.makeText(requireContext(), "Enter the 4-digit password", Toast.LENGTH_SHORT).show();
                return;
            }
            // The write is started and not awaited, and the listener and dismiss follow at once.
            passwordReference().setValue(entered);
            if (listener != null) {
                listener.passLocked(entered);
            }
            dismiss();
        } else if (v == binding.btnUnlockRoom) {
            // Removes the node, which onCreateView then reads as unlocked.
            passwordReference().removeValue();
            if (listener != null) {
                listener.passLocked("");
            }
            dismiss();
        }
    }

    /**
     * The four digits as one text, or null while a field is empty or holds more than one digit.
     */
    private String enteredPassword() {
        StringBuilder builder = new StringBuilder();
        for (Editable text : new Editable[]{binding.etOne.getText(), binding.etTwo.getText(),
                binding.etThree.getText(), binding.etFour.getText()}) {
            // For example, 1, 2, 3 and 4 give "1234", while an empty field or "12" in one field
            // gives null.
            if (text == null || text.length() != 1 || !Character.isDigit(text.charAt(0))) {
                return null;
            }
            builder.append(text);
        }
        return builder.toString();
    }

    private void clearDigits() {
        binding.etOne.setText("");
        binding.etTwo.setText("");
        binding.etThree.setText("");
        binding.etFour.setText("");
        // Focus returns to the first digit for a new try.
        binding.etOne.requestFocus();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Set to null so late callbacks see null and the destroyed views are not held.
        binding = null;
    }
}
