/*
 * Gift picker for one receiver that builds its grid from the gift categories stored in
 * SessionManager and shows itself at the end of construction. A tap looks up the gift in the same
 * list the adapter draws from and compares the stored wallet with its price. It then either sends
 * the gift through ApiManager and closes, or opens InsufficientCoins. The send answer still
 * reaches this object after it has closed: a SEND_GIFT success stores the returned value and
 * toasts, and an error toasts its code.
 */
package com.mivario.chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.mivario.chat.R;
import com.mivario.chat.adapter.GiftAdapter;
import com.mivario.chat.databinding.GiftDialogBinding;
import com.mivario.chat.helper.ItemClickSupport;
import com.mivario.chat.response.N_Gift.Gift;
import com.mivario.chat.response.N_Gift.GiftResult;
import com.mivario.chat.response.gift.SendGiftRequest;
import com.mivario.chat.response.gift.SendGiftResult;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat's gift picker for one receiver: the gifts the app keeps, in a grid; a tap sends the
 * gift when the wallet holds its price (otherwise the coins dialog opens) and closes the picker.
 * It shows itself when created.
 */
public class GiftDialog extends Dialog implements ApiResponseInterface {

    private final String receiverUserId;
    /**
     * Flat list of every gift from every category, in category order. The adapter and the click
     * handler share it, so a grid position is also an index into this list.
     */
    private final List<Gift> gifts = new ArrayList<>();

    public GiftDialog(Context context, String receiverUserId) {
        super(context);
        this.receiverUserId = receiverUserId;
        init();
    }

    private void init() {
        GiftDialogBinding binding = GiftDialogBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));

        // A null category list, or a category with null gifts, adds nothing. With no gifts at all,
        // the empty-list message is shown instead of a grid.
        ArrayList<GiftResult> categories = new SessionManager(getContext()).getGiftUserData();
        if (categories != null) {
            for (GiftResult category : categories) {
                if (category.getGifts() != null) {
                    gifts.addAll(category.getGifts());
                }
            }
        }
        // The gift data is already local, so the loader is hidden at once.
        binding.imgLoader.setVisibility(View.GONE);
        binding.tvGiftmsg.setVisibility(gifts.isEmpty() ? View.VISIBLE : View.GONE);
        binding.giftRecyclerview.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.giftRecyclerview.setAdapter(new GiftAdapter(gifts, R.layout.rv_gift, getContext()));
        ItemClickSupport.addTo(binding.giftRecyclerview).setOnItemClickListener((recyclerView, position, v) -> send(gifts.get(position)));
        show();
    }

    private void send(Gift gift) {
        // The check allows spending the whole balance: a wallet of 100 buys a gift priced 100 and
        // refuses one priced 101.
        if (new SessionManager(getContext()).getUserWallet() >= gift.getAmount()) {
            String now = String.valueOf(System.currentTimeMillis());
            // receiverUserId must parse as an int, or Integer.parseInt throws
            // NumberFormatException. The same current time in milliseconds fills both time fields
            // of the request.
            new ApiManager(getContext(), this).sendUserGift(new SendGiftRequest(Integer.parseInt(receiverUserId), "",
                    gift.getId(), gift.getAmount(), now, now, gift.getGiftCategoryId(), 3));
            // The dialog closes right after the request starts, before any answer arrives; the
            // callbacks below then run on the closed dialog.
            dismiss();
        } else {
            new InsufficientCoins(getContext(), 2, 0f);
        }
    }

    @Override
    public void isSuccess(Object response, int ServiceCode) {
        if (ServiceCode == Constant.SEND_GIFT) {
            SendGiftResult result = (SendGiftResult) response;
            // The locally stored wallet value is replaced with the server's result, so the next
            // affordability check uses it.
            new SessionManager(getContext()).setUserWall(result.getResult());
            Toast.makeText(getContext(), "Gift sent", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void isError(String errorCode) {
        Toast.makeText(getContext(), errorCode, Toast.LENGTH_SHORT).show();
    }
}
