/*
 * Tests the two party-music screens against the app's local audio database. The first test
 * registers a content provider under the media store's authority, so the Add Music scan finds
 * exactly one song; it then selects all, taps the button and checks that the song's file name
 * reached the database and that My Music was started. The second test puts two songs straight into
 * the database, switches My Music into edit mode, ticks and unticks rows, and checks that only the
 * ticked song is removed and that the title count follows.
 */
package com.mivario.chat.activity;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;
import com.mivario.chat.database.DatabaseHandler;
import com.mivario.chat.response.MusicCount.AudioModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;

/** The party music screens: Add Music scans the phone's songs and adds the chosen; My Music removes the selected. */
@RunWith(RobolectricTestRunner.class)
public class MusicScreensTest {

    /** The phone's media store, holding one song. */
    public static class Songs extends ContentProvider {
        /**
         * Returning true tells the platform the provider loaded, so setupContentProvider can use
         * it.
         */
        @Override public boolean onCreate() { return true; }
        /**
         * The uri, selection and order are ignored: every query returns the same single row.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The columns are the caller's own projection, so the three values fill its columns in
            // the order the screen asks for them.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"/sdcard/Music/song.mp3", "Album", "Artist"});
            return cursor;
        }
        /**
         * The remaining operations do nothing, since the screens only read the media store.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * Measures and lays out the whole window at a fixed 1080 by 1920 and then runs the main
     * looper's pending tasks, so that lists have attached rows for getChildAt.
     */
    private static void lay(android.app.Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void addMusicScansThePhonesSongsAndAddsTheChosen() {
        // This must come before the activity is built, because the scan runs during setup: the
        // button already reads Done on the next line.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, Robolectric.setupContentProvider(Songs.class));
        AddMusicActivity activity = Robolectric.buildActivity(AddMusicActivity.class).setup().get();
        TextView scan = activity.findViewById(R.id.tv_scan);
        assertEquals("Done", scan.getText().toString());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rv_dirList)).getAdapter().getItemCount());

        // Selecting all and then tapping the button adds every scanned song.
        activity.findViewById(R.id.img_selectAll).performClick();
        scan.performClick();

        // The stored name is the last segment of the row's path, so "/sdcard/Music/song.mp3"
        // becomes "song.mp3".
        assertEquals("song.mp3", new DatabaseHandler(activity).getAllAudio().get(0).getaName());
        assertEquals(MyMusicActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myMusicRemovesTheSelectedSongs() {
        // The application context is used, so these rows sit in the same database that the screen
        // reads.
        DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        db.addAudio(new AudioModel("/sdcard/Music/a.mp3", "a.mp3", "Album", "Artist", false));
        db.addAudio(new AudioModel("/sdcard/Music/b.mp3", "b.mp3", "Album", "Artist", false));
        MyMusicActivity activity = Robolectric.buildActivity(MyMusicActivity.class).setup().get();
        TextView edit = activity.findViewById(R.id.tv_edit);
        // Rows must be laid out before the edit tap. The second lay call, after the tap, picks up
        // the rows as edit mode redraws them.
        lay(activity);

        edit.performClick();
        assertEquals("Remove", edit.getText().toString());
        lay(activity);
        RecyclerView list = activity.findViewById(R.id.rv_myMusic);
        // b is ticked, then thought better of and unticked
        list.getChildAt(1).findViewById(R.id.img_check).performClick();
        // The second click on the same row unticks it, leaving only the first row ticked.
        list.getChildAt(1).findViewById(R.id.img_check).performClick();
        list.getChildAt(0).findViewById(R.id.img_check).performClick();
        // A tap on the button while it reads Remove deletes the ticked rows and turns the button
        // back to Edit.
        edit.performClick();

        assertEquals("Edit", edit.getText().toString());
        assertEquals(1, db.getAllAudio().size());
        assertEquals("b.mp3", db.getAllAudio().get(0).getaName());
        // Two songs less the one removed leaves a count of 1 in the title.
        assertEquals("My Music (1)", ((TextView) activity.findViewById(R.id.tv_mymusic)).getText().toString());
    }
}
