/*
 * Keeps a waiting list for random calls in the Realtime Database at
 * Constant.ZEEPLIVE_RANDOM_MATCH_URL, under Constant.WAITING_CALL_LIST. Entries are keyed by the
 * caller's uid. addCaller writes an entry, updateCaller marks it On-Call, deleteCaller removes it,
 * and deleteDatabaseonAppKilling arranges for the server to remove it when the connection ends.
 * getWaitingCallerList only logs what it reads.
 */
package com.mivario.chat.Firestatus;

import android.content.Context;
import android.util.Log;

import com.mivario.chat.model.WaitingCallModel;
import com.mivario.chat.utils.Constant;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.util.HashMap;

public class FirebaseRandomCall {
    FirebaseDatabase database = FirebaseDatabase.getInstance(Constant.ZEEPLIVE_RANDOM_MATCH_URL);
    DatabaseReference myRef = database.getReference(Constant.WAITING_CALL_LIST);
    Context context;
    /**
     * push().getKey() generates a unique key on the client without writing anything.
     */
    String UserID = myRef.push().getKey();

    public FirebaseRandomCall(Context context) {
        this.context = context;
    }

    public void getWaitingCallerList() {
        // The listener is anonymous and not stored, so this class cannot remove it later, and each
        // call adds another one.
        myRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // This method is called once with the initial value and again
                // whenever data at this location is updated.
                WaitingCallModel value = snapshot.getValue(WaitingCallModel.class);
                Log.d("FirebaseResult", "Value is: " + new Gson().toJson(value));
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // Failed to read value
                Log.w("FirebaseResultFail", "Failed to read value.", error.toException());
            }
        });
    }

    public void addCaller(WaitingCallModel waitingCallModel) {
        // setValue replaces the entry at the model's uid entirely. The completion handler logs the
        // same message whether or not the write succeeded.
        myRef.child(waitingCallModel.getUid()).setValue(waitingCallModel).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                Log.w("AddedToWaiting", "Tes");
            }
        });
    }

    public void deleteCaller(String UID) {
        myRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // removeValue runs once for each child. With three entries the same path is
                // removed three times, and with an empty list nothing is removed.
                for (DataSnapshot matchListSnapShot : dataSnapshot.getChildren()) {
                    myRef.child(UID).removeValue();
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    public void updateCaller(String uid) {
        HashMap<String, Object> result = new HashMap<>();
        result.put("status", "On-Call");
        // Merges only the status key, so the rest of the entry stays intact.
        myRef.child(uid).updateChildren(result).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                Log.w("UpdatedStatus", "Tes");
            }
        });
    }

    public void deleteDatabaseonAppKilling(String uid) {
        // Registers the removal with the server now. It runs when this client's connection ends,
        // whether the app is killed or the network drops.
        myRef.child(uid).onDisconnect().removeValue();
    }

}
