/*
 * Binds a ranked row of co-host slots in a RecyclerView, each showing an avatar, a rank number, a
 * rank icon, a mute badge and a speaking-wave animation. A full bind (no payloads) draws every
 * part from the InviteCoHostModel at that position. A partial bind only toggles the mute badge or
 * the audio animation, without reloading images. The type passed to the constructor picks the rank
 * icon colour for every row, and a tap on a row hands that row's model to the PKCoHostListener.
 */
package com.mivario.chat.co_host;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;
import com.bumptech.glide.Glide;
import com.mivario.chat.R;
import com.mivario.chat.model.InviteCoHostModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PKCoHostAdapter extends RecyclerView.Adapter<PKCoHostAdapter.ViewHolder>{


    private PKCoHostListener listener;
    Context context;
    List<InviteCoHostModel> list;
    /**
     * Set once in the constructor; 0 selects the purple rank icon and any other value the yellow
     * one.
     */
    int type;




    public PKCoHostAdapter(Context context, List<InviteCoHostModel> list, int Type, PKCoHostListener listener) {
        this.context = context;
        this.list = list;
        this.type=Type;
        this.listener = listener;
    }

    @NonNull
    @Override
    public PKCoHostAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pk_co_host_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(viewItem);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // RecyclerView invokes the payload overload below for each bind, so the rendering lives
        // there.
        InviteCoHostModel model = list.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {

        InviteCoHostModel model = list.get(position);

        if (model != null) {

            // An empty payload list means a full bind (a new row, a recycled holder, or
            // notifyItemChanged without a payload), so each view is set from the model.
            if (payloads.isEmpty()) {


                // The avatar is loaded only for a non-empty picture URL; otherwise the holder
                // keeps the image it last showed unless the empty-name branch below replaces it.
                if (model.userPic != null && !model.userPic.isEmpty()) {
                    Glide.with(context).load(model.userPic).into(holder.iv_userImagePKCoHost);
                }
                // Rank is one-based: position 0 shows "1" and position 2 shows "3".
                holder.tv_rankPKCoHost.setText(String.valueOf(position + 1));


                // An empty user name marks a vacant slot: the avatar gets the placeholder and the
                // audio wave is hidden. Because this load targets the same view after the avatar
                // load above, Glide replaces that earlier request.
                if (model.userName.isEmpty()) {


                    Glide.with(context).load(R.drawable.placeholder_pk_cohost_balck).into(holder.iv_userImagePKCoHost);
                    holder.lav_iv_userAudioLottiePKCoHost.clearAnimation();
                    holder.lav_iv_userAudioLottiePKCoHost.setVisibility(View.GONE);

                }



                if(type==0){

                    Glide.with(context).load(R.drawable.pk_rank_purple).into(holder.iv_iconPKCoHost);
                }else{

                    Glide.with(context).load(R.drawable.pk_rank_yellow).into(holder.iv_iconPKCoHost);

                }


                // Any audioStatus other than "mute" or "unmute" leaves the badge as the recycled
                // holder had it.
                if ("mute".equals(model.audioStatus)) {

                    holder.iv_userMutePKCoHost.setVisibility(View.VISIBLE);
                } else if ("unmute".equals(model.audioStatus)) {

                     holder.iv_userMutePKCoHost.setVisibility(View.GONE);
                }


            } else {


                // Partial update: the first payload names the change to apply
                Object obj = payloads.get(0);
                // The strings must match what callers pass as the payload to notifyItemChanged. An
                // unknown string changes nothing, and any further payloads merged into the same
                // bind are ignored.
                switch (obj.toString()) {

                    case "cohost_mute":
                        Log.e("Check_COHOSTMute", "InAdapter CO_HOST_MUTE : cohost_mute");

                        holder.iv_userMutePKCoHost.setVisibility(View.VISIBLE);

                        break;

                    case "cohost_unmute":
                        Log.e("Check_COHOSTMute", "InAdapter CO_HOST_MUTE : cohost_mute");

                        holder.iv_userMutePKCoHost.setVisibility(View.GONE);

                        break;

                    case "isAudio_indication_visible":

                        holder.lav_iv_userAudioLottiePKCoHost.setVisibility(View.VISIBLE);
                        // Setting up only when not already animating keeps repeated "visible"
                        // payloads from restarting the wave mid-loop.
                        if (!holder.lav_iv_userAudioLottiePKCoHost.isAnimating()) {

                            holder.lav_iv_userAudioLottiePKCoHost.clearAnimation();
                            holder.lav_iv_userAudioLottiePKCoHost.setAnimation(R.raw.sound_indication_wave);
                            // The "**" key path matches every layer, so the whole animation is
                            // tinted white; SRC_ATOP keeps each layer's own alpha shape.
                            holder.lav_iv_userAudioLottiePKCoHost.addValueCallback(new KeyPath("**"), LottieProperty.COLOR_FILTER,
                                    new SimpleLottieValueCallback<ColorFilter>() {
                                        @Override
                                        public ColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
                                            return new PorterDuffColorFilter(
                                                    context.getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
                                        }
                                    });
                            holder.lav_iv_userAudioLottiePKCoHost.playAnimation();
                        }
                        break;

                    case "isAudio_indication_gone":
                        holder.lav_iv_userAudioLottiePKCoHost.clearAnimation();
                        holder.lav_iv_userAudioLottiePKCoHost.setVisibility(View.GONE);

                        break;
                }
            }

        }

        // Set on every bind, full or partial, so the listener receives the model currently at this
        // position, even when that model is null.
        holder.itemView.setOnClickListener(view -> {

            listener.onPKCoHostUserClick(model);

        });

    }

    @Override
    public int getItemViewType(int position) {

        return list.size();
    }

    /**
     * Finds the model with List.indexOf, so the match follows InviteCoHostModel's equals, and the
     * result is -1 when the model is absent.
     */
    public int getPoisition(InviteCoHostModel userDataModel) {

        return list.indexOf(userDataModel);
    }

    // Three slots are shown as soon as the list has any entry
    @Override
    public int getItemCount() {
        return list.size() <= 0 ? 0 : 3;
    }


    /**
     * Holds the five row views, looked up once per inflated item so that binds avoid repeated
     * findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        CircleImageView  iv_userImagePKCoHost;
        CircleImageView iv_userMutePKCoHost;
        public AppCompatImageView iv_iconPKCoHost;
        AppCompatTextView tv_rankPKCoHost;
        LottieAnimationView lav_iv_userAudioLottiePKCoHost;



        public ViewHolder(@NonNull View itemView) {
            super(itemView);



            iv_userImagePKCoHost = itemView.findViewById(R.id.iv_userImagePKCoHost);
            iv_userMutePKCoHost = itemView.findViewById(R.id.iv_userMutePKCoHost);
            iv_iconPKCoHost = itemView.findViewById(R.id.iv_iconPKCoHost);
            tv_rankPKCoHost = itemView.findViewById(R.id.tv_rankPKCoHost);
            lav_iv_userAudioLottiePKCoHost = itemView.findViewById(R.id.lav_iv_userAudioLottiePKCoHost);
        }
    }

    /**
     * Callback supplied to the constructor; it receives the model bound to the tapped row.
     */
    public interface PKCoHostListener {

        void onPKCoHostUserClick(InviteCoHostModel model);

    }
}
