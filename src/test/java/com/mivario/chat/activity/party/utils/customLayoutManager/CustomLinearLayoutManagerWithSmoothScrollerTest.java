/*
 * Checks that the smooth-scrolling linear layout manager moves a vertical RecyclerView until a
 * far-off row is on screen. The list helper fills a 60-entry adapter, puts the list in a fixed 400
 * by 1000 pixel frame in a Robolectric activity and drains the main looper so the first layout
 * runs. The test then steps the paused main looper in 16 ms frames until row 45 is bound. Nothing
 * in the view moves unless the looper is driven by hand, so every layout and scroll step here
 * follows an idle call.
 */
package com.mivario.chat.activity.party.utils.customLayoutManager;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CustomLinearLayoutManagerWithSmoothScrollerTest {

    /**
     * Filled by list and read by the adapter's bind and count methods; JUnit makes a new test
     * instance per test, so it starts empty each time.
     */
    private final List<String> items = new ArrayList<>();

    /**
     * Builds and lays out a populated list for the given manager, so the manager's first layout
     * pass has already run when the caller gets the view back.
     */
    private RecyclerView list(RecyclerView.LayoutManager manager) {
        for (int i = 0; i < 60; i++) {
            items.add("item " + i);
        }
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView view = new TextView(parent.getContext());
                // Each row is a fixed 100 pixels tall, so the 1000 pixel frame shows about ten
                // rows and row 45 begins far below the visible area.
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(items.get(position));
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
        // A fixed size keeps the scroll distance independent of the emulated screen.
        activity.setContentView(recyclerView, new ViewGroup.LayoutParams(400, 1000));
        // Robolectric's paused looper holds the posted layout pass until it is idled, so without
        // this no rows would be attached yet.
        shadowOf(Looper.getMainLooper()).idle();
        return recyclerView;
    }

    /**
     * Forces a new layout and lets it run at once.
     */
    private static void layout(RecyclerView recyclerView) {
        recyclerView.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theChatListGlidesToTheAskedMessage() {
        RecyclerView chat = list(new CustomLinearLayoutManagerWithSmoothScroller(
                RuntimeEnvironment.getApplication(), RecyclerView.VERTICAL, false));

        // Starts an animated scroll that runs only while the looper advances.
        chat.smoothScrollToPosition(45);
        // Advances one 16 ms frame at a time and stops once row 45 is bound; the cap of 200
        // frames, or 3.2 seconds of fake time, keeps a scroll that never arrives from looping
        // forever.
        for (int i = 0; i < 200 && chat.findViewHolderForAdapterPosition(45) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS);
        }

        // Fails if the scroll did not reach row 45 within the frame cap.
        assertNotNull(chat.findViewHolderForAdapterPosition(45));
    }
}
