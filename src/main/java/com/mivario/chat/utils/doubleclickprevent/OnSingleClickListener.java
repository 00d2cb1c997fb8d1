package com.mivario.chat.utils.doubleclickprevent;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that hands on one click and drops every further click that comes within
 * {@link #MIN_CLICK_INTERVAL} ms of the last accepted one.
 */
public abstract class OnSingleClickListener implements View.OnClickListener {

    public static final long MIN_CLICK_INTERVAL = 1000;

    private long lastClickTime = 0;

    public abstract void onSingleClick(View v);

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_CLICK_INTERVAL) {
            return;
        }
        lastClickTime = now;
        onSingleClick(v);
    }
}
