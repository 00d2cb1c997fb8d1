package com.mivario.chat.activity.party.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.mivario.chat.FU.faceunity.FURenderer;
import com.mivario.chat.FU.view.BeautyControlView;
import com.mivario.chat.Interfaces.GameDialogListener;
import com.mivario.chat.Interfaces.UserEntryListener;
import com.mivario.chat.R;
import com.mivario.chat.activity.MyMusicActivity;
import com.mivario.chat.activity.party.adapter.PartyAdapter;
import com.mivario.chat.activity.party.adapter.PremiumAnimationAdapter;
import com.mivario.chat.activity.party.adapter.RealtimeChatAdapter;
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
import com.mivario.chat.activity.party.model.RealtimeChatModel;
import com.mivario.chat.activity.party.utils.customLayoutManager.CustomLinearLayoutManagerWithSmoothScroller;
import com.mivario.chat.activity.party.utils.new_message.NewMessageListener;
import com.mivario.chat.databinding.FragmentPartyViewPagerBinding;
import com.mivario.chat.dialog.ProfileDetailBottomSheetDialog;
import com.mivario.chat.luckynumber.dialog.LuckyNumberDialog;
import com.mivario.chat.nGiftSec.giftFragment.BottomSheetDialog;
import com.mivario.chat.nGiftSec.listner.GiftAniListner;
import com.mivario.chat.nGiftSec.listner.LuckyCoinListner;
import com.mivario.chat.response.MusicCount.AudioModel;
import com.mivario.chat.retrofit.ApiResponseInterface;
import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.callback.IZegoMediaPlayerSeekToCallback;
import java.util.ArrayList;
import java.util.List;

/**
 * One party room screen: the seat grid, realtime chat, music player panel and beauty filter, with
 * this fragment serving as listener for most of its dialogs and adapters.
 */
