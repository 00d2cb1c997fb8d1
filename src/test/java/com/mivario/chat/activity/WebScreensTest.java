/*
 * Checks two web screens without a backend. Each is built from an intent carrying its address, the
 * test reads the address that its WebView last loaded from Robolectric's shadow, then it closes
 * the screen and asserts that it finishes.
 */
package com.mivario.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.mivario.chat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    @Test
    public void bannerOpensItsPageUnderItsNameAndCloseFinishes() {
        // The banner screen takes its address from the url extra and its title from the name
        // extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebBanner.class)
                .putExtra("url", "https://app.example/offer").putExtra("name", "Banner");
        WebBanner activity = Robolectric.buildActivity(WebBanner.class, intent).setup().get();
        // The title must show the name extra, and the WebView must have loaded the url extra
        // unchanged.
        assertEquals("Banner", ((TextView) activity.findViewById(R.id.tv_username)).getText().toString());
        assertEquals("https://app.example/offer", Shadows.shadowOf((WebView) activity.findViewById(R.id.webvview)).getLastLoadedUrl());
        activity.findViewById(R.id.rl_close).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ePayPageLoadsTheGivenAddressAndItsCloseEventFinishes() {
        // The ePay screen reads its address from the weburl extra, query string included.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewEPayActivity.class)
                .putExtra("weburl", "https://app.example/epay-bank-transfer?countrycode=IN&token=t");
        WebViewEPayActivity activity = Robolectric.buildActivity(WebViewEPayActivity.class, intent).setup().get();
        assertEquals("https://app.example/epay-bank-transfer?countrycode=IN&token=t",
                Shadows.shadowOf((WebView) activity.findViewById(R.id.webviewtxt)).getLastLoadedUrl());
        // Calls the close callback directly, as the page's event would, with a transaction id.
        activity.onEpayCloseListener("tx-1");
        assertTrue(activity.isFinishing());
    }
}
