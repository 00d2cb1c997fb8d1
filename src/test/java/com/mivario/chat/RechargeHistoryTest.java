/*
 * Robolectric tests that buy coins on InsufficientCoinsActivity, open the recharge history through
 * the intent that screen starts, and check how each payment record is shown. setUp starts a
 * ScreenBackend through LivePhones before every test, and tearDown hands the same instance back.
 * Each test logs in with LivePhones.launch before it builds any screen. The first test makes a
 * purchase and waits for the session's IAP status. The second stores forty payment rows straight
 * into the local database and scrolls through them.
 */
package com.mivario.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.IAP.IAPPayment;
import com.mivario.chat.activity.InsufficientCoinsActivity;
import com.mivario.chat.activity.RechargeTraceActivity;
import com.mivario.chat.activity.ScreenBackend;
import com.mivario.chat.database.DatabaseHandler;
import com.mivario.chat.model.PaymentModel;
import com.mivario.chat.utils.SessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** Buying coins leaves its record in the recharge history; Play Billing answers unpaid here. */
@RunWith(RobolectricTestRunner.class)
public class RechargeHistoryTest {

    /**
     * The backend for the current test, kept so that tearDown can pass this same instance to
     * LivePhones.finish.
     */
    private ScreenBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = LivePhones.start();
    }

    @After
    public void tearDown() {
        LivePhones.finish(backend);
    }

    /**
     * Measures and lays out the whole window at exactly 1080x1920 pixels. A RecyclerView only
     * creates its row views during layout, so getChildAt(0) returns null until this has run.
     */
    private static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    @Test
    public void anUnpaidPurchaseIsInTheRechargeHistoryAsNotPaid() throws Exception {
        // the home screen, whose Me page carries out the purchases that the coin screens ask for
        LivePhones.launch("9000000004", "ravi123");
        InsufficientCoinsActivity coins = Robolectric.buildActivity(InsufficientCoinsActivity.class).setup().get();
        RecyclerView plans = coins.findViewById(R.id.plan_list);
        // The plan list is filled after a reply from the backend, so the test polls until the
        // adapter has at least one item before it lays out the window and clicks the first row.
        ScreenBackend.await(() -> plans.getAdapter().getItemCount() > 0);
        layOut(coins.getWindow().getDecorView());
        plans.getChildAt(0).performClick();
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        // The click only starts the purchase, and the status reaches the SessionManager later. The
        // test therefore waits for STATUS_FAILED instead of reading the status at once.
        ScreenBackend.await(() -> IAPPayment.STATUS_FAILED.equals(session.getIapStatus()));

        coins.findViewById(R.id.tv_rechargeHistory).performClick();
        // Robolectric records the started intent instead of launching the screen. Building the
        // activity from that same intent keeps whatever extras it carries.
        Intent next = Shadows.shadowOf(coins).getNextStartedActivity();
        RechargeTraceActivity history = Robolectric.buildActivity(RechargeTraceActivity.class, next).setup().get();
        layOut(history.getWindow().getDecorView());
        RecyclerView records = history.findViewById(R.id.rv_rechargeTrace);
        // Exactly one record is expected, the failed purchase above. Its row shows the failed
        // status as Cancelled and keeps the retry view visible.
        assertEquals(1, records.getAdapter().getItemCount());
        View record = records.getChildAt(0);
        assertEquals("₹ 99", ((TextView) record.findViewById(R.id.tv_amount)).getText().toString());
        assertEquals("Cancelled", ((TextView) record.findViewById(R.id.tv_paystatus)).getText().toString());
        assertEquals(View.VISIBLE, record.findViewById(R.id.tv_retryPayment).getVisibility());
    }

    @Test
    @Config(qualifiers = Tap.PHONE)
    public void aPaidPurchaseOffersNoRetryWhereverTheHistoryIsScrolled() throws Exception {
        LivePhones.launch("9000000004", "ravi123");
        // the phone's history: twenty purchases that did not go through, then twenty paid ones
        DatabaseHandler payments = new DatabaseHandler(RuntimeEnvironment.getApplication());
        // Rows 0 to 19 get the cancelled status and rows 20 to 39 get the literal "success", each
        // with its own order id "GPA." + i. For example, i = 19 is cancelled and i = 20 is paid.
        for (int i = 0; i < 40; i++) {
            String status = i < 20 ? IAPPayment.STATUS_CANCELLED : "success";
            payments.addPaymentInfo(new PaymentModel(null, "4", "2024/01/02 10:30", "99", "1", "100", "", "GPA." + i, status));
        }
        InsufficientCoinsActivity coins = Robolectric.buildActivity(InsufficientCoinsActivity.class).setup().get();
        Tap.tap(coins.findViewById(R.id.tv_rechargeHistory));
        Intent next = Shadows.shadowOf(coins).getNextStartedActivity();
        RechargeTraceActivity history = Robolectric.buildActivity(RechargeTraceActivity.class, next).setup().get();
        RecyclerView records = history.findViewById(R.id.rv_rechargeTrace);
        // the user drags the list from the oldest records down to the newest
        records.scrollToPosition(39);
        Tap.layout(records);
        int paid = 0;
        // Each pass scrolls 600 pixels and lays the list out again. The loop stops when the list
        // cannot scroll further down, or after 100 drags if that never happens.
        for (int drags = 0; drags < 100 && records.canScrollVertically(1); drags++) {
            records.scrollBy(0, 600);
            Tap.layout(records);
            for (int i = 0; i < records.getChildCount(); i++) {
                View record = records.getChildAt(i);
                if ("success".contentEquals(((TextView) record.findViewById(R.id.tv_paystatus)).getText())) {
                    paid++;
                    assertFalse(record.findViewById(R.id.tv_retryPayment).isShown());
                }
            }
        }
        // Fails the test if no paid row was ever attached, since the loop would then have checked
        // nothing.
        assertTrue(paid > 0);
    }
}
