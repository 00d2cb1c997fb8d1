/*
 * Lists coin plans with the wallet balance and turns a plan tap into a purchase request broadcast
 * within the app. onCreate first shows the balance cached in the session, then asks for the plan
 * list and the live wallet amount. isSuccess refills the plans and replaces the balance text with
 * the server's total points. PlanAdapter reads the shared plans list directly, so isSuccess clears
 * and refills that list before it notifies the adapter.
 */
package com.mivario.chat.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;
import com.mivario.chat.databinding.ActivityInsufficientCoinsBinding;
import com.mivario.chat.databinding.AdapterCoinPlansBinding;
import com.mivario.chat.response.WalletBalResponse;
import com.mivario.chat.response.new_plan_rsp.RechargePlanResponseNew;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Buy coins: the coin plans of getRechargeListNew with the wallet balance. A plan tap goes out as
 * the "KAL-IAPREC" startIAP broadcast that MyAccountFragment turns into an IAPPayment purchase.
 * The "type" and "callRate" extras tell a top-up for a call (type 2) at that rate.
 */
public class InsufficientCoinsActivity extends AppCompatActivity implements ApiResponseInterface {

    ActivityInsufficientCoinsBinding binding;
    ApiManager apiManager;
    SessionManager sessionManager;
    /**
     * Backing list for PlanAdapter; it is cleared and refilled whole on each plan answer, so a
     * repeated answer does not duplicate rows.
     */
    final List<RechargePlanResponseNew.Data> plans = new ArrayList<>();
    int type;
    int callRate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_insufficient_coins);
        sessionManager = new SessionManager(this);
        apiManager = new ApiManager(this, this);
        // Both extras default to 0 when absent, which leaves the call-rate line untouched.
        type = getIntent().getIntExtra("type", 0);
        callRate = getIntent().getIntExtra("callRate", 0);

        binding.backArrow.setOnClickListener(v -> finish());
        binding.tvRechargeHistory.setOnClickListener(v -> startActivity(new Intent(this, RechargeTraceActivity.class)));
        binding.llMail.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
            // The recipient comes from the on-screen contact text, and the subject carries the
            // user id, e.g. "Regarding Coin User ID 42".
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{binding.emailContact.getText().toString()});
            intent.putExtra(Intent.EXTRA_SUBJECT, "Regarding Coin User ID " + sessionManager.getUserId());
            // Starts mail only when some app can handle mailto; otherwise the tap does nothing
            // instead of throwing.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }
        });
        // Shows the session's cached wallet at once; the WALLET_AMOUNT answer overwrites it later.
        binding.remainingCoinsVal.setText(String.valueOf(sessionManager.getUserWallet()));
        // The rate line appears only for type 2 with a positive rate: type 2 with 30 gives "Call
        // rate 30 coins/min", and any other case keeps the layout's own text.
        if (type == 2 && callRate > 0) {
            binding.coinDetails.setText("Call rate " + callRate + " coins/min");
        }
        binding.planList.setLayoutManager(new LinearLayoutManager(this));
        binding.planList.setAdapter(new PlanAdapter());

        apiManager.getRechargeListNew();
        apiManager.getWalletAmount();
    }

    void buy(RechargePlanResponseNew.Data plan) {
        Intent intent = new Intent("KAL-IAPREC");
        // setPackage limits delivery to receivers inside this app.
        intent.setPackage(getPackageName());
        intent.putExtra("action", "startIAP");
        // The plan id goes out twice, as planId and selectedPlanId, and the price goes out as a
        // string; the transaction id and signature go out empty.
        intent.putExtra("planId", String.valueOf(plan.getId()));
        intent.putExtra("transactionId", "");
        intent.putExtra("planAmount", String.valueOf(plan.getPrice()));
        intent.putExtra("selectedPlanId", String.valueOf(plan.getId()));
        intent.putExtra("customerName", sessionManager.getUserName());
        intent.putExtra("IAPSignature", "");
        sendBroadcast(intent);
    }

    @Override
    public void isError(String errorCode) {
        Toast.makeText(this, errorCode, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void isSuccess(Object response, int ServiceCode) {
        if (ServiceCode == Constant.RECHARGE_LIST_NEW) {
            RechargePlanResponseNew planResponse = (RechargePlanResponseNew) response;
            plans.clear();
            // A missing result leaves the list empty after the clear, so old plans are removed
            // rather than kept.
            if (planResponse.getResult() != null) {
                plans.addAll(planResponse.getResult());
            }
            binding.planList.getAdapter().notifyDataSetChanged();
        } else if (ServiceCode == Constant.WALLET_AMOUNT) {
            WalletBalResponse walletBalResponse = (WalletBalResponse) response;
            // Shows total points here, not the redeemable points that the income screens read.
            binding.remainingCoinsVal.setText(String.valueOf(walletBalResponse.getResult().getTotal_point()));
        }
    }

    class PlanAdapter extends RecyclerView.Adapter<PlanAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final AdapterCoinPlansBinding item;

            Holder(AdapterCoinPlansBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(AdapterCoinPlansBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            RechargePlanResponseNew.Data plan = plans.get(position);
            holder.item.cointCount.setText(String.valueOf(plan.getCoins()));
            holder.item.price.setText("₹ " + plan.getPrice());
            // Plans that are not popular get empty text, so a reused row does not keep a stale
            // "Popular" label.
            holder.item.planType.setText(plan.isPopular() ? "Popular" : "");
            // The listener captures this row's plan and is set again on every bind, so a recycled
            // row buys its current plan.
            holder.item.getRoot().setOnClickListener(v -> buy(plan));
        }

        @Override
        public int getItemCount() {
            return plans.size();
        }
    }
}
