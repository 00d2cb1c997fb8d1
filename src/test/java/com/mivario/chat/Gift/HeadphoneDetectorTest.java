/*
 * Checks under Robolectric that HeadphoneDetector turns headset-plug and becoming-noisy broadcasts
 * into listener calls, and that it stops reporting once unregistered. Each broadcast is sent and
 * the main looper drained before the shared events list is asserted.
 */
package com.mivario.chat.Gift;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HeadphoneDetectorTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> events = new ArrayList<>();

    /**
     * Draining the main looper delivers the queued broadcast to the receiver; without idle() the
     * listener has not run yet when the events list is read.
     */
    private void send(Intent intent) {
        context.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The "state" extra of ACTION_HEADSET_PLUG is 1 for plugged and 0 for unplugged.
     */
    private static Intent plug(int state) {
        return new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", state);
    }

    @Test
    public void reportsPluggedAndUnpluggedHeadphonesUntilUnregistered() {
        HeadphoneDetector detector = new HeadphoneDetector(context, new HeadphoneDetector.HeadphoneListener() {
            @Override
            public void onHeadphonesConnected() {
                events.add("connected");
            }

            @Override
            public void onHeadphonesDisconnected() {
                events.add("disconnected");
            }
        });

        send(plug(1));
        send(plug(0));
        send(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        // The becoming-noisy broadcast is also reported as a disconnect, so three events for three
        // broadcasts.
        assertEquals(List.of("connected", "disconnected", "disconnected"), events);

        detector.unregisterReceiver();
        // A second unregister must not throw.
        detector.unregisterReceiver();
        send(plug(1));
        // After unregistering, the plug broadcast adds nothing and the count stays at 3.
        assertEquals(3, events.size());
    }
}
