/*
 * Shows a list of AudioModel entries as rows of name and artist, each with a check icon that
 * appears only while showSelection is true. Tapping the check icon flips that item's checked flag
 * by replacing the list element with a new AudioModel, and reports the id to MyMusicActivity
 * through selectSingle or removeSingle. Tapping the row container asks the activity to play the
 * song. selectAllFun and deSelectAllFun rewrite every element's flag and rebind, while
 * showSelectionFun and hideSelectionFun show or hide the check icons on all rows.
 */
package com.mivario.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;
import com.mivario.chat.activity.MyMusicActivity;
import com.mivario.chat.response.MusicCount.AudioModel;

import java.util.List;

public class MyMusicAdapter extends RecyclerView.Adapter<MyMusicAdapter.ViewHolder> {

    Context context;
    List<AudioModel> list;
    MyMusicActivity myMusicActivity;

    /**
     * When false, every bound row hides its check icon with GONE, so the icon takes no space; it
     * changes only through showSelectionFun and hideSelectionFun, which rebind all rows.
     */
    boolean showSelection=false;

    /**
     * The list is stored as given, so the elements the click handler and the select-all methods
     * replace are replaced in the caller's list as well.
     */
    public MyMusicAdapter(Context context, List<AudioModel> list, MyMusicActivity myMusicActivity) {
        this.context = context;
        this.list = list;
        this.myMusicActivity = myMusicActivity;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_dirname;
        public TextView tv_countPath;
        RelativeLayout container;
        ImageView img_check;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_dirname = itemView.findViewById(R.id.tv_dirname);
            tv_countPath = itemView.findViewById(R.id.tv_countPath);
            img_check = itemView.findViewById(R.id.img_check);
            container = itemView.findViewById(R.id.container);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.songlist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The first line shows the audio name and the second line shows the artist.
        holder.tv_dirname.setText(list.get(position).getaName());
        holder.tv_countPath.setText(list.get(position).getaArtist());

        if (showSelection){
            holder.img_check.setVisibility(View.VISIBLE);
        }
        else {
            holder.img_check.setVisibility(View.GONE);
        }

        // The checked state is never changed in place. A new AudioModel copies path, name, album,
        // artist and id with the opposite flag and replaces the element at this position. The icon
        // is updated directly instead of through a rebind, and the activity receives the id so its
        // own selection keeps in step.
        holder.img_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AudioModel audioModel;
                if (list.get(position).isChecked()){
                    audioModel = new AudioModel(list.get(position).getaPath(), list.get(position).getaName(), list.get(position).getaAlbum(), list.get(position).getaArtist(), list.get(position).getId(),false);
                    holder.img_check.setImageResource(R.drawable.check_blank);
                    myMusicActivity.removeSingle(list.get(position).getId());
                }else {
                    audioModel = new AudioModel(list.get(position).getaPath(), list.get(position).getaName(), list.get(position).getaAlbum(), list.get(position).getaArtist(), list.get(position).getId(),true);
                    holder.img_check.setImageResource(R.drawable.check_fill);
                    myMusicActivity.selectSingle(list.get(position).getId());
                }
                list.set(position, audioModel);
            }
        });

        // The icon is set from the stored flag on every bind because a recycled holder still shows
        // the drawable of the row it displayed before.
        if (list.get(position).isChecked()){
            holder.img_check.setImageResource(R.drawable.check_fill);
        }else {
            holder.img_check.setImageResource(R.drawable.check_blank);
        }

        // A row tap plays the song whether or not selection mode is on, passing the path, name,
        // artist and id.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myMusicActivity.playSong(list.get(position).getaPath() , list.get(position).getaName() , list.get(position).getaArtist(),
                        list.get(position).getId());
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return list.size();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Rebuilds every element with the checked flag set to true, then rebinds all rows so each icon
     * shows check_fill. Unlike the per-row toggle, this makes no selectSingle calls. An empty list
     * changes nothing, but the rebind still runs.
     */
    public void selectAllFun() {
        AudioModel audioModel;
        for (int i = 0; i < list.size(); i++) {
            audioModel = new AudioModel(list.get(i).getaPath(), list.get(i).getaName(), list.get(i).getaAlbum(), list.get(i).getaArtist(), list.get(i).getId(),true);
            list.set(i, audioModel);
        }
        notifyDataSetChanged();
    }

    /**
     * Same pass as selectAllFun with the flag set to false, so after the rebind every row shows
     * check_blank.
     */
    public void deSelectAllFun() {
        AudioModel audioModel;
        for (int i = 0; i < list.size(); i++) {
            audioModel = new AudioModel(list.get(i).getaPath(), list.get(i).getaName(), list.get(i).getaAlbum(), list.get(i).getaArtist(), list.get(i).getId(),false);
            list.set(i, audioModel);
        }
        notifyDataSetChanged();
    }

    /**
     * Only visibility changes here. The checked flags are kept, so the icons reappear in their
     * earlier state.
     */
    public void showSelectionFun() {
        showSelection = true;
        notifyDataSetChanged();
    }

    public void hideSelectionFun() {
        showSelection = false;
        notifyDataSetChanged();
    }
}
