/*
 * Starts the camera's video capture, copies the clip into the app cache and plays it back in a
 * preview layer before the user sends it. The current clip lives in the video field. Delete
 * removes the file and records again, and send returns the clip to the caller. A failed or
 * cancelled capture with no clip in hand ends the screen.
 */
package com.mivario.chat.activity.freeTarget;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.mivario.chat.activity.ImagePickerActivity;
import com.mivario.chat.databinding.ActivityRecordStatusBinding;

import java.io.File;

/**
 * Records the free-target talent video with the camera and, after a preview, answers
 * FreeTargetDetailsFillupActivity with the recorded file as a Uri under "path". Retry records
 * again; close leaves without a video.
 */
public class RecordFreeTargetVideoActivity extends AppCompatActivity {

    /**
     * Request code that matches the capture result in onActivityResult.
     */
    static final int REQUEST_RECORD = 11;

    ActivityRecordStatusBinding binding;
    File video;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecordStatusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.rlClose.setOnClickListener(v -> finish());
        binding.rlRetry.setOnClickListener(v -> record());
        binding.rlDelete.setOnClickListener(v -> {
            if (video != null) {
                video.delete();
                video = null;
            }
            binding.rlVideoPreview.setVisibility(View.GONE);
            record();
        });
        binding.rlSend.setOnClickListener(v -> {
            if (video != null) {
                setResult(RESULT_OK, new Intent().putExtra("path", Uri.fromFile(video)));
                finish();
            }
        });
        // Only on a first start, so the camera is not launched again when the activity is
        // recreated.
        if (savedInstanceState == null) {
            record();
        }
    }

    void record() {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        startActivityForResult(intent, REQUEST_RECORD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_RECORD) {
            return;
        }
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            // Each capture gets its own cache file under "record", named target_ plus the current
            // time in milliseconds.
            File file = new File(new File(getCacheDir(), "record"), "target_" + System.currentTimeMillis() + ".mp4");
            if (ImagePickerActivity.copy(this, data.getData(), file)) {
                video = file;
                binding.rlVideoPreview.setVisibility(View.VISIBLE);
                binding.videoView.setVideoURI(Uri.fromFile(file));
                binding.videoView.start();
                return;
            }
        }
        // Reached on cancel, on failure or when the copy fails. After a cancelled retry the
        // earlier clip stays in the preview. With no clip the screen finishes and the caller gets
        // RESULT_CANCELED.
        if (video == null) {
            finish();
        }
    }
}
