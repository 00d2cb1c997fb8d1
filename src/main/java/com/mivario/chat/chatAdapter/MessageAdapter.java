/*
 * Feeds a RecyclerView chat list from a list of message beans: an item with a non-empty message
 * date becomes a date header row, and any other item becomes a message row. getItemViewType picks
 * the type, onCreateViewHolder inflates the matching layout, and onBindViewHolder sends the holder
 * to the setupView overload for its class. A message row shows either its right half (own
 * messages) or its left half (the other side). Within that half it shows a text bubble or an image
 * card chosen by the message type, loading images with Picasso or Glide. Static helpers format
 * string timestamps, read as epoch milliseconds.
 */
package com.mivario.chat.chatAdapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mivario.chat.R;
import com.mivario.chat.activity.InboxDetails;
import com.mivario.chat.model.MessageBeanChat;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final LayoutInflater inflater;
    private final List<MessageBeanChat> messageBeanList;
    private Context context;
    InboxDetails inboxDetails;

    public MessageAdapter(Context ctx, List<MessageBeanChat> messages, InboxDetails inboxDetail) {
        // The context must be an Activity; any other Context fails this cast with a
        // ClassCastException.
        inflater = ((Activity) ctx).getLayoutInflater();

        // The list is kept by reference and read on every count, type and bind call, so changes
        // the caller makes to it show here.
        this.messageBeanList = messages;
        this.context = ctx;
        this.inboxDetails = inboxDetail;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, which returns only TYPE_ITEM or TYPE_HEADER; any
        // other value throws.
        if (viewType == TYPE_ITEM) {
            View itemView = inflater.inflate(R.layout.msg_item_layout, parent, false);
            return new MyViewHolder(itemView);

        } else if (viewType == TYPE_HEADER) {
            View itemView = inflater.inflate(R.layout.msg_header_layout, parent, false);
            return new HeaderViewHolder(itemView);
        } else {
            throw new RuntimeException("there is no type");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The casts are needed because Java picks the setupView overload by the static type of its
        // argument.
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder localViewHolder = (HeaderViewHolder) holder;
            setupView(localViewHolder, position);
        } else if (holder instanceof MyViewHolder) {

            MyViewHolder localViewHolder = (MyViewHolder) holder;
            setupView(localViewHolder, position);
        }

    }

    @Override
    public int getItemCount() {
        return messageBeanList.size();

    }

    /**
     * These values are what getItemViewType returns and onCreateViewHolder switches on.
     */
    private static final int TYPE_HEADER = 0;  //  Header View
    private static final int TYPE_ITEM = 1;

    @Override
    public int getItemViewType(int position) {
        if (isPositionHeader(position))
            return TYPE_HEADER;

        return TYPE_ITEM;
    }

    /**
     * A row is a header exactly when its msgDate is non-empty: a null or "" date gives a message
     * row. The header row shows only that date, not the message.
     */
    private boolean isPositionHeader(int position) {
        return !TextUtils.isEmpty(messageBeanList.get(position).getMsgDate());
    }

    /**
     * Holds the views of both halves of a message row; each bind shows one half and hides the
     * other.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private final CircleImageView iconOtherName;
        private final TextView textViewOtherMsg;
        private final CircleImageView iconSelfName;
        private final TextView textViewSelfMsg;
        private final RelativeLayout layoutLeft;
        private final RelativeLayout layoutRight;
        private final TextView timeLeft;
        private final TextView timeRight;
        /**
         * cv_l, cv_r and cv_ss_r are image cards, and ll_l and ll_r are the text bubbles. img_l,
         * img_r and img_ss_r are the images inside those cards.
         */
        private CardView cv_l, cv_r, cv_ss_r;
        private LinearLayout ll_l, ll_r;
        private ImageView img_l, img_r, img_ss_r;

        public MyViewHolder(View itemView) {
            super(itemView);
            iconOtherName = itemView.findViewById(R.id.item_icon_l);
            textViewOtherMsg = itemView.findViewById(R.id.item_msg_l);
            iconSelfName = itemView.findViewById(R.id.item_icon_r);
            textViewSelfMsg = itemView.findViewById(R.id.item_msg_r);
            layoutLeft = itemView.findViewById(R.id.item_layout_l);
            layoutRight = itemView.findViewById(R.id.item_layout_r);
            timeLeft = itemView.findViewById(R.id.item_time_l);
            timeRight = itemView.findViewById(R.id.item_time_r);
            cv_l    =   itemView.findViewById(R.id.cv_l);
            cv_r    =   itemView.findViewById(R.id.cv_r);
            cv_ss_r =   itemView.findViewById(R.id.cv_ss_r);
            ll_l    =   itemView.findViewById(R.id.ll_l);
            ll_r    =   itemView.findViewById(R.id.ll_r);
            img_r   =   itemView.findViewById(R.id.img_r);
            img_ss_r    =   itemView.findViewById(R.id.img_ss_r);
            img_l   =   itemView.findViewById(R.id.img_l);


        }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final TextView headerTV;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            headerTV = itemView.findViewById(R.id.headerTV);

        }
    }

    /**
     * Chooses the half by isBeSelf and the views within it by the message type string. It compares
     * with equals, so "text" matches but "Text" does not.
     */
    private void setupView(MyViewHolder holder, int position) {
        MessageBeanChat messageBean = messageBeanList.get(position);
        try {

            if (messageBean.isBeSelf()) {
                // Own text message: the sender image is loaded into the right icon, which the
                // lines below then set to GONE. The text, the formatted time and the bubble are
                // shown, and both right image cards are hidden.
                if (messageBean.getMessage().getType().equals("text")) {
                    if (!TextUtils.isEmpty(messageBean.getMessage().getFromImage())) {
                        Picasso.get()
                                .load(messageBean.getMessage().getFromImage())
                                .into(holder.iconSelfName);
                    }
                    holder.textViewSelfMsg.setText(messageBean.getMessage().getMessage());
                    // The time label is set only for text messages; gift and image rows leave it
                    // as it is.
                    holder.timeRight.setText(getTimeByTimestamp(messageBean.getTimestamp()));
                    holder.iconSelfName.setVisibility(View.GONE);
                    holder.ll_r.setVisibility(View.VISIBLE);
                    holder.cv_r.setVisibility(View.GONE);
                    holder.cv_ss_r.setVisibility(View.GONE);
                } else if (messageBean.getMessage().getType().equals("gift")) {
                    holder.iconSelfName.setVisibility(View.GONE);
                    holder.ll_r.setVisibility(View.GONE);
                    holder.cv_r.setVisibility(View.VISIBLE);
                    holder.cv_ss_r.setVisibility(View.GONE);
                    Glide.with(context).load(messageBean.getMessage().getMessage()).into(holder.img_r);
                } else if (messageBean.getMessage().getType().equals("ss") || messageBean.getMessage().getType().equals("pic")) {
                    holder.iconSelfName.setVisibility(View.GONE);
                    holder.ll_r.setVisibility(View.GONE);
                    holder.cv_r.setVisibility(View.GONE);
                    holder.cv_ss_r.setVisibility(View.VISIBLE);
                    Picasso.get().load(messageBean.getMessage().getMessage()).into(holder.img_ss_r);
                }
            } else {
                // A screenshot or picture from the other side shows in the left image card, the
                // same card a gift uses. A type other than text, gift, ss or pic sets none of these
                // views.
                if (messageBean.getMessage().getType().equals("text")) {
                    // Text from the other side loads the sender image into the left icon, which is
                    // then set to GONE, the same way as on the right.
                    if (!TextUtils.isEmpty(messageBean.getMessage().getFromImage())) {
                        Picasso.get()
                                .load(messageBean.getMessage().getFromImage())
                                .into(holder.iconOtherName);
                    }
                    holder.textViewOtherMsg.setText(messageBean.getMessage().getMessage());
                    holder.timeLeft.setText(getTimeByTimestamp(messageBean.getTimestamp()));
                    holder.iconOtherName.setVisibility(View.GONE);
                    holder.ll_l.setVisibility(View.VISIBLE);
                    holder.cv_l.setVisibility(View.GONE);
                } else if (messageBean.getMessage().getType().equals("gift")) {
                    holder.iconOtherName.setVisibility(View.GONE);
                    holder.ll_l.setVisibility(View.GONE);
                    holder.cv_l.setVisibility(View.VISIBLE);
                    Glide.with(context).load(messageBean.getMessage().getMessage()).into(holder.img_l);
                } else if (messageBean.getMessage().getType().equals("ss") || messageBean.getMessage().getType().equals("pic")) {
                    holder.iconOtherName.setVisibility(View.GONE);
                    holder.ll_l.setVisibility(View.GONE);
                    holder.cv_l.setVisibility(View.VISIBLE);
                    Picasso.get().load(messageBean.getMessage().getMessage()).into(holder.img_l);
                }
            }
        } catch (Exception e) {
        }

        // This runs even when the block above threw, for example on a null message or type. So
        // every bound row ends with exactly one half visible: right for own messages, left for the
        // rest.
        holder.layoutRight.setVisibility(messageBean.isBeSelf() ? View.VISIBLE : View.GONE);
        holder.layoutLeft.setVisibility(messageBean.isBeSelf() ? View.GONE : View.VISIBLE);

    }

    /**
     * A header row only shows the msgDate string that made isPositionHeader choose it.
     */
    private void setupView(HeaderViewHolder holder, int position) {
        MessageBeanChat messageBean = messageBeanList.get(position);
        holder.headerTV.setText(messageBean.getMsgDate());
    }

    /**
     * Parses the string as epoch milliseconds and formats it in local time as a 12-hour clock with
     * an AM or PM marker, upper-cased, so "09:05 pm" becomes "09:05 PM". A null or non-numeric
     * string throws inside the try, is printed, and gives "".
     */
    public static String getTimeByTimestamp(String timeStamp) {
        try {
            return DateFormat.format("hh:mm a", Long.parseLong(timeStamp)).toString().toUpperCase();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Same parsing as getTimeByTimestamp but formats day/month/year; upper-casing leaves these
     * digits unchanged. Bad input likewise gives "".
     */
    public static String getDateByTimestamp(String timeStamp) {
        try {
            return DateFormat.format("dd/MM/yyyy", Long.parseLong(timeStamp)).toString().toUpperCase();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Maps a gift id string to a drawable resource by exact string match. An id not listed returns
     * 0, and a null id throws a NullPointerException at the first equals call.
     */
    int getGiftImage(String gifId) {
        if (gifId.equals("18"))
            return R.drawable.heart;
        else if (gifId.equals("21"))
            return R.drawable.lips;
        else if (gifId.equals("22"))
            return R.drawable.bunny;
        else if (gifId.equals("23"))
            return R.drawable.rose;
        else if (gifId.equals("24"))
            return R.drawable.boygirl;
        else if (gifId.equals("25"))
            return R.drawable.sandle;
        else if (gifId.equals("26"))
            return R.drawable.frock;
        else if (gifId.equals("27"))
            return R.drawable.car;
        else if (gifId.equals("28"))
            return R.drawable.ship;
        else if (gifId.equals("29"))
            return R.drawable.tajmahal;
        else if (gifId.equals("30"))
            return R.drawable.crown;
        else if (gifId.equals("31"))
            return R.drawable.bracket;
        else if (gifId.equals("32"))
            return R.drawable.diamondgift;
        else if (gifId.equals("33"))
            return R.drawable.lovegift;
        else return 0;
    }
}
