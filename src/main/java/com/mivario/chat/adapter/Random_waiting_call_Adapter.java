/*
 * Lists users waiting for a random call, showing each one's name, level, wallet balance and photo.
 * Tapping a row's accept button posts that row's WaitingCallModel on the default EventBus and then
 * calls the listener with true. The adapter also implements ApiResponseInterface. On a 200
 * response holding a GenerateCallResponce, it opens the random video call activity with the token
 * and unique id from that response, and fills the receiver extras from the static clicked-profile
 * fields.
 */
package com.mivario.chat.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.mivario.chat.R;
import com.mivario.chat.model.WaitingCallModel;
import com.mivario.chat.response.GenerateCallResponce.GenerateCallResponce;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.store.Utils;
import com.mivario.chat.zegocall.ZVideoChatActivity_Random;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class Random_waiting_call_Adapter extends RecyclerView.Adapter<Random_waiting_call_Adapter.MyViewHolder> implements ApiResponseInterface {

    Context context;
    List<WaitingCallModel> waitingCallModelArrayList;
ApiManager apiManager;
String callRate="1";
String remGiftCard="5000";
String freeSeconds= "60";
    /**
     * Static, so every instance of this adapter shares them. isSuccess reads them for the receiver
     * id, name and image extras of the call intent.
     */
    static String profileIdClicked, userNameClicked, profilePicClicked;
    private final OnItemClickListener listener;


    public interface OnItemClickListener{
        void onItemClick(Boolean isSelected);
    }
    public Random_waiting_call_Adapter(Context context, List<WaitingCallModel> waitingCallModelArrayList,OnItemClickListener listener) {
        this.context = context;
        this.waitingCallModelArrayList = waitingCallModelArrayList;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.waiting_call_card, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // A new ApiManager is built on each bind with this adapter as its callback, so the
        // responses it delivers arrive in isSuccess and isError.
        apiManager = new ApiManager(context,this);

       String pid = waitingCallModelArrayList.get(position).getPid();
        String diamondCount = waitingCallModelArrayList.get(position).getWallet_balance();
        String name =  waitingCallModelArrayList.get(position).getName();
        String profilePic = waitingCallModelArrayList.get(position).getProfilePic();
        String uid =  waitingCallModelArrayList.get(position).getUid();

        holder.name.setText(waitingCallModelArrayList.get(position).getName());
        holder.level_count.setText("Level "+waitingCallModelArrayList.get(position).getLevel());
        holder.diamond_count.setText(waitingCallModelArrayList.get(position).getWallet_balance());
        Glide.with(context).load(waitingCallModelArrayList.get(position).getProfilePic()).into(holder.profile_pic);

        // Captured at bind time, so a click posts the model of the row bound here rather than
        // looking it up by position when tapped.
        WaitingCallModel waitingCallModel = waitingCallModelArrayList.get(position);
        holder.btn_call_accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model goes out on EventBus first and the listener only gets true, so any
                // code that needs the chosen row's data must subscribe to the event.
                EventBus.getDefault().post(waitingCallModel);
                listener.onItemClick(true);
            }
        });
    }

    @Override
    public int getItemCount() {
        return waitingCallModelArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView btn_call_accept;
        ImageView profile_pic;
        TextView name, level_count, diamond_count;
        public MyViewHolder(View v) {
            super(v);

            name = v.findViewById(R.id.name);
            profile_pic = v.findViewById(R.id.profile_pic);
            diamond_count = v.findViewById(R.id.diamond_count);
            level_count = v.findViewById(R.id.level_count);
            btn_call_accept = v.findViewById(R.id.btn_call_accept);
        }
    }

    @Override
    public void isSuccess(Object response, int code) {
        // Only code 200 is handled and other codes do nothing. The cast requires the response to
        // be a GenerateCallResponce.
        if (code == 200) {
            GenerateCallResponce generateCallResponce = (GenerateCallResponce) response;

            int calltbalance = generateCallResponce.getResult().getPoints().getTotalPoint().intValue();
            Float.parseFloat(callRate);
            // The context must be an Activity for this cast. When the utility returns false, no
            // call screen is opened.
            if (!Utils.Companion.closePartyPipIfOpen((Activity) context)) {
                return;
            }
            Intent intent = new Intent(context, ZVideoChatActivity_Random.class);
            intent.putExtra("TOKEN", generateCallResponce.getResult().getData().getSenderChannelName().getToken().getToken());
            intent.putExtra("UNIQUE_ID", generateCallResponce.getResult().getData().getUniqueId());
            // The conversation id extra is a fixed string, not a value taken from the response.
            intent.putExtra("converID", "convId");
            intent.putExtra("ID", String.valueOf(profileIdClicked));
            intent.putExtra("receiver_name", userNameClicked);
            intent.putExtra("receiver_image", profilePicClicked);
            ActivityUtils.startActivity(intent);
        }
    }

    @Override
    public void isError(String error) {

    }

}
