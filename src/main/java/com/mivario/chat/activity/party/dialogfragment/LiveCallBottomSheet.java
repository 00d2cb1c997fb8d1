/*
 * Presents a full-screen bottom sheet of live-call camera tools and passes the user's choices to a
 * LiveCallCameraListener. A caller first hands in the call screen through setCameraListener. That
 * call also sets the type string, which decides whether setAccToHost reads
 * ZVideoChatActivity_Random.isHost or ZVideoChatActivity.isHost. The view is built in a fixed
 * order: bind, capture the tool grid, attach click handlers, then apply the audience layout and
 * the host layout. Clicks toggle the camera (only at host level 5 or above), flip it, or open
 * beauty mode, and isCameraEnabled carries the camera state into onResume.
 */
package com.mivario.chat.activity.party.dialogfragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivario.chat.R;
import com.mivario.chat.activity.GameModel;
import com.mivario.chat.activity.party.adapter.RearrangingGridLayout;
import com.mivario.chat.activity.party.listener.LiveCallCameraListener;
import com.mivario.chat.databinding.LayoutLiveCallBottomsheetBinding;
import com.mivario.chat.utils.SessionManager;
import com.mivario.chat.zegocall.ZVideoChatActivity;
import com.mivario.chat.zegocall.ZVideoChatActivity_Random;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class LiveCallBottomSheet extends BottomSheetDialogFragment implements View.OnClickListener {
    public static final String TAG = PartyOwnOptionFragment.class.getSimpleName();
    private LayoutLiveCallBottomsheetBinding binding;
    private boolean isItAudience;
    private boolean isOwner;
    private boolean hasFlash;
    private boolean isAdminMute;
    private Context mContext;
    private List<GameModel> gameList = new ArrayList<>();
    private LiveCallCameraListener callListener;
    private RearrangingGridLayout gridLayoutroomTools;

    /**
     * Camera on/off state as last toggled here. It starts true and lives on the fragment rather
     * than on the view, so onResume can restore the tick and the flip and beauty tools after the
     * view is rebuilt.
     */
    Boolean isCameraEnabled = true;

    /**
     * Starts false and each flip tap inverts it. OnFlipCamera receives the value this field held
     * before the tap.
     */
    private boolean isCameraFront;

    public LiveCallBottomSheet() {
    }

    public static LiveCallBottomSheet newInstance() {
        return new LiveCallBottomSheet();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs in onStart, after the dialog exists, so its window can be stretched to fill the
        // screen in both directions.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, which is why it is called in onCreate.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    public ZVideoChatActivity zVideoChatActivity;
    private String type = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LayoutLiveCallBottomsheetBinding.inflate(getLayoutInflater());
        gameList.clear();
        // init must run first: it assigns gridLayoutroomTools, which every showView and hideView
        // call below uses.
        init();
        setListener();
        initUI();
        // Default layout on each view creation: the camera tick, flip and beauty are shown, while
        // manage, music, theme and password are hidden. setAccToHost then applies the host state,
        // and onResume may hide the camera tools again if the camera was turned off earlier.
        binding.ivCameraTick.setVisibility(View.VISIBLE);
        gridLayoutroomTools.showView(binding.llBtnFlipCamera);
        gridLayoutroomTools.showView(binding.llBtnBeauty);
        gridLayoutroomTools.hideView(binding.llBtnManage);
        gridLayoutroomTools.hideView(binding.llBtnMusic);
        gridLayoutroomTools.hideView(binding.llSetPartyTheme);
        gridLayoutroomTools.hideView(binding.llBtnPassword);
        setAccToHost();

        return binding.getRoot();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-syncs the tools with isCameraEnabled, because onCreateView always starts with them
        // shown. When the camera is off, the tick is set to GONE here, whereas a toggle in onClick
        // uses INVISIBLE.
        if (isCameraEnabled) {
            binding.ivCameraTick.setVisibility(View.VISIBLE);
            gridLayoutroomTools.showView(binding.llBtnFlipCamera);
            gridLayoutroomTools.showView(binding.llBtnBeauty);
        } else {
            binding.ivCameraTick.setVisibility(View.GONE);
            gridLayoutroomTools.hideView(binding.llBtnFlipCamera);
            gridLayoutroomTools.hideView(binding.llBtnBeauty);
        }
    }

    private void setAccToHost() {
        // With type "Random", set only by the two-argument setCameraListener, the random-call
        // screen's static isHost is read; any other type, including the empty default, reads
        // ZVideoChatActivity.isHost. In each branch a host keeps rlCamera focusable but disabled,
        // while a non-host gets rlCamera and the camera button made non-clickable.
        if (type == "Random") {
            if (ZVideoChatActivity_Random.isHost) {
                binding.ivCameraTick.setVisibility(View.VISIBLE);

                gridLayoutroomTools.showView(binding.llBtnFlipCamera);
                gridLayoutroomTools.showView(binding.llBtnBeauty);

                binding.rlCamera.setFocusable(true);
                binding.rlCamera.setEnabled(false);

            } else {
                binding.ivCameraTick.setVisibility(View.VISIBLE);
                gridLayoutroomTools.showView(binding.llBtnFlipCamera);
                gridLayoutroomTools.showView(binding.llBtnBeauty);
                binding.rlCamera.setFocusable(false);
                binding.rlCamera.setClickable(false);
                binding.ivBtnCamera.setClickable(false);

            }
        } else {
            if (ZVideoChatActivity.isHost) {
                binding.ivCameraTick.setVisibility(View.VISIBLE);
                gridLayoutroomTools.showView(binding.llBtnFlipCamera);
                gridLayoutroomTools.showView(binding.llBtnBeauty);

                binding.rlCamera.setFocusable(true);
                binding.rlCamera.setEnabled(false);

            } else {
                binding.ivCameraTick.setVisibility(View.VISIBLE);
                gridLayoutroomTools.showView(binding.llBtnFlipCamera);
                gridLayoutroomTools.showView(binding.llBtnBeauty);
                binding.rlCamera.setFocusable(false);
                binding.rlCamera.setClickable(false);
                binding.ivBtnCamera.setClickable(false);

            }
        }
    }

    private void init() {
        gridLayoutroomTools = binding.gridLayRoomTools;
        // Must run before the showView and hideView calls in onCreateView and onResume that act on
        // this grid.
        gridLayoutroomTools.saveViews();
    }

    private void setListener() {
        // Routes these seven buttons to this sheet's onClick.
        binding.ivBtnCamera.setOnClickListener(this);
        binding.ivBtnFlipCamera.setOnClickListener(this);
        binding.ivBtnBeauty.setOnClickListener(this);
        binding.ivSetPartyTheme.setOnClickListener(this);
        binding.imgPassword.setOnClickListener(this);
        binding.imgMusic.setOnClickListener(this);
        binding.ivBtnManage.setOnClickListener(this);
    }

    private void initUI() {
        // isItAudience is used once: an audience view hides the header and room tools, then the
        // flag is reset so the next view creation shows them again.
        if (isItAudience) {
            Log.e("PartyModeIsBtm33", "Audience");
            binding.headTxt.setVisibility(View.GONE);
            binding.roomToolsConstraint.setVisibility(View.GONE);
            isItAudience = false;
        } else {
            Log.e("PartyModeIsBtm33", "Not an Audience");
            binding.headTxt.setVisibility(View.VISIBLE);
            binding.roomToolsConstraint.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The call screen is stored as the LiveCallCameraListener and type stays unchanged (empty by
     * default). One of these setters must run before any camera, flip or beauty click, since
     * onClick uses callListener directly.
     */
    public void setCameraListener(ZVideoChatActivity callListener) {
        this.callListener = callListener;
    }

    /**
     * Also records type, which setAccToHost checks against "Random"; call it before onCreateView
     * for it to take effect there.
     */
    public void setCameraListener(ZVideoChatActivity_Random callListener, String type) {
        this.callListener = callListener;
        this.type = type;

    }

    public void setFlipCameraListener(ZVideoChatActivity callListener) {
        this.callListener = callListener;
    }

    @Override
    public void onClick(View v) {

        // The view is disabled while the click is handled and re-enabled 800 ms later through a
        // Handler post, so repeat taps in between are ignored.
        v.setEnabled(false);

        switch (v.getId()) {
            case R.id.beautyConstraint:
                dismiss();
                break;

            case R.id.img_password:
                dismiss();
                break;

            case R.id.img_music:
                dismiss();
                break;

            // No break: this case and iv_btnManage fall through to iv_setPartyTheme and just
            // dismiss.
            case R.id.endPartyConstraint:
                Log.e("Check_Audience", "PartyOwnOptionFragment onClick ");
            case R.id.iv_btnManage:

            case R.id.iv_setPartyTheme:
                dismiss();
                break;

            case R.id.iv_btnCamera:
                SessionManager sessionManager = new SessionManager(getContext());
                // getHostLevel returns a string; a non-numeric value makes parseInt throw
                // NumberFormatException out of this handler.
                int level = Integer.parseInt(sessionManager.getHostLevel());
                if (level < 5) {
                    Toast.makeText(getContext(), "Please upgrade level 5", Toast.LENGTH_SHORT).show();
                    dismiss();
                    // the button stays disabled once the sheet is dismissed
                    return;

                } else {
                    // Example: from true, a tap flips the state to false, makes the tick
                    // INVISIBLE, sends "Disable" and hides flip and beauty. The next tap sends
                    // "Enabled" and shows them again.
                    isCameraEnabled = !isCameraEnabled;

                    if (isCameraEnabled) {
                        binding.ivCameraTick.setVisibility(View.VISIBLE);
                        callListener.OnCameraState("Enabled");
                        gridLayoutroomTools.showView(binding.llBtnFlipCamera);
                        gridLayoutroomTools.showView(binding.llBtnBeauty);

                    } else {
                        binding.ivCameraTick.setVisibility(View.INVISIBLE);
                        callListener.OnCameraState("Disable");
                        gridLayoutroomTools.hideView(binding.llBtnFlipCamera);
                        gridLayoutroomTools.hideView(binding.llBtnBeauty);
                    }
                }
                break;

            case R.id.iv_btnFlipCamera:
                Log.e("isCameraFrontis", "Yes " + isCameraFront);
                // Example: isCameraFront starts false, so the first tap sets it true and calls
                // OnFlipCamera(false); the second tap sets it false and calls OnFlipCamera(true).
                if (isCameraFront) {
                    isCameraFront = false;
                    callListener.OnFlipCamera(true);
                } else {
                    isCameraFront = true;
                    callListener.OnFlipCamera(false);
                }
                break;


            case R.id.iv_btnBeauty:
                callListener.applyBeautyMode();
                dismiss();
                break;
        }
        // Reached by every case except the low-level return above.
        new Handler().postDelayed(() -> {
            v.setEnabled(true);
        }, 800);
    }
}
