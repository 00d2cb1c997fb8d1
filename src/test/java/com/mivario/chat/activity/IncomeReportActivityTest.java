package com.mivario.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
        ScreenBackend.await(() -> activity.successDialog != null);
        assertTrue(activity.successDialog.isShowing());

        activity.binding.redeemCoins.performClick();
        ScreenBackend.await(() -> activity.currentBalance == 0);
        assertEquals("0", activity.binding.availableCoins.getText().toString());
    }

    @Test
    public void aBalanceUnderTheThresholdIsNotSent() throws Exception {
        IncomeReportActivity activity = open("lina", "lina123");
        activity.binding.redeemCoins.performClick();
        assertEquals("Current coins must be 1000 to redeem", ShadowToast.getTextOfLatestToast());
        assertEquals(300, activity.currentBalance);
    }

    @Test
    public void closeFinishes() throws Exception {
        IncomeReportActivity activity = open("lina", "lina123");
        activity.binding.backArrow.performClick();
        assertTrue(activity.isFinishing());
    }
}
