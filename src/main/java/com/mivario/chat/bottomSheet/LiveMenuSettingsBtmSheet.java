/*
 * Shows a full-screen bottom sheet with room tool buttons and a four-column grid of web-view
 * games. setOptionListenerAudience must run before the sheet is shown, because onCreateView reads
 * the context, audience flag, listeners and activities it stores. onCreateView inflates the
 * layout, builds the game list from session flags, wires the buttons and then sets which tools are
 * visible. Most buttons just dismiss the sheet. The camera button switches partyMode between
 * "Audio" and "Video" and shows or hides tools to match. The games adapter gets this sheet as its
 * WebViewGameDialogListener, so closing a game's web view also closes the sheet.
 */
package com.mivario.chat.bottomSheet;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.mivario.chat.Interface.LiveMenuSettingsListener;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.WebViewGameDialogListener;
import com.mivario.chat.R;
import com.mivario.chat.activity.GameModel;
import com.mivario.chat.activity.live.ZegoNewLiveActivity;
import com.mivario.chat.activity.party.adapter.RearrangingGridLayout;
import com.mivario.chat.activity.party.listener.PartyUserListener;
import com.mivario.chat.activity.party.model.PartyModel;
import com.mivario.chat.adapter.WebviewGameAdapter;
import com.mivario.chat.databinding.PartySettingOptionsBinding;
import com.mivario.chat.newZBroad.NewZBroadActivity;
import com.mivario.chat.utils.SessionManager;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class LiveMenuSettingsBtmSheet extends BottomSheetDialogFragment implements View.OnClickListener , WebViewGameDialogListener {
    public static final String TAG = "LiveMenuSettingsBtmSheet";
    private PartySettingOptionsBinding binding;

    private Context mContext;

    private boolean hasFlash, isOwner, isAdminMute, isCameraFront;
    private PartyModel model;
    private PartyUserListener listener;
    private LiveMenuSettingsListener liveMenuSettingsListener;
    private boolean isItAudience;
    private String partyMode = "Audio";

    private RearrangingGridLayout gridLayoutroomTools;
    String tempChannel;
    GameDialogListener gameDialogListener;
    private List<GameModel> gameList = new ArrayList<>();
    String fromScreen;
    ZegoNewLiveActivity zegoNewLiveActivity;
    NewZBroadActivity newZBroadActivity,passActivity;

    @Override
    public void onStart() {
        super.onStart();
        // Stretches the dialog window to fill the screen in both directions; this runs in onStart,
        // once the dialog exists.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the fragment's own layout inflater rather than the one passed in.
        binding = PartySettingOptionsBinding.inflate(getLayoutInflater());
        // getGameList only appends, so clearing first stops a recreated view from listing each
        // game twice.
        gameList.clear();
        // Order matters: init sets gridLayoutroomTools, which initUI then uses to hide tools.
        init();
        setListener();
        initUI();

        return binding.getRoot();
    }

    private void init() {

        // passActivity mirrors newZBroadActivity when one was supplied and is null otherwise, and
        // is handed to the adapter.
        if (newZBroadActivity!=null){
            passActivity = newZBroadActivity;
        }else {
            passActivity =null;
        }

        gridLayoutroomTools = binding.gridLayRoomTools;
        // Runs before any hideView or showView call on this grid in initUI or onClick.
        gridLayoutroomTools.saveViews();
        getGameList();
        int lineCounter = 0;
        if (gameList.size() < 4){
            lineCounter = gameList.size();
        }
        // Four games per row, so five enabled games fill the first row and put one game on a
        // second row.
        GridLayoutManager mgr = new GridLayoutManager(getContext(), 4);
        binding.gameWebviewRecyclerview.setLayoutManager(mgr);
        // Passing this as the last argument lets the adapter call onGameWebViewCloseListener to
        // dismiss the sheet.
        binding.gameWebviewRecyclerview.setAdapter(new WebviewGameAdapter(mContext, gameList, gameDialogListener, tempChannel, zegoNewLiveActivity,  null,  fromScreen, null, passActivity,this));

    }

    private void setListener() {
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
        // Audience members get no header and no room tools. The flag is then reset, so a later
        // recreated view takes the other branch unless the setter is called again.
        if (isItAudience) {
            Log.e("PartyModeIsBtm33", "Audience");
            binding.headTxt.setVisibility(View.GONE);
            binding.roomToolsConstraint.setVisibility(View.GONE);
            isItAudience = false;
        } else {
            Log.e("PartyModeIsBtm33", "Not an Audience");
            binding.headTxt.setVisibility(View.VISIBLE);
            binding.roomToolsConstraint.setVisibility(View.VISIBLE);

            // For non-audience users these tools start hidden. The first placeholder is made
            // INVISIBLE so it keeps its space. Any exception is only printed, so the sheet still
            // opens.
            try {
                gridLayoutroomTools.hideView(binding.llBtnManage);
                gridLayoutroomTools.hideView(binding.llBtnCam);
                binding.emptyTemporaryTool1.setVisibility(View.INVISIBLE);
                gridLayoutroomTools.hideView(binding.llBtnPassword);
                gridLayoutroomTools.hideView(binding.llSetPartyTheme);
                gridLayoutroomTools.hideView(binding.llBtnMusic);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Must be called before the sheet is shown. mContext feeds the SessionManager in getGameList
     * and the adapter.
     */
    public void setOptionListenerAudience(Boolean partyAudience, LiveMenuSettingsListener liveMenuSettingsListener, Context context, String tempChannel, GameDialogListener gameDialogListener, String fromScreen, ZegoNewLiveActivity zegoNewLiveActivity,NewZBroadActivity newZBroadActivity) {
        isItAudience = partyAudience;
        this.liveMenuSettingsListener = liveMenuSettingsListener;
        this.mContext = context;
        this.tempChannel = tempChannel;
        this.gameDialogListener = gameDialogListener;
        this.fromScreen = fromScreen;
        this.zegoNewLiveActivity = zegoNewLiveActivity;
        this.newZBroadActivity = newZBroadActivity;
    }

    /**
     * Stores the party state. partyMode and isOwner decide what the camera button in onClick
     * toggles; partyMode defaults to "Audio".
     */
    public void setOptionListener(PartyModel model, PartyUserListener
            listener, boolean isAdminMute, boolean isCameraFront, boolean isOwner, String partyMode) {
        this.model = model;
        this.listener = listener;
        this.isAdminMute = isAdminMute;
        this.isCameraFront = isCameraFront;
        this.isOwner = isOwner;
        this.partyMode = partyMode;
    }

    @Override
    public void onClick(View view) {
        // Disables the tapped view to block repeat taps; the delayed post at the end re-enables
        // it.
        view.setEnabled(false);
        switch (view.getId()) {


            case R.id.iv_setPartyTheme:

                dismiss();

                break;

            case R.id.endPartyConstraint:
                Log.e("Check_Audience","PartyOwnOptionFragment onClick ");
                dismiss();

                break;
            case R.id.leaveConstraint:
                dismiss();
                break;


            case R.id.iv_btnFlipCamera:
                // Forwards the flip without dismissing, so the sheet stays open for further
                // changes.
                liveMenuSettingsListener.onClickCameraFlip();
                break;

            case R.id.beautyConstraint:
                dismiss();
                break;

            case R.id.iv_btnBeauty:
                liveMenuSettingsListener.onClickBeauty();
                dismiss();
                break;

            case R.id.img_password:

                dismiss();
                break;


            case R.id.img_music:

                dismiss();
                break;

            case R.id.iv_btnManage:

                dismiss();

                break;

            case R.id.iv_btnCamera:

                // check user's level (if < 5 then can not open OR close camera)
                if (Integer.parseInt(new SessionManager(getContext()).getHostLevel()) < 5 ){
                    Toast.makeText(getContext(),"Please upgrade level 5",Toast.LENGTH_SHORT).show();

                    dismiss();
                    return;
                }else {
                    // Audio switches to Video and reveals flip and beauty. Video switches back.
                    // Any other partyMode value leaves the state unchanged.
                    if (partyMode.equals("Audio")) {
                        partyMode = "Video";
                        binding.ivCameraTick.setVisibility(View.VISIBLE);

                        gridLayoutroomTools.showView(binding.llBtnFlipCamera);
                        gridLayoutroomTools.showView(binding.llBtnBeauty);
                        gridLayoutroomTools.hideView(binding.emptyTemporaryTool2);

                    } else if (partyMode.equals("Video")) {

                        partyMode = "Audio";
                        binding.ivCameraTick.setVisibility(View.INVISIBLE);

                        gridLayoutroomTools.hideView(binding.llBtnFlipCamera);
                        gridLayoutroomTools.hideView(binding.llBtnBeauty);

                        // On returning to Audio, a non-owner has the owner tools hidden and the
                        // two placeholders shown to fill their slots; an owner gets the theme
                        // button back and the placeholders hidden.
                        if (!isOwner){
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
                }
                break;

        }
        // A Handler with no arguments posts to the current thread's looper, here the UI thread, so
        // the view is re-enabled after 800 ms.
        new Handler().postDelayed(() -> view.setEnabled(true), 800);
    }

    /**
     * Each session flag equal to "1" adds its game, in the fixed order below. Any other value
     * skips that game.
     */
    private void getGameList() {

        SessionManager sessionManager = new SessionManager(mContext);
        String zeepliveRace = sessionManager.getZeepliveRace();
        String luckyWheel = sessionManager.getLuckyWheel();
        String horseRace = sessionManager.getHorseRace();
        String isLuckyGame = sessionManager.getIsLuckyGame();
        String thimbles = sessionManager.getThimbles();


        if (thimbles.equals("1")) {
            gameList.add(new GameModel("Thimbles", null, R.drawable.thimbles_logo_bg, R.drawable.thimbles));
        }
        if (zeepliveRace.equals("1")) {
            gameList.add(new GameModel("Party Race", null, R.drawable.zeeplive_race_logo_bg, R.drawable.chamet_race));
        }
        if (luckyWheel.equals("1")) {
            gameList.add(new GameModel("Lucky Wheel", null, R.drawable.lucky_wheel_logo_bg, R.drawable.lucky_wheel));
        }
        if (horseRace.equals("1")) {
            gameList.add(new GameModel("Horse Race", null, R.drawable.horse_race_logo_bg, R.drawable.horse));
        }
        if (isLuckyGame.equals("1")) {
            gameList.add(new GameModel("LUCKY NUMBERS", null, R.drawable.lucky_number_logo_bg, R.mipmap.live_lucky28_lobby_icon));
        }
    }

    @Override
    public void onGameWebViewCloseListener() {
        dismiss();
    }
}
