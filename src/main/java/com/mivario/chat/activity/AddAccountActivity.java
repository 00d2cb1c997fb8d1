/*
 * Binds the bank form through data binding and uses EventHandler's methods as the layout's click
 * handlers. saveDetails checks the seven fields, disables the save button and sends them through
 * ApiManager. The answer comes back through isError or isSuccess, which re-enable the button; a
 * successful UPDATE_ACCOUNT_NEW answer returns RESULT_OK and closes the screen. chooseBank fills
 * the bank field from a list dialog, and openEpayAccount opens the web page with the session
 * token.
 */
package com.mivario.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.mivario.chat.R;
import com.mivario.chat.databinding.ActivityAddAccountBinding;
import com.mivario.chat.dialogs_agency.BankNameListDialog;
import com.mivario.chat.model.account.AccountResponse;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;

/**
 * Adds a bank payout account, the "Bank Transfer" form of CashOutFragment, saved with
 * upDateAccountNewLatest as type "1"; the ePay row opens the ePay page.
 */
public class AddAccountActivity extends AppCompatActivity implements ApiResponseInterface {

    /**
     * CashOutFragment's ePay page; no country is chosen on this screen.
     */
    private final String EPAY_BANK_URL = "https://app.example/epay-bank-transfer?countrycode=";

    ActivityAddAccountBinding binding;
    ApiManager apiManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_account);
        binding.setClickListener(new EventHandler(this));
        // Passes this activity as the callback, so every ApiManager answer arrives in isError or
        // isSuccess below.
        apiManager = new ApiManager(this, this);
    }

    /**
     * Shows the field's error line when it is empty; returns whether it was filled.
     */
    boolean check(TextView field, TextView error) {
        // trim makes a field holding only spaces count as empty, so its error line shows.
        boolean filled = !field.getText().toString().trim().isEmpty();
        error.setVisibility(filled ? View.GONE : View.VISIBLE);
        return filled;
    }

    @Override
    public void isError(String errorCode) {
        // Re-enables the button that saveDetails disabled so the user can try again.
        binding.btnSaveDetails.setEnabled(true);
        Toast.makeText(this, errorCode, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void isSuccess(Object response, int ServiceCode) {
        // Answers for other service codes are ignored. When getSuccess is false, the button is
        // re-enabled but the screen stays open with no message.
        if (ServiceCode == Constant.UPDATE_ACCOUNT_NEW) {
            binding.btnSaveDetails.setEnabled(true);
            AccountResponse accountResponse = (AccountResponse) response;
            if (accountResponse.getSuccess()) {
                Toast.makeText(this, "Account saved", Toast.LENGTH_SHORT).show();
                setResult(RESULT_OK);
                finish();
            }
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

        public void chooseBank() {
            BankNameListDialog dialogInstance = new BankNameListDialog(mContext);
            dialogInstance.show();
            // The dialog's answer replaces the text of the bank code field, which saveDetails then
            // checks and sends.
            dialogInstance.setDialogResult(result -> binding.tvBankCodeInput.setText(result));
        }

        public void openEpayAccount() {
            startActivity(new Intent(mContext, WebViewEPayActivity.class)
                    .putExtra("weburl", EPAY_BANK_URL + "&token=" + new SessionManager(mContext).getUserToken()));
        }

        public void saveData() {
            saveDetails();
        }

        public void saveDetails() {
            // &= evaluates every check without short-circuiting, so all seven error lines are
            // updated in one pass. For example, an empty name and phone leave ok false and show
            // tvError0 and tvError6.
            boolean ok = check(binding.etUserName, binding.tvError0);
            ok &= check(binding.tvBankCodeInput, binding.tvError1);
            ok &= check(binding.etIfscCode, binding.tvError2);
            ok &= check(binding.etAccountNumber, binding.tvError3);
            ok &= check(binding.etUserAddress, binding.tvError4);
            ok &= check(binding.etEmailId, binding.tvError5);
            ok &= check(binding.etPhoneNumber, binding.tvError6);
            if (!ok) {
                return;
            }
            // Stays disabled until an answer arrives, so repeated taps do not send the account
            // twice.
            binding.btnSaveDetails.setEnabled(false);
            // The arguments are positional: the two empty strings fill slots this form has no
            // field for, "1" is the bank-transfer account type, and the country comes from the
            // session.
            apiManager.upDateAccountNewLatest(binding.etUserName.getText().toString().trim(),
                    binding.tvBankCodeInput.getText().toString().trim(),
                    binding.etIfscCode.getText().toString().trim(),
                    binding.etAccountNumber.getText().toString().trim(), "",
                    binding.etUserAddress.getText().toString().trim(),
                    binding.etEmailId.getText().toString().trim(),
                    binding.etPhoneNumber.getText().toString().trim(), "", "1",
                    new SessionManager(mContext).getCountryId());
        }
    }
}
