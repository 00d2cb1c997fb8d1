/*
 * Lists people asking to join, with avatar, name, location, "Lv" text and a gender-based level
 * badge. Accept and decline taps are forwarded to PartyInviteListener. The owner flag passed at
 * construction decides whether both buttons show. All binding happens in the payload overload of
 * onBindViewHolder. An empty payload list does a full bind; a non-empty one only refreshes button
 * visibility and click listeners.
 */
package com.mivario.chat.activity.party.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;
import com.mivario.chat.activity.party.listener.PartyInviteListener;
import com.mivario.chat.activity.party.model.ApplicantsModel;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.utils.doubleclickprevent.OnSingleClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ApplicantAdapter extends RecyclerView.Adapter<ApplicantAdapter.MyViewHolder> {
    private final Context context;
    private final List<ApplicantsModel> list;
    private final CommonMethods commonMethods;
    /**
     * Fixed at construction, so the buttons cannot change with the owner status afterwards.
     */
    private Boolean isOwnerHere;

    private PartyInviteListener listener;

    public ApplicantAdapter(Context context, List<ApplicantsModel> list, PartyInviteListener listener, Boolean isOwnerHere) {
        this.context = context;
        this.list = list;
        this.listener = listener;
        this.commonMethods = new CommonMethods();
        this.isOwnerHere = isOwnerHere;
    }
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private CircleImageView inviteProfileImg,profileLocationImg;
        private AppCompatTextView inviteProfileName,profileLocationTxt,profileLevelTxt;
        private AppCompatImageView inviteBtn,inviteRemoveBtn,profileLevelImg;
        private RelativeLayout rl_guestRequestLay;


        public MyViewHolder(View itemView) {
            super(itemView);

            inviteProfileImg = itemView.findViewById(R.id.inviteProfileImg);
            inviteProfileName = itemView.findViewById(R.id.inviteProfileName);
            profileLocationTxt = itemView.findViewById(R.id.profileLocationTxt);
            profileLocationImg = itemView.findViewById(R.id.profileLocationImg);
            profileLevelImg = itemView.findViewById(R.id.profileLevelImg);
            profileLevelTxt = itemView.findViewById(R.id.profileLevelTxt);
            inviteBtn = itemView.findViewById(R.id.inviteBtn);
            inviteRemoveBtn = itemView.findViewById(R.id.inviteRemoveBtn);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_party_invite_layout, parent, false);

        return new MyViewHolder(itemView);
    }

    /**
     * Left empty because RecyclerView calls the payload overload below, which does the whole bind.
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position, @NonNull List<Object> payloads) {
        ApplicantsModel model = this.list.get(position);
        // Button visibility is set before the null check, so even a null entry gets the right
        // buttons.
        if (isOwnerHere){
            holder.inviteBtn.setVisibility(View.VISIBLE);
            holder.inviteRemoveBtn.setVisibility(View.VISIBLE);
        }else {
            holder.inviteBtn.setVisibility(View.GONE);
            holder.inviteRemoveBtn.setVisibility(View.GONE);
        }
        if (model!=null){
            // With a non-empty payload, the text and images from the earlier bind stay as they
            // were.
            if (payloads.isEmpty()){
                commonMethods.imageLoaderView(context,holder.inviteProfileImg,model.user_image);
                // Concatenating with "" turns a null name into the text "null".
                holder.inviteProfileName.setText(""+model.user_name);
                // Shows, for example, "Lv7" for level "7".
                holder.profileLevelTxt.setText("Lv"+model.level);
                holder.profileLocationTxt.setText(""+model.location);

                // "female".equals tolerates a null gender; anything else, including null, gets the
                // male badge. Integer.parseInt throws if the level is not numeric.
                if ("female".equals(model.gender)) {
                    holder.profileLevelImg.setImageResource(getFemaleLevelImage(Integer.parseInt(model.level)));
                } else {
                    holder.profileLevelImg.setImageResource(getMaleLevelImage(Integer.parseInt(model.level)));
                }
                // Reset on every full bind so a recycled holder shows the accept icon.
                holder.inviteBtn.setImageResource(R.drawable.list_host_but_accept);
            }

            // Listeners are reattached on every bind so they capture this position's model.
            holder.inviteBtn.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    listener.onInviteAccept(model);
                }
            });

            holder.inviteRemoveBtn.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    listener.onInviteDecline(model);
                }
            });
        }
    }

    /**
     * Matches by ApplicantsModel.equals and returns -1 when absent.
     */
    public int getPoisition(ApplicantsModel model){
        return list.indexOf(model);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The position must be between 0 and size inclusive, or List.add throws.
     */
    public void addItem(ApplicantsModel model, int position){
        list.add(position,model);
        notifyItemInserted(position);
    }

    public void removeData(int pos){
        // There is no try here, so an out-of-range pos throws IndexOutOfBoundsException.
        list.remove(pos);
        notifyItemRemoved(pos);
        notifyItemRangeChanged(pos, getItemCount());
    }


    /**
     * Five-level charm bands; for example 7 gives charm_lv6_10, and values outside 0 to 50 return
     * 0.
     */
    public int getFemaleLevelImage(int levelNumber) {
        int imagePath = 0;
        if (levelNumber == 0) {
            imagePath = R.drawable.charm_lv0;
        } else if (levelNumber > 0 && levelNumber <= 5) {
            imagePath = R.drawable.charm_lv1_5;
        } else if (levelNumber > 5 && levelNumber <= 10) {
            imagePath = R.drawable.charm_lv6_10;
        } else if (levelNumber > 10 && levelNumber <= 15) {
            imagePath = R.drawable.charm_lv11_15;
        } else if (levelNumber > 15 && levelNumber <= 20) {
            imagePath = R.drawable.charm_lv16_20;
        } else if (levelNumber > 20 && levelNumber <= 25) {
            imagePath = R.drawable.charm_lv21_25;
        } else if (levelNumber > 25 && levelNumber <= 30) {
            imagePath = R.drawable.charm_lv26_30;
        } else if (levelNumber > 30 && levelNumber <= 35) {
            imagePath = R.drawable.charm_lv31_35;
        } else if (levelNumber > 35 && levelNumber <= 40) {
            imagePath = R.drawable.charm_lv36_40;
        } else if (levelNumber > 40 && levelNumber <= 45) {
            imagePath = R.drawable.charm_lv41_45;
        } else if (levelNumber > 45 && levelNumber <= 50) {
            imagePath = R.drawable.charm__lv46_50;
        }
        return imagePath;
    }

    /**
     * Five-level reach bands; for example 48 gives reach_lv45_50, and values outside 0 to 50
     * return 0.
     */
    public int getMaleLevelImage(int levelNumber) {
        int imagePath = 0;
        if (levelNumber == 0) {
            imagePath = R.drawable.reach_lv0;
        } else if (levelNumber > 0 && levelNumber <= 5) {
            imagePath = R.drawable.reach_lv1_5;
        } else if (levelNumber > 5 && levelNumber <= 10) {
            imagePath = R.drawable.reach_lv6_10;
        } else if (levelNumber > 10 && levelNumber <= 15) {
            imagePath = R.drawable.reach_lv11_15;
        } else if (levelNumber > 15 && levelNumber <= 20) {
            imagePath = R.drawable.reach_lv16_20;
        } else if (levelNumber > 20 && levelNumber <= 25) {
            imagePath = R.drawable.reach_lv21_25;
        } else if (levelNumber > 25 && levelNumber <= 30) {
            imagePath = R.drawable.reach_lv26_30;
        } else if (levelNumber > 30 && levelNumber <= 35) {
            imagePath = R.drawable.reach_lv31_35;
        } else if (levelNumber > 35 && levelNumber <= 40) {
            imagePath = R.drawable.reach_lv36_40;
        } else if (levelNumber > 40 && levelNumber <= 45) {
            imagePath = R.drawable.reach_lv41_45;
        } else if (levelNumber > 45 && levelNumber <= 50) {
            imagePath = R.drawable.reach_lv45_50;
        }
        return imagePath;
    }
}
