/*
 * Lists candidate hosts for a PK session inside NewZBroadActivity, showing each host's first
 * profile image and name. Tapping a row's send-request text records that host's profile id with
 * the activity. It then asks the activity to join the host's broadcast channel, using the host's
 * channel name and first image. The adapter's channelName and the session's own profile picture
 * are put into a JSON payload and wrapped in a PKRequest.
 */
package com.mivario.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mivario.chat.R;
import com.mivario.chat.newZBroad.NewZBroadActivity;
import com.mivario.chat.response.PKList.PKListData;
import com.mivario.chat.response.PKList.request.PKRequest;
import com.mivario.chat.utils.SessionManager;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PKListAdapter extends RecyclerView.Adapter<PKListAdapter.ViewHolder> {

    Context context;
    List<PKListData> list;
    String channelName;
    NewZBroadActivity newZBroadActivity;


    public PKListAdapter(Context context, List<PKListData> list, String channelName, NewZBroadActivity newZBroadActivity) {
        this.context = context;
        this.list = list;
        this.channelName = channelName;
        this.newZBroadActivity = newZBroadActivity;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * These lookups are field initialisers, which run right after super(itemView) in the
         * constructor, so itemView is already set when they execute.
         */
        ImageView user_image = itemView.findViewById(R.id.user_image);
        TextView tv_detailName = itemView.findViewById(R.id.tv_detailName);
        TextView tv_sendRequest = itemView.findViewById(R.id.tv_sendRequest);

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.broadaudiprofile_listing_detail
                , parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Any exception here is swallowed, for example get(0) on an empty profile image list, so
        // the row still shows its name without an image.
        try {
            Glide.with(context)
                    .load(list.get(position).getProfileImages().get(0).getImageName())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.ic_photo_library_gray_100dp)
                            .error(R.drawable.ic_photo_library_gray_100dp))
                    .into(holder.user_image);
        }
        catch (Exception e) {

        }

        holder.tv_detailName.setText(list.get(position).getName());

        holder.tv_sendRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The payload pairs this adapter's channelName with the current user's profile
                // picture stored in SessionManager.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("channelName", channelName);
                    jsonObject.put("profilePic", new SessionManager(context).getUserProfilepic());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // All steps share one try block. If the host has no broadcast info or no profile
                // image, the exception is printed and loginInNewRoom does not run, though
                // getPkHostId has already run by then.
                try {
                    String data = jsonObject.toString();
                    PKRequest pkRequest = new PKRequest(String.valueOf(list.get(position).getProfileId()), "PKREQUEST", data);
                    newZBroadActivity.getPkHostId(String.valueOf(list.get(position).getProfileId()));
                    newZBroadActivity.loginInNewRoom(list.get(position).getGetBroadCastAvailable().getChannelName()
                            , list.get(position).getProfileImages().get(0).getImageName(), String.valueOf(list.get(position).getProfileId()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return list.size();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
