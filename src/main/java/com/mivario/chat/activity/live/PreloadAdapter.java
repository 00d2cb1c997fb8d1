/*
 * Adapter for pages of live-room items, each inflated from item_pager_video, with one page per
 * entry in its host-data list. Each bind looks up the page's views and stores them in adapter
 * fields, so those fields refer to the most recently bound page. It then starts the call
 * animation, loads the follow icon and shows the blur image. The call animation sends the entry's
 * profile id to onCallButton. Every other tappable view goes to this adapter's onClick, which maps
 * the view id to one ViewClickListener method. The hosting screen receives the actions through the
 * listener passed to the constructor.
 */
package com.mivario.chat.activity.live;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mivario.chat.R;
import com.mivario.chat.response.live.LiveHostBroadData;
import com.mivario.chat.utils.blur.BlurTransformation;

import java.util.ArrayList;
import java.util.List;

public class PreloadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private static final String TAG = "PreloadAdapter";
    /**
     * The constructor fills this list with a copy of the given entries, while setData replaces it
     * with the caller's own list. getItemCount and onBindViewHolder read whichever list is
     * current.
     */
    private List<LiveHostBroadData.Data> roomIDList = new ArrayList<>();
    private Boolean isSpeakerOn = true;
    ZegoNewLiveActivity activity;
    Context mContext;
    ViewClickListener viewClickListener;

    /**
     * addAll copies the entries, so later changes to the caller's list are not seen. A null list
     * throws from addAll.
     */
    public PreloadAdapter(Context mContext, List<LiveHostBroadData.Data> roomIDList, ZegoNewLiveActivity activity, ViewClickListener viewClickListener) {
        this.mContext = mContext;
        this.roomIDList.addAll(roomIDList);
        this.activity = activity;
        this.viewClickListener = viewClickListener;
        Log.e("PreloadAdapter==>", "calling---");
    }

    private AppCompatTextView tv_hostname;
    ImageView img_hostimage;
    private RelativeLayout onGoingGameImg;
    TextView tv_showallAudiCont;
    private ConstraintLayout weeklyPointsLay, dailyPointsLay;
    private RelativeLayout rl_starLayout;
    ImageView img_reportCoHost, img_reportHost;
    private ImageView movingImageView;

    /**
     * Stores the given list itself, not a copy, and does not notify the RecyclerView. The caller
     * must call a notify method for pages to redraw.
     */
    public void setData(List<LiveHostBroadData.Data> mData) {
        this.roomIDList = mData;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View
                view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_pager_video, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is used. It holds no
        // view references, which is why binding looks each view up again.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    String hostName, hostImage;

    View v_hostProgress, v_remoteHostProgress;
    ImageView iv_PkResultHost, iv_Pk_ResultRemoteHost;
    AppCompatImageView img_addinbroad, btn_muteSpeaker_iv;
    private RelativeLayout broadMenuBtn;
    RelativeLayout rl_broadchat;
    private LottieAnimationView img_callani;
    private RelativeLayout rl_close, rl_giftin, btn_muteSpeaker, btn_seatApply, btn_muteControl;
    private AppCompatImageView img_peoplebroad;
    private AppCompatTextView liveEndName;
    private AppCompatImageView ivBlurImg;
    TextView tv_lbbsPK, tv_lbbsPKRemote;
    private LinearLayoutCompat coHostInviteBtn;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each bind repeats these lookups and overwrites the shared fields with views from this
        // holder's item.
        tv_hostname = holder.itemView.findViewById(R.id.tv_hostname);
        liveEndName = holder.itemView.findViewById(R.id.liveEndName);
        img_hostimage = holder.itemView.findViewById(R.id.img_hostimage);
        onGoingGameImg = holder.itemView.findViewById(R.id.onGoingGameImg);
        tv_showallAudiCont = holder.itemView.findViewById(R.id.tv_showallAudiCont);
        weeklyPointsLay = holder.itemView.findViewById(R.id.weeklyPointsLay);
        dailyPointsLay = holder.itemView.findViewById(R.id.dailyPointsLay);
        rl_starLayout = holder.itemView.findViewById(R.id.rl_starLayout);
        btn_muteSpeaker_iv = holder.itemView.findViewById(R.id.btn_muteSpeaker_iv);
        v_hostProgress = holder.itemView.findViewById(R.id.v_hostProgress);
        v_remoteHostProgress = holder.itemView.findViewById(R.id.v_remoteHostProgress);
        iv_PkResultHost = holder.itemView.findViewById(R.id.iv_PkResultHost);
        iv_Pk_ResultRemoteHost = holder.itemView.findViewById(R.id.iv_Pk_ResultRemoteHost);
        img_addinbroad = holder.itemView.findViewById(R.id.img_addinbroad);
        broadMenuBtn = holder.itemView.findViewById(R.id.broadMenuBtn);
        rl_broadchat = holder.itemView.findViewById(R.id.rl_broadchat);
        img_callani = holder.itemView.findViewById(R.id.img_callani);
        rl_close = holder.itemView.findViewById(R.id.rl_close);
        rl_giftin = holder.itemView.findViewById(R.id.rl_giftin);
        btn_muteSpeaker = holder.itemView.findViewById(R.id.btn_muteSpeaker);
        img_peoplebroad = holder.itemView.findViewById(R.id.img_peoplebroad);
        liveEndName = holder.itemView.findViewById(R.id.liveEndName);
        liveEndCloseImg = holder.itemView.findViewById(R.id.liveEndCloseImg);
        tv_lbbsPK = holder.itemView.findViewById(R.id.tv_lbbsPK);
        tv_lbbsPKRemote = holder.itemView.findViewById(R.id.tv_lbbsPKRemote);
        coHostInviteBtn = holder.itemView.findViewById(R.id.coHostInviteBtn);
        btn_seatApply = holder.itemView.findViewById(R.id.btn_seatApply);
        btn_muteControl = holder.itemView.findViewById(R.id.btn_muteControl);
        miniPartyLayout = holder.itemView.findViewById(R.id.miniPartyLayout);
        // These two are looked up again inside miniPartyLayout, which replaces the references just
        // found in the whole item. The report icons are searched only within that layout, so a
        // missing miniPartyLayout throws here.
        tv_lbbsPK = miniPartyLayout.findViewById(R.id.tv_lbbsPK);
        tv_lbbsPKRemote = miniPartyLayout.findViewById(R.id.tv_lbbsPKRemote);
        img_reportHost = miniPartyLayout.findViewById(R.id.img_reportHost);
        img_reportCoHost = miniPartyLayout.findViewById(R.id.img_reportCoHost);
        rl_luckygame = holder.itemView.findViewById(R.id.rl_luckygame);

        movingImageView = holder.itemView.findViewById(R.id.movingImageView);
        ivBlurImg = holder.itemView.findViewById(R.id.ivBlurImg);


        // The position must lie within getItemCount, or the list throws.
        LiveHostBroadData.Data hostListData = roomIDList.get(position);

        // Runs before the listeners are attached. Failures inside it are caught, so the bind
        // continues.
        playCallAni();


        ivBlurImg.setVisibility(View.VISIBLE);

        // The listener keeps this page's entry, so a tap calls the host with the profile id of the
        // entry bound at that moment. The id is converted to a String by concatenation.
        img_callani.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                viewClickListener.onCallButton("" + hostListData.getProfile_id());

            }

        });

        // All of these share this adapter's onClick, which chooses the callback from the view id.
        // A view whose id has no case there does nothing when tapped, and any lookup that returned
        // null throws at this point.
        broadMenuBtn.setOnClickListener(this);
        rl_giftin.setOnClickListener(this);
        btn_muteSpeaker.setOnClickListener(this);
        rl_luckygame.setOnClickListener(this);
        movingImageView.setOnClickListener(this);
        rl_close.setOnClickListener(this);
        liveEndCloseImg.setOnClickListener(this);
        coHostInviteBtn.setOnClickListener(this);
        btn_muteControl.setOnClickListener(this);
        weeklyPointsLay.setOnClickListener(this);
        dailyPointsLay.setOnClickListener(this);
        img_addinbroad.setOnClickListener(this);
        img_hostimage.setOnClickListener(this);
        rl_starLayout.setOnClickListener(this);
        img_peoplebroad.setOnClickListener(this);
        btn_seatApply.setOnClickListener(this);
        onGoingGameImg.setOnClickListener(this);

    }

    /**
     * Loads the given image into the blur view of the most recently bound page through Glide, with
     * the blur transformation applied. If the load fails, the ic_blure_image drawable is shown
     * instead.
     */
    private void blurImage(String image_name) {
        ivBlurImg.setVisibility(View.VISIBLE);
        RequestOptions bitmapTransform = RequestOptions.bitmapTransform(new BlurTransformation(25, 3));
        Glide.with(mContext).load(image_name).apply(bitmapTransform).error(R.drawable.ic_blure_image).into(ivBlurImg);
    }

    @Override
    public int getItemCount() {
        return roomIDList.size();
    }

    private View miniPartyLayout;
    private RelativeLayout rl_luckygame;
    private AppCompatImageView liveEndCloseImg;

    /**
     * Each step has its own try block, so an exception in the Lottie step does not skip the Glide
     * load. Any exception from either step is ignored.
     */
    private void playCallAni() {

        try {

            img_callani.setAnimation(R.raw.call_icon_zeep);
            img_callani.playAnimation();

        } catch (Exception e) {

        }

        try {
            Glide.with(mContext).load(R.drawable.ic_add).into(img_addinbroad);
        } catch (Exception e) {

        }
    }

    /**
     * One callback for each tappable action on a page. Only onCallButton takes an argument, the
     * profile id as a String.
     */
    public interface ViewClickListener {
        void onGoToProfile();

        void onCallButton(String recieverId);

        void onUserFollow();

        void onOpenPeopleList();

        void onLiveEndClose();

        void onCloseBtn();

        void onCoHostInvite();

        void onClickMuteSpeaker();

        void onClickMute();

        void onOpenFreeTarget();

        void onOpenDailyRank();

        void onOpenContributeDialog();

        void onClickedLuckyGame();

        void onClickedGift();

        void onClickMovingBtn();

        void onClickedMenu();

        void openLuckyGame();

    }

    /**
     * Saves the name and image and writes the name to both the host label and the live-end label
     * of the most recently bound page.
     */
    private void setHostData(String host_name, String host_image) {
        hostName = host_name;
        hostImage = host_image;



        tv_hostname.setText(hostName);

        liveEndName.setText(hostName);


    }

    @Override
    public void onClick(View v) {
        // Each case forwards to exactly one callback. btn_seatApply has no break, so it falls
        // through and calls onCoHostInvite, just as coHostInviteBtn does.
        switch (v.getId()) {

            case R.id.broadMenuBtn:

                viewClickListener.onClickedMenu();

                break;
            case R.id.rl_giftin:
                viewClickListener.onClickedGift();

                break;

            case R.id.btn_seatApply:

            case R.id.coHostInviteBtn:
                viewClickListener.onCoHostInvite();

                break;

            case R.id.img_addinbroad:
                viewClickListener.onUserFollow();

                break;
            case R.id.btn_muteSpeaker:

                viewClickListener.onClickMuteSpeaker();

                break;

            case R.id.btn_muteControl:

                viewClickListener.onClickMute();

                break;
            case R.id.img_hostimage:
                viewClickListener.onGoToProfile();
                break;

            case R.id.rl_close:

                viewClickListener.onCloseBtn();
                break;

            case R.id.img_peoplebroad:
                viewClickListener.onOpenPeopleList();
                break;

            case R.id.liveEndCloseImg:

                viewClickListener.onLiveEndClose();
                break;

            case R.id.movingImageView:

                viewClickListener.onClickMovingBtn();


                break;
            case R.id.rl_starLayout:

                viewClickListener.onOpenFreeTarget();
                break;
            case R.id.rl_luckygame:
                viewClickListener.onClickedLuckyGame();
                break;

            case R.id.weeklyPointsLay:
                viewClickListener.onOpenContributeDialog();

                break;
            case R.id.dailyPointsLay:
                viewClickListener.onOpenDailyRank();
                break;

            case R.id.onGoingGameImg:

                viewClickListener.openLuckyGame();

                break;
        }
    }
}
