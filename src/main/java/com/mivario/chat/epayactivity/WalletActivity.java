/*
 * Binds an EventHandler whose chooseCountry starts CountryCodeActivity for a result under
 * COUNTRY_REQUEST_CODE, tagged with inWhichAct set to "wallet". onActivityResult then writes the
 * returned country into the country field. addBankDetails starts AddBankActivity without finishing
 * this one, so back returns here.
 */
package com.mivario.chat.epayactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.mivario.chat.R;
import com.mivario.chat.activity.CountryCodeActivity;
import com.mivario.chat.databinding.ActivityWalletBinding;

/**
 * The ePay wallet page: the payout country (picked in CountryCodeActivity, which answers with the
 * "country" extra) and the way to bind a bank account.
 */
public class WalletActivity extends AppCompatActivity {

    /**
     * Request code matched in onActivityResult to tell the country answer apart from any other
     * result.
     */
    static final int COUNTRY_REQUEST_CODE = 3001;

    ActivityWalletBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wallet);
        binding.setClickListener(new EventHandler(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or a null Intent leaves the country field
        // unchanged.
        if (requestCode == COUNTRY_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            binding.tvCountryNameInput.setText(data.getStringExtra("country"));
        }
    }

    public class EventHandler {
        Context mContext;

        public EventHandler(Context mContext) {
            this.mContext = mContext;
        }

        public void backPage() {
            finish();
        }

        public void addBankDetails() {
            startActivity(new Intent(mContext, AddBankActivity.class));
        }

        public void chooseCountry() {
            startActivityForResult(new Intent(mContext, CountryCodeActivity.class).putExtra("inWhichAct", "wallet"), COUNTRY_REQUEST_CODE);
        }
    }
}
