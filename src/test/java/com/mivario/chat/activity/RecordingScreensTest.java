/*
 * Tests two recording screens without a camera: each screen's pending video-capture request is
 * taken from its shadow and answered directly. The free-target screen, given a small file as the
 * recording, shows its preview and, on send, finishes with RESULT_OK and a path holding the same
 * bytes. The moment screen finishes when its first recording is cancelled.
 */
package com.mivario.chat.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.mivario.chat.R;
import com.mivario.chat.Tap;
import com.mivario.chat.activity.freeTarget.RecordFreeTargetVideoActivity;
import com.mivario.chat.activity.moments.RecordMomentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = Tap.PHONE)
public class RecordingScreensTest {

    /**
     * Writes three bytes to camera.mp4 in the app's files directory; after send they are compared
     * with the file the screen returns.
     */
    private Uri recorded() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "camera.mp4");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{4, 5, 6});
        }
        return Uri.fromFile(file);
    }

    /**
     * Answers the camera request the screen made with the given video, and returns the screen's
     * own shadow.
     */
    private ShadowActivity record(Activity activity, Uri video) {
        ShadowActivity shadow = Shadows.shadowOf(activity);
        // Taking the request removes it from the shadow. The assertion checks that it asks for
        // video capture.
        ShadowActivity.IntentForResult camera = shadow.getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, camera.intent.getAction());
        // The result goes back with the request's own code and carries the video's uri as its
        // data.
        shadow.receiveResult(camera.intent, Activity.RESULT_OK, new Intent().setData(video));
        return shadow;
    }

    @Test
    public void freeTargetVideoIsAnsweredAsTheRecordedFile() throws Exception {
        RecordFreeTargetVideoActivity activity = Robolectric.buildActivity(RecordFreeTargetVideoActivity.class).setup().get();
        ShadowActivity shadow = record(activity, recorded());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlVideoPreview).getVisibility());
        Tap.tap(activity.findViewById(R.id.rlSend));
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The "path" extra is a Uri, and the file at its path must hold the same three bytes.
        Uri path = shadow.getResultIntent().getParcelableExtra("path");
        assertArrayEquals(new byte[]{4, 5, 6}, Files.readAllBytes(new File(path.getPath()).toPath()));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aCancelledFirstRecordingLeaves() {
        RecordMomentActivity activity = Robolectric.buildActivity(RecordMomentActivity.class).setup().get();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        // The screen asks for a recording as soon as it is set up.
        ShadowActivity.IntentForResult camera = shadow.getNextStartedActivityForResult();
        // A cancelled result carries no data intent.
        shadow.receiveResult(camera.intent, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
    }
}
