/*
 * Stand-in for ZEGO Express (im.zego.zegoexpress), which no registry serves: called once the
 * engine is destroyed.
 */
package im.zego.zegoexpress.callback;

public interface IZegoDestroyCompletionCallback {
    void onDestroyCompletion();
}
