/*
 * Runs StoreItemPurchaseDialog under Robolectric against a local BackendServer on a free port.
 * setUp starts the server, points the static Constant.BASE_URL at it and builds an ApiInterface.
 * tearDown stops the server and restores the URL. firstItem logs a user in, stores the session and
 * bearer and returns the first item of the first store category. open shows the dialog on a fresh
 * activity with do-nothing player callbacks. The tests cover a paid purchase and a wallet one coin
 * short that leads to the top-up screen.
 */
package com.mivario.chat.store.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.backend.BackendServer;
import com.mivario.chat.R;
import com.mivario.chat.Tap;
import com.mivario.chat.activity.InsufficientCoinsActivity;
import com.mivario.chat.alpha_player.IMonitor;
import com.mivario.chat.alpha_player.IPlayerAction;
import com.mivario.chat.response.LoginResponse;
import com.mivario.chat.retrofit.ApiClient;
import com.mivario.chat.retrofit.ApiInterface;
import com.mivario.chat.store.response.Store;
import com.mivario.chat.store.response.StoreCategoryListRespo;
import com.mivario.chat.store.viewmodel.StoreViewModel;
import com.mivario.chat.utils.Constant;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Tap.PHONE)
public class StoreItemPurchaseDialogTest {

    private BackendServer server;
    /**
     * Holds BASE_URL as it was before setUp, because the field is static and shared by every test,
     * so tearDown must put it back.
     */
    private String baseUrl;
    private ApiInterface api;
    /**
     * Set by firstItem and reused later to read the user's purchase list straight from the server.
     */
    private String bearer;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server take any free port, read back through port() for the URL.
        server = new BackendServer().start(0);
        baseUrl = Constant.BASE_URL;
        // The URL is swapped before ApiClient.getClient() is called on the next line.
        Constant.BASE_URL = "http://127.0.0.1:" + server.port() + "/";
        api = ApiClient.getClient().create(ApiInterface.class);
    }

    @After
    public void tearDown() {
        server.stop();
        Constant.BASE_URL = baseUrl;
    }

    private Store firstItem(String user) throws Exception {
        // The password is the user name followed by "123", and the other arguments are empty
        // except the device string.
        LoginResponse login = api.login("", user, user + "123", "", "dev-1", "").execute().body();
        // The session is saved so that code reading SessionManager sees this user logged in.
        new SessionManager(RuntimeEnvironment.getApplication()).createLoginSession(login);
        bearer = Constant.BEARER + login.getResult().getToken();
        StoreCategoryListRespo store = api.getStoreCategoryList(bearer).execute().body();
        // Takes the first store of the first category, and throws IndexOutOfBoundsException if the
        // server returns an empty list.
        return store.getResult().get(0).getStores().get(0);
    }

    private StoreItemPurchaseDialog open(Store item, StoreViewModel model) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The monitor and the player action do nothing, so no playback callback can affect the
        // dialog under test.
        IMonitor monitor = (state, playType, what, extra, errorInfo) -> { };
        IPlayerAction action = new IPlayerAction() {
            @Override
            public void onVideoSizeChanged(int w, int h, com.mivario.chat.alpha_player.model.ScaleType scaleType) {
            }

            @Override
            public void startAction() {
            }

            @Override
            public void endAction() {
            }
        };
        return new StoreItemPurchaseDialog(activity, item, model, activity, monitor, action);
    }

    /**
     * Polls for up to 10000 ms, idling the main looper and sleeping 10 ms each round so network
     * replies can post their results. On timeout it returns silently, so callers assert the
     * condition afterwards.
     */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    @Test
    public void buyingAPlanPaysItsCoinsAndTheItemJoinsMine() throws Exception {
        Store item = firstItem("ravi");
        // the Me page keeps the wallet that the server reports
        new SessionManager(RuntimeEnvironment.getApplication()).setUserWall(2000);
        StoreViewModel model = new StoreViewModel();
        StoreItemPurchaseDialog dialog = open(item, model);
        assertTrue(dialog.isShowing());
        // The cost view must show the first plan's coin price as a plain number string.
        assertEquals(String.valueOf(item.storeplan.get(0).coin), ((android.widget.TextView) dialog.findViewById(R.id.item_cost_in_coin)).getText().toString());

        Tap.tap(dialog.findViewById(R.id.buy_btn));
        // The purchase answers asynchronously, so the test waits for the dialog to dismiss itself.
        await(() -> !dialog.isShowing());
        assertFalse(dialog.isShowing());
        // TRUE here means the model was asked to refresh the Mine list after the purchase.
        assertEquals(Boolean.TRUE, model.getRefreshMineStore().getValue());
        // The server's purchase list is queried directly, independent of the dialog, to confirm
        // that the bought item is first.
        StoreCategoryListRespo mine = api.getStorePurchaseList(bearer).execute().body();
        assertEquals(item.getStoreName(), mine.getResult().get(0).getStores().get(0).getStoreName());
    }

    @Test
    public void aWalletShortOfThePriceBuysNothingAndItsDialogLeadsToTopUp() throws Exception {
        Store item = firstItem("lina");
        // One coin under the first plan's price is the smallest shortfall that must still block
        // the purchase.
        new SessionManager(RuntimeEnvironment.getApplication()).setUserWall(item.storeplan.get(0).coin - 1);
        StoreViewModel model = new StoreViewModel();
        StoreItemPurchaseDialog dialog = open(item, model);
        Tap.tap(dialog.findViewById(R.id.buy_btn));
        // The tap leaves the dialog open, and the refresh flag reads FALSE rather than TRUE.
        assertTrue(dialog.isShowing());
        assertEquals(Boolean.FALSE, model.getRefreshMineStore().getValue());

        // The tap opened a second dialog, the most recently shown one, and its top-up view is
        // tapped.
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_topup));
        // The intent that the top-up tap started is taken here and used to build
        // InsufficientCoinsActivity.
        Intent topUp = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        InsufficientCoinsActivity coins = Robolectric.buildActivity(InsufficientCoinsActivity.class, topUp).setup().get();
        TextView wallet = coins.findViewById(R.id.remaining_coins_val);
        // her coins as the backend holds them, and its plans
        await(() -> "100".contentEquals(wallet.getText()) && ((RecyclerView) coins.findViewById(R.id.plan_list)).getAdapter().getItemCount() > 0);
        assertEquals("100", wallet.getText().toString());
        assertTrue(((RecyclerView) coins.findViewById(R.id.plan_list)).getAdapter().getItemCount() > 0);
    }
}
