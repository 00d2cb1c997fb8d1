package com.mivario.chat.luckynumber.ui.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of items (the lucky number game's digit reels). The item in the middle is the
 * selected one: getCurrentPosition() reports it once a drag, fling or scroll has come to rest.
 * Cyclic wheels wrap around. setLuckyCurrentPosition spins the reel some full turns (more for a
 * later reel) before it stops on the given item.
 */
public class WheelPicker<T> extends View {

    private static final int SPIN_MS_PER_ITEM = 60;

    private List<T> dataList = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint curtainPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final int touchSlop, minFling, maxFling;
    private VelocityTracker velocityTracker;

    private int textColor = Color.BLACK;
    private int selectedItemTextColor = Color.BLACK;
    private float textSize = 40f;
    private float selectedItemTextSize = 40f;
    private int halfVisibleItemCount = 2;
    private boolean cyclic;
    private boolean showCurtain;
    private boolean showCurtainBorder;
    private boolean textGradual = true;
    private LinearGradient gradient;

    private int currentPosition;
    /** Scroll offset in pixels: item i is in the middle when scrollOffset == i * itemHeight. */
    private int scrollOffset;
    private float lastY, downY;
    private boolean dragging;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFling = vc.getScaledMinimumFlingVelocity();
        maxFling = vc.getScaledMaximumFlingVelocity();
        paint.setTextAlign(Paint.Align.CENTER);
        curtainPaint.setColor(0x22000000);
        updateGradient();
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList == null ? new ArrayList<>() : new ArrayList<>(dataList);
        setCurrentPosition(0, false);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int position, boolean smoothScroll) {
        int size = dataList.size();
        if (size == 0) return;
        position = Math.max(0, Math.min(size - 1, position));
        int target = position * itemHeight();
        if (smoothScroll && itemHeight() > 0) {
            scroller.forceFinished(true);
            int start = scrollOffset;
            if (cyclic) start = wrapOffset(start);
            scrollOffset = start;
            scroller.startScroll(0, start, 0, nearestCyclic(start, target) - start, 300);
            postInvalidateOnAnimation();
        } else {
            scroller.forceFinished(true);
            scrollOffset = target;
            currentPosition = position;
            invalidate();
        }
    }

    /**
     * Spins the reel forward through (index + 2) full turns and stops on the item at position.
     */
    public void setLuckyCurrentPosition(Integer position, boolean smoothScroll, int index) {
        if (position == null || dataList.isEmpty()) return;
        int size = dataList.size();
        int pos = Math.max(0, Math.min(size - 1, position));
        if (!smoothScroll || itemHeight() == 0) {
            setCurrentPosition(pos, false);
            return;
        }
        scroller.forceFinished(true);
        int start = wrapOffset(scrollOffset);
        scrollOffset = start;
        int startItem = Math.round(start / (float) itemHeight());
        int steps = (index + 2) * size + Math.floorMod(pos - startItem, size);
        int distance = (startItem + steps) * itemHeight() - start;
        scroller.startScroll(0, start, 0, distance, SPIN_MS_PER_ITEM * steps);
        postInvalidateOnAnimation();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setHalfVisibleItemCount(int count) {
        halfVisibleItemCount = Math.max(0, count);
        requestLayout();
    }

    public void setShowCurtain(boolean show) {
        showCurtain = show;
        invalidate();
    }

    public void setShowCurtainBorder(boolean show) {
        showCurtainBorder = show;
        invalidate();
    }

    public void setTextGradual(boolean gradual) {
        textGradual = gradual;
        invalidate();
    }

    public void setTextColor(int color) {
        textColor = color;
        updateGradient();
        invalidate();
    }

    public void setSelectedItemTextColor(int color) {
        selectedItemTextColor = color;
        updateGradient();
        invalidate();
    }

    public void setTextSize(float size) {
        textSize = size;
        requestLayout();
        invalidate();
    }

    public void setSelectedItemTextSize(float size) {
        selectedItemTextSize = size;
        requestLayout();
        invalidate();
    }

    private void updateGradient() {
        gradient = new LinearGradient(selectedItemTextColor, textColor);
    }

    private int itemHeight() {
        int visible = 2 * halfVisibleItemCount + 1;
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        return h > 0 ? h / visible : 0;
    }

    private int wrapOffset(int offset) {
        int total = itemHeight() * dataList.size();
        return total == 0 ? offset : Math.floorMod(offset, total);
    }

    private int nearestCyclic(int start, int target) {
        if (!cyclic) return target;
        int total = itemHeight() * dataList.size();
        int best = target;
        for (int t : new int[]{target - total, target + total}) {
            if (Math.abs(t - start) < Math.abs(best - start)) best = t;
        }
        return best;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.setTextSize(Math.max(textSize, selectedItemTextSize));
        int lineHeight = (int) (paint.getFontSpacing() * 1.2f);
        int w = resolveSize((int) paint.measureText("00") + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int h = resolveSize(lineHeight * (2 * halfVisibleItemCount + 1) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        scrollOffset = currentPosition * itemHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = dataList.size();
        int itemHeight = itemHeight();
        if (size == 0 || itemHeight == 0) return;
        float centerY = getPaddingTop() + itemHeight * (halfVisibleItemCount + 0.5f);
        float centerX = getWidth() / 2f;
        if (showCurtain) {
            canvas.drawRect(0, centerY - itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, curtainPaint);
        }
        if (showCurtainBorder) {
            canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, curtainPaint);
            canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, curtainPaint);
        }
        int first = Math.floorDiv(scrollOffset, itemHeight);
        int shift = scrollOffset - first * itemHeight;
        for (int i = -halfVisibleItemCount - 1; i <= halfVisibleItemCount + 1; i++) {
            int index = first + i;
            if (cyclic) index = Math.floorMod(index, size);
            else if (index < 0 || index >= size) continue;
            float y = centerY + i * itemHeight - shift;
            float distance = Math.min(1f, Math.abs(y - centerY) / itemHeight);
            paint.setTextSize(selectedItemTextSize + (textSize - selectedItemTextSize) * distance);
            if (textGradual) paint.setColor(gradient.interpolate(distance));
            else paint.setColor(distance < 0.5f ? selectedItemTextColor : textColor);
            float baseline = y - (paint.descent() + paint.ascent()) / 2f;
            canvas.save();
            canvas.clipRect(0, getPaddingTop(), getWidth(), getHeight() - getPaddingBottom());
            canvas.drawText(String.valueOf(dataList.get(index)), centerX, baseline, paint);
            canvas.restore();
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollOffset = scroller.getCurrY();
            if (scroller.isFinished()) settle();
            postInvalidateOnAnimation();
        }
    }

    /** Snaps to the nearest item and makes it the selected one. */
    private void settle() {
        int itemHeight = itemHeight();
        int size = dataList.size();
        if (itemHeight == 0 || size == 0) return;
        int item = Math.round(scrollOffset / (float) itemHeight);
        if (cyclic) {
            item = Math.floorMod(item, size);
        } else {
            item = Math.max(0, Math.min(size - 1, item));
        }
        int snapped = Math.round(scrollOffset / (float) itemHeight) * itemHeight;
        if (!cyclic) snapped = item * itemHeight;
        if (snapped != scrollOffset) {
            scroller.startScroll(0, scrollOffset, 0, snapped - scrollOffset, 150);
            return;
        }
        scrollOffset = cyclic ? item * itemHeight : scrollOffset;
        currentPosition = item;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || dataList.isEmpty()) return false;
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = downY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) dragging = true;
                if (dragging) {
                    scrollOffset += (int) (lastY - event.getY());
                    if (!cyclic) {
                        scrollOffset = Math.max(0, Math.min((dataList.size() - 1) * itemHeight(), scrollOffset));
                    }
                    invalidate();
                }
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000, maxFling);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (dragging && Math.abs(velocity) > minFling) {
                    int min = cyclic ? Integer.MIN_VALUE / 2 : 0;
                    int max = cyclic ? Integer.MAX_VALUE / 2 : (dataList.size() - 1) * itemHeight();
                    scroller.fling(0, scrollOffset, 0, -velocity, 0, 0, min, max);
                } else {
                    scroller.startScroll(0, scrollOffset, 0, 0, 0);
                }
                postInvalidateOnAnimation();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
