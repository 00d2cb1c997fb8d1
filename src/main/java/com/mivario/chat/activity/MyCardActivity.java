/*
 * Shows how many random gift cards the user has left, as fetched through ApiManager when the
 * screen is created. The activity registers itself as the response callback, and isSuccess reads
 * the card count from a REMAINING_RANDOM_GIFT_CARD result and writes it into two labels. A tap on
 * the get-more-cards button builds a DialogInvite. On each resume, the shared party view is
 * attached to the root layout when PartyViewModel reports it visible.
 */
package com.mivario.chat.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mivario.chat.R;
import com.mivario.chat.dialog.DialogInvite;
import com.mivario.chat.livePip.PartyViewModel;
import com.mivario.chat.model.RemainingRandomGiftCardResponse;
import com.mivario.chat.retrofit.ApiManager;
import com.mivario.chat.retrofit.ApiResponseInterface;
import com.mivario.chat.utils.Constant;

public class MyCardActivity extends AppCompatActivity implements ApiResponseInterface {

    /**
     * Holds the last card count received from the server, and stays at zero until a successful
     * response arrives.
     */
    private int remaingRandomGiftCard =0;
    public ApiManager apiManager;
    TextView card_count,card_count2;
    RelativeLayout btn_getMoreCards;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_card);
        hideStatusBar(getWindow());
        // The activity is passed as the ApiResponseInterface, so results of calls made on this
        // manager come back to isSuccess or isError.
        apiManager = new ApiManager(MyCardActivity.this, this);
        apiManager.remainingRandomGiftCard();
        card_count =(TextView) findViewById(R.id.card_count);
        card_count2 =(TextView) findViewById(R.id.card_count2);
        btn_getMoreCards =(RelativeLayout) findViewById(R.id.btn_getMoreCards);

        btn_getMoreCards.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("ClickedButtonYes","Yes");
                DialogInvite dialogInvite = new DialogInvite(MyCardActivity.this);
                dialogInvite.setCanceledOnTouchOutside(true);

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (PartyViewModel.partyViewVisible){
            RelativeLayout parent = (RelativeLayout)findViewById(R.id.activity_my_card);
            parent.addView(PartyViewModel.getView());
        }
    }

    public void onBack(View view) {
        onBackPressed();
    }

    @Override
    public void isSuccess(Object response, int responseCode) {
        // Responses carrying any other code are ignored by this screen.
        if (responseCode == Constant.REMAINING_RANDOM_GIFT_CARD) {

            try {
                RemainingRandomGiftCardResponse respon = (RemainingRandomGiftCardResponse) response;
                remaingRandomGiftCard = respon.getResult().getCards();

                // For example, a count of 3 shows "3x" here and "My Gift Card (3)" in the second
                // label.
                card_count.setText(String.valueOf(remaingRandomGiftCard) + "x");
                card_count2.setText("My Gift Card (" + remaingRandomGiftCard + ")");

            } catch (Exception e) {

            }
        }
    }

    @Override
    public void isError(String error) {
    }

    public void dialogInvite(){
        DialogInvite  dialog = new DialogInvite(MyCardActivity.this);
    }

    /**
     * Lets the layout extend under a transparent status bar rather than removing it: translucency
     * is cleared and the window draws the system bar background itself.
     */
    protected void hideStatusBar(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.setStatusBarColor(Color.TRANSPARENT);

        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }
}
