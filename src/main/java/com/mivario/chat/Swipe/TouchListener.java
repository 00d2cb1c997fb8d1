package com.mivario.chat.Swipe;

/**
 * The gestures that OnSwipeTouchListener reports.
 */
public interface TouchListener {
    void onSwipeLeft();

    void onSwipeRight();

    void onSingleTap();

    void onDoubleTap();

    void onLongPress();
}
