/*
 * Holds values in the caller's own units (the trimmer uses seconds) and converts them to pixels
 * only for drawing and touches, leaving thumbRadius of padding at each end. setRange and setGap
 * both end in setSelection, which clamps the selection first into the range and then into the gap.
 * A touch moves only the thumb being dragged, clamped against the other thumb. The listener fires
 * only on moves, never on setter calls, so a caller that sets values must refresh its own display.
 */
package com.mivario.chat.videoProcessing.ui.seekbar.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A bar with two thumbs that choose a part [selectedMin, selectedMax] of [minValue, maxValue].
 * The chosen part is kept at least minGap and at most maxGap long; every move is reported to the
 * listener.
 */
class CrystalRangeSeekbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var minValue = 0f
        private set
    var maxValue = 100f
        private set
    var selectedMin = 0f
        private set
    var selectedMax = 100f
        private set
    private var minGap = 0f
    private var maxGap = Float.MAX_VALUE
    /**
     * 0 means no drag, 1 the start thumb, 2 the end thumb; the choice is made on ACTION_DOWN.
     */
    private var dragging = 0
    private var listener: ((Float, Float) -> Unit)? = null

    private val density = resources.displayMetrics.density
    private val thumbRadius = 10 * density
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY; strokeWidth = 4 * density }
    private val rangePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0xE9, 0x1E, 0x63); strokeWidth = 4 * density }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    fun setRange(min: Float, max: Float) {
        minValue = min
        maxValue = max
        setSelection(min, max)
    }

    /**
     * The least and most length of the chosen part.
     */
    fun setGap(min: Float, max: Float) {
        minGap = min
        maxGap = max
        setSelection(selectedMin, selectedMax)
    }

    fun setSelection(min: Float, max: Float) {
        // The start is clamped first and the end may not fall below it; the gap rules then adjust
        // only the end. With a range of 0 to 20 and a gap of 3 to 10, a selection of 19 to 20
        // keeps 20, because min(20, 22) caps the end at maxValue.
        selectedMin = min.coerceIn(minValue, maxValue)
        selectedMax = max.coerceIn(selectedMin, maxValue)
        if (selectedMax - selectedMin > maxGap) selectedMax = selectedMin + maxGap
        if (selectedMax - selectedMin < minGap) selectedMax = minOf(maxValue, selectedMin + minGap)
        invalidate()
    }

    fun setOnRangeSeekbarChangeListener(listener: (Float, Float) -> Unit) {
        this.listener = listener
    }

    /**
     * value kept within [lo, hi]; a range too short for the gap keeps lo.
     */
    private fun clamp(value: Float, lo: Float, hi: Float): Float = if (lo > hi) lo else value.coerceIn(lo, hi)

    private fun toX(value: Float): Float {
        val span = maxValue - minValue
        val fraction = if (span <= 0f) 0f else (value - minValue) / span
        // With width 300 px, radius 30 px and range 0 to 10, value 5 maps to 30 + 0.5 × 240 = 150.
        return thumbRadius + fraction * (width - 2 * thumbRadius)
    }

    private fun toValue(x: Float): Float {
        // Before layout, width is 0; coerceAtLeast keeps the division away from zero.
        val usable = (width - 2 * thumbRadius).coerceAtLeast(1f)
        return minValue + ((x - thumbRadius) / usable).coerceIn(0f, 1f) * (maxValue - minValue)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cy = height / 2f
        canvas.drawLine(thumbRadius, cy, width - thumbRadius, cy, barPaint)
        canvas.drawLine(toX(selectedMin), cy, toX(selectedMax), cy, rangePaint)
        canvas.drawCircle(toX(selectedMin), cy, thumbRadius, thumbPaint)
        canvas.drawCircle(toX(selectedMax), cy, thumbRadius, thumbPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val value = toValue(event.x)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // The thumb nearer the touch is dragged. On a tie, such as both thumbs at one
                // spot, the start thumb is chosen.
                dragging = if (Math.abs(event.x - toX(selectedMin)) <= Math.abs(event.x - toX(selectedMax))) 1 else 2
                // This stops a scrolling parent from taking the drag over as a scroll.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                if (dragging == 1) {
                    // The start stays between end minus maxGap and end minus minGap. With end 12
                    // and a gap of 3 to 10, the start stays within 2 to 9.
                    selectedMin = clamp(value, maxOf(minValue, selectedMax - maxGap), selectedMax - minGap)
                } else if (dragging == 2) {
                    selectedMax = clamp(value, selectedMin + minGap, minOf(maxValue, selectedMin + maxGap))
                }
                invalidate()
                // The listener is called on every move, even when the value did not change.
                listener?.invoke(selectedMin, selectedMax)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = 0
        }
        // Returning true claims the gesture, so MOVE and UP events keep arriving here.
        return true
    }
}
