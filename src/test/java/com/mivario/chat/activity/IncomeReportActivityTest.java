/*
 * Tests the host income screens against a test backend. open logs a user in through the API,
 * stores the session and waits for a positive balance, so it only suits accounts that hold coins;
 * the first tests then save bank details, redeem, and check the under-threshold refusal. The last
 * test sends a gift through the API as one user, logs in as the receiving host and switches weeks
 * in the income report, whose total follows the chosen week.
 */
package com.mivario.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.mivario.backend.StoreView;
import com.mivario.chat.R;
import com.mivario.chat.Tap;
import com.mivario.chat.response.LoginResponse;
import com.mivario.chat.response.gift.SendGiftRequest;
import com.mivario.chat.utils.Constant;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IncomeReportActivityTest {

    private ScreenBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new ScreenBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private IncomeReportActivity open(String user, String password) throws Exception {
        LoginResponse login = ApiClient.getClient().create(ApiInterface.class)
                .login("", user, password, "", "dev-1", "").execute().body();
        new SessionManager(RuntimeEnvironment.getApplication()).createLoginSession(login);
        IncomeReportActivity activity = Robolectric.buildActivity(IncomeReportActivity.class).setup().get();
        // The balance is loaded by a request, so it is read only once it is above zero.
        ScreenBackend.await(() -> activity.currentBalance > 0);
        return activity;
    }

    @Test
    public void aHostSavesHerBankAccountAndRedeemsHerBalance() throws Exception {
        IncomeReportActivity activity = open("asha", "asha123");
        assertEquals("1200", activity.binding.availableCoins.getText().toString());

        activity.binding.etUserName.setText("Asha");
        activity.binding.tvBankCodeInput.setText("State Bank");
        activity.binding.etIfscCode.setText("SBIN0001");
        activity.binding.etAccountNumber.setText("1234567890");
        activity.binding.btnSaveDetails.performClick();
        // successDialog stays null until the save answers.
        ScreenBackend.await(() -> activity.successDialog != null);
        assertTrue(activity.successDialog.isShowing());

        activity.binding.redeemCoins.performClick();
        // Redeeming takes the balance from 1200 down to 0.
        ScreenBackend.await(() -> activity.currentBalance == 0);
        assertEquals("0", activity.binding.availableCoins.getText().toString());
    }

    @Test
    public void aBalanceUnderTheThresholdIsNotSent() throws Exception {
        IncomeReportActivity activity = open("lina", "lina123");
        activity.binding.redeemCoins.performClick();
        // 300 is under the 1000 needed, so redeem stops at the check with a toast and the balance
        // stays 300.
        assertEquals("Current coins must be 1000 to redeem", ShadowToast.getTextOfLatestToast());
        assertEquals(300, activity.currentBalance);
    }

    @Test
    public void closeFinishes() throws Exception {
        IncomeReportActivity activity = open("lina", "lina123");
        activity.binding.backArrow.performClick();
        assertTrue(activity.isFinishing());
    }

    /** Picks the week in the report's list of weeks, as the user taps it open and taps a row. */
    private void week(HostIncomeReportActivity report, int position) {
        Tap.tap(report.findViewById(R.id.spinner_date));
        Dialog weeks = ShadowDialog.getLatestDialog();
        ListView rows = ((AlertDialog) weeks).getListView();
        // The dialog's list has no child rows until it is laid out.
        Tap.layout(rows);
        View row = rows.getChildAt(position);
        Tap.shown(row);
        // performItemClick gets the position both as the row index and as the item id.
        rows.performItemClick(row, position, position);
    }

    @Test
    @Config(qualifiers = Tap.PHONE)
    public void theHostsIncomeReportShowsThisWeekAndLastWeek() throws Exception {
        // Ravi gives Asha a 199-coin crown this week
        String ravi = Constant.BEARER + ScreenBackend.logIn("ravi", "ravi123").getResult().getToken();
        // The gift is sent with the sender's bearer token and the receiver's profile id read from
        // the server's store.
        ApiClient.getClient().create(ApiInterface.class).sendUserGift(ravi, new SendGiftRequest(
                StoreView.user(backend.server, "asha").get("profileId").getAsInt(), "", 3, 199, "0", "0", 1, 1)).execute();
        ScreenBackend.logIn("asha", "asha123");
        HostIncomeReportActivity report = Robolectric.buildActivity(HostIncomeReportActivity.class).setup().get();
        TextView total = report.findViewById(R.id.tv_total_input);
        // The report's total shows the gift's 199 for the week selected when it opens.
        ScreenBackend.await(() -> total.getText().toString().equals("199"));
        assertEquals("ID : 10001", ((TextView) report.findViewById(R.id.host_id)).getText().toString());

        week(report, 1);
        // The other week has no gift, so its total is 0; choosing the first row again brings back
        // 199.
        ScreenBackend.await(() -> total.getText().toString().equals("0"));
        week(report, 0);
        ScreenBackend.await(() -> total.getText().toString().equals("199"));
    }
}
