package com.mivario.chat.FU.faceunity;

import android.content.Context;

/**
 * STAND-IN for the face-beauty renderer that the live screen, party seats and 1:1 calls drive
 * through the Zego custom video process handler. The renderer itself is not rebuilt: it tracks
 * no faces (so it never reports a tracking change) and hands every frame on unchanged. The
 * beauty levels that the control panel sets are kept, clamped to 0..1, and read back.
 */
public class FURenderer {

    public interface OnTrackingStatusChangedListener {
        void onTrackingStatusChanged(int status);
    }

    private static Context appContext;

    private final int maxFaces;
    private final OnTrackingStatusChangedListener trackingListener;

    private float blurLevel = 0.7f;
    private float colorLevel = 0.3f;
    private float redLevel = 0.3f;
    private float eyeEnlarging = 0.4f;
    private float cheekThinning = 0.4f;

    private FURenderer(Builder builder) {
        this.maxFaces = builder.maxFaces;
        this.trackingListener = builder.trackingListener;
    }

    /**
     * Loads the renderer's data once per process; the stand-in only remembers the context.
     */
    public static void initFURenderer(Context context) {
        appContext = context.getApplicationContext();
    }

    public void onSurfaceCreated() {
    }

    /**
     * Renders one camera texture and returns the texture to publish: here the same one.
     */
    public int onDrawFrame(int textureId, int width, int height) {
        return textureId;
    }

    public void onSurfaceDestroyed() {
    }

    private static float clamp(float level) {
        return Math.max(0f, Math.min(1f, level));
    }

    public float getBlurLevel() {
        return blurLevel;
    }

    public void setBlurLevel(float level) {
        blurLevel = clamp(level);
    }

    public float getColorLevel() {
        return colorLevel;
    }

    public void setColorLevel(float level) {
        colorLevel = clamp(level);
    }

    public float getRedLevel() {
        return redLevel;
    }

    public void setRedLevel(float level) {
        redLevel = clamp(level);
    }

    public float getEyeEnlarging() {
        return eyeEnlarging;
    }

    public void setEyeEnlarging(float level) {
        eyeEnlarging = clamp(level);
    }

    public float getCheekThinning() {
        return cheekThinning;
    }

    public void setCheekThinning(float level) {
        cheekThinning = clamp(level);
    }

    public static class Builder {
        private int maxFaces = 1;
        private OnTrackingStatusChangedListener trackingListener;

        public Builder(Context context) {
        }

        public Builder maxFaces(int maxFaces) {
            this.maxFaces = maxFaces;
            return this;
        }

        /**
         * The stand-in takes every texture type as it comes.
         */
        public Builder inputTextureType(int inputTextureType) {
            return this;
        }

        public Builder setOnTrackingStatusChangedListener(OnTrackingStatusChangedListener listener) {
            this.trackingListener = listener;
            return this;
        }

        public FURenderer build() {
            return new FURenderer(this);
        }
    }
}
