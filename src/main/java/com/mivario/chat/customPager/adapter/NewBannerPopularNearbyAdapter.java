/*
 * Feeds a RecyclerView with host cards plus one auto-advancing banner carousel, which takes row 4
 * once there are more than four hosts, so rows after it map to host index row minus one. Taps on a
 * card read the status badge text written during binding and choose between a video call through
 * the owning fragment, a profile screen, RollStreamActivity, or a Zego live screen that receives
 * neighbouring hosts as JSON. The carousel is moved by a Handler loop started in the constructor;
 * each tick reads the most recently bound banner holder. Touching the carousel stops the loop and
 * releasing it restarts it, while removeCarouselHandler cancels pending ticks.
 */
package com.mivario.chat.customPager.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mivario.chat.Express.ExpressObject;
import com.mivario.chat.R;
import com.mivario.chat.activity.RollStreamActivity;
import com.mivario.chat.activity.ViewProfile;
import com.mivario.chat.activity.live.ZegoNewLiveActivity;
import com.mivario.chat.adapter.BannerAdapter;
import com.mivario.chat.customPager.customization.CustomViewPageTransformer;
import com.mivario.chat.fragment.HomeFragment;
import com.mivario.chat.fragment.NearbyFragment;
import com.mivario.chat.response.BannerList.BannerResult;
import com.mivario.chat.response.HostListData.HostListData;
import com.mivario.chat.response.live.LiveHostBroadData;
import com.mivario.chat.store.Utils;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;
import com.google.gson.Gson;

import im.zego.zegoexpress.ZegoExpressEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * Mixes two view types in one list, picked by row rather than by data, so the host list itself
 * never contains a banner entry.
 */
