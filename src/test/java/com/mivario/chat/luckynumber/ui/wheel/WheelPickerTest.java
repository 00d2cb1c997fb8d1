/*
 * Exercises the wheel picker on ten digits, laid out at 100 by 300 px with one half-visible item
 * on each side. That gives three rows of 100 px each. One test spins a cyclic wheel to a drawn
 * number, and one drags a non-cyclic wheel. Both tests drive the scroll animation by hand until it
 * settles, then read the selected position.
 */
package com.mivario.chat.luckynumber.ui.wheel;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WheelPickerTest {

    /**
     * Measure and layout are called directly so the item height is fixed before any touch or
     * scroll; without a size the drag distances below would mean nothing.
     */
    private static WheelPicker<String> digitWheel(boolean cyclic) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WheelPicker<String> picker = new WheelPicker<>(activity);
        picker.setDataList(Arrays.asList("0", "1", "2", "3", "4", "5", "6", "7", "8", "9"));
        picker.setCyclic(cyclic);
        picker.setHalfVisibleItemCount(1);
        picker.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        picker.layout(0, 0, 100, 300);
        return picker;
    }

    /**
     * The scroller is not stepped by anything else in the test. So each round moves the fake clock
     * on by 50 ms and calls computeScroll, and 200 rounds cover 10 s of animation.
     */
    private static void runAnimation(WheelPicker<?> picker) {
        for (int i = 0; i < 200; i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(50));
            picker.computeScroll();
        }
    }

    @Test
    public void luckySpinStopsOnTheDrawnNumber() {
        WheelPicker<String> picker = digitWheel(true);
        // Jumps to 3 without animating, so the spin starts from a known digit.
        picker.setCurrentPosition(3, false);

        picker.setLuckyCurrentPosition(7, true, 2);
        runAnimation(picker);

        // After the spin and its animation, the wheel must rest on 7.
        assertEquals(7, picker.getCurrentPosition());
    }

    @Test
    public void aDragSelectsTheItemItStopsOn() {
        WheelPicker<String> picker = digitWheel(false);
        long t = SystemClock.uptimeMillis();
        // Item height is 100 px: dragging up by two items selects item 2.
        picker.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 250, 0));
        picker.onTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, 50, 150, 0));
        // From 250 to 60 the finger moves up 190 px, just under two 100 px items, and the wheel is
        // expected to settle on item 2.
        picker.onTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 50, 60, 0));
        picker.onTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 50, 60, 0));
        runAnimation(picker);
        assertEquals(2, picker.getCurrentPosition());

        // Fifteen is past the ten items, and the non-cyclic wheel is expected to clamp it to index
        // 9.
        picker.setCurrentPosition(15, false);
        assertEquals("a position past the end is the last item", 9, picker.getCurrentPosition());
    }
}
