/*
 * Shows a bottom sheet listing the users waiting for a random call, kept live from a Firebase
 * list. The constructor points at the waiting call node, and onViewCreated attaches a value
 * listener that rebuilds the shared list on every change and refreshes the adapter. The host
 * context must implement ItemClickListener, so that text clicks are forwarded to it. The sheet
 * dismisses itself on stop and on detach, and onDestroyView detaches the Firebase listener.
 */
package com.mivario.chat.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;
import com.mivario.chat.adapter.Random_waiting_call_Adapter;
import com.mivario.chat.model.WaitingCallModel;
import com.mivario.chat.utils.Constant;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Arrays;

public class RandomCallBottomsheet extends BottomSheetDialogFragment implements View.OnClickListener {

    ArrayList personNames = new ArrayList<>(Arrays.asList("Person 1", "Person 2", "Person 3", "Person 4", "Person 5", "Person 6", "Person 7","Person 1", "Person 2", "Person 3", "Person 4", "Person 5", "Person 6", "Person 7","Person 1", "Person 2", "Person 3", "Person 4", "Person 5", "Person 6", "Person 7"));
    public static final String TAG = "ActionBottomDialog";
    FirebaseDatabase database;
    DatabaseReference myRef;
    private ValueEventListener valueEventListener;
    /**
     * Shared with the adapter by reference, so the listener clears and refills this same object
     * instead of replacing it, which keeps the adapter showing current data.
     */
    ArrayList<WaitingCallModel> waitingCallModelArrayList=new ArrayList<>();

    private ItemClickListener mListener;

    public static RandomCallBottomsheet newInstance() {
        return new RandomCallBottomsheet();
    }

    public RandomCallBottomsheet() {
        // Database and reference are set up at construction, so myRef exists before onViewCreated
        // adds the listener and before onDestroyView removes it.
        database = FirebaseDatabase.getInstance(Constant.ZEEPLIVE_RANDOM_MATCH_URL);
         myRef = database.getReference(Constant.WAITING_CALL_LIST);


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.random_call_waiting_list, container, false);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        /** This fill the background color of bottomsheet with transparent layer
         * So that default rounded corner layout can not be seen */
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView textView = view.findViewById(R.id.textView);


        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        Random_waiting_call_Adapter customAdapter = new Random_waiting_call_Adapter(getContext(), waitingCallModelArrayList, new Random_waiting_call_Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(Boolean click) {
                // An item click reporting true closes the sheet.
                if (click)
               dismiss();
            }
        });
        recyclerView.setAdapter(customAdapter);


        // Read from the database
        valueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // This method is called once with the initial value and again
                // whenever data at this location is updated.
                waitingCallModelArrayList.clear();

                for (DataSnapshot snapshot : dataSnapshot.getChildren()){
                    WaitingCallModel list = snapshot.getValue(WaitingCallModel.class);
                      waitingCallModelArrayList.add(list);
                       Log.e("FirebaseResult", " "+list.getUid());
                }
                customAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // Failed to read value
                Log.w("FirebaseResultFail", "Failed to read value.", error.toException());
            }
        };
        myRef.addValueEventListener(valueEventListener);

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Fails fast with a RuntimeException when the host does not implement ItemClickListener,
        // because onClick forwards to mListener with no null check.
        if (context instanceof ItemClickListener) {
            mListener = (ItemClickListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement ItemClickListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
        dismiss();
    }

    @Override
    public void onClick(@NonNull View v) {
        // Assumes the clicked view is a TextView and passes its current text to the host.
        TextView textView = (TextView) v;
        mListener.onItemClick(textView.getText().toString());
    }

    public interface ItemClickListener {
        void onItemClick(String b);
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e("onstopdialog", "Yes");
        try {
            // The sheet does not survive being stopped; a failing dismiss, for example after state
            // is saved, is ignored.
            dismiss();
        } catch (Exception e) {

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e("onstopdialogDestroy", "Yes");
        // The check and the null reset mean the listener is removed once, even if this runs again,
        // and no Firebase updates reach a view that has been destroyed.
        if (valueEventListener != null) {
            myRef.removeEventListener(valueEventListener);
            valueEventListener = null;
        }
        dismiss();
    }

    @Override
    public int getTheme()
    {
        return R.style.CustomBottomSheetDialogTheme;
    }
}
