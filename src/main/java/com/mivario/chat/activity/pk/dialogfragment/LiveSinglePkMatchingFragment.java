/*
 * Bottom sheet that shows the signed-in user's avatar, read from the session, together with a
 * cancel action. A cancel reaches the host through
 * LiveSinglePKFragment.PKClickEventListener.onPKCancelListener, either from the cancel text or
 * from the sheet being cancelled by a back press or an outside tap.
 */
package com.mivario.chat.activity.pk.dialogfragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.mivario.chat.R;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.databinding.FragmentLiveSinglePkMatchingBinding;
import com.mivario.chat.utils.SessionManager;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class LiveSinglePkMatchingFragment extends BottomSheetDialogFragment {

    private FragmentLiveSinglePkMatchingBinding binding;
    private CommonMethods commonMethods;
    private SessionManager sessionManager;

    private LiveSinglePKFragment.PKClickEventListener listener;

    public LiveSinglePkMatchingFragment() {
        // Required empty public constructor
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sized in onStart, when the window exists: full width, height wrapped to the content.
        getDialog().getWindow().setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.PKSheetDialog);
    }

    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLiveSinglePkMatchingBinding.inflate(getLayoutInflater());

        // init must run first, because initialize uses the CommonMethods and SessionManager that
        // init creates.
        init();
        initialize();

        // Calls the listener without a null check, so setListener must have been called first.
        // dismiss() does not go through onCancel, so the host hears one cancel per tap.
        binding.tvCancel.setOnClickListener(view -> {
            listener.onPKCancelListener();
            dismiss();
        });

        return binding.getRoot();
    }

    private void init() {
        commonMethods = new CommonMethods();
        sessionManager = new SessionManager(getActivity());
    }

    private void initialize() {
        commonMethods.imageLoaderView(getActivity(), binding.ivHeadMine, sessionManager.getUserProfilepic());
    }

    public void setListener(LiveSinglePKFragment.PKClickEventListener listener) {
        this.listener = listener;
    }

    /**
     * Covers back presses and outside taps, which cancel the dialog without passing through the
     * cancel text. Here a missing listener is simply skipped.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) {
            listener.onPKCancelListener();
        }
    }
}
