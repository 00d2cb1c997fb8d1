package com.mivario.chat.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.mivario.chat.R;
import com.mivario.chat.databinding.ActivityHostIncomeReportBinding;
import com.mivario.chat.response.Walletfilter.WalletfilterResponce;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;

/**
 * The anchor centre: the host's credited coins for this or last week, the ranges CashOutFragment
 * filters by.
 */
public class HostIncomeReportActivity extends AppCompatActivity implements ApiResponseInterface {

    static final String[] RANGES = {"this_week", "last_week"};

    ActivityHostIncomeReportBinding binding;
    ApiManager apiManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_host_income_report);
        binding.setClickListener(new EventHandler(this));
        apiManager = new ApiManager(this, this);

        SessionManager sessionManager = new SessionManager(this);
        binding.hostName.setText(sessionManager.getUserName());
        binding.hostId.setText("ID : " + sessionManager.getUserId());
        Glide.with(this).load(sessionManager.getUserProfilepic()).placeholder(R.drawable.default_profile).into(binding.userImage);

        binding.spinnerDate.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, new String[]{"This week", "Last week"}));
        binding.spinnerDate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                apiManager.getWalletHistroyFilter(RANGES[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void isError(String errorCode) {
        Toast.makeText(this, errorCode, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void isSuccess(Object response, int ServiceCode) {
        if (ServiceCode == Constant.FILTER_DATA) {
            WalletfilterResponce walletfilterResponce = (WalletfilterResponce) response;
            if (walletfilterResponce.getResult() != null && walletfilterResponce.getResult().getWalletHistory() != null
                    && !walletfilterResponce.getResult().getWalletHistory().isEmpty()) {
                binding.tvTotalInput.setText(String.valueOf(walletfilterResponce.getResult().getWalletHistory().get(0).getTotalCredited()));
            } else {
                binding.tvTotalInput.setText("0");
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
    }
}
