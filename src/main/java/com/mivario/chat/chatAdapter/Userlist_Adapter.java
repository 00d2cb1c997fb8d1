/*
 * Binds each UserInfo to a row built from a layout id the caller supplies; that layout must bind
 * as UserListItemBinding. The unread count is shown only when it is a non-empty string other than
 * "0". A tap goes one of two ways: inside MainActivity it calls back into that activity, and from
 * any other context it starts InboxDetails as a new task with the contact's ids, name and photo.
 */
package com.mivario.chat.chatAdapter;

import android.content.Context;
import android.content.Intent;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mivario.chat.activity.InboxDetails;
import com.mivario.chat.activity.MainActivity;
import com.mivario.chat.databinding.UserListItemBinding;
import com.mivario.chat.model.UserInfo;

import java.util.List;

/**
 * The chat contact list: photo, name, last message, its time and the unread count of each
 * contact; a tap opens the chat with that contact (in the home screen, in its tab).
 */
public class Userlist_Adapter extends RecyclerView.Adapter<Userlist_Adapter.ViewHolder> {

    private final Context context;
    private final int layoutResource;
    private final List<UserInfo> list;

    public Userlist_Adapter(Context context, int layoutResource, List<UserInfo> list) {
        this.context = context;
        this.layoutResource = layoutResource;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout comes from the caller; UserListItemBinding.bind throws if a view it needs is
        // missing.
        View view = LayoutInflater.from(context).inflate(layoutResource, parent, false);
        return new ViewHolder(UserListItemBinding.bind(view));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UserInfo user = list.get(position);
        holder.binding.chatNameTxt.setText(user.getUser_name());
        holder.binding.chatMessage.setText(user.getMessage());
        // The raw time string is formatted by formatTime.
        holder.binding.chatDateTxt.setText(formatTime(user.getTime()));
        String unread = user.getUnread_msg_count();
        // Null, empty and "0" all hide the badge; for example "3" shows it with 3.
        boolean hasUnread = unread != null && !unread.isEmpty() && !unread.equals("0");
        holder.binding.chatNotifsTxt.setVisibility(hasUnread ? View.VISIBLE : View.GONE);
        // The text is set even while hidden; a null count shows as empty.
        holder.binding.chatNotifsTxt.setText(unread);
        Glide.with(context).load(user.getUser_photo()).into(holder.binding.icon);
        // The listener captures this row's user and hasUnread, so it is replaced on every bind to
        // match the recycled row.
        holder.binding.parentRL.setOnClickListener(v -> {
            if (context instanceof MainActivity) {
                // in the home screen the stranger row opens the stranger chats, the others their chat in the tab
                if (user.getUser_id().equals("2")) {
                    ((MainActivity) context).showStrangerMessages();
                } else {
                    ((MainActivity) context).loadCHatForUser("", user.getUser_id(), user.getId(), user.getUser_name(),
                            hasUnread ? Integer.parseInt(unread) : 0, user.getUser_photo());
                }
                // Returning here keeps the InboxDetails path for contexts other than MainActivity.
                return;
            }
            Intent intent = new Intent(context, InboxDetails.class);
            intent.putExtra("chatProfileId", user.getUser_id());
            intent.putExtra("contactId", user.getId());
            intent.putExtra("profileName", user.getUser_name());
            intent.putExtra("user_image", user.getUser_photo());
            intent.putExtra("mode", true);
            // Needed when context is not an Activity, because starting an activity from such a
            // context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        });
    }

    /** A time in milliseconds is shown relative to now ("5 minutes ago"); any other text as is. */
    static String formatTime(String time) {
        // Null becomes empty; text that is not a whole number, such as "12:30", fails parseLong
        // and is returned unchanged.
        if (time == null) return "";
        try {
            long millis = Long.parseLong(time);
            // With MINUTE_IN_MILLIS as the smallest unit, gaps under a minute are not shown in
            // seconds.
            return DateUtils.getRelativeTimeSpanString(millis, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
        } catch (NumberFormatException e) {
            return time;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so binding is never reached for it.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final UserListItemBinding binding;

        ViewHolder(UserListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
