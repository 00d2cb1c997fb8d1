package com.mivario.chat.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.mivario.chat.R;
import com.mivario.chat.databinding.ActivitySelectPaymentMethodBinding;

/**
 * The payment method layout of an older recharge flow; its binding takes this screen as its click
 * listener. No screen of the app opens it, and it takes no payment: purchases go through
 * IAP.IAPPayment.
 */
public class SelectPaymentMethod extends AppCompatActivity {

    ActivitySelectPaymentMethodBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_payment_method);
        binding.setClickListener(this);
    }
}
