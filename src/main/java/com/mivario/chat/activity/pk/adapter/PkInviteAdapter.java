/*
 * Lists live PK hosts who can be invited. Each row shows the host's image and name, plus a
 * send-request button. The button packs the host's fields into a PkInviteModel tagged "PK" and
 * passes it to PKInviteListListener.onInviteClick with false. The list is held by reference, and
 * its size is the row count.
 */
package com.mivario.chat.activity.pk.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mivario.chat.R;
import com.mivario.chat.activity.pk.dialogfragment.PkInviteDialogFragment;
import com.mivario.chat.activity.pk.model.PkInviteModel;
import com.mivario.chat.response.PKList.LivePKListResponse;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PkInviteAdapter extends RecyclerView.Adapter<PkInviteAdapter.MyViewHolder> {

    private Activity activity;
    private List<LivePKListResponse.PKData> inviteList;
    private PkInviteDialogFragment.PKInviteListListener listener;
    public PkInviteAdapter(Activity activity, List<LivePKListResponse.PKData> inviteList,
                           PkInviteDialogFragment.PKInviteListListener listener) {
        this.activity = activity;
        this.inviteList = inviteList;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pk_invite_item_layout, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        LivePKListResponse.PKData item = inviteList.get(position);
        // The Glide call is wrapped in a try block so that a failure to start the load is ignored
        // and the name below is still set. The placeholder and the error image are the same
        // drawable.
        try {
            Glide.with(activity).load(item.profile_image)
                    .apply(new RequestOptions().placeholder(R.drawable.ic_photo_library_gray_100dp)
                            .error(R.drawable.ic_photo_library_gray_100dp))
                    .into(holder.user_image);
        } catch (Exception ignore) {
        }
        holder.tv_detailName.setText(item.name);
        // A new listener replaces the old one on each bind. The lambda captures this bind's item,
        // so a recycled row sends the host it now shows.
        holder.tv_sendRequest.setOnClickListener(v -> {

            // The numeric fields become Strings by concatenation with an empty string, and two
            // arguments are passed as empty strings.
            PkInviteModel model = new PkInviteModel(""+item.profile_id, ""+item.id, item.name,
                    item.dob, item.profile_image, "", item.city, "",
                    ""+item.call_rate, ""+item.level, "PK");
            listener.onInviteClick(model,false);
        });
    }

    @Override
    public int getItemCount() {
        return inviteList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        CircleImageView user_image;
        AppCompatTextView tv_detailName, tv_sendRequest;

        public MyViewHolder(View v) {
            super(v);
            user_image = v.findViewById(R.id.user_image);
            tv_detailName = v.findViewById(R.id.tv_detailName);
            tv_sendRequest = v.findViewById(R.id.tv_sendRequest);
        }
    }
}
