/*
 * Keeps its own host list, which may end in a null entry that marks the loading footer;
 * isLoadingAdded tells whether that entry is there. getItemViewType maps the last position to the
 * footer while the flag is set, onCreateViewHolder builds a progress row or a host row to match,
 * and onBindViewHolder fills host rows only. New pages go in through addAll, which inserts ahead
 * of the footer, and addLoadingFooter appends the footer entry once.
 */
package com.mivario.chat.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mivario.chat.activity.ViewProfile;
import com.mivario.chat.databinding.AdapterUserGridviewBinding;
import com.mivario.chat.databinding.ItemProgressBinding;
import com.mivario.chat.fragment.SubscriptionListFragment;
import com.mivario.chat.listener.FansSubscriptionListener;
import com.mivario.chat.response.HostListData.HostListData;
import com.mivario.chat.utils.PaginationAdapterCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * A paged grid of hosts: photo, name, age, city and online state of each; the call button starts
 * a video call, the menu button (type "subscription") opens the host's menu, a tap opens the
 * profile. While more pages remain, a loading footer ends the list; its retry asks for the page
 * again.
 */
public class HomeUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types: 0 for a host row, 1 for the loading footer.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;

    private final Context context;
    private final PaginationAdapterCallback callback;
    private final String from;
    private final FansSubscriptionListener fansListener;
    private final String type;
    private final SubscriptionListFragment fragment;
    /**
     * Grows only through addAll and addLoadingFooter; a trailing null marks the footer.
     */
    private final List<HostListData> list = new ArrayList<>();
    /**
     * True once the footer's null entry has been appended.
     */
    private boolean isLoadingAdded = false;

    public HomeUserAdapter(Context context, PaginationAdapterCallback callback, String from,
                           FansSubscriptionListener fansListener, String type, SubscriptionListFragment fragment) {
        this.context = context;
        this.callback = callback;
        this.from = from;
        this.fansListener = fansListener;
        this.type = type;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == LOADING) {
            ItemProgressBinding binding = ItemProgressBinding.inflate(inflater, parent, false);
            // Set once here because the retry does not depend on position; it asks the callback to
            // load the page again.
            binding.loadmoreRetry.setOnClickListener(v -> callback.retryPageLoad());
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the footer
            // view.
            return new RecyclerView.ViewHolder(binding.getRoot()) {
            };
        }
        return new UserHolder(AdapterUserGridviewBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer has nothing to bind, and its list entry is null.
        if (getItemViewType(position) != ITEM) return;
        AdapterUserGridviewBinding b = ((UserHolder) holder).binding;
        HostListData host = list.get(position);
        b.userName.setText(host.getName());
        b.userAge.setText(FavouriteAdapter.ageOf(host.getDob()));
        b.countryDisplay.setText(host.getCity());
        b.isOnline.setText(host.getIsOnline() != null && host.getIsOnline() == 1 ? "Online" : "Offline");
        Glide.with(context).load(host.getProfileImage()).into(b.userImage);
        // "subscription".equals keeps a null type from throwing and hides the menu for every other
        // type.
        b.menuBtn.setVisibility("subscription".equals(type) ? View.VISIBLE : View.GONE);
        b.menuBtn.setOnClickListener(v -> fansListener.onMenuClick(String.valueOf(host.getId())));
        // The host's id is sent as an int, 0 when missing; the profile id and call rate go as
        // strings.
        b.imgVideoCall.setOnClickListener(v -> fragment.startVideoCall(String.valueOf(host.getProfileId()),
                String.valueOf(host.getNewCallRate()), host.getId() == null ? 0 : host.getId().intValue(),
                host.getName(), host.getProfileImage()));
        b.container.setOnClickListener(v -> {
            Intent intent = new Intent(context, ViewProfile.class);
            Bundle bundle = new Bundle();
            // A missing id is put as null instead of being unboxed.
            bundle.putSerializable("id", host.getId() == null ? null : host.getId().intValue());
            bundle.putSerializable("profileId", host.getProfileId());
            // The from string given to the constructor is passed on with the profile extras.
            bundle.putString("from", from);
            intent.putExtras(bundle);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position can be the footer, and only while the flag is set; for example
        // with 10 hosts plus the footer the size is 11 and position 10 is LOADING.
        return position == list.size() - 1 && isLoadingAdded ? LOADING : ITEM;
    }

    @Override
    public int getItemCount() {
        // Counts the footer's null entry too, so the footer takes a row.
        return list.size();
    }

    public void addAll(List<HostListData> hosts) {
        // Inserts before the footer when it is present: with 10 hosts plus the footer, start is
        // 10, five new hosts take positions 10 to 14, and the footer moves to 15.
        int start = isLoadingAdded ? list.size() - 1 : list.size();
        list.addAll(start, hosts);
        // Announces just the inserted range, so existing rows are not rebound.
        notifyItemRangeInserted(start, hosts.size());
    }

    public void addLoadingFooter() {
        // Guarded so a second call does not add a second footer.
        if (isLoadingAdded) return;
        isLoadingAdded = true;
        list.add(null);
        notifyItemInserted(list.size() - 1);
    }

    static class UserHolder extends RecyclerView.ViewHolder {
        final AdapterUserGridviewBinding binding;

        UserHolder(AdapterUserGridviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
