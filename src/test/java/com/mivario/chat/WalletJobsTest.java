/*
 * Runs the Me page's money flows end to end under Robolectric against a ScreenBackend created for
 * each test. Each test logs in through Phone.main, opens the profile tab and follows started
 * screens with Phone.next. It then checks both on-screen text and the server's stored JSON read
 * through StoreView. The helpers build on one another: mePage waits for the profile, and cashOut
 * adds the exchange page with its payment rows filled. newBankAccount, code and request walk the
 * bank form, the code dialog and the withdrawal dialogs. accountList stores the started-for-result
 * intent in startedForResult, and answer replays the list's reply against it, so answer must
 * follow accountList. Server replies arrive asynchronously, so reads that depend on them go
 * through ScreenBackend.await.
 */
package com.mivario.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.mivario.backend.StoreView;
import com.mivario.chat.activity.BankEpayAccountListingActivity;
import com.mivario.chat.activity.ExchangeBeansActivity;
import com.mivario.chat.activity.InsufficientCoinsActivity;
import com.mivario.chat.activity.MainActivity;
import com.mivario.chat.activity.freeTarget.FreeTargetReviewActivity;
import com.mivario.chat.activity.freeTarget.RecordFreeTargetVideoActivity;
import com.mivario.chat.fragment.CashOutFragment;
import com.mivario.chat.activity.ScreenBackend;
import com.mivario.chat.response.gift.SendGiftRequest;
import com.mivario.chat.retrofit.ApiClient;
import com.mivario.chat.retrofit.ApiInterface;
import com.mivario.chat.utils.Constant;
import com.mivario.chat.utils.SessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** The Me page's money jobs: wallet and level, buying coins, beans to diamonds, cash-out. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = Tap.PHONE)
public class WalletJobsTest {

