/*
 * Checks that the global win manager passes queued wins to its layout one at a time from a worker
 * thread. Each win stays for SHOW_MILLIS, and the thread ends once the queue is empty. A second
 * test interrupts the thread and expects a later win to start the queue again. The handoff crosses
 * threads, so awaitShown polls with short sleeps and idles the main looper. Both tests read the
 * manager's thread, queue and currentTask fields directly.
 */
package com.mivario.chat.nGiftSec.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import org.robolectric.RuntimeEnvironment;

import com.mivario.chat.R;
import com.mivario.chat.nGiftSec.model.GlobalWinGiftEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class GlobalWinNotifyManagerTest {

    private final GlobalWinLayout layout = new GlobalWinLayout(new ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat));
    private final GlobalWinNotifyManager manager = new GlobalWinNotifyManager();

    private static GlobalWinGiftEntity win(String from, long coins, boolean isGo) {
        // Only the sender name, the coins and the go flag vary; the go icon is expected to be
        // visible only when isGo is true.
        return new GlobalWinGiftEntity(7, from, 1, "", "Lv2", 1, "Rose", "", "", "3", 9, "Host", 1, "", "Lv5",
                coins, 9, "9", true, "png", "24", "Hindi", "India", "1", isGo);
    }

    /** Runs the main looper until the worker thread has handed a win to the layout. */
    private GlobalWinGiftEntity awaitShown() throws InterruptedException {
        // Polls up to 200 times at 10 ms, about 2 s, then returns what is shown, which may still
        // be null.
        for (int i = 0; i < 200 && layout.getShown() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return layout.getShown();
    }

    @Test
    public void winsAreShownOneAfterTheOther() throws InterruptedException {
        manager.attachLayout(layout);
        manager.showGlobalWin(win("Ann", 500, true));
        manager.showGlobalWin(win("Ben", 20, false));

        assertEquals("Ann", awaitShown().fromName);
        assertEquals(View.VISIBLE, layout.getVisibility());
        assertEquals("Ann", ((TextView) layout.findViewById(R.id.tv_1)).getText().toString());
        // The coins won must appear inside the lucky content text.
        assertTrue(((TextView) layout.findViewById(R.id.content_lucky)).getText().toString().contains("500"));
        assertEquals(View.VISIBLE, layout.findViewById(R.id.iv_go).getVisibility());

        // One show period takes the first win off, and the worker should then hand over the
        // second.
        ShadowLooper.idleMainLooper(GlobalWinLayout.SHOW_MILLIS, TimeUnit.MILLISECONDS);
        assertEquals("Ben", awaitShown().fromName);
        assertEquals(View.GONE, layout.findViewById(R.id.iv_go).getVisibility());

        ShadowLooper.idleMainLooper(GlobalWinLayout.SHOW_MILLIS, TimeUnit.MILLISECONDS);
        // With the queue empty, the worker must end and clear currentTask; join limits the wait to
        // 2 s.
        manager.thread.join(2000);
        assertFalse(manager.thread.isAlive());
        assertNull(manager.currentTask);
        assertEquals(View.GONE, layout.getVisibility());
    }

    @Test
    public void interruptingTheThreadStopsTheQueue() throws InterruptedException {
        manager.attachLayout(layout);
        manager.showGlobalWin(win("Ann", 500, true));
        manager.showGlobalWin(win("Ben", 20, true));
        awaitShown();

        manager.thread.interrupt();
        // The queue is cleared as well, so the second win is never handed over.
        manager.queue.clear();
        manager.thread.join(2000);
        assertFalse(manager.thread.isAlive());

        ShadowLooper.idleMainLooper(GlobalWinLayout.SHOW_MILLIS, TimeUnit.MILLISECONDS);
        // Once the show period passes, no win may remain on the layout.
        assertNull(layout.getShown());

        // After the old thread has died, a new win must still be shown, so showGlobalWin is
        // expected to run a worker again.
        manager.showGlobalWin(win("Cy", 1, true));
        assertEquals("Cy", awaitShown().fromName);
    }
}
