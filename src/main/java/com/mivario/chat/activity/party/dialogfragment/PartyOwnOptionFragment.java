/*
 * Bottom sheet of the party room's own controls: camera mode, camera facing, mic, beauty,
 * background, and leave or end party. The caller creates it with newInstance and must call
 * setOptionListener to supply the model, listener and flags before showing it. initUI sets the
 * switches and option rows from the model and flags. onSwitched and onClick pass changes to
 * PartyUserListener, and each click action also dismisses the sheet.
 */
package com.mivario.chat.activity.party.dialogfragment;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivario.chat.R;
import com.mivario.chat.activity.party.listener.PartyUserListener;
import com.mivario.chat.activity.party.model.PartyModel;
import com.mivario.chat.activity.party.utils.custom_switch.OnToggledListener;
import com.mivario.chat.activity.party.utils.custom_switch.ToggleableView;
import com.mivario.chat.databinding.FragmentPartyOwnOptionBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class PartyOwnOptionFragment extends BottomSheetDialogFragment implements OnToggledListener, View.OnClickListener {

    public static final String TAG = PartyOwnOptionFragment.class.getSimpleName();
    private FragmentPartyOwnOptionBinding binding;
    private PartyModel model;
    private PartyUserListener listener;
    /**
     * isAdminMute locks the mic switch off from user changes; isCameraFront picks which way the
     * facing switch starts.
     */
    private boolean isAdminMute, isCameraFront;
    /**
     * Set only by the camera switch, then passed to onPartyRoomPartyMode.
     */
    String partyMode;
    private boolean isOwner;

    /**
     * Creates an empty sheet. setOptionListener must be called before it is shown; a sheet without
     * a listener, e.g. one recreated after a rotation, closes itself.
     */
    public static PartyOwnOptionFragment newInstance() {
        return new PartyOwnOptionFragment();
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);
        if (listener == null) {
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = FragmentPartyOwnOptionBinding.inflate(getLayoutInflater());
        init();
        setListener();
        initUI();

        return binding.getRoot();
    }

    private void init() {

    }

    private void setListener() {
        binding.cameraSwitchBtn.setOnToggledListener(this);
        binding.switchCameraSwitchBtn.setOnToggledListener(this);
        binding.micSwitchBtn.setOnToggledListener(this);
        binding.beautyConstraint.setOnClickListener(this);
        binding.leaveConstraint.setOnClickListener(this);
        binding.endPartyConstraint.setOnClickListener(this);
        binding.backgroundConstraint.setOnClickListener(this);

    }

    private void initUI() {

        // With no model, none of the switches or option rows are set. Exceptions, such as a null
        // PartyMode reaching equals, are caught so the sheet still shows.
        try {
            if (model!=null) {
                binding.micSwitchBtn.setSelected(model.isMute);

                // The owner gets background and end party but not leave. Others get leave but not
                // end party, and the background row stays at its layout default.
                if (isOwner) {
                    binding.backgroundConstraint.setVisibility(View.VISIBLE);
                    binding.leaveConstraint.setVisibility(View.GONE);
                    binding.endPartyConstraint.setVisibility(View.VISIBLE);
                } else {
                    binding.leaveConstraint.setVisibility(View.VISIBLE);
                    binding.endPartyConstraint.setVisibility(View.GONE);
                }

                // When the admin has muted this user, the mic switch is disabled, made unclickable
                // and dimmed to 0.2 alpha.
                if (isAdminMute) {
                    binding.micSwitchBtn.setEnabled(false);
                    binding.micSwitchBtn.setClickable(false);
                    binding.micSwitchBtn.setAlpha(0.2f);
                } else {
                    binding.micSwitchBtn.setEnabled(true);
                    binding.micSwitchBtn.setClickable(true);
                    binding.micSwitchBtn.setAlpha(1f);
                }

                // An on mic switch means the mic is live, so isMute true shows the switch off.
                if (model.isMute) {
                    binding.micSwitchBtn.setOn(false);
                } else {
                    binding.micSwitchBtn.setOn(true);
                }

                // Only the exact text "Audio" shows the camera off; any other mode, such as
                // "Video", shows it on.
                if(model.PartyMode.equals("Audio")){
                    binding.cameraSwitchBtn.setOn(false);
                }else {
                    binding.cameraSwitchBtn.setOn(true);
                }

                // An on facing switch means the rear camera, so isCameraFront true shows it off.
                if (isCameraFront) {
                    binding.switchCameraSwitchBtn.setOn(false);
                } else {
                    binding.switchCameraSwitchBtn.setOn(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOptionListener(PartyModel model, PartyUserListener listener, boolean isAdminMute,
                                  boolean isCameraFront, boolean isOwner) {
        this.model = model;
        this.listener = listener;
        this.isAdminMute = isAdminMute;
        this.isCameraFront = isCameraFront;
        this.isOwner = isOwner;
    }

    @Override
    public void onSwitched(ToggleableView toggleableView, boolean toggleStatus) {
        switch (toggleableView.getId()){
            case R.id.cameraSwitchBtn:
                // Off maps to "Audio" and on maps to "Video".
                if (!toggleStatus) {
                    partyMode = "Audio";
                } else {
                    partyMode = "Video";
                }
                listener.onPartyRoomPartyMode(model, partyMode);
                break;
            case R.id.switchCameraSwitchBtn:
                // The facing and mic switches pass the inverted state: a mic switched off calls
                // onPartyRoomMute(model, true), and a facing switch turned off passes true.
                listener.onPartyRoomSwitchCamera(model, !toggleStatus);
                break;
            case R.id.micSwitchBtn:
                listener.onPartyRoomMute(model, !toggleStatus);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // The tapped view is disabled and enabled again 800 ms later, which blocks double taps;
        // the delayed re-enable still runs after the sheet is dismissed.
        view.setEnabled(false);
        switch (view.getId()) {
            case R.id.backgroundConstraint:
                listener.onSetPartyBg();
                dismiss();
                break;
            case R.id.beautyConstraint:
                listener.onPartyRoomBeauty();
                dismiss();
                break;
            case R.id.leaveConstraint:
                listener.onPartyRoomRemove(model);
                dismiss();
                break;
            case R.id.endPartyConstraint:
                Log.e("Check_Audience","PartyOwnOptionFragment onClick ");
                listener.onPartyRoomEnd(model);
                dismiss();
                break;
        }

        new Handler().postDelayed(() -> view.setEnabled(true), 800);
    }
}
