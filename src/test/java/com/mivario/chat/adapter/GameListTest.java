/*
 * Checks the games screen end to end: a game turned on in the session settings shows as a row, and
 * tapping it starts the game activity with that game's name.
 */
package com.mivario.chat.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;
import com.mivario.chat.activity.AllGamesActivity;
import com.mivario.chat.activity.ScreenBackend;
import com.mivario.chat.activity.GameActivity;
import com.mivario.chat.utils.SessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The games list: each game the settings turn on shows as a row, and a tap opens that game. */
@RunWith(RobolectricTestRunner.class)
public class GameListTest {

    /**
     * Started before each test and stopped after it.
     */
    private ScreenBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = com.mivario.chat.LivePhones.start();
        // Logs a test user in against the running backend before any screen is built.
        ScreenBackend.logIn("9000000004", "ravi123");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aTappedGameOpensWithItsName() {
        // the app settings that MainActivity stores from the backend's answer
        new SessionManager(RuntimeEnvironment.getApplication()).setThimbles("1");
        AllGamesActivity activity = Robolectric.buildActivity(AllGamesActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // The activity is laid out by hand at a fixed phone size so that the RecyclerView creates
        // its rows.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // Runs work posted during the layout, such as row binding.
        ShadowLooper.idleMainLooper();

        // The first laid-out row is the only game turned on above.
        View row = ((RecyclerView) activity.findViewById(R.id.game_recyclerview)).getChildAt(0);
        assertEquals("THIMBLES", ((TextView) row.findViewById(R.id.game_name)).getText().toString());
        row.performClick();

        // Robolectric records started activities instead of launching them, and this takes the
        // most recent one.
        Intent game = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
        // The game name travels as the "gameName" extra.
        assertEquals("THIMBLES", game.getStringExtra("gameName"));
    }
}
