/*
 * Tests the image picker's result handling without any backend. pick starts the picker in gallery
 * mode, checks it asked the gallery for an image and hands it back a chosen Uri. The tests then
 * read the result the picker set: a cache copy of the file, a "Not found" path, or a cancel passed
 * through from the camera.
 */
package com.mivario.chat.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ImagePickerActivityTest {

    private ShadowActivity pick(Uri picked) {
        // Option 1 opens the gallery, as the asserts below check, while option 0 opens the camera.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePickerActivity.class)
                .putExtra("image_picker_option", 1).putExtra("lock_aspect_ratio", true)
                .putExtra("aspect_ratio_x", 1).putExtra("aspect_ratio_Y", 1);
        ImagePickerActivity activity = Robolectric.buildActivity(ImagePickerActivity.class, intent).setup().get();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        ShadowActivity.IntentForResult gallery = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, gallery.intent.getData());
        // Delivers the gallery's answer straight to the picker, as if the user had chosen this
        // Uri.
        shadow.receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picked));
        return shadow;
    }

    @Test
    public void galleryPickIsAnsweredAsACopyInTheCacheAndClearCacheRemovesIt() throws Exception {
        File original = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(original)) {
            out.write(new byte[]{7, 8, 9});
        }
        ShadowActivity shadow = pick(Uri.fromFile(original));
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The picker answers with the copy's file Uri in the path extra.
        Uri path = shadow.getResultIntent().getParcelableExtra("path");
        File copy = new File(path.getPath());
        // A different path holding the same three bytes shows the picker copied the file instead
        // of returning the source.
        assertNotEquals(original.getPath(), copy.getPath());
        assertArrayEquals(new byte[]{7, 8, 9}, Files.readAllBytes(copy.toPath()));

        ImagePickerActivity.clearCache(RuntimeEnvironment.getApplication());
        // clearCache deletes the copy but leaves the source file in place.
        assertFalse(copy.exists());
        assertEquals(true, original.exists());
    }

    @Test
    public void anUnreadablePickIsAnsweredAsNotFound() {
        // A content Uri that the picker cannot open yields the path "Not found".
        ShadowActivity shadow = pick(Uri.parse("content://media/external/images/media/404"));
        Uri path = shadow.getResultIntent().getParcelableExtra("path");
        assertEquals("Not found", path.getPath());
    }

    @Test
    public void cancelledPickAnswersCancelled() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePickerActivity.class).putExtra("image_picker_option", 0);
        ImagePickerActivity activity = Robolectric.buildActivity(ImagePickerActivity.class, intent).setup().get();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        ShadowActivity.IntentForResult camera = shadow.getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // A cancelled capture with no data makes the picker finish as cancelled too.
        shadow.receiveResult(camera.intent, Activity.RESULT_CANCELED, null);
        assertEquals(Activity.RESULT_CANCELED, shadow.getResultCode());
    }
}