public class PartyViewPagerFragment extends PartyBaseFragment implements View.OnClickListener, PartyRoomListener,
        PartyUserListener, RealtimeChatListener, PartyPasswordBottomSheet.partyPassCheckListener, NewMessageListener,
        InviteCountListener, InviteListener, EmojiListener, ApiResponseInterface, EndListener,
        FURenderer.OnTrackingStatusChangedListener, LuckyCoinListner, GiftAniListner,
        ViewTreeObserver.OnGlobalLayoutListener, PremiumAnimationAdapter.PremiumListener, PermissionListener,
        LuckyNumberDialog.LuckyNumberGameListener, GameDialogListener, View.OnTouchListener, UserEntryListener,
        ProfileDetailBottomSheetDialog.ZegoLivePagerListener, PartyBgBottomSheet.ItemClickListener,
        BottomSheetDialog.onCancelListenerDialog, AudienceInviteListener, HostPartyInviteDialogListener,
        PartyAdapter.ItemSelectListener {

    private FragmentPartyViewPagerBinding binding;
    private GridLayoutManager gridLayoutManager;
    /**
     * Shared with PartyAdapter, which receives this same list.
     */
    private final List<PartyModel> partyModelList;
    private PartyAdapter adapter;
    /**
     * Shared with RealtimeChatAdapter. The welcome message is added at its current size.
     */
    private final List<RealtimeChatModel> realtimeChatList;
    private CustomLinearLayoutManagerWithSmoothScroller linearLayoutManager;
    private RealtimeChatAdapter realtimeChatAdapter;
    private String userID;
    private BeautyControlView mBeautyControlView;
    private ViewStub mBottomViewStub;
    protected FURenderer mFURenderer;
    String hostImage, hostLocation, hostAge, hostLanguage, hostName, hostLevel;
    private  List<String> adminListArray ;
    private boolean isOwner;
    String ownerId;
    private int newMessageCount;
    private boolean isArrowVisble, isScrollIDLE;
    public boolean isMusicScreenSelected;
    private boolean isPlayingMusic, isInLoop;
    ArrayList<AudioModel> audioModelArrayList;
    /**
     * Cleared to 0 when the next track is chosen, but not on previous.
     */
    long tempTotalDuration;

    ZegoMediaPlayer zegoMediaPlayer;

    /**
     * Shows the music panel and wires every control. id and duration are captured by the handlers,
     * so each call binds them to the new track.
     */
    private void setupMediaPlayerControls(String audioName, String audioArtist, String id, long duration) {

        binding.rlMediaPlayerLayout.setVisibility(View.VISIBLE);

        // Looked up through the activity rather than the binding, so these views must be in the
        // activity's current hierarchy.
        SeekBar sb_audioProgress = activity.findViewById(R.id.sb_audioProgress);
        sb_audioProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Log.e("seekBarLog", "onProgressChanged seekBar => " + seekBar.getProgress() + " progress => " + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Log.e("seekBarLog", "onStartTrackingTouch seekBar => " + seekBar.getProgress());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.e("seekBarLog", "onStopTrackingTouch seekBar => " + seekBar.getProgress());

                IZegoMediaPlayerSeekToCallback iZegoMediaPlayerSeekToCallback = new IZegoMediaPlayerSeekToCallback() {
                    @Override
                    public void onSeekToTimeCallback(int i) {
                        Log.e("seekBarLog", "zego onSeekToTimeCallback errorCode => " + i);
                        Log.e("seekBarLog", "mediaPlayer current pos => " + zegoMediaPlayer.getCurrentProgress());
                    }
                };

                // Seek bar progress is a percentage of the total duration
                long ms = zegoMediaPlayer.getTotalDuration() * seekBar.getProgress() / 100;

                // Multiplying before dividing keeps integer math from truncating: 180000 ms × 37 /
                // 100 = 66600 ms, while 37 / 100 first would always give 0. This assumes the bar's
                // max is 100. The seek only happens when the finger lifts, not while dragging.
                zegoMediaPlayer.seekTo(ms, iZegoMediaPlayerSeekToCallback);

            }
        });


        TextView tv_songName = activity.findViewById(R.id.tv_songName);
        tv_songName.setText(audioName);

        TextView tv_artistName = activity.findViewById(R.id.tv_artistName);
        tv_artistName.setText(audioArtist);

        TextView tv_totalDuration = activity.findViewById(R.id.tv_totalDuration);

        // duration is in milliseconds. For example, 245300 ms becomes 245 s, which is 4 min 5 s,
        // shown as "04:05". There is no hour field, so 100 minutes or more prints three digits.
        long seconds = (duration / 1000);
        long minutes = seconds / 60;
        seconds = seconds % 60;

        String prefixMinutes = (minutes >= 0 && minutes <= 9) ? "0" : "";
        String prefixSeconds = (seconds >= 0 && seconds <= 9) ? "0" : "";

        tv_totalDuration.setText(prefixMinutes + minutes + ":" + prefixSeconds + seconds);

        ImageView imgMuteUnMuteMusic = activity.findViewById(R.id.img_musicPlayPause);
        // The pause icon assumes playback is running. The toggle reads isPlayingMusic, which this
        // method does not set, so it must already be true for icon and state to match.
        imgMuteUnMuteMusic.setImageResource(R.drawable.pause_musicplayer);
        imgMuteUnMuteMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isPlayingMusic) {
                    zegoMediaPlayer.pause();
                    isPlayingMusic = false;
                    ImageView imgMuteUnMuteMusic = activity.findViewById(R.id.img_musicPlayPause);
                    imgMuteUnMuteMusic.setImageResource(R.drawable.play_musicplayer);
                } else {
                    zegoMediaPlayer.resume();
                    isPlayingMusic = true;
                    ImageView imgMuteUnMuteMusic = activity.findViewById(R.id.img_musicPlayPause);
                    imgMuteUnMuteMusic.setImageResource(R.drawable.pause_musicplayer);
                }
            }
        });

        ImageView imgMuteMediaPlayer = activity.findViewById(R.id.img_offMusicPlayer);
        imgMuteMediaPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This stops playback and also hides the library button. The close button below
                // only hides the panel and leaves the music playing.
                zegoMediaPlayer.stop();
                binding.rlMediaPlayerLayout.setVisibility(View.GONE);
                isPlayingMusic = false;
                binding.imgSetUpMusicLib.setVisibility(View.GONE);

            }
        });

        ImageView img_closeMusicPlayer = activity.findViewById(R.id.img_closeMusicPlayer);
        img_closeMusicPlayer.setOnClickListener(new View.OnClickListener() {
            /**
             * Called when a view has been clicked.
             *
             * @param v The view that was clicked.
             */
            @Override
            public void onClick(View v) {
                // Hides the panel without stopping the player and shows the library button so the
                // panel can be reopened.
                binding.rlMediaPlayerLayout.setVisibility(View.GONE);
                binding.imgSetUpMusicLib.setVisibility(View.VISIBLE);
            }
        });

        ImageView img_platList = activity.findViewById(R.id.img_platList);
        img_platList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Set before leaving, so the flag is already true when this fragment pauses for
                // MyMusicActivity.
                isMusicScreenSelected = true;
                Intent intent = new Intent(activity, MyMusicActivity.class);
                startActivity(intent);

            }
        });

        ImageView img_repeat = activity.findViewById(R.id.img_repeat);
        img_repeat.setOnClickListener(new View.OnClickListener() {
            /**
             * Called when a view has been clicked.
             *
             * @param v The view that was clicked.
             */
            @Override
            public void onClick(View v) {
                if (isInLoop) {
                    isInLoop = false;
                    ImageView img_repeat = activity.findViewById(R.id.img_repeat);
                    img_repeat.setImageResource(R.drawable.loop_off_mediaplayer);
                    zegoMediaPlayer.enableRepeat(false);
                } else {
                    isInLoop = true;
                    ImageView img_repeat = activity.findViewById(R.id.img_repeat);
                    img_repeat.setImageResource(R.drawable.loop_on_mediaplayer);
                    zegoMediaPlayer.enableRepeat(true);
                }

            }
        });

        ImageView img_musicNext = activity.findViewById(R.id.img_musicNext);
        img_musicNext.setOnClickListener(new View.OnClickListener() {
            /**
             * Called when a view has been clicked.
             *
             * @param v The view that was clicked.
             */
            @Override
            public void onClick(View v) {
                // id is the track captured when these listeners were set up. On the last track
                // nothing happens; there is no wrap to the first. An empty list also does nothing.
                // The loop does not stop at the match, so a repeated id triggers a switch for each
                // match.
                tempTotalDuration = 0;
                for (int i = 0; i < audioModelArrayList.size(); i++) {
                    if (audioModelArrayList.get(i).getId().equals(id)) {
                        if (i != audioModelArrayList.size() - 1) {
                            setZegoMediPlayer(audioModelArrayList.get(i + 1).getaPath(), audioModelArrayList.get(i + 1).getaName(), audioModelArrayList.get(i + 1).getaArtist(), audioModelArrayList.get(i + 1).getId());

                        }
                    }
                }
            }
        });

        ImageView img_musicPrevious = activity.findViewById(R.id.img_musicPrevious);
        img_musicPrevious.setOnClickListener(new View.OnClickListener() {
            /**
             * Called when a view has been clicked.
             *
             * @param v The view that was clicked.
             */
            @Override
            public void onClick(View v) {

                // Mirrors the next button. On the first track nothing happens, and the selection
                // does not wrap to the end.
                for (int i = 0; i < audioModelArrayList.size(); i++) {
                    if (audioModelArrayList.get(i).getId().equals(id)) {
                        if (i != 0) {
                            setZegoMediPlayer(audioModelArrayList.get(i - 1).getaPath(), audioModelArrayList.get(i - 1).getaName(), audioModelArrayList.get(i - 1).getaArtist(), audioModelArrayList.get(i - 1).getId());

                        }
                    }
                }
            }
        });

        ImageView img_volumeMusicPlayer = activity.findViewById(R.id.img_volumeMusicPlayer);
        img_volumeMusicPlayer.setOnClickListener(new View.OnClickListener() {
            /**
             * Called when a view has been clicked.
             *
             * @param v The view that was clicked.
             */
            @Override
            public void onClick(View v) {
                SeekBar sb_volume = activity.findViewById(R.id.sb_volume);
                // Loads the player's current volume into the bar before showing it, so the bar
                // starts at the real level. Then it swaps the main panel for the volume panel.
                sb_volume.setProgress(zegoMediaPlayer.getPlayVolume());
                RelativeLayout rl_mainMediaPlayer = activity.findViewById(R.id.rl_mainMediaPlayer);
                rl_mainMediaPlayer.setVisibility(View.GONE);
                RelativeLayout rl_volume = activity.findViewById(R.id.rl_volume);
                rl_volume.setVisibility(View.VISIBLE);
            }
        });

        TextView tv_cancelVolume = activity.findViewById(R.id.tv_cancelVolume);
        tv_cancelVolume.setOnClickListener(new View.OnClickListener() {
            /**
             * Called when a view has been clicked.
             *
             * @param v The view that was clicked.
             */
            @Override
            public void onClick(View v) {
                // Reverses the swap made by the volume button.
                RelativeLayout rl_mainMediaPlayer = activity.findViewById(R.id.rl_mainMediaPlayer);
                rl_mainMediaPlayer.setVisibility(View.VISIBLE);
                RelativeLayout rl_volume = activity.findViewById(R.id.rl_volume);
                rl_volume.setVisibility(View.GONE);
            }
        });

        SeekBar sb_volume = activity.findViewById(R.id.sb_volume);
        sb_volume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            /**
             * Notification that the progress level has changed. Clients can use the fromUser parameter
             * to distinguish user-initiated changes from those that occurred programmatically.
             *
             * @param seekBar  The SeekBar whose progress has changed
             * @param progress The current progress level. This will be in the range 0..max where max
             *                 was set by {@link ProgressBar#setMax(int)}. (The default value for max is 100.)
             * @param fromUser True if the progress change was initiated by the user.
             */
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            /**
             * Notification that the user has started a touch gesture. Clients may want to use this
             * to disable advancing the seekbar.
             *
             * @param seekBar The SeekBar in which the touch gesture began
             */
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            /**
             * Notification that the user has finished a touch gesture. Clients may want to use this
             * to re-enable advancing the seekbar.
             *
             * @param seekBar The SeekBar in which the touch gesture began
             */
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Volume is applied only on release. Progress is passed straight through as the
                // volume, so the bar's range is the volume range.
                zegoMediaPlayer.setPlayVolume(seekBar.getProgress());
            }
        });

        Animation rotationAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate);
        // Keeps the disc at its final rotation when the animation ends instead of snapping back.
        rotationAnimation.setFillAfter(true);
        binding.imgDisc.startAnimation(rotationAnimation);

    }

    /**
     * Returns whether WRITE_EXTERNAL_STORAGE is granted. Below API 23 it returns true without
     * asking.
     */
    public boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Log.v("LiveParty", "Permission is granted");
                return true;
            } else {
                Log.v("LiveParty", "Permission is revoked");
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            Log.v("LiveParty", "Permission is granted");
            return true;
        }
    }

    /**
     * Same check as above, for READ_MEDIA_AUDIO.
     */
    public boolean isStoragePermissionGrantedT() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activity.checkSelfPermission(Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                Log.v("LiveParty", "Permission is granted");
                return true;
            } else {
                Log.v("LiveParty", "Permission is revoked");
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            Log.v("LiveParty", "Permission is granted");
            return true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 shows the toast whatever resultCode is. Request code 1010 starts
        // picture-in-picture only on API 23 and above.
        if (requestCode == 1) {
            Toast.makeText(activity, "permission granted", Toast.LENGTH_SHORT).show();
        } else if (requestCode == 1010) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                startPip();
            }
        }
    }

    private void messageListener() {
        binding.newMessageLayout.setNewMessage(this);
        binding.partyChatRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Set only when a fling starts settling, and never cleared in this listener. After
                // the first fling, every scroll that is not upward hides the indicator and resets
                // the count.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    isScrollIDLE = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Scrolling up shows the new-message indicator; scrolling down after a fling clears it
                if (dy < 0) {
                    Log.e("Check_NewChat", "newMessageCount : " + newMessageCount);
                    isArrowVisble = true;
                    if (newMessageCount > 0) {
                        binding.newMessageLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (isScrollIDLE) {
                        isArrowVisble = false;
                        binding.newMessageLayout.setVisibility(View.GONE);
                        newMessageCount = 0;
                        // Passes the reset count of zero on, so the count shown elsewhere matches
                        // the hidden indicator.
                        getNewMessage(newMessageCount);
                    }
                }

            }

        });
    }

    private void initialMessage() {

        RealtimeChatModel realTimeChat = new RealtimeChatModel();

        String name = "Admin";
        realTimeChat.user_name = name;
        String colorCode = "Admin";
        realTimeChat.type = colorCode;

        String message = "Welcome to zeeplive-Lite! Please don't share inappropriate content like pornography or violence as it's strictly against our policies. Our AI system continuously monitors content to ensure compliance !";
        realTimeChat.message = message;
        // Inserting at the list size appends the welcome text after any messages already present.
        realtimeChatAdapter.addItem(realTimeChat, realtimeChatList.size());
    }

    private void initUI() {
        // Concatenation turns a null name into the text "null". Age and level have no fallback,
        // unlike location and language.
        binding.partyUserName.setText(hostName + "");
        binding.partyEndLayout.partyEndName.setText(hostName + "");
        binding.partyEndLayout.partyEndAge.setText(hostAge);
        binding.partyEndLayout.partyEndLocation.setText(hostLocation == null ? "India" : hostLocation);
        binding.partyEndLayout.partyEndLanguage.setText(hostLanguage == null ? "Hindi" : hostLanguage);
        binding.partyEndLayout.partyEndLevel.setText("Lv" + hostLevel);
        commonMethods.imageLoaderView(activity, binding.partyUserImg, hostImage);
        commonMethods.imageLoaderView(activity, binding.partyEndLayout.partyEndUserImg, hostImage);
    }

    private void setUpRecycler(int onlineUserCounts) {
        // gridLayoutManager must already be created, or the grid gets no layout manager.
        binding.partyRecyclerView.setLayoutManager(gridLayoutManager);

        // The adapter gets the same list instance as this fragment, so changes to partyModelList
        // are what it displays. This fragment is passed twice, once for each listener role.
        adapter = new PartyAdapter(activity, adminListArray, partyModelList, PartyViewPagerFragment.this,
                isOwner, ownerId, userID, onlineUserCounts, this);
        Log.e("listSizeofParty", " " + partyModelList.size());

        binding.partyRecyclerView.setAdapter(adapter);
    }

    private void initFU() {
        mBottomViewStub = binding.fuBaseBottom;

        // The inflated layout takes the stub's own id. ViewStub.inflate() works once, because the
        // stub leaves the hierarchy. initFU must therefore run only once per binding.
        mBottomViewStub.setInflatedId(R.id.fu_base_bottom);

        mFURenderer = new FURenderer.Builder(activity)
                .maxFaces(4)
                .inputTextureType(0).setOnTrackingStatusChangedListener(this).build();


        mBottomViewStub.setLayoutResource(R.layout.layout_fu_beauty);
        View v = mBottomViewStub.inflate();
        mBeautyControlView = v.findViewById(R.id.fu_beauty_control);
        // The beauty panel sends its settings straight to the renderer built above. Tracking
        // status changes come back to this fragment.
        mBeautyControlView.setOnFUControlListener(mFURenderer);

        mBeautyControlView.setVisibility(View.GONE);
    }

    private void blurImage() {
        binding.ivBlurImg.setVisibility(View.VISIBLE);

        // Math.random() is in [0, 1), so blur is 0 to 4 and b[blur] is 1 to 5, so the array index
        // is always valid. For example, 0.73 × 5 = 3.65, which truncates to 3, and b[3] = 4 picks
        // ic_blur_photo_4. Each image is equally likely.
        int blur = (int) (Math.random() * 5);
        int[] b = new int[]{1, 2, 3, 4, 5};
        int Blr = b[blur];

        switch (Blr) {
            case 1:
                binding.ivBlurImg.setImageDrawable(
                        ContextCompat.getDrawable(
                                getActivity().getApplicationContext(), R.drawable.ic_blur_photo));
                break;
            case 2:
                binding.ivBlurImg.setImageDrawable(
                        ContextCompat.getDrawable(
                                getActivity().getApplicationContext(), R.drawable.ic_blure_photo_2));
                break;
            case 3:
                binding.ivBlurImg.setImageDrawable(
                        ContextCompat.getDrawable(
                                getActivity().getApplicationContext(), R.drawable.ic_blure_photo_3));
                break;
            case 4:
                binding.ivBlurImg.setImageDrawable(
                        ContextCompat.getDrawable(
                                getActivity().getApplicationContext(), R.drawable.ic_blur_photo_4));
                break;
            case 5:
                binding.ivBlurImg.setImageDrawable(
                        ContextCompat.getDrawable(
                                getActivity().getApplicationContext(), R.drawable.ic_blur_photo_5));
                break;
        }
    }

    private void setListener() {
        binding.partyFollowBtn.setOnClickListener(this);

        binding.partyAudienceBtn.setOnClickListener(this);

        binding.partyAudiListLl.setOnClickListener(this);

        binding.partyChatBtn.setOnClickListener(this);

        binding.partyGiftBtn.setOnClickListener(this);

        binding.partyLuckyGameBtn.setOnClickListener(this);

        binding.partyFUBtn.setOnClickListener(this);

        binding.partyMenuBtn.setOnClickListener(this);

        binding.btnMuteControl.setOnClickListener(this);

        binding.partyCloseBtn.setOnClickListener(this);

        binding.partyInviteListConstraint.setOnClickListener(this);

        binding.btnMuteSpeaker.setOnClickListener(this);

        binding.rlPartyUserImg.setOnClickListener(this);

        binding.btnEmojiSend.setOnClickListener(this);

        binding.btnEmojiSendBack.setOnClickListener(this);

        binding.ivLeavePartyRoom.setOnClickListener(this);

        binding.btnSeatApply.setOnClickListener(this);

        binding.movingImageView.setOnClickListener(this);

        // liveSendBtn comes from the base class, not this binding.
        liveSendBtn.setOnClickListener(this);

        binding.partyEndLayout.partyEndCloseImg.setOnClickListener(this);
    }

    private void setUpChatRecycler() {

        linearLayoutManager = new CustomLinearLayoutManagerWithSmoothScroller(activity, RecyclerView.VERTICAL, false);
        // Not reversed, so the oldest message is at the top. Stacking from the end keeps a short
        // chat anchored to the bottom.
        linearLayoutManager.setReverseLayout(false);
        linearLayoutManager.setStackFromEnd(true);

        binding.partyChatRecyclerView.setLayoutManager(linearLayoutManager);

        realtimeChatAdapter = new RealtimeChatAdapter(realtimeChatList, this, activity, isOwner);

        binding.partyChatRecyclerView.setAdapter(realtimeChatAdapter);

    }
}
