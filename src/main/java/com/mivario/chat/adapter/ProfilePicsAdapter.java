/*
 * Grid cells of the profile editor's photos. A cell whose image name equals ADD_PIC shows the
 * platform's add icon. Every other cell has Glide load the image name as the image source. Taps
 * are not set here.
 */
package com.mivario.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mivario.chat.databinding.AdapterViewpics2Binding;
import com.mivario.chat.response.UserListResponse;

import java.util.List;

/**
 * The photo grid of the profile editor: each photo, and an "add" tile for the entry named
 * "add_pic" (the screen handles the taps).
 */
public class ProfilePicsAdapter extends RecyclerView.Adapter<ProfilePicsAdapter.ViewHolder> {

    /**
     * Marker value in the image name field; an entry holding it is drawn as the add tile, not
     * loaded.
     */
    public static final String ADD_PIC = "add_pic";

    private final Context context;
    private final List<UserListResponse.UserPics> list;

    public ProfilePicsAdapter(Context context, List<UserListResponse.UserPics> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterViewpics2Binding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String name = list.get(position).getImage_name();
        // Calling equals on the constant means a null image name goes to the Glide branch instead
        // of failing here.
        if (ADD_PIC.equals(name)) {
            holder.binding.picture.setImageResource(android.R.drawable.ic_input_add);
        } else {
            // The image name is the load source, so it must be a URL or path that Glide can read.
            Glide.with(context).load(name).into(holder.binding.picture);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no cells.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final AdapterViewpics2Binding binding;

        ViewHolder(AdapterViewpics2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
