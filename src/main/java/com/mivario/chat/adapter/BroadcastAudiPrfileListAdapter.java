/*
 * Shows one round picture per audience entry, loaded with Glide from the first image of the
 * entry's user; an entry whose user or image list is missing or empty gets a blank picture. The
 * list is held by reference, so the owner must call a notify method after changing it.
 */
package com.mivario.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mivario.chat.databinding.BroadaudiprofileListingBinding;
import com.mivario.chat.response.Broadcast.BroadcastAudi.BroadcastAudiResultData;
import com.mivario.chat.response.Broadcast.BroadcastAudi.BroadcastAudiResultProfileImages;

import java.util.List;

/**
 * The row of audience pictures on a live screen: each viewer's first profile image.
 */
public class BroadcastAudiPrfileListAdapter extends RecyclerView.Adapter<BroadcastAudiPrfileListAdapter.ViewHolder> {

    private final Context context;
    /**
     * Held as passed, not copied; a null list shows no rows.
     */
    private final List<BroadcastAudiResultData> list;

    public BroadcastAudiPrfileListAdapter(Context context, List<BroadcastAudiResultData> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context and attachToParent false, because RecyclerView
        // attaches the row itself.
        return new ViewHolder(BroadaudiprofileListingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BroadcastAudiResultData data = list.get(position);
        // Each link in the chain is checked, so a viewer with no user or no pictures falls to the
        // else branch instead of throwing.
        if (data.getUserId() != null && data.getUserId().getProfileImages() != null && !data.getUserId().getProfileImages().isEmpty()) {
            // The element is read as Object and cast below; an element of another type would throw
            // ClassCastException.
            Object image = data.getUserId().getProfileImages().get(0);
            Glide.with(context).load(((BroadcastAudiResultProfileImages) image).getImageName()).into(holder.binding.userImage);
        } else {
            // Clears the picture because holders are reused; without this a recycled row would
            // keep the previous viewer's picture.
            holder.binding.userImage.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final BroadaudiprofileListingBinding binding;

        ViewHolder(BroadaudiprofileListingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
