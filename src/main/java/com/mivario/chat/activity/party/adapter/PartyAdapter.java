/*
 * Binds a list of PartyModel seats into RecyclerView rows, each row holding two copies of the seat
 * UI: a standard layout and an audio variant nested in item_audio_party_lay. The audio variant is
 * switched on when the owner's roomType is 8 or, for other users, when the list holds exactly 8
 * seats. A full bind redraws everything from the model, while a partial bind takes string payloads
 * sent by changeItem, modifyItem and modifyItem1 and touches only the matching views. Each bind
 * records the holder by position and by user id, and these maps let setZegoPlayer, setVideo and
 * setEmojiData reach a seat's views outside the normal bind flow. Seat clicks reach
 * PartyRoomListener with a 1-based seat number, and gift anchor views go to ItemSelectListener as
 * rows bind.
 */
package com.mivario.chat.activity.party.adapter;

import android.animation.Animator;
import android.app.Activity;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;
import com.mivario.chat.R;
import com.mivario.chat.activity.party.listener.PartyRoomListener;
import com.mivario.chat.activity.party.model.PartyModel;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.activity.party.utils.PartyConstant;
import com.mivario.chat.utils.doubleclickprevent.OnSingleClickListener;
import com.opensource.svgaplayer.SVGAImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.constants.ZegoVideoConfigPreset;
import im.zego.zegoexpress.constants.ZegoViewMode;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoVideoConfig;

import java.util.HashMap;
import java.util.List;

public class PartyAdapter extends RecyclerView.Adapter<PartyAdapter.MyViewHolder> {
    /**
     * User ids shown with the admin badge. changeItem and modifyItem1 replace the list reference,
     * so later binds read the new list rather than a copy.
     */
    List<String> adminListArray;
    private final Activity context;
    /**
     * The seats, shared by reference with the caller. Index i is seat number i + 1, and a seat
     * whose user_id is null counts as empty.
     */
    private final List<PartyModel> list;
    private final CommonMethods commonMethods;
    private PartyRoomListener listener;
    /**
     * Holder most recently bound for each user id. Empty seats are stored under the null key,
     * which HashMap accepts, so all empty seats share one entry and the last one bound wins.
     */
    private HashMap<String, MyViewHolder> holdersByUserId = new HashMap<>();
    /**
     * Holder most recently bound at each adapter position. It is written before the model is
     * checked for null, so every bound position has an entry that audioRoomViewSet can use.
     */
    private HashMap<Integer, MyViewHolder> holdersByPosition = new HashMap<>();
    private boolean isOwner;
    private String ownerId, userID;
    /**
     * Position to gift/emoji container of the standard layout. It is handed whole to
     * ItemSelectListener.itemSelectedView while binds are counted by countHolder.
     */
    public HashMap<Integer, View> holderlistGiftView;
    /**
     * Position to the audio variant's voice icon, handed to itemSelectedViewAudio when the list
     * has 8 seats.
     */
    public HashMap<Integer, View> holderlistGiftViewAudio;

    private int roomType;

    /**
     * Scratch value written by setLevel just before it passes the value to the frame setup, so it
     * holds no state between calls.
     */
    int level;
    private ItemSelectListener listenerGift;
    private int roomTypeTest;

    /**
     * Counts calls to audioRoomViewSet; binds of position 7 stop calling it once the count reaches
     * 4.
     */
    private int IsroomSet =0;
    /**
     * Counts binds that reported gift views to listenerGift, stopping after 20 so later binds stop
     * repeating the callback.
     */
    private int countHolder=0;

    /**
     * RecyclerView routes binds through the payload overload below, which is overridden, so this
     * two-argument form only meets the abstract contract and stays empty.
     */
    @Override
    public void onBindViewHolder(@NonNull PartyAdapter.MyViewHolder holder, int position) {
    }

    /**
     * Receives the maps of gift anchor views keyed by adapter position. The owner of the maps
     * stays this adapter, which keeps adding to them on later binds.
     */
    public interface ItemSelectListener {
        void itemSelectedView( HashMap<Integer, View> inputList);
        void itemSelectedViewAudio(HashMap<Integer, View> inputList, Boolean audioRoom);

    }

    /**
     * roomType is read only for the owner; for other users the audio layout is chosen by list size
     * instead. mylistnoerGift must not be null, because onBindViewHolder calls it on the first
     * binds of non-null seats.
     */
    public PartyAdapter(Activity context, List<String> admin, List<PartyModel> list, PartyRoomListener listener, boolean isOwner, String ownerId, String userID, int roomType, ItemSelectListener mylistnoerGift) {
        this.context = context;
        this.list = list;
        this.listener = listener;
        this.isOwner = isOwner;
        this.ownerId = ownerId;
        this.userID = userID;
        this.roomType = roomType;
        this.listenerGift = mylistnoerGift;
        this.adminListArray = admin;
        this.commonMethods = new CommonMethods();
        this.holderlistGiftView = new HashMap<>();
        this.holderlistGiftViewAudio = new HashMap<>();



    }

