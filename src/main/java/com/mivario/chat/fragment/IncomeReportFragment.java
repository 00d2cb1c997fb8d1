/*
 * Fetches the redeemable balance as soon as the view is made and shows it once the reply arrives.
 * The redeem action asks for the whole balance, but only when it meets the threshold. A successful
 * redeem fetches the balance again. Both replies go through isSuccess, told apart by service code,
 * and currentBalance is the state shared with the click handler.
 */
package com.mivario.chat.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.mivario.chat.R;
import com.mivario.chat.databinding.FragmentIncomeReportBinding;
import com.mivario.chat.response.WalletBalResponse;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;

/**
 * The in-tab income report of MainActivity (back returns to the Me page): the redeemable balance
 * and the redeem request, under CashOutFragment's 1000-coin rule.
 */
public class IncomeReportFragment extends Fragment implements ApiResponseInterface {

    static final int THRESHOLD_LIMIT = 1000;

    FragmentIncomeReportBinding binding;
    ApiManager apiManager;
    /**
     * Last redeemable points from a WALLET_AMOUNT reply. It stays 0 until that reply lands, so a
     * redeem tap before then is refused.
     */
    int currentBalance = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_income_report, container, false);
        binding.setClickListener(new EventHandler(getContext()));
        apiManager = new ApiManager(getContext(), this);
        apiManager.getWalletAmount();
        return binding.getRoot();
    }

    @Override
    public void isError(String errorCode) {
        if (getContext() != null) {
            Toast.makeText(getContext(), errorCode, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void isSuccess(Object response, int ServiceCode) {
        // A reply that arrives after the fragment has lost its context is dropped rather than
        // touching views or showing a toast.
        if (binding == null || getContext() == null) {
            return;
        }
        if (ServiceCode == Constant.WALLET_AMOUNT) {
            currentBalance = ((WalletBalResponse) response).getResult().getRedemablePoints();
            binding.availableCoins.setText(String.valueOf(currentBalance));
        } else if (ServiceCode == Constant.REDEEM_EARNING) {
            Toast.makeText(getContext(), "Redeem request sent successfully", Toast.LENGTH_LONG).show();
            // Refetching keeps both the shown number and currentBalance in step with the server
            // after the redemption.
            apiManager.getWalletAmount();
        }
    }

    public class EventHandler {
        Context mContext;

        public EventHandler(Context mContext) {
            this.mContext = mContext;
        }

        public void closeActivity() {
            requireActivity().onBackPressed();
        }

        public void redeemCoins() {
            // With 999 the user only sees the toast. With 1000 the full balance is sent as "1000",
            // and nothing smaller than the balance is ever requested.
            if (currentBalance >= THRESHOLD_LIMIT) {
                apiManager.redeemCoins(String.valueOf(currentBalance));
            } else {
                Toast.makeText(mContext, "Current coins must be 1000 to redeem", Toast.LENGTH_LONG).show();
            }
        }
    }
}