    /**
     * A new one in setUp, stopped in tearDown, so each test starts from the server's own initial
     * data.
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

    private MainActivity mePage(String user, String password) throws Exception {
        // Logs in, taps the profile tab, then waits until the user name text is non-empty, so
        // later reads see the loaded profile rather than empty fields.
        MainActivity main = Phone.main(user, password);
        main.findViewById(R.id.img_newMenuProfile).performClick();
        TextView name = main.findViewById(R.id.tv_user_name);
        ScreenBackend.await(() -> name.getText().length() > 0);
        return main;
    }

    private String text(Activity activity, int id) {
        // Throws ClassCastException if the id names a view that is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void mePageShowsTheWalletAndLevelAndOpensItsEntries() throws Exception {
        MainActivity main = mePage("ravi", "ravi123");
        // The coin count fills in on its own reply, so the test waits for 2000 before reading
        // level and id.
        ScreenBackend.await(() -> text(main, R.id.available_coins).equals("2000"));
        assertEquals("1", text(main, R.id.level_text));
        assertEquals("ID : 10010", text(main, R.id.user_id));

        // entries and screens are parallel arrays: clicking the i-th view must start the activity
        // whose simple name is the i-th string.
        int[] entries = {R.id.my_wallet, R.id.purchase_coins, R.id.my_balance, R.id.rl_level, R.id.rl_invite_data};
        String[] screens = {"MaleWallet", "InsufficientCoinsActivity", "ExchangeBeansActivity", "LevelUpActivity", "InvitationRewardsActivity"};
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            // The regex strips everything up to the last dot, so a short class name such as
            // ".activity.MaleWallet" becomes "MaleWallet".
            assertEquals(screens[i], shadowOf(main).getNextStartedActivity().getComponent().getShortClassName()
                    .replaceAll(".*\\.", ""));
        }
    }

    @Test
    public void buyingCoinsEndsUnpaidWithItsMessage() throws Exception {
        MainActivity main = mePage("ravi", "ravi123");
        main.findViewById(R.id.purchase_coins).performClick();
        InsufficientCoinsActivity coins = (InsufficientCoinsActivity) Phone.next(main);
        RecyclerView plans = coins.findViewById(R.id.plan_list);
        Phone.rows(coins, plans, 2);
        plans.getChildAt(0).performClick();
        // The purchase ends unpaid: the toast appears, the session records "failed", and the
        // server still shows the 2000 coins seen before.
        ScreenBackend.await(() -> "Purchase unavailable".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("failed", new SessionManager(main).getIapStatus());
        assertEquals(2000, StoreView.user(backend.server, "ravi").get("coins").getAsInt());

        // the recharge history keeps the attempt, not paid
        coins.findViewById(R.id.tv_rechargeHistory).performClick();
        Activity history = Phone.next(coins);
        RecyclerView records = history.findViewById(R.id.rv_rechargeTrace);
        Phone.rows(history, records, 1);
        // Exactly one record, the unpaid attempt, shown as Cancelled with the plan's price.
        assertEquals(1, records.getAdapter().getItemCount());
        assertEquals("Cancelled", ((TextView) records.getChildAt(0).findViewById(R.id.tv_paystatus)).getText().toString());
        assertEquals("₹ 99", ((TextView) records.getChildAt(0).findViewById(R.id.tv_amount)).getText().toString());
    }

    @Test
    public void aHostExchangesBeansForDiamonds() throws Exception {
        MainActivity main = mePage("asha", "asha123");
        // Waits for the 1200 bean balance before opening the exchange, so the drop checked later
        // has a known start.
        ScreenBackend.await(() -> text(main, R.id.tv_balance).equals("1200"));
        main.findViewById(R.id.my_balance).performClick();
        ExchangeBeansActivity exchange = (ExchangeBeansActivity) Phone.next(main);
        ((TabLayout) exchange.findViewById(R.id.tabLayout)).getTabAt(0).select();
        RecyclerView plans = exchange.findViewById(R.id.rvExchangeBeans);
        Phone.rows(exchange, plans, 2);
        Tap.tap(plans, 0);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.exchange_now).performClick();
        // One exchange takes the balance from 1200 to 1100. The server then shows 1100 beans and
        // 580 coins for the user.
        ScreenBackend.await(() -> text(exchange, R.id.balance_val).equals("1100"));

        JsonObject asha = StoreView.user(backend.server, "asha");
        assertEquals(1100, asha.get("beans").getAsInt());
        assertEquals(580, asha.get("coins").getAsInt());
    }

    /** The host's Cash Out page, reached from the Me page, with her income report in. */
    private ExchangeBeansActivity cashOut(String user, String password) throws Exception {
        MainActivity main = mePage(user, password);
        main.findViewById(R.id.my_balance).performClick();
        ExchangeBeansActivity cashOut = (ExchangeBeansActivity) Phone.next(main);
        // Each poll lays the page out before reading tv_pm2, so the wait ends only once the second
        // payment row's label has text.
        ScreenBackend.await(() -> {
            Phone.layout(cashOut);
            return text(cashOut, R.id.tv_pm2).length() > 0;
        });
        return cashOut;
    }

    private void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private JsonObject account(String type) {
        // Walks the values of the server's accounts object, each an account record with a string
        // type.
        for (com.google.gson.JsonElement a : StoreView.get(backend.server, "accounts").getAsJsonObject().entrySet()
                .stream().map(java.util.Map.Entry::getValue).toArray(com.google.gson.JsonElement[]::new)) {
            // Returns the first record whose type equals the argument; Gson keeps insertion order,
            // so this is the earliest one stored.
            if (a.getAsJsonObject().get("type").getAsString().equals(type)) {
                return a.getAsJsonObject();
            }
        }
        // Null when no account of that type exists, which lets callers poll with account(...) !=
        // null until a save lands.
        return null;
    }

    /** The view, scrolled into sight as the user scrolls the page to it. */
    private static <T extends android.view.View> T seen(T view) {
        // The view is laid out first so it has a size. requestRectangleOnScreen with immediate set
        // then asks its scrolling parents to bring the whole view into sight at once.
        Tap.layout(view);
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        return view;
    }

    private static void fill(TextView field, String text) {
        // The field is scrolled into sight and passed to Tap.shown before its text is set, as a
        // user would reach it.
        Tap.shown(seen(field));
        field.setText(text);
    }

