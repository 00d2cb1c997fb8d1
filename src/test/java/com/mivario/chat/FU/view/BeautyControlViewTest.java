/*
 * Checks that BeautyControlView and an FURenderer stay in step. The panel is bound to the renderer
 * as its control listener. Slider moves set the renderer's levels, and onResume reads the levels
 * back into the sliders.
 */
package com.mivario.chat.FU.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.SeekBar;

import com.mivario.chat.FU.faceunity.FURenderer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BeautyControlViewTest {

    private static void drag(SeekBar bar, int progress) {
        bar.setProgress(progress);
        // setProgress alone does not mark the change as the user's, so the listener is called
        // directly with fromUser true, as for a drag.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, progress, true);
    }

    @Test
    public void slidersSetTheRendererLevelsAndReadThemBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FURenderer.initFURenderer(activity);
        FURenderer renderer = new FURenderer.Builder(activity).maxFaces(4).inputTextureType(0).build();
        BeautyControlView panel = new BeautyControlView(activity);
        panel.setOnFUControlListener(renderer);

        // Children 1, 3 and 9 are the sliders used; a level maps to progress as level × 100,
        // rounded, so progress 80 gives 0.8.
        SeekBar smooth = (SeekBar) panel.getChildAt(1);
        SeekBar whiten = (SeekBar) panel.getChildAt(3);
        SeekBar slim = (SeekBar) panel.getChildAt(9);
        assertEquals(Math.round(renderer.getBlurLevel() * 100), smooth.getProgress());

        drag(smooth, 80);
        drag(slim, 0);
        assertEquals(0.8f, renderer.getBlurLevel(), 1e-6);
        assertEquals(0f, renderer.getCheekThinning(), 1e-6);

        // A level set elsewhere is clamped to 0..1 and shown again when the panel resumes.
        renderer.setColorLevel(2f);
        panel.onResume();
        // 2f clamps to 1, which shows as progress 100.
        assertEquals(100, whiten.getProgress());
        assertEquals(1f, renderer.getColorLevel(), 1e-6);

        // Frames go on unchanged: the texture handed in is the texture published.
        assertEquals(17, renderer.onDrawFrame(17, 720, 1280));
    }
}
