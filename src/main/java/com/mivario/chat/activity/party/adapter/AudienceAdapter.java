/*
 * Lists audience members the host can invite, each with avatar, name, location, level text and a
 * gender-based badge. Only the owner gets a visible invite button. Tapping it greys the icon and
 * calls HostInviteListener.onHostInvite. The caller can mark a row as invited without a full
 * rebind by calling changeItem with the payload "Invited". That payload reaches the partial branch
 * of the payload onBindViewHolder, which swaps only the button icon.
 */
package com.mivario.chat.activity.party.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;
import com.mivario.chat.activity.party.model.AudienceListModel;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.utils.doubleclickprevent.OnSingleClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AudienceAdapter extends RecyclerView.Adapter<AudienceAdapter.MyViewHolder> {
    private final Context context;
    private final List<AudienceListModel> list;
    private final CommonMethods commonMethods;
    /**
     * Set at construction; it decides invite button visibility on every full bind.
     */
    private boolean isOwner;
    private HostInviteListener listener;

    public AudienceAdapter(Context context, List<AudienceListModel> list, boolean isOwner, HostInviteListener listener) {
        this.context = context;
        this.list = list;
        this.commonMethods = new CommonMethods();
        this.isOwner = isOwner;
        this.listener = listener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private CircleImageView inviteProfileImg,profileLocationImg;
        private AppCompatTextView inviteProfileName,profileLocationTxt,profileLevelTxt;
        private AppCompatImageView inviteBtn,inviteRemoveBtn,profileLevelImg;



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
     * Left empty because RecyclerView calls the payload overload, which does all the binding.
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position, @NonNull List<Object> payloads) {
        AudienceListModel model = this.list.get(position);
        if (model!=null) {
            // An empty payload means a full bind of text, images and buttons.
            if (payloads.isEmpty()){
                commonMethods.imageLoaderView(context,holder.inviteProfileImg,model.user_image);
                holder.inviteProfileName.setText(""+model.user_name);
                holder.profileLevelTxt.setText("Lv"+model.level);
                holder.profileLocationTxt.setText(""+model.location);

                if ("female".equals(model.gender)) {
                    holder.profileLevelImg.setImageResource(getFemaleLevelImage(Integer.parseInt(model.level)));
                } else {
                    // Any gender other than "female", including null, uses the male badge. A
                    // non-numeric level throws here.
                    holder.profileLevelImg.setImageResource(getMaleLevelImage(Integer.parseInt(model.level)));
                }
                // Only the owner sees the invite button; the remove button stays GONE for everyone.
                // The owner branch also resets the icon so a recycled holder does not keep the grey one.
                if (isOwner){
                    holder.inviteBtn.setImageResource(R.drawable.list_host_but_invete);
                    holder.inviteRemoveBtn.setVisibility(View.GONE);
                    holder.inviteBtn.setVisibility(View.VISIBLE);

                }else{
                    holder.inviteBtn.setVisibility(View.GONE);
                    holder.inviteRemoveBtn.setVisibility(View.GONE);
                }
            }else{
                // Only the first payload is checked. A payload other than "Invited" leaves the row
                // unchanged. Example: changeItem(3, "Invited") greys row 3's button.
                switch (payloads.get(0).toString()){
                    case "Invited":
                        holder.inviteBtn.setImageResource(R.drawable.list_host_but_invete_grey);
                        holder.inviteBtn.setClickable(false);
                        break;
                }
            }

            // Reattached on every bind, whether full or partial, so it always refers to this row's
            // model.
            holder.inviteBtn.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Greyed before calling the listener, so the tap shows at once.
                    holder.inviteBtn.setImageResource(R.drawable.list_host_but_invete_grey);
                    holder.inviteBtn.setClickable(false);
                    listener.onHostInvite(model);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Matches by AudienceListModel.equals and returns -1 when absent.
     */
    public int getPoisition(AudienceListModel model){
        return list.indexOf(model);
    }

    /**
     * The position must be between 0 and size inclusive.
     */
    public void addItem(AudienceListModel model, int position){
        list.add(position,model);
        notifyItemInserted(position);
    }

    /**
     * Leaves the list as it is and only requests a partial rebind carrying payload.
     */
    public void changeItem(int position, String payload){
        notifyItemChanged(position, payload);
    }

    /**
     * An out-of-range pos throws here; nothing catches it.
     */
    public void removeData(int pos){
        list.remove(pos);
        notifyItemRemoved(pos);
        notifyItemRangeChanged(pos, getItemCount());
    }


    /**
     * Five-level charm bands; for example 50 gives charm__lv46_50, and values outside 0 to 50
     * return 0.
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
     * Five-level reach bands; for example 0 gives reach_lv0, and values outside 0 to 50 return 0.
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

    /**
     * Called once for each invite tap, with the model bound to that row.
     */
    public interface HostInviteListener{
        void onHostInvite(AudienceListModel model);
    }
}
