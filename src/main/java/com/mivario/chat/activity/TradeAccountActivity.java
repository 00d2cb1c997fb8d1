package com.mivario.chat.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivario.chat.R;

/**
 * The trade account row of the Me page: shows the trade points passed as "tradePoints". The app
 * has no request that transfers them.
 */
public class TradeAccountActivity extends AppCompatActivity {

    ViewDataBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trade_account);
        TextView points = new TextView(this);
        points.setGravity(Gravity.CENTER);
        points.setTextSize(20);
        String tradePoints = getIntent().getStringExtra("tradePoints");
        points.setText("Trade points: " + (tradePoints == null ? "0" : tradePoints));
        ((ViewGroup) binding.getRoot()).addView(points, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
