/*
 * Feeds a home grid where host cards surround one auto-sliding banner carousel, which sits at
 * adapter position 4 once there are more than four hosts. getItemCount, getItemViewType and the
 * card binding share that offset: cards from position 5 on read the host one index back, and
 * setLiveData diffs lists with a placeholder in the same slot. A tap on a card's picture opens a
 * profile, a stream, a party or a live screen, chosen by the text the status label got during
 * binding. A Handler chain started in the constructor advances the carousel every eight seconds,
 * stops while the carousel is touched and restarts on release.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mivario.chat.Express.ExpressObject;
import com.mivario.chat.R;
import com.mivario.chat.activity.RollStreamActivity;
import com.mivario.chat.activity.ViewProfile;
import com.mivario.chat.activity.live.ZegoNewLiveActivity;
import com.mivario.chat.activity.party.activity.PartyViewPagerActivity;
import com.mivario.chat.adapter.BannerAdapter;
import com.mivario.chat.customPager.customization.CustomViewPageTransformer;
import com.mivario.chat.response.BannerList.BannerResult;
import com.mivario.chat.response.HostListData.HostDiffCallback;
import com.mivario.chat.response.HostListData.HostListData;
import com.mivario.chat.response.live.LiveHostBroadData;
import com.mivario.chat.store.Utils;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;
import com.google.gson.Gson;

import im.zego.zegoexpress.ZegoExpressEngine;

import java.util.ArrayList;
import java.util.List;

public class NewBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types returned by getItemViewType and switched on in onCreateViewHolder and when
     * binding.
     */
    public final static int CARD_VIEW_LAYOUT = 0, BANNER_VIEW_LAYOUT = 1;
    int mCurrentPosition;
    /**
     * The banner holder bound most recently; carousel ticks move its pager, so it stays null until
     * the banner is first bound.
     */
    BannerViewHolder viewHolder;
    String type, swipeStatus = "";
    List<HostListData> list;
    List<BannerResult> bannerListMian;
    Context context;
    /**
     * Delay in milliseconds before the first slide and between later ones.
     */
    long carouselSlideInterval = 8000;
    /**
     * Null whenever auto-slide has been stopped by a touch; initCarouselSlide creates a new one on
     * the thread that calls it.
     */
    private Handler carouselHandler;
    ExpressObject expressObject;
    private final Activity activity;
    private String roomType;
    /**
     * Read only by the party branch of the picture tap and filled by setUpPartyData.
     */
    private String partyHostName, partyHostImage, partyHostId, partId, isOwner, hostStatus, age, hostGender, hostLevel, hostLanguage, hostLocation;
    /**
     * Stands for the banner when hosts are diffed. Its profile id, -1, is no host's.
     */
    private final HostListData bannerSlot = new HostListData();
    /**
     * Auto-slide starts here, before any banner is bound, so the first tick comes eight seconds
     * later. The swipe-up setting is read once, so later changes to it reach only a new adapter.
     */
    public NewBannerAdapter(Context context, List<HostListData> list, String type, List<BannerResult> bannerListt, Activity activity) {
        this.context = context;
        this.list = list;
        this.type = type;
        this.bannerListMian = bannerListt;
        this.activity = activity;
        swipeStatus = new SessionManager(context).getSwipeUp();
        initCarouselSlide();
        expressObject = new ExpressObject();
        bannerSlot.setProfileId(-1L);
    }

    /**
     * The diff compares the old list with lst, both in adapter order, before the swap. The field
     * must hold the new list before dispatch, because rebinds triggered by the dispatch read from
     * it.
     */
    public void setLiveData(List<HostListData> lst) {
        final HostDiffCallback diffCallback = new HostDiffCallback(withBanner(this.list), withBanner(lst));
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);

        this.list = lst;
        diffResult.dispatchUpdatesTo(this);

    }

    /**
     * The hosts in adapter order: with more than four, bannerSlot takes position 4, so the diff's
     * positions and counts are the adapter's.
     */
    private List<HostListData> withBanner(List<HostListData> hosts) {
        List<HostListData> items = new ArrayList<>(hosts);
        if (items.size() > 4) {
            items.add(4, bannerSlot);
        }
        return items;
    }

    /**
     * Ids follow positions, so an item's id changes whenever items shift.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Position 4 gets the banner layout and every other position a host card.
        if (viewType == CARD_VIEW_LAYOUT) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.broaduser_gridview, parent, false);
            return new myViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_layout, parent, false);
            return new BannerViewHolder(view);
        }
    }

    /**
     * Labels a host who is neither live nor PK as busy, online or offline from the list's data, as
     * the home screen decides before a call; the card's call and picture taps read this label.
     */
    static void showPresence(TextView label, ImageView pkAnimation, HostListData host) {
        // isBusy counts only for an online host, so a host with isOnline 0 and isBusy 1 shows
        // offline.
        boolean online = Long.valueOf(1).equals(host.getIsOnline());
        boolean busy = online && Long.valueOf(1).equals(host.getIsBusy());
        label.setVisibility(View.VISIBLE);
        // Busy is checked first, so an online and busy host reads busy.
        label.setText(busy ? R.string.busy : online ? R.string.online : R.string.offline);
        label.setBackgroundResource(busy ? R.drawable.viewprofile_busybackground
                : online ? R.drawable.viewprofile_online_background : R.drawable.viewprofile_offline_background);
        pkAnimation.setVisibility(View.GONE);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position, @NonNull List<Object> payloads) {
        // The base call runs the empty two-argument overload; all binding happens here, because
        // RecyclerView calls this overload for every bind.
        super.onBindViewHolder(holder, position, payloads);
        // Keeps RecyclerView from returning this holder to its pool, so a holder is never rebound
        // to a different position through the pool.
        holder.setIsRecyclable(false);

        if (holder.getItemViewType() == CARD_VIEW_LAYOUT) {
            final myViewHolder cardViewHolder = ((myViewHolder) holder);

            // The banner takes position 4, so cards after it are shifted back by one
            HostListData hostListData;
            if (position < 4) {
                hostListData = list.get(position);

            } else {
                // Example with six hosts: position 5 shows host 4 and position 6 shows host 5.
                hostListData = list.get(position - 1);

            }

            try {
                Glide.with(context).load(hostListData.getProfileImage())
                        .into(cardViewHolder.user_image);
                cardViewHolder.user_name.setText(hostListData.getName());
                cardViewHolder.countryDisplay.setText(hostListData.getCity());
                final HostListData finalHostListData = hostListData;
                cardViewHolder.user_image.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The cast needs context to be an Activity. When the helper returns false,
                        // the tap does nothing.
                        if(!Utils.Companion.closePartyPipIfOpen((Activity) context)){
                            return;
                        }
                        // Matches the text set below. Busy, online and offline open the profile,
                        // while the PK and live labels fall through to a stream.
                        if (cardViewHolder.is_online.getText().toString().equals("Offline") ||
                                cardViewHolder.is_online.getText().toString().equals("Online") ||
                                cardViewHolder.is_online.getText().toString().equals("Busy")) {

                            // Both ids go to the profile screen, which opens with a slide-in
                            // animation.
                            Intent i = new Intent(context, ViewProfile.class);
                            Bundle ba = new Bundle();
                            ba.putSerializable("id", finalHostListData.getId());
                            ba.putSerializable("profileId", finalHostListData.getProfileId());
                            i.putExtras(ba);
                            ActivityOptions options = ActivityOptions.makeCustomAnimation(context,
                                    R.anim.slide_in_right, R.anim.simple_animation);
                            context.startActivity(i, options.toBundle());
                        } else {

                            // A swipe-up setting of "0" sends every stream tap to
                            // RollStreamActivity, whatever the label says.
                            if (swipeStatus.equals("0")) {
                                context.startActivity(new Intent(context, RollStreamActivity.class)
                                        .putExtra("broadCastID", String.valueOf(finalHostListData.getId()))
                                        .putExtra("hostName", finalHostListData.getName())
                                        .putExtra("hostImage", finalHostListData.getProfileImage())
                                        .putExtra("channelName", finalHostListData.getBroadChannelName())
                                        .putExtra("hostID", String.valueOf(finalHostListData.getProfileId()))
                                        .putExtra("userPID", String.valueOf(finalHostListData.getId()))
                                        .putExtra("callRate", String.valueOf(finalHostListData.getNewCallRate()))
                                );

                            } else {
                                // Only a label reading exactly "Party" takes this path. partId and
                                // partyHostId must parse as integers, or parseInt throws inside
                                // the click.
                                if (cardViewHolder.is_online.getText().toString().equals("Party")) {
                                    new SessionManager(context).setUserBroadtype("audi");
                                    Log.e("checkpartyid",String.valueOf(Integer.parseInt(partId)));
                                    context.startActivity(new Intent(context, PartyViewPagerActivity.class)
                                            .putExtra("partyId", Integer.parseInt(partId))
                                            .putExtra("hostId", Integer.parseInt(partyHostId))
                                            .putExtra("hostName", partyHostName)
                                            .putExtra("hostImage", partyHostImage)
                                            .putExtra("hostGender", hostGender)
                                            .putExtra("hostLevel", hostLevel)
                                            .putExtra("hostLanguage", hostLanguage)
                                            .putExtra("hostLocation", hostLocation)
                                            .putExtra("isOwner", false)
                                            .putExtra("roomTypeIs", roomType)


                                    );
                                } else {
                                    new SessionManager(context).setUserBroadtype("audi");
                                    String broadChannelName = finalHostListData.getBroadChannelName();
                                    String broadCastId = String.valueOf(finalHostListData.getId());
                                    String hostId = String.valueOf(finalHostListData.getProfileId());
                                    String hostPid = String.valueOf(finalHostListData.getId());
                                    String name = finalHostListData.getName();
                                    String callRate = String.valueOf(finalHostListData.getNewCallRate());
                                    String profileImage = finalHostListData.getProfileImage();
                                    String group_id = finalHostListData.getGroup_id();
                                    Log.e("GroupIdIsBroad1","" + group_id);

                                    List<LiveHostBroadData.Data> userList = new ArrayList<>();
                                    // This is four hosts before the tapped one. Example with 30
                                    // hosts: position 10 shows host 9, so the chunk is hosts 5 to
                                    // 24. Position 30 gives hosts 25 to 29. Positions 0 to 3 give
                                    // a negative index, so the whole list is sent.
                                    int currentIndex = position-5;

                                    List<HostListData> chunk = new ArrayList<>();
                                    if (currentIndex >= 0 && currentIndex < list.size()) {
                                        int endIndex = Math.min(currentIndex + 20, list.size());
                                        chunk.addAll(list.subList(currentIndex, endIndex));
                                    } else {
                                        chunk.addAll(list);
                                    }

                                    // Each neighbour keeps its profile id, image and group id for
                                    // the live screen's list.
                                    for (HostListData hostDataa : chunk) {
                                        LiveHostBroadData.Data userData = new LiveHostBroadData.Data();
                                        userData.setProfile_id(hostDataa.getProfileId());
                                        userData.setProfile_image(hostDataa.getProfileImage());
                                        userData.setGroupId(hostDataa.getGroup_id());
                                        userList.add(userData);
                                    }

                                    // The tapped host is sent apart from the list, without a group
                                    // id.
                                    LiveHostBroadData.Data userData = new LiveHostBroadData.Data();
                                    userData.setProfile_id(finalHostListData.getProfileId());
                                    userData.setProfile_image(finalHostListData.getProfileImage());
                                    ZegoExpressEngine.getEngine();

                                    // Leaves any joined rooms and drops the event handler before
                                    // the live screen starts.
                                    expressObject.logoutAllRooms();
                                    expressObject.setEventHandlerToNull();

                                    context.startActivity(new Intent(context, ZegoNewLiveActivity.class)
                                            .putExtra("channelName", broadChannelName)
                                            .putExtra("token", "rsp.getToken()")
                                            .putExtra("broadCastID", broadCastId)
                                            .putExtra("hostId", hostId)
                                            .putExtra("hostPID", hostPid)
                                            .putExtra("hostName", name)
                                            .putExtra("callRate", callRate)
                                            .putExtra("hostImage", profileImage)
                                            .putExtra("hostStatus", "rsp.getBusy()")
                                            .putExtra("inWhich", "home")
                                            .putExtra("listType", "live")
                                            .putExtra("currentPage", Constant.CURRENT_PAGE_NO)
                                            .putExtra("userData", new Gson().toJson(userData))
                                            .putExtra("userListData", new Gson().toJson(userList))
                                            .putExtra("group_Id",group_id)
                                            .putExtra("tab", type));

                                    // The lists were already turned into JSON strings in the
                                    // extras, so clearing them does not change the intent.
                                    userList.clear();
                                    chunk.clear();
                                }
                            }
                        }
                    }
                });


                // Appending turns any broadstatus value into text. A null becomes "null", and it,
                // like any status other than 1 or 2, shows the host as offline, busy or online.
                StringBuilder sb = new StringBuilder();
                sb.append(hostListData.getBroadstatus());
                String broadStatus = sb.toString();
                switch (broadStatus) {
                    case "2":
                        // The text "PK" is still set while the label is hidden, because the
                        // picture tap reads it and so sends a PK tap to a stream.
                        cardViewHolder.is_online.setText("PK");
                        cardViewHolder.is_online.setBackgroundResource(R.drawable.viewprofile_pk_background);
                        cardViewHolder.is_online.setVisibility(View.GONE);
                        cardViewHolder.img_pkani.setVisibility(View.VISIBLE);
                        // The PK animation replaces the hidden label, with a placeholder for
                        // loading and for errors.
                        Glide.with(context).load(R.drawable.pkanimation).apply(new RequestOptions().placeholder(R.drawable.female_placeholder).error(R.drawable.female_placeholder)).into(cardViewHolder.img_pkani);
                        break;
                    case "1":
                        // Visibility is restored here because a PK bind may have hidden the label.
                        cardViewHolder.is_online.setVisibility(View.VISIBLE);
                        cardViewHolder.is_online.setText(R.string.live);
                        cardViewHolder.is_online.setBackgroundResource(R.drawable.viewprofile_live_background);
                        cardViewHolder.img_pkani.setVisibility(View.GONE);
                        break;
                    default:
                        showPresence(cardViewHolder.is_online, cardViewHolder.img_pkani, hostListData);
                        break;
                }
            } catch (Exception e) {
            }

        }

        else {
            // Stored so the Handler chain in initCarouselSlide can move this pager.
            viewHolder = (BannerViewHolder) holder;

            // Each bind builds a new pager adapter and returns to the first banner.
            BannerAdapter adapter = new BannerAdapter(bannerListMian, context);
            viewHolder.carouselView.setPageTransformer(false, new CustomViewPageTransformer(CustomViewPageTransformer.TransformType.SLIDE_OVER));
            viewHolder.carouselView.setAdapter(adapter);
            viewHolder.carouselView.setCurrentItem(0);

            viewHolder.carouselView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrollStateChanged(int state) {

                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


                }

                @Override
                public void onPageSelected(int position) {
                    // Records the selected page each time the carousel settles on one.
                    mCurrentPosition = position;
                }
            });

            viewHolder.carouselView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    // Lifting the finger starts a new slide chain. Any other action, including a
                    // cancel when a parent takes over the scroll, removes pending ticks and drops
                    // the handler, so after a cancel the carousel stays still until the next
                    // release.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        Log.d("resetAutoScroll", "  MotionEvent.ACTION_UP ");
                        initCarouselSlide();
                    } else {
                        Log.d("resetAutoScroll", "  MotionEvent>" + event.getAction());
                        if (carouselHandler != null) {
                            carouselHandler.removeCallbacksAndMessages(null);
                            carouselHandler = null;
                        }
                    }
                    // Returning false lets the ViewPager still handle the swipe itself.
                    return false;
                }
            });


        }
    }

    /**
     * Holds the views of one host card. is_online holds both the status shown and the text the
     * picture tap branches on.
     */
    public class myViewHolder extends RecyclerView.ViewHolder {

        ImageView user_image;
        RelativeLayout container;
        TextView user_name, tv_beans, countryDisplay, is_online;
        ImageView img_pkani;

        public myViewHolder(@NonNull View itemView) {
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

    /**
     * Holds the carousel pager that the banner binding and the slide ticks drive.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {

        ViewPager carouselView;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);

            carouselView = itemView.findViewById(R.id.carousel_view);
        }
    }

    /**
     * Posts a tick that moves the carousel one page and then posts itself again. Exceptions are
     * swallowed, so a tick that runs before any banner is bound ends the chain without posting
     * another.
     */
    private void initCarouselSlide() {
        // The banner count is taken once per start, so a later change in banner count takes effect
        // only when the next chain starts.
        final int nCount = bannerListMian.size();
        try {
        if (carouselHandler == null) {
            carouselHandler = new Handler();
        }
        carouselHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                try {
                // The chain stops when there are no hosts, and it restarts only on the next touch
                // release.
                if (list.size() > 0) {
                    int index = viewHolder.carouselView.getCurrentItem() + 1;
                    // Wraps around: with three banners, a tick from page 2 goes to page 0.
                    if (index == nCount) {
                        index = 0;
                    }
                    viewHolder.carouselView.setCurrentItem(index, true);
                    // Re-posting keeps the chain alive; removeCallbacksAndMessages(null) on this
                    // handler ends it.
                    carouselHandler.postDelayed(this, carouselSlideInterval);
                }
                }catch (Exception e){

                }
            }
        }, carouselSlideInterval);
        }catch (Exception e){

        }
    }

    /**
     * Removes every pending tick but keeps the handler, so a later start reuses it.
     */
    public void remCarouselHandler() {
        if (carouselHandler != null)
            carouselHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public int getItemViewType(int position) {
        // With four or fewer hosts the count never reaches position 4, so no banner appears.
        if (position == 4) {
            return BANNER_VIEW_LAYOUT;
        } else {
            return CARD_VIEW_LAYOUT;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


    }

    @Override
    public int getItemCount() {
        // Example: six hosts make seven items, with positions 0 to 3 as hosts 0 to 3, position 4
        // as the banner, and positions 5 and 6 as hosts 4 and 5.
        if (list.size() > 4) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }
    /**
     * Stores the room details that the party branch of the picture tap sends to
     * PartyViewPagerActivity.
     */
    private void setUpPartyData(String partId,String partyHostId,String partyHostName,String partyHostImage,String isOwner,String hostStatus,String age,
                                 String hostGender,String hostLevel,String hostLanguage,String hostLocation,String roomType){
        this.partId = partId;
        this.partyHostId = partyHostId;
        this.partyHostName = partyHostName;
        this.partyHostImage = partyHostImage;
        this.isOwner = isOwner;
        this.hostStatus = hostStatus;
        this.age = age;
        this.hostGender = hostGender;
        this.hostLevel = hostLevel;
        this.hostLanguage = hostLanguage;
        this.hostLocation = hostLocation;
        this.roomType = roomType;
    }
}
