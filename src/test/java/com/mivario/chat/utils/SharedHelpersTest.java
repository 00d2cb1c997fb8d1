/*
 * Exercises small shared UI helpers under Robolectric: single-click throttling, pagination, item
 * clicks, date formatting, blur and the clear-screen swipe. listOf builds a RecyclerView of
 * fixed-height rows laid out at 400×500 so its children exist at once. scrollTo reapplies that
 * layout after a scroll. swipe feeds a full touch gesture and then advances the clock and idles
 * the looper so any resulting animation finishes before values are read.
 */
package com.mivario.chat.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.helper.ItemClickSupport;
import com.mivario.chat.utils.blur.BlurTransformation;
import com.mivario.chat.utils.clearscreen.ClearScreenLayout;
import com.mivario.chat.utils.doubleclickprevent.OnSingleClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SharedHelpersTest {

    @Test
    public void singleClickListenerDropsASecondClickWithinItsInterval() {
        View button = new View(Robolectric.buildActivity(Activity.class).setup().get());
        // A one-element array lets the anonymous listener change the count, since Java locals used
        // there must be effectively final.
        int[] clicks = {0};
        button.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                clicks[0]++;
            }
        });
        // The first click counts, while the second at the same instant and the third at
        // MIN_CLICK_INTERVAL − 1 ms are dropped.
        button.performClick();
        button.performClick();
        ShadowSystemClock.advanceBy(Duration.ofMillis(OnSingleClickListener.MIN_CLICK_INTERVAL - 1));
        button.performClick();
        assertEquals(1, clicks[0]);
        // Two more milliseconds put this click MIN_CLICK_INTERVAL + 1 ms after the first accepted
        // one, so it counts. Had the dropped third click restarted the interval, this click would
        // be only 2 ms after it and would be dropped too.
        ShadowSystemClock.advanceBy(Duration.ofMillis(2));
        button.performClick();
        assertEquals(2, clicks[0]);
    }

    /**
     * Rows are 100 px high in a 500 px list, so five rows are laid out. For 20 items only rows 0
     * to 4 exist as children.
     */
    private static RecyclerView listOf(Activity activity, int items) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return items;
            }
        });
        activity.setContentView(list, new FrameLayout.LayoutParams(400, 500));
        // Measuring and laying out by hand creates the child rows at once, without waiting for a
        // frame.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 500);
        return list;
    }

    private static void scrollTo(RecyclerView list, int position) {
        // scrollToPosition only records the target, and the re-measure and layout below apply it.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 500);
    }

    @Test
    public void paginationAsksForTheNextPageNearTheEndUnlessLoadingOrLast() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = listOf(activity, 20);
        // The listener reads these flags through isLoading and isLastPage, so the test can flip
        // them between scroll events.
        boolean[] state = {false, false}; // loading, last page
        List<String> pages = new ArrayList<>();
        PaginationScrollListener listener = new PaginationScrollListener((LinearLayoutManager) list.getLayoutManager()) {
            @Override
            protected void loadMoreItems() {
                pages.add("next");
            }

            @Override
            public int getTotalPageCount() {
                return 3;
            }

            @Override
            public boolean isLastPage() {
                return state[1];
            }

            @Override
            public boolean isLoading() {
                return state[0];
            }
        };

        // At the top only rows 0 to 4 of 20 are laid out, and no page is requested.
        listener.onScrolled(list, 0, 10);
        assertEquals("top of a 20-row list: no page yet", 0, pages.size());

        // With row 19, the last one, laid out, one scroll event asks for exactly one page.
        scrollTo(list, 19);
        listener.onScrolled(list, 0, 10);
        assertEquals(1, pages.size());

        // Loading alone, and then last page alone, each hold back the request, so the count stays
        // at 1.
        state[0] = true;
        listener.onScrolled(list, 0, 10);
        state[0] = false;
        state[1] = true;
        listener.onScrolled(list, 0, 10);
        assertEquals("loading or last page: no request", 1, pages.size());
    }

    @Test
    public void itemClickSupportReportsTheTappedPosition() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = listOf(activity, 5);
        int[] tapped = {-1};
        ItemClickSupport.addTo(list).setOnItemClickListener((recyclerView, position, v) -> tapped[0] = position);
        // Without any scroll, child index 2 is adapter position 2, so the listener must report 2.
        list.getChildAt(2).performClick();
        assertEquals(2, tapped[0]);
    }

    @Test
    public void dateFormatterTurnsAPickedDayIntoTheProfileForm() {
        // The form yyyy-MM-dd becomes dd-MM-yyyy.
        assertEquals("05-03-2000", DateFormatter.getInstance().format("2000-03-05"));
        // Text that does not parse comes back unchanged.
        assertEquals("not a date", DateFormatter.getInstance().format("not a date"));
        // 30 February also comes back unchanged, so an impossible day is refused rather than
        // rolled over into March.
        assertEquals("2000-02-30", DateFormatter.getInstance().format("2000-02-30"));
        // Null gives an empty string, not null.
        assertEquals("", DateFormatter.getInstance().format(null));
    }

    @Test
    public void blurTransformationBlursForPicasso() {
        // The 20×20 bitmap is black where x < 10 and white elsewhere, so the edge lies between
        // columns 9 and 10.
        Bitmap source = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 20; x++)
            for (int y = 0; y < 20; y++) source.setPixel(x, y, x < 10 ? Color.BLACK : Color.WHITE);

        Bitmap blurred = new BlurTransformation(4, 1).transform(source);

        // transform recycles its input and returns a new bitmap.
        assertTrue(source.isRecycled());
        // Pixel (9, 10) is black in the source and sits on the edge, so blurring mixes in white
        // and its red value must fall strictly between 0 and 255.
        int edge = Color.red(blurred.getPixel(9, 10));
        assertTrue("the black side next to the edge turns grey: " + edge, edge > 0 && edge < 255);
        // Picasso caches by transformation key, so different settings must give different keys.
        assertNotEquals(new BlurTransformation(4, 1).key(), new BlurTransformation(25, 3).key());
    }

    private static void swipe(ClearScreenLayout layout, float fromX, float toX) {
        // All four events share down time t and fall at 0, 50, 100 and 150 ms. They stay at y =
        // 300 and the first move passes through the midpoint.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, toX, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, toX, 300, 0));
        ShadowSystemClock.advanceBy(Duration.ofMillis(500));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void clearScreenSwipeMovesTheChatAwayAndBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ClearScreenLayout layout = new ClearScreenLayout(activity);
        View chat = new View(activity);
        layout.addView(chat);
        // At a width of 400 a fully cleared view is moved by exactly 400 px.
        layout.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 400, 600);
        layout.addClearViews(chat);
        layout.setSlideDirection(ClearScreenLayout.SlideDirection.RIGHT);

        // A 50 px swipe springs back to 0. A 330 px swipe from 20 to 350 clears the view to 400,
        // and the reverse swipe brings it back to 0.
        swipe(layout, 50, 100);
        assertEquals("a short swipe springs back", 0f, chat.getTranslationX(), 0.01f);

        swipe(layout, 20, 350);
        assertEquals(400f, chat.getTranslationX(), 0.01f);

        swipe(layout, 350, 20);
        assertEquals(0f, chat.getTranslationX(), 0.01f);

        // resetClearState brings the view back to 0 without any gesture.
        layout.setClearState(ClearScreenLayout.STATE_CLEARED);
        layout.resetClearState();
        assertEquals(0f, chat.getTranslationX(), 0.01f);
    }
}
