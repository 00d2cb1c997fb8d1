/*
 * Shows one row per co-host entry from the caller's list, with an avatar, a name, a mute badge and
 * a sound-wave animation. A full bind runs in the payload overload of onBindViewHolder when no
 * payload is given. A row notified with a string payload updates only its mute badge or its
 * speaking animation. Tapping a row hands its model back through UserListener. The list is stored
 * as passed, so the caller changes it and then notifies this adapter to keep the rows in step.
 */
package com.mivario.chat.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mivario.chat.R;
import com.mivario.chat.model.InviteCoHostModel;
import com.mivario.chat.utils.CommonMethod;
import com.mivario.chat.utils.SessionManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CoHostUserListAdapter extends RecyclerView.Adapter<CoHostUserListAdapter.MyViewHolder> {

    private final Context context;
    /**
     * Same list object the caller passed; adapter positions index straight into it.
     */
    private final List<InviteCoHostModel> list;
    private boolean isHost;
    private final UserListener userListener;
    private final CommonMethod commonMethods;
    private com.mivario.chat.utils.SessionManager sessionManager;

    public CoHostUserListAdapter(Context context, List<InviteCoHostModel> list, boolean isHost,
                                 UserListener userListener) {
        this.context = context;
        this.list = list;
        this.isHost = isHost;
        this.userListener = userListener;
        commonMethods = new CommonMethod();
        // Supplies the signed-in user's id, which is compared with each model to mark the user's
        // own row.
        sessionManager = new com.mivario.chat.utils.SessionManager(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_co_host_user_layout, parent, false));
    }

    // Binding is handled by the payload overload below.
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
    }

    /**
     * RecyclerView routes every bind through this overload. An empty payload list means a full
     * bind; otherwise only the first payload string is acted on.
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position, @NonNull List<Object> payloads) {
        InviteCoHostModel model = list.get(position);
        // Keeps this holder out of the recycled pool, so state set below stays with this row. The
        // gradient background, for example, is only ever set and never cleared.
        holder.setIsRecyclable(false);
        if (model != null) {
            if (payloads.isEmpty()) {
                Log.e("Check_JKCoHostData", "Adapter onBindViewHolder Name : " + model.userName + " Image : " + model.userPic + " Own : " + model.isOwn);
                // A null or empty picture URL skips loading and leaves the layout's default image.
                if (model.userPic != null && !model.userPic.isEmpty()) {
                    commonMethods.imageLoaderCircleImage(context, holder.userImg1, model.userPic);
                }

                holder.userName1.setText(model.userName);

                // The row counts as the user's own if the model flag is set or its userID equals
                // the session user id.
                if (model.isOwn || sessionManager.getUserId().equals(model.userID)) {
                    holder.topConstraint.setBackgroundResource(R.drawable.bg_circle_gradiant);
                }

                // Any other status, null included, leaves the badge as it was inflated.
                if ("mute".equals(model.audioStatus)) {
                    holder.userMuteImg.setVisibility(View.VISIBLE);
                } else if ("unmute".equals(model.audioStatus)) {
                    holder.userMuteImg.setVisibility(View.GONE);
                }
            } else {
                Log.e("Check_COHOSTMute098", "InAdapter ELSE Status : " + model.audioStatus + " Payload Data : " + payloads.get(0).toString());
                // Payload strings must match exactly, and unknown ones change nothing. For
                // example, notifyItemChanged(pos, "cohost_mute") only shows the badge on that row.
                switch (payloads.get(0).toString()) {
                    case "isAudio_indication_visible":
                        holder.indicationLottie.setVisibility(View.VISIBLE);
                        // Repeated "visible" payloads while the wave is already playing don't
                        // restart it from the beginning.
                        if (!holder.indicationLottie.isAnimating()) {
                            holder.indicationLottie.clearAnimation();
                            holder.indicationLottie.setAnimation(R.raw.sound_indication_wave);
                            holder.indicationLottie.playAnimation();
                        }
                        break;

                    case "isAudio_indication_gone":
                        holder.indicationLottie.clearAnimation();
                        holder.indicationLottie.setVisibility(View.GONE);
                        break;

                    case "cohost_unmute":
                        Log.e("Check_COHOSTMute", "InAdapter CO_HOST_MUTE : cohost_mute");
                        holder.userMuteImg.setVisibility(View.GONE);
                        break;

                    case "cohost_mute":
                        Log.e("Check_COHOSTMute", "InAdapter CO_HOST_MUTE : cohost_mute");
                        holder.userMuteImg.setVisibility(View.VISIBLE);
                        break;
                }
            }

            // Set on every bind, full or partial, so the click always reports the model currently
            // at this position.
            holder.maleConstraint.setOnClickListener((v) -> userListener.onCoHostProfile(model));
        }
    }

    /**
     * Looks the model up with equals and returns -1 when it is absent. Callers can use it to find
     * the position to notify with a payload.
     */
    public int getPoisition(InviteCoHostModel model) {
        return this.list.indexOf(model);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final CircleImageView userImg1;
        private final CircleImageView userMuteImg;
        private final AppCompatTextView userName1;
        private final LottieAnimationView indicationLottie;
        private ConstraintLayout maleConstraint;
        private ConstraintLayout topConstraint;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            maleConstraint = itemView.findViewById(R.id.maleConstraint);
            userImg1 = itemView.findViewById(R.id.userImg1);
            userMuteImg = itemView.findViewById(R.id.userMuteImg);
            userName1 = itemView.findViewById(R.id.userName1);
            indicationLottie = itemView.findViewById(R.id.indicationLottie);
            topConstraint = itemView.findViewById(R.id.topConstraint);
        }
    }

    /**
     * Callbacks to the owning screen; within this adapter, only onCoHostProfile is invoked.
     */
    public interface UserListener {
        void onCoHostProfile(InviteCoHostModel model);

        void onCoHostExit(InviteCoHostModel model, boolean isExit);

        void onCoHostMute(InviteCoHostModel model, boolean isMute);
    }
}
