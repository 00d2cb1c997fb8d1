/*
 * Shows the top gifting users of a PK, at most three rows, each with a profile picture and a rank
 * badge. Pictures fall back to pk_pic_empty when the URL is missing or fails. The badge is chosen
 * by list order: row 0 gets pk_rank_1, row 1 gets pk_rank_2 and row 2 gets pk_rank_3. The badge is
 * shown only when the user's type is non-zero. The list is held by reference, so the caller must
 * notify the adapter after changing it.
 */
package com.mivario.chat.activity.pk.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mivario.chat.R;
import com.mivario.chat.activity.pk.model.PKGiftedUserModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PKGiftedUserAdapter extends RecyclerView.Adapter<PKGiftedUserAdapter.ViewHolder> {
    Context context;
    List<PKGiftedUserModel> list;
    public PKGiftedUserAdapter(Context context, List<PKGiftedUserModel> list){
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_pk_gift_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PKGiftedUserModel giftUser = list.get(position);
        // A null entry, or a null or empty image, goes to the else branch and gets the
        // empty-picture drawable directly. A URL that fails to load shows the same drawable
        // through error().
        if (giftUser != null && giftUser.getUserImage() != null && !giftUser.getUserImage().isEmpty()) {
            Glide.with(context).load(giftUser.getUserImage()).error(R.drawable.pk_pic_empty)
                    .placeholder(R.drawable.pk_pic_empty).into(holder.giftUserImg);
        } else {
            Glide.with(context).load(R.drawable.pk_pic_empty).into(holder.giftUserImg);
        }

        // Unlike the check above, this dereferences giftUser directly, so entries must be non-null
        // by the time they get here. Type 0 hides the badge; any other value shows it.
        holder.giftBadge.setVisibility(giftUser.getType() != 0 ? View.VISIBLE : View.GONE);
        Log.e("Check_GiftUserType", "Type : "+giftUser.getType()+" position : "+position);

        // The badge image is loaded even when the badge is GONE, so it is already set if the row
        // is later rebound with a non-zero type.
        switch (position){
            case 0:
                Glide.with(context).load(R.drawable.pk_rank_1)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.giftBadge);
                break;

            case 1:
                Glide.with(context).load(R.drawable.pk_rank_2)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.giftBadge);
                break;

            case 2:
                Glide.with(context).load(R.drawable.pk_rank_3)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.giftBadge);
                break;

            default:
                Glide.with(context).load(R.drawable.pk_rank_mvp)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.giftBadge);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every row gets the same view type, equal to the list size. After the size changes,
        // holders made under the old type are not reused for the new one.
        return list.size();
    }

    @Override
    public int getItemCount() {
        // Caps the rows at three: five users show 3 rows, and two users show 2.
        return list.size() < 3 ? list.size() : 3;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView giftUserImg;
        AppCompatImageView giftBadge;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            giftUserImg = itemView.findViewById(R.id.giftUserImg);
            giftBadge = itemView.findViewById(R.id.giftBadge);
        }
    }
}
