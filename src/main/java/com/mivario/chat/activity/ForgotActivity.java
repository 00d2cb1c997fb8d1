/*
 * Checks the length of the typed number and passes it to OTPVerify with a fixed country code; the
 * sign-up link opens SignUpActivity instead.
 */
package com.mivario.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.mivario.chat.databinding.ActivityForgotBinding;

/**
 * Forgotten password: the account's phone number logs in by one-time code in OTPVerify, after
 * which the password can be set again from the profile.
 */
public class ForgotActivity extends AppCompatActivity {

    ActivityForgotBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForgotBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvSignUp.setOnClickListener(v -> startActivity(new Intent(this, SignUpActivity.class)));
        binding.btnReset.setOnClickListener(v -> {
            String phone = binding.etPhonenumber.getText().toString().trim();
            // Only the length is checked, after trimming: fewer than 10 characters is rejected,
            // and anything longer is passed on, digits or not.
            if (phone.length() < 10) {
                Toast.makeText(this, "Enter a valid mobile number", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(this, OTPVerify.class);
            // The country code is always "+91", whatever number was typed.
            intent.putExtra("countryCode", "+91");
            intent.putExtra("phoneNumber", phone);
            startActivity(intent);
        });
    }
}