    /**
     * Caches the views of both seat layouts. The audio copies are found inside
     * item_audio_party_lay so that ids shared with the standard layout, such as
     * itemPartySeatHomeImg, resolve to the nested copy.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout itemTotalLay, itemPartyEmojiGiftLay, emptyConstraint, joinedConstraint, itemPartyProfileConstraint, itemPartyVideoConstraint;
        private LinearLayoutCompat onCallLinearLay;
        private View item_audio_party_layout;
        private AppCompatImageView emptySeatImg, itemPartySeatHomeImg,
                itemPartySeatAdminImg,
                audio_itemPartySeatHomeImg,
                audio_itemPartySeatAdminImg,
                audio_itemPartyEmptySeatStatusImg,
                audio_itemPartyVoiceImg,
                audio_itemPartyProfileBadgeImg,
                itemPartyProfileBadgeImg,
                itemPartyVoiceImg, itemPartySeatLockedImg, itemPartyEmptySeatStatusImg, itemPartyModerateImg, itemPartyEmptySeatLockImg;
        private CircleImageView audio_itemPartyUserImg, itemPartyUserImg;
        private AppCompatTextView audio_itemPartyUserNameTxt, audio_itemPartyUserLevelTxt, audio_itemPartyGiftTxt, itemPartyGiftTxt, itemPartyUserLevelTxt, itemPartyUserNameTxt, itemPartySeatNo;
        private TextureView itemPartyVideoFrameLayout;
        private SVGAImageView svga_frameParty;
        private LottieAnimationView itemPartyEmoji, itemPartyAudioIndicate, audio_itemPartyEmoji, audio_itemPartyAudioIndicate;
        private ConstraintLayout audio_emptyConstraint, audio_joinedConstraint,audio_itemPartyProfileConstraint;

        public MyViewHolder(View itemView) {
            super(itemView);

            itemTotalLay = itemView.findViewById(R.id.itemTotalLay);
            itemPartyEmojiGiftLay = itemView.findViewById(R.id.itemPartyEmojiGiftLay);
            onCallLinearLay = itemView.findViewById(R.id.onCallLinearLay);
            emptyConstraint = itemView.findViewById(R.id.emptyConstraint);
            emptySeatImg = itemView.findViewById(R.id.seatImg);
            joinedConstraint = itemView.findViewById(R.id.joinedConstraint);
            item_audio_party_layout = itemView.findViewById(R.id.item_audio_party_lay);
            itemPartySeatHomeImg = itemView.findViewById(R.id.itemPartySeatHomeImg);
            itemPartySeatAdminImg = itemView.findViewById(R.id.itemPartySeatAdminImg);
            // Looked up within the nested audio layout so that this reference is the audio copy,
            // not the one in the standard layout.
            audio_itemPartySeatHomeImg = itemView.findViewById(R.id.item_audio_party_lay).findViewById(R.id.itemPartySeatHomeImg);
            audio_itemPartySeatAdminImg = itemView.findViewById(R.id.item_audio_party_lay).findViewById(R.id.itemPartySeatAdminImg);

            audio_itemPartyEmptySeatStatusImg = itemView.findViewById(R.id.item_audio_party_lay).findViewById(R.id.audio_itemPartyEmptySeatStatusImg);
            audio_emptyConstraint = itemView.findViewById(R.id.item_audio_party_lay).findViewById(R.id.audio_emptyConstraint);
            audio_joinedConstraint = itemView.findViewById(R.id.item_audio_party_lay).findViewById(R.id.audio_joinedConstraint);

            item_audio_party_layout = itemView.findViewById(R.id.item_audio_party_lay);
            audio_itemPartyUserNameTxt = itemView.findViewById(R.id.item_audio_party_lay).findViewById(R.id.audio_itemPartyUserNameTxt);
            audio_itemPartyUserLevelTxt = itemView.findViewById(R.id.item_audio_party_lay).findViewById(R.id.audio_itemPartyUserLevelTxt);
            audio_itemPartyUserImg = itemView.findViewById(R.id.item_audio_party_lay).findViewById(R.id.audio_itemPartyUserImg);
            audio_itemPartyProfileConstraint = itemView.findViewById(R.id.item_audio_party_lay).findViewById(R.id.audio_itemPartyProfileConstraint);
            audio_itemPartyVoiceImg = itemView.findViewById(R.id.item_audio_party_lay).findViewById(R.id.audio_itemPartyVoiceImg);
            audio_itemPartyGiftTxt = itemView.findViewById(R.id.item_audio_party_lay).findViewById(R.id.audio_itemPartyGiftTxt);
            audio_itemPartyEmoji = itemView.findViewById(R.id.item_audio_party_lay).findViewById(R.id.audio_itemPartyEmoji);
            audio_itemPartyAudioIndicate = itemView.findViewById(R.id.item_audio_party_lay).findViewById(R.id.audio_itemPartyAudioIndicate);
            // The audio badge reuses the id itemPartyProfileBadgeImg, told apart from the standard
            // badge only by being looked up inside the nested layout.
            audio_itemPartyProfileBadgeImg = itemView.findViewById(R.id.item_audio_party_lay).findViewById(R.id.itemPartyProfileBadgeImg);

            itemPartyGiftTxt = itemView.findViewById(R.id.itemPartyGiftTxt);
            itemPartyProfileConstraint = itemView.findViewById(R.id.itemPartyProfileConstraint);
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
            svga_frameParty = itemView.findViewById(R.id.svga_frameParty);
        }
    }

    @Override
    public PartyAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // One row layout serves every seat; the view type argument is not read, so every position
        // gets the same holder kind.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_party_layout, parent, false);
        return new PartyAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PartyAdapter.MyViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Recorded on every bind, full or partial, so the map tracks the holder currently showing
        // each position.
        holdersByPosition.put(position,holder);

        // Layout mode is set only on full binds. Partial binds keep whatever mode the holder
        // already shows.
        if (payloads.isEmpty()) {
            if (isOwner) {
                Log.e("roomtypeschecking", "" + roomType);
                // For the owner, a roomType of 8 selects the audio layout: the row wraps its
                // content, loses its background, hides both standard seat panels and shows the
                // nested audio layout.
                if (roomType == 8) {
                    holder.itemTotalLay.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    holder.itemTotalLay.setBackground(null);
                    holder.emptyConstraint.setVisibility(View.GONE);
                    holder.joinedConstraint.setVisibility(View.GONE);

                    holder.item_audio_party_layout.setVisibility(View.VISIBLE);

                } else {
                    // Standard layout path: only the name text is shrunk to 11dp, and the audio
                    // layout keeps the visibility set in the XML.
                    holder.itemPartyUserNameTxt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
                }
            } else {
                // For other users the same audio switch keys on an 8-seat list, so an 8-seat room
                // shows the audio layout even without roomType.
                if (list.size() == 8) {
                    holder.itemTotalLay.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    holder.itemTotalLay.setBackground(null);
                    holder.emptyConstraint.setVisibility(View.GONE);
                    holder.joinedConstraint.setVisibility(View.GONE);

                    holder.item_audio_party_layout.setVisibility(View.VISIBLE);
                } else {
                    holder.itemPartyUserNameTxt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
                }
            }
        }


        // The model is read fresh from the list on every bind, so changes made through changeItem
        // or addItem show up on the next notify.
        PartyModel init = list.get(position);
        Log.e("EnteredHereParty", "PartyAdapter " + list.size());
        if (init != null) {

            // Gift anchors are recorded for every non-null seat, but the listener is told only
            // while countHolder is under 20. Example: with 8 seats, the first 20 binds each send
            // the whole audio map (growing to 8 entries) to itemSelectedViewAudio, and the 21st
            // bind onward sends nothing.
            holderlistGiftView.put(position, holder.itemPartyEmojiGiftLay);
            holderlistGiftViewAudio.put(position,holder.audio_itemPartyVoiceImg);
            if(countHolder<20) {
                if (list.size()==8) {
                    listenerGift.itemSelectedViewAudio(holderlistGiftViewAudio,true);
                }
                else {
                    listenerGift.itemSelectedView(holderlistGiftView);
                }
                countHolder++;
            }


            Log.e("Check_Party45yrt", "onBindViewHolder Name : " + init.user_name + " SeatNo : " + init.seatno + " Gift : " + init.gift + " payload " + payloads);
            // Updates the user-to-holder index that setZegoPlayer, setVideo and setEmojiData
            // depend on; a user who moves seats maps to the holder of the seat bound last.
            holdersByUserId.put(init.user_id, holder);

            if (payloads.isEmpty()) {
                Log.e("PayloadisEmpty", "True" + init.user_name + " SeatNo : " + init.seatno + " Gift : " + init.gift + " payload " + payloads);
                // The owner's branch hides both lock images, and the other branch hides only the
                // empty-seat lock, so for non-owners the joined-seat lock keeps its XML
                // visibility.
                if (isOwner) {
                    Log.e("MuteTestHere", "Yes");
                    holder.itemPartySeatLockedImg.setVisibility(View.GONE);
                    holder.itemPartyEmptySeatLockImg.setVisibility(View.GONE);
                } else {
                    holder.itemPartyEmptySeatLockImg.setVisibility(View.GONE);
                }
                Log.e("Check_Moderate", "onBindViewHolder Moderate : " + init.isModerated);
                // The selected state mirrors the model's lock and moderate flags. The click
                // handlers below read or flip these states before reporting to the listener.
                holder.itemPartySeatLockedImg.setSelected(init.isLocked);
                holder.itemPartyEmptySeatLockImg.setSelected(init.isLocked);
                holder.itemPartyModerateImg.setSelected(init.isModerated);
                // Full binds pass true, so setLevel fills both the standard and the audio badge.
                setLevel(init, holder, true);
                // Empty seat: empty panels in both layouts are shown and joined panels are made
                // INVISIBLE rather than GONE, which keeps the space they take in the layout.
                if (init.user_id == null) {
                    holder.audio_emptyConstraint.setVisibility(View.VISIBLE);
                    holder.audio_joinedConstraint.setVisibility(View.INVISIBLE);
                    holder.emptyConstraint.setVisibility(View.VISIBLE);
                    holder.joinedConstraint.setVisibility(View.INVISIBLE);

                    // Lock drawing used throughout: ic_lock_person plus a visible status image
                    // when locked, open_lock with the status image gone when not.
                    if (init.isLocked) {
                        holder.audio_itemPartyEmptySeatStatusImg.setVisibility(View.VISIBLE);
                        holder.itemPartySeatLockedImg.setImageResource(R.drawable.ic_lock_person);
                        holder.itemPartyEmptySeatLockImg.setImageResource(R.drawable.ic_lock_person);
                        holder.itemPartyEmptySeatStatusImg.setVisibility(View.VISIBLE);
                    } else {
                        holder.audio_itemPartyEmptySeatStatusImg.setVisibility(View.GONE);
                        holder.itemPartySeatLockedImg.setImageResource(R.drawable.open_lock);
                        holder.itemPartyEmptySeatLockImg.setImageResource(R.drawable.open_lock);
                        holder.itemPartyEmptySeatStatusImg.setVisibility(View.GONE);
                    }
                } else {
                    holder.audio_itemPartyEmptySeatStatusImg.setVisibility(View.GONE);
                    holder.audio_emptyConstraint.setVisibility(View.INVISIBLE);
                    holder.audio_joinedConstraint.setVisibility(View.VISIBLE);
                    holder.emptyConstraint.setVisibility(View.INVISIBLE);
                    holder.joinedConstraint.setVisibility(View.VISIBLE);
                    // Badge priority: owner shows the home icon, then an admin in adminListArray
                    // shows the admin icon, and everyone else shows the 1-based seat number.
                    // ownerId must not be null here.
                    if (ownerId.equals(init.user_id)) {
                        holder.audio_itemPartySeatHomeImg.setVisibility(View.VISIBLE);
                        holder.audio_itemPartySeatAdminImg.setVisibility(View.GONE);
                        holder.itemPartySeatHomeImg.setVisibility(View.VISIBLE);
                        holder.itemPartySeatAdminImg.setVisibility(View.GONE);
                        holder.itemPartySeatNo.setVisibility(View.GONE);
                    } else if (adminListArray.contains(init.user_id)) {
                        holder.audio_itemPartySeatHomeImg.setVisibility(View.GONE);

                        holder.audio_itemPartySeatAdminImg.setVisibility(View.VISIBLE);
                        holder.itemPartySeatHomeImg.setVisibility(View.GONE);
                        holder.itemPartySeatAdminImg.setVisibility(View.VISIBLE);
                        holder.itemPartySeatNo.setVisibility(View.GONE);
                    } else {
                        holder.audio_itemPartySeatHomeImg.setVisibility(View.GONE);
                        holder.audio_itemPartySeatAdminImg.setVisibility(View.GONE);
                        holder.itemPartySeatHomeImg.setVisibility(View.GONE);
                        holder.itemPartySeatAdminImg.setVisibility(View.GONE);
                        holder.itemPartySeatNo.setVisibility(View.VISIBLE);
                    }
                    holder.audio_itemPartyUserNameTxt.setText("" + init.user_name);
                    holder.audio_itemPartyUserLevelTxt.setText("Lv" + init.level);
                    // convertToK formats the gift count for display, and the same text goes to
                    // both layouts.
                    holder.audio_itemPartyGiftTxt.setText("" + commonMethods.convertToK(init.gift));
                    commonMethods.imageLoaderView(context, holder.audio_itemPartyUserImg, init.user_image);

                    // Seat numbers are 1-based: position 0 is labelled 1.
                    holder.itemPartySeatNo.setText("" + (position + 1));
                    holder.itemPartyUserNameTxt.setText("" + init.user_name);
                    holder.itemPartyUserLevelTxt.setText("Lv" + init.level);
                    holder.itemPartyGiftTxt.setText("" + commonMethods.convertToK(init.gift));
                    commonMethods.imageLoaderView(context, holder.itemPartyUserImg, init.user_image);
                    if (init.isLocked) {
                        holder.audio_itemPartyEmptySeatStatusImg.setVisibility(View.VISIBLE);
                        holder.itemPartySeatLockedImg.setImageResource(R.drawable.ic_lock_person);
                        holder.itemPartyEmptySeatLockImg.setImageResource(R.drawable.ic_lock_person);
                        holder.itemPartyEmptySeatStatusImg.setVisibility(View.VISIBLE);
                    } else {
                        holder.audio_itemPartyEmptySeatStatusImg.setVisibility(View.GONE);
                        holder.itemPartySeatLockedImg.setImageResource(R.drawable.open_lock);
                        holder.itemPartyEmptySeatLockImg.setImageResource(R.drawable.open_lock);
                        holder.itemPartyEmptySeatStatusImg.setVisibility(View.GONE);
                    }
                    if (init.isModerated) {
                        holder.itemPartyModerateImg.setImageResource(R.drawable.admin_panel);
                    } else {
                        holder.itemPartyModerateImg.setImageResource(R.drawable.shield);
                    }
                    // On a full bind either the user's own mute or an admin mute shows the
                    // muted-voice icon. The audio copy turns INVISIBLE when unmuted, keeping its
                    // space, while the standard copy goes GONE.
                    if (init.isMute || init.isAdminMute) {
                        Log.e("MuteTestHere1", "Yes");
                        holder.audio_itemPartyVoiceImg.setVisibility(View.VISIBLE);
                        holder.itemPartyVoiceImg.setVisibility(View.VISIBLE);
                    } else {

                        holder.audio_itemPartyVoiceImg.setVisibility(View.INVISIBLE);
                        holder.itemPartyVoiceImg.setVisibility(View.GONE);
                    }

                    // Any PartyMode other than exactly "Audio" shows the video panel. A null
                    // PartyMode on a joined seat throws here, since equals is called on it.
                    if (init.PartyMode.equals("Audio")) {
                        holder.itemPartyProfileConstraint.setVisibility(View.VISIBLE);
                        holder.itemPartyVideoConstraint.setVisibility(View.GONE);
                    } else {
                        holder.itemPartyProfileConstraint.setVisibility(View.GONE);
                        holder.itemPartyVideoConstraint.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // Each payload is matched by its toString value, and unknown strings fall through
                // the switch untouched. Several payloads queued for one position are all applied
                // in order.
                for (int i = 0; i < payloads.size(); i++) {
                    switch (payloads.get(i).toString()) {
                        // Besides swapping the icon, this sets the global PartyConstant.SUBADMIN
                        // when the moderated seat belongs to the current user, so the flag follows
                        // the seat model as each "Moderate" payload arrives.
                        case "Moderate":
                            if (init.isModerated) {
                                if (userID.equals(init.user_id)) {
                                    PartyConstant.SUBADMIN = true;
                                }
                                holder.itemPartyModerateImg.setImageResource(R.drawable.admin_panel);
                            } else {
                                if (userID.equals(init.user_id)) {
                                    PartyConstant.SUBADMIN = false;
                                }
                                holder.itemPartyModerateImg.setImageResource(R.drawable.shield);
                            }
                            break;
                        // "empty" and "user_id" share one redraw of the seat's occupancy, which
                        // repeats the full-bind logic apart from the layout mode and the moderate
                        // icon.
                        case "empty":
                        case "user_id":
                            // Partial binds pass false, so setLevel fills only the badge of the
                            // layout in use, picked by whether the list has 8 seats.
                            setLevel(init, holder, false);
                            if (init.user_id == null) {
                                holder.audio_emptyConstraint.setVisibility(View.VISIBLE);
                                holder.audio_joinedConstraint.setVisibility(View.INVISIBLE);
                                // Hides the standard emoji so an animation started by setEmojiData
                                // for the user who left does not stay visible on the now-empty
                                // seat.
                                holder.itemPartyEmoji.setVisibility(View.GONE);
                                holder.emptyConstraint.setVisibility(View.VISIBLE);
                                holder.joinedConstraint.setVisibility(View.INVISIBLE);

                                if (init.isLocked) {

                                    holder.audio_itemPartyEmptySeatStatusImg.setVisibility(View.VISIBLE);
                                    holder.itemPartySeatLockedImg.setImageResource(R.drawable.ic_lock_person);
                                    holder.itemPartyEmptySeatLockImg.setImageResource(R.drawable.ic_lock_person);
                                    holder.itemPartyEmptySeatStatusImg.setVisibility(View.VISIBLE);
                                } else {

                                    holder.audio_itemPartyEmptySeatStatusImg.setVisibility(View.GONE);
                                    holder.itemPartySeatLockedImg.setImageResource(R.drawable.open_lock);
                                    holder.itemPartyEmptySeatLockImg.setImageResource(R.drawable.open_lock);
                                    holder.itemPartyEmptySeatStatusImg.setVisibility(View.GONE);
                                }
                            } else {
                                holder.audio_emptyConstraint.setVisibility(View.INVISIBLE);
                                holder.audio_joinedConstraint.setVisibility(View.VISIBLE);

                                holder.emptyConstraint.setVisibility(View.INVISIBLE);
                                holder.joinedConstraint.setVisibility(View.VISIBLE);
                                if (ownerId.equals(init.user_id)) {
                                    holder.audio_itemPartySeatHomeImg.setVisibility(View.VISIBLE);
                                    holder.audio_itemPartySeatAdminImg.setVisibility(View.GONE);
                                    holder.itemPartySeatHomeImg.setVisibility(View.VISIBLE);
                                    holder.itemPartySeatAdminImg.setVisibility(View.GONE);
                                    holder.itemPartySeatNo.setVisibility(View.GONE);
                                } else if (adminListArray.contains(init.user_id)) {
                                    holder.audio_itemPartySeatHomeImg.setVisibility(View.GONE);

                                    holder.audio_itemPartySeatAdminImg.setVisibility(View.VISIBLE);
                                    holder.itemPartySeatHomeImg.setVisibility(View.GONE);
                                    holder.itemPartySeatAdminImg.setVisibility(View.VISIBLE);
                                    holder.itemPartySeatNo.setVisibility(View.GONE);
                                } else {
                                    holder.audio_itemPartySeatHomeImg.setVisibility(View.GONE);
                                    holder.audio_itemPartySeatAdminImg.setVisibility(View.GONE);
                                    holder.itemPartySeatHomeImg.setVisibility(View.GONE);
                                    holder.itemPartySeatAdminImg.setVisibility(View.GONE);
                                    holder.itemPartySeatNo.setVisibility(View.VISIBLE);
                                }
                                holder.audio_itemPartyUserNameTxt.setText("" + init.user_name);
                                holder.audio_itemPartyUserLevelTxt.setText("Lv" + init.level);
                                holder.audio_itemPartyGiftTxt.setText("" + commonMethods.convertToK(init.gift));
                                commonMethods.imageLoaderView(context, holder.audio_itemPartyUserImg, init.user_image);
                                holder.itemPartySeatNo.setText("" + (position + 1));
                                holder.itemPartyUserNameTxt.setText("" + init.user_name);
                                holder.itemPartyUserLevelTxt.setText("Lv" + init.level);
                                holder.itemPartyGiftTxt.setText("" + commonMethods.convertToK(init.gift));
                                commonMethods.imageLoaderView(context, holder.itemPartyUserImg, init.user_image);
                                if (init.isLocked) {
                                    holder.audio_itemPartyEmptySeatStatusImg.setVisibility(View.VISIBLE);
                                    holder.itemPartySeatLockedImg.setImageResource(R.drawable.ic_lock_person);
                                    holder.itemPartyEmptySeatLockImg.setImageResource(R.drawable.ic_lock_person);
                                    holder.itemPartyEmptySeatStatusImg.setVisibility(View.VISIBLE);
                                } else {
                                    holder.audio_itemPartyEmptySeatStatusImg.setVisibility(View.GONE);

                                    holder.itemPartySeatLockedImg.setImageResource(R.drawable.open_lock);
                                    holder.itemPartyEmptySeatLockImg.setImageResource(R.drawable.open_lock);
                                    holder.itemPartyEmptySeatStatusImg.setVisibility(View.GONE);
                                }
                                // Unlike the full bind, this redraw shows the muted icon from
                                // isMute alone, so an admin mute is reflected only by a full bind
                                // or an "AdminMute" payload.
                                if (init.isMute) {
                                    holder.audio_itemPartyVoiceImg.setVisibility(View.VISIBLE);
                                    holder.itemPartyVoiceImg.setVisibility(View.VISIBLE);
                                } else {
                                    holder.audio_itemPartyVoiceImg.setVisibility(View.INVISIBLE);
                                    holder.itemPartyVoiceImg.setVisibility(View.GONE);
                                }

                                if (init.PartyMode.equals("Audio")) {
                                    holder.itemPartyProfileConstraint.setVisibility(View.VISIBLE);
                                    holder.itemPartyVideoConstraint.setVisibility(View.GONE);
                                } else {
                                    holder.itemPartyProfileConstraint.setVisibility(View.GONE);
                                    holder.itemPartyVideoConstraint.setVisibility(View.VISIBLE);
                                }
                            }
                            break;
                        case "PartyMode":
                            if (init.PartyMode.equals("Audio")) {
                                holder.itemPartyProfileConstraint.setVisibility(View.VISIBLE);
                                holder.itemPartyVideoConstraint.setVisibility(View.GONE);
                            } else {
                                holder.itemPartyProfileConstraint.setVisibility(View.GONE);
                                holder.itemPartyVideoConstraint.setVisibility(View.VISIBLE);
                            }
                            break;
                        case "Lock":
                            if (init.isLocked) {
                                holder.audio_itemPartyEmptySeatStatusImg.setVisibility(View.VISIBLE);
                                holder.itemPartySeatLockedImg.setImageResource(R.drawable.ic_lock_person);
                                holder.itemPartyEmptySeatLockImg.setImageResource(R.drawable.ic_lock_person);
                                holder.itemPartyEmptySeatStatusImg.setVisibility(View.VISIBLE);
                            } else {
                                holder.audio_itemPartyEmptySeatStatusImg.setVisibility(View.GONE);
                                holder.itemPartySeatLockedImg.setImageResource(R.drawable.open_lock);
                                holder.itemPartyEmptySeatLockImg.setImageResource(R.drawable.open_lock);
                                holder.itemPartyEmptySeatStatusImg.setVisibility(View.GONE);
                            }
                            break;
                        // The wave animation is loaded only if it is not already running, so
                        // repeated speaking updates do not restart it. The value callback on key
                        // path "**" tints every layer white with SRC_ATOP.
                        case "AudioIndicate_Visible":
                            holder.audio_itemPartyAudioIndicate.setVisibility(View.VISIBLE);
                            if (!holder.audio_itemPartyAudioIndicate.isAnimating()) {
                                holder.audio_itemPartyAudioIndicate.clearAnimation();
                                holder.audio_itemPartyAudioIndicate.setAnimation(R.raw.sound_indication_wave);
                                holder.audio_itemPartyAudioIndicate.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER, new SimpleLottieValueCallback<ColorFilter>() {
                                    @Override
                                    public ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
                                        return new PorterDuffColorFilter(context.getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
                                    }
                                });
                                holder.audio_itemPartyAudioIndicate.playAnimation();
                            }
                            holder.itemPartyAudioIndicate.setVisibility(View.VISIBLE);
                            if (!holder.itemPartyAudioIndicate.isAnimating()) {
                                holder.itemPartyAudioIndicate.clearAnimation();
                                holder.itemPartyAudioIndicate.setAnimation(R.raw.sound_indication_wave);
                                holder.itemPartyAudioIndicate.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER, new SimpleLottieValueCallback<ColorFilter>() {
                                    @Override
                                    public ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
                                        return new PorterDuffColorFilter(context.getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
                                    }
                                });
                                holder.itemPartyAudioIndicate.playAnimation();
                            }
                            break;
                        // clearAnimation clears the View-level animation, and hiding the views
                        // takes the wave off screen.
                        case "AudioIndicate_Gone":
                            holder.audio_itemPartyAudioIndicate.clearAnimation();
                            holder.audio_itemPartyAudioIndicate.setVisibility(View.GONE);
                            holder.itemPartyAudioIndicate.clearAnimation();
                            holder.itemPartyAudioIndicate.setVisibility(View.GONE);
                            break;
                        case "Gift":
                            holder.audio_itemPartyGiftTxt.setText("" + commonMethods.convertToK(init.gift));
                            holder.itemPartyGiftTxt.setText("" + commonMethods.convertToK(init.gift));
                            break;
                        // "Mute" and "AdminMute" each set the same icon from their own flag, so
                        // whichever payload arrives last decides the icon.
                        case "Mute":
                            if (init.isMute) {
                                holder.audio_itemPartyVoiceImg.setVisibility(View.VISIBLE);
                                holder.itemPartyVoiceImg.setVisibility(View.VISIBLE);
                            } else {
                                holder.audio_itemPartyVoiceImg.setVisibility(View.INVISIBLE);
                                holder.itemPartyVoiceImg.setVisibility(View.GONE);
                            }
                            break;
                        case "AdminMute":
                            if (init.isAdminMute) {
                                holder.audio_itemPartyVoiceImg.setVisibility(View.VISIBLE);
                                holder.itemPartyVoiceImg.setVisibility(View.VISIBLE);
                            } else {
                                holder.audio_itemPartyVoiceImg.setVisibility(View.INVISIBLE);
                                holder.itemPartyVoiceImg.setVisibility(View.GONE);
                            }
                            break;
                        // Shows the on-call strip from vCallProcessing. This strip is touched only
                        // by this payload, never by a full bind.
                        case "VcallProcess":
                            Log.e("OnCallProcessingStat", "Yes");
                            if (init.vCallProcessing) {
                                holder.onCallLinearLay.setVisibility(View.VISIBLE);
                            } else {
                                holder.onCallLinearLay.setVisibility(View.GONE);
                            }
                            break;
                        // Refreshes the badge from the current adminListArray after modifyItem1 or
                        // changeItem swap it in. A non-admin gets the seat number even if they are
                        // the owner, because ownerId is not checked here.
                        case "AdminModify":
                            if (adminListArray.contains(init.user_id)) {
                                holder.audio_itemPartySeatHomeImg.setVisibility(View.GONE);
                                holder.audio_itemPartySeatAdminImg.setVisibility(View.VISIBLE);
                                holder.itemPartySeatHomeImg.setVisibility(View.GONE);
                                holder.itemPartySeatAdminImg.setVisibility(View.VISIBLE);
                                holder.itemPartySeatNo.setVisibility(View.GONE);
                            } else {
                                holder.audio_itemPartySeatHomeImg.setVisibility(View.GONE);
                                holder.audio_itemPartySeatAdminImg.setVisibility(View.GONE);
                                holder.itemPartySeatHomeImg.setVisibility(View.GONE);
                                holder.itemPartySeatAdminImg.setVisibility(View.GONE);
                                holder.itemPartySeatNo.setVisibility(View.VISIBLE);
                            }
                            break;
                    }

                }
            }
            // Click listeners are set again on every bind, full or partial, so they capture the
            // model and position of the latest bind. Seat numbers reach the listener 1-based.
            holder.audio_emptyConstraint.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Flips the stored lock selection, reports the new state, then asks the
                    // listener to handle an invite for the same seat, in that order.
                    if (holder.itemPartySeatLockedImg.isSelected()) {
                        holder.itemPartySeatLockedImg.setSelected(false);
                    } else {
                        holder.itemPartySeatLockedImg.setSelected(true);
                    }
                    listener.onRoomLocked(init, holder.itemPartySeatLockedImg.isSelected(), position + 1);
                    listener.onRoomInvite(init, position + 1);
                }
            });
            holder.emptyConstraint.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // The standard empty seat reports the opposite of the model's lock flag, not
                    // the flipped view state. Example: init.isLocked true gives selected false and
                    // onRoomLocked(init, false, position + 1).
                    if (init.isLocked) {
                        holder.itemPartySeatLockedImg.setSelected(false);
                    } else {
                        holder.itemPartySeatLockedImg.setSelected(true);
                    }
                    listener.onRoomLocked(init, holder.itemPartySeatLockedImg.isSelected(), position + 1);
                    listener.onRoomInvite(init, position + 1);
                }
            });
            holder.itemPartyModerateImg.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    Log.e("Check_Moderate", "onBindViewHolder Moderate : " + init.isModerated + " Click : " + holder.itemPartyModerateImg.isSelected());
                    // Flips the moderate selection first and reports the new value, so the
                    // listener sees the requested state rather than the old one.
                    if (holder.itemPartyModerateImg.isSelected()) {
                        holder.itemPartyModerateImg.setSelected(false);
                    } else {
                        holder.itemPartyModerateImg.setSelected(true);
                    }
                    listener.onRoomModerate(init, holder.itemPartyModerateImg.isSelected());
                }
            });
            // Both joined panels hand the whole model to onProfileClick. Any check on ownership or
            // mute is left to the listener.
            holder.audio_joinedConstraint.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    Log.e("Check_PartyListener122", "onBindViewHolder Own User : " + init.isOwn + " amute" + init.isAdminMute);
                    listener.onProfileClick(init);
                }
            });
            holder.joinedConstraint.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    Log.e("Check_PartyListener", "onBindViewHolder Own User : " + init.isOwn);
                    listener.onProfileClick(init);
                }
            });
        }
        Log.e("RoomCountHereIs", "PartyAdapter " + position);

        // Runs after the last of 8 seats binds, at most four times in total, to strip the standard
        // seat panels once the audio layout is in use.
        if (position==7 && IsroomSet<4 && list.size()==8) {
            IsroomSet++;
            audioRoomViewSet();
        }

    }

    /**
     * For positions 0 to 7, empties the child views of both standard seat panels. Missing holders
     * throw NullPointerException, which is caught, so the loop just goes on to the next position.
     * The children are not restored afterward.
     */
    public void audioRoomViewSet() {
        for(int i=0;i<8;i++) {
            Log.e("RoomCountHereIs", "PartyAdapter " + i);
            try {
            holdersByPosition.get(i).emptyConstraint.removeAllViews();
            holdersByPosition.get(i).joinedConstraint.removeAllViews();
            }
            catch (Exception e){

            }

        }
    }

