/*
 * Stand-in for ZEGO Express (im.zego.zegoexpress), which no registry serves: the view a stream is
 * drawn in; the stand-in draws nothing and leaves the view as given.
 */
package im.zego.zegoexpress.entity;

import android.view.View;

import im.zego.zegoexpress.constants.ZegoViewMode;

public class ZegoCanvas {
    public View view;
    public ZegoViewMode viewMode = ZegoViewMode.ASPECT_FILL;
    public int backgroundColor;

    public ZegoCanvas(View view) {
        this.view = view;
    }
}
