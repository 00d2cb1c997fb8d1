package com.mivario.chat.activity.party.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import com.facebook.FacebookSdk;
import com.mivario.chat.FU.faceunity.FURenderer;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.R;
import com.mivario.chat.activity.AddMusicActivity;
import com.mivario.chat.activity.MyMusicActivity;
import com.mivario.chat.activity.party.activity.AttachedGameView;
import com.mivario.chat.activity.party.activity.PartyViewPagerActivity;
import com.mivario.chat.activity.party.activity.partyViewModel;
import com.mivario.chat.activity.party.adapter.PartyAdapter;
import com.mivario.chat.activity.party.adapter.PremiumAnimationAdapter;
import com.mivario.chat.activity.party.base.PartyBaseFragment;
import com.mivario.chat.activity.party.dialogfragment.PartyBgBottomSheet;
import com.mivario.chat.activity.party.dialogfragment.PartyPasswordBottomSheet;
import com.mivario.chat.activity.party.listener.AudienceInviteListener;
import com.mivario.chat.activity.party.listener.EmojiListener;
import com.mivario.chat.activity.party.listener.EndListener;
import com.mivario.chat.activity.party.listener.HostPartyInviteDialogListener;
import com.mivario.chat.activity.party.listener.InviteCountListener;
import com.mivario.chat.activity.party.listener.InviteListener;
import com.mivario.chat.activity.party.listener.PartyRoomListener;
import com.mivario.chat.activity.party.listener.PartyUserListener;
import com.mivario.chat.activity.party.listener.PermissionListener;
import com.mivario.chat.activity.party.listener.RealtimeChatListener;
import com.mivario.chat.activity.party.model.PartyModel;
import com.mivario.chat.activity.party.model.RoomAdminData;
import com.mivario.chat.activity.party.utils.customLayoutManager.CustomGridLayoutManager;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.database.DatabaseHandler;
import com.mivario.chat.databinding.FragmentPartyViewPagerBinding;
import com.mivario.chat.dialog.DailyWeeklyBottomSheet;
import com.mivario.chat.dialog.DialogContribute;
import com.mivario.chat.dialog.ProfileDetailBottomSheetDialog;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.nGiftSec.giftFragment.BottomSheetDialog;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.response.MusicCount.AudioModel;
import com.mivario.chat.response.N_Gift.GiftResult;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.SessionManager;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.tencent.imsdk.base.ThreadUtils;
import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback;
import im.zego.zegoexpress.constants.ZegoVideoBufferType;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.autosize.utils.ScreenUtils;

