/*
 * Shows a paged grid of broadcasting users, each cell with the broadcaster's first profile image,
 * name, city and coin total in short form. Pages arrive through add or addAll. While the next page
 * loads, addLoadingFooter and removeLoadingFooter append and drop a blank BroadcastListData at the
 * end, and isLoadingAdded marks that the last position is that footer. Every cell, footer
 * included, inflates the same layout. Any exception while binding, such as a missing nested field,
 * is caught and leaves the cell partly filled.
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
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mivario.chat.R;
import com.mivario.chat.response.Broadcast.BroadcastList.BroadcastListData;
import com.mivario.chat.response.UserListResponse;
import com.mivario.chat.utils.PaginationAdapterCallback;

import org.jetbrains.annotations.NotNull;

import java.util.List;

@SuppressWarnings("rawtypes")
public class BroadcastListAdapter extends RecyclerView.Adapter<BroadcastListAdapter.myViewHolder> {

    /**
     * View types reported by getItemViewType; onCreateViewHolder ignores viewType and inflates one
     * layout for both.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    Context context;
    List<BroadcastListData> list;
    private boolean isLoadingAdded = false;
    private boolean retryPageLoad = false;
    private PaginationAdapterCallback mCallback;

    public BroadcastListAdapter(Context context, PaginationAdapterCallback mCallback, List<BroadcastListData> list) {
        this.context = context;
        this.list = list;
        this.mCallback = mCallback;

    }

    @NonNull
    @NotNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.broaduser_gridview, parent, false);
        return new myViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull BroadcastListAdapter.myViewHolder holder, int position) {
        holder.setIsRecyclable(false);
        try {
            // Only the first profile image is used. An empty image list throws here and skips the
            // rest of this cell's binding, including name and city.
            Glide.with(context).load(list.get(position).getBroadcastUserId().getBroadcastProfileImages().get(0).getImageName()).into(holder.user_image);
            holder.user_name.setText(list.get(position).getBroadcastUserId().getName());
            holder.countryDisplay.setText(list.get(position).getBroadcastUserId().getCity());


            // totalCoins arrives as a string. A non-numeric or null value makes parseLong throw,
            // which leaves name and city set but the beans text unchanged.
            String totalCoins=numberCalculationKMGTPE(Long.parseLong(list.get(position).getBroadcastUserId().getTotalCoins()));
            holder.tv_beans.setText(totalCoins);

        } catch (Exception ignored) {
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A position is the footer only if it is the last one and isLoadingAdded is true.
        return (position == list.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    public void add(BroadcastListData r) {
        list.add(r);
        notifyItemInserted(list.size() - 1);
        // The full refresh after the insert notice rebinds every cell, so addAll triggers one full
        // refresh per element it adds.
        notifyDataSetChanged();
    }

    public void addAll(List<BroadcastListData> moveResults) {
        for (BroadcastListData result : moveResults) {
            add(result);
        }
    }

    public void updateItem(int position, BroadcastListData data) {
        list.set(position, data);
        notifyItemChanged(position);
    }

    public void remove(UserListResponse.Result r) {
        int position = list.indexOf(r);
        if (position > -1) {
            list.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * The list is cleared without notifying the adapter, so the caller must refresh the view
     * afterwards.
     */
    public void removeAll() {
        if (list != null && list.size() > 0) {
            list.clear();
        }
    }

    public void addLoadingFooter() {
        isLoadingAdded = true;
        add(new BroadcastListData());
    }

    /**
     * Assumes the footer is the last element. On an empty list, position becomes -1 and getItem
     * throws.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;
        int position = list.size() - 1;
        BroadcastListData result = getItem(position);
        if (result != null) {
            list.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Only the flag is recorded and the last cell redrawn; errorMsg is not stored.
     */
    public void showRetry(boolean show, @Nullable String errorMsg) {
        retryPageLoad = show;
        notifyItemChanged(list.size() - 1);
    }

    public BroadcastListData getItem(int position) {
        return list.get(position);
    }



    /**
     * Finds the power of 1000 from the base-1000 logarithm and scales the number by it. For 1500,
     * exp is 1, giving 1.5 and suffix k, so "1.5 k". For 2500000, exp is 2, giving "2.5 M". Values
     * below 1000, negatives included, come back as plain digits. String.format uses the default
     * locale, so the decimal separator may be a comma.
     */
    private String numberCalculationKMGTPE(long number)
    {
        if(number < 1000)
            return "" + number;
        double d = (double) number;
        int exp = (int) (Math.log(d) / Math.log(1000));
        return String.format("%.1f %c", d / Math.pow(1000, exp), "kMGTPE".charAt(exp - 1));
    }

    public class myViewHolder extends RecyclerView.ViewHolder {

        ImageView user_image;
        RelativeLayout container;
        TextView user_name, tv_beans, countryDisplay;

        public myViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            user_image = itemView.findViewById(R.id.user_image);
            container = itemView.findViewById(R.id.container);
            user_name = itemView.findViewById(R.id.user_name);
            tv_beans = itemView.findViewById(R.id.tv_beans);
            countryDisplay = itemView.findViewById(R.id.countryDisplay);
        }
    }

}
