/*
 * Fills a ranking list of top givers. Each row shows a round profile picture, the giver's name,
 * the coin total and a rank label. Labels begin at third place: adapter position 0 reads 3rd, and
 * each later row reads its position plus 3 followed by th. The view holder only looks up the row's
 * views, and binding reads straight from the shared list by position.
 */
package com.mivario.chat.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mivario.chat.R;
import com.mivario.chat.response.TopReceiver.TopGiverResult;

import java.util.List;

public class TopGiverAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    List<TopGiverResult> list;

    public TopGiverAdapter(Context context, List<TopGiverResult> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rank_layout, parent, false);

        // Every row uses myViewHolder, which is what lets onBindViewHolder cast the holder without
        // checking.
        return new myViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any failure while binding is swallowed. The row is then left partly bound.
        try {
            myViewHolder mholder = (myViewHolder) holder;
            // Loads the first profile image name, or null when the image list is null or empty.
            // For a null model Glide shows the error drawable, here the same default_profile as
            // the placeholder. circleCrop rounds the picture.
            Glide.with(context).load(list.get(position).getUserId().getProfileImages() == null || list.get(position).getUserId().getProfileImages().isEmpty() ? null : list.get(position).getUserId().getProfileImages().get(0).getImageName())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.default_profile)
                            .error(R.drawable.default_profile)
                            .circleCrop()).into(mholder.user_image);
            mholder.user_name.setText(list.get(position).getUserId().getName());
            mholder.total_coin.setText(list.get(position).getTotalCoins());
            if (position == 0) {
                // Example: position 0 shows 3rd, position 1 shows 4th, and position 5 shows 8th.
                mholder.tv_position.setText(Integer.toString(position + 3) + "rd");
            } else if (position != 0) {
                mholder.tv_position.setText(Integer.toString(position + 3) + "th");
            }
        } catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        Log.e("RankAdapterData", "RankAdapterDataList " + (list == null ? 0 : list.size()));
        // A null list reports zero rows instead of throwing. Each call also logs the count.
        return list == null ? 0 : list.size();
    }

    public class myViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout main_container;
        TextView tv_position, user_name, tv_level, total_coin;
        ImageView user_image;

        /**
         * Looks up each row view once per inflated layout, so binding avoids repeated findViewById
         * calls.
         */
        public myViewHolder(View itemView) {
            super(itemView);
            tv_position = itemView.findViewById(R.id.tv_position);
            user_image = itemView.findViewById(R.id.user_image);
            tv_level = itemView.findViewById(R.id.tv_level);
            user_name = itemView.findViewById(R.id.user_name);
            total_coin = itemView.findViewById(R.id.total_coin);
            main_container = itemView.findViewById(R.id.main_container);
        }
    }
}
