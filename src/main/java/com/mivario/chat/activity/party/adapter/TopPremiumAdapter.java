/*
 * Shows audience members as premium badges. Each row loads the member's image, a "Lv" level label
 * and a level-and-gender frame, and a click passes that member to a PremiumListener. addData and
 * removeData change the caller's list in place and notify the RecyclerView so rows rebind.
 */
package com.mivario.chat.activity.party.adapter;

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
import com.opensource.svgaplayer.SVGAImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class TopPremiumAdapter extends RecyclerView.Adapter<TopPremiumAdapter.MyViewHolder> {

    private final List<AudienceListModel> list;
    private final PremiumAnimationAdapter.PremiumListener listener;
    private final CommonMethods commonMethods;
    /**
     * Holds the level parsed during the latest setLevel call; each bind overwrites it.
     */
    int level;

    public TopPremiumAdapter(List<AudienceListModel> list, PremiumAnimationAdapter.PremiumListener listener) {
        this.list = list;
        this.listener = listener;
        commonMethods = new CommonMethods();
    }

    @NonNull
    @Override
    public TopPremiumAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_premium_user_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TopPremiumAdapter.MyViewHolder holder, int position) {

        AudienceListModel audienceListModel = list.get(position);
        // A null entry gets no image, text or click listener, so a recycled holder keeps whatever
        // it showed before.
        if (audienceListModel != null) {
            commonMethods.imageLoaderView(holder.premiumUserImg.getContext(),holder.premiumUserImg, audienceListModel.user_image);
            // The level string is shown as given; for example, level "12" displays "Lv12".
            String levelStr = "Lv" + audienceListModel.level;
            holder.premiumUserLevelTxt.setText(levelStr);
            setLevel(audienceListModel, holder);

            // A new listener is set on each bind and captures this row's model, so a rebound
            // holder reports its current member.
            holder.itemView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    listener.onPremiumClick(audienceListModel);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public int getPosition(AudienceListModel audienceListModel) {
        // Uses the model's equals and returns -1 when the member is not in the list.
        return list.indexOf(audienceListModel);
    }

    /**
     * Appends to the end and refreshes every row with notifyDataSetChanged, not just the new one.
     */
    public void addData(AudienceListModel audienceListModel) {
        list.add(audienceListModel);
        notifyDataSetChanged();
    }


    /**
     * After removal, the rows from position onward are marked changed so their positions update.
     * For example, removing index 2 from five entries notifies removal at 2, then range (2, 4). An
     * out-of-range index throws, and the exception is swallowed with no notify call.
     */
    public void removeData(int position) {
        try {
            list.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, getItemCount());
        } catch (Exception ignored) {
        }
    }

    /**
     * A null or non-numeric level parses to 0, for example "abc" becomes 0. Any exception from
     * setting up the frame is swallowed, so the row still shows its image and label.
     */
    private void setLevel(AudienceListModel audienceListModel, TopPremiumAdapter.MyViewHolder holder) {
        try {
            level = Integer.parseInt(audienceListModel.level);
        } catch (Exception e) {
            level = 0;
        }
        try {
            commonMethods.setupFrameWithGender(level, audienceListModel.gender,holder.svga_framePremiumBadge, holder.premiumUserBadgeImg);
        } catch (Exception e) {
        }
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final CircleImageView premiumUserImg;
        private final AppCompatTextView premiumUserLevelTxt;
        private final AppCompatImageView premiumUserBadgeImg;
        private SVGAImageView svga_framePremiumBadge;

        public MyViewHolder(View itemView) {
            super(itemView);
            premiumUserImg = itemView.findViewById(R.id.premiumUserImg);
            premiumUserLevelTxt = itemView.findViewById(R.id.premiumUserLevelTxt);
            premiumUserBadgeImg = itemView.findViewById(R.id.premiumUserBadgeImg);
            svga_framePremiumBadge = itemView.findViewById(R.id.svga_framePremiumBadge);
        }
    }
}
