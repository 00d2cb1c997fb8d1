/*
 * Binds a list of call details into rows that each show the sender's picture and name, with a
 * decline icon and an accept control. The adapter keeps the caller's list by reference and renders
 * it by position, so the caller must notify the adapter after changing that list. Taps are not
 * handled here: each row passes its own model to the listener, which decides what accepting or
 * declining does.
 */
package com.mivario.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;
import com.mivario.chat.activity.pk.model.CallDetailsModel;
import com.mivario.chat.utils.CommonMethod;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class InviteCoHostAdapter extends RecyclerView.Adapter<InviteCoHostAdapter.MyViewHolder> {
    private final Context context;
    private final List<CallDetailsModel> list;
    /**
     * Receives the tapped row's model; the click handlers call it without a null check, so it must
     * be non-null.
     */
    private final CoHostInviteListener listener;
    private final CommonMethod commonMethods;

    public InviteCoHostAdapter(Context context, List<CallDetailsModel> list,CoHostInviteListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
        commonMethods = new CommonMethod();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invite_co_host_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        CallDetailsModel callDetailsModel = list.get(position);
        if (callDetailsModel != null) {
            // The picture is loaded only for a non-null, non-empty profile value, and a null list
            // entry skips the whole bind.
            if (!(callDetailsModel.getFrom_user_profile() == null) && !callDetailsModel.getFrom_user_profile().isEmpty()) {
                commonMethods.imageLoaderCircleImage(context, holder.coHostUserImg, callDetailsModel.getFrom_user_profile());
            }

            holder.coHostUserName.setText(callDetailsModel.getFrom_user_name());

            // Both handlers capture the model of this bind, so a recycled row always reports the
            // item it currently shows.
            holder.coHostDecline.setOnClickListener(v -> listener.onCoHostDecline(callDetailsModel));

            holder.coHostInvite.setOnClickListener(v -> listener.onCoHostAccept(callDetailsModel));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the four row views once per inflated row, so binding does not search the view tree
     * again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final CircleImageView coHostUserImg;
        private final AppCompatTextView coHostUserName;
        private final AppCompatImageView coHostDecline;
        private final LinearLayoutCompat coHostInvite;

        public MyViewHolder(View itemView) {
            super(itemView);
            coHostUserImg = itemView.findViewById(R.id.coHostUserImg);
            coHostUserName = itemView.findViewById(R.id.coHostUserName);
            coHostDecline = itemView.findViewById(R.id.coHostDecline);
            coHostInvite = itemView.findViewById(R.id.coHostInvite);
        }
    }

    /**
     * Implemented by the screen that owns the list; each method receives the model of the row
     * whose control was tapped.
     */
    public interface CoHostInviteListener {
        void onCoHostDecline(CallDetailsModel callDetailsModel);

        void onCoHostAccept(CallDetailsModel callDetailsModel);
    }
}
