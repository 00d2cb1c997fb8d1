/*
 * Fetches the wallet's redeemable points when the screen opens, shows them, and sends a redeem
 * request only once that number reaches the threshold that IncomeReportActivity also uses. The
 * WALLET_AMOUNT answer stores the figure in currentBalance, and the click handler reads that field
 * rather than the text on screen. A tap made before the first answer sees zero and is refused. A
 * successful redeem asks for the balance again so the shown figure follows the server.
 */
package com.mivario.chat.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.mivario.chat.R;
import com.mivario.chat.databinding.ActivityIncomeReportBinding;
import com.mivario.chat.response.WalletBalResponse;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;

/**
 * The older income report layout (activity_income_report): redeemable balance and redeem request,
 * under CashOutFragment's 1000-coin rule.
 */
public class IncomeReport extends AppCompatActivity implements ApiResponseInterface {

    ActivityIncomeReportBinding binding;
    ApiManager apiManager;
    /**
     * Stays zero until the first wallet answer arrives; redeemCoins compares against this field,
     * not the displayed text.
     */
    int currentBalance = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_income_report);
        binding.setClickListener(new EventHandler(this));
        apiManager = new ApiManager(this, this);
        apiManager.getWalletAmount();
    }

    @Override
    public void isError(String errorCode) {
        Toast.makeText(this, errorCode, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void isSuccess(Object response, int ServiceCode) {
        if (ServiceCode == Constant.WALLET_AMOUNT) {
            currentBalance = ((WalletBalResponse) response).getResult().getRedemablePoints();
            binding.availableCoins.setText(String.valueOf(currentBalance));
        } else if (ServiceCode == Constant.REDEEM_EARNING) {
            Toast.makeText(this, "Redeem request sent successfully", Toast.LENGTH_LONG).show();
            // Reloads the balance after a redeem so the next threshold check uses the server's new
            // figure.
            apiManager.getWalletAmount();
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

        public void redeemCoins() {
            // The whole balance is sent as the redeem amount: 1500 passes (1500 >= 1000) and
            // requests "1500", while 999 shows the toast.
            if (currentBalance >= IncomeReportActivity.THRESHOLD_LIMIT) {
                apiManager.redeemCoins(String.valueOf(currentBalance));
            } else {
                Toast.makeText(mContext, "Current coins must be 1000 to redeem", Toast.LENGTH_LONG).show();
            }
        }
    }
}
