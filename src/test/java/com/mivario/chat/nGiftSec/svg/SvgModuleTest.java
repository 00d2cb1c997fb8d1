/*
 * Checks that the app's Glide setup decodes an SVG file into a PictureDrawable sized by the SVG's
 * width and height, and that text which is not SVG fails the load. Each test writes its file to
 * the cache directory and loads it with GlideApp's submit(). A background thread waits for the
 * result while the test thread keeps idling the main looper.
 */
package com.mivario.chat.nGiftSec.svg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;
import android.os.Looper;

import com.bumptech.glide.request.FutureTarget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SvgModuleTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private File write(String name, String text) throws Exception {
        // Each test writes under its own name in the app's cache directory; writing a name again
        // replaces the file.
        File file = new File(context.getCacheDir(), name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /** Loads through GlideApp; Glide waits for results off the main thread, which keeps looping. */
    private PictureDrawable load(File file) throws Exception {
        FutureTarget<PictureDrawable> target = GlideApp.with(context).as(PictureDrawable.class).load(file).submit();
        Object[] result = new Object[1];
        // Waiting on the test thread would stop it from idling the main looper, so a second thread
        // waits while this one keeps the looper running.
        Thread waiter = new Thread(() -> {
            try {
                // Holds the drawable, or the exception from get(): an ExecutionException when
                // decoding fails, or a TimeoutException after 10 s.
                result[0] = target.get(10, TimeUnit.SECONDS);
            } catch (Exception e) {
                result[0] = e;
            }
        });
        waiter.start();
        while (waiter.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            // Joins for at most 5 ms, so the loop switches between idling the looper and checking
            // whether the waiter is done.
            waiter.join(5);
        }
        if (result[0] instanceof Exception) {
            // Thrown again so that assertThrows in the second test sees the ExecutionException.
            throw (Exception) result[0];
        }
        return (PictureDrawable) result[0];
    }

    @Test
    public void glideAppDrawsAnSvgFileAsAPicture() throws Exception {
        File svg = write("badge.svg", "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"40\" height=\"20\">"
                + "<rect width=\"40\" height=\"20\" fill=\"#2E9E4F\"/></svg>");

        PictureDrawable picture = load(svg);

        // The intrinsic size must equal the SVG's width and height attributes, 40 by 20.
        assertEquals(40, picture.getIntrinsicWidth());
        assertEquals(20, picture.getIntrinsicHeight());
    }

    @Test
    public void aFileThatIsNoSvgFailsTheLoad() throws Exception {
        File notSvg = write("broken.svg", "this is not an svg");
        assertThrows(ExecutionException.class, () -> load(notSvg));
    }
}
