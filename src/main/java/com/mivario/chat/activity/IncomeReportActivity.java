/*
 * Shows a host's redeemable balance and earnings summary, sends redeem requests and saves the
 * payout bank account. onCreate fires two requests, the wallet amount and the income history, and
 * isSuccess sends each answer by its service code to the views it fills. The redeem and
 * account-save answers come back through the same method. currentBalance is set only by the wallet
 * answer and is the figure the redeem handler checks and sends. One EventHandler is bound to the
 * page layout and another to the success dialog's layout.
 */
package com.mivario.chat.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.mivario.chat.R;
import com.mivario.chat.databinding.ActivityIncomeReport2Binding;
import com.mivario.chat.databinding.SuccessDialogBinding;
import com.mivario.chat.dialogs_agency.BankNameListDialog;
import com.mivario.chat.model.IncomeReportResponce.IncomeReportFemale;
import com.mivario.chat.model.account.AccountResponse;
import com.mivario.chat.response.WalletBalResponse;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;

/**
 * A host's income report (Me page, non-male users): redeemable balance, earnings, the bank
 * account to be paid to, and the redeem request. The rules are CashOutFragment's: a redeem needs
 * at least 1000 coins; the bank account is saved with upDateAccountNewLatest as type "1".
 */
public class IncomeReportActivity extends AppCompatActivity implements ApiResponseInterface {

    /**
     * Minimum balance needed for a redeem; it is package-private so IncomeReport checks against
     * the same figure.
     */
    static final int THRESHOLD_LIMIT = 1000;

    ActivityIncomeReport2Binding binding;
    ApiManager apiManager;
    int currentBalance = 0;
    /**
     * Null until the first successful account save; each later success replaces it with a new
     * dialog.
     */
    Dialog successDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_income_report2);
        binding.setClickListener(new EventHandler(this));
        apiManager = new ApiManager(this, this);
        apiManager.getWalletAmount();
        apiManager.getWalletHistoryFemaleNewIncomeActivity();
    }

    void showSuccessDialog() {
        // Inflated without a parent, so the window layout set below decides the dialog's width.
        SuccessDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.success_dialog, null, false);
        dialogBinding.setClickListener(new EventHandler(this));
        successDialog = new Dialog(this);
        successDialog.setContentView(dialogBinding.getRoot());
        successDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The transparent window background lets the dialog layout's own shape show instead of the
        // default dialog frame.
        successDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        successDialog.show();
    }

    @Override
    public void isError(String errorCode) {
        Toast.makeText(this, errorCode, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void isSuccess(Object response, int ServiceCode) {
        if (ServiceCode == Constant.WALLET_AMOUNT) {
            WalletBalResponse walletBalResponse = (WalletBalResponse) response;
            currentBalance = walletBalResponse.getResult().getRedemablePoints();
            binding.availableCoins.setText(String.valueOf(currentBalance));
        } else if (ServiceCode == Constant.TRANSACTION_HISTORY_NEW) {
            IncomeReportFemale incomeReportFemale = (IncomeReportFemale) response;
            // When the answer has no result, the earnings views keep their current text.
            if (incomeReportFemale.getResult() != null) {
                binding.tvEarningdata.setText(incomeReportFemale.getResult().getRedeemPoint() + " Beans");
                // Puts the dollar and rupee amounts side by side exactly as the server sends them,
                // e.g. "$ 12 = ₹ 1000"; no conversion is done on the device.
                binding.tvDollardata.setText("$ " + incomeReportFemale.getResult().getAmountDollor() + " = ₹ " + incomeReportFemale.getResult().getAmountInr());
            }
        } else if (ServiceCode == Constant.REDEEM_EARNING) {
            Toast.makeText(this, "Redeem request sent successfully", Toast.LENGTH_LONG).show();
            apiManager.getWalletAmount();
        } else if (ServiceCode == Constant.UPDATE_ACCOUNT_NEW) {
            AccountResponse accountResponse = (AccountResponse) response;
            // A failed save shows nothing; only a success opens the confirmation dialog.
            if (accountResponse.getSuccess()) {
                showSuccessDialog();
            }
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

        /**
         * Called from the success dialog's layout; the null check covers a tap made before any
         * dialog exists.
         */
        public void pageClose() {
            if (successDialog != null) {
                successDialog.dismiss();
            }
        }

        public void redeemCoins() {
            if (currentBalance >= THRESHOLD_LIMIT) {
                apiManager.redeemCoins(String.valueOf(currentBalance));
            } else {
                Toast.makeText(mContext, "Current coins must be 1000 to redeem", Toast.LENGTH_LONG).show();
            }
        }

        /**
         * The bank name chosen in the list dialog fills the bank field, which saveDetails later
         * reads back as the bank value.
         */
        public void chooseBank() {
            BankNameListDialog dialogInstance = new BankNameListDialog(mContext);
            dialogInstance.show();
            dialogInstance.setDialogResult(result -> binding.tvBankCodeInput.setText(result));
        }

        public void saveDetails() {
            String name = binding.etUserName.getText().toString().trim();
            String bank = binding.tvBankCodeInput.getText().toString().trim();
            String ifsc = binding.etIfscCode.getText().toString().trim();
            String account = binding.etAccountNumber.getText().toString().trim();
            // All four fields are trimmed first, so a field holding only spaces counts as empty
            // and nothing is sent.
            if (name.isEmpty() || bank.isEmpty() || ifsc.isEmpty() || account.isEmpty()) {
                Toast.makeText(mContext, "Fill in the account details", Toast.LENGTH_SHORT).show();
                return;
            }
            // Address, email and phone are optional and are sent trimmed, possibly empty; the two
            // "" arguments and "1" are fixed values, and the country id comes from the session.
            apiManager.upDateAccountNewLatest(name, bank, ifsc, account, "",
                    binding.etUserAddress.getText().toString().trim(),
                    binding.etEmailId.getText().toString().trim(),
                    binding.etPhoneNumber.getText().toString().trim(), "", "1",
                    new SessionManager(mContext).getCountryId());
        }
    }
}
