package com.mivario.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.mivario.chat.databinding.ActivitySignUpBinding;

/**
 * Sign-up from the login page. Accounts are made by phone: a valid form goes on to OTPVerify with
 * the number, as Login's OTP row does, and with the name and password, which OTPVerify hands on to
 * BasicInformation, where the new account's profile is completed.
 */
public class SignUpActivity extends AppCompatActivity {

    ActivitySignUpBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySignUpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvLogin.setOnClickListener(v -> finish());
        binding.btnSignUp.setOnClickListener(v -> {
            String error = validate();
            if (error != null) {
                Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(this, OTPVerify.class);
            intent.putExtra("countryCode", "+91");
            intent.putExtra("phoneNumber", binding.etMobile.getText().toString().trim());
            intent.putExtra("name", binding.etName.getText().toString().trim());
            intent.putExtra("password", binding.password.getText().toString());
            startActivity(intent);
        });
    }

    String validate() {
        if (binding.etName.getText().toString().trim().isEmpty()) {
            return "Enter your name";
        }
        String email = binding.email.getText().toString().trim();
        if (!email.isEmpty() && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            return "Enter a valid email";
        }
        if (binding.etMobile.getText().toString().trim().length() < 10) {
            return "Enter a valid mobile number";
        }
        if (binding.password.getText().toString().length() < 6) {
            return "Password must have at least 6 characters";
        }
        if (!binding.policyCheckbox.isChecked()) {
            return "Accept the privacy policy";
        }
        return null;
    }
}
