package com.mivario.chat.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mivario.chat.R;
import com.mivario.chat.databinding.ActivityMaleWalletBinding;

/**
 * The male user's wallet page from the Me tab. No request of the app returns a male wallet
 * history, so the transaction list stays empty.
 */
public class MaleWallet extends AppCompatActivity {

    ActivityMaleWalletBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_male_wallet);
        binding.setClickListener(new EventHandler(this));
        binding.transactionList.setLayoutManager(new LinearLayoutManager(this));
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
