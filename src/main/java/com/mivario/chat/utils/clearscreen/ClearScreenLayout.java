/*
 * Moves a set of registered child views sideways together by giving them one shared translationX,
 * driven by a horizontal drag or by setClearState. A touch is intercepted only after a mostly
 * horizontal move beyond the touch slop, in the direction that would change the state. The drag
 * then follows the finger between 0 and the cleared offset. On release, an animation settles at
 * the other state if the drag passed a third of the width, and otherwise returns to the current
 * one.
 */
package com.mivario.chat.utils.clearscreen;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Root of the live screens. A sideways swipe in the slide direction moves the registered "clear
 * views" (chat, top bar, co-host list) off the screen, so that only the video shows; a swipe back
 * brings them in again. State 0 = views shown, 1 = screen cleared.
 */
public class ClearScreenLayout extends FrameLayout {

    public enum SlideDirection {
        LEFT, RIGHT
    }

    public static final int STATE_SHOWN = 0;
    public static final int STATE_CLEARED = 1;
    private static final long ANIMATION_MS = 250;

    private final List<View> clearViews = new ArrayList<>();
    private final int touchSlop;
    private SlideDirection slideDirection = SlideDirection.RIGHT;
    private int clearState = STATE_SHOWN;
    /**
     * The translationX last applied to every clear view. The animator starts from it, and views
     * added later are given it too.
     */
    private float offset;
    private float downX, downY;
    private boolean dragging;
    private ValueAnimator animator;

    public ClearScreenLayout(Context context) {
        this(context, null);
    }

    public ClearScreenLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void addClearViews(View... views) {
        for (View v : views) {
            if (v != null && !clearViews.contains(v)) clearViews.add(v);
        }
        // A newly added view takes the current offset at once, so it lines up with the others even
        // while the screen is cleared.
        applyOffset(offset);
    }

    public void removeClearViews(View... views) {
        List<View> removed = Arrays.asList(views);
        for (View v : removed) {
            // Each removed view is put back at zero before it stops being tracked.
            if (v != null) v.setTranslationX(0);
        }
        clearViews.removeAll(removed);
    }

    public void removeAllClearViews() {
        for (View v : clearViews) v.setTranslationX(0);
        clearViews.clear();
    }

    public void setSlideDirection(SlideDirection direction) {
        slideDirection = direction;
    }

    /** 0 shows the clear views, 1 moves them off the screen, at once. */
    public void setClearState(int state) {
        cancelAnimator();
        // Any value other than STATE_CLEARED counts as STATE_SHOWN.
        clearState = state == STATE_CLEARED ? STATE_CLEARED : STATE_SHOWN;
        // The cleared offset uses the current width, so before layout (width 0) it is 0;
        // resetScrollOffset recomputes it from the width at that later time.
        applyOffset(clearState == STATE_CLEARED ? clearedOffset() : 0);
    }

    public void setClearSide(int state) {
        setClearState(state);
    }

    public void resetClear() {
        setClearState(STATE_SHOWN);
    }

    public void resetClearState() {
        setClearState(STATE_SHOWN);
    }

    public void resetScreenState() {
        setClearState(STATE_SHOWN);
    }

    public void resetScrollOffset() {
        cancelAnimator();
        applyOffset(clearState == STATE_CLEARED ? clearedOffset() : 0);
    }

    public void cancelAnimator() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    private float clearedOffset() {
        // With direction RIGHT and a width of 1080, the views end at 1080, just past the right
        // edge; LEFT gives -1080.
        return slideDirection == SlideDirection.RIGHT ? getWidth() : -getWidth();
    }

    private void applyOffset(float value) {
        offset = value;
        for (View v : clearViews) v.setTranslationX(value);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // Only a horizontal drag that would change the state takes the gesture from the
                // children. Vertical moves and drags the wrong way still reach the children.
                if (!clearViews.isEmpty() && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy) && towardsChange(dx)) {
                    dragging = true;
                    cancelAnimator();
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragging) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = event.getX();
                downY = event.getY();
                // Claims the gesture when no child took the down, so later moves arrive here and
                // can start a drag.
                return !clearViews.isEmpty();
            }
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                float dx = event.getX() - downX;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(event.getY() - downY) && towardsChange(dx)) {
                    dragging = true;
                }
            }
            if (!dragging) return !clearViews.isEmpty();
        }
        // The drag is measured from the resting offset of the current state, not from where an
        // interrupted animation left the views.
        float start = clearState == STATE_CLEARED ? clearedOffset() : 0;
        float dx = event.getX() - downX;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Clamping keeps the views between shown and fully cleared, however far the finger
                // travels.
                applyOffset(clamp(start + dx));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // With a width of 1080, a drag must pass 360 pixels to change the state. A
                // cancelled gesture never changes it.
                boolean change = Math.abs(dx) > getWidth() / 3f && event.getActionMasked() == MotionEvent.ACTION_UP;
                int target = change ? 1 - clearState : clearState;
                animateTo(target);
                return true;
        }
        return true;
    }

    /** A drag changes the state when it goes in the slide direction to clear, or back to show. */
    private boolean towardsChange(float dx) {
        boolean right = dx > 0;
        boolean clearsRight = slideDirection == SlideDirection.RIGHT;
        // For example, when shown with direction RIGHT, a drag to the right (dx > 0) clears; once
        // cleared, only a leftward drag counts.
        return clearState == STATE_SHOWN ? right == clearsRight : right != clearsRight;
    }

    private float clamp(float value) {
        float cleared = clearedOffset();
        // With direction LEFT and a width of 1080, the range is -1080 to 0.
        float min = Math.min(0, cleared), max = Math.max(0, cleared);
        return Math.max(min, Math.min(max, value));
    }

    private void animateTo(final int state) {
        cancelAnimator();
        // The state changes as the animation starts, so a drag or a state change during the
        // animation works from the new state.
        clearState = state;
        float end = state == STATE_CLEARED ? clearedOffset() : 0;
        // Starting from the current offset, the views glide on from wherever the finger let go.
        animator = ValueAnimator.ofFloat(offset, end);
        animator.setDuration(ANIMATION_MS);
        animator.addUpdateListener(a -> applyOffset((float) a.getAnimatedValue()));
        animator.start();
    }
}
