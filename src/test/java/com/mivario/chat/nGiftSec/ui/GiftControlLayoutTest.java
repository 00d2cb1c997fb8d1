/*
 * Checks the gift banner layout, whose child views act as channels that each show one gift. With
 * three gifts added, the first two show at once and the third waits until a channel frees up after
 * SHOW_MILLIS. A lucky win shows the coins won in place of the gift count. A channel counts as
 * showing when it is visible, and its sender name is read from its row.
 */
package com.mivario.chat.nGiftSec.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import org.robolectric.RuntimeEnvironment;

import com.mivario.chat.R;
import com.mivario.chat.nGiftSec.model.Gift;
import com.mivario.chat.nGiftSec.model.LuckyWinEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class GiftControlLayoutTest {

    /**
     * The AppCompat theme wrapper lets the channels' AppCompat views inflate.
     */
    private final GiftControlLayout layout = new GiftControlLayout(new ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat));

    private static Gift gift(String from) {
        // Only the sender changes; the last argument is the count that the plain channel is
        // expected to show as "3".
        return new Gift("", "", "", "png", "", from, "Lv1", 2, 3);
    }

    private List<String> shownSenders() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            View channel = layout.getChildAt(i);
            if (channel.getVisibility() == View.VISIBLE) {
                names.add(((TextView) channel.findViewById(R.id.sender_name_txt)).getText().toString());
            }
        }
        return names;
    }

    @Test
    public void giftsWaitForAFreeChannelAndShowInTurn() {
        layout.addGift(gift("Ann"));
        layout.addGift(gift("Ben"));
        layout.addGift(gift("Cy"));
        // Only two channels show at once, so the third gift waits.
        assertEquals(List.of("Ann", "Ben"), shownSenders());

        // Running the looper for one show period ends the first two gifts and lets the queued one
        // take a channel.
        ShadowLooper.idleMainLooper(GiftControlLayout.SHOW_MILLIS, TimeUnit.MILLISECONDS);
        assertEquals(List.of("Cy"), shownSenders());

        ShadowLooper.idleMainLooper(GiftControlLayout.SHOW_MILLIS, TimeUnit.MILLISECONDS);
        // After one more period nothing is queued and every channel is hidden.
        assertEquals(List.of(), shownSenders());
    }

    @Test
    public void aLuckyWinShowsTheCoinsWonInsteadOfTheCount() {
        layout.addGift(new LuckyWinEntity("", "", "Rose", "500", "Lv3", 1));
        layout.addGift(gift("Ann"));
        // Channels are filled in the order gifts arrive, so the win takes child 0 and the plain
        // gift child 1.
        ViewGroup win = (ViewGroup) layout.getChildAt(0);
        ViewGroup plain = (ViewGroup) layout.getChildAt(1);

        assertEquals(View.VISIBLE, win.findViewById(R.id.luckyNumWinView).getVisibility());
        assertEquals("500", ((TextView) win.findViewById(R.id.tv_win)).getText().toString());
        // The win hides the count row and shows the coins in tv_win.
        assertEquals(View.GONE, win.findViewById(R.id.ll_gift_count).getVisibility());
        assertEquals(View.GONE, plain.findViewById(R.id.luckyNumWinView).getVisibility());
        assertEquals("3", ((TextView) plain.findViewById(R.id.gift_count)).getText().toString());
    }
}
