/*
 * Tests the TrimVideo launch path and CrystalRangeSeekbar limits under Robolectric. startTrimmer
 * registers a result launcher on a host ComponentActivity that stores the trimmed path in answer.
 * It starts the trimmer through TrimVideo with a 3 to 20 second range and builds the
 * VideoTrimmerActivity from the started intent. It then triggers toolbar menu item 1, waits for
 * the progress view to go, and forwards any result to the host so the launcher callback runs.
 */
package com.mivario.chat.videoProcessing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;

import com.mivario.chat.R;
import com.mivario.chat.activity.ScreenBackend;
import com.mivario.chat.videoProcessing.ui.VideoTrimmerActivity;
import com.mivario.chat.videoProcessing.ui.seekbar.widgets.CrystalRangeSeekbar;
import com.mivario.chat.videoProcessing.utils.TrimType;
import com.mivario.chat.videoProcessing.utils.TrimVideo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class TrimVideoTest {

    /**
     * Written only by the launcher callback, so it stays null when no result is delivered. JUnit
     * makes a new instance for each test, so each test starts with null.
     */
    private final String[] answer = new String[1];

    private Intent startTrimmer(Uri video) throws Exception {
        // The host is only created here, because androidx requires registerForActivityResult
        // before the activity is started.
        ActivityController<ComponentActivity> host = Robolectric.buildActivity(ComponentActivity.class).create();
        ActivityResultLauncher<Intent> launcher = host.get().registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> answer[0] = TrimVideo.getTrimmedVideoPath(result.getData()));
        host.start().resume();
        TrimVideo.activity(video.toString()).setTrimType(TrimType.MIN_MAX_DURATION).setMinToMax(3, 20).start(host.get(), launcher);
        ShadowActivity.IntentForResult started = Shadows.shadowOf(host.get()).getNextStartedActivityForResult();
        // The launch must target VideoTrimmerActivity, whose intent is then used to build the real
        // screen.
        assertEquals(VideoTrimmerActivity.class.getName(), started.intent.getComponent().getClassName());
        VideoTrimmerActivity trimmer = Robolectric.buildActivity(VideoTrimmerActivity.class, started.intent).setup().get();
        ((Toolbar) trimmer.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(1, 0);
        // the chosen video is read off the main thread; its answer comes once the progress goes
        ScreenBackend.await(() -> trimmer.findViewById(R.id.progress_circular).getVisibility() == View.GONE);
        ShadowActivity shadow = Shadows.shadowOf(trimmer);
        // A result is forwarded only when the trimmer set one, so when no result is set the
        // callback never runs and answer stays null.
        if (shadow.getResultIntent() != null) {
            Shadows.shadowOf(host.get()).receiveResult(started.intent, shadow.getResultCode(), shadow.getResultIntent());
        }
        return shadow.getResultIntent();
    }

    @Test
    public void nothingCanBeCutSoTheTrimmedPathIsTheChosenFile() throws Exception {
        // The three-byte file is not a playable video, and the test expects its own path back both
        // from the callback and from the returned intent.
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "chosen.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[]{1, 2, 3});
        }
        Intent result = startTrimmer(Uri.fromFile(video));
        assertEquals(video.getPath(), answer[0]);
        assertEquals(video.getPath(), TrimVideo.getTrimmedVideoPath(result));
    }

    @Test
    public void aVideoThatCannotBeReadIsNotAnswered() throws Exception {
        // No media stands behind this content URI, so reading it fails, no result intent is set
        // and the callback never runs.
        Intent result = startTrimmer(Uri.parse("content://media/external/video/media/404"));
        assertEquals(null, result);
        assertEquals(null, answer[0]);
    }

    @Test
    public void theKeptPartStaysBetweenTheLeastAndMostSeconds() {
        CrystalRangeSeekbar bar = new CrystalRangeSeekbar(RuntimeEnvironment.getApplication());
        bar.setRange(0f, 60f);
        bar.setGap(3f, 20f);
        // With a range of 0 to 60 and a gap of 3 to 20 the selection starts at 0 to 20, the
        // largest gap.
        assertEquals(0f, bar.getSelectedMin(), 0f);
        assertEquals(20f, bar.getSelectedMax(), 0f);
        bar.setSelection(10f, 11f);
        // A 1 s selection from 10 to 11 is below the 3 s least gap, so the max is pushed to 10 + 3
        // = 13.
        assertEquals(13f, bar.getSelectedMax(), 0f);
        // a video shorter than the least length keeps all of it
        bar.setRange(0f, 2f);
        bar.setGap(3f, 20f);
        // A 2 s range is shorter than the 3 s least gap, so the max stops at 2 and the whole video
        // is kept.
        assertEquals(2f, bar.getSelectedMax(), 0f);
        // A null intent gives an empty string rather than null, since a null would throw on
        // length().
        assertFalse(TrimVideo.getTrimmedVideoPath(null).length() > 0);
    }
}
