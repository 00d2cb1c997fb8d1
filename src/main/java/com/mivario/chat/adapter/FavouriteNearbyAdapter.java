/*
 * Binds the first Favorite of each FavNewData into an adapter_favnearby_listview row, reusing
 * FavouriteAdapter's age and online helpers so both lists format alike. Two listeners are set on
 * each bind: the call icon hands the favourite's ids, rate, name and picture to the owning
 * MyFavouritenearby fragment, and the row container opens ViewProfile. Both lambdas capture the
 * favourite bound at that time, so rebinding a holder replaces them.
 */
package com.mivario.chat.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mivario.chat.activity.ViewProfile;
import com.mivario.chat.databinding.AdapterFavnearbyListviewBinding;
import com.mivario.chat.fragment.MyFavouritenearby;
import com.mivario.chat.response.FavNew.FavNewData;
import com.mivario.chat.response.FavNew.Favorite;

import java.util.List;

/**
 * The favourites tab: each favourite with photo, name, age, online state and call rate; the call
 * button starts a video call through the fragment, a tap on the row opens the profile.
 */
public class FavouriteNearbyAdapter extends RecyclerView.Adapter<FavouriteNearbyAdapter.ViewHolder> {

    private final Context context;
    private final List<FavNewData> list;
    /**
     * Receives every call tap through its startVideoCall method.
     */
    private final MyFavouritenearby fragment;

    public FavouriteNearbyAdapter(Context context, List<FavNewData> list, MyFavouritenearby fragment) {
        this.context = context;
        this.list = list;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterFavnearbyListviewBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        List<Favorite> favorites = list.get(position).getFavorites();
        if (favorites == null || favorites.isEmpty()) {
            holder.binding.userName.setText("");
            holder.binding.aboutUser.setText("");
            holder.binding.userAge.setText("");
            holder.binding.isOnline.setText("");
            holder.binding.availableCoins.setText("");
            Glide.with(context).clear(holder.binding.userImage);
            // Listeners are removed too; otherwise a recycled row with no favourite would still
            // start a call to, or open the profile of, the favourite it showed before.
            holder.binding.imgVideoCall.setOnClickListener(null);
            holder.binding.container.setOnClickListener(null);
            return;
        }
        Favorite favorite = favorites.get(0);
        // The first picture's name, or "" when there is none; the same value goes to Glide and to
        // the call.
        String image = favorite.getProfileImages() != null && !favorite.getProfileImages().isEmpty()
                ? favorite.getProfileImages().get(0).getImage_name() : "";
        holder.binding.userName.setText(favorite.getName());
        holder.binding.aboutUser.setText(favorite.getAboutUser());
        holder.binding.userAge.setText(FavouriteAdapter.ageOf(favorite.getDob()));
        holder.binding.isOnline.setText(FavouriteAdapter.onlineText(favorite.getIsOnline()));
        holder.binding.availableCoins.setText(favorite.getCallRate() + "/min");
        Glide.with(context).load(image).into(holder.binding.userImage);
        // Ids and rate are turned into strings for the fragment, and a missing id is sent as 0.
        holder.binding.imgVideoCall.setOnClickListener(v -> fragment.startVideoCall(
                String.valueOf(favorite.getProfileId()), String.valueOf(favorite.getCallRate()),
                favorite.getId() == null ? 0 : favorite.getId(), favorite.getName(), image));
        holder.binding.container.setOnClickListener(v -> {
            Intent intent = new Intent(context, ViewProfile.class);
            Bundle bundle = new Bundle();
            // Put as Serializable, so a null id or profile id passes through unchanged under the
            // keys "id" and "profileId".
            bundle.putSerializable("id", favorite.getId());
            bundle.putSerializable("profileId", favorite.getProfileId());
            intent.putExtras(bundle);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final AdapterFavnearbyListviewBinding binding;

        ViewHolder(AdapterFavnearbyListviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
