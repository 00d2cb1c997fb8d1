package com.mivario.chat.activity.party.utils.custom_switch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

/**
 * An on/off switch drawn as a rounded track with a round thumb and the word ON or OFF on the free
 * side: green with the thumb on the right when on, grey with the thumb on the left when off. A tap
 * flips it and tells the listener; a disabled or non-clickable switch ignores taps.
 */
public class LabeledSwitch extends ToggleableView {

    private static final int COLOR_ON = Color.rgb(0x2E, 0x9E, 0x4F);
    private static final int COLOR_OFF = Color.rgb(0x9E, 0x9E, 0x9E);

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();

    public LabeledSwitch(Context context) {
        this(context, null);
    }

    public LabeledSwitch(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (56 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || !isClickable()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (!isEnabled() || !isClickable()) {
            return false;
        }
        toggle();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float radius = h / 2f;
        track.set(0, 0, w, h);
        paint.setColor(isOn ? COLOR_ON : COLOR_OFF);
        canvas.drawRoundRect(track, radius, radius, paint);
        paint.setColor(Color.WHITE);
        float thumbX = isOn ? w - radius : radius;
        canvas.drawCircle(thumbX, radius, radius * 0.8f, paint);
        paint.setTextSize(h * 0.4f);
        float labelX = isOn ? (w - 2 * radius) / 2f : radius * 2 + (w - 2 * radius) / 2f;
        canvas.drawText(isOn ? "ON" : "OFF", labelX, radius - (paint.descent() + paint.ascent()) / 2f, paint);
    }
}
