/*
 * Lays out one row per PreviewModel seat and lets callers attach Zego video to a row. Binding
 * switches each row between a wrap-content audio layout, when roomType is 8, and a fixed-height
 * seat layout that shows the seat number and hides the profile, lock, status, moderator and gift
 * views. setZegoPlayer plays a remote stream and setVideo starts the local camera preview, each
 * into the TextureView of the holder stored in hashMap under the given user ID. A holder must be
 * stored under that ID before either method is called.
 */
package com.mivario.chat.activity.party.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mivario.chat.R;
import com.mivario.chat.activity.party.listener.PartyRoomListener;
import com.mivario.chat.activity.party.model.PreviewModel;
import com.mivario.chat.activity.party.utils.CommonMethods;

import de.hdodenhof.circleimageview.CircleImageView;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.constants.ZegoVideoConfigPreset;
import im.zego.zegoexpress.constants.ZegoViewMode;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoVideoConfig;

import java.util.HashMap;
import java.util.List;

public class RoomSelectAdapter extends RecyclerView.Adapter<RoomSelectAdapter.MyViewHolder> {

    private final CommonMethods commonMethods;
    private final Activity context;
    private final List<PreviewModel> list;
    private PartyRoomListener listener;
    /**
     * These fields and roomType are assigned only in the constructor, so every row of one adapter
     * uses the same roomType branch.
     */
    private boolean isOwner;
    private String ownerId;
    private String userID;
    private int roomType;
    /**
     * Maps a user ID to the holder whose TextureView shows that user's video; setZegoPlayer and
     * setVideo read from it.
     */
    private HashMap<String, MyViewHolder> hashMap = new HashMap<>();


    /**
     * Keeps the caller's list by reference, so changes the caller makes to it appear after a
     * notify call.
     */
    public RoomSelectAdapter(Activity context, List<PreviewModel> list, boolean isOwner, String ownerId, String userID, int roomType) {
        this.context = context;
        this.list = list;
        this.isOwner = isOwner;
        this.ownerId = ownerId;
        this.userID = userID;
        this.roomType = roomType;
        commonMethods = new CommonMethods();
    }

