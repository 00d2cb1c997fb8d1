/*
 * Runs the video picker against a content provider registered under the media store's authority,
 * which returns two video rows. A `ComponentActivity` registers a result launcher, and
 * `FishBunVideo` is started through it. Robolectric records the `PickerActivity` intent, which the
 * test then builds itself with media permissions granted. Tapping the first grid cell with a limit
 * of one finishes the picker with the chosen URI. That result is delivered back to the launcher,
 * whose callback must receive the same list.
 */
package com.mivario.chat.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.mivario.chat.R;
import com.mivario.chat.gallery.image.impl.GlideAdapter;
import com.mivario.chat.gallery.ui.picker.PickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class GalleryPickerTest {

    /**
     * The device's media store, holding two videos (ids 7 and 9) of 5 s and 83 s.
     */
    public static class MediaProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Ignores the URI, selection and sort order and always returns rows 9 then 7. Each row
            // holds two values, so the requested projection must have exactly two columns or
            // `addRow` throws.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{9L, 83000L});
            cursor.addRow(new Object[]{7L, 5000L});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // The picker only queries, so the remaining operations return empty values.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void videoPickerListsTheDeviceVideosAndAnswersThePickedOne() {
        // `create` with `MediaStore.AUTHORITY` makes this provider answer every media store query
        // in the test.
        Robolectric.buildContentProvider(MediaProvider.class).create(MediaStore.AUTHORITY);
        // The activity is only created here, because androidx requires `registerForActivityResult`
        // before the activity reaches STARTED.
        ActivityController<ComponentActivity> host = Robolectric.buildActivity(ComponentActivity.class).create();
        ArrayList<Uri> answer = new ArrayList<>();
        ActivityResultLauncher<Intent> launcher = host.get().registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> answer.addAll(result.getData().<Uri>getParcelableArrayListExtra("intent_path")));
        host.start().resume();

        FishBunVideo.with(host.get()).setImageAdapter(new GlideAdapter()).setSelectedImages(new ArrayList<>())
                .setMaxCount(1).startAlbumWithActivityResultCallback(launcher);
        // Robolectric records the launch instead of starting the picker, so the intent can be
        // inspected and reused.
        ShadowActivity.IntentForResult started = Shadows.shadowOf(host.get()).getNextStartedActivityForResult();
        assertEquals(PickerActivity.class.getName(), started.intent.getComponent().getClassName());

        // Permissions are granted before the picker is built, so it can read the media store when
        // it starts.
        Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO);
        PickerActivity picker = Robolectric.buildActivity(PickerActivity.class, started.intent).setup().get();
        RecyclerView grid = picker.findViewById(R.id.recycler_picker_list);
        // Measuring and laying out the grid makes it bind view holders; without this,
        // `findViewHolderForAdapterPosition` returns null.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        assertEquals(2, grid.getAdapter().getItemCount());

        // newest first: the first cell is video 9; with a limit of one the pick answers at once
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(picker.isFinishing());
        ShadowActivity shadow = Shadows.shadowOf(picker);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        ArrayList<Uri> picked = shadow.getResultIntent().getParcelableArrayListExtra("intent_path");
        // Video 9 is expected as a media store content URI built from its id.
        assertEquals(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 9), picked.get(0));

        // Delivering the recorded result to the host fires the launcher callback, which fills
        // `answer` with the same list.
        Shadows.shadowOf(host.get()).receiveResult(started.intent, Activity.RESULT_OK, shadow.getResultIntent());
        assertEquals(picked, answer);
    }
}
