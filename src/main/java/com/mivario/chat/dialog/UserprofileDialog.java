/*
 * Shows a user's profile card built from the strings passed to the constructor, and lets the
 * viewer follow or unfollow that user or report them. Constructing the dialog inflates the layout,
 * shows it and wires the click handlers in one pass, so callers only need to create it. The follow
 * button sends a request through ApiManager with this dialog as the callback. When the reply
 * arrives in isSuccess, the button label changes to match the new state.
 */
package com.mivario.chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.mivario.chat.R;
import com.mivario.chat.databinding.DialogUserporfileBinding;
import com.mivario.chat.response.FollowResponse;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;

public class UserprofileDialog extends Dialog implements ApiResponseInterface {
    /**
     * Display values arrive as ready-made strings and are written to the views unchanged. id is
     * shown and passed to the report dialog, while uid is used only for the follow request.
     */
    String id, name, profilepic, follow, following, level,uid;
    DialogUserporfileBinding binding;
    Context context;

    /**
     * Zero means the viewer does not follow this user yet. Any other value is treated as already
     * following.
     */
    int isFollow;

    public UserprofileDialog(Context context,
                             String id, String name, String profilepic, String follow,
                             String following, String level, int isFollow,String uid) {
        super(context);
        this.id = id;
        this.name = name;
        this.profilepic = profilepic;
        this.follow = follow;
        this.following = following;
        this.level = level;
        this.context = context;
        this.isFollow = isFollow;
        this.uid=uid;
        // Runs the whole setup from the constructor, so every field above must be assigned before
        // this call.
        init();
    }

    void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_userporfile, null, false);
        setContentView(binding.getRoot());
        // Applied after setContentView so the window wraps the card instead of filling the screen.
        // The transparent background lets the layout's own shape show through.
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        show();
        binding.setClickListener(new EventHandler(getContext()));
        binding.tvBroadname.setText(name);
        binding.tvBroadid.setText("ID " + id);
        binding.tvFollow.setText(follow);
        binding.tvFollowing.setText(following);
        binding.tvLevel.setText(level);
        // If the image fails to load, the view shows black instead of staying empty.
        Glide.with(context).load(profilepic).error(R.color.black).into(binding.imgBroadprofilepic);
        // Only the label differs between the two branches; the button is made visible either way.
        if (isFollow == 0) {
            binding.tvFollowclick.setVisibility(View.VISIBLE);
            binding.tvFollowclick.setText("Follow");
        } else {
            binding.tvFollowclick.setVisibility(View.VISIBLE);
            binding.tvFollowclick.setText("UnFollow");
        }
        binding.tvFollowclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new ApiManager is built for each tap, and replies come back to isSuccess or
                // isError below. uid must hold a decimal integer string, or parseInt throws before
                // any request is made.
                new ApiManager(context,UserprofileDialog.this)
                        .getFollow(Integer.parseInt(uid));
            }
        });
        binding.imgReportuser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The profile dialog is closed first so the report dialog does not open on top of
                // it. The shown id, not uid, is what gets reported.
                dismiss();
                new ReportDialog(context,id);
            }
        });
    }


    @Override
    public void isError(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void isSuccess(Object data, int STATUS) {
        // Replies for other request types are ignored. Only an exact match on the result text
        // switches the label to "UnFollow"; any other result, such as an unfollow reply, resets it
        // to "Follow".
        if (STATUS== Constant.FOLLOW){
            if (((FollowResponse)data).getResult().equals("Follow successfull")){
                binding.tvFollowclick.setText("UnFollow");
            }else {
                binding.tvFollowclick.setText("Follow");
            }
        }
    }

    public class EventHandler {
        Context mContext;

        public EventHandler(Context context) {
            mContext = context;
        }
    }


}
