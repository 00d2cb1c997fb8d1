/*
 * Lists incoming PK requests. Each row shows the sender's name, the profile image loaded through
 * CommonMethods, and the pkanimation drawable loaded with Glide. Tapping a row passes that request
 * and its current adapter position to PKRequestListener.onAcceptCall. The list is held by
 * reference, so the caller owns it and must notify the adapter after changing it.
 */
package com.mivario.chat.activity.pk.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mivario.chat.R;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.activity.pk.listener.PKRequestListener;
import com.mivario.chat.activity.pk.model.CallDetailsModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MultiPKRequestAdapter extends RecyclerView.Adapter<MultiPKRequestAdapter.MyViewHolder> {
    private final Context context;
    private final List<CallDetailsModel> list;
    private final PKRequestListener listener;
    /**
     * One CommonMethods instance serves every binding of this adapter.
     */
    private final CommonMethods commonMethods;
    public MultiPKRequestAdapter(Context context, List<CallDetailsModel> list, PKRequestListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
        commonMethods = new CommonMethods();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_multi_pk_request_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.userName.setText(list.get(position).getFrom_user_name());
        String image = list.get(position).getFrom_user_profile();
        Log.e("Check_DataPK","MultiPKRequestAdapter onBindViewHolder Name : "+list.get(position).getFrom_user_name());
        // Each model needs a non-null from_user_profile, since toString() dereferences it before
        // loading.
        commonMethods.imageLoaderView( context, holder.userImg, image.toString());

        // The application context ties this Glide request to the app's lifecycle rather than the
        // screen's. thumbnail(0.4f) first shows a version at 40% size while the full drawable
        // loads.
        Glide.with(context.getApplicationContext())
                .load(R.drawable.pkanimation)
                .thumbnail(0.4f)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.pkAnimImg);

        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, not taken from the bound position, so a row that
            // has moved still reports its current index. -1 (NO_POSITION) means the row is leaving
            // the adapter, so the click is ignored.
            if(list.size() > 0 && holder.getAbsoluteAdapterPosition() != -1){
                CallDetailsModel callDetailsModel = list.get(holder.getAbsoluteAdapterPosition());
                listener.onAcceptCall(callDetailsModel, holder.getAbsoluteAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView userImg;
        private AppCompatTextView userName;
        private AppCompatImageView pkAnimImg;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            userImg =  itemView.findViewById(R.id.userImg);
            userName = itemView.findViewById(R.id.userName);
            pkAnimImg = itemView.findViewById(R.id.pkAnimImg);
        }
    }
}
