/*
 * Binds a list of strings to PiP grid rows and sizes each row from the item count. With more than
 * two items, the row height is the PiP frame height from the same formula as
 * LivePipService.initView, divided among up to three rows. Otherwise a fixed dimension sizes the
 * row's image view.
 */
package com.mivario.chat.livePip;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.FastScreen.OtherUtils;
import com.mivario.chat.R;

import java.util.ArrayList;
import java.util.List;

public class MyAdapter extends RecyclerView.Adapter<MyViewHolder> {

    private List<String> itemList;
    private Context mContext;

    public MyAdapter(Context context, ArrayList<String> itemList) {
        this.itemList = itemList;
        mContext = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pip, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        String item = itemList.get(position);
        // n is 1 for up to two items, 2 for three or four, and 3 for five or more.
        int n = 1;
        if (itemList.size() > 2) {
            n = 2;
            if (itemList.size() > 4) {
                n = 3;
            }

            // Example: five items on a 1080-wide screen at density 3 give 456 * 9 / 6 = 684, and
            // 684 / 3 = 228 pixels per row. The row keeps its existing width.
            int mLocalViewWidth = mContext.getResources().getDisplayMetrics().widthPixels / 3 + OtherUtils.dpToPx(32);
            int mLocalViewHeight = mLocalViewWidth * 9 / 6;
            mLocalViewHeight = mLocalViewHeight / n;
            int width = holder.itemView.getLayoutParams().width;
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, mLocalViewHeight);
            holder.itemView.setLayoutParams(params);
        } else {
            // With two or fewer items only the image view is resized, and the row's own layout
            // params are left alone.
            int height = mContext.getResources().getDimensionPixelSize(R.dimen._100sdp);
            int width = holder.itemText.getLayoutParams().width;
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
            holder.itemText.setLayoutParams(params);
        }

        holder.bind(item);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }
}
