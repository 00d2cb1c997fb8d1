/*
 * Binds one RecyclerView row per party audience member, showing photo, name, a gender-specific
 * level badge and premium frame, and, only when the viewer is the owner, an invite or invited
 * icon. Clicks go to an AudienceInviteListener: a row tap reports the member, and an invite tap
 * records the member in the adapter's invited set and in the caller's expiry map, then passes both
 * along. The seat-lock flag is read at click time rather than bind time. setData, addData and
 * removeData change the backing list; only the last two notify the view.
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

public class AudienceListAdapter extends RecyclerView.Adapter<AudienceListAdapter.MyViewHolder> {

    /**
     * Backing rows; addData and removeData change it in place, so it must be a mutable list.
     */
    private List<AudienceListModel> list;
    private final CommonMethods commonMethods;
    private AudienceInviteListener listener;
    /**
     * Unboxed in onBind, so it must not be null; when false no row shows either invite icon.
     */
    private Boolean isOwner;
    private String ownerId;
    private HashSet<String> invitedList;
    /**
     * Member id to a time in milliseconds, set on invite to 30 seconds after the click; this is
     * the caller's map, written in place and handed back through inviteByHost.
     */
    private HashMap<String, Long> invitedListInfo;
    /**
     * Ids that count as already in the party; these rows show the invited icon and no invite
     * button.
     */
    private HashSet<String> memberParty;
    private Boolean allSeatsLocked;

    /**
     * Scratch value written by setLevel on every bind; it holds only the last row bound.
     */
    int level;

    public AudienceListAdapter(List<AudienceListModel> list, Boolean isOwner, String ownerId, AudienceInviteListener listener, HashSet<String> invitedList, HashMap<String, Long> invitedListInfo, HashSet<String> memberParty, Boolean allSeatsLocked) {
        this.list = list;
        Log.e("ListoFAudienceParty2", new Gson().toJson(list));

        commonMethods = new CommonMethods();
        this.isOwner = isOwner;
        this.ownerId = ownerId;
        this.listener = listener;
        this.invitedList = new HashSet<>();
        this.invitedListInfo = invitedListInfo;
        this.memberParty = memberParty;
        this.allSeatsLocked = allSeatsLocked;

    }

    @NonNull
    @Override
    public AudienceListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.audience_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override

    public void onBindViewHolder(@NonNull AudienceListAdapter.MyViewHolder holder, int position) {
        AudienceListModel model = list.get(position);
        if (model != null) {

            Log.e("ListoFAudienceParty2", position + " " + list.get(position).user_name);

            // Neither icon shows when the viewer is not the owner or the row is the owner's own
            // entry; user_id must not be null here.
            if (!isOwner || list.get(position).user_id.equals(ownerId)) {
                holder.tv_partyInvite.setVisibility(View.GONE);
                holder.tv_partyInvited.setVisibility(View.GONE);
            } else {
                // Both icons are set in every branch because recycled holders keep whatever
                // visibility the previous row left.
                if (invitedList.contains(model.user_id) || memberParty.contains(model.user_id)) {
                    Log.e("InvitedByHost", "Yes" + invitedListInfo.get(model.user_id) + " " + System.currentTimeMillis());

                    holder.tv_partyInvite.setVisibility(View.GONE);
                    holder.tv_partyInvited.setVisibility(View.VISIBLE);
                } else {
                    Log.e("InvitedByHost", "No");

                    holder.tv_partyInvite.setVisibility(View.VISIBLE);
                    holder.tv_partyInvited.setVisibility(View.GONE);
                }
            }

            commonMethods.imageLoaderView(holder.audienceProfileImg.getContext(), holder.audienceProfileImg, model.user_image);
            // The badge set follows gender: female uses the charm images, male the reach images,
            // anything else the level-zero reach image. For example a female at level "23" gets
            // charm_lv21_25.
            switch (model.gender) {
                case "female":
                    holder.profileLevelImg.setImageResource(getFemaleLevelImage(Integer.parseInt(model.level)));
                    break;
                case "male":
                    holder.profileLevelImg.setImageResource(getMaleLevelImage(Integer.parseInt(model.level)));
                    break;
                default:
                    holder.profileLevelImg.setImageResource(R.drawable.reach_lv0);
                    break;
            }
            holder.profileLevelTxt.setText("  " + model.level);

            setLevel(model, holder);
            holder.audienceProfileName.setText(model.user_name);

            // A new listener is set on each bind so the closure captures this row's model and
            // holder.
            holder.tv_partyInvite.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Read when clicked, not when bound, so the latest value from seatLockedCheck
                    // applies without a rebind.
                    if (allSeatsLocked) {
                        Toast.makeText(v.getContext(), "All seats are Locked in Party!", Toast.LENGTH_SHORT).show();
                    } else {
                        // Icons flip at once, before the listener runs, so the row shows invited
                        // without waiting for a rebind.
                        holder.tv_partyInvite.setVisibility(View.GONE);
                        holder.tv_partyInvited.setVisibility(View.VISIBLE);

                        invitedList.add(model.user_id);
                        // Stores an expiry 30000 ms after the click: a click at 1,000,000 ms
                        // stores 1,030,000.
                        invitedListInfo.put(model.user_id, 30000 + System.currentTimeMillis());

                        listener.inviteByHost(model, invitedList, invitedListInfo);
                    }

                }
            });

            // Tapping the invited icon does nothing.
            holder.tv_partyInvited.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {

                }
            });

            holder.itemView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    listener.onAudienceClick(model);
                }
            });

        }
    }

    public void seatLockedCheck(Boolean locked) {
        this.allSeatsLocked = locked;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up by the model's equals; returns -1 when the model is not in the list.
     */
    public int getPosition(AudienceListModel audienceListModel) {
        return list.indexOf(audienceListModel);
    }

    /**
     * Swaps the list reference without notifying, so the caller must trigger a refresh such as
     * notifyDataSetChanged for the view to match.
     */
    public void setData(List<AudienceListModel> list) {
        this.list = list;
    }

    public void addData(AudienceListModel audienceListModel) {
        list.add(audienceListModel);
        // Notifies the new last index, which is size minus one after the append.
        notifyItemInserted(list.size() - 1);
    }


    public void removeData(int position) {
        try {
            list.remove(position);
            notifyItemRemoved(position);
            // Rows after the removed one shift down by one, so the range change rebinds them with
            // their new positions; a bad index or an immutable list throws inside the try and is
            // dropped with no notification.
            notifyItemRangeChanged(position, getItemCount());
        } catch (Exception ignored) {

        }

    }

    /**
     * Parses the level again for the premium frame, falling back to 0 when the text is not a
     * number, and drops any error from setting up the frame so the row still binds.
     */
    private void setLevel(AudienceListModel audienceWithGiftModel, MyViewHolder holder) {

        try {
            level = Integer.parseInt(audienceWithGiftModel.level);
        } catch (Exception ignored) {
            level = 0;
        }

        try {
            commonMethods.setupFrameWithGender(level, audienceWithGiftModel.gender, holder.svga_framePremiumBadge, holder.premiumUserBadgeImg);
        } catch (Exception ignored) {
        }

    }

    /**
     * Maps a charm level to a badge in bands of five: 0 alone, then 1 to 5, 6 to 10, up to 46 to
     * 50; anything below 0 or above 50 returns 0. For example 6 falls in the 6 to 10 band.
     */
    public int getFemaleLevelImage(int level) {
        if (level == 0) {
            return R.drawable.charm_lv0;
        } else if (level > 0 && level <= 5) {
            return R.drawable.charm_lv1_5;
        } else if (level > 5 && level <= 10) {
            return R.drawable.charm_lv6_10;
        } else if (level > 10 && level <= 15) {
            return R.drawable.charm_lv11_15;
        } else if (level > 15 && level <= 20) {
            return R.drawable.charm_lv16_20;
        } else if (level > 20 && level <= 25) {
            return R.drawable.charm_lv21_25;
        } else if (level > 25 && level <= 30) {
            return R.drawable.charm_lv26_30;
        } else if (level > 30 && level <= 35) {
            return R.drawable.charm_lv31_35;
        } else if (level > 35 && level <= 40) {
            return R.drawable.charm_lv36_40;
        } else if (level > 40 && level <= 45) {
            return R.drawable.charm_lv41_45;
        } else if (level > 45 && level <= 50) {
            return R.drawable.charm__lv46_50;
        }
        return 0;
    }

    /**
     * Same banding as getFemaleLevelImage using the reach images; 50 maps to reach_lv45_50 and 51
     * returns 0.
     */
    public int getMaleLevelImage(int level) {
        if (level == 0) {
            return R.drawable.reach_lv0;
        } else if (level > 0 && level <= 5) {
            return R.drawable.reach_lv1_5;
        } else if (level > 5 && level <= 10) {
            return R.drawable.reach_lv6_10;
        } else if (level > 10 && level <= 15) {
            return R.drawable.reach_lv11_15;
        } else if (level > 15 && level <= 20) {
            return R.drawable.reach_lv16_20;
        } else if (level > 20 && level <= 25) {
            return R.drawable.reach_lv21_25;
        } else if (level > 25 && level <= 30) {
            return R.drawable.reach_lv26_30;
        } else if (level > 30 && level <= 35) {
            return R.drawable.reach_lv31_35;
        } else if (level > 35 && level <= 40) {
            return R.drawable.reach_lv36_40;
        } else if (level > 40 && level <= 45) {
            return R.drawable.reach_lv41_45;
        } else if (level > 45 && level <= 50) {
            return R.drawable.reach_lv45_50;
        }
        return 0;
    }


    /**
     * Looks up each row view once at creation so binding does not search the layout again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final CircleImageView audienceProfileImg;
        private final AppCompatTextView profileLevelTxt;
        private final AppCompatTextView audienceProfileName;
        private final AppCompatImageView tv_partyInvite;
        private final AppCompatImageView tv_partyInvited;
        private final AppCompatImageView profileLevelImg;
        private SVGAImageView svga_framePremiumBadge;
        private final AppCompatImageView premiumUserBadgeImg;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            audienceProfileImg = itemView.findViewById(R.id.audienceProfileImg);
            profileLevelTxt = itemView.findViewById(R.id.profileLevelTxt);
            premiumUserBadgeImg = itemView.findViewById(R.id.premiumUserBadgeImg);
            audienceProfileName = itemView.findViewById(R.id.audienceProfileName);
            svga_framePremiumBadge=itemView.findViewById(R.id.svga_framePremiumBadge);
            tv_partyInvite = itemView.findViewById(R.id.tv_partyInvite);
            tv_partyInvited = itemView.findViewById(R.id.tv_partyInvited);
            profileLevelImg = itemView.findViewById(R.id.profileLevelImg);


        }
    }
}
