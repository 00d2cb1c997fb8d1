/*
 * Renders live-room chat messages into rows, choosing per message between a lucky-gift line with
 * an inline diamond icon, a yellow admin notice, a mute notice worded differently for the muted
 * user and for others, and an ordinary HTML message. Each row also gets a level badge picked by
 * gender and level band, and backgrounds for mentions, host messages and own-host rows. Because
 * holders are recycled, the bind sets view visibility inside each branch. Row taps and report taps
 * go to a listener, and the shared list is changed through addItem and removeData.
 */
package com.mivario.chat.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;
import com.mivario.chat.activity.party.enumClass.LiveChatEnum;
import com.mivario.chat.activity.party.model.RealtimeChatModel;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.model.LiveRealtimeChatModel;
import com.mivario.chat.luckynumber.ui.CenterImageSpan;
import com.mivario.chat.utils.SessionManager;
import com.mivario.chat.utils.doubleclickprevent.OnSingleClickListener;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class LiveRealtimeChatAdapter extends RecyclerView.Adapter<LiveRealtimeChatAdapter.MyViewHolder> {

    /**
     * Held by reference; addItem and removeData change it and send the matching notifications so
     * positions stay in step with the view.
     */
    private final List<LiveRealtimeChatModel> list;
    private final Activity activity;
    LiveRealtimeChatListener chatListener;
    CommonMethods commonMethods;
    /**
     * Reassigned on every non-null bind before it is shown, so it carries nothing from one row to
     * the next.
     */
    String level;

    public LiveRealtimeChatAdapter(List<LiveRealtimeChatModel> list, LiveRealtimeChatListener chatListener, Activity activity) {
        this.list = list;
        this.activity = activity;
        this.chatListener = chatListener;
        commonMethods = new CommonMethods();
    }


    /**
     * The span ends at start plus the placeholder length, so when spanStart equals start it covers
     * exactly the placeholder; for example "[diamond]" at 10 gives the range 10 to 19.
     */
    public static void setSpan(String placeholder, int start, SpannableString spannableString, Object span, int spanStart, int flags) {
        spannableString.setSpan(span, spanStart, placeholder.length() + start, flags);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.live_realtime_chat_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position1) {
        final LiveRealtimeChatModel chatModel = list.get(position1);

        if (chatModel != null) {
            // The level must be a numeric string, since Integer.parseInt throws
            // NumberFormatException on anything else. Both label paths give "Lv" followed by the
            // level, so "7" gives "Lv7", and a null level also shows "Lv0". Gender "male" picks
            // the reach badges; any other value, null included, picks the charm badges.
            if (chatModel.level != null) {
                if (!"0".equals(chatModel.level)) level = "Lv" + chatModel.level;
                else level = "Lv0";

                if ("male".equals(chatModel.gender))
                    holder.chatLevelImg.setImageResource(getMaleLevelImage(Integer.parseInt(chatModel.level)));
                else
                    holder.chatLevelImg.setImageResource(getFemaleLevelImage(Integer.parseInt(chatModel.level)));

            } else level = "Lv0";

            final String user_name = chatModel.user_name;
            // Concatenating with an empty string turns a null message into the text "null" instead
            // of throwing.
            final String message = "" + chatModel.message;

            holder.chatName.setText("" + user_name);
            holder.chatLevelTxt.setText("" + level);

            // The admin check goes by user name, and the star strip is hidden for that name only.
            if ("Admin".equals("" + chatModel.user_name)) {
                holder.starLinear.setVisibility(View.GONE);
            } else {
                holder.starLinear.setVisibility(View.VISIBLE);
            }

            if (chatModel.ownHost) {
                holder.starLinear.setBackgroundResource(R.drawable.ic_pk_left_circle);
            } else {
                holder.starLinear.setBackgroundResource(R.drawable.ic_pk_right_circle);
            }

            // A mention background takes precedence over the host background; the plain background
            // applies when neither flag is set.
            if (chatModel.isMentioned) {
                holder.messageConstraint.setBackgroundResource(R.drawable.realtime_mention_chat_bg);
            } else {
                if (chatModel.isHost) {
                    holder.messageConstraint.setBackgroundResource(R.drawable.realtime_host_chat_bg);
                } else {
                    holder.messageConstraint.setBackgroundResource(R.drawable.realtime_chat_bg);
                }
            }

            Log.e("Check_LuckyGift", "Adapter Type : " + chatModel.type + " Message : " + chatModel.message);
            // Lucky-gift rows fill the user-chat template with the message, strip "[level]", and
            // colour the first occurrence of the message white; an empty message gives an empty
            // span at index 0.
            if (LiveChatEnum.LUCKY_GIFT.getValue().equalsIgnoreCase(chatModel.type)) {

                holder.chatReportBtn.setVisibility(View.VISIBLE);
                holder.chatMessage.setVisibility(View.VISIBLE);

                String message4 = activity.getResources().getString(R.string.label_live_user_chat, message).replace("[level]", "");
                SpannableString spannableString2 = new SpannableString(message4);

                spannableString2.setSpan(
                        new ForegroundColorSpan(activity.getResources().getColor(R.color.white)),
                        message4.indexOf(message),
                        message.length() + message4.indexOf(message),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );

                // The template must contain "[diamond]"; replaceRes lays the diamond drawable over
                // those placeholder characters without removing them.
                replaceRes(spannableString2, message4, "[diamond]", R.drawable.ic_diamond);

                Log.e("Check_Lucky3232", "Adapter Message : " + spannableString2.toString());
                holder.chatMessage.setText(spannableString2);


            } else if ("Admin".equals("" + chatModel.user_name)) {

                String coloredName = getColoredSpanned(chatModel.user_name, "#f4c11f");
                String coloredMessage = getColoredSpanned(": " + chatModel.message, "#f4c11f");

                holder.chatName.setText(Html.fromHtml(coloredName + coloredMessage));
                holder.levelConstraint.setVisibility(View.GONE);
                holder.chatReportBtn.setVisibility(View.GONE);
                holder.chatMessage.setVisibility(View.GONE);

            } else if (LiveChatEnum.CHAT_MUTE.getValue().equalsIgnoreCase(chatModel.type)) {

                // user_id must be non-null. The muted user sees the muted-by-host text after their
                // own name, while everyone else sees the muted-to-others text with the name in the
                // chat-name colour.
                if (chatModel.user_id.equals(new SessionManager(activity).getUserId())) {

                    String body = activity.getString(R.string.muted_by_host);
                    String coloredName = getColoredSpanned(chatModel.user_name, "#f4c11f");
                    String coloredMessage = getColoredSpanned(": " + body, "#ffffff");

                    holder.chatName.setText(Html.fromHtml(coloredName + coloredMessage));
                    holder.chatMessage.setVisibility(View.GONE);
                    holder.starLinear.setVisibility(View.GONE);
                    holder.levelConstraint.setVisibility(View.GONE);

                } else {

                    // The name span depends on the formatted string containing user_name; if it
                    // were absent, indexOf would return -1 and setSpan would reject the range.
                    String message1 = activity.getResources().getString(R.string.muted_to_others, user_name);

                    SpannableString spannableString = new SpannableString(message1);
                    spannableString.setSpan(
                            new ForegroundColorSpan(activity.getResources().getColor(R.color.realtime_chat_name)),
                            message1.indexOf(user_name),
                            user_name.length() + message1.indexOf(user_name),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    );

                    holder.chatName.setText(spannableString);
                    holder.chatMessage.setVisibility(View.GONE);
                    holder.starLinear.setVisibility(View.GONE);
                    holder.levelConstraint.setVisibility(View.GONE);
                }
            } else {
                // Ordinary messages are parsed as HTML, and the views other branches hide are made
                // visible again, because the holder may have last shown a row of another kind.
                holder.chatMessage.setText(Html.fromHtml(chatModel.message));

                holder.chatReportBtn.setVisibility(View.VISIBLE);
                holder.chatMessage.setVisibility(View.VISIBLE);
                holder.starLinear.setVisibility(View.VISIBLE);
                holder.levelConstraint.setVisibility(View.VISIBLE);

                // The level row is then shown only when the model has a level.
                if (chatModel.level == null) {
                    holder.levelConstraint.setVisibility(View.GONE);
                } else {
                    holder.levelConstraint.setVisibility(View.VISIBLE);
                }
            }

            // Row taps are forwarded unless the message type is "Admin".
            holder.itemView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (!("Admin".equals("" + chatModel.type))) {
                        chatListener.onChatUserClick(chatModel);
                    }
                }
            });

            holder.chatReportBtn.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    chatListener.onChatReport(chatModel.user_id);
                }
            });
        }
    }

    /**
     * Wraps text in an HTML font tag so Html.fromHtml shows it in the given colour; for example
     * ("Hi", "#f4c11f") gives <font color='#f4c11f'>Hi</font>.
     */
    private String getColoredSpanned(String text, String color) {
        return "<font color='" + color + "'>" + text + "</font>";
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public int getPosition(RealtimeChatModel realtimeChatModel) {
        return list.indexOf(realtimeChatModel);
    }

    /**
     * Appends at the end and notifies that index, size minus one, so only the new row is bound.
     */
    public void addItem(LiveRealtimeChatModel liveRealtimeChatModel, int position) {
        this.list.add(liveRealtimeChatModel);
        notifyItemInserted(this.list.size() - 1);
    }

    /**
     * After the removal, the range from the removed position onward is rebound so the later rows
     * are redrawn at their new positions.
     */
    public void removeData(int position1) {
        list.remove(position1);
        notifyItemRemoved(position1);
        notifyItemRangeChanged(position1, getItemCount());
    }

    // Replaces the placeholder in the text with the drawable, scaled to a 12sp height
    private final void replaceRes(SpannableString spannableString, String text, String placeholder, int drawableRes) {
        // The placeholder must occur in text; a missing one gives -1, which setSpan rejects as a
        // span start.
        int placeholderIndex = text.indexOf(placeholder);
        Drawable drawable = this.activity.getResources().getDrawable(drawableRes);
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        // The target height is 12sp in pixels, and the width is scaled by the same ratio to keep
        // the aspect. For example, a 48x32 drawable with 12sp at 36px gets bounds 54 wide and 36
        // high.
        int intValue = AutoSizeUtils.sp2px(this.activity, 12.0f);
        double textHeight = (double) intValue;
        double drawableHeight = (double) intrinsicHeight;
        Double.isNaN(textHeight);
        Double.isNaN(drawableHeight);
        double drawableWidth = (double) intrinsicWidth;
        Double.isNaN(drawableWidth);
        drawable.setBounds(0, 0, (int) ((drawableWidth * (((textHeight * 1.0d)) * 1.0d / ((drawableHeight * 1.0d)))) + 0.0d), intValue);
        setSpan(placeholder, placeholderIndex, spannableString, new CenterImageSpan(drawable, 1), placeholderIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Levels map to charm badges in bands of five: 0 has its own badge, then 1-5, 6-10 and so on
     * up to 46-50, so 23 gives the 21-25 badge. Negative levels and levels above 50 return 0,
     * which names no drawable.
     */
    public int getFemaleLevelImage(int level_number) {
        if (level_number == 0) {
            return R.drawable.charm_lv0;
        } else if ((level_number > 0) && (level_number <= 5)) {
            return R.drawable.charm_lv1_5;
        } else if ((level_number > 5) && (level_number <= 10)) {
            return R.drawable.charm_lv6_10;
        } else if ((level_number > 10) && (level_number <= 15)) {
            return R.drawable.charm_lv11_15;
        } else if ((level_number > 15) && (level_number <= 20)) {
            return R.drawable.charm_lv16_20;
        } else if ((level_number > 20) && (level_number <= 25)) {
            return R.drawable.charm_lv21_25;
        } else if ((level_number > 25) && (level_number <= 30)) {
            return R.drawable.charm_lv26_30;
        } else if ((level_number > 30) && (level_number <= 35)) {
            return R.drawable.charm_lv31_35;
        } else if ((level_number > 35) && (level_number <= 40)) {
            return R.drawable.charm_lv36_40;
        } else if ((level_number > 40) && (level_number <= 45)) {
            return R.drawable.charm_lv41_45;
        } else if ((level_number > 45) && (level_number <= 50)) {
            return R.drawable.charm__lv46_50;
        } else {
            return 0;
        }
    }

    /**
     * Uses the same banding as getFemaleLevelImage but returns reach badges; for example 50 falls
     * in the last band and 51 returns 0.
     */
    public int getMaleLevelImage(int level_number) {
        if (level_number == 0) {
            return R.drawable.reach_lv0;
        } else if ((level_number > 0) && (level_number <= 5)) {
            return R.drawable.reach_lv1_5;
        } else if ((level_number > 5) && (level_number <= 10)) {
            return R.drawable.reach_lv6_10;
        } else if ((level_number > 10) && (level_number <= 15)) {
            return R.drawable.reach_lv11_15;
        } else if ((level_number > 15) && (level_number <= 20)) {
            return R.drawable.reach_lv16_20;
        } else if ((level_number > 20) && (level_number <= 25)) {
            return R.drawable.reach_lv21_25;
        } else if ((level_number > 25) && (level_number <= 30)) {
            return R.drawable.reach_lv26_30;
        } else if ((level_number > 30) && (level_number <= 35)) {
            return R.drawable.reach_lv31_35;
        } else if ((level_number > 35) && (level_number <= 40)) {
            return R.drawable.reach_lv36_40;
        } else if ((level_number > 40) && (level_number <= 45)) {
            return R.drawable.reach_lv41_45;
        } else if ((level_number > 45) && (level_number <= 50)) {
            return R.drawable.reach_lv45_50;
        } else {
            return 0;
        }
    }

    /**
     * Implemented by the hosting screen: report taps receive the message's user_id, and row taps
     * receive the whole model.
     */
    public interface LiveRealtimeChatListener {
        void onChatReport(String user_id);

        void onChatUserClick(LiveRealtimeChatModel liveRealtimeChatModel);
    }

    /**
     * Looks up the row's views once per inflated row, and each bind reuses these references.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayoutCompat starLinear;
        private ConstraintLayout levelConstraint;
        private AppCompatImageView chatLevelImg;
        private AppCompatTextView chatLevelTxt;
        private AppCompatTextView chatName;
        private AppCompatTextView chatMessage;
        private AppCompatImageView chatReportBtn;
        private ConstraintLayout messageConstraint;

        public MyViewHolder(View itemView) {
            super(itemView);
            starLinear = itemView.findViewById(R.id.starLinear);
            chatLevelImg = itemView.findViewById(R.id.chatLevelImg);
            chatLevelTxt = itemView.findViewById(R.id.chatLevelTxt);
            chatName = itemView.findViewById(R.id.chatName);
            chatMessage = itemView.findViewById(R.id.chatMessage);
            chatReportBtn = itemView.findViewById(R.id.chatReportBtn);
            levelConstraint = itemView.findViewById(R.id.levelConstraint);
            messageConstraint = itemView.findViewById(R.id.messageConstraint);
        }
    }
}