    @Override
    public RoomSelectAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_party_layout, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * RecyclerView calls this payload overload for every bind, so all row setup lives here;
     * payloads are ignored and each bind resets the whole row.
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position, @NonNull List<Object> payloads) {

        try {
            // Room type 8 shows the audio party layout instead of the seat views
            if (roomType == 8) {
                // Changes the height on the row's existing LayoutParams object in place, so the
                // audio row sizes to its content on the next layout pass.
                ViewGroup.LayoutParams layoutParams = holder.itemTotalLay.getLayoutParams();
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                holder.itemTotalLay.setBackground(null);
                // GONE removes the seat views from layout entirely, leaving only the audio layout
                // to take up space.
                holder.emptyConstraint.setVisibility(View.GONE);
                holder.joinedConstraint.setVisibility(View.GONE);
                holder.item_audio_party_layout.setVisibility(View.VISIBLE);
            } else {
                ViewGroup.LayoutParams layoutParams = holder.itemTotalLay.getLayoutParams();
                // getDimension returns pixels as a float, and the cast drops the fraction, so
                // every seat row gets the same fixed height.
                layoutParams.height = (int) context.getResources().getDimension(R.dimen._85sdp);
                // Seat numbers are 1-based; for example, position 0 shows "1" and position 7 shows
                // "8".
                holder.itemPartySeatNo.setText(String.valueOf(position + 1));
                // INVISIBLE rather than GONE keeps these views' space, so the seat layout does not
                // shift as parts are shown or hidden.
                holder.itemPartyUserNameTxt.setVisibility(View.INVISIBLE);
                holder.itemPartyUserImg.setVisibility(View.INVISIBLE);
                holder.itemPartyEmptySeatLockImg.setVisibility(View.INVISIBLE);
                holder.itemPartyEmptySeatStatusImg.setVisibility(View.INVISIBLE);
                holder.itemPartyModerateImg.setVisibility(View.INVISIBLE);
                holder.itemPartyProfileConstraint.setVisibility(View.INVISIBLE);
                holder.emptyConstraint.setVisibility(View.VISIBLE);
                holder.itemPartySeatLockedImg.setVisibility(View.INVISIBLE);
                holder.giftLay.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            // Any exception while adjusting views is logged under this tag and binding goes on.
            Log.e("errorsizeChange", " " + e);
        }

        PreviewModel previewModel = list.get(position);


    }

    /**
     * Passes channelName as the player config's roomID so the engine plays streamID from that
     * room. If no holder is stored under userID, the map lookup returns null; the resulting
     * exception is caught and logged, and nothing plays.
     */
    public void setZegoPlayer(ZegoExpressEngine expressEngine, String channelName, String streamID, String userID) {

        Log.e("Check_PartyPlayer", "Adapter setZegoPlayer BEFORE channelName : " + channelName + " Stream ID : " + streamID);
        Log.e("Check_Party", "setZegoPlayer " + "expressEngine : " + expressEngine + " userID : " + userID);
        try {
            ZegoCanvas playCanvas = new ZegoCanvas(hashMap.get(userID).itemPartyVideoFrameLayout);
            // ASPECT_FILL fills the whole texture and crops the video to keep its aspect ratio.
            playCanvas.viewMode = ZegoViewMode.ASPECT_FILL;
            playCanvas.backgroundColor = 125;
            ZegoPlayerConfig config = new ZegoPlayerConfig();
            config.roomID = channelName;
            expressEngine.startPlayingStream(streamID, playCanvas, config);
            Log.e("Check_PartyPlayer", "Adapter setZegoPlayer AFTER channelName : " + channelName + " Stream ID : " + streamID);
        } catch (Exception e) {
            Log.e("Check_PartyPlayer", "Adapter setZegoPlayer Error : " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Starts the local camera preview in the TextureView of the holder stored under userID; a
     * missing holder is handled the same way as in setZegoPlayer.
     */
    public void setVideo(ZegoExpressEngine expressEngine, String userID) {
        Log.e("Check_PartyPlayer", "Adapter setVideo BEFORE userID : " + userID);
        Log.e("Check_Party", "setVideo " + "expressEngine : " + expressEngine + " userID : " + userID);
        try {

            // The 540P preset is set on the engine as a whole, not on this view, and it is applied
            // before startPreview is called.
            ZegoVideoConfig videoConfig = new ZegoVideoConfig(ZegoVideoConfigPreset.PRESET_540P);
            expressEngine.setVideoConfig(videoConfig);

            ZegoCanvas previewCanvas = new ZegoCanvas(hashMap.get(userID).itemPartyVideoFrameLayout);
            previewCanvas.viewMode = ZegoViewMode.ASPECT_FILL;
            expressEngine.startPreview(previewCanvas);
            Log.e("Check_PartyPlayer", "Adapter setVideo AFTER userID : " + userID);
        } catch (Exception e) {
            Log.e("Check_PartyPlayer", "Adapter setVideo Error : " + e.getMessage());
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        // One row per list entry, read live from the shared list.
        return list.size();
    }

    /**
     * Left empty because the payload overload above handles every bind.
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

    }

    /**
     * Looks up each child view of one inflated row once, so binds reuse the references instead of
     * searching the row again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout emptyConstraint, joinedConstraint, itemPartyProfileConstraint, itemPartyVideoConstraint, itemTotalLay;
        private View item_audio_party_layout;
        private AppCompatImageView itemPartySeatHomeImg, itemPartyProfileBadgeImg, itemPartyVoiceImg,
                itemPartySeatLockedImg, itemPartyEmptySeatStatusImg, itemPartyModerateImg,
                itemPartyEmptySeatLockImg;
        private AppCompatTextView itemPartyGiftTxt, itemPartyUserNameTxt, itemPartyUserLevelTxt, itemPartySeatNo;
        private LinearLayoutCompat countLay;
        /**
         * Unlike the other fields, this one has package access, so it can be reached from
         * elsewhere in the package.
         */
        LinearLayoutCompat giftLay;
        private CircleImageView itemPartyUserImg;
        private TextureView itemPartyVideoFrameLayout;
        private LottieAnimationView itemPartyEmoji,itemPartyAudioIndicate;

        public MyViewHolder(View itemView) {
            super(itemView);

            countLay = itemView.findViewById(R.id.countLay);
            emptyConstraint = itemView.findViewById(R.id.emptyConstraint);
            joinedConstraint = itemView.findViewById(R.id.joinedConstraint);
            itemPartySeatHomeImg = itemView.findViewById(R.id.itemPartySeatHomeImg);
            itemPartyGiftTxt = itemView.findViewById(R.id.itemPartyGiftTxt);
            itemPartyProfileConstraint = itemView.findViewById(R.id.itemPartyProfileConstraint);
            // The view with id item_audio_party_lay is the layout that the roomType 8 branch makes
            // visible.
            item_audio_party_layout = itemView.findViewById(R.id.item_audio_party_lay);
            itemPartyProfileBadgeImg = itemView.findViewById(R.id.itemPartyProfileBadgeImg);
            itemPartyUserImg = itemView.findViewById(R.id.itemPartyUserImg);
            itemPartyUserLevelTxt = itemView.findViewById(R.id.itemPartyUserLevelTxt);
            itemPartyVideoConstraint = itemView.findViewById(R.id.itemPartyVideoConstraint);
            itemPartyVideoFrameLayout = itemView.findViewById(R.id.itemPartyVideoFrameLayout);
            itemPartyUserNameTxt = itemView.findViewById(R.id.itemPartyUserNameTxt);
            itemPartySeatNo = itemView.findViewById(R.id.itemPartySeatNoTxt);
            itemPartyVoiceImg = itemView.findViewById(R.id.itemPartyVoiceImg);
            itemPartySeatLockedImg = itemView.findViewById(R.id.itemPartySeatLockedImg);
            itemPartyEmptySeatStatusImg = itemView.findViewById(R.id.itemPartyEmptySeatStatusImg);
            itemPartyModerateImg = itemView.findViewById(R.id.itemPartyModerateImg);
            itemPartyEmptySeatLockImg = itemView.findViewById(R.id.itemPartyEmptySeatLockImg);
            itemPartyEmoji = itemView.findViewById(R.id.itemPartyEmoji);
            itemPartyAudioIndicate = itemView.findViewById(R.id.itemPartyAudioIndicate);
            giftLay = itemView.findViewById(R.id.giftLay);
            itemTotalLay = itemView.findViewById(R.id.itemTotalLay);

        }

    }
}
