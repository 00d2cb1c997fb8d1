// Stand-in for ChipsLayoutManager (com.beloo.widget:ChipsLayoutManager is not served): chips laid out in wrapping
// rows, handed on to the served flexbox layout manager. Rows start at the start edge (the row strategy and
// last-row option the app passes are the defaults).
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.AlignSelf;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

public class ChipsLayoutManager extends FlexboxLayoutManager {
    public static final int HORIZONTAL = 1;

    private IChildGravityResolver gravityResolver;
    private boolean scrollingEnabled = true;

    private ChipsLayoutManager(Context context) {
        super(context, FlexDirection.ROW, FlexWrap.WRAP);
    }

    public static Builder newBuilder(Context context) {
        return new ChipsLayoutManager(context).new Builder();
    }

    private static int align(int gravity) {
        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.BOTTOM:
                return AlignItems.FLEX_END;
            case Gravity.CENTER_VERTICAL:
                return AlignItems.CENTER;
            default:
                return AlignItems.FLEX_START;
        }
    }

    @Override
    public View getFlexItemAt(int index) {
        View item = super.getFlexItemAt(index);
        if (gravityResolver != null && item != null && item.getLayoutParams() instanceof LayoutParams) {
            int gravity = gravityResolver.getItemGravity(index);
            ((LayoutParams) item.getLayoutParams()).setAlignSelf(
                    (gravity & Gravity.VERTICAL_GRAVITY_MASK) == 0 ? AlignSelf.AUTO : align(gravity));
        }
        return item;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollingEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollingEnabled && super.canScrollHorizontally();
    }

    public class Builder {
        public Builder setChildGravity(int gravity) {
            setAlignItems(align(gravity));
            return this;
        }

        public Builder setScrollingEnabled(boolean enabled) {
            scrollingEnabled = enabled;
            return this;
        }

        public Builder setGravityResolver(IChildGravityResolver resolver) {
            gravityResolver = resolver;
            return this;
        }

        public Builder setOrientation(int orientation) {
            setFlexDirection(orientation == HORIZONTAL ? FlexDirection.ROW : FlexDirection.COLUMN);
            return this;
        }

        /**
         * The strategy is ignored in this stub, unlike ChipsLayoutManager, where a non-default
         * strategy spreads or centres the chips within each row.
         */
        public Builder setRowStrategy(int strategy) {
            return this;
        }

        /**
         * This is ignored too, unlike ChipsLayoutManager, where it decides whether the row
         * strategy also applies to the last row.
         */
        public Builder withLastRow(boolean withLastRow) {
            return this;
        }

        public ChipsLayoutManager build() {
            return ChipsLayoutManager.this;
        }
    }
}
