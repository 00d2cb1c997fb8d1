package com.mivario.chat.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mivario.chat.databinding.ActivityPaymentStatusBinding;

/**
 * Withdrawal statuses, opened from the cash-out and exchange pages. No request of the app returns
 * them, so the list stays empty.
 */
public class PaymentStatusActivity extends AppCompatActivity {

    ActivityPaymentStatusBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaymentStatusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backArrow.setOnClickListener(v -> finish());
        binding.rvPaymentstatus.setLayoutManager(new LinearLayoutManager(this));
    }
}
