/*
 * Adds horizontal spacing between RecyclerView items by giving every item after the first a left
 * offset. On each offset query, getItemOffsets reads the display width in pixels through
 * getScreenResolution and picks either the base space or one and a half times it.
 */
package com.mivario.chat.activity.party.utils.customLayoutManager;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

public class ItemDecorator extends RecyclerView.ItemDecoration {

    private final int mSpace;
    private static final int vertOverlap = -90;

    public ItemDecorator(int space) {
        this.mSpace = space;


    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // every item except the first gets a left gap, wider on screens above 720px
        if (parent.getChildAdapterPosition(view) != 0) {
            if (getScreenResolution(parent.getContext()) > 720) {
                // The cast truncates: with mSpace 15 on a 1080px-wide display the gap is 22, while
                // a display exactly 720px wide takes the else branch and gets 15.
                outRect.left = (int) (mSpace * 1.5);
            } else
                outRect.left = mSpace;
        }
    }

    /**
     * Returns only the default display's width in pixels, read through the system window service.
     */
    private static int getScreenResolution(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displaymetrics = new DisplayMetrics();
        display.getMetrics(displaymetrics);
        int width = displaymetrics.widthPixels;
        int height = displaymetrics.heightPixels;
        return width;
    }
}