    /**
     * indexOf uses PartyModel.equals, which is the identity check unless PartyModel overrides it,
     * and returns -1 when the model is absent.
     */
    public int getPoisition(PartyModel model) {
        return list.indexOf(model);
    }

    /**
     * Returns the index of the first seat whose user_id equals userId, skipping empty seats. It
     * returns 0 both when the user sits in the first seat and when no seat matches, so callers
     * cannot tell these cases apart.
     */
    public int getAdminLogoPos(String userId) {
        Log.e("sizeofListIs", "" + list.size());
        for (int i = 0; i < list.size(); i++) {
            Log.e("sizeofListIs1", "" + i);
            if (list.get(i).user_id != null) {
                Log.e("sizeofListIs2", "" + i);
                if (list.get(i).user_id.equals(userId)) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Renders a remote stream into the TextureView of the holder last bound for the given user.
     * The userID parameter hides the field of the same name. If no holder is bound for that user
     * the lookup throws NullPointerException, which is logged, and nothing plays.
     */
    public void setZegoPlayer(ZegoExpressEngine express, String channelName, String unSubID, String userID) {
        Log.e("Check_PartyPlayer", "Adapter setZegoPlayer BEFORE channelName : " + channelName + " Stream ID : " + unSubID);
        Log.e("Check_Party", "setZegoPlayer expressEngine : " + express + " userID : " + userID);
        try {
            ZegoCanvas playCanvas = new ZegoCanvas(holdersByUserId.get(userID).itemPartyVideoFrameLayout);
            playCanvas.viewMode = ZegoViewMode.ASPECT_FILL;
            // The canvas background is set to this fixed color value while the stream plays with
            // ASPECT_FILL scaling.
            playCanvas.backgroundColor = 0x007D;
            ZegoPlayerConfig config = new ZegoPlayerConfig();
            // The player config carries the room id so the stream is pulled from channelName.
            config.roomID = channelName;
            express.startPlayingStream(unSubID, playCanvas,config);

            Log.e("Check_PartyPlayer", "Adapter setZegoPlayer AFTER channelName : " + channelName + " Stream ID : " + unSubID);
        } catch (Exception e) {
            Log.e("Check_PartyPlayer", "Adapter setZegoPlayer Error : " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Starts the local preview in the given user's seat. The engine is switched to the 540P preset
     * first, and the microphone is muted when either mute flag is set. This method only mutes:
     * when both flags are false the microphone's earlier state is left unchanged.
     */
    public void setVideo(ZegoExpressEngine express, String userID, boolean isAdminMute, boolean isMute, String PartyMode) {
        // Does nothing if no holder has been bound for this user yet, so it must run after that
        // seat's row has been bound.
        if (holdersByUserId.get(userID) != null) {
            Log.e("Check_PartyPlayer", "Adapter setVideo BEFORE userID : " + userID + " " + holdersByUserId.get(userID).itemPartyVideoFrameLayout);
            Log.e("Check_Party", "setVideo expressEngine : " + express + " userID : " + userID);
            try {

                ZegoVideoConfig videoConfig = new ZegoVideoConfig(ZegoVideoConfigPreset.PRESET_540P);
                express.setVideoConfig(videoConfig);
                ZegoCanvas canvas = new ZegoCanvas(holdersByUserId.get(userID).itemPartyVideoFrameLayout);
                canvas.viewMode = ZegoViewMode.ASPECT_FILL;
                if (isAdminMute || isMute) {
                    express.muteMicrophone(true);
                }
                express.startPreview(canvas);
                // Only "Video" and "Audio" change the camera. Any other mode leaves the camera as
                // it was, and a null PartyMode throws, which is caught and logged.
                if (PartyMode.equals("Video")) {
                    express.enableCamera(true);
                } else if (PartyMode.equals("Audio")) {
                    express.enableCamera(false);
                }
                Log.e("Check_PartyPlayer", "Adapter setVideo AFTER userID : " + userID);
            } catch (Exception e) {
                Log.e("Check_PartyPlayer", "Adapter setVideo Error : " + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {

        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // Defers to the base class, which returns NO_ID unless stable ids are enabled elsewhere.
        return super.getItemId(position);
    }

    /**
     * pos is a 1-based seat number. A seat up to the current size is replaced in place, and a
     * larger one is appended at the end. Example: with 8 seats, pos 3 replaces index 2 and rebinds
     * it, while pos 10 appends at index 8. pos must be at least 1.
     */
    public void addItem(PartyModel init, int pos) {
        if (pos <= list.size()) {
            list.set(pos - 1, init);
            notifyItemChanged(pos - 1);
        } else {
            list.add(init);
            notifyItemInserted(list.size() - 1);
        }
    }

    /**
     * Always appends at the end and redraws only the new row; pos is not read.
     */
    public void addItemOwner(PartyModel init, int pos) {
        list.add(init);
        notifyItemInserted(list.size() - 1);
    }
    /**
     * pos is 0-based here, unlike addItem. The payload string picks which branch of the partial
     * bind redraws the row, and the admin list is swapped before the notify so the redraw reads
     * it.
     */
    public void changeItem(int pos,List<String> admin,PartyModel model,String payLoad) {
        Log.e("ChangeItemAdapter","Yes" + payLoad+model.vCallProcessing);
        list.set(pos, model);
        adminListArray = admin;
        notifyItemChanged(pos, payLoad);
    }
    /**
     * Asks for a partial redraw using the model already in the list, for changes made to it in
     * place.
     */
    public void modifyItem(int pos, String payLoad) {
        notifyItemChanged(pos, payLoad);
    }
    public void modifyItem1(int pos,List<String> admin,String payLoad) {
        adminListArray = admin;
        notifyItemChanged(pos, payLoad);
    }


    /**
     * Removes the seat and rebinds from pos onward, so later rows get new 1-based seat numbers and
     * click listeners holding their new positions.
     */
    public void removeData(int pos) {
        list.remove(pos);
        notifyItemRemoved(pos);
        notifyItemRangeChanged(pos, getItemCount());
    }

    /**
     * emojiId is a raw resource name looked up in the com.mivario.chat package; getIdentifier
     * returns 0 when no resource has that name. Any failure, including a user with no bound
     * holder, is caught and printed.
     */
    public void setEmojiData(String userId, String emojiId) {
        // The lookup is done before the try block, so a missing resource gives resourceId 0
        // instead of an exception.
        int resourceId = context.getResources().getIdentifier(emojiId, "raw", "com.mivario.chat");
        Log.e("ResourceIdSleep", "" + resourceId);
        try {
            // Plays in the audio copy and then in the standard copy. If the audio copy fails, the
            // exception skips the standard copy too.
            holdersByUserId.get(userId).audio_itemPartyEmoji.setVisibility(View.VISIBLE);
            holdersByUserId.get(userId).audio_itemPartyEmoji.setAnimation(resourceId);
            holdersByUserId.get(userId).audio_itemPartyEmoji.playAnimation();
            // Adds another listener on each call without removing earlier ones, so every listener
            // added so far hides the view when an animation ends.
            holdersByUserId.get(userId).audio_itemPartyEmoji.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // Looks the holder up again when the animation ends, so the view hidden
                    // belongs to whichever holder is mapped to userId at that time.
                    holdersByUserId.get(userId).audio_itemPartyEmoji.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            holdersByUserId.get(userId).itemPartyEmoji.setVisibility(View.VISIBLE);
            holdersByUserId.get(userId).itemPartyEmoji.setAnimation(resourceId);
            holdersByUserId.get(userId).itemPartyEmoji.playAnimation();
            holdersByUserId.get(userId).itemPartyEmoji.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    holdersByUserId.get(userId).itemPartyEmoji.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Non-numeric or null levels fall back to 0. Failures inside the frame setup are swallowed, so
     * a bind never stops on a badge error.
     */
    private void setLevel(PartyModel init, MyViewHolder holder, Boolean audioLay) {
        try {
            level = Integer.parseInt(init.level);
        } catch (Exception e) {
            level = 0;
        }
        try {
            // A full bind (audioLay true) fills both badges with the same frame view. A partial
            // bind fills only the badge of the layout in use: the audio badge for 8 seats, the
            // standard one otherwise.
            if (audioLay) {
                commonMethods.setupFrameWithGender(level, init.gender, holder.svga_frameParty, holder.itemPartyProfileBadgeImg);
                commonMethods.setupFrameWithGender(level, init.gender, holder.svga_frameParty, holder.audio_itemPartyProfileBadgeImg);
            } else {
                if (list.size() != 8) {
                    commonMethods.setupFrameWithGender(level, init.gender, holder.svga_frameParty, holder.itemPartyProfileBadgeImg);
                } else {
                    commonMethods.setupFrameWithGender(level, init.gender, holder.svga_frameParty, holder.audio_itemPartyProfileBadgeImg);
                }
            }

        } catch (Exception e) {
        }
    }

    /**
     * Maps emoji numbers 1 to 22 to raw Lottie animations, and any other number to 0. Example: 20
     * maps to R.raw.sleep, while 0 or 23 gives 0.
     */
    private int getAniRes(int emojiId) {
        int resourceId = 0;
        switch (emojiId) {
            case 1:
                resourceId = R.raw.laugh_emoji;
                break;

            case 2:
                resourceId = R.raw.loving_emoji;
                break;

            case 3:
                resourceId = R.raw.welcome_emoji;
                break;

            case 4:
                resourceId = R.raw.left_flying_kiss;
                break;

            case 5:
                resourceId = R.raw.right_flying_kiss;
                break;

            case 6:
                resourceId = R.raw.blessed_emoji;
                break;

            case 7:
                resourceId = R.raw.havedrink_emoji;
                break;

            case 8:
                resourceId = R.raw.thanks_emoji;
                break;

            case 9:
                resourceId = R.raw.music_emoji;
                break;

            case 10:
                resourceId = R.raw.giftme_emoji;
                break;

            case 11:
                resourceId = R.raw.thuglyf_emoji;
                break;

            case 12:
                resourceId = R.raw.crying_emoji;
                break;

            case 13:
                resourceId = R.raw.fighting_emoji;
                break;

            case 14:
                resourceId = R.raw.angry_emoji;
                break;

            case 15:
                resourceId = R.raw.speechless_emoji;
                break;

            case 16:
                resourceId = R.raw.dance_emoji;
                break;
            case 17:
                resourceId = R.raw.nope_emoji;
                break;
            case 18:
                resourceId = R.raw.greedy_emoji;
                break;
            case 19:
                resourceId = R.raw.cool_emoji;
                break;
            case 20:
                resourceId = R.raw.sleep;
                break;
            case 21:
                resourceId = R.raw.dont_care_emoji;
                break;
            case 22:
                resourceId = R.raw.wink;
                break;
        }
        return resourceId;
    }


}
