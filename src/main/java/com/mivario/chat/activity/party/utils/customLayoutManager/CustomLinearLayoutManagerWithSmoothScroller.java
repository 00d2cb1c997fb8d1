package com.mivario.chat.activity.party.utils.customLayoutManager;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The chat lists' layout manager: smoothScrollToPosition glides to the item at an even, slow
 * speed (MILLIS_PER_INCH) and stops with the item fully in view, aligned to the end it comes from.
 */
public class CustomLinearLayoutManagerWithSmoothScroller extends LinearLayoutManager {

    static final float MILLIS_PER_INCH = 100f;

    public CustomLinearLayoutManagerWithSmoothScroller(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return MILLIS_PER_INCH / displayMetrics.densityDpi;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
