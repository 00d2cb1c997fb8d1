/*
 * Drives the bean-exchange screen under Robolectric, with a ScreenBackend created before each test
 * and stopped after it. Each test logs a user in, stores her mobile number in the session, builds
 * the screen, moves its pager to the second page and waits until the cash-out fragment has text in
 * its first payout label. One test then follows the first payout row through the account listing
 * and back by passing the listing's result in by hand. The other test recreates the screen while
 * holding the backend object's monitor, then checks the exchange-rate line.
 */
package com.mivario.chat.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.mivario.chat.activity.BankEpayAccountListingActivity;
import com.mivario.chat.activity.ExchangeBeansActivity;
import com.mivario.chat.activity.ScreenBackend;
import com.mivario.chat.response.LoginResponse;
import com.mivario.chat.utils.SessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A host's cash-out page offers her country's payout methods, and "Bank Transfer" opens the bank form. */
@RunWith(RobolectricTestRunner.class)
public class CashOutPayoutTest {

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
    public void bankTransferOpensTheBankForm() throws Exception {
        LoginResponse asha = ScreenBackend.logIn("asha", "asha123");
        // the Me page keeps the bound number in the session before it opens this screen
        new SessionManager(RuntimeEnvironment.getApplication()).setUserMobileNo(asha.getResult().getMobile());
        ExchangeBeansActivity exchange = Robolectric.buildActivity(ExchangeBeansActivity.class).setup().get();
        // Index 1 is the pager's second page, the one the condition below searches for a
        // CashOutFragment; false switches without the paging animation.
        exchange.binding.tabViewpager.setCurrentItem(1, false);
        // A one-element array lets the lambda store the fragment it finds, because a lambda can
        // only read effectively final locals.
        CashOutFragment[] cashOut = new CashOutFragment[1];
        ScreenBackend.await(() -> {
            for (Fragment f : exchange.getSupportFragmentManager().getFragments()) {
                if (f instanceof CashOutFragment) cashOut[0] = (CashOutFragment) f;
            }
            // The condition is true only once the fragment exists and its first payout label is no
            // longer empty, so the assertions below never read a label that is still blank.
            return cashOut[0] != null && cashOut[0].binding.tvPm1.getText().length() > 0;
        });
        assertEquals("Bank Transfer", cashOut[0].binding.tvPm1.getText().toString());
        assertEquals("UPI", cashOut[0].binding.tvPm2.getText().toString());

        cashOut[0].binding.rlMenu1.performClick();
        // getNextStartedActivity hands back the intent that the row click started, so its extras
        // can be checked and reused.
        Intent listing = shadowOf(exchange).getNextStartedActivity();
        assertEquals("1", listing.getStringExtra("cashOutSelectType"));
        // The listing activity is built from that same intent, so it gets the same
        // cashOutSelectType extra the exchange screen put in.
        BankEpayAccountListingActivity accounts = Robolectric.buildActivity(BankEpayAccountListingActivity.class, listing).setup().get();
        accounts.binding.btnAddNewAccount.performClick();
        // Activities built one by one under Robolectric are not linked, so the listing's result
        // intent is delivered to the exchange screen by hand, as a RESULT_OK answer to the listing
        // request.
        shadowOf(exchange).receiveResult(listing, Activity.RESULT_OK, shadowOf(accounts).getResultIntent());

        assertEquals(View.VISIBLE, cashOut[0].binding.banktype.getVisibility());
        assertEquals(View.GONE, cashOut[0].binding.epaytype.getVisibility());
    }

    @Test
    public void herPayoutMethodsAndEarningsShowAgainAfterThePhoneTurns() throws Exception {
        LoginResponse asha = ScreenBackend.logIn("asha", "asha123");
        new SessionManager(RuntimeEnvironment.getApplication()).setUserMobileNo(asha.getResult().getMobile());
        org.robolectric.android.controller.ActivityController<ExchangeBeansActivity> screen = Robolectric.buildActivity(ExchangeBeansActivity.class);
        ExchangeBeansActivity exchange;
        // the phone turns while the first pages' answers are on their way: the system makes the screen and its pages anew
        synchronized (backend.server.backend()) {
            // recreate() tears the activity down and builds a new one, so get() returns the new
            // instance and the rest of the test works on the rebuilt screen.
            exchange = screen.setup().recreate().get();
        }
        exchange.binding.tabViewpager.setCurrentItem(1, false);
        ScreenBackend.await(() -> {
            for (Fragment f : exchange.getSupportFragmentManager().getFragments()) {
                if (f instanceof CashOutFragment && ((CashOutFragment) f).binding.tvPm1.getText().length() > 0) return true;
            }
            return false;
        });
        assertEquals("$ 1.45 = \u20B9 120.00", exchange.binding.tvDollardata.getText().toString());
    }
}
