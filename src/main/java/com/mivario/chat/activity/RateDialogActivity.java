package com.mivario.chat.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.mivario.chat.R;
import com.mivario.chat.databinding.ActivityRateDialogBinding;

/**
 * The after-call rating layout. The app has no request that sends a rating, so submitting closes
 * the screen as close does.
 */
public class RateDialogActivity extends AppCompatActivity {

    ActivityRateDialogBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rate_dialog);
        binding.setClickListener(new EventHandler(this));
        binding.btnClose.setOnClickListener(v -> finish());
    }

    public class EventHandler {
        Context mContext;

        public EventHandler(Context mContext) {
            this.mContext = mContext;
        }

        public void sendRating() {
            finish();
        }
    }
}
