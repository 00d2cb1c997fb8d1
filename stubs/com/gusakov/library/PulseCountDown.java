// Stand-in for the pulse-countdown view (com.gusakov:pulse-countdown is not served): a text view that shows its
// start value, counts down by one each second with a pulse, and calls the listener when it reaches zero.
package com.gusakov.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.appcompat.widget.AppCompatTextView;

public class PulseCountDown extends AppCompatTextView {
    private static final long SECOND = 1000L;

    public interface OnCountdownCompleteListener {
        void onCountdownComplete();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private OnCountdownCompleteListener listener;
    private int startValue = 10;
    private int value;

    public PulseCountDown(Context context) {
        super(context);
    }

    public PulseCountDown(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getStartValue() {
        return startValue;
    }

    public void setStartValue(int startValue) {
        this.startValue = startValue;
    }

    /** Starts (or restarts) the count from the start value. */
    public void start(OnCountdownCompleteListener listener) {
        this.listener = listener;
        handler.removeCallbacks(tick);
        value = startValue;
        show();
    }

    /** Also stops the count, which the callers use to abandon it. */
    @Override
    public void clearAnimation() {
        handler.removeCallbacks(tick);
        super.clearAnimation();
    }

    private void show() {
        if (value <= 0) {
            if (listener != null) listener.onCountdownComplete();
            return;
        }
        setText(String.valueOf(value));
        ScaleAnimation pulse = new ScaleAnimation(1.4f, 1f, 1.4f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        pulse.setDuration(SECOND / 2);
        startAnimation(pulse);
        handler.postDelayed(tick, SECOND);
    }

    private void tick() {
        value--;
        show();
    }
}
