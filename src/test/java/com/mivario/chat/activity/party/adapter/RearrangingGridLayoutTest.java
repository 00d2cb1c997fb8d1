/*
 * Checks that the rearranging grid drops hidden tools from its children and puts each one back at
 * its saved place when shown again, whatever order the calls come in. The order is read back as
 * the texts of the grid's children.
 */
package com.mivario.chat.activity.party.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RearrangingGridLayoutTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final RearrangingGridLayout grid = new RearrangingGridLayout(context);

    /**
     * Adds a text view labelled name as the grid's next child and returns it.
     */
    private View tool(String name) {
        TextView view = new TextView(context);
        view.setText(name);
        grid.addView(view);
        return view;
    }

    private List<String> order() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            names.add(((TextView) grid.getChildAt(i)).getText().toString());
        }
        return names;
    }

    @Test
    public void hiddenToolsLeaveNoHoleAndComeBackInTheirPlace() {
        grid.setColumnCount(2);
        tool("mic");
        View camera = tool("camera");
        View music = tool("music");
        tool("share");
        // Saved after all four tools are added, so the order restored below is mic, camera, music,
        // share.
        grid.saveViews();

        grid.hideView(camera);
        grid.hideView(music);
        assertEquals(List.of("mic", "share"), order());
        assertEquals(View.GONE, camera.getVisibility());

        // Showing, hiding and showing music again must not duplicate it, and camera, shown last,
        // still lands before music.
        grid.showView(music);
        grid.hideView(music);
        grid.showView(music);
        grid.showView(camera);
        assertEquals(List.of("mic", "camera", "music", "share"), order());
        assertEquals(View.VISIBLE, camera.getVisibility());
    }
}
