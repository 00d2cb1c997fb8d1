/*
 * Fills broaduser_gridview cells by looking up the image and two text views once per holder and
 * reusing them on each bind. Each cell reads the nested user of a BroadEndResult: name and city
 * come as text, and the first profile image is loaded with Glide.
 */
package com.mivario.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mivario.chat.R;
import com.mivario.chat.response.BroadEnd.BroadEndResult;
import com.mivario.chat.response.BroadEnd.UserId;

import java.util.List;

/**
 * Grid of other live hosts shown when a watched broadcast has ended: picture, name and city.
 * Taps are handled by the screen's touch listener.
 */
public class EndBroadcastListAdapter extends RecyclerView.Adapter<EndBroadcastListAdapter.ViewHolder> {

    private final Context context;
    /**
     * Held by reference; a null list shows an empty grid.
     */
    private final List<BroadEndResult> list;

    public EndBroadcastListAdapter(Context context, List<BroadEndResult> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the parent's context for inflating, while Glide uses the stored one.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.broaduser_gridview, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only the nested user is read; other fields of the result are not shown.
        UserId user = list.get(position).getUserId();
        // A result without a user sets nothing on its row.
        if (user == null) {
            return;
        }
        holder.userName.setText(user.getName());
        holder.city.setText(user.getCity());
        // The picture is loaded only when the user has at least one image.
        if (user.getProfileImages() != null && !user.getProfileImages().isEmpty()) {
            Glide.with(context).load(user.getProfileImages().get(0).getImageName()).into(holder.userImage);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView userImage;
        final TextView userName;
        final TextView city;

        ViewHolder(View view) {
            super(view);
            userImage = view.findViewById(R.id.user_image);
            userName = view.findViewById(R.id.user_name);
            // The view with id countryDisplay shows the city.
            city = view.findViewById(R.id.countryDisplay);
        }
    }
}
