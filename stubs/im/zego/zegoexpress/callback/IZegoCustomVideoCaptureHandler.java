/*
 * Stand-in for ZEGO Express (im.zego.zegoexpress), which no registry serves: a custom capture
 * source; the app only ever installs none.
 */
package im.zego.zegoexpress.callback;

public abstract class IZegoCustomVideoCaptureHandler {
}
