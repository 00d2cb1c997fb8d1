/*
 * Shows a dialog at the bottom of the screen for sending one of four fixed gifts to a receiver.
 * When it opens, a user whose gender is not "female" has their wallet balance fetched. Tapping a
 * gift stores its position, and the send button checks the balance against that gift's amount. If
 * the balance is enough, it calls sendGiftFun on the host InboxDetails and posts a
 * SendGiftRequest. The server reply stores the new balance in the session and closes the dialog.
 * The fields currentCoin and selectedGiftPosition carry state between the API callbacks and the
 * click handlers.
 */
package com.mivario.chat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mivario.chat.R;
import com.mivario.chat.activity.InboxDetails;
import com.mivario.chat.adapter.GiftEmployeeAdapter;
import com.mivario.chat.response.N_Gift.Gift;
import com.mivario.chat.response.WalletBalResponse;
import com.mivario.chat.response.gift.SendGiftRequest;
import com.mivario.chat.response.gift.SendGiftResult;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.RecyclerTouchListener;
import com.mivario.chat.utils.SessionManager;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class GiftEmployeeBottomSheet extends Dialog implements ApiResponseInterface {

    RecyclerView recyclerView;
    List<Gift> giftList = new ArrayList<>();
    private ApiManager apiManager;
    RelativeLayout giftSendButton;
    ImageView loader;
    /**
     * currentCoin stays 0 until the wallet reply arrives, so a send tapped before then goes to the
     * insufficient-coins path. Position 0 selects the first gift by default.
     */
    int currentCoin = 0,selectedGiftPosition=0;
    Context context;
    /**
     * callRate is parsed as an int only on the insufficient-coins path.
     */
    String receiverUserId,receiverImage,receiverName,callRate;

    public GiftEmployeeBottomSheet(Context context, String receiverUserId, String imagePath, String name, String callRate) {
        super(context);
        this.context = context;
        this.receiverUserId = receiverUserId;
        this.receiverImage = imagePath;
        this.receiverName = name;
        this.callRate = callRate;
        init();
    }

    void init() {
        setContentView(R.layout.bottom_sheet_employee_gift);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        // Clearing FLAG_DIM_BEHIND leaves the screen behind the sheet at full brightness.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);

        loader = findViewById(R.id.img_loader);
        // Glide plays the loader drawable. The only code here that hides it is isError.
        Glide.with(getContext())
                .load(R.drawable.loader)
                .into(loader);

        recyclerView = findViewById(R.id.gift_recyclerview);
        // A horizontal grid with a span of 1 gives a single row of gifts that scrolls sideways.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        giftSendButton = findViewById(R.id.gift_send_button);
        giftSendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SessionManager sessionManager = new SessionManager(context);

                // Users whose session gender is "female" get only a toast here, and no request is
                // sent.
                if (sessionManager.getGender().equals("female")) {
                    Toast.makeText(context, "You can send gift request only on during call.", Toast.LENGTH_SHORT).show();

                } else {
                    // Any exception thrown in this block, such as a failed cast to InboxDetails or
                    // a failed int parse, is caught and the tap does nothing.
                    try {
                        // The check is strictly greater than. For example, with 10 coins the
                        // 10-coin Candy falls through to InsufficientCoins, while 11 coins sends
                        // it.
                        if (currentCoin > giftList.get(selectedGiftPosition).getAmount()) {
                            ((InboxDetails) context).sendGiftFun("" +
                                    giftList.get(selectedGiftPosition).getImage(), Math.round(giftList.get(selectedGiftPosition).getAmount()));
                            // The receiver id must parse as an int. The gift amount is rounded to
                            // an int, the current time is passed twice as a string, and the gift's
                            // category id is included along with the literal values shown.
                            SendGiftRequest request = new SendGiftRequest(Integer
                                    .parseInt(receiverUserId),
                                    "", giftList.get(selectedGiftPosition).getId(), Math.round(giftList.get(selectedGiftPosition).getAmount()),
                                    String.valueOf(System.currentTimeMillis()),
                                    String.valueOf(System.currentTimeMillis()),
                                    giftList.get(selectedGiftPosition).getGiftCategoryId(), 1);
                            // The reply arrives in isSuccess with the SEND_GIFT tag.
                            apiManager.sendUserGift(request);
                        } else {
                            // The cancel listener is empty, so cancelling the coins dialog has no
                            // extra effect.
                            new InsufficientCoins(context, 2, Integer.parseInt(callRate)).setOnCancelListener(new OnCancelListener() {

                                @Override
                                public void onCancel(DialogInterface dialog) {
                                }
                            });
                        }
                    }catch (Exception e){

                    }
                }
            }
        });

        // The click listener above reads this field when it runs, so it sees this ApiManager even
        // though the listener was set first.
        apiManager = new ApiManager(context, this);
        // Users whose gender is "female" never fetch a balance, so currentCoin stays 0 for them.
        // Their send path is already stopped by the toast.
        if (!new SessionManager(context).getGender().equals("female")) {
            apiManager.getWalletAmount2();
        }

        // The Picasso load is skipped for an empty path, which leaves whatever image the layout
        // already holds.
        if (!receiverImage.isEmpty()) {
            Picasso.get().load(receiverImage).placeholder(R.drawable.default_profile).into(((ImageView) findViewById(R.id.img_profile)));
        }
        ((TextView) findViewById(R.id.employee_name)).setText(receiverName);
        // This must run after recyclerView is assigned, because setGiftData sets adapters on it.
        setGiftData();

        giftRecyclerviewClickListener();

        show();
    }

    // Fills the sheet with a fixed set of gifts
    void setGiftData() {
        // The list is rebuilt from four parallel arrays that must keep the same length and order.
        // Index i joins id, name, image and amount, so index 2 becomes Rose with id 46 and amount
        // 39.
        giftList = new ArrayList<>();
        Integer giftId[] = {50, 21, 46, 63};
        String giftName[] = {"Candy", "Bell", "Rose", "Love U"};
        String giftImage[] = {"https://cdn.gifts.example/giftImages/2023/08/18/1692361629.png", "https://cdn.gifts.example/giftImages/2023/08/18/1692361677.png", "https://cdn.gifts.example/giftImages/2023/08/18/1692361824.png", "https://cdn.gifts.example/giftImages/2023/08/18/1692361888.png"};
        int giftTotalCoin[] = {10, 29, 39, 99};
        Integer categoryID = 1;
        for (int i = 0; i < 4; i++) {
            Gift employeeGiftModel = new Gift();
            employeeGiftModel.setId(giftId[i]);
            employeeGiftModel.setGiftName(giftName[i]);
            employeeGiftModel.setImage(giftImage[i]);
            employeeGiftModel.setAmount(giftTotalCoin[i]);
            employeeGiftModel.setGiftCategoryId(categoryID);
            giftList.add(employeeGiftModel);
            // Each pass sets a new adapter over the list built so far. After the fourth pass the
            // adapter holds all four gifts.
            GiftEmployeeAdapter giftAdapter = new GiftEmployeeAdapter(giftList, R.layout.rv_gift_employee, context);
            recyclerView.setAdapter(giftAdapter);
        }
    }


    @Override
    public void isError(String error) {
        loader.setVisibility(View.GONE);
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void isSuccess(Object data, int Tag) {
        if (Tag == Constant.WALLET_AMOUNT2) {
            WalletBalResponse walletBalResponse = (WalletBalResponse) data;
            // The wallet total replaces the default of 0 and becomes the value that the send check
            // compares against.
            currentCoin = walletBalResponse.getResult().getTotal_point();
        }
        if (Tag == Constant.SEND_GIFT) {
            SendGiftResult result = (SendGiftResult) data;
            // The send reply carries the new balance. It replaces currentCoin and is saved to the
            // session before the dialog closes.
            currentCoin = result.getResult();
            new SessionManager(context).setUserWall(currentCoin);
            dismiss();
        }
    }

    void giftRecyclerviewClickListener(){
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(context, recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // Only the index is stored here. The send button reads it when tapped.
                selectedGiftPosition = position;
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }
}
