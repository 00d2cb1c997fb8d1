/*
 * A LinearLayout that intercepts every touch event, so touches go to this view's own onTouchEvent
 * rather than to its children.
 */
package com.mivario.chat.luckynumber.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class LuckyParentView extends LinearLayout {

    public LuckyParentView(Context context) {
        super(context);
    }

    public LuckyParentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LuckyParentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning true unconditionally, ACTION_DOWN included, means no child receives the
        // gesture.
        return true;
    }
}
