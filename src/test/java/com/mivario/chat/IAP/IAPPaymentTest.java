/*
 * Checks that starting an in-app purchase with no billing available records the plan in the
 * session at once and then marks the purchase failed. The status is polled, draining the main
 * looper, until it leaves pending or five seconds pass.
 */
package com.mivario.chat.IAP;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.mivario.chat.utils.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class IAPPaymentTest {

    @Test
    public void withBillingUnavailableThePurchaseStaysUnpaid() throws Exception {
        // A bare Activity is passed as both constructor arguments.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SessionManager session = new SessionManager(activity);
        new IAPPayment(activity, activity).startIAP("1", "", "99", "1", "ravi", "", "1");
        // Plan id and amount are saved to the session before any billing result comes in.
        assertEquals("1", session.getIapPlanId());
        assertEquals("99", session.getIapPlanAmount());
        long end = System.currentTimeMillis() + 5000;
        // The real-time bound of 5000 ms stops the loop if the status never leaves pending.
        while (IAPPayment.STATUS_PENDING.equals(session.getIapStatus()) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertEquals(IAPPayment.STATUS_FAILED, session.getIapStatus());
    }
}