    /** The code that the backend sent, once the page has the send's answer (the session its check names). */
    private String code(ExchangeBeansActivity cashOut) throws Exception {
        // Waits until the server holds exactly one stored code, so the send request has been
        // handled.
        ScreenBackend.await(() -> StoreView.get(backend.server, "otps").getAsJsonObject().size() == 1);
        // session_uuid is private in CashOutFragment, so it is read through reflection once the
        // fragment is found.
        java.lang.reflect.Field session = CashOutFragment.class.getDeclaredField("session_uuid");
        session.setAccessible(true);
        CashOutFragment page = null;
        // Takes the last CashOutFragment among the attached fragments; if none is attached, page
        // stays null.
        for (androidx.fragment.app.Fragment f : cashOut.getSupportFragmentManager().getFragments()) {
            if (f instanceof CashOutFragment) page = (CashOutFragment) f;
        }
        // Copied to an effectively final local so the lambda below can capture it.
        CashOutFragment cashOutPage = page;
        ScreenBackend.await(() -> {
            try {
                // An empty session means the page has not yet applied the send's reply, so the
                // wait continues.
                return !((String) session.get(cashOutPage)).isEmpty();
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        // The code is looked up on the server by the session the page received.
        return StoreView.sentCode(backend.server, (String) session.get(cashOutPage));
    }

    /**
     * Taps Save on the filled Cash Out page, checks the account that its request dialog shows, sends the
     * withdrawal, closes the success dialog that follows, and gives back the payout of all her beans.
     */
    private JsonObject request(ExchangeBeansActivity cashOut, String account) throws InterruptedException {
        // Save on a filled page opens the request dialog, which must name the given account.
        Tap.tap(seen(cashOut.findViewById(R.id.btn_save_details)));
        Dialog request = ShadowDialog.getLatestDialog();
        assertEquals(account, ((TextView) request.findViewById(R.id.account)).getText().toString());
        Tap.tap(request.findViewById(R.id.btn_request));
        // The success dialog replaces the request dialog, so waiting for a different latest dialog
        // means the server's reply has been handled.
        ScreenBackend.await(() -> ShadowDialog.getLatestDialog() != request);
        Dialog success = ShadowDialog.getLatestDialog();
        assertEquals("Your withdrawal request is sent", ((TextView) success.findViewById(R.id.tv_bank_transfer)).getText().toString());
        Tap.tap(success.findViewById(R.id.btn_save_details));
        // The success dialog's button closes it.
        assertTrue(!success.isShowing());
        // Only the first payout is read; each test that calls this makes a single withdrawal.
        JsonObject payout = StoreView.get(backend.server, "payouts").getAsJsonArray().get(0).getAsJsonObject();
        // 9130 matches the beans each caller credits with StoreView.earned before opening the
        // page.
        assertEquals(9130, payout.get("amount").getAsInt());
        return payout;
    }

    @Test
    public void aHostBindsHerNumberAndWithdrawsByUpi() throws Exception {
        // Meera signed up without a phone number and has earned eleven dollars
        StoreView.earned(backend.server, "meera", 9130);
        // Clears the user's phone on the server before login, so the page opens with no bound
        // number.
        StoreView.noPhone(backend.server, "meera");
        ExchangeBeansActivity cashOut = cashOut("meera", "meera123");
        assertEquals("UPI", text(cashOut, R.id.tv_pm2));
        // The UPI row refuses with a toast while no number is bound.
        Tap.tap(seen(cashOut.findViewById(R.id.rl_menu2)));
        assertEquals("Bind phone number first", ShadowToast.getTextOfLatestToast());
        // cv_pm1 opens the binding dialog: enter the number, request a code, type it in and
        // verify.
        Tap.tap(seen(cashOut.findViewById(R.id.cv_pm1)));
        Dialog bind = ShadowDialog.getLatestDialog();
        fill(bind.findViewById(R.id.input_number), "9000000022");
        Tap.tap(bind.findViewById(R.id.get_otp));
        fill(bind.findViewById(R.id.otp), code(cashOut));
        Tap.tap(bind.findViewById(R.id.verify));
        ScreenBackend.await(() -> !bind.isShowing());
        // After verification the page shows the newly bound number.
        assertEquals("9000000022", text(cashOut, R.id.tv_bindnumberdisplay));

        // the number lasts: logged out and in again, her Cash Out shows it and takes UPI without a new binding
        new SessionManager(cashOut).logoutUser();
        assertEquals("LastLogin", shadowOf(cashOut).getNextStartedActivity().getComponent().getShortClassName().replaceAll(".*\\.", ""));
        cashOut = cashOut("meera", "meera123");
        assertEquals("9000000022", text(cashOut, R.id.tv_bindnumberdisplay));
        Tap.tap(seen(cashOut.findViewById(R.id.rl_menu2)));
        fill(cashOut.findViewById(R.id.et_enter_upi), "meera@upi");
        fill(cashOut.findViewById(R.id.et_enter_confirm_upi), "meera@upi");
        fill(cashOut.findViewById(R.id.et_user_upi_name), "Meera");
        fill(cashOut.findViewById(R.id.et_upi_phone_number), "9000000022");
        JsonObject payout = request(cashOut, "meera@upi");
        // The payout points at the type "2" account saved from this form, and the type "4" record
        // holds the bound number.
        assertEquals(account("2").get("id"), payout.get("account_id"));
        assertEquals("Meera", account("2").get("accountName").getAsString());
        assertEquals("9000000022", account("4").get("phone").getAsString());
    }

    /** Meera, with no bound number, picks her country and then UPI under "Payment method" and saves her UPI form. */
    @Test
    public void upiFromThePaymentMethodAsksAHostWithoutANumberToBindOneFirst() throws Exception {
        StoreView.earned(backend.server, "meera", 9130);
        StoreView.noPhone(backend.server, "meera");
        ExchangeBeansActivity cashOut = cashOut("meera", "meera123");
        Tap.tap(seen(cashOut.findViewById(R.id.ll_paymentmethod)));
        // India is the list's first country; its rows take a finger's touch, not a click
        RecyclerView countries = ShadowDialog.getLatestDialog().findViewById(R.id.rv_country);
        android.graphics.Rect india = Tap.shown(countries.getChildAt(0));
        // Down and up share one time stamp and the row's centre and go through the root view, so
        // the row's touch handling sees a single tap.
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            countries.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action, india.exactCenterX(), india.exactCenterY(), 0));
        }
        // With the country chosen, the payment method dialog is opened again to pick the UPI row.
        Tap.tap(seen(cashOut.findViewById(R.id.ll_paymentmethod)));
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.rl_upi));
        fill(cashOut.findViewById(R.id.et_enter_upi), "meera@upi");
        fill(cashOut.findViewById(R.id.et_enter_confirm_upi), "meera@upi");
        fill(cashOut.findViewById(R.id.et_user_upi_name), "Meera");
        fill(cashOut.findViewById(R.id.et_upi_phone_number), "9000000022");
        // Save with no bound number opens the binding dialog instead of the request dialog.
        Tap.tap(seen(cashOut.findViewById(R.id.btn_save_details)));
        // the withdrawal waits for a bound number, as the bank form's does
        View bind = ShadowDialog.getLatestDialog().findViewById(R.id.input_number);
        // Checking for null here turns a missing field into a plain assertion failure before the
        // cast below.
        assertTrue(bind != null && bind.isShown());
        Dialog binding = ShadowDialog.getLatestDialog();
        fill((TextView) bind, "9000000022");
        Tap.tap(binding.findViewById(R.id.get_otp));
        fill(binding.findViewById(R.id.otp), code(cashOut));
        Tap.tap(binding.findViewById(R.id.verify));
        ScreenBackend.await(() -> !binding.isShowing());
        // her number bound, her next tap on save sends the withdrawal
        request(cashOut, "meera@upi");
    }

    /** Opens the payout account list that the cash-out page started, and hands its answer back. */
    private Activity accountList(ExchangeBeansActivity cashOut) {
        // Kept in a field so answer can replay the list's result against this same intent.
        startedForResult = shadowOf(cashOut).getNextStartedActivityForResult();
        assertEquals(BankEpayAccountListingActivity.class.getName(), startedForResult.intent.getComponent().getClassName());
        // The list is built from the intent the page sent, after Phone.parcelled, so it sees the
        // page's extras.
        return Robolectric.buildActivity(BankEpayAccountListingActivity.class, Phone.parcelled(startedForResult.intent)).setup().get();
    }

    /**
     * Set by accountList and read by answer; calling answer first would dereference null.
     */
    private ShadowActivity.IntentForResult startedForResult;

    private void answer(ExchangeBeansActivity cashOut, Activity list) {
        // The list must be finishing before its answer is passed to the cash-out page.
        assertTrue(list.isFinishing());
        Phone.answer(cashOut, startedForResult.intent, list);
    }

    @Test
    public void aHostAddsAnEpayAccount() throws Exception {
        ExchangeBeansActivity cashOut = cashOut("lina", "lina123");
        // The second payment row's label depends on the user: Epay here, UPI for the host in the
        // UPI tests.
        assertEquals("Epay", text(cashOut, R.id.tv_pm2));
        cashOut.findViewById(R.id.rl_menu2).performClick();
        Activity list = accountList(cashOut);
        // Add is tapped only after the empty list shows its no-accounts view, meaning the server's
        // reply arrived.
        ScreenBackend.await(() -> list.findViewById(R.id.no_accounts_added).getVisibility() == android.view.View.VISIBLE);
        list.findViewById(R.id.btnAddNewAccount).performClick();
        answer(cashOut, list);

        type(cashOut, R.id.et_epayuser_name, "Lina");
        type(cashOut, R.id.et_epayemail_id, "lina@epay.com");
        cashOut.findViewById(R.id.btn_save_details).performClick();
        // Waits for a type "3" account to be stored. Its phone, checked below, was not typed on
        // this form.
        ScreenBackend.await(() -> account("3") != null);
        assertEquals("lina@epay.com", account("3").get("email").getAsString());
        assertEquals("9000000003", account("3").get("phone").getAsString());
    }

    @Test
    public void theAccountListSelectsAndDeletesSavedAccounts() throws Exception {
        // Two accounts are saved through the API before the page opens, so the list starts with
        // two rows in the order saved.
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        String token = Constant.BEARER + ScreenBackend.logIn("lina", "lina123").getResult().getToken();
        for (String email : new String[]{"lina@epay.com", "lina.two@epay.com"}) {
            api.upDateAccountNewLatest(token, "Lina", "=", "", "", "", "", email, "9000000003", "", "3", "3").execute();
        }
        ExchangeBeansActivity cashOut = cashOut("lina", "lina123");
        cashOut.findViewById(R.id.rl_menu2).performClick();
        Activity list = accountList(cashOut);
        RecyclerView accounts = list.findViewById(R.id.rvBankAccount);
        Phone.rows(list, accounts, 2);
        assertEquals("lina@epay.com", ((TextView) accounts.getChildAt(0).findViewById(R.id.tvAccountName)).getText().toString());

        // Delete takes the row out of the adapter at once, so the count goes from 2 to 1.
        accounts.getChildAt(0).findViewById(R.id.btnDelete).performClick();
        assertEquals(1, accounts.getAdapter().getItemCount());
        // Lays the list out again so the remaining row is child 0 before Select is tapped.
        Phone.layout(list);
        accounts.getChildAt(0).findViewById(R.id.btnSelect).performClick();
        answer(cashOut, list);
        // Selecting fills the email from the chosen account and disables the field.
        assertEquals("lina.two@epay.com", text(cashOut, R.id.et_epayemail_id));
        assertTrue(!cashOut.findViewById(R.id.et_epayemail_id).isEnabled());
    }

    @Test
    public void aHostWithdrawsToANewBankAccountAfterHerCode() throws Exception {
        ExchangeBeansActivity cashOut = newBankAccount();
        assertEquals("Bank Transfer", text(cashOut, R.id.tv_pm1));

        // The account number typed in newBankAccount is what the request dialog shows as the
        // account.
        JsonObject payout = request(cashOut, "123456789012");
        assertEquals(account("1").get("id"), payout.get("account_id"));
        assertEquals("State Bank of India", account("1").get("bankCode").getAsString());
        // The single stored code went to the user's bound mobile.
        assertEquals("9000000001", StoreView.get(backend.server, "otps").getAsJsonObject().entrySet().iterator().next()
                .getValue().getAsJsonObject().get("mobile").getAsString());
        // No beans remain on the server after the withdrawal.
        assertEquals(0, StoreView.user(backend.server, "asha").get("beans").getAsInt());
    }

    /** She closes the withdrawal's request dialog without sending it, then taps Save again and sends it. */
    @Test
    public void aHostWhoClosesHerRequestCanSendItAfterAll() throws Exception {
        ExchangeBeansActivity cashOut = newBankAccount();
        Tap.tap(seen(cashOut.findViewById(R.id.btn_save_details)));
        Dialog request = ShadowDialog.getLatestDialog();
        // The back image closes the dialog without sending. Save must stay enabled, or the second
        // attempt below could not start.
        Tap.tap(request.findViewById(R.id.img_agency_back));
        assertTrue(!request.isShowing());
        assertTrue(cashOut.findViewById(R.id.btn_save_details).isEnabled());
        request(cashOut, "123456789012");
    }

    /** Asha, with 9130 beans (913 rupees, eleven dollars), adds a bank account on the cash-out page and confirms it with her code. */
    private ExchangeBeansActivity newBankAccount() throws Exception {
        StoreView.earned(backend.server, "asha", 9130);
        ExchangeBeansActivity cashOut = cashOut("asha", "asha123");
        // rl_menu1 is the bank row; like the Epay row, it opens the account list for a result.
        Tap.tap(seen(cashOut.findViewById(R.id.rl_menu1)));
        Activity list = accountList(cashOut);
        ScreenBackend.await(() -> list.findViewById(R.id.no_accounts_added).getVisibility() == android.view.View.VISIBLE);
        Tap.tap(list.findViewById(R.id.btnAddNewAccount));
        answer(cashOut, list);

        fill(cashOut.findViewById(R.id.et_user_name), "Asha Rao");
        Tap.tap(seen(cashOut.findViewById(R.id.choose_bank)));
        ListView banks = ShadowDialog.getLatestDialog().findViewById(R.id.bank_list);
        // The first bank is brought into view and then picked by position 0.
        Tap.shown(banks.getChildAt(0));
        banks.performItemClick(banks.getChildAt(0), 0, 0);
        fill(cashOut.findViewById(R.id.et_ifsc_code), "SBIN0001234");
        fill(cashOut.findViewById(R.id.et_account_number), "123456789012");
        Tap.tap(seen(cashOut.findViewById(R.id.btn_save_details)));
        // a new account asks for the code sent to her bound number first
        Dialog otp = ShadowDialog.getLatestDialog();
        fill(otp.findViewById(R.id.otp), code(cashOut));
        Tap.tap(otp.findViewById(R.id.verify));
        // The code dialog closes once the server accepts the code; the page is then ready for Save
        // in request.
        ScreenBackend.await(() -> !otp.isShowing());
        return cashOut;
    }

    @Test
    public void aHostAppliesToTheFreeTargetWithARecordedVideo() throws Exception {
        MainActivity main = mePage("asha", "asha123");
        main.findViewById(R.id.rl_free_target).performClick();
        Activity terms = Phone.next(main);
        // Applying before ticking the terms only shows a toast. Ticking img_tick lets the second
        // tap open the form.
        Tap.tap(terms.findViewById(R.id.ll_apply));
        assertEquals("Read Terms", ShadowToast.getTextOfLatestToast());
        Tap.tap(terms.findViewById(R.id.img_tick));
        Tap.tap(terms.findViewById(R.id.ll_apply));
        Activity form = Phone.next(terms);
        // The form is prefilled with the name from the profile.
        assertEquals("Asha", text(form, R.id.et_fullName));
        type(form, R.id.et_phoneno, "9000000001");
        type(form, R.id.et_email, "asha@example.com");
        // her talent, chosen from the talent row's list
        Tap.tap(form.findViewById(R.id.rl_talent));
        ListView talents = (ListView) shadowOf(form.getApplication()).getLatestPopupWindow().getContentView();
        Tap.layout(talents);
        View dancer = talents.getChildAt(1);
        Tap.shown(dancer);
        talents.performItemClick(dancer, 1, 1);
        Phone.layout(form);
        assertEquals("I am Dancer", text(form, R.id.tv_talent));
        Tap.tap(form.findViewById(R.id.img_upload));
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.camera_img));
        ShadowActivity.IntentForResult recorder = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(RecordFreeTargetVideoActivity.class.getName(), recorder.intent.getComponent().getClassName());
        // the recorder answers with the file it recorded
        File video = new File(form.getCacheDir(), "talent.mp4");
        // The file's bytes are arbitrary; the form receives only its Uri.
        Files.write(video.toPath(), new byte[]{4, 5, 6});
        // Delivered as if the recorder finished with RESULT_OK and put the file's Uri under
        // "path".
        shadowOf(form).receiveResult(recorder.intent, Activity.RESULT_OK, new Intent().putExtra("path", Uri.fromFile(video)));
        Tap.tap(form.findViewById(R.id.ll_submitNow));
        // The form finishes once the submission is handled, and the server then has isFreeTarget
        // set to 1.
        ScreenBackend.await(form::isFinishing);
        assertEquals(1, StoreView.user(backend.server, "asha").get("isFreeTarget").getAsInt());

        // from then on the Me page's entry opens her application's review, with the upload's date
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the screens started before
        }
        main.findViewById(R.id.rl_free_target).performClick();
        // The screen is started after a server reply. peek waits for it without taking it off the
        // queue, leaving it for Phone.next.
        ScreenBackend.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Activity review;
        // a phone draws the screen before the network answers its request
        synchronized (backend.server.backend()) {
            review = Phone.next(main);
        }
        assertEquals(FreeTargetReviewActivity.class, review.getClass());
        ScreenBackend.await(() -> text(review, R.id.tv_talent).equals("I am Dancer"));
        // the upload's time as the app's other dates give it
        SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        // The root locale and the Asia/Kolkata zone make the expected text independent of the test
        // machine's settings.
        date.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
        Tap.shown(review.findViewById(R.id.tv_time));
        // freeTargetAt is read as milliseconds since the epoch and formatted the same way.
        assertEquals("Upload On: " + date.format(new Date(StoreView.user(backend.server, "asha").get("freeTargetAt").getAsLong())),
                text(review, R.id.tv_time));
    }

    @Test
    public void invitationRewardsCountWhatHerInviteeSpent() throws Exception {
        // Ravi, whom Asha invited, gives a 199-coin crown: her 5 percent is 9
        String ravi = Constant.BEARER + ScreenBackend.logIn("ravi", "ravi123").getResult().getToken();
        ApiClient.getClient().create(ApiInterface.class).sendUserGift(ravi, new SendGiftRequest(
                StoreView.user(backend.server, "meera").get("profileId").getAsInt(), "", 3, 199, "0", "0", 1, 1)).execute();

        MainActivity main = mePage("asha", "asha123");
        main.findViewById(R.id.rl_invite_data).performClick();
        Activity rewards = Phone.next(main);
        RecyclerView invited = rewards.findViewById(R.id.monthly_rv);
        Phone.rows(rewards, invited, 1);
        // Both the total and the invitee's row show that share of 9.
        assertEquals("9", text(rewards, R.id.my_rewards_amt));
        assertEquals("Ravi", ((TextView) invited.getChildAt(0).findViewById(R.id.tvUserName)).getText().toString());
        assertEquals("9", ((TextView) invited.getChildAt(0).findViewById(R.id.tvCount)).getText().toString());

        // the rules: each threshold of spent coins with its commission
        Tap.tap(rewards.findViewById(R.id.info_btn));
        Dialog rules = ShadowDialog.getLatestDialog();
        RecyclerView commissions = rules.findViewById(R.id.recView_invitation);
        Tap.layout(commissions);
        // findViewHolderForAdapterPosition needs the layout pass above; position 1 is the second
        // rule row.
        View last = commissions.findViewHolderForAdapterPosition(1).itemView;
        TextView spent = last.findViewById(R.id.top_up_value_txt);
        TextView share = last.findViewById(R.id.Ratio_txt);
        Tap.shown(spent);
        Tap.shown(share);
        // The second rule pairs 1000 spent coins with a 10% share.
        assertEquals("1000 10%", spent.getText() + " " + share.getText());
        rules.onBackPressed();

        // she invites a friend through WhatsApp with her referral link
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        // The package is registered so the share button has an installed app to target.
        shadowOf(rewards.getPackageManager()).installPackage(whatsApp);
        Tap.tap(rewards.findViewById(R.id.invite_frnds_btn));
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_whatsapp));
        // The started intent wraps the actual share intent under EXTRA_INTENT, which is unpacked
        // here.
        Intent shared = shadowOf(rewards).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", shared.getPackage());
        // %3D is the URL encoding of "=", so the share text must carry utm_source set to the
        // user's id inside an encoded link.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("utm_source%3D" + new SessionManager(rewards).getUserId()));
    }
}
