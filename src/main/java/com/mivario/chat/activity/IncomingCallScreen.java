/*
 * Shows the caller's name, picture and call kind from the launching intent, plays the default
 * ringtone, and closes itself after RING_MILLIS unless the call is answered or declined. Accept
 * copies the push extras into a ZVideoChatActivity intent under that screen's key names and then
 * finishes; decline only finishes. onDestroy cancels the pending timeout and stops the ringtone,
 * so every way out of the screen silences it.
 */
package com.mivario.chat.activity;

import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.mivario.chat.R;
import com.mivario.chat.databinding.ActivityIncomingCallScreenBinding;
import com.mivario.chat.zegocall.ZVideoChatActivity;

/**
 * Rings for a call pushed by MyFirebaseMessagingService. Accept joins it in ZVideoChatActivity
 * with the extras the host's broadcast screen passes for an accepted call; decline, or no answer
 * within the 26 seconds after which the push counts as a missed call, closes the screen.
 */
public class IncomingCallScreen extends AppCompatActivity {

    /**
     * 26000 ms, which is 26 seconds of ringing before the timeout finishes the screen.
     */
    static final long RING_MILLIS = 26000;

    ActivityIncomingCallScreenBinding binding;
    Ringtone ringtone;
    final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept in a field so onDestroy can remove this exact callback.
     */
    final Runnable timeout = this::finish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIncomingCallScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        binding.callerName.setText(intent.getStringExtra("caller_name"));
        // Any callType other than "audio", including a missing one, is shown as a video call.
        binding.callTxt.setText("audio".equals(intent.getStringExtra("callType")) ? "Incoming voice call" : "Incoming video call");
        Glide.with(this).load(intent.getStringExtra("caller_image")).placeholder(R.drawable.default_profile).into(binding.callerPic);

        binding.acceptCall.setOnClickListener(v -> {
            Intent call = new Intent(this, ZVideoChatActivity.class);
            // The push's "token", "convId" and "userId" extras are renamed to "TOKEN", "converID"
            // and "ID" for the call screen, and the caller's name and image become receiver_name
            // and receiver_image.
            call.putExtra("TOKEN", intent.getStringExtra("token"));
            call.putExtra("UNIQUE_ID", intent.getStringExtra("UNIQUE_ID"));
            call.putExtra("converID", intent.getStringExtra("convId"));
            call.putExtra("ID", intent.getStringExtra("userId"));
            call.putExtra("receiver_name", intent.getStringExtra("caller_name"));
            call.putExtra("receiver_image", intent.getStringExtra("caller_image"));
            startActivity(call);
            finish();
        });
        binding.declineCall.setOnClickListener(v -> finish());

        ringtone = RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
        // getRingtone can return null when no ringtone can be found, so both play and stop are
        // guarded.
        if (ringtone != null) {
            ringtone.play();
        }
        handler.postDelayed(timeout, RING_MILLIS);
    }

    @Override
    protected void onDestroy() {
        // Without this, the delayed finish would still fire after the activity is destroyed.
        handler.removeCallbacks(timeout);
        if (ringtone != null) {
            ringtone.stop();
        }
        super.onDestroy();
    }
}
