/*
 * An ImageSpan that draws its drawable centred on the vertical middle of the text line instead of
 * on the baseline. getSize stretches the line's font metrics around that middle so the line is
 * tall enough, and draw moves the canvas so the image centre meets the font centre. Both use the
 * drawable's current bounds.
 */
package com.mivario.chat.luckynumber.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public class CenterImageSpan extends ImageSpan {

    /**
     * Caches the drawable from the first draw so later draws reuse it. If the reference is null or
     * cleared, draw fetches the drawable again and caches it.
     */
    public WeakReference<Drawable> drawableRef;



    public CenterImageSpan(Drawable b, int verticalAlignment) {
        super(b, verticalAlignment);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text,
                     int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        Drawable b = (drawableRef != null) ? drawableRef.get() : null;
        if (b == null) {
            b = getDrawable();
            drawableRef = new WeakReference<Drawable>(b);
        }

        canvas.save();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        int h = fm.descent - fm.ascent;
        // Center the drawable vertically on the middle of the text line
        int ch = fm.descent - h / 2 - ((b.getBounds().bottom - b.getBounds().top) / 2);
        canvas.translate(x, y + ch);
        b.draw(canvas);
        canvas.restore();
    }



    @Override
    public int getSize(Paint paint, CharSequence text,
                       int start, int end,
                       Paint.FontMetricsInt fmi) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();

        // fmi is null when only the width is wanted, so the metrics are changed only when it is
        // given.
        if (fmi != null) {
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            int h = fm.descent - fm.ascent;
            int fontCenter = fm.ascent + h / 2;

            // With the same numbers, fontCenter is -15, so ascent and top become -30 and bottom
            // and descent become 0, matching what draw paints.
            fmi.ascent = fontCenter - (rect.bottom - rect.top) / 2;

            fmi.top = fmi.ascent;
            fmi.bottom = fontCenter + (rect.bottom - rect.top) / 2;

            fmi.descent = fmi.bottom;
        }
        // The right edge of the bounds is returned as the span's advance width.
        return rect.right;
    }

}
