/*
 * Shows the first Favorite inside each FavNewData in an adapter_fav_listview row. It also holds
 * two static helpers, onlineText and ageOf, that FavouriteNearbyAdapter and HomeUserAdapter call
 * for the same formatting. Rows whose data carries no favourite are blanked, so a recycled holder
 * shows nothing of its last row.
 */
package com.mivario.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mivario.chat.databinding.AdapterFavListviewBinding;
import com.mivario.chat.response.FavNew.FavNewData;
import com.mivario.chat.response.FavNew.Favorite;

import java.util.Calendar;
import java.util.List;

/**
 * The favourites list: photo, name, age, about text, online state and call rate of each
 * favourite (the screen handles the taps).
 */
public class FavouriteAdapter extends RecyclerView.Adapter<FavouriteAdapter.ViewHolder> {

    private final Context context;
    private final List<FavNewData> list;

    public FavouriteAdapter(Context context, List<FavNewData> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterFavListviewBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each FavNewData wraps a list; only its first entry is shown.
        List<Favorite> favorites = list.get(position).getFavorites();
        if (favorites == null || favorites.isEmpty()) {
            holder.binding.userName.setText("");
            holder.binding.aboutUser.setText("");
            holder.binding.userAge.setText("");
            holder.binding.isOnline.setText("");
            holder.binding.availableCoins.setText("");
            // Clearing through Glide cancels any pending load for the view as well as removing the
            // shown image; every text is emptied for the same recycling reason.
            Glide.with(context).clear(holder.binding.userImage);
            return;
        }
        Favorite favorite = favorites.get(0);
        holder.binding.userName.setText(favorite.getName());
        holder.binding.aboutUser.setText(favorite.getAboutUser());
        holder.binding.userAge.setText(ageOf(favorite.getDob()));
        holder.binding.isOnline.setText(onlineText(favorite.getIsOnline()));
        // The call rate gets "/min" appended; for example a rate of 30 becomes "30/min".
        holder.binding.availableCoins.setText(favorite.getCallRate() + "/min");
        if (favorite.getProfileImages() != null && !favorite.getProfileImages().isEmpty()) {
            Glide.with(context).load(favorite.getProfileImages().get(0).getImage_name()).into(holder.binding.userImage);
        } else {
            // Without a picture the view is cleared rather than left with the image of a previous
            // row.
            Glide.with(context).clear(holder.binding.userImage);
        }
    }

    /**
     * Only a value of exactly 1 means online; null, 0 or any other number gives "Offline".
     */
    static String onlineText(Integer isOnline) {
        return isOnline != null && isOnline == 1 ? "Online" : "Offline";
    }

    /** The age in years of a date of birth "dd-MM-yyyy" (or "yyyy-MM-dd"); "" when it is no date. */
    static String ageOf(String dob) {
        if (dob == null) return "";
        // Trimmed first so surrounding spaces do not break the number parse; fewer than three
        // parts gives "".
        String[] parts = dob.trim().split("-");
        if (parts.length < 3) return "";
        try {
            int day, month, year;
            // A four-character first part is taken as the year, so "yyyy-MM-dd" is read year
            // first; any other length is read day first.
            if (parts[0].length() == 4) {
                year = Integer.parseInt(parts[0]);
                month = Integer.parseInt(parts[1]);
                // Only the first two characters of the day part are used, so anything after the
                // day, such as a time, is ignored.
                day = Integer.parseInt(parts[2].substring(0, Math.min(2, parts[2].length())));
            } else {
                day = Integer.parseInt(parts[0]);
                month = Integer.parseInt(parts[1]);
                // Only the first four characters of the year part are used, so text after the year
                // is ignored.
                year = Integer.parseInt(parts[2].substring(0, Math.min(4, parts[2].length())));
            }
            Calendar today = Calendar.getInstance();
            int age = today.get(Calendar.YEAR) - year;
            // Calendar months count from zero, hence the +1 before comparing with the parsed
            // month.
            int m = today.get(Calendar.MONTH) + 1;
            // One year comes off while this year's birthday is still ahead: with a birth month of
            // 8 and a current month of 6, m < month holds and the age drops by one; when the
            // months are equal, the day decides.
            if (m < month || (m == month && today.get(Calendar.DAY_OF_MONTH) < day)) age--;
            return String.valueOf(age);
        } catch (NumberFormatException e) {
            // Any non-numeric part ends in an empty age instead of an exception.
            return "";
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final AdapterFavListviewBinding binding;

        ViewHolder(AdapterFavListviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
