/*
 * Lists call prices and sets the tapped one as the user's call price. The RecyclerView is built in
 * code and added to the layout's root, so that root has to be a ViewGroup. A tap stores the price
 * in pickedPrice and sends updateCallPrice; only the UPDATE_CALL_PRICE answer copies pickedPrice
 * into the session, and the rebind then moves the check mark to it. The whole price-list answer is
 * also cached in the session.
 */
package com.mivario.chat.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;
import com.mivario.chat.databinding.ChatPriceListItemFirstBinding;
import com.mivario.chat.response.ReportResponse;
import com.mivario.chat.response.chat_price.PriceListResponse;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A host's call price (Me page, non-male users): the prices of getCallPriceList; a tap sets the
 * chosen one as the host's price per minute (updateCallPrice), which the calls to her charge, and
 * keeps it in SessionManager as the selected call price.
 */
public class MyChatPriceActivity extends AppCompatActivity implements ApiResponseInterface {

    /**
     * A plain ViewDataBinding is enough because only its root view is used.
     */
    ViewDataBinding binding;
    SessionManager sessionManager;
    final List<PriceListResponse.Result> prices = new ArrayList<>();
    RecyclerView priceList;
    /**
     * Last tapped price, held until the update answer arrives; a second tap before that overwrites
     * it, so the session records the later tap.
     */
    int pickedPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_chat_price);
        sessionManager = new SessionManager(this);
        priceList = new RecyclerView(this);
        priceList.setLayoutManager(new LinearLayoutManager(this));
        priceList.setAdapter(new PriceAdapter());
        ((ViewGroup) binding.getRoot()).addView(priceList, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        new ApiManager(this, this).getCallPriceList();
    }

    @Override
    public void isError(String errorCode) {
        Toast.makeText(this, errorCode, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void isSuccess(Object response, int ServiceCode) {
        if (ServiceCode == Constant.CALL_PRICE_LIST) {
            PriceListResponse priceListResponse = (PriceListResponse) response;
            // Caches the full answer in the session before the list is rebuilt.
            sessionManager.setChatPriceListResponse(priceListResponse);
            prices.clear();
            if (priceListResponse.getResult() != null) {
                prices.addAll(priceListResponse.getResult());
            }
            priceList.getAdapter().notifyDataSetChanged();
        } else if (ServiceCode == Constant.UPDATE_CALL_PRICE) {
            // The session changes only after the server answers with success, so a failed update
            // leaves the old check mark in place.
            sessionManager.setSelectedCallPrice(pickedPrice);
            // Rebinding every row moves the mark, since each row compares its own price with the
            // session's price.
            priceList.getAdapter().notifyDataSetChanged();
            // The server's result text is shown as the message.
            Toast.makeText(this, ((ReportResponse) response).getResult(), Toast.LENGTH_SHORT).show();
        }
    }

    class PriceAdapter extends RecyclerView.Adapter<PriceAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final ChatPriceListItemFirstBinding item;

            Holder(ChatPriceListItemFirstBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ChatPriceListItemFirstBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            PriceListResponse.Result price = prices.get(position);
            // The level label comes from the row position, not the data: the first row reads "Lv
            // 1" and the third reads "Lv 3".
            holder.item.level.setText("Lv " + (position + 1));
            // With a selected price of 60, a row priced 60 reads "60 ✓" and a row priced 80 reads
            // "80".
            holder.item.chatPrice.setText(price.getPrice() + (price.getPrice() == sessionManager.getSelectedCallPrice() ? " ✓" : ""));
            holder.item.getRoot().setOnClickListener(v -> {
                pickedPrice = price.getPrice();
                // A new ApiManager is created on each tap, with this activity receiving its
                // answer.
                new ApiManager(MyChatPriceActivity.this, MyChatPriceActivity.this).updateCallPrice(pickedPrice);
            });
        }

        @Override
        public int getItemCount() {
            return prices.size();
        }
    }
}
