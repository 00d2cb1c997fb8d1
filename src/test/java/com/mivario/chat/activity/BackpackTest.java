/*
 * Drives the backpack screen under Robolectric against a fresh ScreenBackend per test, checking
 * that an item moves from its category list to the equipped list and back. Each change goes
 * through tapAndConfirm: it taps a row, presses the preview button, waits for the screen to finish
 * and for the shared ApiClient's HTTP calls to drain, then opens the screen that was started next.
 */
package com.mivario.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.Tap;
import com.mivario.chat.response.Backpack.BackpackGift;
import com.mivario.chat.retrofit.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/** The backpack lists the user's items by category; an item is equipped, then removed again. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Tap.PHONE)
public class BackpackTest {

    private ScreenBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new ScreenBackend();
        ScreenBackend.logIn("ravi", "ravi123");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Runs the activity through setup, then waits until backpackResultArrayList has an entry, so
     * no assertion sees a screen still loading; a backpack that loads empty would leave this wait
     * unmet.
     */
    private static BackpackActivity open(android.content.Intent intent) throws InterruptedException {
        BackpackActivity screen = Robolectric.buildActivity(BackpackActivity.class, intent).setup().get();
        ScreenBackend.await(() -> !screen.backpackResultArrayList.isEmpty());
        return screen;
    }

    /** Taps the first item of the row and presses the button under the preview; the screen reloads. */
    private static BackpackActivity tapAndConfirm(BackpackActivity screen, RecyclerView row, String button) throws InterruptedException {
        Tap.tap(row, 0);
        assertEquals(button, screen.btn_equip.getText().toString());
        Tap.tap(screen.btn_equip);
        ScreenBackend.await(screen::isFinishing);
        // The dispatcher of the shared Retrofit client counts running and queued calls. Waiting
        // for zero keeps the reopened screen from loading while the change request may still be in
        // flight.
        Dispatcher requests = ((OkHttpClient) ApiClient.getClient().callFactory()).dispatcher();
        ScreenBackend.await(() -> requests.runningCallsCount() + requests.queuedCallsCount() == 0);
        // getNextStartedActivity removes the intent it returns, so each round reopens only the
        // screen the latest finish started.
        return open(shadowOf(screen).getNextStartedActivity());
    }

    /**
     * Each name is followed by ';', so an empty list gives "" and one item gives "Welcome Entry;".
     * Whole-string comparison checks order and count too.
     */
    private static String names(List<BackpackGift> items) {
        StringBuilder s = new StringBuilder();
        for (BackpackGift g : items) s.append(g.getBackpack_name()).append(';');
        return s.toString();
    }

    @Test
    public void anEntranceEffectIsEquippedAndRemoved() throws Exception {
        BackpackActivity screen = open(null);
        assertEquals("Entrance Effect", screen.txt1.getText().toString());
        assertEquals("Welcome Entry;", names(screen.list1));
        assertEquals("Frame", screen.txt2.getText().toString());
        assertEquals("", names(screen.listEquipping));

        screen = tapAndConfirm(screen, screen.rv1, "Equip");
        assertEquals("Welcome Entry;", names(screen.listEquipping));
        assertEquals("", names(screen.list1));

        screen = tapAndConfirm(screen, screen.equipped_rv, "Disable");
        assertEquals("", names(screen.listEquipping));
        assertEquals("Welcome Entry;", names(screen.list1));
    }

    @Test
    public void theScreenReloadsOnlyOnceTheServerHasEquippedTheItem() throws Exception {
        BackpackActivity screen = open(null);
        Tap.tap(screen.rv1, 0);
        // the server answers the change after the tap: the screen waits for it before it reloads
        synchronized (backend.server.backend()) {
            Tap.tap(screen.btn_equip);
            assertFalse(screen.isFinishing());
        }
        ScreenBackend.await(screen::isFinishing);
    }
}
