package com.mivario.chat.paykun;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.mivario.chat.R;
import com.mivario.chat.databinding.ActivitySelectPaymentMethodNewBinding;

/**
 * The payment method layout of an older recharge flow; its binding takes this screen as its click
 * listener. No screen of the app opens it, and it takes no payment: purchases go through
 * IAP.IAPPayment.
 */
public class SelectPaymentMethodNew extends AppCompatActivity {

    ActivitySelectPaymentMethodNewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_payment_method_new);
        binding.setClickListener(this);
    }
}
