/*
 * Builds the party-room settings bottom sheet: a grid of room tools such as camera, flip, beauty,
 * theme, password, music, manage and chat, plus a grid of games enabled in the session. A caller
 * must first pass in state through one of the setOptionListener methods, because onCreateView
 * reads partyActivity and the init steps read mContext and the role flags. onCreateView then runs
 * init, which fills the games grid, then setListener, then initUI, which hides or shows tool tiles
 * for the role and the Audio or Video mode. Most taps are sent to the PartyUserListener, and the
 * sheet then closes; the camera tap instead switches partyMode and rearranges the tiles in place.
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

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.WebViewGameDialogListener;
import com.mivario.chat.R;
import com.mivario.chat.activity.GameModel;
import com.mivario.chat.activity.party.activity.PartyViewPagerActivity;
import com.mivario.chat.activity.party.adapter.RearrangingGridLayout;
import com.mivario.chat.activity.party.fragment.PartyViewPagerFragment;
import com.mivario.chat.activity.party.listener.PartyUserListener;
import com.mivario.chat.activity.party.model.PartyModel;
import com.mivario.chat.activity.party.utils.custom_switch.OnToggledListener;
import com.mivario.chat.activity.party.utils.custom_switch.ToggleableView;
import com.mivario.chat.adapter.WebviewGameAdapter;
import com.mivario.chat.databinding.PartySettingOptionsBinding;
import com.mivario.chat.utils.SessionManager;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class PartySettingBottomSheet extends BottomSheetDialogFragment implements OnToggledListener, View.OnClickListener, WebViewGameDialogListener {

    private Context mContext;
    /**
     * Tag string used by callers when they show this sheet; its text differs from the class name.
     */
    public static final String TAG = "PartyOwnOptionFragment";
    private PartySettingOptionsBinding binding;
    private PartyModel model;
    private PartyUserListener listener;
    private boolean isAdminMute;
    private boolean isCameraFront;
    private boolean isOwner;
    private boolean isMod;
    private boolean isItAudience;
    private String partyMode;
    private boolean hasFlash;
    private PartyViewPagerActivity partyViewPagerActivity;
    /**
     * Tool grid whose tiles are switched with hideView and showView; saveViews is called on it in
     * init, before initUI makes any of those calls.
     */
    private RearrangingGridLayout gridLayoutroomTools;

    String tempChannel;
    GameDialogListener gameDialogListener;
    String fromScreen;
    private PartyChatBottomSheet partyChatBottomSheet;
    PartyViewPagerFragment partyActivity;
    private List<GameModel> gameList = new ArrayList<>();
    private int roomTypeIM;


    public static PartySettingBottomSheet newInstance() {
        return new PartySettingBottomSheet();
    }

    public PartySettingBottomSheet() {
    }


    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart, when the dialog and its window exist, and stretches the sheet
        // to fill the screen in both directions.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PartySettingOptionsBinding.inflate(getLayoutInflater());

        // Needs partyActivity, set by setOptionListener or setOptionListenerAudience, and its host
        // activity must be a PartyViewPagerActivity, or this cast fails; initUI later reads
        // gameSelected from it.
        partyViewPagerActivity = (PartyViewPagerActivity) partyActivity.getActivity();

        // gameList is a field that outlives the view, so it is emptied before getGameList appends;
        // without this, each new view would repeat every game.
        gameList.clear();

        init();
        setListener();
        initUI();

        return binding.getRoot();
    }


    private void init() {

        gridLayoutroomTools = binding.gridLayRoomTools;
        gridLayoutroomTools.saveViews();


        getGameList();
        int listSize = 4;

        if (gameList.size() < 4) {
            listSize = gameList.size();
        }
        // Games are laid out four to a row no matter how many are enabled.
        binding.gameWebviewRecyclerview.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // Passes this sheet as the web-view game listener, so closing a game through the adapter
        // reaches onGameWebViewCloseListener and dismisses the sheet.
        binding.gameWebviewRecyclerview.setAdapter(new WebviewGameAdapter(mContext, gameList, gameDialogListener, tempChannel, null, null, fromScreen, partyActivity, null, this));
    }

    private void setListener() {


        // All eight tool buttons share onClick, which tells them apart by view id.
        binding.ivBtnCamera.setOnClickListener(this);
        binding.ivBtnFlipCamera.setOnClickListener(this);
        binding.ivBtnBeauty.setOnClickListener(this);
        binding.ivSetPartyTheme.setOnClickListener(this);
        binding.imgPassword.setOnClickListener(this);
        binding.imgMusic.setOnClickListener(this);
        binding.ivBtnManage.setOnClickListener(this);
        binding.imgChat.setOnClickListener(this);


    }

    private void initUI() {


        // The games section is hidden once the activity's gameSelected holds a real game, meaning
        // any value other than the text "null" or "Chat Room"; a null gameSelected would throw
        // here.
        if (!partyViewPagerActivity.gameSelected.equals("null") && !partyViewPagerActivity.gameSelected.equals("Chat Room")) {

            binding.gameTitle.setVisibility(View.GONE);
            binding.gameWebviewRecyclerview.setVisibility(View.GONE);
        }

        // Audience members keep only the chat tile. The flag is cleared after use, so the next
        // view built without setOptionListenerAudience being called again takes the host branch.
        if (isItAudience == true) {
            Log.e("PartyModeIsBtm33", "Audience");

            gridLayoutroomTools.hideView(binding.llBtnManage);
            gridLayoutroomTools.hideView(binding.llBtnCam);
            gridLayoutroomTools.hideView(binding.llBtnFlipCamera);
            gridLayoutroomTools.hideView(binding.llBtnBeauty);
            gridLayoutroomTools.hideView(binding.llSetPartyTheme);
            gridLayoutroomTools.hideView(binding.llBtnMusic);
            gridLayoutroomTools.hideView(binding.llBtnPassword);

            isItAudience = false;
        } else {


            // Hosts start with placeholder tiles 3 and 4 hidden; tiles 1 and 2 are set per mode
            // below.
            gridLayoutroomTools.hideView(binding.emptyTemporaryTool3);
            gridLayoutroomTools.hideView(binding.emptyTemporaryTool4);




            Log.e("PartyModeIsBtm33", "Not an Audience");

            if (roomTypeIM == 8) {
                gridLayoutroomTools.hideView(binding.llBtnCam);
            }

            binding.headTxt.setVisibility(View.VISIBLE);

            binding.roomToolsConstraint.setVisibility(View.VISIBLE);
            // partyMode is null when only setOptionListenerAudience was called, and equals then
            // throws; the catch prints the trace and keeps whatever tiles were already set.
            try {
                Log.e("PartyModeIsBtm", "" + partyMode);

                // Audio mode, for example: an owner sees the theme tile and placeholder 1, with
                // placeholder 2 hidden, while a non-owner loses theme, manage and password and
                // sees both placeholders. A moderator loses password in either case.
                if (partyMode.equals("Audio")) {
                    binding.ivCameraTick.setVisibility(View.INVISIBLE);
                    gridLayoutroomTools.hideView(binding.llBtnFlipCamera);
                    gridLayoutroomTools.hideView(binding.llBtnBeauty);

                    gridLayoutroomTools.showView(binding.emptyTemporaryTool1);
                    gridLayoutroomTools.showView(binding.emptyTemporaryTool2);


                    if (!isOwner) {
                        gridLayoutroomTools.hideView(binding.llSetPartyTheme);
                        gridLayoutroomTools.hideView(binding.llBtnManage);
                        gridLayoutroomTools.hideView(binding.llBtnPassword);
                    } else {
                        gridLayoutroomTools.showView(binding.llSetPartyTheme);
                        gridLayoutroomTools.showView(binding.emptyTemporaryTool1);
                        gridLayoutroomTools.hideView(binding.emptyTemporaryTool2);

                    }
                    if (isMod) {
                        gridLayoutroomTools.hideView(binding.llBtnPassword);
                    }


                } else if (partyMode.equals("Video")) {

                    // Video mode shows flip and beauty and keeps one placeholder; owners also keep
                    // the theme tile.
                    binding.ivCameraTick.setVisibility(View.VISIBLE);

                    gridLayoutroomTools.showView(binding.llBtnFlipCamera);
                    gridLayoutroomTools.showView(binding.llBtnBeauty);

                    gridLayoutroomTools.showView(binding.emptyTemporaryTool1);
                    gridLayoutroomTools.hideView(binding.emptyTemporaryTool2);


                    if (!isOwner) {
                        gridLayoutroomTools.hideView(binding.llBtnManage);
                        gridLayoutroomTools.hideView(binding.llBtnPassword);
                        gridLayoutroomTools.hideView(binding.llSetPartyTheme);
                    } else {
                        gridLayoutroomTools.showView(binding.llSetPartyTheme);
                    }
                    if (isMod) {
                        gridLayoutroomTools.hideView(binding.llBtnPassword);

                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Full setup for hosts, owners and moderators; roomTypeIM is read in initUI, and 8 there hides
     * the camera tile.
     */
    public void setOptionListener(int roomTypeIM, Boolean isItAudience, PartyModel model, PartyUserListener listener, boolean isAdminMute, boolean isCameraFront, boolean isOwner, boolean isMod, String partyMode, Context mContext, String tempChannel, GameDialogListener gameDialogListener, String fromScreen, PartyViewPagerFragment partyActivity) {
        this.model = model;
        this.listener = listener;
        this.isAdminMute = isAdminMute;
        this.isCameraFront = isCameraFront;
        this.isOwner = isOwner;
        this.isMod = isMod;
        this.partyMode = partyMode;
        this.mContext = mContext;
        this.tempChannel = tempChannel;
        this.gameDialogListener = gameDialogListener;
        this.fromScreen = fromScreen;
        this.partyActivity = partyActivity;
        this.roomTypeIM = roomTypeIM;
    }

    /**
     * Audience setup. It leaves model, partyMode and roomTypeIM unset, so initUI must take its
     * audience branch, which reads none of them.
     */
    public void setOptionListenerAudience(Boolean isItAudience, PartyUserListener listener, Context mContext, String tempChannel, GameDialogListener gameDialogListener, String fromScreen, PartyViewPagerFragment partyActivity) {
        this.isItAudience = isItAudience;
        this.listener = listener;
        this.mContext = mContext;
        this.tempChannel = tempChannel;
        this.gameDialogListener = gameDialogListener;
        this.fromScreen = fromScreen;
        this.partyActivity = partyActivity;

    }

    /**
     * Short overload that leaves mContext, partyActivity, isMod and the game arguments as they
     * were, so one of the other setters must have run before the view is created.
     */
    public void setOptionListener(PartyModel model, PartyUserListener listener, boolean isAdminMute, boolean isCameraFront, boolean isOwner, String partyMode) {
        this.model = model;
        this.listener = listener;
        this.isAdminMute = isAdminMute;
        this.isCameraFront = isCameraFront;
        this.isOwner = isOwner;
        this.partyMode = partyMode;
    }

    @Override
    public void onSwitched(ToggleableView toggleableView, boolean isOn) {
        // For mic, a switch turned on sends mute=false; for camera, off gives "Audio" and on gives
        // "Video", which is stored and sent; the switch-camera toggle also sends the inverted
        // state.
        switch (toggleableView.getId()) {
            case R.id.micSwitchBtn:
                listener.onPartyRoomMute(model, !isOn);
                break;
            case R.id.cameraSwitchBtn:
                if (!isOn)
                    partyMode = "Audio";
                else
                    partyMode = "Video";
                listener.onPartyRoomPartyMode(model, partyMode);
                break;

            case R.id.switchCameraSwitchBtn:
                listener.onPartyRoomSwitchCamera(model, !isOn);
                break;


        }
    }


    @Override
    public void onClick(View v) {

        final View view =v;
        // The view is disabled right away; the runnable posted at the end turns it back on.
        view.setEnabled(false);

        switch (v.getId()) {

            case R.id.endPartyConstraint:
                Log.e("Check_Audience", "PartyOwnOptionFragment onClick ");

                listener.onPartyRoomEnd(model);
                dismiss();
                break;

            case R.id.beautyConstraint:
                dismiss();
                break;

            case R.id.leaveConstraint:
                listener.onPartyRoomRemove(model);
                dismiss();
                break;

            // Flips the stored facing and sends the new value, so front (true) sends false, and a
            // second tap sends true.
            case R.id.iv_btnFlipCamera:
                Log.e("isCameraFrontis", "Yes" + " " + isCameraFront);

                if (isCameraFront) {

                    isCameraFront = false;

                    listener.onPartyRoomSwitchCamera(model, isCameraFront);
                } else {

                    isCameraFront = true;

                    listener.onPartyRoomSwitchCamera(model, isCameraFront);
                }
                break;

            case R.id.iv_btnCamera:

                SessionManager sessionManager = new SessionManager(getContext());
                // The host level is stored as text; a value such as "3" gives the upgrade toast
                // and closes the sheet. Returning here skips the delayed re-enable, but the sheet
                // is closing anyway. Text that is not a number makes parseInt throw.
                if (Integer.parseInt(sessionManager.getHostLevel()) < 5) {
                    Toast.makeText(getContext(), "Please upgrade level 5", Toast.LENGTH_SHORT).show();
                    dismiss();
                    return;
                }

                // Audio to Video keeps partyMode in step with the tick icon and tells the listener
                // before revealing flip and beauty.
                if (partyMode.equals("Audio")) {

                    partyMode = "Video";

                    binding.ivCameraTick.setVisibility(View.VISIBLE);
                    ;
                    listener.onPartyRoomPartyMode(model, "Video");

                    gridLayoutroomTools.showView(binding.llBtnFlipCamera);
                    gridLayoutroomTools.showView(binding.llBtnBeauty);
                    gridLayoutroomTools.hideView(binding.emptyTemporaryTool2);


                } else if (partyMode.equals("Video")) {

                    // Video to Audio hides flip and beauty. A non-owner also loses the owner tiles
                    // and both placeholders are shown, while an owner keeps the theme tile and
                    // both placeholders are hidden.
                    partyMode = "Audio";

                    binding.ivCameraTick.setVisibility(View.INVISIBLE);

                    listener.onPartyRoomPartyMode(model, "Audio");
                    gridLayoutroomTools.hideView(binding.llBtnFlipCamera);
                    gridLayoutroomTools.hideView(binding.llBtnBeauty);

                    if (!isOwner) {
                        gridLayoutroomTools.hideView(binding.llBtnManage);
                        gridLayoutroomTools.hideView(binding.llBtnPassword);
                        gridLayoutroomTools.hideView(binding.llSetPartyTheme);

                        gridLayoutroomTools.showView(binding.emptyTemporaryTool1);
                        gridLayoutroomTools.showView(binding.emptyTemporaryTool2);


                    } else {
                        gridLayoutroomTools.showView(binding.llSetPartyTheme);
                        gridLayoutroomTools.hideView(binding.emptyTemporaryTool1);
                        gridLayoutroomTools.hideView(binding.emptyTemporaryTool2);
                    }
                }

                break;

            case R.id.iv_btnBeauty:

                // Beauty, theme, password, music and manage each call one listener method and then
                // close the sheet.
                listener.onPartyRoomBeauty();

                dismiss();

                break;


            case R.id.iv_setPartyTheme:

                listener.onSetPartyBg();

                dismiss();

                break;

            case R.id.img_password:

                listener.onPasswordSet();

                dismiss();

                break;

            case R.id.img_music:

                listener.onStartMusic();

                dismiss();

                break;

            case R.id.iv_btnManage:

                listener.onPartyManage();

                dismiss();

                break;

            case R.id.img_chat:

                // A new chat sheet is made on each tap and shown through the child fragment
                // manager, so it belongs to this sheet; it reuses EmojiDialogFragment's tag.
                partyChatBottomSheet = new PartyChatBottomSheet();

                partyChatBottomSheet.show(getChildFragmentManager(), EmojiDialogFragment.TAG);

                break;

        }

        // Re-enable the clicked view after a short delay to prevent repeated taps
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setEnabled(true);
            }
        }, 800);
    }

    /**
     * Builds the games list from session flags: each flag equal to "1" adds one GameModel, in this
     * fixed order of five games. A getter returning null would throw on equals.
     */
    private void getGameList() {

        SessionManager manager = new SessionManager(mContext);
        String ZeepliveRace = manager.getZeepliveRace();
        String LuckWheel = manager.getLuckyWheel();
        String HorseRace = manager.getHorseRace();
        String LuckyGame = manager.getIsLuckyGame();

        // The Thimbles flag is read inline, while the other four flags are read into locals first.
        if (manager.getThimbles().equals("1")) {
            gameList.add(new GameModel("Thimbles", null, R.drawable.thimbles_logo_bg, R.drawable.thimbles));
        }

        if (ZeepliveRace.equals("1")) {
            gameList.add(new GameModel("Zeeplive Race", null, R.drawable.zeeplive_race_logo_bg, R.drawable.chamet_race));
        }
        if (LuckWheel.equals("1")) {
            gameList.add(new GameModel("Lucky Wheel", null, R.drawable.lucky_wheel_logo_bg, R.drawable.lucky_wheel));
        }
        if (HorseRace.equals("1")) {
            gameList.add(new GameModel("Horse Race", null, R.drawable.horse_race_logo_bg, R.drawable.horse));
        }
        if (LuckyGame.equals("1")) {
            gameList.add(new GameModel("LUCKY NUMBERS", null, R.drawable.lucky_number_logo_bg, R.mipmap.live_lucky28_lobby_icon));
        }

    }

    @Override
    public void onGameWebViewCloseListener() {
        dismiss();
    }
}
