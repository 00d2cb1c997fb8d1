/*
 * Shows a bottom-sheet menu for a subscribed host with report, cancel-subscription and cancel
 * actions. The caller passes the host id and a MenuListener through setOnMenuData.
 * Cancel-subscription hands that id to the listener and closes the sheet, while cancel only closes
 * it.
 */
package com.mivario.chat.dialog;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.mivario.chat.R;
import com.mivario.chat.databinding.FragmentSubscriptionMenuDialogBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class SubscriptionMenuDialogFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    public static final String TAG = FragmentSubscriptionMenuDialogBinding.class.getSimpleName();
    private String hostID;
    private MenuListener listener;
    private FragmentSubscriptionMenuDialogBinding binding;


    public SubscriptionMenuDialogFragment() {
        // Required empty public constructor
    }

    public static SubscriptionMenuDialogFragment newInstance() {
        return new SubscriptionMenuDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must come before the dialog is created, which is why it sits in onCreate.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.SheetDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSubscriptionMenuDialogBinding.inflate(getLayoutInflater());
        init();
        setListener();
        return binding.getRoot();
    }

    private void init() {


    }

    private void setListener() {
        binding.reportTxt.setOnClickListener(this);
        binding.cancelSubscribeTxt.setOnClickListener(this);
        binding.cancelTxt.setOnClickListener(this);

    }

    /**
     * Must be called before the sheet is shown, since onClick uses listener without a null check.
     */
    public void setOnMenuData(String hostId, MenuListener listener) {
        this.hostID = hostId;
        this.listener = listener;

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping report does nothing and leaves the sheet open.
            case R.id.reportTxt:
                break;

            case R.id.cancelSubscribeTxt:
                Log.e("Check_Message", "onClick HostID : " + hostID);
                listener.onCancelSubscription(hostID);
                dismiss();
                break;
            case R.id.cancelTxt:
                dismiss();
                break;
        }

    }

    /**
     * Implemented by the caller to carry out the cancellation for the given host id.
     */
    public interface MenuListener {
        void onCancelSubscription(String hostId);
    }
}
