/*
 * Paged search results in a RecyclerView with an optional loading footer. The footer is a null
 * entry at the end of the list, marked by isLoadingAdded, and getItemViewType treats only the last
 * position as the footer while that flag is set. addLoadingFooter and removeLoadingFooter add and
 * drop that entry. addAll appends a page, and removeAll clears everything. Tapping a user closes
 * the fragment's keyboard and starts ViewProfile with the user's id, profile id and the from
 * value.
 */
package com.mivario.chat.adapter.search_list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mivario.chat.activity.ViewProfile;
import com.mivario.chat.databinding.ItemProgressBinding;
import com.mivario.chat.databinding.SearchLayoutNewBinding;
import com.mivario.chat.fragment.SearchFragment;
import com.mivario.chat.response.search_list.SearchData;
import com.mivario.chat.utils.PaginationAdapterCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The paged search results: photo, name, profile id and online state of each user; a tap closes
 * the keyboard and opens the profile. While more pages remain, a loading footer ends the list;
 * its retry asks for the page again.
 */
public class SearchListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type of a user row.
     */
    private static final int ITEM = 0;
    /**
     * View type of the footer row.
     */
    private static final int LOADING = 1;

    private final Context context;
    private final PaginationAdapterCallback callback;
    private final String from;
    private final SearchFragment fragment;
    private final String type;
    /**
     * Holds users plus, while loading, one trailing null as the footer slot.
     */
    private final List<SearchData> list = new ArrayList<>();
    /**
     * True exactly while the trailing null is in the list; the add and remove footer methods both
     * check it so only one footer exists.
     */
    private boolean isLoadingAdded = false;

    public SearchListAdapter(Context context, PaginationAdapterCallback callback, String from, SearchFragment fragment, String type) {
        this.context = context;
        this.callback = callback;
        this.from = from;
        this.fragment = fragment;
        this.type = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == LOADING) {
            ItemProgressBinding binding = ItemProgressBinding.inflate(inflater, parent, false);
            // The retry tap is wired once when the footer view is made, since binding skips footer
            // rows.
            binding.loadmoreRetry.setOnClickListener(v -> callback.retryPageLoad());
            // The footer needs no fields, so a bare anonymous holder serves.
            return new RecyclerView.ViewHolder(binding.getRoot()) {
            };
        }
        return new UserHolder(SearchLayoutNewBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer has nothing to bind, and its list entry is null.
        if (getItemViewType(position) != ITEM) return;
        SearchLayoutNewBinding b = ((UserHolder) holder).binding;
        SearchData user = list.get(position);
        b.userName.setText(user.getName());
        b.tvProfileId.setText("ID: " + user.getProfile_id());
        // Only 1 counts as online; any other value shows "Offline".
        b.isOnline.setText(user.getIs_online() == 1 ? "Online" : "Offline");
        Glide.with(context).load(user.getProfile_image()).into(b.userImage);
        b.innerContainer.setOnClickListener(v -> {
            fragment.closeKeyboard();
            Intent intent = new Intent(context, ViewProfile.class);
            Bundle bundle = new Bundle();
            // Id and profile id are sent as Serializable extras under "id" and "profileId";
            // ViewProfile must read them the same way.
            bundle.putSerializable("id", user.getId());
            bundle.putSerializable("profileId", user.getProfile_id());
            bundle.putString("from", from);
            intent.putExtras(bundle);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 21 entries and the flag set, position 20 is the footer and positions 0 to
        // 19 are users.
        return position == list.size() - 1 && isLoadingAdded ? LOADING : ITEM;
    }

    @Override
    public int getItemCount() {
        // Counts the footer slot too, so the footer occupies one row.
        return list.size();
    }

    /**
     * Remove the footer first: the footer is only found at the last position, so a null left
     * earlier in the list would be bound as a user.
     */
    public void addAll(List<SearchData> users) {
        int start = list.size();
        list.addAll(users);
        // Notifies only the new range: a list of 10 plus 20 users inserts positions 10 to 29.
        notifyItemRangeInserted(start, users.size());
    }

    public void removeAll() {
        list.clear();
        // Clears the flag with the list, so the next addLoadingFooter adds a new footer.
        isLoadingAdded = false;
        // Everything is gone, so a full refresh is used.
        notifyDataSetChanged();
    }

    public void addLoadingFooter() {
        // A second call while the footer is shown adds nothing.
        if (isLoadingAdded) return;
        isLoadingAdded = true;
        list.add(null);
        notifyItemInserted(list.size() - 1);
    }

    public void removeLoadingFooter() {
        if (!isLoadingAdded) return;
        isLoadingAdded = false;
        // The footer is always the last entry, so it is removed from there.
        int position = list.size() - 1;
        list.remove(position);
        notifyItemRemoved(position);
    }

    static class UserHolder extends RecyclerView.ViewHolder {
        final SearchLayoutNewBinding binding;

        UserHolder(SearchLayoutNewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
