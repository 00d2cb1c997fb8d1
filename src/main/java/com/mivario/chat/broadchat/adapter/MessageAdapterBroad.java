/*
 * Renders broadcast chat messages in a RecyclerView. Each row shows a level badge chosen by gender
 * and level, then the sender's account name and the message text; host mute codes are replaced by
 * fixed notices. Tapping the name sends a profile request through ApiManager, with this adapter as
 * the callback. isSuccess turns the response into a RealtimeChatModel and passes it to the
 * listener. The list is kept by reference, so the caller changes it and then notifies the adapter.
 */
package com.mivario.chat.broadchat.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;
import com.mivario.chat.activity.party.model.RealtimeChatModel;
import com.mivario.chat.broadchat.model.broad.MessageBeanBroad;
import com.mivario.chat.response.HostCheckUser.HostCheckUserResponse;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;

import java.util.List;

public class MessageAdapterBroad extends RecyclerView.Adapter<MessageAdapterBroad.MyViewHolder> implements ApiResponseInterface {
    /**
     * The caller's list, not a copy; getItemCount and setupView read it directly, so changes made
     * outside need a notify call.
     */
    private List<MessageBeanBroad> messageBeanList;
    protected final LayoutInflater inflater;
    private Context context;
    /**
     * Receives the user built in isSuccess once a profile lookup succeeds.
     */
    private MessageAdapterListener listener;


    public MessageAdapterBroad(Context context, List<MessageBeanBroad> messageBeanList, MessageAdapterListener listener) {
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        inflater = ((Activity) context).getLayoutInflater();

        this.messageBeanList = messageBeanList;
        this.context = context;
        this.listener = listener;

    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, since viewType is never used to pick another.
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
        private TextView tv_userLevel;
        private TextView item_msg;
        private RelativeLayout layoutLeft;
        private RelativeLayout layoutRight;
        private ImageView img_userLevel;


        public MyViewHolder(View view) {
            super(view);
            textViewOtherName = view.findViewById(R.id.item_name_l);
            textViewOtherMsg = view.findViewById(R.id.item_msg_l);
            textViewSelfName = view.findViewById(R.id.item_name_r);
            textViewSelfMsg = view.findViewById(R.id.item_msg_r);
            tv_userLevel = view.findViewById(R.id.tv_userLeveladapter);
            item_msg = view.findViewById(R.id.item_msg);
            layoutLeft = view.findViewById(R.id.item_layout_l);
            layoutRight = view.findViewById(R.id.item_layout_r);
            img_userLevel = view.findViewById(R.id.img_userLeveladapter);

        }
    }

