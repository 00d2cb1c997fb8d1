/*
 * Binds the avatar of each seated party member into a small circular image, used for the
 * horizontal strip that PartyListAdapter builds. The list is the caller's own seat list, not a
 * copy. add and addAll append to that shared list and notify one insertion per item.
 */
package com.mivario.chat.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;
import com.mivario.chat.activity.party.utils.CommonMethods;
import com.mivario.chat.model.PartyUsersModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PartyMemberListAdapter extends RecyclerView.Adapter<PartyMemberListAdapter.MyViewHolder> {
    private final Context context;
    private final List<PartyUsersModel.Member> list;
    private final CommonMethods commonMethods;


    public PartyMemberListAdapter(Context context, List<PartyUsersModel.Member> list) {
        this.context = context;
        this.list = list;
        commonMethods = new CommonMethods();
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_party_user_member_list_layout, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        PartyUsersModel.Member tempList = list.get(position);
        Log.e("Check_CreateRoom","2 onBindViewHolder List Size : "+list.size());
        // A null member binds nothing, so a recycled holder keeps its previous avatar.
        if (tempList != null) {

            commonMethods.imageLoaderView(context,holder.userImg,tempList.pic);

        }
    }


    @Override
    public int getItemCount() {
        // Both branches give the list size: the size itself for a non-empty list and 0 for an
        // empty one.
        if (list.size() > 0) {
            return list.size();
        } else {
            return 0;
        }
    }

    /**
     * Appends to the seat list passed to the constructor, so the PartyUsersModel.Data that owns
     * that list sees the new member too.
     */
    public void add(PartyUsersModel.Member mc) {
        list.add(mc);
        notifyItemInserted(list.size() - 1);
    }

    public void addAll(List<PartyUsersModel.Member> mcList) {
        for (PartyUsersModel.Member mc : mcList) {
            add(mc);
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private CircleImageView userImg;

        public MyViewHolder(View itemView) {
            super(itemView);
            userImg =itemView.findViewById(R.id.userImg);
        }
    }

}
