/*
 * A one-thumb bar that maps a touch's x position to a value from 0 to maxValue and reports it to
 * the listener. setValue moves the thumb without reporting, and thumbRadius of padding at each end
 * keeps the thumb inside the view.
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
 * A bar with one thumb for a value in [0, maxValue] (the play position of the trimmer); a drag is
 * reported to the listener.
 */
class CrystalSeekbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Setting maxValue on its own neither re-clamps value nor redraws.
     */
    var maxValue = 100f
    var value = 0f
        private set
    private var listener: ((Float) -> Unit)? = null

    private val density = resources.displayMetrics.density
    private val thumbRadius = 6 * density
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY; strokeWidth = 2 * density }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    fun setValue(value: Float) {
        this.value = value.coerceIn(0f, maxValue)
        invalidate()
    }

    fun setOnSeekbarChangeListener(listener: (Float) -> Unit) {
        this.listener = listener
    }

    private fun toX(v: Float): Float =
        thumbRadius + (if (maxValue <= 0f) 0f else v / maxValue) * (width - 2 * thumbRadius)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cy = height / 2f
        canvas.drawLine(thumbRadius, cy, width - thumbRadius, cy, barPaint)
        canvas.drawCircle(toX(value), cy, thumbRadius, thumbPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
            val usable = (width - 2 * thumbRadius).coerceAtLeast(1f)
            // With width 200 px, radius 18 px and maxValue 10, x = 100 gives (82 / 164) × 10 = 5.
            setValue(((event.x - thumbRadius) / usable).coerceIn(0f, 1f) * maxValue)
            // The listener is called after setValue, so it receives the clamped value. DOWN
            // reports too, so a single tap seeks.
            listener?.invoke(value)
        }
        return true
    }
}
