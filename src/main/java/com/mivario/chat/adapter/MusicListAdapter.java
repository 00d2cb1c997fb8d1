/*
 * Rows of a RecyclerView listing music folders for AddMusicActivity. Each row shows the folder
 * name, song count, path and how many of its songs are selected. A tap calls back into the
 * activity with the folder's path, its current position and its song count.
 */
package com.mivario.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.activity.AddMusicActivity;
import com.mivario.chat.databinding.MusiclistBinding;
import com.mivario.chat.response.MusicCount.MusicCount;

import java.io.File;
import java.util.ArrayList;

/**
 * The music folders: each folder's name, path and number of songs; a tap lists the songs.
 */
public class MusicListAdapter extends RecyclerView.Adapter<MusicListAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<MusicCount> list;
    private final AddMusicActivity activity;

    public MusicListAdapter(Context context, ArrayList<MusicCount> list, AddMusicActivity activity) {
        this.context = context;
        this.list = list;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(MusiclistBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MusicCount folder = list.get(position);
        // Only the last path segment is shown: "/storage/Music/Pop" shows "Pop".
        holder.binding.tvDirname.setText(new File(folder.getPath()).getName());
        // Reads like "12 songs | /storage/Music/Pop".
        holder.binding.tvCountPath.setText(folder.getMusicCount() + " songs | " + folder.getPath());
        holder.binding.tvSelectedCount.setText(String.valueOf(folder.getSelectedCount()));
        holder.binding.container.setOnClickListener(v -> {
            // The position is read at tap time, so it is correct after other rows are inserted or
            // removed.
            int pos = holder.getBindingAdapterPosition();
            // NO_POSITION means the row is being removed or not laid out yet; the tap is dropped.
            if (pos == RecyclerView.NO_POSITION) return;
            // `folder` is the item captured at bind, while `pos` is the live position the activity
            // can use to update that row.
            activity.getMusicList(folder.getPath(), pos, folder.getMusicCount());
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final MusiclistBinding binding;

        ViewHolder(MusiclistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
