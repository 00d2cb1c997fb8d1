/*
 * Requests the remaining random gift card count once in onCreate and writes the number into
 * tvCardCount when the answer reaches isSuccess. Errors are ignored, so the text keeps whatever
 * the layout shows.
 */
package com.mivario.chat.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.mivario.chat.R;
import com.mivario.chat.databinding.ActivityCardBinding;
import com.mivario.chat.model.RemainingRandomGiftCardResponse;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;

/**
 * The Me page's card row: shows how many random gift cards are left, as MyCardActivity does.
 */
public class CardActivity extends AppCompatActivity implements ApiResponseInterface {

    ActivityCardBinding binding;
    ApiManager apiManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_card);
        binding.setClickListener(new EventHandler(this));
        // Back closes the screen directly instead of going through the bound EventHandler.
        binding.settingBack.setOnClickListener(v -> finish());
        apiManager = new ApiManager(this, this);
        apiManager.remainingRandomGiftCard();
    }

    @Override
    public void isError(String errorCode) {
    }

    @Override
    public void isSuccess(Object response, int ServiceCode) {
        if (ServiceCode == Constant.REMAINING_RANDOM_GIFT_CARD) {
            // Only the REMAINING_RANDOM_GIFT_CARD answer is handled; the int count is turned into
            // text.
            RemainingRandomGiftCardResponse respon = (RemainingRandomGiftCardResponse) response;
            binding.tvCardCount.setText(String.valueOf(respon.getResult().getCards()));
        }
    }

    public class EventHandler {
        Context mContext;

        public EventHandler(Context mContext) {
            this.mContext = mContext;
        }
    }
}
