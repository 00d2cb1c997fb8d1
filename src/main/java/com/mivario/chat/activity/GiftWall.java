/*
 * Asks the server once for the gift counts of the user in the "userId" extra and fills two
 * parallel lists that the grid adapter was given at creation. Because the adapter holds these same
 * list objects, each answer clears and refills them in place and then notifies the adapter. Errors
 * are only shown as a toast.
 */
package com.mivario.chat.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.mivario.chat.R;
import com.mivario.chat.adapter.GiftCountDisplayAdapter;
import com.mivario.chat.databinding.ActivityGiftWallBinding;
import com.mivario.chat.response.DisplayGiftCount.GiftCountResult;
import com.mivario.chat.response.DisplayGiftCount.GiftDetails;
import com.mivario.chat.response.DisplayGiftCount.Result;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;

import java.util.ArrayList;

/**
 * Every gift the user of the "userId" extra has received, in the four-column grid of
 * ProfileInfoFragment's gift row.
 */
public class GiftWall extends AppCompatActivity implements ApiResponseInterface {

    ActivityGiftWallBinding binding;
    /**
     * Parallel to resultArrayList: entry i holds the gift details of result i, and both lists are
     * final so the adapter's references stay valid.
     */
    final ArrayList<GiftDetails> giftDetailsArrayList = new ArrayList<>();
    final ArrayList<Result> resultArrayList = new ArrayList<>();
    GiftCountDisplayAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gift_wall);
        binding.backBtnGiftWall.setOnClickListener(v -> finish());
        adapter = new GiftCountDisplayAdapter(this, giftDetailsArrayList, resultArrayList);
        // Four gifts per row.
        binding.rvGiftWall.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rvGiftWall.setAdapter(adapter);
        // The user id is an int extra; when it is missing, "0" is sent.
        new ApiManager(this, this).getGiftCountForHostLatest(String.valueOf(getIntent().getIntExtra("userId", 0)));
    }

    @Override
    public void isError(String errorCode) {
        Toast.makeText(this, errorCode, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void isSuccess(Object response, int ServiceCode) {
        if (ServiceCode == Constant.GET_GIFT_COUNT_LATEST) {
            GiftCountResult giftCountResult = (GiftCountResult) response;
            // Both lists are cleared before refilling, so a repeated answer replaces the grid
            // instead of appending to it.
            resultArrayList.clear();
            giftDetailsArrayList.clear();
            resultArrayList.addAll(giftCountResult.getResult());
            // Filling in the response's order keeps each details entry at the same index as its
            // result.
            for (Result result : giftCountResult.getResult()) {
                giftDetailsArrayList.add(result.getGiftDetails());
            }
            adapter.notifyDataSetChanged();
        }
    }
}
