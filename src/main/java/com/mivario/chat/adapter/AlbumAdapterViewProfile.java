/*
 * Adapter over a list of FemaleImage that loads each image name into its row's picture with Glide.
 * canOpen is fixed at construction and decides which of two bindings is inflated. Both bindings
 * expose a view named picture, so one ViewHolder type serves either layout.
 */
package com.mivario.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mivario.chat.databinding.ShowAlbum2Binding;
import com.mivario.chat.databinding.ShowAlbumBinding;
import com.mivario.chat.response.UserListResponseNew.FemaleImage;

import java.util.List;

/**
 * A profile's album: one picture per image (show_album, or show_album2 when canOpen is false).
 */
public class AlbumAdapterViewProfile extends RecyclerView.Adapter<AlbumAdapterViewProfile.ViewHolder> {

    private final Context context;
    private final List<FemaleImage> list;
    private final boolean canOpen;

    public AlbumAdapterViewProfile(Context context, List<FemaleImage> list, boolean canOpen) {
        this.context = context;
        this.list = list;
        this.canOpen = canOpen;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout is chosen once per adapter, not per item, so every row uses the same layout.
        if (canOpen) {
            ShowAlbumBinding binding = ShowAlbumBinding.inflate(inflater, parent, false);
            return new ViewHolder(binding.getRoot(), binding.picture);
        }
        ShowAlbum2Binding binding = ShowAlbum2Binding.inflate(inflater, parent, false);
        return new ViewHolder(binding.getRoot(), binding.picture);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The image name is passed to Glide as is; no URL is built here.
        Glide.with(context).load(list.get(position).getImageName()).into(holder.picture);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows, so onBindViewHolder is never reached with it.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView picture;

        ViewHolder(android.view.View root, ImageView picture) {
            super(root);
            this.picture = picture;
        }
    }
}
