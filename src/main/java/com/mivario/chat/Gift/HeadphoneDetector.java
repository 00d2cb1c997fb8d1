/*
 * Registers a broadcast receiver in the constructor and turns headset plug and noisy-audio
 * broadcasts into the listener's two calls until unregisterReceiver ends it.
 */
package com.mivario.chat.Gift;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

/**
 * Listens to the system's headset broadcasts from construction until unregisterReceiver: a wired
 * headset plugged in (ACTION_HEADSET_PLUG with state 1) is reported as connected; unplugged
 * (state 0) or audio becoming noisy (any headset, also Bluetooth, taken away) as disconnected.
 */
public class HeadphoneDetector {

    public interface HeadphoneListener {
        void onHeadphonesConnected();

        void onHeadphonesDisconnected();
    }

    private final Context context;
    private final HeadphoneListener listener;
    /**
     * True only while the receiver is registered, so a second unregisterReceiver call does nothing
     * rather than unregistering twice, which the platform rejects with an exception.
     */
    private boolean registered;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_HEADSET_PLUG.equals(action)) {
                // Defaults to -1 when the broadcast carries no state; that value matches neither
                // branch, so no listener method is called.
                int state = intent.getIntExtra("state", -1);
                if (state == 1) {
                    listener.onHeadphonesConnected();
                } else if (state == 0) {
                    listener.onHeadphonesDisconnected();
                }
            } else if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(action)) {
                // This broadcast says audio is about to move back to the speaker, so it reports a
                // disconnect without knowing which kind of headset left.
                listener.onHeadphonesDisconnected();
            }
        }
    };

    public HeadphoneDetector(Context context, HeadphoneListener listener) {
        this.context = context;
        this.listener = listener;
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_HEADSET_PLUG);
        filter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        // ACTION_HEADSET_PLUG is a sticky broadcast, so the last plug state is delivered soon
        // after registering and the listener is called even though nothing changed.
        context.registerReceiver(receiver, filter);
        registered = true;
    }

    public void unregisterReceiver() {
        if (registered) {
            registered = false;
            context.unregisterReceiver(receiver);
        }
    }
}
