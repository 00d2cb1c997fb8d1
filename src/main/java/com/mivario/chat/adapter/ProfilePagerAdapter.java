/*
 * Shows a list of profile images, loading each item's image name with Glide into the row's picture
 * view. The canOpen flag given at construction picks one of two row layouts for every item.
 */
package com.mivario.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mivario.chat.R;
import com.mivario.chat.response.UserListResponseNew.FemaleImage;

import java.util.List;

public class ProfilePagerAdapter extends RecyclerView.Adapter<ProfilePagerAdapter.ViewHolder> {

    List<FemaleImage> list;
    Context context;
    boolean canOpen;

    public ProfilePagerAdapter(Context context, List<FemaleImage> list,boolean canOpen) {
        this.context = context;
        this.list = list;
        this.canOpen = canOpen;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = canOpen?LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_viewpics, parent, false):LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_viewpics2, parent, false);
        ViewHolder viewHolder=new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        try {
            // The literal "localpath" is a marker, not a URL, and such items load a fixed remote
            // image instead. A null image name throws here, and the catch leaves the image empty.
            if(list.get(position).getImageName().equals("localpath")){
                Glide.with(context).load("https://images.example/profileImages/1.jpeg").into(holder.imageView);
            }else {
                Glide.with(context).load(list.get(position).getImageName()).into(holder.imageView);

            }

        }catch (Exception e){

        }
    }

    @Override
    public int getItemViewType(int position) {

        // Returns the list size for every position, so all positions share one view type.
        // onCreateViewHolder ignores viewType and chooses the layout by canOpen alone.
        return list.size();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ViewHolder(View v) {
            super(v);
            imageView = (ImageView)v.findViewById(R.id.picture);


        }
    }
}
