/*
 * Lists audio entries with a checkbox icon and keeps each entry's selection in the list it is
 * given. Toggling an entry replaces it with a new AudioModel that copies path, name, album and
 * artist with the opposite checked flag. Single toggles, select-all and deselect-all each report
 * to AddMusicActivity.countCalc with a first argument of 0, 1, 2 or 3 respectively. Because the
 * list is changed in place, the activity's reference sees the same selections.
 */
package com.mivario.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;
import com.mivario.chat.activity.AddMusicActivity;
import com.mivario.chat.response.MusicCount.AudioModel;

import java.util.List;

public class SongsListAdapter extends RecyclerView.Adapter<SongsListAdapter.ViewHolder> {
    Context context;
    List<AudioModel> list;
    AddMusicActivity addMusicActivity;

    public SongsListAdapter(Context context, List<AudioModel> list, AddMusicActivity addMusicActivity){
        this.context= context;
        this.list= list;
        this.addMusicActivity= addMusicActivity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.songlist, parent, false);
        return new SongsListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The second text view shows the artist.
        holder.tv_dirname.setText(list.get(position).getaName());
        holder.tv_countPath.setText(list.get(position).getaArtist());

        // The checked state is read from the list when the tap happens, not from the icon, so the
        // list stays the source of truth.
        holder.img_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AudioModel audioModel;
                // Entries are replaced rather than changed in place, with a copy whose checked
                // flag is flipped.
                if (list.get(position).isChecked()){
                    audioModel= new AudioModel(list.get(position).getaPath(), list.get(position).getaName(),
                            list.get(position).getaAlbum(), list.get(position).getaArtist(), false);
                    holder.img_check.setImageResource(R.drawable.check_blank);
                    // First argument 0 marks an uncheck and 1 a check; both pass count 1 and the
                    // row position.
                    addMusicActivity.countCalc(0, 1, position);
                }else {
                    audioModel= new AudioModel(list.get(position).getaPath(), list.get(position).getaName(),
                            list.get(position).getaAlbum(), list.get(position).getaArtist(), true);
                    holder.img_check.setImageResource(R.drawable.check_fill);
                    addMusicActivity.countCalc(1, 1, position);


                }
                // No notify call follows; the icon was already updated directly on this holder.
                list.set(position, audioModel);

            }
        });
        // Set on every bind because holders are reused, and the click listener only updates the
        // icon when tapped.
        if (list.get(position).isChecked()){
            holder.img_check.setImageResource(R.drawable.check_fill);
        }else {
            holder.img_check.setImageResource(R.drawable.check_blank);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return list.size();
    }

    @Override
    public int getItemCount() {
        // There is no null guard, so the list must be non-null.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_dirname;
        public TextView tv_countPath;
        ImageView img_check;
        RelativeLayout container;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_dirname = (TextView) itemView.findViewById(R.id.tv_dirname);
            tv_countPath = (TextView) itemView.findViewById(R.id.tv_countPath);
            img_check = itemView.findViewById(R.id.img_check);
            container = itemView.findViewById(R.id.container);
        }
    }

    /**
     * Replaces every entry with a checked copy, then redraws all rows with a single
     * notifyDataSetChanged before calling countCalc once with code 2.
     */
    public void selectAllFun(){
        for (int i=0; i<list.size(); i++){
            AudioModel audioModel= new AudioModel(list.get(i).getaPath(), list.get(i).getaName(),
                    list.get(i).getaAlbum(), list.get(i).getaArtist(), true);
            list.set(i, audioModel);
        }
        notifyDataSetChanged();
        addMusicActivity.countCalc(2, 0, 0);
    }

    /**
     * Same as selectAllFun but with unchecked copies, and it reports code 3 to countCalc.
     */
    public void deSelectAllFun(){
        for (int i=0; i<list.size(); i++){
            AudioModel audioModel= new AudioModel(list.get(i).getaPath(), list.get(i).getaName(),
                    list.get(i).getaAlbum(), list.get(i).getaArtist(), false);
            list.set(i, audioModel);
        }
        notifyDataSetChanged();
        addMusicActivity.countCalc(3, 0, 0);

    }
}
