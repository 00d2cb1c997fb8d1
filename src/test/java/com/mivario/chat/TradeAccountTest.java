/*
 * Checks that the Me page shows the trader row only for an account that trades, and that tapping
 * it opens a trade screen with that account's points. Each test gets a fresh ScreenBackend,
 * stopped after it. mePage logs in, opens the profile tab and waits until the shared API client
 * has no request left.
 */
package com.mivario.chat;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivario.chat.activity.MainActivity;
import com.mivario.chat.activity.ScreenBackend;
import com.mivario.chat.activity.TradeAccountActivity;
import com.mivario.chat.retrofit.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/** The Me page shows the trade account row to a trader only; it opens her trade points. */
@RunWith(RobolectricTestRunner.class)
public class TradeAccountTest {

    private ScreenBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new ScreenBackend();
        // the permissions the home screen asks for, granted by the user
        StartApp.grantPermissions();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The Me page with its answers handled. */
    private static MainActivity mePage(String user, String password) throws Exception {
        MainActivity main = Phone.main(user, password);
        main.findViewById(R.id.img_newMenuProfile).performClick();
        // Waiting on the dispatcher of the OkHttp client that ApiClient hands out means every
        // request the profile tab fired has finished, whatever view it fills; idling the main
        // looper then runs the answer callbacks posted there.
        Dispatcher requests = ((OkHttpClient) ApiClient.getClient().callFactory()).dispatcher();
        ScreenBackend.await(() -> requests.runningCallsCount() + requests.queuedCallsCount() == 0);
        ShadowLooper.idleMainLooper();
        return main;
    }

    /**
     * Depth-first search of the view tree for the first TextView whose text starts with "Trade
     * points"; returns that whole text, or null when no such view exists.
     */
    private static String pointsText(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (v instanceof TextView && ((TextView) v).getText().toString().startsWith("Trade points")) return ((TextView) v).getText().toString();
            if (v instanceof ViewGroup && pointsText((ViewGroup) v) != null) return pointsText((ViewGroup) v);
        }
        return null;
    }

    @Test
    public void aTraderOpensHerTradeAccountFromTheMePage() throws Exception {
        MainActivity main = mePage("meera", "meera123");
        View trader = main.findViewById(R.id.rl_trader);
        assertEquals(View.VISIBLE, trader.getVisibility());
        trader.performClick();
        TradeAccountActivity trade = (TradeAccountActivity) Phone.next(main);
        assertEquals("Trade points: 300", pointsText((ViewGroup) trade.getWindow().getDecorView()));
    }

    @Test
    public void aUserWhoIsNoTraderHasNoTradeRow() throws Exception {
        assertEquals(View.GONE, mePage("ravi", "ravi123").findViewById(R.id.rl_trader).getVisibility());
    }
}
