package com.mivario.chat.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.mivario.chat.databinding.ActivityAddAgencyBinding;

/**
 * The Me page's agency row. The app has no request that joins an agency, so the form only closes.
 */
public class HostAddAgency extends AppCompatActivity {

    ActivityAddAgencyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddAgencyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnBack.setOnClickListener(v -> finish());
    }
}
