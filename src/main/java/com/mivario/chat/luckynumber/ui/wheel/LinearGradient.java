/*
 * Blends two colours linearly per channel. The constructor caches each colour's red, green and
 * blue values, and interpolate mixes them by a ratio into an opaque colour, dropping both inputs'
 * alpha.
 */
package com.mivario.chat.luckynumber.ui.wheel;

import android.graphics.Color;

public class LinearGradient {

    public int startColor, endColor;
    public int startRed, endRed;
    public int startBlue, endBlue;
    public int startGreen, endGreen;

    public LinearGradient(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        updateColors();
    }

    /**
     * Call this again after changing startColor or endColor, because interpolate reads only these
     * cached channels.
     */
    public final void updateColors() {
        startRed = Color.red(startColor);
        startBlue = Color.blue(startColor);
        startGreen = Color.green(startColor);
        endRed = Color.red(endColor);
        endBlue = Color.blue(endColor);
        endGreen = Color.green(endColor);
    }

    public int interpolate(float ratio) {
        // Adding 0.5 rounds the result. For red going from 0 to 255 at ratio 0.5, this gives 0 +
        // (127.5 + 0.5) = 128.
        int red = (int) (startRed + ((endRed - startRed) * ratio + 0.5));
        int green = (int) (startGreen + ((endGreen - startGreen) * ratio + 0.5));
        int blue = (int) (startBlue + ((endBlue - startBlue) * ratio + 0.5));

        return Color.rgb(red, green, blue);
    }

}
