/*
 * Loads the user's wallet history once when the screen opens and lists it in reverse key order.
 * The answer's history is a sorted map, and descendingMap hands TransactionAdapter a reversed view
 * of it. The progress bar is hidden on both error and success, and a hint text appears only when
 * the history is empty.
 */
package com.mivario.chat.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mivario.chat.R;
import com.mivario.chat.adapter.TransactionAdapter;
import com.mivario.chat.databinding.ActivityMaleWalletBinding;
import com.mivario.chat.response.NewWallet.WalletResponce;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;

/**
 * The male user's wallet page from the Me tab: the user's wallet history (getTransactionHistoryFemale
 * answers the history of whoever asks), by day, newest first, as CashOutFragment shows it.
 */
public class MaleWallet extends AppCompatActivity implements ApiResponseInterface {

    ActivityMaleWalletBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_male_wallet);
        binding.setClickListener(new EventHandler(this));
        binding.transactionList.setLayoutManager(new LinearLayoutManager(this));
        // Requests page 1 only; no later page is asked for here.
        new ApiManager(this, this).getTransactionHistoryFemale(1);
    }

    @Override
    public void isError(String errorCode) {
        binding.progressBar.setVisibility(View.GONE);
        Toast.makeText(this, errorCode, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void isSuccess(Object response, int ServiceCode) {
        if (ServiceCode == Constant.TRANSACTION_HISTORY) {
            WalletResponce walletResponce = (WalletResponce) response;
            binding.progressBar.setVisibility(View.GONE);
            // descendingMap is a live view in reverse key order, so the adapter sees the last key
            // first without any copy being made.
            binding.transactionList.setAdapter(new TransactionAdapter(this, walletResponce.getResult().getWalletHistory().descendingMap()));
            // The hint is visible only for an empty history map and hidden otherwise.
            binding.suggestionText.setVisibility(walletResponce.getResult().getWalletHistory().isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    public class EventHandler {
        Context mContext;

        public EventHandler(Context mContext) {
            this.mContext = mContext;
        }

        public void closeActivity() {
            finish();
        }
    }
}