public class PartyViewPagerFragment extends PartyBaseFragment implements View.OnClickListener,
        PartyRoomListener, PartyUserListener, RealtimeChatListener, PartyPasswordBottomSheet.partyPassCheckListener,
        NewMessageListener, InviteCountListener, InviteListener, EmojiListener, ApiResponseInterface,
        EndListener, FURenderer.OnTrackingStatusChangedListener, LuckyCoinListner, GiftAniListner,
        ViewTreeObserver.OnGlobalLayoutListener, PremiumAnimationAdapter.PremiumListener, PermissionListener,
        LuckyNumberDialog.LuckyNumberGameListener, GameDialogListener, View.OnTouchListener, UserEntryListener,
        ProfileDetailBottomSheetDialog.ZegoLivePagerListener,
        PartyBgBottomSheet.ItemClickListener, BottomSheetDialog.onCancelListenerDialog,
        AudienceInviteListener, HostPartyInviteDialogListener,
        PartyAdapter.ItemSelectListener {
    private static final String TAG = "LiveParty";
    private ZegoVideoBufferType videoBufferType;
    private FragmentPartyViewPagerBinding binding;
    private final List<PartyModel> partyModelList;
    private PartyAdapter adapter;
    private int mScreenWidth;
    private String myCallRate;
    private int roomTypeFetch;
    private ConstraintLayout partyMainEndLayout;
    private ConstraintLayout.LayoutParams paramsGift;
    private ConstraintLayout weeklyPointsLay;
    private ConstraintLayout dailyPointsLay;
    private AppCompatTextView weeklyPointsTxt;
    Handler invitehandler;
    private LinearLayout userEntryLay;
    private ApiManager apiManager;
    private DatabaseHandler dbHandler;
    private int weeklyPoints;
    private ArrayList<GiftResult> giftResultArrayList;
    private String startTimeStamp;
    private AttachedGameView attachedGameView;
    String ownerId;
    public partyViewModel partyVM;
    private DialogContribute dialog;

    String isMasterGame;
    private boolean isActive;

    private RoomAdminData roomAdminData;
    ZegoMediaPlayer zegoMediaPlayer;
    private boolean isPlayingMusic;
    long tempTotalDuration;
    ArrayList<AudioModel> audioModelArrayList;
    public boolean isMusicScreenSelected;

    private DailyWeeklyBottomSheet addBottomDialogFragment;
    public PartyViewPagerActivity partyActivity;
    private List<String> adminListArray;



    WebView chametRaceWebView;

    private Boolean isgamePlaying;

    private void getGameDetailsForUser() {
        // Reads the room's RoomAdminData for this owner once; later changes to it are not observed
        // here.
        partyRoomDatabaseReference.child(ownerId).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Missing RoomAdminData yields null here, so the next line throws and the catch
                // runs instead.
                roomAdminData = snapshot.child("RoomAdminData").getValue(RoomAdminData.class);
                try {
                    // Both the activity and the view model keep the selected game; the rest of
                    // this fragment reads it from the activity.
                    partyActivity.gameSelected = roomAdminData.gameSelected;
                    partyVM.gameSelected = roomAdminData.gameSelected;
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                          attachGame();
                        }
                    });
                } catch (Exception e) {
                    // The catch stores the literal string "null", which attachGame treats as "no
                    // game". It does not call attachGame and does not update partyVM.
                    partyActivity.gameSelected = "null";
                }

            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }

    private void attachGame() {
        // "null", "LUCKY NUMBERS" and "Chat Room" are the games that do not use a WebView. Only
        // Lucky Numbers opens a game; the other two leave the minimized chat layout.
        if (partyActivity.gameSelected.equals("null") || partyActivity.gameSelected.equals("LUCKY NUMBERS") || partyActivity.gameSelected.equals("Chat Room")) {
            if (partyActivity.gameSelected.equals("LUCKY NUMBERS")) {
                luckynumbergamestart();
            } else {
                gameMinimized();

                binding.movingImageView.setVisibility(View.GONE);
            }
        } else {

            // Each call adds a new WebView to fragChild; a WebView from an earlier call is not
            // removed here.
            chametRaceWebView = new WebView(activity);
            chametRaceWebView.setVisibility(View.VISIBLE);
            chametRaceWebView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            binding.fragChild.addView(chametRaceWebView);
            // gamePlaying runs before AttachedGameView is built, so fragChild and the retry layout
            // are already shown when the game loads. The game room id is "party_" plus the owner
            // id.
            gamePlaying();
            attachedGameView = new AttachedGameView(binding.tryAgainLay, chametRaceWebView, partyActivity, partyActivity.gameSelected,"party_" + ownerId);
        }
    }

    private void luckynumbergamestart() {
        try {
            // This build supports Lucky Numbers version 3. If the stored version is higher, for
            // example 4, then 3 < 4 and the game is refused with a toast.
            String gameVersion = "3";
            int luckygameVersion = Integer.parseInt(gameVersion);
            SessionManager sessionManager1 = new SessionManager(FacebookSdk.getApplicationContext());
            if (luckygameVersion < sessionManager1.getLuckyGameVersion()) {
                Toast.makeText(FacebookSdk.getApplicationContext(), "Game Not Support your current App. Please update your Application from PlayStore", Toast.LENGTH_SHORT).show();
                gameMinimized();
                binding.movingImageView.setVisibility(View.GONE);
            } else {

                gamePlaying();
                binding.tryAgainLay.setVisibility(View.GONE);
                if (chametRaceWebView != null) {
                    chametRaceWebView.setVisibility(View.GONE);
                }
                LuckyNumberDialog luckyNumberDialog = new LuckyNumberDialog();
                luckyNumberDialog.newInstance("party_"+ownerId, partyActivity, new SessionManager(partyActivity), this);
                // Replacing the fragment in frag_child shows the Lucky Numbers screen in the same
                // container a WebView would use, which is why any WebView is hidden first.
                getChildFragmentManager().beginTransaction().replace(R.id.frag_child, luckyNumberDialog).commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * This is the reverse of gamePlaying: it hides the game container and brings back chat, the
     * chat button and the floating game icon.
     */
    private void gameMinimized() {
        isgamePlaying = false;
        binding.fragChild.setVisibility(View.GONE);
        binding.tryAgainLay.setVisibility(View.GONE);
        if (chametRaceWebView != null) {
            chametRaceWebView.setVisibility(View.GONE);
        }
        binding.movingImageView.setVisibility(View.VISIBLE);
        binding.partyChatBtn.setVisibility(View.VISIBLE);
        binding.gameMinimizeBtn.setVisibility(View.GONE);
        binding.chatRecyclerConstraint.setVisibility(View.VISIBLE);
    }

    private void gamePlaying() {
        isgamePlaying = true;
        binding.fragChild.setVisibility(View.VISIBLE);
        if (partyActivity.gameSelected.equals("LUCKY NUMBERS")) {
            binding.tryAgainLay.setVisibility(View.GONE);
            if (chametRaceWebView != null) {
                chametRaceWebView.setVisibility(View.GONE);

            }

        } else {
            binding.tryAgainLay.setVisibility(View.VISIBLE);
            if (chametRaceWebView != null) {
                chametRaceWebView.setVisibility(View.VISIBLE);

            }
        }

        binding.gameMinimizeBtn.setVisibility(View.VISIBLE);

        binding.partyChatBtn.setVisibility(View.GONE);
        binding.chatRecyclerConstraint.setVisibility(View.GONE);
        binding.movingImageView.setVisibility(View.GONE);
        binding.itemMsgLJoining.setVisibility(View.GONE);

        // The listener is set again on every gamePlaying call. The floating icon only gets its
        // restore listener after the first minimize.
        binding.gameMinimizeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gameMinimized();
                // Tapping the floating game icon brings the game back
                binding.movingImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // If the message box has focus, its layout is hidden and the soft keyboard
                        // toggled so it does not stay over the game.
                        if (liveMessageEditText.hasFocus()) {
                            liveMessageEditLayout.setVisibility(View.GONE);

                            InputMethodManager inputMethodManager = (InputMethodManager) partyActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                        }

                        gamePlaying();
                    }
                });
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the game WebView with the fragment's view; nothing is done when no web game was
        // attached.
        if(attachedGameView!=null)
        attachedGameView.removewebView();
    }

    private void init() {
        myCallRate = new SessionManager(activity).getNewCallRate();
        // Usable width is the screen width less 8dp. For example, 1080px at density 3 gives 1080 -
        // 24 = 1056px.
        mScreenWidth = ScreenUtils.getScreenSize(activity.getApplicationContext())[0]
                - AutoSizeUtils.dp2px(activity.getApplicationContext(), 8);
        invitehandler = new Handler();
        userEntryLay = binding.userentry.customToastLayout;
        isMasterGame = new SessionManager(requireContext()).getMasterGame();
        paramsGift = (ConstraintLayout.LayoutParams) binding.giftControlLayout.getLayoutParams();
        try {
            // A failure loading the stored gift data is only logged, so the rest of setup still
            // runs.
            giftResultArrayList.addAll(new SessionManager(activity.getApplicationContext()).getGiftUserData());
        } catch (Exception e) {
            e.printStackTrace();
        }
        weeklyPointsLay = binding.weeklyPointsLay;
        weeklyPointsTxt = binding.weeklyPoints;
        dailyPointsLay = binding.dailyPointsLay;
        liveMessageEditLayout = binding.partyLiveMessageEditLayout;
        liveMessageEditText = liveMessageEditLayout.findViewById(R.id.et_liveMessageEditText);
        liveSendBtn = liveMessageEditLayout.findViewById(R.id.iv_liveSendBtn);
        partyMainEndLayout = binding.partyEndLayout.partyMainEndLayout;
        videoBufferType = ZegoVideoBufferType.GL_TEXTURE_2D;
        startTimeStamp = String.valueOf(System.currentTimeMillis());
        liveMessageEditText.setLongClickable(false);
        liveMessageEditText.setTextIsSelectable(false);
        apiManager = new ApiManager(activity, this);
        dbHandler = new DatabaseHandler(activity);
        messageListener();
        // This fragment's onGlobalLayout is called on every layout pass of the gift control
        // layout.
        binding.giftControlLayout.getViewTreeObserver().addOnGlobalLayoutListener(this);
        dailyPointsLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("viewFlipper===>", binding.viewFlipper.getDisplayedChild()+"");
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The sheet opens on the tab the flipper is currently showing.
                        addBottomDialogFragment = DailyWeeklyBottomSheet.newInstance(binding.viewFlipper.getDisplayedChild(),PartyViewPagerFragment.this);
                        addBottomDialogFragment.show(getActivity().getSupportFragmentManager(), DailyWeeklyBottomSheet.TAG);
                        // Blocks repeated taps for a second
                        dailyPointsLay.setEnabled(false);
                        // Re-enables the button after 1000 ms.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dailyPointsLay.setEnabled(true);
                            }
                        }, 1000);
                    }
                });
            }
        });
        binding.imgSetUpMusicLib.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // While a track is playing this opens the player controls. Otherwise it opens the
              // library when it has tracks, or shows the empty-playlist card. audioModelArrayList
              // must be non-null here.
              if(isPlayingMusic)
              {
                  binding.rlMediaPlayerLayout.setVisibility(View.VISIBLE);
              }
              else
              {
                  if(audioModelArrayList.size()>0)
                  {
                      isMusicScreenSelected=true;
                      startActivity(new Intent(activity, MyMusicActivity.class));
                  }
                  else
                  {
                      binding.cvEmptyPlaylist.setVisibility(View.VISIBLE);
                  }
              }
            }
        });
        binding.tvAddMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From Android 13 (TIRAMISU) audio access uses READ_MEDIA_AUDIO; older versions
                // ask for WRITE_EXTERNAL_STORAGE. Both requests use request code 1.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                {
                    if(isStoragePermissionGrantedT())
                    {
                        binding.cvEmptyPlaylist.setVisibility(View.GONE);
                        startActivity(new Intent(activity, AddMusicActivity.class));
                        isMusicScreenSelected=true;
                    }
                    else
                    {
                        ActivityCompat.requestPermissions( activity, new String[] { Manifest.permission.READ_MEDIA_AUDIO}, 1);
                    }
                }
                else {
                    if(isStoragePermissionGranted())
                    {
                        binding.cvEmptyPlaylist.setVisibility(View.GONE);
                        isMusicScreenSelected=true;
                        startActivity(new Intent(activity, AddMusicActivity.class));
                    }
                    else
                    {
                        ActivityCompat.requestPermissions( activity, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    }
                }


            }
        });
    }

    private void setUpRecyclerForAudience() {
        Log.e("ReachedHereFrag1221","Yes"+roomTypeFetch);
        // Adds seats numbered 1 to roomTypeFetch. The layout manager and adapter are created once,
        // on the last seat. With roomTypeFetch of zero or less, no seats are added and no adapter
        // is set.
        for (int i = 1; i <= roomTypeFetch; i++) {
            partyModelList.add(new PartyModel(i));
            if (i == roomTypeFetch) {
                GridLayoutManager layoutManager = new CustomGridLayoutManager(activity, 12, GridLayoutManager.VERTICAL, false);

                // Span per seat out of 12 columns, by room size
                layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        Log.e("ReachedHereFrag3","Yes");
                        // The grid has 12 columns. With 4 or 8 seats each takes span 3, giving 4
                        // per row. With 6 or 9 seats each takes span 4, giving 3 per row. Only
                        // these four counts are mapped.
                        switch (adapter.getItemCount()) {
                            case 4:
                                return 3;
                            case 6:
                            case 9:
                                return 4;
                            case 8:
                                return 3;

                        }
                        return 0;
                    }
                });

                binding.partyRecyclerView.setLayoutManager(layoutManager);
                adapter = new PartyAdapter(activity, adminListArray, partyModelList, PartyViewPagerFragment.this,
                        false, partyActivity.hostId, new SessionManager(activity).getUserId(),
                        roomTypeFetch,PartyViewPagerFragment.this);
                Log.e("listSizeofParty1"," "+partyModelList.size());
                binding.partyRecyclerView.setAdapter(adapter);

            }
        }
    }


    /**
     * Nothing happens while zegoMediaPlayer is null. The current track stops and isPlayingMusic
     * stays false until the new resource loads.
     */
    public void setZegoMediPlayer(String audioPath, String audioName, String audioArtist, String audioId) {
        if (zegoMediaPlayer != null) {
            zegoMediaPlayer.stop();
            isPlayingMusic=false;
            zegoMediaPlayer.loadResource(audioPath, new IZegoMediaPlayerLoadResourceCallback() {
                @Override
                public void onLoadResourceCallback(int errorCode) {
                    // Error code 0 means the resource loaded. On any other code playback stays
                    // stopped.
                    if (errorCode == 0) {
                        zegoMediaPlayer.start();
                        SessionManager sessionManager = new SessionManager(getContext());
                        ArrayList<AudioModel> updatedList = new ArrayList<>();
                        // The saved playlist state is replaced by a single entry for the track now
                        // playing, flagged true.
                        updatedList.add(new AudioModel(audioPath, audioName, "", audioArtist
                                , audioId, true));
                        sessionManager.setAudioModel(updatedList);
                        zegoMediaPlayer.setPlayVolume(50);
                        // Enabling aux mixes the player's audio into the stream being published.
                        zegoMediaPlayer.enableAux(true);
                        isPlayingMusic=true;
                        setupMediaPlayerControls(audioName, audioArtist, audioId, zegoMediaPlayer.getTotalDuration());
                        setUpZegoMediaPlayer();
                    }
                }
            });
        }
    }
    private void setUpZegoMediaPlayer()
    {
        zegoMediaPlayer
                .setEventHandler(
                        new IZegoMediaPlayerEventHandler() {
                            @Override
                            public void onMediaPlayerPlayingProgress(ZegoMediaPlayer mediaPlayer, long millisecond) {
                                super.onMediaPlayerPlayingProgress(mediaPlayer, millisecond);
                                // Progress events are ignored while the fragment is not active, so
                                // views are not updated then.
                                if (!isActive) return;

                                // Total duration is cached after the first nonzero read. Zero
                                // means not yet known.
                                long totalDurationInNew = tempTotalDuration;
                                if (totalDurationInNew == 0) {
                                    totalDurationInNew = mediaPlayer.getTotalDuration();
                                    tempTotalDuration=totalDurationInNew;
                                }
                                // Track finished: move on to the next one
                                if (millisecond == totalDurationInNew) {
                                    activity.findViewById(R.id.img_musicNext).performClick();
                                }

                                long milliseconds = millisecond;


                                // For example, 125000 ms gives 125 s, which is 2 min and 5 s,
                                // shown as "02:05".
                                long seconds = milliseconds / 1000;


                                long minutes = seconds / 60;


                                seconds = seconds % 60;
                                String minTemp="";
                                String secondsTemp="";

                                // Single digits get a leading zero. Minutes of 10 or more are
                                // shown as they are, for example 61:05.
                                if(minutes >= 0 && minutes <= 9)
                                {
                                    minTemp="0";
                                }
                                if(seconds >= 0 && seconds <= 9)
                                {
                                    secondsTemp="0";
                                }
                                // The guard keeps the percentage below from dividing by a zero
                                // duration.
                                if (mediaPlayer.getTotalDuration() > 0){
                                    TextView textView = activity.findViewById(R.id.tv_currentProgress);
                                    textView.setText(minTemp+minutes + ":" + secondsTemp+seconds);
                                    // Percent played: 30000 ms of 120000 ms gives 25.
                                    long duration = (100 * millisecond) / zegoMediaPlayer.getTotalDuration();
                                    SeekBar seekBar = activity.findViewById(R.id.sb_audioProgress);
                                    seekBar.setProgress((int) duration);
                                }

                                // Once progress reaches the end, the music is marked stopped and
                                // the saved audio entry is cleared.
                                if (millisecond >= zegoMediaPlayer.getTotalDuration()) {
                                    isPlayingMusic = false;
                                    sessionManager.setAudioModel(null);
                                }
                            }


                        });
    }

}
