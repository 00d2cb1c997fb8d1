/*
 * Fills the card once from the intent and hands the same values on to InboxDetails when chat is
 * tapped; nothing is loaded from the server.
 */
package com.mivario.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.mivario.chat.R;
import com.mivario.chat.databinding.ActivityViewProfileEmployeeBinding;

/**
 * A favourite user's card opened from MyFavouriteActivity for a non-male viewer: name, id and
 * picture from the "recName", "recId", "recProfileId", "recPoints" and "recImage" extras. Chat
 * opens InboxDetails with the extras ViewProfile passes.
 */
public class EmployeeViewProfile extends AppCompatActivity {

    ActivityViewProfileEmployeeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_profile_employee);
        Intent intent = getIntent();
        String name = intent.getStringExtra("recName");
        String profileId = intent.getStringExtra("recProfileId");
        String image = intent.getStringExtra("recImage");

        binding.userName.setText(name);
        // The label is built by concatenation, so a missing recProfileId shows as "ID: null".
        binding.userId.setText("ID: " + profileId);
        binding.tvGifrecmsg.setText("Points: " + intent.getStringExtra("recPoints"));
        // The add-friend button is always hidden on this card.
        binding.addFriend.setVisibility(View.GONE);
        // default_profile shows until the image loads.
        Glide.with(this).load(image).placeholder(R.drawable.default_profile).into(binding.imgUser);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.chatBtn.setOnClickListener(v -> {
            // recProfileId becomes chatProfileId and recId becomes contactId; mode is true, the
            // channel name is a fixed string, and both counters start at 0.
            Intent chat = new Intent(this, InboxDetails.class);
            chat.putExtra("profileName", name);
            chat.putExtra("user_image", image);
            chat.putExtra("chatProfileId", profileId);
            chat.putExtra("contactId", intent.getStringExtra("recId"));
            chat.putExtra("mode", true);
            chat.putExtra("channelName", "chatapp662730982537574");
            chat.putExtra("usercount", 0);
            chat.putExtra("unreadMsgCount", 0);
            startActivity(chat);
        });
    }
}
