/*
 * Checks the video gift view where no video decoder is available: starting a gift runs the start
 * action, reports a stopped state to the monitor, runs the end action and hides the view. The
 * calls list records these callbacks in order, and the release steps afterwards are checked to add
 * no more.
 */
package com.mivario.chat.alphavideoplayer;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.mivario.chat.alpha_player.IMonitor;
import com.mivario.chat.alpha_player.IPlayerAction;
import com.mivario.chat.alpha_player.model.ScaleType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoGiftViewTest {

    /**
     * Shared by both callbacks so that their order across the two can be asserted.
     */
    private final List<String> calls = new ArrayList<>();

    private final IPlayerAction action = new IPlayerAction() {
        @Override
        public void onVideoSizeChanged(int videoWidth, int videoHeight, ScaleType scaleType) {
            // Also recorded, so that a size change showing up in the order check below would be
            // caught.
            calls.add("size");
        }

        @Override
        public void startAction() {
            calls.add("start");
        }

        @Override
        public void endAction() {
            calls.add("end");
        }
    };

    /**
     * Records only the state value, which the test expects to be false.
     */
    private final IMonitor monitor = (state, playType, what, extra, errorInfo) -> calls.add("monitor " + state);

    @Test
    public void withoutAVideoDecoderTheGiftStartsAndEndsAtOnce() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VideoGiftView view = new VideoGiftView(activity);
        // Made visible first so the GONE check proves the view hid itself.
        view.setVisibility(View.VISIBLE);

        // The activity is passed as both of the first two arguments.
        view.initPlayerController(activity, activity, action, monitor);
        view.attachView();
        view.startVideoURl("file:///gifts/rose.mp4");

        // Exactly start, then the monitor report, then end, with no size callback.
        assertEquals(List.of("start", "monitor false", "end"), calls);
        assertEquals(View.GONE, view.getVisibility());

        view.detachView();
        view.releasePlayerController();
        // Detaching and releasing call none of the callbacks, so the count stays at three.
        assertEquals(3, calls.size());
    }
}
