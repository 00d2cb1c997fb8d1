/*
 * Checks that the call price a host picks on her price screen becomes the rate of a call that a
 * viewer then asks of her. The host logs in, waits for the four price options and clicks the row
 * whose price reads 20. A second user then logs in and requests a call to her through the API
 * client, and the rate stored with that call is read from the backend's store by reflection.
 */
package com.mivario.chat.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;
import com.mivario.chat.response.LoginResponse;
import com.mivario.chat.response.Call.ResultCall;
import com.mivario.chat.retrofit.ApiClient;
import com.mivario.chat.retrofit.ApiInterface;
import com.mivario.chat.utils.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Map;

/** A host's call price: the price she picks is the one her calls charge. */
@RunWith(RobolectricTestRunner.class)
public class MyChatPriceActivityTest {

    /**
     * Made fresh for each test and stopped after it; rateOfTheCall also reads its server.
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

    /** The rate of the call in the backend's store. */
    private int rateOfTheCall() throws Exception {
        // The private "calls" field is a map. Taking its first value assumes exactly one call
        // exists, and the test makes only one. An empty map would throw NoSuchElementException,
        // and a renamed field would throw NoSuchFieldException.
        Field calls = backend.server.backend().getClass().getDeclaredField("calls");
        calls.setAccessible(true);
        Object call = ((Map<?, ?>) calls.get(backend.server.backend())).values().iterator().next();
        Field rate = call.getClass().getDeclaredField("rate");
        rate.setAccessible(true);
        return rate.getInt(call);
    }

    @Test
    public void thePricePickedIsWhatACallToTheHostCosts() throws Exception {
        LoginResponse asha = ScreenBackend.logIn("9000000001", "asha123");
        MyChatPriceActivity prices = Robolectric.buildActivity(MyChatPriceActivity.class).setup().get();
        // The screen offers four prices once its list has loaded.
        ScreenBackend.await(() -> prices.priceList.getAdapter().getItemCount() == 4);
        // The decor view is laid out so that the list has child rows to scan.
        View root = prices.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        RecyclerView list = prices.priceList;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Only the first word of the price text is compared: a text such as "20 …" splits on
            // its spaces into "20", and only that row is clicked.
            if (((TextView) row.findViewById(R.id.chat_price)).getText().toString().split(" ")[0].equals("20")) row.performClick();
        }
        // The selected price held in the session turning to 20 shows that the click was handled.
        ScreenBackend.await(() -> prices.sessionManager.getSelectedCallPrice() == 20);

        LoginResponse ravi = ScreenBackend.logIn("9000000004", "ravi123");
        // The caller sends no rate, so any rate the call holds comes from the host's saved price.
        ResultCall call = ApiClient.getClient().create(ApiInterface.class).generateCallRequest(Constant.BEARER + ravi.getResult().getToken(),
                Integer.parseInt(asha.getResult().getProfile_id()), "1", "", 60, false, "0").execute().body();
        // A non-null body means the backend accepted the call request.
        assertEquals(true, call != null);
        assertEquals(20, rateOfTheCall());
    }
}
