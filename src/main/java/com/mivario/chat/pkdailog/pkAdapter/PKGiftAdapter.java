/*
 * Shows a fixed three-row ranking of PK gift senders in a RecyclerView, with each row filled from
 * the PKGift at the same index. onCreateViewHolder inflates one row layout and wraps it in a
 * ViewHolder that caches the avatar, rank and badge views. onBindViewHolder then fills those views
 * with the avatar picture or a placeholder, the rank number, and a badge whose colour is set for
 * the whole adapter by type.
 */
package com.mivario.chat.pkdailog.pkAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mivario.chat.R;
import com.mivario.chat.pkdailog.pkmodule.PKGift;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PKGiftAdapter extends RecyclerView.Adapter<PKGiftAdapter.ViewHolder> {

    Context context;
    List<PKGift> list;
    int type;

    public PKGiftAdapter(Context context, List<PKGift> list, int type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_pk_gift, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Glide replaces an earlier request on the same target view, so the placeholder load below
        // wins over this picture when the username is empty.
        Glide.with(context).load(list.get(position).getUserPic()).into(holder.iv_userImageGiftPK);

        // Positions start at 0, so row 0 shows rank "1" and row 2 shows "3".
        holder.tv_rank.setText(String.valueOf(position + 1));
        if(list.get(position).getUsername().isEmpty()) {
            Glide.with(context).load(R.drawable.pk_pic_empty).into(holder.iv_userImageGiftPK);
        }

        // A type of 0 picks the purple badge; any other value picks yellow.
        if(type == 0) {
            Glide.with(context).load(R.drawable.pk_rank_purple).into(holder.iv_icon);
        } else {
            Glide.with(context).load(R.drawable.pk_rank_yellow).into(holder.iv_icon);
        }
    }

    @Override
    public int getItemViewType(int i) {
        // Every row gets the same view type, and onCreateViewHolder ignores viewType, so one
        // layout serves all rows.
        return list.size();
    }

    @Override
    public int getItemCount() {
        // The row count is three whatever the list size, so binding reads indexes 0 to 2 and the
        // list must hold at least three entries.
        return 3;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        CircleImageView iv_userImageGiftPK;
        public ImageView iv_icon;
        TextView tv_rank;

        public ViewHolder(View itemView) {
            super(itemView);

            iv_userImageGiftPK = (CircleImageView) itemView.findViewById(R.id.iv_userImageGiftPK);
            iv_icon = (ImageView) itemView.findViewById(R.id.iv_icon);
            tv_rank = (TextView) itemView.findViewById(R.id.tv_rank);
        }
    }
}
