package com.mivario.chat.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.mivario.chat.R;
import com.mivario.chat.databinding.ActivityPaymentWaitingBinding;
import com.mivario.chat.model.SubscriptionModel;

/**
 * Shown after a subscription plan is chosen in SubscriptionDialogFragment ("subscription_model",
 * "model" and "host_id" extras). The plan's gateway keys come with subscription_model, but the
 * app holds no gateway to pay them, so the payment stays unpaid and the screen only waits.
 */
public class PaymentWaitingActivity extends AppCompatActivity {

    ActivityPaymentWaitingBinding binding;
    SubscriptionModel subscriptionModel;
    SubscriptionModel.Result plan;
    String hostId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_waiting);
        subscriptionModel = getIntent().getParcelableExtra("subscription_model");
        plan = getIntent().getParcelableExtra("model");
        hostId = getIntent().getStringExtra("host_id");
        if (plan == null) {
            binding.paymentDes.setText("No plan selected");
        } else {
            binding.paymentDes.setText("Waiting for the payment of " + plan.amount + " for " + plan.name);
        }
    }
}
