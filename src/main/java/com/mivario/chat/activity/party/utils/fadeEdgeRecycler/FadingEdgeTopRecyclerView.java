/*
 * A RecyclerView that fades only its top edge, over a length of 50dp converted with AutoSizeUtils,
 * and claims vertical drags from its parent. On ACTION_DOWN it records where the touch started. On
 * each ACTION_MOVE that has gone further vertically than horizontally, it tells the parent not to
 * intercept. On ACTION_UP or ACTION_CANCEL it gives interception back to the parent. Every event,
 * whatever its action, is then passed to RecyclerView's own dispatch.
 */
package com.mivario.chat.activity.party.utils.fadeEdgeRecycler;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Fade at start View RecyclerView
 */

public final class FadingEdgeTopRecyclerView extends RecyclerView {
    /**
     * The view-local position of the last ACTION_DOWN, which each move is measured against.
     */
    public float mDownX,mDownY;
    public FadingEdgeTopRecyclerView(Context context) {
        this(context,null);
    }

    public FadingEdgeTopRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.recyclerViewStyle);

        setVerticalFadingEdgeEnabled(true);
        setFadingEdgeLength(AutoSizeUtils.dp2px( context, 50));
    }

    @Override
    public float getBottomFadingEdgeStrength() {
        // Returning 0 hides the bottom fade, so only the top edge fades.
        return 0;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        float x = e != null ? e.getX() : 0f;
        float y = e != null ? e.getY() : 0f;

        // getAction() is compared whole, not masked, so extra-finger pointer events match none of
        // the branches below.
        Integer action = e != null ? e.getAction() : null;

        if (action != null && action == MotionEvent.ACTION_DOWN) {
            mDownX = x;
            mDownY = y;
        } else if (action != null && action == MotionEvent.ACTION_MOVE) {
            // Example: down at (100,100) and move to (110,140) gives dy 40 > dx 10, so the parent
            // is blocked; a tie or a wider horizontal move leaves the parent free to take the
            // gesture.
            if (Math.abs(y - mDownY) > Math.abs(x - mDownX)) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        } else if (action != null && action == MotionEvent.ACTION_UP){
            Log.d("","dispatchTouchEvent MotionEvent.ACTION_UP ");
            getParent().requestDisallowInterceptTouchEvent(false);
        } else if (action != null && action == MotionEvent.ACTION_CANCEL){
            Log.d("","dispatchTouchEvent MotionEvent.ACTION_CANCEL ");
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return super.dispatchTouchEvent(e);
    }

    public final float getMDownX() {
        return mDownX;
    }

    public final float getMDownY() {
        return mDownY;
    }

    public final void setMDownX(float mDownX) {
        this.mDownX = mDownX;
    }

    public final void setMDownY(float mDownY) {
        this.mDownY = mDownY;
    }
}
