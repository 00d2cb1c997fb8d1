/*
 * Checks that when a PK match starts each host panel turns visible with its name set and begins
 * offset on its own side, the left panel left of its place and the right panel right of it.
 */
package com.mivario.chat.activity.pk.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LivePkPersonViewTest {

    @Test
    public void pkStartBringsEachHostInFromItsOwnSide() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LivePkLeftPersonView left = new LivePkLeftPersonView(activity);
        LivePkRightPersonView right = new LivePkRightPersonView(activity);
        // Hidden first, so the visible check below proves onPkStart shows the panel.
        left.setVisibility(View.GONE);
        left.setPersonInfo("Ann", "");
        // The right panel takes a null second argument here, while the left one is given an empty
        // string.
        right.setUserInfo("Bob", null);

        left.onPkStart();
        right.onPkStart();

        assertEquals(View.VISIBLE, left.getVisibility());
        // The name is read from the panel's second child.
        assertEquals("Ann", ((TextView) left.getChildAt(1)).getText().toString());
        assertEquals("Bob", ((TextView) right.getChildAt(1)).getText().toString());
        // A negative offset for the left panel and a positive one for the right mean each starts
        // outside its resting place on its own side.
        assertTrue(left.getTranslationX() < 0);
        assertTrue(right.getTranslationX() > 0);
    }
}
