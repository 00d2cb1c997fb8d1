/*
 * Turns each MessageBean into a name line and a message line, each built as escaped HTML in a
 * fixed colour: gold for the sender name, white for text and notices. Rows are recycled, so each
 * bind sets every view it touches, including ones it always hides. The list is read at bind time,
 * never copied.
 */
package com.mivario.chat.broadchat.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;
import com.mivario.chat.broadchat.model.MessageBean;

import java.util.List;

/**
 * Chat rows of a call or a watched broadcast, over the caller's own list: the caller adds to it
 * and then notifies. Mute codes show as notices; the sender's own rows hide the left side.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MyViewHolder> {
    private final LayoutInflater inflater;
    private final List<MessageBean> messageBeanList;

    public MessageAdapter(Activity activity, List<MessageBean> messageBeanList) {
        this.inflater = activity.getLayoutInflater();
        this.messageBeanList = messageBeanList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(inflater.inflate(R.layout.broadchat_msg_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        MessageBean bean = messageBeanList.get(position);
        // Both level views are hidden for every row; no path here shows them.
        holder.levelBadge.setVisibility(View.GONE);
        holder.tvLevel.setVisibility(View.GONE);
        // The code must match the whole message exactly; calling equals on the constant keeps a
        // null message from throwing.
        if ("mute_from_host_code_kal".equals(bean.getMessage())) {
            // The notice replaces the name line, and the message line is emptied so a recycled row
            // doesn't keep its old text.
            holder.name.setText(Html.fromHtml(colored("You are muted by host", "#FFFFFF")));
            holder.message.setText("");
        } else if ("mute_from_host_code_kal_notify".equals(bean.getMessage())) {
            // The muted sender's name stays gold, followed by white notice text on the same line.
            holder.name.setText(Html.fromHtml(colored(bean.getAccount(), "#FFD700") + colored("  was muted by host", "#FFFFFF")));
            holder.message.setText("");
        } else {
            holder.name.setText(Html.fromHtml(colored(bean.getAccount(), "#FFD700")));
            holder.message.setText(Html.fromHtml(colored(bean.getMessage(), "#FFFFFF")));
        }
        // Set on every bind so a recycled row doesn't keep the previous row's visibility.
        holder.layoutLeft.setVisibility(bean.isBeSelf() ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return messageBeanList.size();
    }

    private String colored(String text, String color) {
        // htmlEncode escapes tags, ampersands and quotes, so chat text can't add markup, and
        // String.valueOf turns null into the text "null". Example: colored("a<b", "#FFD700") gives
        // <font color=#FFD700>a&lt;b</font>.
        return "<font color=" + color + ">" + TextUtils.htmlEncode(String.valueOf(text)) + "</font>";
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView name;
        private final TextView message;
        private final TextView tvLevel;
        private final View levelBadge;
        private final RelativeLayout layoutLeft;

        MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.item_msg_l);
            message = view.findViewById(R.id.item_msg);
            tvLevel = view.findViewById(R.id.tv_userLeveladapter);
            levelBadge = view.findViewById(R.id.img_userLeveladapter);
            layoutLeft = view.findViewById(R.id.item_layout_l);
        }
    }
}
