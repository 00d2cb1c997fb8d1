package com.mivario.chat.activity.party.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The tool grid of the room menus. saveViews remembers the tools in their layout order; hideView
 * takes a tool out and showView puts it back, and each time the tools still shown are laid out
 * again in that order, cell after cell, so that no hole is left where a tool was hidden.
 */
public class RearrangingGridLayout extends GridLayout {

    private final List<View> savedViews = new ArrayList<>();
    private final Set<View> hiddenViews = new HashSet<>();

    public RearrangingGridLayout(Context context) {
        super(context);
    }

    public RearrangingGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void saveViews() {
        savedViews.clear();
        hiddenViews.clear();
        for (int i = 0; i < getChildCount(); i++) {
            savedViews.add(getChildAt(i));
        }
    }

    public void hideView(View view) {
        if (hiddenViews.add(view)) {
            view.setVisibility(GONE);
            rearrange();
        }
    }

    public void showView(View view) {
        if (hiddenViews.remove(view)) {
            view.setVisibility(VISIBLE);
            rearrange();
        }
    }

    private void rearrange() {
        removeAllViews();
        for (View view : savedViews) {
            if (!hiddenViews.contains(view)) {
                LayoutParams params = (LayoutParams) view.getLayoutParams();
                params.rowSpec = spec(UNDEFINED);
                params.columnSpec = spec(UNDEFINED);
                addView(view, params);
            }
        }
    }
}
