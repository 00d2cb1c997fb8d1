/*
 * Shows the signed-in user's picture and host level as stored in the session, with a back button;
 * nothing is fetched from the server.
 */
package com.mivario.chat.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.mivario.chat.R;
import com.mivario.chat.databinding.ActivityLevelBinding;
import com.mivario.chat.utils.SessionManager;

/**
 * The host's level card from the cash-out page: picture and current level as the session holds
 * them.
 */
public class LevelActivity extends AppCompatActivity {

    ActivityLevelBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLevelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.imgBack.setOnClickListener(v -> finish());
        SessionManager sessionManager = new SessionManager(this);
        Glide.with(this).load(sessionManager.getUserProfilepic()).placeholder(R.drawable.default_profile).into(binding.ivUser);
        // The level is shown twice: with a "Lv " prefix here, and without it in the profile line
        // below.
        binding.tvLvl.setText("Lv " + sessionManager.getHostLevel());
        binding.tvProfilelevel.setText(sessionManager.getHostLevel());
    }
}
