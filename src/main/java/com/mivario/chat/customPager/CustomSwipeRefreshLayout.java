/*
 * Extends SwipeRefreshLayout to report when a gesture drags downward past a fixed distance and
 * when the touch ends, through an optional TouchInterceptionListener. The down event records the
 * start Y, and each later move is measured against it. An up or cancel event that reaches
 * onTouchEvent signals the stop. Both overrides still pass every event to the superclass, so the
 * refresh behaviour itself is unchanged.
 */
package com.mivario.chat.customPager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class CustomSwipeRefreshLayout extends SwipeRefreshLayout {



    private TouchInterceptionListener touchInterceptionListener;
    /**
     * Measured in view pixels; only a downward drag greater than this counts.
     */
    private static final float YOUR_VERTICAL_SWIPE_THRESHOLD = 30;
    private float startY;

    public CustomSwipeRefreshLayout(Context context) {
        super(context);
    }

    public CustomSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTouchInterceptionListener(TouchInterceptionListener listener) {
        this.touchInterceptionListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float endY = ev.getY();
                float verticalSwipeDistance = endY - startY;


                // Fires on every move past the threshold, not once per gesture. For example, a
                // start of 100 and a move to 140 gives 40, which is over 30 and fires, while an
                // upward drag gives a negative distance and never fires.
                if (verticalSwipeDistance > YOUR_VERTICAL_SWIPE_THRESHOLD) {
                    if (touchInterceptionListener != null) {
                        touchInterceptionListener.onTouchInterceptionStarted();
                    }
                }
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        // The stop callback depends on these events being delivered to this view's onTouchEvent.
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            if (touchInterceptionListener != null) {
                touchInterceptionListener.onTouchInterceptionStopped();
            }
        }
        return super.onTouchEvent(ev);
    }

    public interface TouchInterceptionListener {
        void onTouchInterceptionStarted();

        void onTouchInterceptionStopped();
    }
}
