package com.mivario.chat.activity.moments;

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
 * Records a moment with the camera (up to the 20 seconds the moment trimmer allows) and, after a
 * preview, hands it to GalleryImageActivity as a ready video (mode 3 with its "path") to be posted.
 * Retry records again; close leaves.
 */
public class RecordMomentActivity extends AppCompatActivity {

    static final int REQUEST_RECORD = 11;
    static final int MAX_SECONDS = 20;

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
                Intent intent = new Intent(this, GalleryImageActivity.class);
                intent.putExtra("mode", 3);
                intent.putExtra("path", Uri.fromFile(video).toString());
                startActivity(intent);
                finish();
            }
        });
        if (savedInstanceState == null) {
            record();
        }
    }

    void record() {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, MAX_SECONDS);
        startActivityForResult(intent, REQUEST_RECORD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_RECORD) {
            return;
        }
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            File file = new File(new File(getCacheDir(), "record"), "moment_" + System.currentTimeMillis() + ".mp4");
            if (ImagePickerActivity.copy(this, data.getData(), file)) {
                video = file;
                binding.rlVideoPreview.setVisibility(View.VISIBLE);
                binding.videoView.setVideoURI(Uri.fromFile(file));
                binding.videoView.start();
                return;
            }
        }
        if (video == null) {
            finish();
        }
    }
}
