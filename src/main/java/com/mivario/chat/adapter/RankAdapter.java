/*
 * Binds a list of top receivers into ranking rows that show position, circular profile image,
 * name, coin total and level. The list is kept by reference and may be null, in which case the
 * adapter reports no rows. Any exception while binding a row, such as a null user, is caught and
 * leaves the rest of that row as inflated.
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

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mivario.chat.R;
import com.mivario.chat.response.TopReceiver.TopReceiverResult;

import java.util.List;

public class RankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<TopReceiverResult> list;
    Context context;
    public RankAdapter(Context context, List<TopReceiverResult> list) {
        this.context = context;
        this.list = list;

    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rank_layout,parent,false);
        return new myViewHolder(view);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            myViewHolder holder1 = (myViewHolder) holder;
            // Only the first profile image is used. A user with no images loads nothing and gets
            // the default drawable. The placeholder and error drawables cover loading and failed
            // loads.
            Glide.with(context).load(list.get(position).getUserId().getProfileImages() == null || list.get(position).getUserId().getProfileImages().isEmpty() ? null : list.get(position).getUserId().getProfileImages().get(0).getImageName()).apply(new RequestOptions().placeholder(R.drawable.default_profile).error(R.drawable.default_profile).circleCrop()).into(holder1.user_image);
            holder1.user_name.setText(list.get(position).getUserId().getName());
            holder1.total_coin.setText(list.get(position).getTotalCoins());
            holder1.tv_level.setText("Lv "+list.get(position).getUserId().getLevel());
            // The shown rank is position plus 3. The first row reads "3rd" and later rows use
            // "th", e.g. position 1 gives "4th" and position 7 gives "10th".
            if (position == 0) {
                String button_name = Integer.toString(position + 3) + "rd";
                holder1.tv_position.setText(button_name);
            } else if (position != 0) {
                String button_name = Integer.toString(position + 3) + "th";
                holder1.tv_position.setText(button_name);
            }
        }catch (Exception e){

        }
    }

    @Override
    public int getItemCount() {
        // Logs the count at error level each time RecyclerView asks for it.
        Log.e("RankAdapterData", "RankAdapterDataList " + (list == null ? 0 : list.size()));
        // A null list counts as empty, so onBindViewHolder is never called and never reads it.
        return list == null ? 0 : list.size();
    }
    /**
     * Holds the rank row's views, found once when the row is inflated.
     */
    public class myViewHolder extends RecyclerView.ViewHolder {
        TextView tv_position;
        ImageView user_image;
        TextView tv_level;
        TextView user_name;
        TextView total_coin;
        RelativeLayout main_container;

        public myViewHolder(View itemView) {
            super(itemView);
            tv_position = itemView.findViewById(R.id.tv_position);
            user_image = itemView.findViewById(R.id.user_image);
            tv_level=itemView.findViewById(R.id.tv_level);
            user_name =  itemView.findViewById(R.id.user_name);
            total_coin = itemView.findViewById(R.id.total_coin);
            main_container = itemView.findViewById(R.id.main_container);
        }
    }
}
