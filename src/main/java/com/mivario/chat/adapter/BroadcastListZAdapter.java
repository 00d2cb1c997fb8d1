/*
 * Shows a grid of hosts from HostListData, each cell with image, name, city and a badge taken from
 * the host's broadstatus. Tapping the image reads that badge text at tap time. Offline, Online or
 * Busy opens ViewProfile; any other text joins the host's stream. The stream screen depends on
 * swipeStatus, read once in the constructor. A value of "0" opens RollStreamActivity for the
 * single host. Any other value opens ZegoNewLiveActivity with a window of neighbouring hosts
 * serialized as JSON.
 */
package com.mivario.chat.adapter;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.mivario.chat.activity.RollStreamActivity;
import com.mivario.chat.activity.ViewProfile;
import com.mivario.chat.activity.live.ZegoNewLiveActivity;
import com.mivario.chat.response.HostListData.HostListData;
import com.mivario.chat.response.live.LiveHostBroadData;
import com.mivario.chat.store.Utils;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;
import com.google.gson.Gson;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("rawtypes")
public class BroadcastListZAdapter extends RecyclerView.Adapter<BroadcastListZAdapter.myViewHolder> {

    private static final int ITEM = 0;
    private static final int LOADING = 1;
    Context context;
    /**
     * Passed through unchanged as the "tab" extra when ZegoNewLiveActivity is launched.
     */
    String type;
    List<HostListData> list;
    private boolean isLoadingAdded = false;
    private boolean retryPageLoad = false;
    /**
     * Read once at construction, so a later change to the stored swipe-up preference only affects
     * adapters created afterwards.
     */
    String swipeStatus = "";

    public BroadcastListZAdapter(Context context, List<HostListData> list, String type) {
        this.context = context;
        this.list = list;
        this.type= type;
        SessionManager sessionManager = new SessionManager(context);
        swipeStatus = sessionManager.getSwipeUp();
    }