public class NewBannerPopularNearbyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder and
     * onBindViewHolder.
     */
    public static final int CARD_VIEW_LAYOUT = 0;
    public static final int BANNER_VIEW_LAYOUT = 1;
    List<HostListData> list;
    Context context;
    /**
     * Passed unchanged to the live screen as the "tab" extra.
     */
    String type;
    ExpressObject expressObject;
    List<BannerResult> bannerListMian;
    /**
     * Last bound banner holder; the carousel runnable reads its ViewPager and stays inert until a
     * banner row has been bound.
     */
    BannerViewHolder viewHolder;
    /**
     * Session value read once in the constructor; "0" sends taps on live hosts to
     * RollStreamActivity instead of the Zego live screen.
     */
    String swipeStatus = "";
    /**
     * Only one of these two fragments is set, depending on which constructor built the adapter;
     * the other stays null.
     */
    HomeFragment homeFragment;
    NearbyFragment nearbyFragment;
    private final Activity activity;
    /**
     * Null until initCarouselSlide creates it, and set back to null whenever a touch on the
     * carousel begins.
     */
    private Handler carouselHandler;
    /**
     * Delay in milliseconds before the first slide and between later slides.
     */
    long carouselSlideInterval = 8000L;
    String listType;
    int mCurrentPosition;

    /**
     * Builds the adapter for the popular list and starts the carousel loop at once, before any
     * banner row exists; bannerListMian must be non-null because initCarouselSlide reads its size
     * outside its try block.
     */
    public NewBannerPopularNearbyAdapter(Context context, List<HostListData> list,
                                         String type, List<BannerResult> bannerListMian, Activity activity, HomeFragment homeFragment) {
        this.context = context;
        this.list = list;
        this.type = type;
        this.bannerListMian = bannerListMian;
        this.activity = activity;
        this.homeFragment = homeFragment;
        SessionManager sessionManager = new SessionManager(context);
        swipeStatus = sessionManager.getSwipeUp();
        listType = "popular";
        initCarouselSlide();
        expressObject = new ExpressObject();

    }

    /**
     * Same as the popular constructor except that it keeps the nearby fragment and tags launches
     * with listType "nearby".
     */
    public NewBannerPopularNearbyAdapter(Context context, List<HostListData> list,
                                         String type, List<BannerResult> bannerListMian, Activity activity,
                                         NearbyFragment nearbyFragment) {
        this.context = context;
        this.list = list;
        this.type = type;
        this.bannerListMian = bannerListMian;
        this.activity = activity;
        this.nearbyFragment = nearbyFragment;
        SessionManager sessionManager = new SessionManager(context);
        swipeStatus = sessionManager.getSwipeUp();
        listType = "nearby";
        initCarouselSlide();
        expressObject = new ExpressObject();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than CARD_VIEW_LAYOUT inflates the banner layout.
        if (viewType == CARD_VIEW_LAYOUT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_user_gridview, parent, false);
            return new myViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_layout, parent, false);
            return new BannerViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The banner carousel is shown at position 4
        if (position == 4) {
            return BANNER_VIEW_LAYOUT;
        } else return CARD_VIEW_LAYOUT;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int row, @NonNull List<Object> payloads) {
        // The superclass call delegates to the empty two-argument overload, so all binding happens
        // in this method.
        super.onBindViewHolder(holder, row, payloads);
        // The banner takes row 4, so the cards past it show the host before their row
        final int position = row < 4 ? row : row - 1;
        // Holders are never recycled, so a holder whose listeners captured one position is not
        // rebound to another row.
        holder.setIsRecyclable(false);

        if (holder.getItemViewType() == CARD_VIEW_LAYOUT) {
            myViewHolder holder1 = (myViewHolder) holder;
            try {
                Glide.with(context).load(list.get(position).getProfileImage()).into(holder1.user_image);
                holder1.user_name.setText(list.get(position).getName());
                holder1.countryDisplay.setText(list.get(position).getCity());
                holder1.img_video_call.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the badge text set by the switch below; a PK host keeps the text
                        // "PK" even though its badge is hidden, so calls to PK hosts are allowed.
                        if (holder1.is_online.getText().toString().equals("Online") ||
                                holder1.is_online.getText().toString().equals("Live") || holder1.is_online.getText().toString().equals("PK")) {
                            try {
                                // In an adapter built with the nearby constructor homeFragment is
                                // null, so this throws and the catch places the call through
                                // nearbyFragment instead.
                                homeFragment.startVideoCall(String.valueOf(list.get(position).getProfileId()), list.get(position).getNewCallRate(),
                                        Integer.parseInt(String.valueOf(list.get(position).getId())), list.get(position).getName(),
                                        list.get(position).getProfileImage());

                            } catch (Exception ignored) {
                                nearbyFragment.startVideoCall(String.valueOf(list.get(position).getProfileId()), list.get(position).getNewCallRate(),
                                        Integer.parseInt(String.valueOf(list.get(position).getId())), list.get(position).getName(),
                                        list.get(position).getProfileImage());

                            }

                        } else if (holder1.is_online.getText().toString().equals("Busy")) {
                            Toast.makeText(context, "Host is Busy.", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, "Host is Offline", Toast.LENGTH_SHORT).show();

                        }
                    }
                });

                holder1.user_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Continues only when the helper returns true; context is cast to Activity
                        // here, so it must be one.
                        if (!Utils.Companion.closePartyPipIfOpen((Activity) context)) {
                            return;
                        }
                        // These three statuses open the profile screen; any other badge text, such
                        // as live or PK, leads to one of the stream screens below.
                        if (holder1.is_online.getText().toString().equals("Offline") ||
                                holder1.is_online.getText().toString().equals("Online") ||
                                holder1.is_online.getText().toString().equals("Busy")) {
                            Intent intent = new Intent(context, ViewProfile.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("id", list.get(position).getId());
                            bundle.putSerializable("profileId", list.get(position).getProfileId());
                            intent.putExtras(bundle);
                            ActivityOptions options = ActivityOptions
                                    .makeCustomAnimation(context, R.anim.slide_in_right, R.anim.simple_animation);
                            context.startActivity(intent, options.toBundle());
                        } else if (swipeStatus.equals("0")) {
                            context.startActivity(new Intent(
                                    context, RollStreamActivity.class)
                                    .putExtra("broadCastID", String.valueOf(list.get(position).getId()))
                                    .putExtra("hostName", list.get(position).getName())
                                    .putExtra("hostImage", list.get(position).getProfileImage())
                                    .putExtra("channelName", list.get(position).getBroadChannelName())
                                    .putExtra("hostID", String.valueOf(list.get(position).getProfileId()))
                                    .putExtra("userPID", String.valueOf(list.get(position).getId()))
                                    .putExtra("callRate", String.valueOf(list.get(position).getNewCallRate()))
                            );
                        } else {
                            // Marks the session broadcast type before opening the Zego live
                            // screen.
                            new SessionManager(context).setUserBroadtype("audi");
                            String broadChannelName = list.get(position).getBroadChannelName();
                            String broadCastID = String.valueOf(list.get(position).getId());
                            String hostID = String.valueOf(list.get(position).getProfileId());
                            String userPID = String.valueOf(list.get(position).getId());
                            String hostName = list.get(position).getName();
                            String callRate = String.valueOf(list.get(position).getNewCallRate());
                            String hostImage = list.get(position).getProfileImage();
                            String groupId = list.get(position).getGroup_id();

                            Log.e("GroupIdIsBroad2", "" + groupId);


                            List<LiveHostBroadData.Data> userList = new ArrayList<>();
                            // Hand over up to 20 hosts, starting five before the selected one
                            int start = position - 5;
                            List<HostListData> hostSublist = new ArrayList<>();

                            // Example: 30 hosts and position 12 give start 7 and end 27, so 20
                            // hosts go over with the selected one at index 5; with 15 hosts the
                            // same tap sends indices 7 to 14.
                            if (start >= 0 && start < list.size()) {
                                int end = Math.min(start + 20, list.size());

                                hostSublist.addAll(list.subList(start, end));
                            } else {
                                // When fewer than five hosts precede the selected one, the whole
                                // list goes over, not capped at 20.
                                hostSublist.addAll(list);
                            }


                            for (HostListData hostListData : hostSublist) {

                                LiveHostBroadData.Data data = new LiveHostBroadData.Data();
                                data.setProfile_id(hostListData.getProfileId());
                                data.setProfile_image(hostListData.getProfileImage());
                                data.setGroupId(hostListData.getGroup_id());
                                userList.add(data);
                            }

                            // The selected host is sent on its own as userData, holding only
                            // profile id and image.
                            LiveHostBroadData.Data data = new LiveHostBroadData.Data();
                            data.setProfile_id(list.get(position).getProfileId());
                            data.setProfile_image(list.get(position).getProfileImage());
                            ZegoExpressEngine engine = ZegoExpressEngine.getEngine();
                            // Leaves any joined Zego rooms and drops the event handler before the
                            // live screen starts its own session.
                            expressObject.logoutAllRooms();
                            expressObject.setEventHandlerToNull();
                            context.startActivity(new Intent(
                                    context, ZegoNewLiveActivity.class)
                                    .putExtra("channelName", broadChannelName)
                                    .putExtra("token", "rsp.getToken()")
                                    .putExtra("broadCastID", broadCastID)
                                    .putExtra("hostId", hostID)
                                    .putExtra("hostPID", userPID)
                                    .putExtra("hostName", hostName)
                                    .putExtra("callRate", callRate)
                                    .putExtra("hostImage", hostImage)
                                    .putExtra("hostStatus", "rsp.getBusy()")
                                    .putExtra("inWhich", "home")
                                    .putExtra("listType", listType)
                                    .putExtra("currentPage", Constant.CURRENT_PAGE_NO)
                                    .putExtra("userData", new Gson().toJson(data))
                                    .putExtra("userListData", new Gson().toJson(userList))
                                    .putExtra("group_Id", groupId)
                                    .putExtra("tab", type)
                            );


                            // Both lists were already serialized into the intent, so clearing them
                            // only empties these local copies.
                            userList.clear();
                            hostSublist.clear();
                        }
                    }
                });


                // String concatenation turns a null status into "null". That, like any value other
                // than 1 or 2, shows the host as offline, busy or online from the list's data.
                switch ("" + this.list.get(position).getBroadstatus()) {

                    // Status 1 shows the live badge and hides the PK animation.
                    case "1":
                        holder1.is_online.setVisibility(View.VISIBLE);
                        holder1.is_online.setText(R.string.live);
                        holder1.is_online.setBackgroundResource(R.drawable.viewprofile_live_background);
                        holder1.img_pkani.setVisibility(View.GONE);
                        break;
                    case "2":
                        // The text is set before the badge is hidden because the click handlers
                        // above decide by this text.
                        holder1.is_online.setText("PK");
                        holder1.is_online.setBackgroundResource(R.drawable.viewprofile_pk_background);
                        holder1.is_online.setVisibility(View.GONE);
                        holder1.img_pkani.setVisibility(View.VISIBLE);
                        // Plays the PK animation in place of the badge, with the female
                        // placeholder while loading or on error.
                        Glide.with(context).load(
                                        R.drawable.pkanimation)
                                .apply(new RequestOptions()
                                        .placeholder(R.drawable.female_placeholder)
                                        .error(R.drawable.female_placeholder))
                                .into(holder1.img_pkani);
                        break;
                    default:
                        NewBannerAdapter.showPresence(holder1.is_online, holder1.img_pkani, this.list.get(position));
                        break;
                }
            } catch (Exception ignored) {
            }


        } else {

            // Stored in a field so the carousel runnable can reach the ViewPager created for this
            // row.
            viewHolder = (BannerViewHolder) holder;
            //banner List
            BannerAdapter adapter = new BannerAdapter(bannerListMian, context);
            viewHolder.carouselView.setPageTransformer(false, new
                    CustomViewPageTransformer(CustomViewPageTransformer.TransformType.SLIDE_OVER));
            // Set the adapter onto the view pager
            viewHolder.carouselView.setAdapter(adapter);
            // Each bind restarts the carousel on its first page.
            viewHolder.carouselView.setCurrentItem(0);

            viewHolder.carouselView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageSelected(int position) {
                    mCurrentPosition = position;
                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {
                }

                @Override
                public void onPageScrollStateChanged(int arg0) {
                }
            });

            // Any touch stops the auto-slide so it cannot fight the user's swipe; lifting the
            // finger schedules a new loop that waits a full interval before moving.
            viewHolder.carouselView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == android.view.MotionEvent.ACTION_UP) {
                        Log.d("resetAutoScroll", "  MotionEvent.ACTION_UP ");
                        initCarouselSlide();
                    } else {
                        Log.d("resetAutoScroll", "  MotionEvent>" + event.getAction());
                        if (carouselHandler != null) {
                            // Pending slides are cancelled and the handler dropped, so the next
                            // initCarouselSlide creates a new one.
                            carouselHandler.removeCallbacksAndMessages(null);
                            carouselHandler = null;
                        }
                    }
                    // Returning false leaves the event to the ViewPager, so manual swiping still
                    // works.
                    return false;
                }
            });
        }

    }

    /**
     * Schedules a self-repeating slide every carouselSlideInterval milliseconds on
     * carouselHandler, creating the handler on first use.
     */
    private void initCarouselSlide() {

        // The banner count is captured when the loop starts, so banners added later are not
        // reached by the wrap-around.
        int nCount = this.bannerListMian.size();

        try {
            if (this.carouselHandler == null) {
                this.carouselHandler = new Handler();
            }

            this.carouselHandler.postDelayed(new Runnable() {
                public void run() {
                    try {
                        // Checks the host list, not the banner list; with no hosts the runnable
                        // does not reschedule and the loop ends.
                        if (list.size() > 0) {
                            int nextItem = viewHolder.carouselView.getCurrentItem() + 1;
                            // Example: with 3 banners and page 2 showing, nextItem becomes 3,
                            // equals nCount, and wraps to 0.
                            if (nextItem == nCount) {
                                nextItem = 0;

                            }

                            viewHolder.carouselView.setCurrentItem(nextItem, true);

                            // Reached only when the slide succeeded; if an exception occurs
                            // earlier, for instance because no banner row is bound yet, the loop
                            // ends until the next initCarouselSlide.
                            carouselHandler.postDelayed(this, carouselSlideInterval);


                        }

                    } catch (Exception ex) {

                    }

                }
            }, carouselSlideInterval);


        } catch (Exception ex) {

        }
    }


    /**
     * Cancels every pending slide but keeps the handler object, so a later initCarouselSlide
     * reuses it.
     */
    public void removeCarouselHandler() {
        if (carouselHandler != null) {
            carouselHandler.removeCallbacksAndMessages(null);


        }
    }

    /**
     * Left empty because the payload overload does all binding, including when payloads are empty.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * One extra row for the banner only when there are more than four hosts; 10 hosts give 11
     * rows, while 4 hosts give 4 rows and no banner.
     */
    @Override
    public int getItemCount() {
        if (list.size() > 4) {
            return list.size() + 1;
        }

        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return list == null ? 0 : list.get(position).getId();
    }

    /**
     * Holds the card views; the badge TextView is_online doubles as the status the click handlers
     * read.
     */
    public class myViewHolder extends RecyclerView.ViewHolder {

        ImageView user_image, img_video_call, img_pkani;
        RelativeLayout container;
        TextView user_name, tv_beans, countryDisplay, is_online;

        public myViewHolder(@NonNull View itemView) {
            super(itemView);

            user_image = itemView.findViewById(R.id.user_image);
            container = itemView.findViewById(R.id.container);
            user_name = itemView.findViewById(R.id.user_name);
            tv_beans = itemView.findViewById(R.id.tv_beans);
            countryDisplay = itemView.findViewById(R.id.countryDisplay);
            img_pkani = itemView.findViewById(R.id.img_pkani);
            is_online = itemView.findViewById(R.id.is_online);
            img_video_call = itemView.findViewById(R.id.img_video_call);
        }
    }

    /**
     * Holds the banner row's ViewPager, which the carousel loop and touch listener drive.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {

        ViewPager carouselView;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            carouselView = itemView.findViewById(R.id.carousel_view);

        }
    }

}
