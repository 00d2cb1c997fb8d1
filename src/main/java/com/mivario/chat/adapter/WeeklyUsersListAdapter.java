/*
 * Rows of the weekly ranking that follow the podium, so ranks start at FIRST_PLACE. Each row shows
 * rank, first profile image, name, charm level and weekly beans. A tap opens
 * ProfileDetailBottomSheetDialog for that user. The activity and the ZegoLivePagerListener given
 * to the constructor are passed straight to each dialog.
 */
package com.mivario.chat.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mivario.chat.R;
import com.mivario.chat.databinding.RankLayoutBinding;
import com.mivario.chat.dialog.ProfileDetailBottomSheetDialog;
import com.mivario.chat.response.WeeklyUserListResponse;

import java.util.List;

/**
 * The weekly ranking below the podium (places 4 on): position, photo, name, charm level and
 * beans; a tap opens the user's profile card.
 */
public class WeeklyUsersListAdapter extends RecyclerView.Adapter<WeeklyUsersListAdapter.ViewHolder> {

    /** The podium shows places 1 to 3, so the first row is place 4. */
    public static final int FIRST_PLACE = 4;

    private final Context context;
    private final List<WeeklyUserListResponse.Result> list;
    private final Activity activity;
    /**
     * Not used here; only handed to each dialog opened from a row.
     */
    private final ProfileDetailBottomSheetDialog.ZegoLivePagerListener zegoLivePagerListener;

    public WeeklyUsersListAdapter(Context context, List<WeeklyUserListResponse.Result> list, Activity activity,
                                  ProfileDetailBottomSheetDialog.ZegoLivePagerListener zegoLivePagerListener) {
        this.context = context;
        this.list = list;
        this.activity = activity;
        this.zegoLivePagerListener = zegoLivePagerListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RankLayoutBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WeeklyUserListResponse.Result user = list.get(position);
        // Rank is position plus FIRST_PLACE: position 0 shows "4", position 6 shows "10".
        holder.binding.tvPosition.setText(String.valueOf(position + FIRST_PLACE));
        holder.binding.userName.setText(user.getName());
        holder.binding.tvLevel.setText(String.valueOf(user.getCharm_level()));
        holder.binding.totalCoin.setText(String.valueOf(user.getWeekly_earning_beans()));
        // Only the first profile image is shown; a null or empty image list takes the else branch.
        if (user.getProfile_images() != null && !user.getProfile_images().isEmpty()) {
            Glide.with(context).load(user.getProfile_images().get(0).getImage_name()).into(holder.binding.userImage);
        } else {
            // Clearing cancels any load still running for this reused view and drops its old
            // image, so a user with no photo never shows the previous row's one.
            Glide.with(context).clear(holder.binding.userImage);
            holder.binding.userImage.setImageDrawable(null);
        }
        // The dialog gets a context themed with DialogSlideAnim, the profile and user ids as text,
        // the rank from the live position plus FIRST_PLACE, the activity, the listener and
        // "other".
        holder.binding.mainContainer.setOnClickListener(v -> new ProfileDetailBottomSheetDialog(
                new ContextThemeWrapper(activity, R.style.DialogSlideAnim), String.valueOf(user.getProfile_id()),
                String.valueOf(user.getId()), holder.getBindingAdapterPosition() + FIRST_PLACE, activity,
                zegoLivePagerListener, "other").show());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RankLayoutBinding binding;

        ViewHolder(RankLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
