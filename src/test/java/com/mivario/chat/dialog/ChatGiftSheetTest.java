/*
 * Runs the chat gift flow against the test backend: a user opens a chat with a host, the send
 * button opens the gift sheet, and tapping send on its first gift moves coins from him to her.
 * Wallets are read through the real API client before and after, and ScreenBackend.await waits for
 * the sheet to load its balance and then to close. A new backend starts before each test and stops
 * after it.
 */
package com.mivario.chat.dialog;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.mivario.chat.R;
import com.mivario.chat.Tap;
import com.mivario.chat.activity.InboxDetails;
import com.mivario.chat.activity.ScreenBackend;
import com.mivario.chat.response.LoginResponse;
import com.mivario.chat.response.WalletBalResponse;
import com.mivario.chat.retrofit.ApiClient;
import com.mivario.chat.retrofit.ApiInterface;
import com.mivario.chat.utils.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A man who has sent no gift yet is offered the chat's gift sheet; the gift he sends reaches the host. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Tap.PHONE)
public class ChatGiftSheetTest {

    private ScreenBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new ScreenBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Fetches the given user's wallet synchronously with the user's bearer token.
     */
    private static WalletBalResponse.Result wallet(LoginResponse user) throws Exception {
        return ApiClient.getClient().create(ApiInterface.class)
                .getWalletAmount(Constant.BEARER + user.getResult().getToken()).execute().body().getResult();
    }

    @Test
    public void theFirstGiftOfTheSheetReachesTheHost() throws Exception {
        LoginResponse asha = ScreenBackend.logIn("asha", "asha123");
        // The host's redeemable points before the gift, so the change can be measured.
        int beans = wallet(asha).getRedemablePoints();
        LoginResponse ravi = ScreenBackend.logIn("ravi", "ravi123");
        // as her profile's chat button opens the chat
        Intent chat = new Intent(RuntimeEnvironment.getApplication(), InboxDetails.class)
                .putExtra("profileName", "Asha").putExtra("user_image", "")
                .putExtra("chatProfileId", asha.getResult().getProfile_id()).putExtra("contactId", asha.getResult().getId())
                .putExtra("mode", true).putExtra("channelName", "chatapp662730982537574")
                .putExtra("usercount", 0).putExtra("unreadMsgCount", 0).putExtra("userGiftCount", 0);
        // Builds the chat screen with extras for the host's profile and a user gift count of 0.
        InboxDetails inbox = Robolectric.buildActivity(InboxDetails.class, chat).setup().get();
        inbox.findViewById(R.id.img_send).performClick();

        // The send button is expected to have opened the gift sheet as the newest dialog.
        GiftEmployeeBottomSheet sheet = (GiftEmployeeBottomSheet) ShadowDialog.getLatestDialog();
        // Tapping earlier could act on a balance that has not loaded yet.
        ScreenBackend.await(() -> sheet.currentCoin > 0);
        Tap.tap(sheet.giftSendButton);
        // The sheet closes once the gift has gone through.
        ScreenBackend.await(() -> !sheet.isShowing());

        // the first gift of the sheet, Candy, costs 10 coins
        assertEquals(2000 - 10, wallet(ravi).getTotal_point());
        // The host gains the same 10 the sender paid.
        assertEquals(beans + 10, wallet(asha).getRedemablePoints());
    }
}
