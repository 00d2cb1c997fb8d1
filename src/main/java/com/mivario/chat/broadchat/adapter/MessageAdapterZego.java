/*
 * Renders chat messages in a RecyclerView, with a level badge by gender and level, the sender's
 * account name and the message text. Both pairs of mute codes become fixed notices. The adapter
 * owns its message list and exposes it through getMessageBeanList, so callers add messages there
 * and then notify. Tapping a sender's name opens a ProfileDetailBottomSheetDialog for that sender,
 * except on row 0 and for short sender ids. The two-argument constructor leaves the pager listener
 * null, and that null is passed on to the dialog.
 */
package com.mivario.chat.broadchat.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;
import com.mivario.chat.broadchat.model.MessageBean;
import com.mivario.chat.dialog.ProfileDetailBottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapterZego extends RecyclerView.Adapter<MessageAdapterZego.MyViewHolder> {
    Activity activity;
    protected final LayoutInflater inflater;
    private Context context;
    /**
     * Made once here and never replaced; only getMessageBeanList gives outside code access to it.
     */
    private List<MessageBean> messageBeanList = new ArrayList<>();
    /**
     * Passed to each profile dialog; null when the two-argument constructor was used.
     */
    ProfileDetailBottomSheetDialog.ZegoLivePagerListener zegoLivePagerListener;


    public MessageAdapterZego(Activity activity, Context context, ProfileDetailBottomSheetDialog.ZegoLivePagerListener zegoLivePagerListener) {
        // The context must be an Activity or this cast throws. The separate activity argument is
        // the one handed to the dialog.
        inflater = ((Activity) context).getLayoutInflater();
        this.context = context;
        this.activity = activity;
        this.zegoLivePagerListener = zegoLivePagerListener;
    }

    /**
     * Same as the other constructor, but zegoLivePagerListener stays null.
     */
    public MessageAdapterZego(Activity activity, Context context) {
        inflater = ((Activity) context).getLayoutInflater();
        this.context = context;
        this.activity = activity;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One layout serves every row, whatever the view type.
        View view = inflater.inflate(R.layout.broadchat_msg_item_layout, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        setupView(holder, position);
    }

    @Override
    public int getItemCount() {
        return messageBeanList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView textViewOtherName;
        private TextView textViewOtherMsg;
        private TextView textViewSelfName;
        private TextView textViewSelfMsg;
        private TextView item_msg;

        private TextView tv_userLevel;
        private RelativeLayout layoutLeft;
        private RelativeLayout layoutRight;
        private ImageView img_userLevel;


        public MyViewHolder(View view) {
            super(view);
            textViewOtherName = view.findViewById(R.id.item_name_l);
            textViewOtherMsg = view.findViewById(R.id.item_msg_l);
            textViewSelfName = view.findViewById(R.id.item_name_r);
            textViewSelfMsg = view.findViewById(R.id.item_msg_r);
            layoutLeft = view.findViewById(R.id.item_layout_l);
            layoutRight = view.findViewById(R.id.item_layout_r);
            img_userLevel = view.findViewById(R.id.img_userLeveladapter);
            tv_userLevel = view.findViewById(R.id.tv_userLeveladapter);
            item_msg = view.findViewById(R.id.item_msg);


        }
    }

    /**
     * Returns the live list itself. Callers that add or remove items must then call a notify
     * method so the RecyclerView stays in step.
     */
    public List<MessageBean> getMessageBeanList() {
        return messageBeanList;
    }

    private void setupView(MyViewHolder holder, int position) {
        // The outer try covers the whole bind. Any exception is printed, and the rest of the row
        // keeps whatever it showed before.
        try {
            final MessageBean bean = messageBeanList.get(position);

            try {
                // An empty gender hides the badge. "male" uses reach_ images and any other
                // non-empty value uses charm_ images. A bad level or a null gender throws, and the
                // inner catch takes it so the text is still bound.
                if (!bean.getUserGender().equals("")) {

                    holder.img_userLevel.setVisibility(View.VISIBLE);
                    holder.tv_userLevel.setVisibility(View.VISIBLE);

                    holder.tv_userLevel.setText(bean.getUserLevel());


                    if (bean.getUserGender().equals("male")) {
                        holder.img_userLevel.setBackgroundResource(getMaleLevelImage(Integer.parseInt(bean.getUserLevel())));
                    }else {
                        holder.img_userLevel.setBackgroundResource(getFemaleLevelImage(Integer.parseInt(bean.getUserLevel())));

                    }


                } else {

                    holder.img_userLevel.setVisibility(View.GONE);
                    holder.tv_userLevel.setVisibility(View.GONE);

                }
            } catch (Exception e) {
            }

            // Two code pairs map to the same notices: self muted and another user muted. Only the
            // last branch puts message text in item_msg; the notice branches clear it.
            if (bean.getMessage().equals("mute_from_host_code_kal") || bean.getMessage().equals("chat_mute_user")) {

                holder.textViewOtherMsg.setText(Html.fromHtml(getColoredSpanned("You are muted by host", "#FFFFFF")));
                holder.item_msg.setText("");

            } else if (bean.getMessage().equals("mute_from_host_code_kal_notify") || bean.getMessage().equals("chat_mute_user_notify")) {

                // Gold account name followed by the white notice, in one TextView.
                holder.textViewOtherMsg.setText(Html.fromHtml(getColoredSpanned(bean.getAccount(), "#FFD700") + getColoredSpanned("  was muted by host", "#FFFFFF")));
                holder.item_msg.setText("");

            } else {

                // Normal message: the gold name goes in textViewOtherMsg and the escaped white
                // message in item_msg.
                holder.textViewOtherMsg.setText(Html.fromHtml(getColoredSpanned(bean.getAccount(), "#FFD700")));
                holder.item_msg.setText(Html.fromHtml(getColoredSpanned(bean.getMessage(), "#FFFFFF")));


            }


            // Set again on each bind, so the bean and position captured are those of the row now
            // shown.
            holder.textViewOtherMsg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Row 0 never opens a profile, and sender ids of three characters or fewer are
                    // ignored.
                    if (position != 0) {

                        if (bean.getSenderId().length() > 3) {
                            // The dialog gets the DialogSlideAnim theme through a
                            // ContextThemeWrapper. It also receives the sender id as a string and
                            // the row position plus three; for example row 2 passes 5, with
                            // "msgList" as the last argument.
                            new ProfileDetailBottomSheetDialog(new ContextThemeWrapper(context, R.style.DialogSlideAnim), "" + bean.getSenderId(), "", position + 3, activity, zegoLivePagerListener, "msgList").show();
                        }
                    }

                }
            });
            // Messages from the current user hide the left layout.
            holder.layoutLeft.setVisibility(bean.isBeSelf() ? View.GONE : View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // Text is HTML-escaped so chat content cannot inject markup.
    private String getColoredSpanned(String text, String color) {
        // The colour is not escaped; every caller passes a literal. For example, ("x&y",
        // "#FFFFFF") gives "<font color=#FFFFFF>x&amp;y</font>". A null text becomes "null".
        String input = "<font color=" + color + ">" + TextUtils.htmlEncode(String.valueOf(text)) + "</font>";
        return input;
    }

    /**
     * Level 0 has its own image, and 1 to 50 map to buckets of five; for example 12 passes level >
     * 10 && level <= 15 and gets charm_lv11_15. Negative levels and levels above 50 return 0,
     * which removes the badge background.
     */
    public int getFemaleLevelImage(int level) {
        int Images = 0;

        if (level == 0) {
            Images = R.drawable.charm_lv0;
        } else if (level > 0 && level <= 5) {
            Images = R.drawable.charm_lv1_5;
        } else if (level > 5 && level <= 10) {
            Images = R.drawable.charm_lv6_10;
        } else if (level > 10 && level <= 15) {
            Images = R.drawable.charm_lv11_15;
        } else if (level > 15 && level <= 20) {
            Images = R.drawable.charm_lv16_20;
        } else if (level > 20 && level <= 25) {
            Images = R.drawable.charm_lv21_25;
        } else if (level > 25 && level <= 30) {
            Images = R.drawable.charm_lv26_30;
        } else if (level > 30 && level <= 35) {
            Images = R.drawable.charm_lv31_35;
        } else if (level > 35 && level <= 40) {
            Images = R.drawable.charm_lv36_40;
        } else if (level > 40 && level <= 45) {
            Images = R.drawable.charm_lv41_45;
        } else if (level > 45 && level <= 50) {
            Images = R.drawable.charm__lv46_50;
        }
        return Images;
    }

    /**
     * Same buckets as the female method but with reach_ images; for example 3 gives reach_lv1_5.
     * Values outside 0 to 50 return 0.
     */
    public int getMaleLevelImage(int level) {
        int Images = 0;

        if (level == 0) {
            Images = R.drawable.reach_lv0;
        } else if (level > 0 && level <= 5) {
            Images = R.drawable.reach_lv1_5;
        } else if (level > 5 && level <= 10) {
            Images = R.drawable.reach_lv6_10;
        } else if (level > 10 && level <= 15) {
            Images = R.drawable.reach_lv11_15;
        } else if (level > 15 && level <= 20) {
            Images = R.drawable.reach_lv16_20;
        } else if (level > 20 && level <= 25) {
            Images = R.drawable.reach_lv21_25;
        } else if (level > 25 && level <= 30) {
            Images = R.drawable.reach_lv26_30;
        } else if (level > 30 && level <= 35) {
            Images = R.drawable.reach_lv31_35;
        } else if (level > 35 && level <= 40) {
            Images = R.drawable.reach_lv36_40;
        } else if (level > 40 && level <= 45) {
            Images = R.drawable.reach_lv41_45;
        } else if (level > 45 && level <= 50) {
            Images = R.drawable.reach_lv45_50;
        }
        return Images;
    }

}
