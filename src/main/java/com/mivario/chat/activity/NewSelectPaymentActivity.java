/*
 * Shows a plan passed in as a serialized extra and, on Pay, broadcasts a purchase request within
 * the app with that plan's id and price, then closes. When no plan arrives, the screen finishes at
 * once and the pay button is never set up; only the toolbar's close listener is set before that
 * check.
 */
package com.mivario.chat.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.mivario.chat.databinding.ActivityNewSelectPaymentBinding;
import com.mivario.chat.response.new_plan_rsp.RechargePlanResponseNew;
import com.mivario.chat.utils.SessionManager;

/**
 * Retries a recharge from RechargeTraceActivity ("selected_plan" extra). The app pays only
 * through Google Play, so Pay sends the plan out as the same "KAL-IAPREC" startIAP broadcast as
 * InsufficientCoinsActivity.
 */
public class NewSelectPaymentActivity extends AppCompatActivity {

    ActivityNewSelectPaymentBinding binding;
    RechargePlanResponseNew.Data plan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewSelectPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbarLayout.getRoot().setOnClickListener(v -> finish());
        // The plan has to arrive as a Serializable extra under "selected_plan".
        plan = (RechargePlanResponseNew.Data) getIntent().getSerializableExtra("selected_plan");
        if (plan == null) {
            finish();
            return;
        }
        binding.coins.setText(String.valueOf(plan.getCoins()));
        binding.price.setText("₹ " + plan.getPrice());
        binding.buttonPay.setOnClickListener(v -> {
            Intent intent = new Intent("KAL-IAPREC");
            // Delivered only to receivers in this app; the extras match
            // InsufficientCoinsActivity.buy key for key, with an empty transaction id and
            // signature.
            intent.setPackage(getPackageName());
            intent.putExtra("action", "startIAP");
            intent.putExtra("planId", String.valueOf(plan.getId()));
            intent.putExtra("transactionId", "");
            intent.putExtra("planAmount", String.valueOf(plan.getPrice()));
            intent.putExtra("selectedPlanId", String.valueOf(plan.getId()));
            intent.putExtra("customerName", new SessionManager(this).getUserName());
            intent.putExtra("IAPSignature", "");
            sendBroadcast(intent);
            // Closes right after sending; the purchase outcome is not awaited here.
            finish();
        });
    }
}
