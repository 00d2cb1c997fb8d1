package com.mivario.chat.activity.pk.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The right host's card on the PK intro; the same card as the left one, entering from the right.
 */
public class LivePkRightPersonView extends LivePkLeftPersonView {

    public LivePkRightPersonView(Context context) {
        super(context);
    }

    public LivePkRightPersonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int side() {
        return 1;
    }
}
