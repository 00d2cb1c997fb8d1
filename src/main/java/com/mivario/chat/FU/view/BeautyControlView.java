/*
 * Builds in code a vertical panel of five labelled sliders, each mapping its 0–100 position to a
 * 0–1 level on the renderer through a setter lambda. The renderer is attached later by
 * setOnFUControlListener, which also copies its current levels onto the sliders; until then,
 * slider moves are ignored.
 */
package com.mivario.chat.FU.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.mivario.chat.FU.faceunity.FURenderer;

/**
 * The beauty panel under the camera preview: one slider per beauty level (smoothing, whitening,
 * rosiness, eye enlarging, face slimming). Moving a slider sets that level on the renderer;
 * onResume puts the sliders back on the renderer's levels.
 */
public class BeautyControlView extends LinearLayout {

    /**
     * Slider resolution. A level is progress / 100, so progress 35 gives 0.35, and onResume maps
     * back with rounding, so 0.356 becomes 36.
     */
    static final int STEPS = 100;

    private FURenderer renderer;
    final SeekBar blur;
    final SeekBar color;
    final SeekBar red;
    final SeekBar eye;
    final SeekBar cheek;

    public BeautyControlView(Context context) {
        this(context, null);
    }

    public BeautyControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#CC000000"));
        // 12 dp converted to pixels for this display's density, for example 36 px at density 3.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setPadding(pad, pad, pad, pad);
        // The lambdas read the renderer field when a slider moves, not now, so they can be built
        // before any renderer is set.
        blur = addLevel("Smooth", level -> renderer.setBlurLevel(level));
        color = addLevel("Whiten", level -> renderer.setColorLevel(level));
        red = addLevel("Rosy", level -> renderer.setRedLevel(level));
        eye = addLevel("Big eyes", level -> renderer.setEyeEnlarging(level));
        cheek = addLevel("Slim face", level -> renderer.setCheekThinning(level));
    }

    private interface LevelSetter {
        void set(float level);
    }

    private SeekBar addLevel(String label, LevelSetter setter) {
        TextView title = new TextView(getContext());
        title.setText(label);
        title.setTextColor(Color.WHITE);
        addView(title);
        SeekBar bar = new SeekBar(getContext());
        bar.setMax(STEPS);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is false for the setProgress calls in onResume, so copying levels onto
                // the sliders does not write them back to the renderer. The null check drops moves
                // made before a renderer is attached.
                if (fromUser && renderer != null) {
                    setter.set(progress / (float) STEPS);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return bar;
    }

    public void setOnFUControlListener(FURenderer renderer) {
        this.renderer = renderer;
        // Puts the new renderer's current levels on the sliders straight away.
        onResume();
    }

    public void onResume() {
        if (renderer == null) {
            return;
        }
        blur.setProgress(Math.round(renderer.getBlurLevel() * STEPS));
        color.setProgress(Math.round(renderer.getColorLevel() * STEPS));
        red.setProgress(Math.round(renderer.getRedLevel() * STEPS));
        eye.setProgress(Math.round(renderer.getEyeEnlarging() * STEPS));
        cheek.setProgress(Math.round(renderer.getCheekThinning() * STEPS));
    }

    /**
     * Slides the panel down out of sight, then hides it.
     */
    public void hideBottomLayoutAnimator() {
        animate().translationY(getHeight()).setDuration(200).withEndAction(() -> {
            setVisibility(GONE);
            // Clears the offset after hiding, so the panel shows at its normal place when it is
            // made visible again.
            setTranslationY(0f);
        });
    }
}
