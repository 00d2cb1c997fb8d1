/*
 * Shows the party theme choices as a horizontal list in a full-screen bottom sheet. The themes and
 * host id arrive through the two-argument constructor and go into a PartyBgAdapter once the view
 * exists. A caller can register an ItemClickListener with setPartyBgListener. A TextView click
 * routed to onClick then passes the view's text to that listener and closes the sheet.
 */
package com.mivario.chat.activity.party.dialogfragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mivario.chat.R;
import com.mivario.chat.activity.party.adapter.PartyBgAdapter;
import com.mivario.chat.activity.party.model.PartyThemeModel;
import com.mivario.chat.activity.party.model.PartyThemeResult;
import com.mivario.chat.databinding.PartyBgBottomsheetBinding;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class PartyBgBottomSheet extends BottomSheetDialogFragment implements View.OnClickListener, ApiResponseInterface {

    public static final String TAG = PartyBgBottomSheet.class.getSimpleName();

    private PartyBgBottomsheetBinding binding;
    private ItemClickListener mListener;
    private PartyThemeModel partyThemeModel = new PartyThemeModel();
    private List<PartyThemeResult> partyThemeResultList = new ArrayList<>();
    private String hostId;

    public PartyBgBottomSheet() {
    }

    /**
     * The list is kept as given, not copied. If the system recreates this fragment it uses the
     * no-argument constructor, leaving the list empty and hostId null.
     */
    public PartyBgBottomSheet(List<PartyThemeResult> partyThemeResultList, String hostId) {
        Log.e("listReceived", "True " + partyThemeResultList);
        this.partyThemeResultList = partyThemeResultList;
        this.hostId = hostId;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses its own PartyBgBottomSheetDialog theme, set in onCreate so it applies before the
        // dialog is built.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.PartyBgBottomSheetDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PartyBgBottomsheetBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Built in onViewCreated, after onCreateView has inflated binding; HORIZONTAL makes the
        // themes scroll sideways.
        PartyBgAdapter partyBgAdapter = new PartyBgAdapter(getActivity(), partyThemeResultList, hostId);
        binding.partyBgRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.partyBgRecycler.setAdapter(partyBgAdapter);

        Log.e("getPartyThemesSheet", " " + partyThemeResultList);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so the sheet holds no reference to the caller; a later attachment
        // needs setPartyBgListener called again.
        mListener = null;
    }

    public void setPartyBgListener(ItemClickListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void isSuccess(Object response, int serviceCode) {
    }

    @Override
    public void isError(String error) {

    }

    @Override
    public void onClick(View v) {
        // The clicked view must be a TextView, whose text becomes the background name, and
        // mListener must already be set.
        TextView textView = (TextView) v;
        mListener.selectedPartyBg(textView.getText().toString());
        dismiss();
    }

    /**
     * Receives the chosen background name from onClick just before the sheet dismisses itself.
     */
    public interface ItemClickListener {
        void selectedPartyBg(String partyBgName);
    }
}
