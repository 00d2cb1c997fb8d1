/*
 * Binds each audience member to a row showing an avatar, a gender-based level badge, the level
 * number, a premium frame and the name. For the owner viewing other members, the row also shows
 * either an invite icon or an invited icon. Tapping invite while seats are not all locked does
 * three things: it marks the user in invitedList, stores an expiry 30 seconds ahead in the shared
 * invitedListInfo map, and hands the model and both collections to AudienceInviteListener. Tapping
 * the row itself goes to onAudienceClick. The lock state is read when the tap happens, so
 * seatLockedCheck updates take effect without a rebind.
 */
package com.mivario.chat.activity.party.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;
import com.mivario.chat.activity.party.listener.AudienceInviteListener;
import com.mivario.chat.activity.party.model.AudienceListModel;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.utils.doubleclickprevent.OnSingleClickListener;
import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGAImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class AdminListAdapter extends RecyclerView.Adapter<AdminListAdapter.MyViewHolder> {

    /**
     * Scratch value written by setLevel on every bind: the parsed level, or 0 when parsing fails.
     * It is only meaningful during that call.
     */
    int level;
    private List<AudienceListModel> list;
    private final CommonMethods commonMethods;
    private String userID;
    private Boolean isOwner;
    private String ownerId;
    private AudienceInviteListener listener;
    /**
     * invitedList holds ids invited through this adapter; memberParty holds ids already in the
     * party. Being in either set hides the invite icon for that user.
     */
    private HashSet<String> invitedList,memberParty;
    /**
     * Map from user id to invite expiry in epoch milliseconds. The reference is the caller's own
     * map, so puts made here are visible to the caller.
     */
    private HashMap<String, Long> invitedListInfo;
    /**
     * Read inside the invite click handler at tap time, not at bind time.
     */
    private Boolean allSeatsLocked;

    public AdminListAdapter(String userID,List<AudienceListModel> list, Boolean isOwner, String ownerId, AudienceInviteListener listener, HashSet<String> invitedList, HashMap<String, Long> invitedListInfo, HashSet<String> memberParty, Boolean allSeatsLocked) {
        this.list = list;
        this.userID = userID;
        Log.e("ListoFAudienceParty2", new Gson().toJson(list));
        this.commonMethods = new CommonMethods();
        this.isOwner = isOwner;
        this.ownerId = ownerId;
        this.listener = listener;
        // A fresh empty set is used and the invitedList argument is not kept. Invited state
        // therefore reflects only taps made through this adapter instance.
        this.invitedList = new HashSet<>();
        this.invitedListInfo = invitedListInfo;
        this.memberParty = memberParty;
        this.allSeatsLocked = allSeatsLocked;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.audience_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // A null entry binds nothing, so a recycled holder keeps whatever it showed before.
        AudienceListModel model = this.list.get(position);
        if (model!=null){

            Log.e("ListoFAudienceParty2", position + " " + list.get(position).user_name);

            // Invite controls appear only when the viewer is the owner and the row is not the
            // owner's. In every other case both icons are hidden.
            if (isOwner && !list.get(position).user_id.equals(ownerId)){
                // Shows the invite icon only if the user is not yet invited, not a party member
                // and not the viewer. Any one of these shows the invited icon instead.
                if (!invitedList.contains(model.user_id) && !memberParty.contains(model.user_id) && !userID.equals(model.user_id)){
                    Log.e("InvitedByHost","No");
                    holder.tv_partyInvite.setVisibility(View.VISIBLE);
                    holder.tv_partyInvited.setVisibility(View.GONE);
                }else{
                    // The lookup is null for members who were never invited; concatenation then
                    // prints "null".
                    Log.e("InvitedByHost","Yes" + invitedListInfo.get(model.user_id) + " " + System.currentTimeMillis());
                    holder.tv_partyInvite.setVisibility(View.GONE);
                    holder.tv_partyInvited.setVisibility(View.VISIBLE);
                }
            }
            else {
                holder.tv_partyInvite.setVisibility(View.GONE);
                holder.tv_partyInvited.setVisibility(View.GONE);
            }

            commonMethods.imageLoaderView(holder.audienceProfileImg.getContext(),holder.audienceProfileImg,model.user_image);
            // Switching on a String needs a non-null gender. Both named branches parse level with
            // Integer.parseInt, which throws on non-numeric text. For example, female with "12"
            // gives charm_lv11_15.
            switch (model.gender) {
                case "female":
                    holder.profileLevelImg.setImageResource(getFemaleLevelImage(Integer.parseInt(model.level)));
                    break;
                case "male":
                    holder.profileLevelImg.setImageResource(getMaleLevelImage(Integer.parseInt(model.level)));
                    break;
                default:
                    // Any other gender gets the level-0 badge whatever the level is.
                    holder.profileLevelImg.setImageResource(R.drawable.reach_lv0);
                    break;
            }
            holder.profileLevelTxt.setText("  "+model.level);
            // Also parses the level, but with a fallback, and draws the premium frame.
            setLevel(model,holder);
            holder.audienceProfileName.setText(model.user_name);
            holder.tv_partyInvite.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Locked seats block the invite, and nothing is recorded.
                    if (allSeatsLocked){
                        Toast.makeText(v.getContext(), "All seats are Locked in Party!", Toast.LENGTH_SHORT).show();
                    }else {
                        // Icons flip at once, before the listener runs, so the row shows the sent
                        // state right away.
                        holder.tv_partyInvite.setVisibility(View.GONE);
                        holder.tv_partyInvited.setVisibility(View.VISIBLE);
                        Log.e("UserIdonInvite",list.get(holder.getAdapterPosition()).user_id + " " + holder.getAdapterPosition());
                        invitedList.add(model.user_id);
                        // The expiry is now plus 30000 ms. A tap at 1,000,000 ms stores 1,030,000.
                        invitedListInfo.put(model.user_id,System.currentTimeMillis() + (30*1000));
                        listener.inviteByHost(model,invitedList,invitedListInfo);
                    }
                }
            });
            holder.tv_partyInvited.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {

                }
            });
            holder.itemView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // A tap anywhere on the row, including outside the icons, reports the member.
                    listener.onAudienceClick(model);
                }
            });
        }
    }

    /**
     * Only stores the flag and does not notify. Bound rows pick it up on their next invite tap.
     */
    public void seatLockedCheck(Boolean allSeatsLocked){
        this.allSeatsLocked = allSeatsLocked;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Matches by AudienceListModel.equals and returns -1 when absent.
     */
    public int getPosition(AudienceListModel model){
        return list.indexOf(model);
    }

    /**
     * Swaps the backing list without notifying, so the caller must trigger a refresh.
     */
    public void setData(List<AudienceListModel> list){
        this.list = list;
    }

    public void addData(AudienceListModel model){
        list.add(model);
        // The new item is at the last index, size - 1.
        notifyItemInserted(list.size() - 1);
    }

    /**
     * Removes the row and rebinds the rows after it so their positions stay current. An exception,
     * such as a bad index, is swallowed and leaves the list unchanged. Example: removing position
     * 1 from 5 items leaves 4.
     */
    public void removeData(int pos){
        try {
            list.remove(pos);
            notifyItemRemoved(pos);
            notifyItemRangeChanged(pos, getItemCount());
        }catch (Exception e){

        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final CircleImageView audienceProfileImg;
        private final AppCompatTextView profileLevelTxt;
        private final AppCompatImageView premiumUserBadgeImg;
        private final AppCompatTextView audienceProfileName;
        /**
         * Filled by setupFrameWithGender together with the premium badge image.
         */
        private SVGAImageView svga_framePremiumBadge;
        private final AppCompatImageView tv_partyInvite;
        private final AppCompatImageView tv_partyInvited;
        private final AppCompatImageView profileLevelImg;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            audienceProfileImg = itemView.findViewById(R.id.audienceProfileImg);
            profileLevelTxt = itemView.findViewById(R.id.profileLevelTxt);
            premiumUserBadgeImg = itemView.findViewById(R.id.premiumUserBadgeImg);
            audienceProfileName = itemView.findViewById(R.id.audienceProfileName);
            svga_framePremiumBadge = itemView.findViewById(R.id.svga_framePremiumBadge);
            tv_partyInvite = itemView.findViewById(R.id.tv_partyInvite);
            tv_partyInvited = itemView.findViewById(R.id.tv_partyInvited);
            profileLevelImg = itemView.findViewById(R.id.profileLevelImg);
        }
    }

    /**
     * Parsing here falls back to 0, unlike the badge parse in onBindViewHolder. Any failure inside
     * frame setup is swallowed, so the row still binds.
     */
    private void setLevel(AudienceListModel model, MyViewHolder holder) {
        try {
            level = Integer.parseInt(model.level);
        } catch (Exception e) {
            level=0;
        }
        try {
            commonMethods.setupFrameWithGender(level,model.gender, holder.svga_framePremiumBadge, holder.premiumUserBadgeImg);
        } catch (Exception e) {
        }
    }

    /**
     * Maps a level to a charm badge in bands of five: 0 has its own image, 1 to 5 is the first
     * band, and 23 gives charm_lv21_25. Negative levels or levels above 50 return 0.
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
     * Same five-level bands as the female mapping, using the reach drawables. Levels outside 0 to
     * 50 return 0.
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