    @NonNull
    @NotNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.broaduser_gridview, parent, false);
        return new myViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull BroadcastListZAdapter.myViewHolder holder, int position) {
        // Recycling is off so each holder keeps the listener and badge state set for its own
        // position. The listener captures position at bind time.
        holder.setIsRecyclable(false);
        try {
            Glide.with(context).load(list.get(position).getProfileImage()).into(holder.user_image);
            holder.user_name.setText(list.get(position).getName());
            holder.countryDisplay.setText(list.get(position).getCity());


            holder.user_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast requires context to be an Activity. A false return from
                    // closePartyPipIfOpen stops the tap before any navigation.
                    if(!Utils.Companion.closePartyPipIfOpen((Activity) context))return;

                    if (holder.is_online.getText().toString().equals("Offline") || holder.is_online.getText().toString().equals("Online") ||
                            holder.is_online.getText().toString().equals("Busy")) {
                        Intent view = new Intent(context, ViewProfile.class);
                        Bundle b2 = new Bundle();
                        b2.putSerializable("id", list.get(position).getId());
                        b2.putSerializable("profileId", list.get(position).getProfileId());
                        view.putExtras(b2);
                        ActivityOptions options = ActivityOptions.makeCustomAnimation(context, R.anim.slide_in_right, R.anim.simple_animation);
                        context.startActivity(view, options.toBundle());
                    } else {
                        if (swipeStatus.equals("0")) {
                            // broadCastID and userPID both carry the host's id, while hostID
                            // carries its profile id; callRate is sent as text.
                            context.startActivity(new Intent(context, RollStreamActivity.class)
                                    .putExtra("broadCastID", String.valueOf(list.get(position).getId())).putExtra("hostName", list.get(position).getName())
                                    .putExtra("hostImage", list.get(position).getProfileImage()).putExtra("channelName", list.get(position).getBroadChannelName())
                                    .putExtra("hostID", String.valueOf(list.get(position).getProfileId())).putExtra("userPID", String.valueOf(list.get(position).getId()))
                                    .putExtra("callRate", String.valueOf(list.get(position).getNewCallRate())));
                        } else {

                            SessionManager sessionManager = new SessionManager(context);
                            // Records the "audi" broadcast type in the session before launching
                            // the live screen.
                            sessionManager.setUserBroadtype("audi");

                            String channelName = list.get(position).getBroadChannelName();
                            String broadcastId = String.valueOf(list.get(position).getId());
                            String profileId = String.valueOf(list.get(position).getProfileId());
                            // This repeats getId(), so hostPID and broadCastID end up with the
                            // same value.
                            String broadCastPId = String.valueOf(list.get(position).getId());
                            String hostName = list.get(position).getName();
                            String callRate = String.valueOf(list.get(position).getNewCallRate());
                            String hostImage = list.get(position).getProfileImage();


                            List<LiveHostBroadData.Data> hostDataList = new ArrayList<>();
                            int range = 5;
                            int startIndex = position - range;
                            List<HostListData> batchedDataList = new ArrayList<>();

                            // Pass a window of up to 20 hosts starting 5 before the tapped one, or the whole list if that start is out of range
                            if (startIndex >= 0 && startIndex < list.size()) {
                                // Example: position 12 in a 30-host list gives startIndex 7 and
                                // endIndex min(30, 27) = 27, so hosts 7 to 26 are sent and the
                                // tapped host is sixth. Position 8 in a 10-host list gives only
                                // hosts 3 to 9. Because position is always below list.size(), a
                                // non-negative startIndex is always in range here.
                                int endIndex = Math.min(list.size(), startIndex + 20);
                                batchedDataList.addAll(list.subList(startIndex, endIndex));
                            } else {
                                batchedDataList.addAll(list);
                            }
                            // Only profile id, profile image and group id of each host are copied
                            // into the payload sent to the live screen.
                            for (HostListData hostData : batchedDataList) {
                                LiveHostBroadData.Data data = new LiveHostBroadData.Data();
                                data.setProfile_id(hostData.getProfileId());
                                data.setProfile_image(hostData.getProfileImage());
                                data.setGroupId(hostData.getGroup_id());
                                hostDataList.add(data);
                            }

                            // The tapped host is sent on its own as userData, with profile id and
                            // image but without group id.
                            LiveHostBroadData.Data other = new LiveHostBroadData.Data();
                            other.setProfile_id(list.get(position).getProfileId());
                            other.setProfile_image(list.get(position).getProfileImage());

                            // Both payloads are turned into JSON strings with Gson before the
                            // intent is built. currentPage takes Constant.CURRENT_PAGE_NO as it
                            // stands at tap time.
                            context.startActivity(new Intent(context, ZegoNewLiveActivity.class).putExtra("channelName", channelName)
                                    .putExtra("token", "rsp.getToken()")
                                    .putExtra("broadCastID", broadcastId)
                                    .putExtra("hostId", profileId)
                                    .putExtra("hostPID", broadCastPId)
                                    .putExtra("hostName", hostName)
                                    .putExtra("callRate", callRate)
                                    .putExtra("hostImage", hostImage)
                                    .putExtra("inWhich", "home")
                                    .putExtra("currentPage", Constant.CURRENT_PAGE_NO)
                                    .putExtra("listType", "followlive")
                                    .putExtra("userData", new Gson().toJson(other))
                                    .putExtra("userListData", new Gson().toJson(hostDataList))
                                    .putExtra("hostStatus", "rsp.getBusy()")
                                .putExtra("tab", type)

                            );
                            // Clearing here does not affect the launched screen, because the
                            // intent already holds JSON strings rather than the lists.
                            hostDataList.clear();
                            batchedDataList.clear();
                        }
                    }

                }
            });


            // Concatenating with "" makes the status text. A null status becomes "null" and falls
            // to the default case.
            String live_offline = list.get(position).getBroadstatus() + "";

            // Status "1" shows the live badge. Status "2" hides the text badge but still sets it
            // to "PK", so a tap on a PK host takes the stream branch. Any other value leaves the
            // badge as the layout defines it, and that is the text the tap handler then compares.
            switch (live_offline) {
                case "1":
                    holder.is_online.setVisibility(View.VISIBLE);
                    holder.is_online.setText(R.string.live);
                    holder.is_online.setBackgroundResource(R.drawable.viewprofile_live_background);
                    holder.img_pkani.setVisibility(View.GONE);
                    break;
                case "2":
                    holder.is_online.setText("PK");
                    holder.is_online.setBackgroundResource(R.drawable.viewprofile_pk_background);
                    holder.is_online.setVisibility(View.GONE);
                    holder.img_pkani.setVisibility(View.VISIBLE);
                    // The female placeholder is shown while the PK animation loads and also if it
                    // fails.
                    Glide.with(context).load(R.drawable.pkanimation).apply(new RequestOptions()
                            .placeholder(R.drawable.female_placeholder).error(R.drawable.female_placeholder)).into(holder.img_pkani);
                    break;
                default:
                    break;
            }

        } catch (Exception ignored) {
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A position is the footer only if it is the last one and isLoadingAdded is true.
        return (position == list.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }


    /**
     * Throws for positions outside the list.
     */
    public HostListData getItem(int position) {
        return list.get(position);
    }


    private String numberCalculationKMGTPE(long number) {
        if (number < 1000)
            return "" + number;
        double d = (double) number;
        int exp = (int) (Math.log(d) / Math.log(1000));
        return String.format("%.1f %c", d / Math.pow(1000, exp), "kMGTPE".charAt(exp - 1));
    }

    public class myViewHolder extends RecyclerView.ViewHolder {

        ImageView user_image,img_pkani;
        RelativeLayout container;
        TextView user_name, tv_beans, countryDisplay,is_online;

        public myViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            user_image = itemView.findViewById(R.id.user_image);
            container = itemView.findViewById(R.id.container);
            user_name = itemView.findViewById(R.id.user_name);
            tv_beans = itemView.findViewById(R.id.tv_beans);
            countryDisplay = itemView.findViewById(R.id.countryDisplay);
            img_pkani = itemView.findViewById(R.id.img_pkani);
            is_online = itemView.findViewById(R.id.is_online);
        }
    }

}
