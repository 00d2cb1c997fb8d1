/*
 * Shows party rooms as cards. Each card binds a room picture, an owner badge image, a title, a
 * level, a member count and a horizontal strip of seated members. A bottom gradient and a game
 * logo are chosen from the room's game_id. The seat strip is a nested PartyMemberListAdapter whose
 * views come from one RecycledViewPool shared by every card. Row taps reach PartyUserListener
 * through a one-second guard kept in lastClickTime. add, addAll and addLoadingFooter append to the
 * caller's list and notify one insertion per item; clearData empties the list and leaves notifying
 * to the caller.
 */
package com.mivario.chat.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.activity.party.utils.customLayoutManager.CustomLinearLayoutManager;
import com.mivario.chat.activity.party.utils.customLayoutManager.ItemDecorator;
import com.mivario.chat.model.PartyUsersModel;
import com.mivario.chat.utils.doubleclickprevent.OnSingleClickListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGAImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PartyListAdapter extends RecyclerView.Adapter<PartyListAdapter.MyViewHolder> {
    private final Context context;
    private final List<PartyUsersModel.Data> list;
    private final CommonMethods commonMethods;
    private String listSort = "null";
    /**
     * Elapsed-realtime timestamp of the last accepted row tap. It is shared by all rows, so two
     * quick taps on two different cards open only one room.
     */
    private long lastClickTime = 0;
    private PartyUserListener listener;
    private CustomLinearLayoutManager linearLayoutManager;
    private PartyMemberListAdapter adapter;
    /**
     * One pool serves every nested member list, so member views that scroll out of one card can be
     * reused by another.
     */
    private RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
    /**
     * A single decoration instance, built with -30, is reused by every nested list.
     * setUpPartyRecycler removes it before adding it, so a recycled holder never carries it twice.
     */
    ItemDecorator itemDecorator = new ItemDecorator(-30);

    FirebaseDatabase mFirebaseInstance;

    DatabaseReference userDBRef;

    public PartyListAdapter(Context context, List<PartyUsersModel.Data> list, PartyUserListener listener) {
        this.context = context;
        this.list = list;
        this.listener=listener;
        // The database instance is chosen from the URL in the fbdb string resource.
        mFirebaseInstance = FirebaseDatabase.getInstance(context.getResources().getString(R.string.fbdb));
        commonMethods = new CommonMethods();
    }

    public void listSortSet(String listData) {
        listSort = listData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_party_user_list_layout, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        PartyUsersModel.Data tempList = list.get(position);

        // A null element binds nothing, so the holder keeps the contents of the row it showed
        // before.
        if (tempList != null) {
            int color;
            // Each listed game_id (3, 1, 5, 6, 2) picks a gradient colour and a logo drawable; for
            // example, 6 shows horseracepb. Any other id uses the default colour and hides the
            // logo with INVISIBLE, so the layout keeps its space.
            switch (tempList.game_id) {
                case 3:
                    color = 0xFFF5C760;
                    holder.ivlogoGame.setVisibility(View.VISIBLE);
                    holder.ivlogoGame.setImageResource(R.drawable.luckywheelpb);

                    break;
                case 1:
                    color = 0xFF2385CF;
                    holder.ivlogoGame.setVisibility(View.VISIBLE);
                    holder.ivlogoGame.setImageResource(R.drawable.luckynumberpb);
                    break;
                case 5:
                    color = 0xFF064C5C;
                    holder.ivlogoGame.setVisibility(View.VISIBLE);
                    holder.ivlogoGame.setImageResource(R.drawable.thimblespb);
                    break;
                case 6:
                    color = 0xFF5D4B94;
                    holder.ivlogoGame.setVisibility(View.VISIBLE);
                    holder.ivlogoGame.setImageResource(R.drawable.horseracepb);
                    break;
                case 2:
                    color = 0xFFFFA200;
                    holder.ivlogoGame.setVisibility(View.VISIBLE);
                    holder.ivlogoGame.setImageResource(R.drawable.zeepracepb);
                    break;
                default:
                    color = 0xFF0A0A0A;
                    holder.ivlogoGame.setVisibility(View.INVISIBLE);
                    break;
            }
            // The gradient runs from the chosen colour at the bottom to fully transparent at the
            // top.
            GradientDrawable gradient = new GradientDrawable(
                    GradientDrawable.Orientation.BOTTOM_TOP,
                    new int[]{color, 0x00000000});

            holder.bottomLayPartyList.setBackground(gradient);

            // Setting the adapter to null when seat is null stops a recycled holder from showing
            // the previous room's members.
            if (tempList.seat != null) {
                setUpPartyRecycler(holder, tempList.seat);
            } else {
                holder.memberRecycler.setAdapter(null);
            }
            commonMethods.imageLoaderView(context, holder.itemPartyImg, tempList.pic);
            commonMethods.imageLoaderView(context, holder.badgeImg, tempList.profile_pic);
            holder.itemPartyName.setText("" + tempList.title);
            // Female owners show their level and are framed by it. Every other gender value,
            // including null, uses owner_rich_level instead. Errors while setting up the SVGA
            // frame are ignored, so the rest of the card still binds.
            if ("female".equals(tempList.owner_gender)) {
                holder.itemPartyLevel.setText("Lv" + tempList.level);
                try {
                    commonMethods.setupFrameWithGender(tempList.level, tempList.owner_gender, holder.svga_frameUserDialog, holder.profileUserBadgeImg);
                } catch (Exception e) {

                }
            } else {
                holder.itemPartyLevel.setText("Lv" + tempList.owner_rich_level);
                try {

                    commonMethods.setupFrameWithGender(tempList.owner_rich_level, tempList.owner_gender, holder.svga_frameUserDialog, holder.profileUserBadgeImg);
                } catch (Exception e) {

                }

            }
            holder.itemPartyCountTxt.setText("" + tempList.count);

            // Besides OnSingleClickListener, this handler ignores any tap less than 1000 ms after
            // the last accepted one. For example, taps at 5000 ms and 5600 ms give 600 < 1000, so
            // only the first tap reaches onPartyRoom.
            holder.itemView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    Log.e("CheckLevelRoomTyp1", "PartyFragment level : " + new Gson().toJson(tempList));
                    if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000) {

                        return;
                    }
                    lastClickTime = SystemClock.elapsedRealtime();
                    listener.onPartyRoom(tempList);
                }
            });
        }

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Appends the item and notifies only the new last index, so the RecyclerView animates a single
     * insertion.
     */
    public void add(PartyUsersModel.Data mc) {
        list.add(mc);
        notifyItemInserted(list.size() - 1);
    }

    /**
     * Each element goes through add, which gives one insertion notice per item instead of one
     * range notice.
     */
    public void addAll(List<PartyUsersModel.Data> mcList) {
        for (PartyUsersModel.Data mc : mcList) {
            add(mc);
        }
    }

    /**
     * Nothing is notified here, so the RecyclerView keeps its old item count until a later notify
     * call.
     */
    public void clearData(){
        list.clear();
    }

    /**
     * The footer is an empty Data appended like any other item and bound through the same
     * onBindViewHolder path.
     */
    public void addLoadingFooter() {
        add(new PartyUsersModel.Data());
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private AppCompatImageView itemPartyImg, profileUserBadgeImg, ivlogoGame;
        private CircleImageView badgeImg;
        private AppCompatTextView itemPartyName, itemPartyLevel, itemPartyCountTxt;
        private ConstraintLayout bottomLayPartyList;
        private RecyclerView memberRecycler;
        private CardView cardView;

        private SVGAImageView svga_frameUserDialog;

        public MyViewHolder(View itemView) {
            super(itemView);
            itemPartyImg = itemView.findViewById(R.id.itemPartyImg);
            cardView = itemView.findViewById(R.id.cardView);
            badgeImg = itemView.findViewById(R.id.badgeImg);
            profileUserBadgeImg = itemView.findViewById(R.id.profileUserBadgeImg);
            svga_frameUserDialog = itemView.findViewById(R.id.svga_frameUserDialog);
            itemPartyName = itemView.findViewById(R.id.itemPartyName);
            itemPartyLevel = itemView.findViewById(R.id.itemPartyLevel);
            itemPartyCountTxt = itemView.findViewById(R.id.itemPartyCountTxt);
            memberRecycler = itemView.findViewById(R.id.memberRecycler);
            bottomLayPartyList = itemView.findViewById(R.id.bottomLayPartyList);
            ivlogoGame = itemView.findViewById(R.id.ivlogoGame);

        }
    }

    /**
     * Creates a new horizontal layout manager and member adapter on every bind, prefetching as
     * many items as there are seats. The linearLayoutManager and adapter fields hold only the most
     * recent ones created. Exceptions are logged and caught, so the outer bind carries on.
     */
    private void setUpPartyRecycler(MyViewHolder holder, List<PartyUsersModel.Member> seat) {

        try {
            linearLayoutManager = new CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            linearLayoutManager.setInitialPrefetchItemCount(seat.size());
            holder.memberRecycler.setLayoutManager(linearLayoutManager);
            adapter = new PartyMemberListAdapter(holder.memberRecycler.getContext(), seat);
            holder.memberRecycler.removeItemDecoration(itemDecorator);
            holder.memberRecycler.addItemDecoration(itemDecorator);
            holder.memberRecycler.setAdapter(adapter);
            // Once the pool is set, every card's member strip takes its views from viewPool.
            holder.memberRecycler.setRecycledViewPool(viewPool);
        }catch (Exception e){
            Log.e("Check_CreateRoom","setUpPartyRecycler Error : "+e.getMessage());
            e.printStackTrace();
        }



    }
    /**
     * Implemented by the host screen to open the tapped room; it receives the bound Data element.
     */
    public interface PartyUserListener{
        void onPartyRoom(PartyUsersModel.Data model);
    }
}