    /**
     * Sets badge, text, click handler and side visibility again on every bind, so a recycled
     * holder shows nothing from its earlier row.
     */
    private void setupView(MyViewHolder holder, int position) {
        MessageBeanBroad bean = messageBeanList.get(position);

        try {
            // An empty gender hides the badge. A non-empty one shows the level text; "male" picks
            // the reach_ images and any other value the charm_ images. A non-numeric level makes
            // parseInt throw, and so does a null gender; the catch below takes it and binding goes
            // on with the text.
            if (!bean.getUserGender().equals("")) {

                holder.img_userLevel.setVisibility(View.VISIBLE);
                holder.tv_userLevel.setVisibility(View.VISIBLE);
                holder.tv_userLevel.setText(bean.getUserLevel());
                if (bean.getUserGender().equals("male")) {
                    holder.img_userLevel.setBackgroundResource(getMaleLevelImage(Integer.parseInt(bean.getUserLevel())));
                } else {
                    holder.img_userLevel.setBackgroundResource(getFemaleLevelImage(Integer.parseInt(bean.getUserLevel())));

                }

            } else {

                holder.img_userLevel.setVisibility(View.GONE);
                holder.tv_userLevel.setVisibility(View.GONE);

            }
        } catch (Exception e) {
        }

        // Mute codes are replaced by fixed notices. item_msg is cleared first and only the last branch fills it.
        holder.item_msg.setText("");
        if (bean.getMessage().equals("mute_from_host_code_kal")) {
            holder.textViewOtherMsg.setText(Html.fromHtml(getColoredSpanned("You are muted by host", "#FFFFFF")));

        } else if (bean.getMessage().equals("mute_from_host_code_kal_notify")) {
            // The muted user's account is gold, followed by the notice in white, inside one
            // TextView.
            holder.textViewOtherMsg.setText(Html.fromHtml(getColoredSpanned(bean.getAccount(), "#FFD700") + getColoredSpanned("  was muted by host", "#FFFFFF")));

        } else {

            // Ordinary message: the gold account name goes in textViewOtherMsg and the white
            // message body in item_msg.
            holder.textViewOtherMsg.setText(Html.fromHtml(getColoredSpanned(bean.getAccount(), "#FFD700")));
            holder.item_msg.setText(Html.fromHtml(getColoredSpanned(bean.getMessage(), "#FFFFFF")));

        }

        // A new listener on every bind replaces the old one, so a tap uses the bean of the row
        // currently shown.
        holder.textViewOtherMsg.setOnClickListener(view -> {

            Log.e("userIdLog", bean.getUserId());

            // An empty user id sends no request.
            if (!bean.getUserId().isEmpty()) {
                // A new ApiManager is made for each tap; its result comes back to this adapter's
                // isSuccess or isError.
                ApiManager apiManager = new ApiManager(context, MessageAdapterBroad.this);
                apiManager.checkUserProfileHost(bean.getUserId());
            }
        });

        // Rows from the current user hide the left layout.
        holder.layoutLeft.setVisibility(bean.isBeSelf() ? View.GONE : View.VISIBLE);

    }

    /**
     * This expects data to be a HostCheckUserResponse; the flag is ignored. An empty profile
     * image list leaves user_image unset.
     */
    @Override
    public void isSuccess(Object data, int flag) {

        HostCheckUserResponse hostCheckUserResponse = (HostCheckUserResponse) data;
        RealtimeChatModel user = new RealtimeChatModel();
        // The numeric profile id and level are turned into strings for the chat model.
        user.user_id = String.valueOf(hostCheckUserResponse.getResult().getProfileId());
        user.user_name = hostCheckUserResponse.getResult().getName();
        if (!hostCheckUserResponse.getResult().getProfileImages().isEmpty()) {
            user.user_image = hostCheckUserResponse.getResult().getProfileImages().get(0).getImageName();
        }
        user.level = String.valueOf(hostCheckUserResponse.getResult().getLevel());
        // Gender is set to an empty string, not read from the response.
        user.gender = "";


        // Runs once per successful lookup; each tap that sends a request can lead to a call here.
        listener.onUserChatClick(user);


    }

    /**
     * A failed lookup does nothing and never reaches the listener.
     */
    @Override
    public void isError(String message) {

    }

    // Text is HTML-escaped so chat content cannot inject markup.
    private String getColoredSpanned(String text, String color) {
        // Only text is escaped; callers pass colour literals. For example, ("a<b", "#FFD700")
        // gives "<font color=#FFD700>a&lt;b</font>". A null text renders as "null".
        String input = "<font color=" + color + ">" + TextUtils.htmlEncode(String.valueOf(text)) + "</font>";
        return input;
    }

    /**
     * Level 0 has its own image, and 1 to 50 fall into buckets of five; for example 7 passes level
     * > 5 && level <= 10 and gets charm_lv6_10. A negative level or one above 50 returns 0, and
     * setBackgroundResource(0) removes the background.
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
     * Same buckets as the female set but with reach_ images; for example 46 meets level > 45 &&
     * level <= 50 and gives reach_lv45_50. Out-of-range levels return 0.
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

    /**
     * Carries the tapped sender's profile from isSuccess to the screen that hosts this adapter.
     */
    public interface MessageAdapterListener {
        public void onUserChatClick(RealtimeChatModel user);
    }
}
