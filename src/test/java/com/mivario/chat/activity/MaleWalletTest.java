/*
 * Checks that the wallet screen shows a gift its user paid for as one day's total, and that
 * tapping that day expands the day's entries. The recipient logs in first, and only her profile id
 * is kept. The sender logs in last and sends the gift through the app's own API client, so the
 * backend holds the spend before the wallet screen is built and asks for its history.
 */
package com.mivario.chat.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivario.chat.R;
import com.mivario.chat.Tap;
import com.mivario.chat.response.LoginResponse;
import com.mivario.chat.response.gift.SendGiftRequest;
import com.mivario.chat.retrofit.ApiClient;
import com.mivario.chat.retrofit.ApiInterface;
import com.mivario.chat.utils.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The male wallet page of the Me tab: the user's wallet history by day. */
@RunWith(RobolectricTestRunner.class)
public class MaleWalletTest {

    /**
     * Created before each test and stopped after it, so no backend outlives its test.
     */
    private ScreenBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new ScreenBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    @Config(qualifiers = Tap.PHONE)
    public void theWalletListsWhatTheUserSpentAndADayOpensItsEntries() throws Exception {
        // Only the profile id is kept; it is parsed to an int to name the gift's receiver.
        String asha = ScreenBackend.logIn("9000000001", "asha123").getResult().getProfile_id();
        LoginResponse ravi = ScreenBackend.logIn("9000000004", "ravi123");
        // The 199 in the request is the amount that the day's total must later read.
        ApiClient.getClient().create(ApiInterface.class).sendUserGift(Constant.BEARER + ravi.getResult().getToken(),
                new SendGiftRequest(Integer.valueOf(asha), "", 3, 199, "", "", 0)).execute();

        MaleWallet wallet = Robolectric.buildActivity(MaleWallet.class).setup().get();
        // The list has no adapter until the wallet's history has been loaded, so this is the point
        // at which rows can exist.
        ScreenBackend.await(() -> wallet.binding.transactionList.getAdapter() != null);
        // A RecyclerView attaches no child rows until it is laid out, so getChildAt would return
        // null before this.
        Tap.layout(wallet.binding.transactionList);
        View day = wallet.binding.transactionList.getChildAt(0);
        assertEquals("199", ((TextView) day.findViewById(R.id.textView_total)).getText().toString());
        // With history to show, the suggestion text stays gone.
        assertEquals(View.GONE, wallet.binding.suggestionText.getVisibility());

        // a tap on the day opens its entries
        Tap.tap(day.findViewById(R.id.button));
        // The list is laid out again, and the row is looked up by adapter position because the tap
        // changes what the first row shows.
        Tap.layout(wallet.binding.transactionList);
        ViewGroup entries = wallet.binding.transactionList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.expandableLayout);
        Tap.shown(entries.getChildAt(0));
        // The entry joins the gift's name and its amount, with two spaces between them.
        assertEquals("Gift Crown  199", ((TextView) entries.getChildAt(0)).getText().toString());
    }
}
