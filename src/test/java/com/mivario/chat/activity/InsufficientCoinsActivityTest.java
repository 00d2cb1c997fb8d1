/*
 * Checks that tapping a coin plan broadcasts a purchase request carrying the plan's id and price.
 * setUp logs a user in and stores the session. The test listens for the broadcast action before
 * the screen opens, waits for plans and balance to load, taps the first plan and inspects what was
 * sent.
 */
package com.mivario.chat.activity;

import static org.junit.Assert.assertEquals;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.mivario.chat.Tap;
import com.mivario.chat.response.LoginResponse;
import com.mivario.chat.retrofit.ApiClient;
import com.mivario.chat.retrofit.ApiInterface;
import com.mivario.chat.utils.SessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Tap.PHONE)
public class InsufficientCoinsActivityTest {

    private ScreenBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new ScreenBackend();
        LoginResponse login = ApiClient.getClient().create(ApiInterface.class)
                .login("", "ravi", "ravi123", "", "dev-1", "").execute().body();
        new SessionManager(RuntimeEnvironment.getApplication()).createLoginSession(login);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aPlanTapAsksMyAccountForThePlayPurchase() throws Exception {
        List<Intent> sent = new ArrayList<>();
        // The receiver is registered before the screen is built so no broadcast sent from the tap
        // is missed.
        RuntimeEnvironment.getApplication().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                sent.add(intent);
            }
        }, new IntentFilter("KAL-IAPREC"));

        InsufficientCoinsActivity activity = Robolectric.buildActivity(InsufficientCoinsActivity.class).setup().get();
        // The tap is made only once plans are loaded and the balance text reads 2000.
        ScreenBackend.await(() -> activity.plans.size() > 0 && "2000".contentEquals(activity.binding.remainingCoinsVal.getText()));
        Tap.tap(activity.binding.planList, 0);

        // Exactly one broadcast is sent, and the id and price travel as strings of the plan's
        // values.
        assertEquals(1, sent.size());
        assertEquals("startIAP", sent.get(0).getStringExtra("action"));
        assertEquals(String.valueOf(activity.plans.get(0).getId()), sent.get(0).getStringExtra("planId"));
        assertEquals(String.valueOf(activity.plans.get(0).getPrice()), sent.get(0).getStringExtra("planAmount"));
    }
}
