package com.mivario.chat;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowLooper;

/**
 * A user's tap on a phone-sized (1080x1920) screen. The view's window is laid out at that size first; the
 * tap is taken only where a user could make it: the view is shown, has a size inside the window, holds a
 * word or an icon, and a touch on it reaches it rather than a view drawn over it. A test that taps runs on
 * that screen: {@code @Config(qualifiers = Tap.PHONE)}.
 */
public final class Tap {

    /** A phone's screen: 360x640 dp at 3 pixels a dp, 1080x1920 pixels. */
    public static final String PHONE = "w360dp-h640dp-xxhdpi";
    static final int WIDTH = 1080;
    static final int HEIGHT = 1920;

    private Tap() {
    }

    /** Taps the view, as a finger on a shown part of it does. */
    public static void tap(View view) {
        Rect shown = shown(view);
        View root = view.getRootView();
        String name = name(view);
        if (!holdsWordOrIcon(view)) {
            throw new AssertionError(name + " holds no word or icon");
        }
        View covering = null;
        for (float[] at : new float[][]{{.5f, .5f}, {.25f, .5f}, {.75f, .5f}, {.5f, .25f}, {.5f, .75f}}) {
            covering = touched((ViewGroup) root, shown.left + shown.width() * at[0], shown.top + shown.height() * at[1]);
            if (covering == view) {
                view.performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError(name + " is covered by " + (covering == null ? "nothing that takes a tap" : name(covering)));
    }

    /** The part of the view that a user sees on the phone's screen, once its window is laid out; it must have a size. */
    public static Rect shown(View view) {
        layout(view);
        String name = name(view);
        if (view.getResources().getDisplayMetrics().widthPixels != WIDTH || view.getResources().getDisplayMetrics().heightPixels != HEIGHT) {
            throw new AssertionError("the screen is not a phone's: run the test with @Config(qualifiers = Tap.PHONE)");
        }
        if (!view.isShown()) {
            throw new AssertionError(name + " is not shown");
        }
        Rect shown = new Rect();
        if (!view.getGlobalVisibleRect(shown) || !shown.intersect(0, 0, WIDTH, HEIGHT) || shown.isEmpty()) {
            throw new AssertionError(name + " has no size inside the 1080x1920 window: " + shown.toShortString());
        }
        return shown;
    }

    /** Taps the row of the list at that position, scrolled into sight. */
    public static void tap(RecyclerView list, int position) {
        list.scrollToPosition(position);
        layout(list);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        if (row == null) {
            throw new AssertionError(name(list) + " shows no row " + position);
        }
        tap(row.itemView);
    }

    /** Lays out the view's window on the phone-sized screen, as its window manager does; returns its root. */
    public static View layout(View view) {
        ShadowLooper.idleMainLooper();
        View root = view.getRootView();
        ViewGroup.LayoutParams params = root.getLayoutParams();
        root.measure(spec(WIDTH, params == null ? ViewGroup.LayoutParams.MATCH_PARENT : params.width),
                spec(HEIGHT, params == null ? ViewGroup.LayoutParams.MATCH_PARENT : params.height));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        ShadowLooper.idleMainLooper();
        return root;
    }

    private static int spec(int size, int wanted) {
        return wanted == ViewGroup.LayoutParams.WRAP_CONTENT ? View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.AT_MOST)
                : View.MeasureSpec.makeMeasureSpec(wanted > 0 ? Math.min(wanted, size) : size, View.MeasureSpec.EXACTLY);
    }

    /** The view that a touch at that point of the window goes to: the topmost one that takes touches. */
    private static View touched(ViewGroup group, float x, float y) {
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            float inX = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
            float inY = y + group.getScrollY() - child.getTop() - child.getTranslationY();
            if (child.getVisibility() != View.VISIBLE || inX < 0 || inY < 0 || inX >= child.getWidth() || inY >= child.getHeight()) {
                continue;
            }
            View inside = child instanceof ViewGroup ? touched((ViewGroup) child, inX, inY) : null;
            if (inside != null) {
                return inside;
            }
            if (child.isClickable() || child.isLongClickable()) {
                return child;
            }
        }
        return null;
    }

    /** A word (text or hint), a picture (an image view's source or background, a text's compound icon), a widget that draws its own face, or a plain view's shape, in the view or a shown child. */
    private static boolean holdsWordOrIcon(View view) {
        if (view.getVisibility() != View.VISIBLE || view.getWidth() == 0 || view.getHeight() == 0) {
            return false;
        }
        if (view instanceof CompoundButton && ((CompoundButton) view).getButtonDrawable() != null) {
            return true;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            for (android.graphics.drawable.Drawable icon : text.getCompoundDrawables()) {
                if (icon != null) {
                    return true;
                }
            }
            return text.getText().length() > 0 || text.getHint() != null && text.getHint().length() > 0;
        }
        if (view instanceof ImageView) {
            return ((ImageView) view).getDrawable() != null || view.getBackground() != null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (holdsWordOrIcon(group.getChildAt(i))) {
                    return true;
                }
            }
            return false;
        }
        return view.getClass() != View.class || view.getBackground() != null;
    }

    private static String name(View view) {
        try {
            return view.getClass().getSimpleName() + " " + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException noName) {
            return view.getClass().getSimpleName();
        }
    }
}
