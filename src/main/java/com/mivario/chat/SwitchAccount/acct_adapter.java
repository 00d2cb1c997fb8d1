/*
 * Shows the stored accounts as rows in a RecyclerView inside a dialog; each row has an avatar, a
 * name and a logo for its login type. The screen string picks the mode. Last_Login and
 * Social_Login show per-row delete buttons and the none_of_it view. Settings hides those, shows
 * close_dialog, and marks the row whose id matches SessionManager's user id. Tapping a row or its
 * delete button passes that userProfile to the switch_account_onClick callback and then dismisses
 * the dialog.
 */
package com.mivario.chat.SwitchAccount;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mivario.chat.R;
import com.mivario.chat.utils.SessionManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class acct_adapter extends RecyclerView.Adapter<acct_adapter.accountViewHolder> {

    /**
     * Read by position on every bind and click; getItemCount treats a null list as zero rows.
     */
    List<userProfile> accountsList;
    Dialog mDialog;
    switch_account_onClick switch_account;
    Context context;
    /**
     * Compared case-insensitively with Last_Login, Social_Login and Settings. Any other value
     * leaves the delete button and the dialog views untouched and hides the marker.
     */
    String screen;

    public acct_adapter(Context mContext, List<userProfile> accountsList, Dialog mDialog, switch_account_onClick switch_account ,String screen) {
        this.context = mContext;
        this.accountsList = accountsList;
        this.mDialog = mDialog;
        this.switch_account = switch_account;
        this.screen = screen;
    }

    @Override
    public accountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_layout_switch_accounts, parent, false);
        return new accountViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(accountViewHolder holder, final int position) {
        if (screen.equalsIgnoreCase("Last_Login")) {
            holder.delete.setVisibility(View.VISIBLE);
            // These views belong to the dialog, not the row, so every bind sets them again to the
            // same values.
            mDialog.findViewById(R.id.none_of_it).setVisibility(View.VISIBLE);
            mDialog.findViewById(R.id.close_dialog).setVisibility(View.GONE);
        } else if (screen.equalsIgnoreCase("Social_Login")) {
            holder.delete.setVisibility(View.VISIBLE);
            mDialog.findViewById(R.id.none_of_it).setVisibility(View.VISIBLE);
            mDialog.findViewById(R.id.close_dialog).setVisibility(View.GONE);
        }else if (screen.equalsIgnoreCase("Settings")){
            holder.delete.setVisibility(View.GONE);
            mDialog.findViewById(R.id.none_of_it).setVisibility(View.GONE);
            mDialog.findViewById(R.id.close_dialog).setVisibility(View.VISIBLE);
        }

        if(screen.equalsIgnoreCase("Settings")){
            // Builds a new SessionManager on each bind to read the signed-in user id, and calls
            // equals on the row's id, so that id must not be null.
            if (accountsList.get(position).getId().equals(new SessionManager(context).getUserId())) {
                holder.marker.setVisibility(View.VISIBLE);
            } else {
                holder.marker.setVisibility(View.GONE);
            }
        }else {
            holder.marker.setVisibility(View.GONE);
        }


        // A null or empty image URL falls back to the defchat drawable, so either way the avatar
        // view gets a fresh image.
        if (accountsList.get(position).getProfile_image() != null && !accountsList.get(position).getProfile_image().isEmpty()) {
            try {
                Glide.with(context)
                        .load(accountsList.get(position).getProfile_image())
                        .into(holder.profile_image);
            } catch (Exception e) {

            }
        } else {
            Glide.with(context)
                    .load(R.drawable.defchat)
                    .into(holder.profile_image);
        }

        if (accountsList.get(position).getName() != null && !accountsList.get(position).getName().isEmpty()) {
            holder.textViewName.setText(accountsList.get(position).getName());
        }


        // Matches the login type case-insensitively against four values; for any other value the
        // logo view is left as it was.
        if (accountsList.get(position).getLoginType().equalsIgnoreCase("google")) {
            Glide.with(context)
                    .load(R.drawable.switch_google_logo)
                    .into(holder.profile_type_logo);
        } else if (accountsList.get(position).getLoginType().equalsIgnoreCase("facebook")) {
            Glide.with(context)
                    .load(R.drawable.switch_facebook_logo)
                    .into(holder.profile_type_logo);
        } else if (accountsList.get(position).getLoginType().equalsIgnoreCase("mobile_otp")) {
            Glide.with(context)
                    .load(R.drawable.switch_mobile_logo)
                    .into(holder.profile_type_logo);
        } else if (accountsList.get(position).getLoginType().equalsIgnoreCase("manualy")) {
            Glide.with(context)
                    .load(R.drawable.switch_manual_logo)
                    .into(holder.profile_type_logo);
        }

        // position is captured at bind time, so the click reports whatever item sat at that index
        // when the row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch_account.switchAccountOnClick(accountsList.get(position));
                // The dialog closes only after the callback returns, so the callback runs while
                // the dialog is still showing.
                mDialog.dismiss();
            }
        });

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch_account.deleteAccountFromList(accountsList.get(position));
                mDialog.dismiss();
            }
        });

        // Only the final row hides its divider; with three accounts, position 2 hides it.
        if(position == accountsList.size()-1){
            holder.view.setVisibility(View.GONE);
        }


    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return (accountsList == null) ? 0 : accountsList.size();
    }

    /**
     * Holds the row's views, looked up once per inflated row so that binding does not search the
     * layout again.
     */
    public class accountViewHolder extends RecyclerView.ViewHolder {
        TextView textViewName, marker;
        CircleImageView profile_image, profile_type_logo;
        View view;
        AppCompatImageView delete;

        public accountViewHolder(View itemView) {
            super(itemView);


            textViewName = (TextView) itemView.findViewById(R.id.textViewName);
            profile_image = (CircleImageView) itemView.findViewById(R.id.profile_picture);
            profile_type_logo = (CircleImageView) itemView.findViewById(R.id.profile_type_logo);
            marker = itemView.findViewById(R.id.marker);
            view = itemView.findViewById(R.id.viewll);
            delete = itemView.findViewById(R.id.delete_btn);
        }


    }
}
